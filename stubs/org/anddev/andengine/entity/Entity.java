/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.Camera;

/**
 * A thing on the screen: position, rotation, visibility and children, updated every frame.
 * Drawing is the renderer stand-in's: an entity appends a line telling what it shows.
 */
public class Entity {
	protected float mX;
	protected float mY;
	private float mRotation;
	private boolean mVisible = true;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public final void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Draws the visible entities in attach order, one line each. */
	public void onDraw(final StringBuilder pFrame, final Camera pCamera) {
		if (!this.mVisible) {
			return;
		}
		final String drawn = this.draw(pCamera);
		if (drawn != null) {
			pFrame.append("  ").append(drawn).append('\n');
		}
		for (final Entity child : this.mChildren) {
			child.onDraw(pFrame, pCamera);
		}
	}

	protected String draw(final Camera pCamera) {
		return null;
	}

	protected String at() {
		return " at (" + Math.round(this.mX) + ", " + Math.round(this.mY) + ")";
	}
}
