/*
 * Handles the "ow" command for players by printing chat listings. With no argument it prints a
 * credit line that points to the help subcommand. The help, reward and chance subcommands each
 * print a bordered block. Reward and chance values are read from the owning plugin's configuration
 * on every call rather than kept here, so each listing reflects the configuration as it is loaded
 * at that moment. Non-player senders only get a refusal message.
 */
package me.torneren.orereward.commands;

import me.torneren.orereward.OreReward;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Ow implements CommandExecutor {

	//private variables
	private OreReward plugin;

	//Instantiate this class so it can access the main class
	public CommandExecutor_Ow(OreReward plugin) {
		// Keeps the plugin reference so each reward or chance request reads the configuration
		// through it at the time of the request.
		this.plugin = plugin;
	}

	//////////////////////////////////////////////////////////////////
	//////////////                                      //////////////
	//////////////              Ow Command Use          //////////////
	//////////////                                      //////////////
	//////////////////////////////////////////////////////////////////

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		//check if command is the correct command
		if(command.getName().equalsIgnoreCase("ow")){
			//check if the commandSender is a player
			if(!(sender instanceof Player)){
				// Non-player senders, such as the console, stop here; returning true tells Bukkit
				// the command was handled, so no usage text follows.
				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Your not an player!");
				return true;
			}
			// The cast relies on the instanceof check above having already returned for every
			// non-player sender.
			Player p = (Player) sender;
			//check if the command is valid
			if(args.length == 0){
				// The empty-argument case must come first, because every branch below reads
				// args[0] and would throw ArrayIndexOutOfBoundsException on an empty array.
				p.sendMessage(ChatColor.GOLD + "Ore Rewards by: " + ChatColor.RED + "PluginMaker" + ChatColor.GOLD + "! Do" + ChatColor.RED + " /ow help " + ChatColor.GOLD + "for help!");
				return true;
			}
			else if(args[0].equals("help")){
				// Subcommands are matched with equals, so they are case-sensitive: "/ow Help"
				// falls through to the invalid-command message, while the command name itself is
				// matched ignoring case.
				p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "--------------------------------");
				p.sendMessage(ChatColor.GOLD + "/ow reward" + ChatColor.WHITE + " - " + ChatColor.RED + "View the rewards!");
				p.sendMessage(ChatColor.GOLD + "/ow chance" + ChatColor.WHITE + " - " + ChatColor.RED + "View the chances!");
				p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "--------------------------------");
			}
			else if(args[0].equals("reward")){
				p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "--------------------------------");
				p.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "The rewards for the ores!");
				// Amount and item are both read with getString, so the stored text appears as it
				// is; for example, coalrewardamount 3 and coalreward DIAMOND display as "Coal -
				// 3XDIAMOND".
				p.sendMessage(ChatColor.GOLD + "Coal" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getString("coalrewardamount") + ChatColor.WHITE + "X" + ChatColor.RED + plugin.getConfig().getString("coalreward"));
				p.sendMessage(ChatColor.GOLD + "Iron" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getString("ironrewardamount") + ChatColor.WHITE + "X" + ChatColor.RED + plugin.getConfig().getString("ironreward"));
				p.sendMessage(ChatColor.GOLD + "Gold" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getString("goldrewardamount") + ChatColor.WHITE + "X" + ChatColor.RED + plugin.getConfig().getString("goldreward"));
				p.sendMessage(ChatColor.GOLD + "Quartz" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getString("quartzrewardamount") + ChatColor.WHITE + "X" + ChatColor.RED + plugin.getConfig().getString("quartzreward"));
				p.sendMessage(ChatColor.GOLD + "Redstone" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getString("redstonerewardamount") + ChatColor.WHITE + "X" + ChatColor.RED + plugin.getConfig().getString("redstonereward"));
				p.sendMessage(ChatColor.GOLD + "Diamond" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getString("diamondrewardamount") + ChatColor.WHITE + "X" + ChatColor.RED + plugin.getConfig().getString("diamondreward"));
				p.sendMessage(ChatColor.GOLD + "Lapis" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getString("lapisrewardamount") + ChatColor.WHITE + "X" + ChatColor.RED + plugin.getConfig().getString("lapisreward"));
				p.sendMessage(ChatColor.GOLD + "Emerald" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getString("emeraldrewardamount") + ChatColor.WHITE + "X" + ChatColor.RED + plugin.getConfig().getString("emeraldreward"));
				p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "--------------------------------");
			}
			else if(args[0].equals("chance")){
				p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "--------------------------------");
				p.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "The chance for the ores!");
				// Chances are read with getInt, so an integer value such as coal: 25 displays as
				// "Coal - 25%", and a missing or non-integer value shows as 0.
				p.sendMessage(ChatColor.GOLD + "Coal" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getInt("coal") + "%");
				p.sendMessage(ChatColor.GOLD + "Iron" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getInt("iron") + "%");
				p.sendMessage(ChatColor.GOLD + "Gold" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getInt("gold") + "%");
				p.sendMessage(ChatColor.GOLD + "Quartz" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getInt("quartz") + "%");
				p.sendMessage(ChatColor.GOLD + "Redstone" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getInt("redstone") + "%");
				p.sendMessage(ChatColor.GOLD + "Diamond" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getInt("diamond") + "%");
				p.sendMessage(ChatColor.GOLD + "Lapis" + ChatColor.WHITE + " - " + ChatColor.RED + plugin.getConfig().getInt("lapis") + "%");
				p.sendMessage(ChatColor.GOLD + "Emerald" + ChatColor.WHITE + " - " + ChatColor.RED +  plugin.getConfig().getInt("emerald") + "%");
				p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "--------------------------------");
			}
			else{
				// Echoes only the unrecognised first argument; any further arguments are ignored
				// here and in every other branch.
				p.sendMessage(ChatColor.GOLD + "" + ChatColor.ITALIC + "/ow " + args[0] + ChatColor.RESET + "" + ChatColor.RED +  " is not valid command!");
			}
			// Every player path ends here with true, so Bukkit never shows its usage text for /ow.
			return true;
		}
		// Returns false only when this executor is invoked for a command whose name is not "ow".
		return false;
	}

}
