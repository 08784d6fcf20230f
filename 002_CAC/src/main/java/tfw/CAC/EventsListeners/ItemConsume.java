/*
 * Turns eating a golden apple inside an arena into planting the bomb. If the player stands on the
 * configured bomb-site material, the handler places a chest at their feet, records that chest on
 * the arena, empties their hand and marks the arena planted. Anywhere else their hand is given
 * back one golden apple named "C4". In both cases the eat is cancelled and regeneration and
 * absorption are removed. Players outside an arena, and any other food, are left alone.
 */
package tfw.CAC.EventsListeners;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.ConfigManagement.Settings;

public class ItemConsume implements Listener {

    @EventHandler
    public void onEat(PlayerItemConsumeEvent event) {
        Player player = event.getPlayer();

        if (!ArenaManager.isInGame(player.getUniqueId())) {
            return;
        }
        Arena arena = ArenaManager.getArena(player.getUniqueId());

        // Only golden apples are handled; every other consumable is eaten normally.
        if (event.getItem().getType().equals(Material.GOLDEN_APPLE)) {
            // This is the block one below the player's position, which is the block they are
            // standing on.
            Location block = new Location(player.getLocation().getWorld(), player.getLocation().getX(), player.getLocation().getY() - 1,
                    player.getLocation().getZ());


            if (block.getBlock().getType().equals(Settings.getBombSite())) {
                Bukkit.getConsoleSender().sendMessage(block.getBlock().getType().toString() + " " + Settings.getBombSite().toString());
                player.getLocation().getBlock().setType(Material.CHEST);
                arena.setChest(player.getLocation().getBlock());
                // Emptying the hand uses up the apple, even though the eat itself is cancelled
                // below.
                player.setItemInHand(null);
                arena.planted();
            } else {
                ItemStack apple = new ItemStack(Material.GOLDEN_APPLE, 1);
                ItemMeta appleMeta = apple.getItemMeta();
                appleMeta.setDisplayName("C4");
                apple.setItemMeta(appleMeta);
                player.setItemInHand(apple);
                player.updateInventory();
            }
            player.removePotionEffect(PotionEffectType.REGENERATION);
            player.removePotionEffect(PotionEffectType.ABSORPTION);

            // Cancelling the event stops the vanilla eat from running, so the hand contents set
            // above are what the player keeps.
            event.setCancelled(true);

        }
    }
}
