// Stand-in for a Bukkit server, which no registry serves: loads the plug-in that plugin.yml on the
// classpath names, then runs the commands typed on standard input ("/ow" by a player, "ow" by the console).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface, not a class that loads plug-ins and reads commands like this
 * one.
 */
public class Server {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Player player;
	private final CommandSender console;

	public Server(Consumer<String> out) {
		player = out::accept;
		console = out::accept;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out::println);
		server.load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; ) {
			server.dispatch(line);
		}
	}

	public void load(File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try(InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand(name.toString()));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}

	public void dispatch(String line) {
		CommandSender sender = line.startsWith("/") ? player : console;
		String[] words = line.replaceFirst("^/", "").trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			// The executor's result is ignored, whereas Bukkit shows the command's usage text when
			// onCommand returns false.
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
