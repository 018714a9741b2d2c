/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.entity.particle.initializer;

/** Sets up each new particle; simulating particles is the renderer's work. */
public interface IParticleInitializer {
}
