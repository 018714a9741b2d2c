/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.entity.particle.modifier;

/** Changes each particle over its life; simulating particles is the renderer's work. */
public interface IParticleModifier {
}
