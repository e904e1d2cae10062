/*
 * Runs the game plug-in through the stub console and checks the transcript for joining after the
 * start, tube deployment, block rules, hiding the dead, muted chat, the fire command and gifts.
 * Each test sends scripted lines, collects every printed line and asserts on their order as well
 * as their presence.
 */
package com.garviria.lachy2901.hungergames;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class HungerGamesTest {

	/**
	 * Each call builds a new Server that replaces the static Bukkit.server, so no online players
	 * carry over from another test.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.console(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void startClosesTheServerToNewPlayers() throws Exception {
		// Zed is turned away once the games have begun, yet amy, who left and came back, is let in
		// again.
		String out = run("amy join", "console /start", "zed join", "amy quit", "amy join");
		assertTrue(out.contains("[broadcast] Let the games begin!"));
		assertTrue(out.contains("zed was kicked: The Games are already in progress."));
		// EndsWith proves that amy's return printed nothing after her join line, so no kick
		// followed.
		assertTrue(out.endsWith("amy joined the game\n"));
	}

	@Test
	public void deployPutsEachPlayerInTheirOwnTube() throws Exception {
		// Alice stores two tube locations by moving and running /tube twice; bob, not an operator,
		// is refused both /tube and /deploy.
		String out = run("alice join", "alice op", "alice move 1 2 3", "alice /tube", "alice move 4 5 6", "alice /tube",
				"bob join", "carl join", "bob /tube", "bob /deploy", "alice /deploy");
		assertTrue(out.contains("[bob] You don't have permission!\n[bob] You don't have permission!\n"));
		// Tubes are handed out in join order, bob to 1,2,3 and carl to 4,5,6, each teleported
		// before the inventory is cleared; alice, who deployed, stays put.
		assertTrue(out.contains("[bob] teleported to 1.0, 2.0, 3.0\n[bob] inventory cleared"));
		assertTrue(out.contains("[carl] teleported to 4.0, 5.0, 6.0\n[carl] inventory cleared"));
		assertFalse(out.contains("[alice] teleported"));
	}

	@Test
	public void onlyTheLivingBreakLeavesAndOpsBreakAll() throws Exception {
		// Ben alive may break LEAVES but not STONE, operator alice may break STONE, and after ben
		// dies even placing DIRT or breaking LEAVES is cancelled.
		String out = run("ben join", "ben break LEAVES", "ben break STONE", "alice join", "alice op", "alice break STONE",
				"ben die", "ben place DIRT", "ben break LEAVES");
		assertTrue(out.contains("LEAVES block broken\n[ben] You can only break mushrooms and leaves.\n[ben] break STONE cancelled"));
		assertTrue(out.contains("alice is now an operator\nSTONE block broken"));
		assertTrue(out.contains("[ben] You can't place blocks!\n[ben] place DIRT cancelled"));
		assertTrue(out.endsWith("[ben] You can't break blocks!\n[ben] break LEAVES cancelled\n"));
	}

	@Test
	public void theDeadAreHiddenFromTheLiving() throws Exception {
		// Bob's quit and rejoin builds a new Player with an empty hidden set, so dave must be
		// hidden from bob again, just as from erin who joined after the death.
		String out = run("alice join", "alice op", "bob join", "dave join", "dave die", "erin join", "bob quit", "bob join");
		assertTrue(out.contains("[broadcast] dave has died."));
		assertTrue(out.contains("[dave] game mode CREATIVE"));
		// Colour codes are stripped by run, so a display or list name set to a coloured "dave"
		// still reads as plain dave here.
		assertTrue(out.contains("[dave] display name dave\n[dave] list name dave"));
		assertTrue(out.contains("[bob] can no longer see dave"));
		assertTrue(out.contains("erin joined the game\n[erin] can no longer see dave"));
		assertTrue(out.endsWith("bob joined the game\n[bob] can no longer see dave\n"));
		assertFalse(out.contains("[alice] can no longer see"));
	}

	@Test
	public void theDeadCannotChat() throws Exception {
		// Cat's line before dying is printed as chat, while the one after is cancelled and never
		// reaches anyone.
		String out = run("cat join", "cat chat hello there", "cat die", "cat chat hi");
		assertTrue(out.contains("<cat> hello there"));
		assertTrue(out.contains("[cat] You can't chat!"));
		assertFalse(out.contains("> hi"));
	}

	@Test
	public void fireBreaksTheTargetOfAnOpOnly() throws Exception {
		// Bob, not an operator, aims at STONE and fires without effect; alice, once an operator,
		// breaks the LOG she looks at.
		String out = run("alice join", "bob join", "bob look STONE", "bob /fire", "alice op", "alice look LOG", "alice /fire");
		assertFalse(out.contains("STONE block broken"));
		assertTrue(out.endsWith("alice is now an operator\nLOG block broken\n"));
	}

	@Test
	public void onlyOpsSendGifts() throws Exception {
		// A bare /giftto finds no player, carl is kept from starting a second gift while alice's
		// is open, and bob gets the APPLE x3 that alice put in.
		String out = run("alice join", "alice op", "carl join", "carl op", "bob join", "alice /giftto", "alice /giftto bob", "carl /giftto bob",
				"alice close APPLE:3", "carl /giftto bob", "bob /gift", "bob /giftto alice");
		assertTrue(out.contains("[alice] Player not found!"));
		assertFalse(out.contains("[carl] opens"));
		assertTrue(out.contains("[bob] You have recieved a gift!"));
		assertTrue(out.endsWith("[bob] opens window 'Gift' [APPLE x3]\n"));
	}
}
