/*
 * On enable, writes the bundled default config if it is absent and hands the ow command to
 * CommandExecutor_Ow.
 */
package me.torneren.orereward;

import me.torneren.orereward.commands.CommandExecutor_Ow;

import org.bukkit.plugin.java.JavaPlugin;

public class OreReward extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("ow").setExecutor(new CommandExecutor_Ow(this));
	}

}
