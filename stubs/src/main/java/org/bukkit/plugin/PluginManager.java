package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for Bukkit's PluginManager: loads the plug-in that plugin.yml on the class path names,
 * and hands each event to every @EventHandler method whose parameter type accepts it, in the order
 * they were registered.
 */
public class PluginManager {

	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final List<Plugin> enabled = new ArrayList<Plugin>();

	/**
	 * Creates the main class that plugin.yml names, with its data folder in pluginsFolder and its
	 * commands.
	 */
	public Plugin loadPlugin(File pluginsFolder) throws Exception {
		YamlConfiguration description;
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("plugin.yml")) {
			description = YamlConfiguration.loadConfiguration(in);
		}
		String name = description.getString("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(pluginsFolder, name));
		Object commands = description.get("commands");
		if (commands instanceof Map) {
			for (Object command : ((Map<?, ?>) commands).keySet()) {
				String key = String.valueOf(command);
				PluginCommand pluginCommand = new PluginCommand(key, description.getString("commands." + key + ".usage"));
				plugin.addCommand(pluginCommand);
				Bukkit.getServer().registerCommand(key, pluginCommand);
				for (String alias : description.getStringList("commands." + key + ".aliases")) {
					Bukkit.getServer().registerCommand(alias, pluginCommand);
				}
			}
		}
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		enabled.add(plugin);
		plugin.onEnable();
	}

	public void disablePlugins() {
		for (Plugin plugin : enabled) {
			plugin.onDisable();
		}
		enabled.clear();
		handlers.clear();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/**
	 * An exception in one handler is printed, as Bukkit logs it, and the others still run.
	 */
	public void callEvent(Event event) {
		for (Object[] handler : new ArrayList<Object[]>(handlers)) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException e) {
					Bukkit.getServer().print("Could not pass event " + event.getEventName() + ": " + e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
