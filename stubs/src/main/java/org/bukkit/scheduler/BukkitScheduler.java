package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's scheduler, driven by tick(): a task with delay d runs on the d-th tick
 * from now (the next one for 0), a repeating one then every period ticks until cancelled.
 */
public class BukkitScheduler {

	private final Map<Integer, long[]> times = new LinkedHashMap<Integer, long[]>();
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<Integer, Runnable>();
	private int lastId;
	private long currentTick;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, 0);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(task, delay, Math.max(1, period));
	}

	public int runTaskLater(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, 0);
	}

	private int schedule(Runnable task, long delay, long period) {
		lastId++;
		times.put(lastId, new long[] { currentTick + Math.max(1, delay), period });
		tasks.put(lastId, task);
		return lastId;
	}

	public void cancelTask(int taskId) {
		times.remove(taskId);
		tasks.remove(taskId);
	}

	public void tick() {
		currentTick++;
		for (Integer id : new ArrayList<Integer>(tasks.keySet())) {
			long[] time = times.get(id);
			if (time == null || time[0] > currentTick) {
				continue;
			}
			Runnable task = tasks.get(id);
			if (time[1] > 0) {
				time[0] += time[1];
			} else {
				cancelTask(id);
			}
			try {
				task.run();
			} catch (RuntimeException e) {
				Bukkit.getServer().print("Task " + id + " threw " + e);
			}
		}
	}
}
