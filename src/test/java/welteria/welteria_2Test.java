/*
 * Runs the plugin through the console server stub: each test feeds player actions to Server.main
 * as input lines and checks the captured console text. CROWN_ANN puts a gold plate on a gold block
 * in world and moves Ann onto it, so tests that use it start with Ann crowned.
 */
package welteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class welteria_2Test
{
	static final String CROWN_ANN = "block world 0 64 0 GOLD_BLOCK\nblock world 0 65 0 GOLD_PLATE\nAnn move world 0 65 0\n";
	static final String PREFIX = "§7[§6WelteRia§7]§r ";
	static final String NOBODY = PREFIX + "Momentan ist niemand der Welteria!\n";
	static final String ANN = PREFIX + "Der momentane WelteRia ist: §6[Ann]§7.\n";
	/**
	 * Redirects standard input and output to byte streams so that Server.main reads the script and
	 * its printed lines can be returned as a string.
	 */
	static String run(String lines) throws Exception {
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[0]);
		System.setOut(console);
		return out.toString("UTF-8");
	}
	@Test
	public void welteriaTellsWhoIsWelteria() throws Exception {
		assertEquals("[Bob] " + NOBODY, run("Bob /welteria"));
	}
	@Test
	public void resetNeedsPermission() throws Exception {
		// Bob is refused before op, still sees Ann crowned, and then resets once he is op.
		String out = run(CROWN_ANN + "Bob /welteria reset\nBob /welteria\nBob op\nBob /welteria reset\nBob /welteria");
		assertTrue(out.endsWith("[Bob] " + PREFIX + "Du darfst WelteRia nicht resetten!\n[Bob] " + ANN
				+ "[Bob] " + PREFIX + "Welteria wurde resettet!\n[Bob] " + NOBODY));
	}
	@Test
	public void goldPlateOverGoldBlockInWorldCrowns() throws Exception {
		// Crowning order: the messages and the sound, then the old helmet handed back as an item,
		// the slot cleared, and the named crown put on.
		assertEquals("[Ann] (helmet) GOLD_HELMET null\n[Ann] " + PREFIX + "Du bist der neue Welteria!\n[Ann] " + PREFIX + "§6Ann §fist der neue WelteRia!\n[Ann] (sound) LEVEL_UP\n"
				+ "[Ann] (item) GOLD_HELMET null\n[Ann] (helmet) none\n[Ann] (helmet) GOLD_HELMET §c§lAnn's §r§6§lWelteria's Krone\n", run("Ann wear GOLD_HELMET\n" + CROWN_ANN + "Ann move world 0 65 0"));
		// A plate over gold outside world, or a plate with no gold beneath it, crowns nobody.
		assertEquals("[Ann] " + NOBODY, run("block nether 0 64 0 GOLD_BLOCK\nblock nether 0 65 0 GOLD_PLATE\n"
				+ "block world 0 65 0 GOLD_PLATE\nAnn move nether 0 65 0\nAnn move world 0 65 0\nAnn /welteria"));
	}
	@Test
	public void movingOffThePlateTakesTheCrownOfWhoIsNotWelteria() throws Exception {
		// Only Ann loses her helmet on stepping off; Bob, now Welteria, and the uncrowned Cid keep
		// theirs.
		String out = run(CROWN_ANN + "Bob move world 0 65 0\nAnn move world 1 65 0\nBob move world 1 65 0\nCid wear GOLD_HELMET\nCid move world 1 65 0");
		assertTrue(out.endsWith("[Bob] (helmet) GOLD_HELMET §c§lBob's §r§6§lWelteria's Krone\n[Ann] (helmet) none\n[Cid] (helmet) GOLD_HELMET null\n"));
	}
	@Test
	public void welteriaWhoQuitsIsNoMore() throws Exception {
		String out = run(CROWN_ANN + "Bob quit\nBob /welteria\nAnn quit\nBob /welteria");
		assertTrue(out.endsWith("[Bob] " + ANN + "[Ann] (helmet) none\n[Bob] " + NOBODY));
	}
}
