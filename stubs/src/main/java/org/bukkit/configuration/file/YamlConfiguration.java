package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's YamlConfiguration: reads and writes the values as YAML through SnakeYAML.
 */
public class YamlConfiguration extends FileConfiguration {

	/**
	 * An absent file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.exists()) {
			return new YamlConfiguration();
		}
		try (InputStream in = new FileInputStream(file)) {
			return loadConfiguration(in);
		} catch (IOException e) {
			// An unreadable file throws here, where Bukkit logs the error and returns an empty
			// configuration.
			throw new IllegalArgumentException("Cannot read " + file, e);
		}
	}

	public static YamlConfiguration loadConfiguration(InputStream in) {
		YamlConfiguration config = new YamlConfiguration();
		Object data = new Yaml().load(in);
		if (data instanceof Map) {
			config.root = stringKeys((Map<?, ?>) data);
		}
		return config;
	}

	private static Map<String, Object> stringKeys(Map<?, ?> map) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> e : map.entrySet()) {
			Object value = e.getValue() instanceof Map ? stringKeys((Map<?, ?>) e.getValue()) : e.getValue();
			result.put(String.valueOf(e.getKey()), value);
		}
		return result;
	}

	@Override
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(root, out);
		}
	}
}
