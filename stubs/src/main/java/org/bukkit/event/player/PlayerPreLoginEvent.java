// Stand-in for the Bukkit API: a name asks to log in; a disallowed login is kicked with a message.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerPreLoginEvent extends Event {
	public enum Result {
		ALLOWED, KICK_OTHER
	}

	final String name;
	Result result = Result.ALLOWED;
	String message;

	public PlayerPreLoginEvent(String name) {
		super(null);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Result getResult() {
		return result;
	}

	public String getKickMessage() {
		return message;
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}
}
