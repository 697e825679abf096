// Stand-in for the Bukkit API, which no registry serves: the top-level keys of a parsed YAML file.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values == null ? Map.of() : values;
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}
}
