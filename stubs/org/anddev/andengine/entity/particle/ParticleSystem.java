/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.entity.particle;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;
import org.anddev.andengine.entity.particle.modifier.IParticleModifier;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

import java.util.ArrayList;

/** Keeps its emitter, rates, cap, initializers, modifiers and whether it spawns. */
public class ParticleSystem extends Entity {
	private final CircleOutlineParticleEmitter mParticleEmitter;
	private final TextureRegion mTextureRegion;
	private final ArrayList<IParticleInitializer> mParticleInitializers = new ArrayList<IParticleInitializer>();
	private final ArrayList<IParticleModifier> mParticleModifiers = new ArrayList<IParticleModifier>();
	private boolean mParticlesSpawnEnabled = true;

	/**
	 * This stub ignores the rates and the particle cap and never spawns or moves particles;
	 * AndEngine spawns particles at a rate between the two, up to the cap, and runs the
	 * initializers and modifiers on each one.
	 */
	public ParticleSystem(final CircleOutlineParticleEmitter pParticleEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum, final TextureRegion pTextureRegion) {
		super(0, 0);
		this.mParticleEmitter = pParticleEmitter;
		this.mTextureRegion = pTextureRegion;
	}

	public void addParticleInitializer(final IParticleInitializer pParticleInitializer) {
		this.mParticleInitializers.add(pParticleInitializer);
	}

	public void addParticleModifier(final IParticleModifier pParticleModifier) {
		this.mParticleModifiers.add(pParticleModifier);
	}

	public boolean isParticlesSpawnEnabled() {
		return this.mParticlesSpawnEnabled;
	}

	public void setParticlesSpawnEnabled(final boolean pParticlesSpawnEnabled) {
		this.mParticlesSpawnEnabled = pParticlesSpawnEnabled;
	}

	@Override
	protected String draw(final Camera pCamera) {
		if (!this.mParticlesSpawnEnabled) {
			return null;
		}
		return "particles " + this.mTextureRegion.getAssetPath() + " spawning from (" + Math.round(this.mParticleEmitter.getCenterX()) + ", "
				+ Math.round(this.mParticleEmitter.getCenterY()) + ")";
	}
}
