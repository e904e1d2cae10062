// Stand-in for the Bukkit server: a console that loads the plug-in named by plugin.yml on the class path,
// then reads lines "NAME VERB [ARGS]" (NAME is a player, or console) and prints what players are shown.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final PrintStream out;
	final List<Player> players = new ArrayList<Player>();
	final PluginManager manager = new PluginManager();

	Server(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return manager;
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	/**
	 * Matches only a whole name, ignoring case; Bukkit's getPlayer also falls back to the best
	 * match by name prefix.
	 */
	public Player getPlayer(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Accepts any size; Bukkit's createInventory rejects a size that is not a multiple of nine.
	 */
	public Inventory createInventory(Player owner, int size, String title) {
		return new Inventory(owner, size, title);
	}

	/**
	 * Prints the message once and returns nothing, where Bukkit sends it to each player and the
	 * console and returns how many received it.
	 */
	public void broadcastMessage(String message) {
		out.println("[broadcast] " + message);
	}

	public static void main(String[] args) throws Exception {
		console(System.in, new PrintStream(System.out, true, "UTF-8"));
	}

	public static void console(InputStream in, PrintStream out) throws Exception {
		Server server = new Server(out);
		List<String> labels = new ArrayList<String>();
		String main = null;
		boolean commands = false;
		BufferedReader yml = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		for (String l; (l = yml.readLine()) != null;) {
			if (l.startsWith("main:")) {
				main = l.substring(5).trim();
			} else if (commands && l.matches("  \\w+:\\s*")) {
				labels.add(l.trim().replace(":", ""));
			}
			commands |= l.startsWith("commands:");
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		out.println(main + " enabled, commands " + labels);
		CommandSender console = new CommandSender("console", true);
		BufferedReader input = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			if (w.length < 2) {
				continue;
			}
			Player p = server.getPlayer(w[0]);
			String[] rest = Arrays.copyOfRange(w, 2, w.length);
			if (w[1].startsWith("/")) {
				String label = w[1].substring(1);
				CommandSender sender = w[0].equals("console") ? console : p;
				if (sender == null) {
					out.println(w[0] + " is not online");
				} else if (!labels.contains(label.toLowerCase())) {
					out.println("Unknown command. Type \"/help\" for help.");
				} else {
					try {
						plugin.onCommand(sender, new Command(), label, rest);
					} catch (Exception e) {
						out.println("An internal error occurred while attempting to perform this command: " + e);
					}
				}
			} else if (p == null && !w[1].equals("join")) {
				out.println(w[0] + " is not online");
			} else {
				try {
					server.act(w[0], p, w[1], rest);
				} catch (Exception e) {
					out.println("Could not do '" + line + "': " + e);
				}
			}
		}
		plugin.onDisable();
	}

	void act(String name, Player p, String verb, String[] rest) throws Exception {
		switch (verb) {
		case "join" -> {
			PlayerPreLoginEvent login = new PlayerPreLoginEvent(name);
			manager.callEvent(login);
			if (login.getResult() != PlayerPreLoginEvent.Result.ALLOWED) {
				out.println(name + " was kicked: " + login.getKickMessage());
			} else if (p == null) {
				p = new Player(name);
				players.add(p);
				out.println(name + " joined the game");
				manager.callEvent(new PlayerJoinEvent(p));
			}
		}
		// Removes the player without firing any quit event, unlike Bukkit, which fires
		// PlayerQuitEvent.
		case "quit" -> {
			players.remove(p);
			out.println(name + " left the game");
		}
		case "op" -> {
			p.setOp(true);
			out.println(name + " is now an operator");
		}
		case "close" -> {
			for (String item : rest) {
				String[] m = item.split(":");
				p.window.addItem(new ItemStack(Material.valueOf(m[0].toUpperCase()), m.length > 1 ? Integer.parseInt(m[1]) : 1));
			}
			manager.callEvent(new InventoryCloseEvent(p, p.window));
			p.window = null;
		}
		case "place", "break" -> {
			Block b = new Block(Material.valueOf(rest[0].toUpperCase()));
			Event e = verb.equals("place") ? new BlockPlaceEvent(p) : new BlockBreakEvent(p, b);
			manager.callEvent(e);
			if (e.isCancelled()) {
				p.show(verb + " " + b.getType() + " cancelled");
			} else if (verb.equals("place")) {
				p.show("placed " + b.getType());
			} else {
				b.breakNaturally();
			}
		}
		case "die" -> {
			PlayerDeathEvent death = new PlayerDeathEvent(p, name + " died");
			manager.callEvent(death);
			broadcastMessage(death.getDeathMessage());
		}
		// Fires the chat event on the calling thread, where Bukkit usually fires it
		// asynchronously.
		case "chat" -> {
			Event chat = new AsyncPlayerChatEvent(p);
			manager.callEvent(chat);
			if (!chat.isCancelled()) {
				out.println("<" + p.getDisplayName() + "> " + String.join(" ", rest));
			}
		}
		case "move" -> p.location = new Location(Double.parseDouble(rest[0]), Double.parseDouble(rest[1]), Double.parseDouble(rest[2]));
		case "look" -> p.target = new Block(Material.valueOf(rest[0].toUpperCase()));
		default -> out.println("Unknown verb " + verb);
		}
	}
}
