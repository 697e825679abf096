// Stand-in for the Bukkit API, which no registry serves: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private File configFile;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	// Called by the server before onEnable.
	public final void init(File dataFolder, Map<String, PluginCommand> commands) {
		this.configFile = new File(dataFolder, "config.yml");
		this.commands = commands;
	}

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		if(configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			try(Reader reader = Files.newBufferedReader(configFile.toPath())) {
				// Unlike Bukkit, no bundled defaults back this config, so missing keys read as
				// null or 0, and a missing file throws.
				config = new FileConfiguration(new Yaml().load(reader));
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
