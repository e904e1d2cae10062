/*
 * Drives the gift commands through the stub console and checks the printed transcript: each test
 * feeds scripted lines such as "alice /giftto bob" or "alice close DIAMOND:2", then asserts which
 * windows opened and what each player was told.
 */
package com.garviria.lachy2901.hggift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class HGGiftTest {

	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.console(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")), new PrintStream(out, true, "UTF-8"));
		// Drops each section sign together with the character after it, so a RED prefix leaves
		// only plain text to match.
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void giftIsSentAndOpenedOnce() throws Exception {
		// Carl's first /giftto comes while alice's window is still open and his second after bob
		// already holds her gift; neither may open a window.
		String out = run("alice join", "bob join", "alice op", "carl join", "carl op", "alice /giftto bob", "carl /giftto bob",
				"alice close DIAMOND:2 STONE", "carl /giftto bob", "bob /gift", "bob /gift");
		assertFalse(out.contains("[carl] opens"));
		assertTrue(out.contains("[alice] opens window 'Gift for bob' []"));
		assertTrue(out.contains("[alice] Gift Sent!"));
		assertTrue(out.contains("[bob] You have recieved a gift!"));
		assertTrue(out.contains("[bob] opens window 'Gift' [DIAMOND x2, STONE x1]\n[bob] You have not recieved a gift."));
	}

	@Test
	public void giftToIsRefusedOrAborted() throws Exception {
		String out = run("alice join", "bob join", "alice op", "alice /giftto", "alice /giftto zed", "bob /giftto alice", "alice /giftto bob", "alice close", "bob /gift");
		// Splitting on the message yields one more piece than it occurs, so this demands exactly
		// two: the bare /giftto and the one naming zed.
		assertEquals(2, out.split("\\[alice\\] Player not found!").length - 1);
		assertTrue(out.contains("[bob] You don't have permission to do this!"));
		assertTrue(out.contains("[alice] Gift aborted."));
		assertTrue(out.contains("[bob] You have not recieved a gift."));
	}
}
