/*
 * Mutable float vector: add changes this vector in place, while the angle helper only reads its
 * two arguments.
 */
package com.lib.soutmag;

public class Vector2D {
	private float x;
	private float y;

	public Vector2D() {
	}

	public Vector2D(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2D add(Vector2D other) {
		x += other.x;
		y += other.y;
		return this;
	}

	public float getLength() {
		return (float) Math.sqrt(x * x + y * y);
	}

	/** angle in radians that turns a onto b */
	public static float getSignedAngleBetween(Vector2D a, Vector2D b) {
		// The difference is not wrapped, so it can run from -2π to 2π; a=(1,0), b=(0,1) gives π/2.
		return (float) (Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
	}
}
