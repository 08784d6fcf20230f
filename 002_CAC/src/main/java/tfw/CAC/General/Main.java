/*
 * The plugin's entry point. On enable it registers every listener, opens the five YAML files
 * through ConfigAccessor and stores itself for getPlugin. It then writes default config values,
 * binds the cac and leave commands to the command handler and rebuilds one arena for each saved
 * arena name. On disable it turns any bomb chest still in the world back into air. The config
 * accessors and the CrackShot utility are static, so listeners and game classes reach them as
 * Main.Gun, Main.cs and so on.
 */
package tfw.CAC.General;

import com.shampaggon.crackshot.CSUtility;

import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.ConfigManagement.Arenas;
import tfw.CAC.ConfigManagement.ConfigAccessor;
import tfw.CAC.ConfigManagement.Guns;
import tfw.CAC.ConfigManagement.MessageCreator;
import tfw.CAC.ConfigManagement.Settings;
import tfw.CAC.EventsListeners.ArenaEvents;
import tfw.CAC.EventsListeners.Break;
import tfw.CAC.EventsListeners.Build;
import tfw.CAC.EventsListeners.Chat;
import tfw.CAC.EventsListeners.Damage;
import tfw.CAC.EventsListeners.DropItem;
import tfw.CAC.EventsListeners.EntityByEntity;
import tfw.CAC.EventsListeners.Hunger;
import tfw.CAC.EventsListeners.Interact;
import tfw.CAC.EventsListeners.InventoryClick;
import tfw.CAC.EventsListeners.ItemConsume;
import tfw.CAC.EventsListeners.Move;
import tfw.CAC.EventsListeners.PickupItem;
import tfw.CAC.EventsListeners.ProjectileHit;
import tfw.CAC.EventsListeners.Quit;

public class Main extends JavaPlugin implements Listener {

    /**
     * There is one accessor per YAML file, assigned in onEnable, so each is null until the plugin
     * is enabled.
     */
    public static ConfigAccessor Locations, Messages, SettingsConfig, Gun, ArenasConfig;
    /**
     * Created at class load; other code calls generateWeapon on it to build gun items by name.
     */
    public static CSUtility cs = new CSUtility();
    /**
     * Main prefix for all plugin
     */
    public static String prefix = "";
    private static Plugin plugin;


    public void onEnable() {

        registerEvents(this, new Break(), new Build(), new Damage(),
                new DropItem(), new EntityByEntity(), new Hunger(), new Interact(), new InventoryClick(),
                new ItemConsume(), new Move(), new PickupItem(), new ProjectileHit(), new ArenaEvents(), new Chat(),
                new Quit());

        //config setup
        Locations = new ConfigAccessor(this, "Locations.yml");
        Messages = new ConfigAccessor(this, "Messages.yml");
        SettingsConfig = new ConfigAccessor(this, "Settings.yml");
        ArenasConfig = new ConfigAccessor(this, "Arenas.yml");
        Gun = new ConfigAccessor(this, "Guns.yml");

        plugin = this;

        //Create custom configs if they don't exist
        MessageCreator.createDefaults();
        Settings.createDefaults();
        Guns.createDefaults();
        Arenas.createDefaults();

        //commands
        getCommand("cac").setExecutor(new CommandsManager());
        // These are two separate handler instances; CommandsManager has no fields, so both behave
        // identically.
        getCommand("leave").setExecutor(new CommandsManager());


        // Recreates the runtime arenas from the names saved by /cac create.
        for (String arenaName : Arenas.getArenas()) {
            ArenaManager.addArena(arenaName);
        }

    }

    public void onDisable() {

        for (Arena arena : ArenaManager.arenas) {
            // Only arenas that hold a planted chest are cleared, so bomb chests do not stay in the
            // world after the plugin stops.
            if (arena.getChest() != null) {
                arena.getChest().setType(Material.AIR);
            }
        }

    }

    //Used to register all event classes
    public void registerEvents(Plugin plugin, Listener... listeners) {
        // Registers each listener against the given plugin; onEnable passes this plugin.
        for (Listener listener : listeners) {
            getServer().getPluginManager().registerEvents(listener, plugin);
        }

    }

    public static Plugin getPlugin() {
        return plugin;
    }

}
