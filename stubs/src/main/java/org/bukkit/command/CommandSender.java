// Stand-in for the Bukkit API: who runs a command, the console or a player; prints what they are shown.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
	final String name;
	boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	// The server grants no permission node, so each falls back to its default: operators only.
	public boolean hasPermission(String node) {
		return op;
	}

	public void sendMessage(String message) {
		show(message);
	}

	public void show(String what) {
		Bukkit.getServer().out.println("[" + name + "] " + what);
	}
}
