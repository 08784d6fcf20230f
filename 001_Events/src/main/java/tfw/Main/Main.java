/*
 * Serves as the plugin entry point. On enable it registers the event listeners and opens four YAML
 * files into static accessors that other classes read through Main. It then records itself for
 * getPlugin, writes the default messages, settings and gun entries, and binds /cac to
 * CommandsManager. On disable it removes the block tracked by ItemConsume.
 */
package tfw.Main;

import ConfigManagement.ConfigAccessor;
import ConfigManagement.Guns;
import ConfigManagement.MessageCreator;
import ConfigManagement.Settings;

import Events.Break;
import Events.Build;
import Events.Damage;
import Events.DropItem;
import Events.EntityByEntity;
import Events.Hunger;
import Events.Interact;
import Events.InventoryClick;
import Events.ItemConsume;
import Events.Join;
import Events.MOTD;
import Events.Move;
import Events.PickupItem;
import Events.ProjectileHit;
import Events.Quit;
import Events.Regen;

import com.shampaggon.crackshot.CSUtility;

import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public static ConfigAccessor Locations;
	public static ConfigAccessor Messages;
	public static ConfigAccessor SettingsConfig;
	public static ConfigAccessor Gun;
	public static CSUtility cs = new CSUtility();
	public static String prefix = "";
	/**
	 * Null until onEnable runs, so getPlugin returns null before then.
	 */
	private static Plugin plugin;
	
	public void onEnable() {
		registerEvents(this, new Join(), new EntityByEntity(), new Interact(), new ProjectileHit(), new Hunger(),
				new Move(), new Damage(), new ItemConsume(), new Build(), new Break(),
				new DropItem(), new PickupItem(), new Quit(), new InventoryClick(), new MOTD(), new Regen());
		
		Locations = new ConfigAccessor(this, "Locations.yml");
		Messages = new ConfigAccessor(this, "Messages.yml");
		SettingsConfig = new ConfigAccessor(this, "Settings.yml");
		Gun = new ConfigAccessor(this, "Guns.yml");
		plugin = this;
		
		MessageCreator.createDefaults();
		Settings.createDefaults();
		Guns.createDefaults();
		
		this.getCommand("cac").setExecutor(new CommandsManager());
	}
	
	public void onDisable() {
		// ItemConsume.chest is null when no block is tracked; otherwise the block is set to air so
		// it does not stay in the world after shutdown.
		if (ItemConsume.chest != null) {
			ItemConsume.chest.setType(Material.AIR);
		}
	}
	
	/**
	 * Registers each listener with the server's plugin manager under the given plugin; onEnable
	 * passes this instance and sixteen listeners.
	 */
	public void registerEvents(Plugin plugin, Listener... listeners) {
		for (Listener listener : listeners) {
			getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}
	
	public static Plugin getPlugin() {
		return plugin;
	}
}
