// Stand-in for the Bukkit API, which no registry serves: the colour and format codes the plug-in uses.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), DARK_RED('4'), RED('c'), WHITE('f'), BOLD('l'), ITALIC('o'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
