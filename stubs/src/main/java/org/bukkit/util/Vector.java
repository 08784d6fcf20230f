/*
 * Has no getters, unlike Bukkit.
 */
package org.bukkit.util;

/**
 * Stand-in for Bukkit's Vector.
 */
public class Vector {

	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}
}
