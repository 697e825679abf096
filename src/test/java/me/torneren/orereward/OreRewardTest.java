/*
 * Drives the plug-in through the stub Server, which loads it from a fresh temporary folder in each
 * test and appends every reply to one shared list. The tests check the welcome, help and
 * invalid-subcommand replies, the rejection of console input, and that reward and chance read a
 * config edited before loading.
 */
package me.torneren.orereward;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OreRewardTest {
	private static final String LINE = "§4§l--------------------------------";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final List<String> lines = new ArrayList<>();
	private final Server server = new Server(lines::add);

	/**
	 * Loads the plug-in on every call, so each test calls run once and passes all its commands
	 * together.
	 */
	private List<String> run(String... commands) throws Exception {
		server.load(folder.getRoot());
		for(String command : commands) {
			server.dispatch(command);
		}
		return lines;
	}

	private File config() {
		return new File(folder.getRoot(), "OreReward/config.yml");
	}

	@Test
	public void enablingWritesTheDefaultConfigAndRegistersOw() throws Exception {
		assertEquals(List.of("§6Ore Rewards by: §cPluginMaker§6! Do§c /ow help §6for help!"), run("/ow"));
		// The written config must equal the bundled /config.yml, so it was copied unchanged.
		assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(config().toPath()));
	}

	@Test
	public void helpListsTheSubcommands() throws Exception {
		assertEquals(List.of(LINE, "§6/ow reward§f - §cView the rewards!", "§6/ow chance§f - §cView the chances!", LINE), run("/ow help"));
	}

	@Test
	public void rewardAndChanceReadTheEditedConfig() throws Exception {
		config().getParentFile().mkdirs();
		// Written before run, so saveDefaultConfig finds the file and keeps it instead of copying
		// the default.
		Files.writeString(config().toPath(), "coal: 42\ncoalreward: TORCH\ncoalrewardamount: 3\n");
		run("/ow reward", "/ow chance");
		// Each command prints 11 lines: reward fills indexes 0 to 10 and chance fills 11 to 21.
		assertEquals(22, lines.size());
		// Keys absent from the edited file read as null and 0, because the stub config has no
		// defaults.
		assertEquals(List.of(LINE, "§f§lThe rewards for the ores!", "§6Coal§f - §c3§fX§cTORCH", "§6Iron§f - §cnull§fX§cnull"), lines.subList(0, 4));
		assertEquals(List.of(LINE, "§f§lThe chance for the ores!", "§6Coal§f - §c42%", "§6Iron§f - §c0%"), lines.subList(11, 15));
		assertEquals("§6Emerald§f - §c0%", lines.get(20));
	}

	@Test
	public void otherSubcommandsAreNotValidAndMatchedCaseSensitively() throws Exception {
		// Only the first word after ow is echoed, and HELP fails because matching is
		// case-sensitive.
		assertEquals(List.of("§6§o/ow foo§r§c is not valid command!", "§6§o/ow HELP§r§c is not valid command!"), run("/ow foo bar", "/ow HELP"));
	}

	@Test
	public void theConsoleIsTurnedAway() throws Exception {
		// Without a leading slash the stub Server sends the command as the console, not as a
		// player.
		assertEquals(List.of("§c§lYour not an player!"), run("ow help"));
	}
}
