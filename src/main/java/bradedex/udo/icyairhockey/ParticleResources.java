/*
 * Builds each particle effect the air hockey activity uses and stores every system in the
 * activity's own fields, so the activity, not this class, holds and drives them. addParticle reads
 * the activity's texture regions and the particleKarX/particleKarY values, so those must be set
 * before it runs, or reading a null region throws. Each system is left with spawning turned off,
 * so nothing emits until spawning is enabled on it. Calling addParticle again replaces each stored
 * system with a new one.
 */
package bradedex.udo.icyairhockey;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.RotationInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;

public class ParticleResources {
    /**
     * Activity whose public fields receive the built emitters and systems and which supplies their
     * texture regions.
     */
    protected IcyAirHockeyActivity icyAirHockeyActivity;
    protected Engine mEngine;

    /**
     * Only stores the references and builds nothing; addParticle must be called separately.
     */
    public ParticleResources(IcyAirHockeyActivity activity, Engine engine) {
        icyAirHockeyActivity = activity;
        mEngine = engine;
    }

    /**
     * Configures eleven particle systems; only the two Kar systems also keep their emitters in
     * activity fields, while the rest create theirs inline.
     */
    public void addParticle() {
        // karsag particle
        icyAirHockeyActivity.particleEmitterKarSag = new CircleOutlineParticleEmitter(
                icyAirHockeyActivity.particleKarX * 0.5f, icyAirHockeyActivity.particleKarY * 0.5f, 0, 0);
        // Emits 400 to 700 particles per second with at most 150 alive; the emitter's zero radii
        // start every particle at one point, half of particleKarX and particleKarY, so 64 and 32
        // give (32, 16).
        icyAirHockeyActivity.particleSystemKarSag = new ParticleSystem(icyAirHockeyActivity.particleEmitterKarSag,
                400, 700, 150, icyAirHockeyActivity.particleKar.oTextureRegion);
        // X speed falls between -25 and 100, so the spray leans right; the Sol system mirrors this
        // with -100 to 25 to lean left.
        icyAirHockeyActivity.particleSystemKarSag.addParticleInitializer(new VelocityInitializer(-25, 100, -100, 100));
        icyAirHockeyActivity.particleSystemKarSag.addParticleInitializer(new RotationInitializer(90, 270));
        // Shrinks from full size toward zero over the first 0.75 s, and the expire modifier
        // removes it at 1 s, so the last quarter second stays near zero size.
        icyAirHockeyActivity.particleSystemKarSag.addParticleModifier(new ScaleModifier(1.0f, 0.0f, 0.75f, 1.0f));
        icyAirHockeyActivity.particleSystemKarSag.addParticleModifier(new ExpireModifier(1.0f));
        icyAirHockeyActivity.particleSystemKarSag.setParticlesSpawnEnabled(false);

        // karsol particle
        icyAirHockeyActivity.particleEmitterKarSol = new CircleOutlineParticleEmitter(
                icyAirHockeyActivity.particleKarX * 0.5f, icyAirHockeyActivity.particleKarY * 0.5f, 0, 0);
        icyAirHockeyActivity.particleSystemKarSol = new ParticleSystem(icyAirHockeyActivity.particleEmitterKarSol,
                400, 700, 150, icyAirHockeyActivity.particleKar.oTextureRegion);
        // Mirror of the Sag spray: same point, rate and lifetime, but X speed -100 to 25 biases it
        // leftward.
        icyAirHockeyActivity.particleSystemKarSol.addParticleInitializer(new VelocityInitializer(-100, 25, -100, 100));
        icyAirHockeyActivity.particleSystemKarSol.addParticleInitializer(new RotationInitializer(90, 270));
        icyAirHockeyActivity.particleSystemKarSol.addParticleModifier(new ScaleModifier(1.0f, 0.0f, 0.75f, 1.0f));
        icyAirHockeyActivity.particleSystemKarSol.addParticleModifier(new ExpireModifier(1.0f));
        icyAirHockeyActivity.particleSystemKarSol.setParticlesSpawnEnabled(false);

        // golnesne per particle

        icyAirHockeyActivity.particleSystemGolUst = new ParticleSystem(new CircleOutlineParticleEmitter(240, 800, -40, 40),
                30, 50, 250, icyAirHockeyActivity.frozenNesne.oTextureRegion);
        // Emitter circles (240, 800) at radius 40; since AndEngine's y grows downward, the Y speed
        // of -130 to -250 sends particles upward, at 30 to 50 per second with at most 250 alive.
        icyAirHockeyActivity.particleSystemGolUst.addParticleInitializer(new VelocityInitializer(-120, 120, -130, -250));
        icyAirHockeyActivity.particleSystemGolUst.addParticleInitializer(new RotationInitializer(45, 145));
        // Grows from half to full size over 0 to 0.55 s, then the next modifier collapses it to
        // zero in just 0.05 s before expiry at 0.60 s.
        icyAirHockeyActivity.particleSystemGolUst.addParticleModifier(new ScaleModifier(0.5f, 1.0f, 0.0f, 0.55f));
        icyAirHockeyActivity.particleSystemGolUst.addParticleModifier(new ScaleModifier(1.0f, 0.0f, 0.55f, 0.60f));
        icyAirHockeyActivity.particleSystemGolUst.addParticleModifier(new ExpireModifier(0.60f));
        icyAirHockeyActivity.particleSystemGolUst.setParticlesSpawnEnabled(false);

        // golnesne per particle, second layer

        icyAirHockeyActivity.particleSystemGolUst1 = new ParticleSystem(new CircleOutlineParticleEmitter(240, 780, -40, 40),
                30, 50, 250, icyAirHockeyActivity.particleGol.oTextureRegion);
        // Same motion and timing as GolUst, but 20 units higher at y 780 and with the particleGol
        // texture, so the two layers overlap.
        icyAirHockeyActivity.particleSystemGolUst1.addParticleInitializer(new VelocityInitializer(-120, 120, -130, -250));
        icyAirHockeyActivity.particleSystemGolUst1.addParticleInitializer(new RotationInitializer(45, 145));
        icyAirHockeyActivity.particleSystemGolUst1.addParticleModifier(new ScaleModifier(0.5f, 1.0f, 0.0f, 0.55f));
        icyAirHockeyActivity.particleSystemGolUst1.addParticleModifier(new ScaleModifier(1.0f, 0.0f, 0.55f, 0.60f));
        icyAirHockeyActivity.particleSystemGolUst1.addParticleModifier(new ExpireModifier(0.60f));
        icyAirHockeyActivity.particleSystemGolUst1.setParticlesSpawnEnabled(false);

        // after gol whoosh

        icyAirHockeyActivity.particleSystemAfterGol = new ParticleSystem(new CircleOutlineParticleEmitter(-20, 340, 0, 0),
                1, 1, 1, icyAirHockeyActivity.aftergol.oTextureRegion);

        // Emitter sits at the single point (-20, 340); rate 1 per second with a cap of 1 keeps at
        // most one particle alive, which drifts 0 to 10 units per second on each axis while
        // growing from half to full size over its 0.60 s life.
        icyAirHockeyActivity.particleSystemAfterGol.addParticleInitializer(new VelocityInitializer(0, 10, 0, 10));
        icyAirHockeyActivity.particleSystemAfterGol.addParticleModifier(new ScaleModifier(0.5f, 1.0f, 0.0f, 0.60f));
        icyAirHockeyActivity.particleSystemAfterGol.addParticleModifier(new ExpireModifier(0.60f));
        icyAirHockeyActivity.particleSystemAfterGol.setParticlesSpawnEnabled(false);

        // diger golnesne per particle

        icyAirHockeyActivity.particleSystemGolAlt = new ParticleSystem(new CircleOutlineParticleEmitter(240, -10, -40, 40),
                30, 50, 250, icyAirHockeyActivity.particleGol.oTextureRegion);
        // Bottom-edge counterpart of GolUst: centred at y -10 with positive Y speed 130 to 230, so
        // particles move downward.
        icyAirHockeyActivity.particleSystemGolAlt.addParticleInitializer(new VelocityInitializer(-120, 120, 130, 230));
        icyAirHockeyActivity.particleSystemGolAlt.addParticleInitializer(new RotationInitializer(45, 145));
        icyAirHockeyActivity.particleSystemGolAlt.addParticleModifier(new ScaleModifier(0.5f, 1.0f, 0.0f, 0.55f));
        icyAirHockeyActivity.particleSystemGolAlt.addParticleModifier(new ScaleModifier(1.0f, 0.0f, 0.55f, 0.60f));
        icyAirHockeyActivity.particleSystemGolAlt.addParticleModifier(new ExpireModifier(0.60f));
        icyAirHockeyActivity.particleSystemGolAlt.setParticlesSpawnEnabled(false);

        // diger golnesne per particle, second layer

        icyAirHockeyActivity.particleSystemGolAlt1 = new ParticleSystem(new CircleOutlineParticleEmitter(240, -50, -40, 40),
                30, 50, 250, icyAirHockeyActivity.frozenNesne.oTextureRegion);
        // Second bottom layer at y -50 with the frozenNesne texture and Y speed up to 250.
        icyAirHockeyActivity.particleSystemGolAlt1.addParticleInitializer(new VelocityInitializer(-120, 120, 130, 250));
        icyAirHockeyActivity.particleSystemGolAlt1.addParticleInitializer(new RotationInitializer(45, 145));
        icyAirHockeyActivity.particleSystemGolAlt1.addParticleModifier(new ScaleModifier(0.5f, 1.0f, 0.0f, 0.55f));
        // Ends at scale 0.2 rather than 0, so this layer is still visible when it expires at 0.60
        // s.
        icyAirHockeyActivity.particleSystemGolAlt1.addParticleModifier(new ScaleModifier(1.0f, 0.2f, 0.55f, 0.60f));
        icyAirHockeyActivity.particleSystemGolAlt1.addParticleModifier(new ExpireModifier(0.60f));
        icyAirHockeyActivity.particleSystemGolAlt1.setParticlesSpawnEnabled(false);

        // ice fog particle

        icyAirHockeyActivity.particleSystemIceFog = new ParticleSystem(new CircleOutlineParticleEmitter(-60, 0, 0, 800),
                20, 40, 100, icyAirHockeyActivity.frozenNesne.oTextureRegion);

        // Emitter has radiusX 0 and radiusY 800 at x -60, so particles start along a vertical line
        // covering y -800 to 800; X speed falls between -7 and 27 and Y is fixed at -55, moving
        // upward.
        icyAirHockeyActivity.particleSystemIceFog.addParticleInitializer(new VelocityInitializer(27, -7, -55, -55));
        icyAirHockeyActivity.particleSystemIceFog.addParticleInitializer(new RotationInitializer(0, 360));
        // Grows from 0.75 to 1.75 over 4 s, then shrinks to 0.25 by 5 s; lifetime is random
        // between 5 and 8 s, so longer-lived particles linger at the small size.
        icyAirHockeyActivity.particleSystemIceFog.addParticleModifier(new ScaleModifier(0.75f, 1.75f, 0f, 4));
        icyAirHockeyActivity.particleSystemIceFog.addParticleModifier(new ScaleModifier(1.75f, 0.25f, 4, 5));
        icyAirHockeyActivity.particleSystemIceFog.addParticleModifier(new ExpireModifier(5, 8));

        // Mirror fog on a vertical line at x 390, with X speed -27 to 7 and Y fixed at 55, moving
        // downward.
        icyAirHockeyActivity.particleSystemIceFog1 = new ParticleSystem(new CircleOutlineParticleEmitter(390, 0, 0, 800),
                20, 40, 100, icyAirHockeyActivity.frozenNesne.oTextureRegion);

        icyAirHockeyActivity.particleSystemIceFog1.addParticleInitializer(new VelocityInitializer(-27, 7, 55, 55));
        icyAirHockeyActivity.particleSystemIceFog1.addParticleInitializer(new RotationInitializer(0, 360));
        icyAirHockeyActivity.particleSystemIceFog1.addParticleModifier(new ScaleModifier(0.75f, 1.75f, 0.0f, 4));
        // This shrink spans 4 to 8 s, matching the longest possible lifetime, unlike the 4 to 5 s
        // span of the left fog.
        icyAirHockeyActivity.particleSystemIceFog1.addParticleModifier(new ScaleModifier(1.75f, 0.25f, 4, 8));
        icyAirHockeyActivity.particleSystemIceFog1.addParticleModifier(new ExpireModifier(5, 8));

        // Both fog systems are disabled together after each is fully configured.
        icyAirHockeyActivity.particleSystemIceFog.setParticlesSpawnEnabled(false);
        icyAirHockeyActivity.particleSystemIceFog1.setParticlesSpawnEnabled(false);

        // ice fog particle used by pause

        icyAirHockeyActivity.particleSystemIceFogPause = new ParticleSystem(new CircleOutlineParticleEmitter(-60, 0, 0, 800),
                20, 40, 100, icyAirHockeyActivity.frozenNesne.oTextureRegion);

        // Separate copy of the left fog, configured identically, so it can be turned on
        // independently of the in-game fog.
        icyAirHockeyActivity.particleSystemIceFogPause.addParticleInitializer(new VelocityInitializer(27, -7, -55, -55));
        icyAirHockeyActivity.particleSystemIceFogPause.addParticleInitializer(new RotationInitializer(0, 360));
        icyAirHockeyActivity.particleSystemIceFogPause.addParticleModifier(new ScaleModifier(0.75f, 1.75f, 0, 4));
        icyAirHockeyActivity.particleSystemIceFogPause.addParticleModifier(new ScaleModifier(1.75f, 0.25f, 4, 5));
        icyAirHockeyActivity.particleSystemIceFogPause.addParticleModifier(new ExpireModifier(5, 8));

        icyAirHockeyActivity.particleSystemIceFogPause1 = new ParticleSystem(new CircleOutlineParticleEmitter(390, 0, 0, 800),
                20, 40, 100, icyAirHockeyActivity.frozenNesne.oTextureRegion);

        // Separate copy of the right fog, again with the 4 to 8 s shrink span.
        icyAirHockeyActivity.particleSystemIceFogPause1.addParticleInitializer(new VelocityInitializer(-27, 7, 55, 55));
        icyAirHockeyActivity.particleSystemIceFogPause1.addParticleInitializer(new RotationInitializer(0, 360));
        icyAirHockeyActivity.particleSystemIceFogPause1.addParticleModifier(new ScaleModifier(0.75f, 1.75f, 0.0f, 4));
        icyAirHockeyActivity.particleSystemIceFogPause1.addParticleModifier(new ScaleModifier(1.75f, 0.25f, 4, 8));
        icyAirHockeyActivity.particleSystemIceFogPause1.addParticleModifier(new ExpireModifier(5, 8));

        icyAirHockeyActivity.particleSystemIceFogPause.setParticlesSpawnEnabled(false);
        icyAirHockeyActivity.particleSystemIceFogPause1.setParticlesSpawnEnabled(false);
    }

}
