/*
 * Feeds scripted lines through stdin to the stub server and checks its captured stdout: one test
 * crafts TNT as a non-op player, an op player and the console, and the other shows that an edited
 * config.yml changes a message and that a later run writes the defaults back.
 */
package com.garsania.tntcrafter;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class TNTTest {
	// Runs the server on these lines; returns what it printed
	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		JavaPlugin.main(new String[0]);
		return out.toString();
	}

	@Test
	public void tntJob() throws Exception {
		// The first /tnt is refused for lacking op. The /tnt after the sulphur turns 6 sand and 5
		// sulphur into 2 sand, 0 sulphur and 1 TNT, so one craft uses 4 sand and 5 sulphur. The
		// final line has no slash, so it runs as the console.
		String out = run("give SAND 6\n/tnt\nop\n/tnt\ngive SULPHUR 5\n/tnt\ntnt\n");
		assertTrue(out.contains("[Player] \u00a78[\u00a74TNTCrafter\u00a78]\u00a7r \u00a7cYou do not have perm"));
		assertTrue(out.contains("\u00a744 sand"));
		assertTrue(out.contains("Here's your TNT!\nPlayer has {SAND=2, SULPHUR=0, TNT=1}"));
		assertTrue(out.contains("[CommandSender] [TNTCrafter] You must be a player"));
	}

	@Test
	public void configuredMessages() throws Exception {
		Path file = Paths.get("plugins/TNTCrafter/config.yml");
		// An empty run only enables and disables the plugin; it must create the plugins/TNTCrafter
		// folder, or the write below fails.
		run("");
		Files.write(file, "Settings.Messages.ErrorCon: Players only\n".getBytes());
		assertTrue(run("tnt\n").contains("[CommandSender] Players only"));
		// The run above must have saved the config again, adding the prefix default back beside
		// the edited message.
		assertTrue(new String(Files.readAllBytes(file)).contains("Settings.Messages.Prefix:"));
		Files.delete(file);
	}
}
