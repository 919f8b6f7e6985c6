/*
 * Runs the plugin in the stub console: each test feeds "name text" lines on standard input, with a
 * leading slash marking a command, and checks the printed output.
 */
package com.caltavo.playermention;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class PlayerMentionTest {

	private static String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The plus prefix makes Steve the only operator, so Alex and Bob fail permission checks.
		Bukkit.main(new String[] {"+Steve", "Alex", "Bob"});
		return out.toString("UTF-8");
	}

	@Test
	public void mentionAlertsNamedPlayers() throws Exception {
		// Alert expected for each mentioned player: a notice, a pickup sound at volume and pitch
		// 1.0, then a title naming the sender.
		String alex = "[Alex] \u00a7eSteve named you\n[Alex] ENTITY_EXPERIENCE_ORB_PICKUP 1.0 1.0\n[Alex] \u00a7eHey / \u00a77Steve\n";
		assertEquals(alex + alex.replace("Alex", "Bob") + "<Steve> hi \u00a7b@Alex\u00a7r, \u00a7b@Bob\u00a7r\n", run("Steve hi Alex, Bob\n"));
	}

	@Test
	public void toggleOffSilencesSender() throws Exception {
		assertTrue(run("Steve /playermention off\nSteve alex\nSteve /playermention on\nSteve alex\n").startsWith("[Steve] \u00a7aToggled.\n<Steve> alex\n[Steve] \u00a7aToggled.\n[Alex]"));
	}

	@Test
	public void reloadNeedsPermission() throws Exception {
		assertEquals("[Alex] \u00a7cDenied.\n[Steve] \u00a7aReloaded.\n", run("Alex /playermention reload\nSteve /playermention reload\n"));
	}

	@Test
	public void helpWithoutArgument() throws Exception {
		assertEquals("[Alex] \u00a7e/playermention reload|on|off\n", run("Alex /playermention\n"));
	}
}
