/*
 * Mutable x/y coordinate pair, settable only; no getters read it back.
 */
package com.zenteza.sail.listener;

public class Model {
	private double x;
	private double y;

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}
}
