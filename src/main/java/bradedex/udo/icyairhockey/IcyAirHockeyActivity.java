/*
 * Runs a two-player air hockey game on AndEngine with a Box2D physics world in a 480 by 800
 * portrait camera. The engine lifecycle first calls onLoadEngine, then onLoadResources, which
 * loads every texture and the score font, then onLoadScene, which builds the scenes and shows the
 * menu. oyunVarliklari builds the playing field: static wall bodies, two dynamic circle paddles
 * and a circle ball, each tied to its sprite by a physics connector, plus a contact listener. Ball
 * contacts are routed to wall-hit handlers, which add snow particles, sound, crack sprites and a
 * sideways nudge, or to goalState, which scores, resets the ball and ends the match at 7. The
 * second paddle follows a finger while one is down; otherwise, once idle long enough,
 * computerPlays steers it from the ball's per-frame update.
 */
package bradedex.udo.icyairhockey;

import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.MassData;

import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * The helper objects below are handed this activity and the inherited mEngine as it stands when
 * the activity object is constructed, before onLoadEngine has run. GameResources and MenuSprites
 * are instead created later, in onLoadResources and oyunVarliklari.
 */
public class IcyAirHockeyActivity extends LayoutGameActivity {

	// ===========================================================
	// Constants
	// ===========================================================
	static final int CAMERA_WIDTH = 480;
	/**
	 * All sprite positions in this class are camera pixels with y growing downwards; body
	 * positions and velocities are in metres, at 32 pixels per metre, as the divisions by 32 below
	 * show.
	 */
	static final int CAMERA_HEIGHT = 800;

	// ===========================================================
	// Fields
	// ===========================================================
	// Instances
	ParticleResources particleResources = new ParticleResources(this, mEngine);
	GameEvents gameEvents = new GameEvents(this, mEngine);
	GameMenu gameMenu = new GameMenu(this, mEngine);
	GameMultitouch gameMultitouch = new GameMultitouch(this, mEngine);
	MenuSprites menuSprites = null;
	Helper helper = new Helper(this);
	GameResources gameResources = null;
	/**
	 * Density 1, elasticity 0.90 and friction 0.5; despite the name, this definition is shared by
	 * the walls, both paddles and the ball.
	 */
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(1, 0.90f, 0.5f);
	Camera camera;
	private Engine engine;
	Scene sceneGame, sceneMenu, scenePause, sceneFinish;
	public Sound soundStart, soundMenuClick, soundDuvar, soundGol, soundBallPlayers, changeInScore, soundBallWall;
	public Music menuSound;
	PhysicsWorld myPhysicsWorld;
	ChangeableText cTextSkor1, cTextSkor2;
	ParticleSystem particleSystemGolUst, particleSystemGolUst1, particleSystemGolAlt, particleSystemGolAlt1, particleSystemKarSol, particleSystemKarSag, particleSystemIceFog,
			particleSystemIceFog1, particleSystemIceFogPause, particleSystemIceFogPause1, particleSystemAfterGol;
	CircleOutlineParticleEmitter particleEmitterKarSol, particleEmitterKarSag;
	private BuildableBitmapTextureAtlas bTextureSkor;
	/**
	 * Index of the next crack sprite to use on the right wall, cycling through kirikSag and
	 * wrapping back to 0.
	 */
	private int sagKir = 0;
	/**
	 * Same ring index for the left wall's kirikSol array.
	 */
	private int solKir = 0;
	private Font font;
	// Kaleler de statik olmali,
	// ayni player1 gibi hareketli olursa, player1 in hareketi
	// topun hareket etmesine sebep olabilir.
	private ClsBodyNesne sahaUst, sahaAlt, kaleBottom, kaleTop, sahaSagAlt, sahaSolAlt, sahaSagUst, sahaSolUst;
	/**
	 * oyuncu1 and oyuncu2 are the two dynamic circle paddles and top is the ball body.
	 */
	ClsBodyNesne oyuncu1, top, oyuncu2;
	// STATIC DEGERLER
	private int oyuncuBuyuklugu;
	private int topBuyuklugu;
	/**
	 * Each timer field is reassigned on every use, so it only refers to the most recently
	 * registered timer.
	 */
	private TimerHandler goalTimer, afterTimer;
	private Random rndm = new Random();
	// GORSELLER
	ClsNesne invisibleAreaTop, invisibleAreaBottom;
	ClsNesne frozenNesne;
	ClsNesne arkaPlanNesne;
	ClsNesne particleGol;
	ClsNesne aftergol;
	ClsNesne particleKar;
	ClsNesne blueWins, redWins, pause;
	ClsNesne menuArkaplan, menuPlay, menuPlayHover, menuQuit, menuQuitHover, menuMore, menuMoreHover,
			menuEasy, menuEasyHover, menuMedium, menuMediumHover, menuHard, menuHardHover,
			menuSoundOn, menuSoundOnHover, menuSoundOff, menuSoundOffHover,
			menuMusicOn, menuMusicOnHover, menuMusicOff, menuMusicOffHover;
	ClsNesne pauseMenuArkaPlan, pauseMenuMusicOn, pauseMenuMusicOff, pauseMenuSoundOn, pauseMenuSoundOff, pauseMenuResume, pauseMenuRestart, pauseMenuMenu;
	ClsNesne finishMenuArkaPlan, finishMenuMusicOn, finishMenuMusicOff, finishMenuSoundOn, finishMenuSoundOff, finishMenuRestart, finishMenuMenu;
	/**
	 * Each array holds Constants.maxCracksNumber crack sprites, reused in ring order by the
	 * manageWallCracks methods.
	 */
	ClsNesne[] kirikSag, kirikSol; // on tane icin
	/**
	 * Eight-frame animation shown where the ball reappears after a goal.
	 */
	ClsAniNesne topOlusma;
	float fOyuncuBuyuklugu;
	float fTopBuyuklugu;
	/**
	 * Finger targets in pixels; each frame a paddle's velocity is set toward its target, so these
	 * drive paddle movement.
	 */
	float parmakOyuncu1X;
	float parmakOyuncu1Y;
	float parmakOyuncu2X;
	float parmakOyuncu2Y;
	float particleKarX, particleKarY;
	// BOOLEANS
	public boolean isGameScene, isMenuScene, isPauseScene, isFinishScene;
	/**
	 * True from a goal until the ball creation animation ends; while set, the computer paddle is
	 * held still instead of playing.
	 */
	private boolean isGoalProcessing;
	public boolean isPaused = false;
	/**
	 * isScored is set by goalState and cleared when the ball reappears; while set, wall hits show
	 * no snow and play no wall sound.
	 */
	boolean isSoundPlay, isSoundActive = true, isMusicActive = true, isSecondPlayerTouching = false, isScored = false;
	// FLOATS
	float secondPlayerWaitingTime = 101.0f;
	private float beklemeSiniri = 100.0f;
	/**
	 * Multiplier on the computer paddle's chase speed; set to 3 in onLoadResources and then to 4
	 * in onLoadScene, so 4 is what play starts with.
	 */
	float zorlukDerecesi;
	int score1 = 0;
	int score2 = 0;
	/**
	 * Seconds: 0.01 for the wall snow burst, 0.6 for the goal particles and 1.5 for the after-goal
	 * particles; timeAfter becomes 1 after its first expiry, so later goals use 1 second.
	 */
	private float timeKar = 0.01f, timeGol = 0.6f, timeAfter = 1.5f;

	public float scale = 1;

	// ===========================================================
	// onLoad* Region Resources, Scene Engine
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		// The camera spans the whole 480 by 800 play area starting at the origin.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Fullscreen, portrait, and FillResolutionPolicy, which stretches the camera to fill the
		// screen rather than keep its aspect ratio.
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), this.camera).setNeedsMusic(true);
		// Touch events are delivered on the update thread, the same thread that steps the physics
		// world and updates sprites, so touch handlers can change body and finger state directly.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.setNeedsSound(true);
		this.engine = new Engine(engineOptions);

		try {
			// Only with multitouch can both players hold the table at once; otherwise the default
			// single-touch controller stays and the toast suggests single-player, and the same
			// toast is shown if checking support throws.
			if (MultiTouch.isSupported(this)) {
				engine.setTouchController(new MultiTouchController());
			} else {
				Toast.makeText(this, "Your android version does not support the multitouch\n\n(You can play single player version.)", Toast.LENGTH_LONG).show();
			}
		} catch (final MultiTouchException e) {
			Toast.makeText(this, "Your android version does not support the multitouch\n\n(You can play single player version.)", Toast.LENGTH_LONG).show();
		}

		return this.engine;
	}

	public void onLoadResources() {
		// Created here rather than as a field because the engine returned by onLoadEngine exists
		// only from this point.
		gameResources = new GameResources(this, engine);
		// Oyunun gorsellerini hazirliyoruz
		zorlukDerecesi = 3f;
		oyuncuBuyuklugu = 128;
		topBuyuklugu = 64;
		fOyuncuBuyuklugu = 110f;
		fTopBuyuklugu = 50f;
		// With integer 480 / 2 = 240, the first target is x = 240 - 55 = 185 and y = 400 + 110 =
		// 510, below the centre line; the second target is y = 400 - 110 = 290, above it.
		parmakOyuncu1X = (CAMERA_WIDTH / 2) - (fOyuncuBuyuklugu / 2);
		parmakOyuncu1Y = 400 + fOyuncuBuyuklugu;
		parmakOyuncu2X = (CAMERA_WIDTH / 2) - (fOyuncuBuyuklugu / 2);
		parmakOyuncu2Y = 400 - (fOyuncuBuyuklugu);
		// Each call builds a fresh 512 by 512 atlas for the score font, and the previous reference
		// is simply dropped.
		if (bTextureSkor == null)
			bTextureSkor = new BuildableBitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		else {
			// Once sil, sonra ekle
			bTextureSkor = null;
			bTextureSkor = new BuildableBitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		}

		// 75 px white glyphs with a 2 px coloured stroke, drawn into the score atlas loaded below.
		font = FontFactory.createStrokeFromAsset(bTextureSkor, this, "gfx/CONTACT.ttf", 75, true, Color.WHITE, 2, Color.rgb(97, 134, 147));
		gameResources.addMusic();
		blueWins = new ClsNesne(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bluewins.png", 0, 0);
		redWins = new ClsNesne(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/redwins.png", 0, 0);
		pause = new ClsNesne(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/pause.png", 0, 0);
		
		pauseMenuArkaPlan = new ClsNesne(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/pauseArkaplan.png", 0, 0);
		pauseMenuMenu = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/menu.png", 0, 0);
		pauseMenuRestart = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/restart.png", 0, 0);
		pauseMenuResume = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/resume.png", 0, 0);
		pauseMenuSoundOn = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/sound_on.png", 0, 0);
		pauseMenuSoundOff = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/sound_off.png", 0, 0);
		pauseMenuMusicOn = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/pause_and_finish_music_on.png", 0, 0);
		pauseMenuMusicOff = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/pause_and_finish_music_off.png", 0, 0);
		
		finishMenuArkaPlan = new ClsNesne(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/pauseArkaplan.png", 0, 0);
		finishMenuMenu = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/menu.png", 0, 0);
		finishMenuRestart = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/restart.png", 0, 0);
		finishMenuSoundOn = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/sound_on.png", 0, 0);
		finishMenuSoundOff = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/sound_off.png", 0, 0);
		finishMenuMusicOn = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/pause_and_finish_music_on.png", 0, 0);
		finishMenuMusicOff = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/pause_and_finish_music_off.png", 0, 0);
		
		menuArkaplan = new ClsNesne(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/back.jpg", 0, 0);
		menuEasy = new ClsNesne(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_easy.png", 0, 0);
		menuEasyHover = new ClsNesne(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_easy_hover.png", 0, 0);
		menuMore = new ClsNesne(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_more.png", 0, 0);
		menuMoreHover = new ClsNesne(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_more_hover.png", 0, 0);
		menuMedium = new ClsNesne(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_med.png", 0, 0);
		menuMediumHover = new ClsNesne(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_medium_hover.png", 0, 0);
		menuHard = new ClsNesne(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_hard.png", 0, 0);
		menuHardHover = new ClsNesne(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_hard_hover.png", 0, 0);
		menuSoundOff = new ClsNesne(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_off.png", 0, 0);
		menuSoundOffHover = new ClsNesne(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_off_hover.png", 0, 0);
		menuSoundOn = new ClsNesne(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_on.png", 0, 0);
		menuSoundOnHover = new ClsNesne(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_on_hover.png", 0, 0);
		menuMusicOff = new ClsNesne(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_off.png", 0, 0);
		menuMusicOffHover = new ClsNesne(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_off_hover.png", 0, 0);
		menuMusicOn = new ClsNesne(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_on.png", 0, 0);
		menuMusicOnHover = new ClsNesne(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_on_hover.png", 0, 0);
		menuPlay = new ClsNesne(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_play.png", 0, 0);
		menuPlayHover = new ClsNesne(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_play_hover.png", 0, 0);
		menuQuit = new ClsNesne(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_quit.png", 0, 0);
		menuQuitHover = new ClsNesne(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/bt_quit_hover.png", 0, 0);
		

		// Paddle textures are 128 by 128 and the ball texture 64 by 64, while their bodies later
		// get radii of 45 and 25 px.
		oyuncu1 = new ClsBodyNesne(oyuncuBuyuklugu, oyuncuBuyuklugu, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/kol1.png", 0, 0);
		oyuncu2 = new ClsBodyNesne(oyuncuBuyuklugu, oyuncuBuyuklugu, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/kol2.png", 0, 0);
		top = new ClsBodyNesne(topBuyuklugu, topBuyuklugu, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/top.png", 0, 0);
		aftergol = new ClsNesne(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/goal.png", 0, 0);
		frozenNesne = new ClsNesne(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/frozen.png", 0, 0);
		particleGol = new ClsNesne(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/particlegol.png", 0, 0);
		particleKar = new ClsNesne(16, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/particlekar.png", 0, 0);

		// Two 32 by 1024 side walls, four 256 by 32 walls flanking the goals and two 256 by 32
		// goal-line bars.
		sahaAlt = new ClsBodyNesne(32, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/duvar.png", 0, 0);
		sahaUst = new ClsBodyNesne(32, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/duvar.png", 0, 0);
		sahaSagAlt = new ClsBodyNesne(256, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/kaleduvari.png", 0, 0);
		sahaSolAlt = new ClsBodyNesne(256, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/kaleduvari.png", 0, 0);
		sahaSagUst = new ClsBodyNesne(256, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/kaleduvari.png", 0, 0);
		sahaSolUst = new ClsBodyNesne(256, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/kaleduvari.png", 0, 0);
		kaleTop = new ClsBodyNesne(256, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/kaleduvarigol.png", 0, 0);
		kaleBottom = new ClsBodyNesne(256, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/kaleduvarigol.png", 0, 0);

		arkaPlanNesne = new ClsNesne(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA, IcyAirHockeyActivity.this, "gfx/Arkaplan.jpg", 0, 0);

		invisibleAreaTop = new ClsNesne(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/invis.png", 0, 0);
		invisibleAreaBottom = new ClsNesne(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/invis.png", 0, 0);

		// A 512 by 64 strip split into 8 columns and 1 row gives eight 64 by 64 frames, matching
		// the ball's size.
		topOlusma = new ClsAniNesne(512, 64, this, "gfx/top_anim.png", 0, 0, 8, 1);

		kirikSag = new ClsNesne[Constants.maxCracksNumber];
		kirikSol = new ClsNesne[Constants.maxCracksNumber];
		// The crack textures are loaded one by one here and are not in the batch array below.
		for (int i = 0; i < Constants.maxCracksNumber; i++) {
			kirikSag[i] = new ClsNesne(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/kirik_sol.png", 0, 0);
			kirikSol[i] = new ClsNesne(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/kirik_sag.png", 0, 0);
			mEngine.getTextureManager().loadTexture(kirikSag[i].oTexture);
			mEngine.getTextureManager().loadTexture(kirikSol[i].oTexture);
		}

		// Every other texture is loaded only through this array, so a new ClsNesne texture must be
		// added here or loaded separately like the crack textures.
		final ITexture[] textures = { kaleTop.oTexture, kaleBottom.oTexture, sahaUst.oTexture, sahaAlt.oTexture, sahaSagUst.oTexture, sahaSagAlt.oTexture, sahaSolUst.oTexture,
				sahaSolAlt.oTexture, oyuncu1.oTexture, oyuncu2.oTexture, top.oTexture, topOlusma.oTexture, arkaPlanNesne.oTexture, frozenNesne.oTexture, aftergol.oTexture,
				invisibleAreaTop.oTexture, invisibleAreaBottom.oTexture, this.bTextureSkor, menuArkaplan.oTexture, menuEasy.oTexture, menuHard.oTexture, menuMedium.oTexture, menuSoundOff.oTexture, menuSoundOn.oTexture, menuMusicOff.oTexture, menuMusicOn.oTexture, menuPlay.oTexture, menuQuit.oTexture, menuMore.oTexture, menuMoreHover.oTexture, menuEasyHover.oTexture, menuHardHover.oTexture, menuMediumHover.oTexture, menuSoundOffHover.oTexture, menuSoundOnHover.oTexture, menuMusicOffHover.oTexture, menuMusicOnHover.oTexture, menuPlayHover.oTexture, menuQuitHover.oTexture,pauseMenuArkaPlan.oTexture, pauseMenuMenu.oTexture, pauseMenuRestart.oTexture, pauseMenuResume.oTexture, pauseMenuSoundOn.oTexture, pauseMenuSoundOff.oTexture, pauseMenuMusicOn.oTexture, pauseMenuMusicOff.oTexture, blueWins.oTexture, redWins.oTexture, pause.oTexture, particleGol.oTexture, particleKar.oTexture };
		
		mEngine.getTextureManager().loadTextures(textures);
		// The font is loaded separately; its atlas, bTextureSkor, is part of the batch above.
		mEngine.getFontManager().loadFont(font);
	}

	/**
	 * Runs again through engineOnLoadScene, which recreates all four scenes, adds the particles
	 * again and rebuilds the menu, so anything attached to the old scenes is left behind.
	 */
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		sceneGame = new Scene();
		sceneMenu = new Scene();
		// Pause and finish are camera scenes, placed relative to the camera and not the game
		// world.
		scenePause = new CameraScene(camera);
		sceneFinish = new CameraScene(camera);
		particleResources.addParticle();
		// Overrides the 3 set in onLoadResources.
		zorlukDerecesi = 4f;
		createMenu();
		gameMenu.setMusicButtonsOnGameMenu();
		// createMenu has already made sceneMenu current, and returning it also makes it the
		// engine's starting scene.
		return sceneMenu;
	}

	/**
	 * The stored music preference alone decides the result: play when it is enabled, otherwise
	 * pause if playing, so calling this after any toggle brings playback in line with the setting.
	 */
	public void pausePlayMusic() {
		Log.d(Constants.LOG_TAG, "isMusicEnabledFromPreferences" + helper.isMusicEnabledFromPreferences());
		if (helper.isMusicEnabledFromPreferences()) {
			menuSound.play();
		} else if (menuSound.isPlaying()) {
			menuSound.pause();
		}
	}

	@Override
	public void onLoadComplete() {
	}

	/**
	 * The button sprites are reset from the stored preferences before the engine resumes, so they
	 * show the saved settings when play resumes.
	 */
	@Override
	public void onResumeGame() {
		Log.d(Constants.LOG_TAG, "onResumGame");
		gameMenu.setSoundButtonsOnGameMenu();
		gameMenu.setMusicButtonsOnGameMenu();
		super.onResumeGame();
	}

	/**
	 * Music stops whenever the activity is paused, whatever the preference; it restarts only when
	 * pausePlayMusic runs again.
	 */
	@Override
	public void onPauseGame() {
		menuSound.pause();
		super.onPauseGame();
	}

	private void pauseGame() {
		gameEvents.pauseGame();
	}

	private void finishGame(int win) {
		gameEvents.finishGame(win);
	}

	public void resumeGame() {
		gameEvents.resumeGame();
	}

	public void restartGame() {
		gameEvents.restartGame();
	}

	/**
	 * gameMenu builds the menu content, and the menu scene is then shown.
	 */
	private void createMenu() {
		gameMenu.createMenu();
		mEngine.setScene(sceneMenu);
	}

	public void engineOnLoadScene() {
		mEngine.setScene(onLoadScene());
	}

	/**
	 * Both checks act only when fixture B belongs to the ball; fixture A's body is compared with
	 * bodies looked up through the connector manager on every contact.
	 */
	private ContactListener createContactListener()
	{
		return new ContactListener()
		{
			@Override
			public void beginContact(Contact pContact) {
				
				// Ball against either paddle: play the hit sound, but only on the game scene with
				// sound on and the sound loaded.
				if(pContact.getFixtureB().getBody() == myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(top.oSprite))
				{
					if((pContact.getFixtureA().getBody() == getPhysicsConnectorManagerShapePlayer1() || pContact.getFixtureA().getBody() == getPhysicsConnectorManagerShapePlayer2()))
					{
						if(isGameScene && isSoundActive && soundBallPlayers != null)
							soundBallPlayers.play();
					}
				}
				
				// sahaUst, placed at x 5, maps to wallHitRight, and sahaAlt, at x 443, maps to
				// wallHitLeft; the branches are exclusive, so one contact fires at most one
				// handler.
				if(pContact.getFixtureB().getBody() == myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(top.oSprite))
				{
					if(pContact.getFixtureA().getBody() == getPhysicsConnectorManagerShapeWallRight())
					{
						wallHitRight();
					}
					else if(pContact.getFixtureA().getBody() == getPhysicsConnectorManagerShapeWallLeft())
					{
						wallHitLeft();
					}
					else if(pContact.getFixtureA().getBody() == getPhysicsConnectorManagerShapeWallLeftTop())
					{
						wallHitLeftTop();
					}
					else if(pContact.getFixtureA().getBody() == getPhysicsConnectorManagerShapeWallLeftBottom())
					{
						wallHitLeftBottom();
					}
					else if(pContact.getFixtureA().getBody() == getPhysicsConnectorManagerShapeWallRightTop())
					{
						wallHitRightTop();
					}
					else if(pContact.getFixtureA().getBody() == getPhysicsConnectorManagerShapeWallRightBottom())
					{
						wallHitRightBottom();
					}
					else if(pContact.getFixtureA().getBody() == getPhysicsConnectorManagerShapeKaleTop())
					{
						// The top goal bar counts for score1 and the bottom bar for score2 inside
						// goalState.
						goalState(true);
					}
					else if(pContact.getFixtureA().getBody() == getPhysicsConnectorManagerShapeKaleBottom())
					{
						goalState(false);
					}
				}
			}

			@Override
			public void endContact(Contact contact) {
			}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
			}
		};
	}

	// ===========================================================
	// buildScene
	// ===========================================================
	public void oyunVarliklari() {
		// A new MenuSprites object is made on every build of the game scene.
		menuSprites = new MenuSprites(this, mEngine);
		this.isGameScene = true;
		this.isMenuScene = false;
		this.isPauseScene = false;
		this.isFinishScene = false;
		this.mEngine.enableVibrator(IcyAirHockeyActivity.this);
		// A gravity of 0.00000035 m/s² is nearly zero, giving a flat table where nothing drifts;
		// the false turns off body sleeping.
		this.myPhysicsWorld = new PhysicsWorld(new Vector2(0, 0.00000035303614f), false);
		// At x 111 a 256 px wide banner spans 111 to 367, centred on the 240 px midline.
		redWins.oSprite = new Sprite(111, 361, redWins.oTextureRegion);
		blueWins.oSprite = new Sprite(111, 361, blueWins.oTextureRegion);
		pause.oSprite = new Sprite(111, 361, pause.oTextureRegion);
		
		// The visibility calls below use the pause and finish menu sprites, so these builders run
		// first.
		menuSprites.pauseMenu();
		menuSprites.pauseMenuRestart();
		menuSprites.pauseMenuResume();
		menuSprites.pauseMenuSoundOnOff();
		menuSprites.pauseMenuMusicOnOff();
		menuSprites.finishMenuMenu();
		menuSprites.finishMenuRestart();
		menuSprites.finishMenuSoundOnOff();
		menuSprites.finishMenuMusicOnOff();
		setSoundButtonsPauseAndFinishMenu();
		setMusicButtonsPauseAndFinishMenu();
		gameMenu.setSoundButtonsOnGameMenu();
		gameMenu.setMusicButtonsOnGameMenu();
		
		// The invisible top and bottom areas take the touches that set the finger targets; they
		// are registered so the scene passes touches to them.
		gameMultitouch.invisibleAreaTop();
		this.sceneGame.registerTouchArea(invisibleAreaTop.oSprite);
		gameMultitouch.invisibleAreaBottom();
		this.sceneGame.registerTouchArea(invisibleAreaBottom.oSprite);
		
		// Must come before the second paddle is placed, since its start point is read from
		// sahaSolUst and kaleTop sprite sizes.
		groundSpriteAndPhysics();
		// 240 - 55 = 185, and the first paddle starts at y 700 - 110 = 590.
		float playersX = (CAMERA_WIDTH / 2) - (fOyuncuBuyuklugu / 2);
		oyuncu1.oSprite = new Sprite(playersX, 700 - fOyuncuBuyuklugu, oyuncu1.oTextureRegion)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// Follow the first player's finger
				float velocityX = parmakOyuncu1X - oyuncu1.oSprite.getX();
				float velocityY = parmakOyuncu1Y - oyuncu1.oSprite.getY();
				oyuncu1.oBody.setLinearVelocity(velocityX, velocityY);
			}
		};

		// With the 256 px wall texture and 64 px ball this puts the second paddle at x 320, and
		// with the 32 px goal bar at y 96.
		float x = sahaSolUst.oSprite.getWidth() + topBuyuklugu;
		float y = kaleTop.oSprite.getHeight() + topBuyuklugu;
		oyuncu2.oSprite = new Sprite(x, y, oyuncu2.oTextureRegion)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// Without a touch this paddle is driven from the ball's update in
				// topOnManagedUpdate instead.
				if(isSecondPlayerTouching)
				{
					oyuncu2.oBody.setLinearVelocity(parmakOyuncu2X - oyuncu2.oSprite.getX(), parmakOyuncu2Y - oyuncu2.oSprite.getY());
				}
			}
		};
		
		// 240 - 32 = 208 and 400 - 32 = 368 place the ball's centre on the field centre.
		top.oSprite = new Sprite(240 - topBuyuklugu / 2, 400 - topBuyuklugu / 2, top.oTextureRegion)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// The ball's per-frame update also runs the second player's idle counter and the
				// computer opponent.
				topOnManagedUpdate(pSecondsElapsed);
			}

		};
		// Hidden until a goal, when goalState moves it to the respawn point and shows it.
		topOlusma.oSprite = new AnimatedSprite(0, 0, topOlusma.oAnimasyon);
		topOlusma.oSprite.setVisible(false);
		
		myPhysicsWorld.setContactListener(createContactListener());
		// Bodies are created only now because their positions are read from the sprites made
		// above.
		playersAndBallsPhysicsConnector();
		
		// The text is created with room for "X".length() = 1 character; a match ends at 7, so each
		// score fits in one digit.
		cTextSkor1 = new ChangeableText(385, 402, font, "", "X".length());
		cTextSkor2 = new ChangeableText(385, 315, font, "", "X".length());
		cTextSkor1.setRotation(90);
		cTextSkor2.setRotation(90);
		
		scenePauseAttachChild();
		sceneFinishAttachChild();
		
		blueWins.oSprite.setVisible(false);
		redWins.oSprite.setVisible(false);
		pause.oSprite.setVisible(true);
		
		setSoundButtonsPauseAndFinishMenu();
		
		// With no background the pause and finish overlays let the game field show through.
		scenePause.setBackgroundEnabled(false);
		sceneFinish.setBackgroundEnabled(false);
		
		// Attach order is draw order: the background first, then the invisible touch areas, then
		// the score, bodies, cracks and particles on top.
		this.sceneGame.attachChild(arkaPlanNesne.oSprite);
		this.sceneGame.attachChild(invisibleAreaTop.oSprite);
		this.sceneGame.attachChild(invisibleAreaBottom.oSprite);
		cTextSkor1.setVisible(true);
		cTextSkor2.setVisible(true);
		sceneGameAttachChild();
		// The physics world steps as an update handler of sceneGame, so it advances only while
		// that scene is being updated.
		this.sceneGame.registerUpdateHandler(myPhysicsWorld);
		this.mEngine.setScene(sceneGame);
	}
	
	/**
	 * Each lookup goes through the connector manager by sprite and so finds a body only after
	 * playersAndBallsPhysicsConnector has registered that sprite's connector.
	 */
	private Body getPhysicsConnectorManagerShapeWallLeft() {
		return myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(sahaAlt.oSprite);
	}
	private Body getPhysicsConnectorManagerShapeWallRight() {
		return myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(sahaUst.oSprite);
	}
	private Body getPhysicsConnectorManagerShapeWallLeftTop() {
		return myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(sahaSolUst.oSprite);
	}

	private Body getPhysicsConnectorManagerShapeWallLeftBottom() {
		return myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(sahaSolAlt.oSprite);
	}
	private Body getPhysicsConnectorManagerShapeWallRightTop() {
		return myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(sahaSagUst.oSprite);
	}

	private Body getPhysicsConnectorManagerShapeWallRightBottom() {
		return myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(sahaSagAlt.oSprite);
	}
	
	private Body getPhysicsConnectorManagerShapeKaleTop() {
		return myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(kaleTop.oSprite);
	}

	private Body getPhysicsConnectorManagerShapeKaleBottom() {
		return myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(kaleBottom.oSprite);
	}
	
	private Body getPhysicsConnectorManagerShapePlayer1() {
		return myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(oyuncu1.oSprite);
	}

	private Body getPhysicsConnectorManagerShapePlayer2() {
		return myPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(oyuncu2.oSprite);
	}

	/**
	 * Side walls are 32 px wide at x 5 and 443; the goal-side walls reach from x -93 to 163 and
	 * from 318 to 574, leaving a gap between them, and the goal bars at y -25 and 790 lie mostly
	 * off the 0 to 800 field.
	 */
	private void groundSpriteAndPhysics() {
		sahaUst.oSprite = new Sprite(5, 0, sahaUst.oTextureRegion);
		sahaAlt.oSprite = new Sprite(443, 0, sahaAlt.oTextureRegion);
		sahaSagUst.oSprite = new Sprite(318,5, sahaSagUst.oTextureRegion);
		sahaSagAlt.oSprite = new Sprite(318,763, sahaSagAlt.oTextureRegion);
		sahaSolUst.oSprite = new Sprite(-93, 5, sahaSolUst.oTextureRegion);
		sahaSolAlt.oSprite = new Sprite(-93, 763, sahaSolAlt.oTextureRegion);
		kaleTop.oSprite = new Sprite(160, -25, kaleTop.oTextureRegion);
		kaleBottom.oSprite = new Sprite(160, 790, kaleBottom.oTextureRegion);

		// Static boxes sized from their sprites, so they never move when the paddles push against
		// them.
		sahaUst.oBody = PhysicsFactory.createBoxBody(myPhysicsWorld, sahaUst.oSprite, BodyDef.BodyType.StaticBody, wallFixtureDef);
		sahaAlt.oBody = PhysicsFactory.createBoxBody(myPhysicsWorld, sahaAlt.oSprite, BodyDef.BodyType.StaticBody, wallFixtureDef);
		sahaSagUst.oBody = PhysicsFactory.createBoxBody(myPhysicsWorld, sahaSagUst.oSprite, BodyDef.BodyType.StaticBody, wallFixtureDef);
		sahaSagAlt.oBody = PhysicsFactory.createBoxBody(myPhysicsWorld, sahaSagAlt.oSprite, BodyDef.BodyType.StaticBody, wallFixtureDef);
		sahaSolUst.oBody = PhysicsFactory.createBoxBody(myPhysicsWorld, sahaSolUst.oSprite, BodyDef.BodyType.StaticBody, wallFixtureDef);
		sahaSolAlt.oBody = PhysicsFactory.createBoxBody(myPhysicsWorld, sahaSolAlt.oSprite, BodyDef.BodyType.StaticBody, wallFixtureDef);
		kaleTop.oBody = PhysicsFactory.createBoxBody(myPhysicsWorld, kaleTop.oSprite, BodyDef.BodyType.StaticBody, wallFixtureDef);
		kaleBottom.oBody = PhysicsFactory.createBoxBody(myPhysicsWorld, kaleBottom.oSprite, BodyDef.BodyType.StaticBody, wallFixtureDef);
	}

	private void playersAndBallsPhysicsConnector() {
		// The paddle circle has a 45 px radius, centred at sprite x plus 64, half the 128 px
		// texture.
		oyuncu1.oBody = PhysicsFactory.createCircleBody(myPhysicsWorld,
				(oyuncu1.oSprite.getX() + (oyuncuBuyuklugu / 2)),
				(oyuncu1.oSprite.getY() + (oyuncuBuyuklugu / 2)),
				45, 0,
				BodyDef.BodyType.DynamicBody, wallFixtureDef);
		MassData massDataPlayer1 = oyuncu1.oBody.getMassData();
		// Both paddles get a mass of 500, so the ball glances off them while they barely yield.
		massDataPlayer1.mass = 500;
		oyuncu1.oBody.setMassData(massDataPlayer1);
		
		oyuncu2.oBody = PhysicsFactory.createCircleBody(myPhysicsWorld,
				(oyuncu2.oSprite.getX() + (oyuncuBuyuklugu / 2)),
				(oyuncu2.oSprite.getY() + (oyuncuBuyuklugu / 2)),
				45, 0,
				BodyDef.BodyType.DynamicBody, wallFixtureDef);
		MassData massDataPlayer2 = oyuncu2.oBody.getMassData();
		massDataPlayer2.mass = 500;
		oyuncu2.oBody.setMassData(massDataPlayer2);

		// The ball circle has a 25 px radius, centred the same way from its 64 px texture.
		top.oBody = PhysicsFactory.createCircleBody(myPhysicsWorld,
				(top.oSprite.getX() + (topBuyuklugu / 2)),
				(top.oSprite.getY() + (topBuyuklugu / 2)),
				25, 0,
				BodyDef.BodyType.DynamicBody, wallFixtureDef);
		
		// With position and rotation updates on, each sprite follows its body every step; these
		// connectors are also what the body lookups used by the contact listener search.
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(oyuncu1.oSprite, oyuncu1.oBody, true, true));
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(oyuncu2.oSprite, oyuncu2.oBody, true, true));
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(top.oSprite, top.oBody, true, true));
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sahaUst.oSprite, sahaUst.oBody, true, true));
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sahaAlt.oSprite, sahaAlt.oBody, true, true));
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sahaSagUst.oSprite, sahaSagUst.oBody, true, true));
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sahaSagAlt.oSprite, sahaSagAlt.oBody, true, true));
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sahaSolUst.oSprite, sahaSolUst.oBody, true, true));
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sahaSolAlt.oSprite, sahaSolAlt.oBody, true, true));
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(kaleTop.oSprite, kaleTop.oBody, true, true));
		myPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(kaleBottom.oSprite, kaleBottom.oBody, true, true));
		
		// Velocities
		top.oBody.setAngularDamping(25); // Dönme hizi 0 yapilsin
		// Heavy angular damping keeps the paddles from spinning; only the first paddle gets linear
		// damping.
		oyuncu1.oBody.setAngularDamping(50f);
		oyuncu1.oBody.setLinearDamping(1.0f);
		oyuncu2.oBody.setAngularDamping(50f);
	}

	/**
	 * Shows exactly one of each on/off pair by reading the stored preference into isSoundActive,
	 * which also gates every sound played in this class.
	 */
	public void setSoundButtonsPauseAndFinishMenu() {
		isSoundActive = helper.isSoundFxEnabledFromPreferences();
		pauseMenuSoundOn.oSprite.setVisible(isSoundActive);
		pauseMenuSoundOff.oSprite.setVisible(!isSoundActive);
		finishMenuSoundOn.oSprite.setVisible(isSoundActive);
		finishMenuSoundOff.oSprite.setVisible(!isSoundActive);
	}

	/**
	 * Same pairing for music, then brings actual playback in line with the preference.
	 */
	public void setMusicButtonsPauseAndFinishMenu() {
		isMusicActive = helper.isMusicEnabledFromPreferences();
		pauseMenuMusicOn.oSprite.setVisible(isMusicActive);
		pauseMenuMusicOff.oSprite.setVisible(!isMusicActive);
		finishMenuMusicOn.oSprite.setVisible(isMusicActive);
		finishMenuMusicOff.oSprite.setVisible(!isMusicActive);
		pausePlayMusic();
	}

	/**
	 * particleResources.addParticle in onLoadScene must already have created the particle systems
	 * attached below.
	 */
	private void sceneGameAttachChild() {
		this.sceneGame.attachChild(cTextSkor1);
		this.sceneGame.attachChild(cTextSkor2);
		this.sceneGame.attachChild(oyuncu1.oSprite);
		this.sceneGame.attachChild(oyuncu2.oSprite);
		this.sceneGame.attachChild(top.oSprite);
		this.sceneGame.attachChild(sahaUst.oSprite);
		this.sceneGame.attachChild(sahaAlt.oSprite);
		this.sceneGame.attachChild(sahaSagUst.oSprite);
		this.sceneGame.attachChild(sahaSagAlt.oSprite);
		this.sceneGame.attachChild(sahaSolUst.oSprite);
		this.sceneGame.attachChild(sahaSolAlt.oSprite);
		this.sceneGame.attachChild(kaleTop.oSprite);
		this.sceneGame.attachChild(kaleBottom.oSprite);
		
		for (int i = 0; i < Constants.maxCracksNumber; i++) {
			// -800 / 4 = -200 parks every crack above the screen; the left-column sprites sit at x
			// 13 and the right-column ones at 480 - 43 = 437.
			kirikSag[i].oSprite = new Sprite(13, -CAMERA_HEIGHT / 4, kirikSag[i].oTextureRegion);
			kirikSol[i].oSprite = new Sprite(CAMERA_WIDTH - 43, -CAMERA_HEIGHT / 4, kirikSol[i].oTextureRegion);
			this.sceneGame.attachChild(kirikSag[i].oSprite);
			this.sceneGame.attachChild(kirikSol[i].oSprite);
		}
		this.sceneGame.attachChild(topOlusma.oSprite);
		
		this.sceneGame.attachChild(particleSystemAfterGol);
		this.sceneGame.attachChild(particleSystemGolUst);
		this.sceneGame.attachChild(particleSystemGolUst1);
		this.sceneGame.attachChild(particleSystemGolAlt);
		this.sceneGame.attachChild(particleSystemGolAlt1);
		this.sceneGame.attachChild(particleSystemKarSag);
		this.sceneGame.attachChild(particleSystemKarSol);
		// With binding on, a touch that starts on a touch area keeps going to that area after the
		// finger leaves it.
		this.sceneGame.setTouchAreaBindingEnabled(true);		
	}

	/**
	 * The pause overlay; both on and off buttons are attached and registered, and visibility
	 * decides which one is shown.
	 */
	private void scenePauseAttachChild() {
		scenePause.attachChild(pauseMenuArkaPlan.oSprite);
		scenePause.attachChild(pauseMenuMenu.oSprite);
		scenePause.attachChild(pauseMenuRestart.oSprite);
		scenePause.attachChild(pauseMenuResume.oSprite);
		scenePause.attachChild(pauseMenuSoundOff.oSprite);
		scenePause.attachChild(pauseMenuSoundOn.oSprite);
		scenePause.attachChild(pauseMenuMusicOff.oSprite);
		scenePause.attachChild(pauseMenuMusicOn.oSprite);
		scenePause.attachChild(pause.oSprite);

		scenePause.registerTouchArea(pauseMenuMenu.oSprite);
		scenePause.registerTouchArea(pauseMenuRestart.oSprite);
		scenePause.registerTouchArea(pauseMenuResume.oSprite);
		scenePause.registerTouchArea(pauseMenuSoundOn.oSprite);
		scenePause.registerTouchArea(pauseMenuSoundOff.oSprite);
		scenePause.registerTouchArea(pauseMenuMusicOn.oSprite);
		scenePause.registerTouchArea(pauseMenuMusicOff.oSprite);
	}

	/**
	 * The finish overlay holds both win banners, and only the winner's banner is made visible.
	 */
	private void sceneFinishAttachChild() {
		sceneFinish.attachChild(finishMenuArkaPlan.oSprite);
		sceneFinish.attachChild(finishMenuMenu.oSprite);
		sceneFinish.attachChild(finishMenuRestart.oSprite);
		sceneFinish.attachChild(finishMenuSoundOn.oSprite);
		sceneFinish.attachChild(finishMenuSoundOff.oSprite);
		sceneFinish.attachChild(finishMenuMusicOn.oSprite);
		sceneFinish.attachChild(finishMenuMusicOff.oSprite);
		sceneFinish.attachChild(redWins.oSprite);
		sceneFinish.attachChild(blueWins.oSprite);
		
		sceneFinish.registerTouchArea(finishMenuMenu.oSprite);
		sceneFinish.registerTouchArea(finishMenuRestart.oSprite);
		sceneFinish.registerTouchArea(finishMenuSoundOn.oSprite);
		sceneFinish.registerTouchArea(finishMenuSoundOff.oSprite);
		sceneFinish.registerTouchArea(finishMenuMusicOn.oSprite);
		sceneFinish.registerTouchArea(finishMenuMusicOff.oSprite);
	}
	
	// ===========================================================
	// Opponent Processes
	// ===========================================================
	private void topOnManagedUpdate(float pSecondsElapsed) {
		// The counter grows by one per ball update, so 100 updates must pass, about 1.7 s at 60
		// frames per second, before the computer takes over.
		if (!isSecondPlayerTouching)
		{
			secondPlayerWaitingTime += 1.0f;
			// The computer takes over once the second player has been idle long enough
			if (isSecondPlayerExpired() && !isGoalProcessing)
				computerPlays();
			else
				oyuncu2.oBody.setLinearVelocity(0, 0);
		}
		else
		{
			// Any touch resets the idle count, so the computer stops the moment a finger comes
			// down.
			secondPlayerWaitingTime = 0;
		}
	}

	private boolean isSecondPlayerExpired() {
		return secondPlayerWaitingTime >= beklemeSiniri;
	}
	
	/**
	 * Called from beginContact inside the physics step; isGoalInTopGate is true for a hit on the
	 * top goal bar.
	 */
	public void goalState(final boolean isGoalInTopGate) {
		isGoalProcessing = true;
		top.oSprite.setVisible(true);
		topOlusma.oSprite.setVisible(true);
		// Velocity is changed here directly, while the position changes wait for the update
		// thread.
		oyuncu2.oBody.setLinearVelocity(0, 0);
		
		// beginContact runs inside the physics step, while Box2D has the world locked, so moving
		// the ball, and below the computer's paddle, is deferred to the update thread rather than
		// done here. At 32 px per metre, (6.25, -9.375) m is (200, -300) px, above the top edge of
		// the 800 px field.
		runOnUpdateThread(new Runnable() {
		    public void run() {
		    	top.oBody.setLinearVelocity(0, 0);
				top.oBody.setTransform(6.25f, -9.375f, 0); // move the ball off the field
				particleSystemAfterGol.setParticlesSpawnEnabled(true);
		    }
		  });
		// Keeps wall hits from making snow or sound while the ball is away; cleared when the ball
		// reappears.
		isScored  = true;
		// 100 ms vibration on each goal.
		mEngine.vibrate(100);
		if(isGameScene && isSoundActive && soundGol != null)
		{
			soundGol.play();
		}
		ParticleSystem system = null;
		// A top-gate goal scores for score1 and respawns the ball at (240, 310) in the upper half;
		// an idle computer paddle is moved to (7.1875, 3.125) m, which is (230, 100) px.
		if(isGoalInTopGate)
		{
			score1++;
			system = particleSystemGolAlt;
			if(!isSecondPlayerTouching)
				runOnUpdateThread(new Runnable() {
				    public void run() {
						oyuncu2.oBody.setTransform(7.1875f, 3.125f, 0);
				    }
				  });
			// The 64 px animation's top-left is the respawn centre minus 32, here (208, 278).
			topOlusma.oSprite.setPosition(240 - topBuyuklugu / 2, 310 - topBuyuklugu / 2);
			ballCreationAnimation(240, 310);
		}
		else
		{
			// A bottom-gate goal scores for score2 and respawns the ball at (240, 490) in the
			// lower half.
			score2++;
			system = particleSystemGolUst1;
			topOlusma.oSprite.setPosition(240 - topBuyuklugu / 2, 490 - topBuyuklugu / 2);
			ballCreationAnimation(240, 490);
		}
		// The goal particles burst until goalTimer fires after timeGol, 0.6 s.
		system.setParticlesSpawnEnabled(true);
		final ParticleSystem finalSystem = system;
		mEngine.registerUpdateHandler(goalTimer = new TimerHandler(timeGol, false, new ITimerCallback()
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				finalSystem.setParticlesSpawnEnabled(false);
				mEngine.unregisterUpdateHandler(goalTimer);
			}
		}));
		
		// The after-goal particles, started on the update thread above, stop after timeAfter.
		mEngine.registerUpdateHandler(afterTimer = new TimerHandler(timeAfter, false, new ITimerCallback()
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				timeAfter = 1;
				particleSystemAfterGol.setParticlesSpawnEnabled(false);
				mEngine.unregisterUpdateHandler(afterTimer);
			}
		}));
		
		// Scores are redrawn after both counters have been updated.
		cTextSkor2.setText(Integer.toString(score2));
		cTextSkor1.setText(Integer.toString(score1));
		
		// The first side to reach 7 ends the match; finishGame gets 1 or 2 for the winner.
		if(score1 == 7)
		{
			finishGame(1);
		}
		else if(score2 == 7)
		{
			finishGame(2);
		}
	}
	/**
	 * Ball sprite top at or above 400 - 25 = 375 px, so its centre is in the upper half.
	 */
	private boolean isBallInTheTopZone() {
		return top.oSprite.getY() <= 400 - fTopBuyuklugu / 2;
	}
	/**
	 * Second paddle's top at or above 400 - 110 = 290 px.
	 */
	private boolean isPlayerTopInTheTopZone() {
		return oyuncu2.oSprite.getY() <= 400 - fOyuncuBuyuklugu;
	}

	/**
	 * The first three branches are exclusive and pick a move from where the ball is; the last
	 * check can then override it if the paddle has strayed too low.
	 */
	private void computerPlays() {
		float velocityX, velocityY;
		// Top of the screen is 0, computer(player) must stay on top
		if(isBallInTheTopZone() && top.oSprite.getY()>(fTopBuyuklugu)*2) {
			velocityX = zorlukDerecesi*((top.oBody.getPosition().x) - (oyuncu2.oBody.getPosition().x));
			velocityY = zorlukDerecesi*((top.oBody.getPosition().y) - (oyuncu2.oBody.getPosition().y));
			oyuncu2.oBody.setLinearVelocity(velocityX, velocityY);
		}
		else if(top.oSprite.getY()>0 && top.oSprite.getY()<(fTopBuyuklugu)*2)
		{
			velocityX = 10*(((CAMERA_WIDTH/2) - (fOyuncuBuyuklugu / 2))/32 - (oyuncu2.oSprite.getX()/32));
			velocityY = 10*(0.3125f - (oyuncu2.oSprite.getY()/32));
			oyuncu2.oBody.setLinearVelocity(velocityX, velocityY);
		}
		else if(top.oSprite.getX()>45 && top.oSprite.getX()<CAMERA_WIDTH-(oyuncuBuyuklugu-14)) // ball is in the screen
		{
			velocityX = 10*((top.oSprite.getX()/32) - ((oyuncu2.oSprite.getX() + 30)/32));
			velocityY = 1.5625f - (oyuncu2.oSprite.getY()/32);
			oyuncu2.oBody.setLinearVelocity(velocityX, velocityY);
		}
		// A paddle top below 290 px is pulled back up with the same tracking formula, replacing
		// any velocity set above.
		if(!isPlayerTopInTheTopZone())
		{
			velocityX = 10*((top.oSprite.getX()/32) - ((oyuncu2.oSprite.getX() + 30)/32));
			velocityY = 1.5625f - (oyuncu2.oSprite.getY()/32);
			oyuncu2.oBody.setLinearVelocity(velocityX, velocityY);
		}
	}

	// ===========================================================
	// animation
	// ===========================================================
	private void ballCreationAnimation(final int sx, final int sy) {
		
		// Eight frames at 150 ms each play once, so the ball reappears about 1.2 s after the goal.
		topOlusma.oSprite.animate(150,false, 
				new AnimatedSprite.IAnimationListener()
				{                
					public void onAnimationEnd(
							AnimatedSprite pAnimatedSprite) 
					{
						// Clears isScored and isGoalProcessing, so wall effects and the computer
						// opponent resume together with the ball.
						isScored  = false;
						topOlusma.oSprite.setVisible(false);
						top.oSprite.setVisible(true);
						oyuncu1.oSprite.setVisible(true);
						top.oBody.setLinearVelocity(0, 0);
						// Pixel respawn points are turned into metres: (240, 310) becomes (7.5,
						// 9.6875).
						top.oBody.setTransform(sx/32f, sy/32f, 0);
						isGoalProcessing = false;
					}
				});
	}

	// ===========================================================
	// BALL FUNCTIONS
	// ===========================================================
	private boolean isBallInTheScreenY() {
		return top.oBody.getPosition().y >= 0 && top.oBody.getPosition().y <= 800;
	}

	/**
	 * 9.9375 m is 318 px and 5.0625 m is 162 px, the inner edges of the walls flanking each goal.
	 */
	private boolean isBallNotInTheGoalPost() {
		return top.oBody.getPosition().x >= 9.9375f || top.oBody.getPosition().x <= 5.0625f;
	}
	
	/**
	 * Left and top walls: snow bursts at the hit point, then the sound and nudge, then a second
	 * nudge; a slow vx is pushed twice toward positive, e.g. 0.2 becomes 0.1 and then 0.3.
	 */
	private void ballHitsLeftAndTopWall(float particleKarX, float particleKarY) {
		particleEmitterKarSol.setCenter(particleKarX, particleKarY);
		if(!isScored)
			particleSystemKarSol.setParticlesSpawnEnabled(true);
		registerUpdateHandlerParticleSystemKarSol();
		playWallSoundAndNudgeBall();
		setBallVelocityAfterWallImpactSolveUst();
	}
	
	/**
	 * Right and bottom walls: the shared nudge pushes positive, then this side's rule flips vx
	 * negative, e.g. 0.2 becomes 0.1 and then -0.7.
	 */
	private void ballHitsRightAndBottomWall(float particleKarX, float particleKarY) {
		particleEmitterKarSag.setCenter(particleKarX, particleKarY);
		if(!isScored)
			particleSystemKarSag.setParticlesSpawnEnabled(true);
		registerUpdateHandlerParticleSystemKarSag();
		playWallSoundAndNudgeBall();
		setBallVelocityAfterWallImpactSagveAlt();
	}
	
	public void wallHitLeft() {
		// 37 + 50 × 3.6 / 7 ≈ 62.71, so the snow point's x is 480 - 62.71 + 25 - 1 ≈ 441.3, next
		// to the wall at x 443, at the ball's centre height.
		double ballCentreFromScreenEdge = (37 + (fTopBuyuklugu * 3.6) / 7);
		float particleKarX = (float) (CAMERA_WIDTH - ballCentreFromScreenEdge + (fTopBuyuklugu / 2) - 1);
		float particleKarY = top.oSprite.getY() + (fTopBuyuklugu / 2);
		ballHitsLeftAndTopWall(particleKarX, particleKarY);
		manageWallCracksLeft(particleKarY);
	}

	public void wallHitRight() {
		double ballCentreFromScreenEdge = (37 + (fTopBuyuklugu * 3.6) / 7);
		float particleKarY = top.oSprite.getY() + (fTopBuyuklugu / 2);
		// 62.71 - 25 ≈ 37.7 px, just inside the wall at x 5.
		float particleKarX = (float) (ballCentreFromScreenEdge - (fTopBuyuklugu / 2));
		ballHitsRightAndBottomWall(particleKarX, particleKarY);
		manageWallCracksRight(particleKarY);
	}
	
	public void wallHitLeftTop() {
		// Top hits put the snow at y 37 and the ball centre's x; these write the fields, where the
		// side-wall handlers use locals.
		particleKarY = 37;
		particleKarX = top.oSprite.getX() + (fTopBuyuklugu / 2);
		ballHitsLeftAndTopWall(particleKarX, particleKarY);
	}
	
	public void wallHitRightTop() {
		particleKarY = 37;
		particleKarX = top.oSprite.getX() + (fTopBuyuklugu / 2);
		ballHitsLeftAndTopWall(particleKarX, particleKarY);
	}
	
	public void wallHitLeftBottom() {
		// Bottom hits put the snow at y 763, where the bottom goal-side walls start.
		particleKarY = 763;
		particleKarX = top.oSprite.getX() + (fTopBuyuklugu / 2);
		ballHitsRightAndBottomWall(particleKarX, particleKarY);
	}
	
	public void wallHitRightBottom() {
		particleKarY = 763;
		particleKarX = top.oSprite.getX() + (fTopBuyuklugu / 2);
		ballHitsRightAndBottomWall(particleKarX, particleKarY);
	}

	/**
	 * Moves the current ring slot to the hit height and hides it; if it overlaps any other crack
	 * it stays hidden and the index does not advance, so the same slot is tried again on the next
	 * hit.
	 */
	private void manageWallCracksLeft(float particleKarY) {
		kirikSol[solKir].oSprite.setPosition(kirikSol[solKir].oSprite.getX(), particleKarY);
		kirikSol[solKir].oSprite.setVisible(false);
		boolean ciz = false;

		for (int i = 0; i < Constants.maxCracksNumber; i++) {
			if (i != solKir) {
				if (kirikSol[solKir].oSprite.collidesWith(kirikSol[i].oSprite)) {
					ciz = true;
					break;
				}
			}
		}
		if (!ciz) {
			kirikSol[solKir].oSprite.setVisible(true);
			final int silinecek = solKir;
			// A shown crack stays for 30 s, then its timer parks it back at y -200 and removes
			// itself.
			getEngine().registerUpdateHandler(kirikSol[solKir].timer = new TimerHandler(30, false, new ITimerCallback() {
				public void onTimePassed(TimerHandler pTimerHandler) {
					kirikSol[silinecek].oSprite.setPosition(kirikSol[solKir].oSprite.getX(), -200);
					mEngine.unregisterUpdateHandler(kirikSol[silinecek].timer);
				}
			}));

			// Wraps after the last slot, so the oldest crack is reused once all maxCracksNumber
			// are in use.
			if (solKir < Constants.maxCracksNumber - 1)
				solKir++;
			else
				solKir = 0;
		}

	}

	/**
	 * Same ring logic as the left wall, for kirikSag and sagKir.
	 */
	private void manageWallCracksRight(float particleKarY) {
		Sprite sprite = kirikSag[sagKir].oSprite;
		sprite.setPosition(sprite.getX(), particleKarY);
		sprite.setVisible(false);
		boolean isCollidesWithAnotherCrack = false;
		for (int i = 0; i < Constants.maxCracksNumber; i++) {
			if (i != sagKir) {
				if (sprite.collidesWith(kirikSag[i].oSprite)) {
					isCollidesWithAnotherCrack = true;
					break;
				}
			}
		}
		if (!isCollidesWithAnotherCrack) {
			sprite.setVisible(true);
			final int silinecek = sagKir;
			getEngine().registerUpdateHandler(kirikSag[sagKir].timer = new TimerHandler(30, false, new ITimerCallback() {
				public void onTimePassed(TimerHandler pTimerHandler) {
					kirikSag[silinecek].oSprite.setPosition(kirikSag[sagKir].oSprite.getX(), -200);
					mEngine.unregisterUpdateHandler(kirikSag[silinecek].timer);
				}
			}));

			if (sagKir < Constants.maxCracksNumber - 1)
				sagKir++;
			else
				sagKir = 0;
		}
	}

	/**
	 * Only a slow horizontal speed, |vx| < 1 m/s, is changed: vx becomes -2vx - 0.5, so 0 gives
	 * -0.5 and 0.2 gives -0.9.
	 */
	public void setBallVelocityAfterWallImpactSagveAlt() {
		// with this way ball would never again attached to Y axis
		if (Math.abs(top.oBody.getLinearVelocity().x) < 1.0f) {
			top.oBody.setLinearVelocity(-2 * top.oBody.getLinearVelocity().x - 0.5f, top.oBody.getLinearVelocity().y);
		}
	}

	/**
	 * Mirror of the right and bottom rule: vx becomes -2vx + 0.5, so 0 gives 0.5 and -0.3 gives
	 * 1.1.
	 */
	public void setBallVelocityAfterWallImpactSolveUst() {
		// with this way ball would never again attached to Y axis
		if (Math.abs(top.oBody.getLinearVelocity().x) < 1.0f) {
			top.oBody.setLinearVelocity(-2 * top.oBody.getLinearVelocity().x + 0.5f, top.oBody.getLinearVelocity().y);
		}
	}

	/**
	 * Stops left snow spawning after timeKar, 0.01 s, leaving one short burst per hit.
	 */
	private void registerUpdateHandlerParticleSystemKarSol() {
		mEngine.registerUpdateHandler(goalTimer = new TimerHandler(timeKar, false, new ITimerCallback()
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				particleSystemKarSol.setParticlesSpawnEnabled(false);
				mEngine.unregisterUpdateHandler(goalTimer);
			}
		}));
	}
	private void registerUpdateHandlerParticleSystemKarSag() {
		mEngine.registerUpdateHandler(goalTimer = new TimerHandler(timeKar, false, new ITimerCallback()
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				particleSystemKarSag.setParticlesSpawnEnabled(false);
				mEngine.unregisterUpdateHandler(goalTimer);
			}
		}));
	}
	
	/**
	 * The wall sound needs the game scene, sound enabled and no goal in progress; the nudge
	 * applies in every case, the same +0.5 rule as setBallVelocityAfterWallImpactSolveUst.
	 */
	public void playWallSoundAndNudgeBall() {
		if(isGameScene && isSoundActive && soundDuvar != null && !isScored)
		{
			soundBallWall.play();
		}
		if (Math.abs(top.oBody.getLinearVelocity().x) < 1.0f) {
			top.oBody.setLinearVelocity(-2 * top.oBody.getLinearVelocity().x + 0.5f, top.oBody.getLinearVelocity().y);
		}
	}

	// ===========================================================
		// Management mobile IO functions
		// ===========================================================
		@Override
		public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
			// Stays true for the back and menu keys even when no branch acts, so those keys are
			// consumed in every state; any other key goes to the superclass.
			boolean handled = true;
			if (pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
				// Back toggles pause: from the pause scene it stops the pause fog and resumes, and
				// during play it starts the fog and pauses.
				if (isPaused) {
					if (isPauseScene) {
						particleSystemIceFogPause.setParticlesSpawnEnabled(false);
						particleSystemIceFogPause1.setParticlesSpawnEnabled(false);
						resumeGame();
					}
				} else if (!isPaused && isGameScene) {
					particleSystemIceFogPause.setParticlesSpawnEnabled(true);
					particleSystemIceFogPause1.setParticlesSpawnEnabled(true);
					pauseGame();
				}
			} else if (pKeyCode == KeyEvent.KEYCODE_MENU && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
				// The menu key behaves exactly like back.
				if (isPaused) {
					if (isPauseScene) {
						particleSystemIceFogPause.setParticlesSpawnEnabled(false);
						particleSystemIceFogPause1.setParticlesSpawnEnabled(false);
						resumeGame();
					}
				} else if (!isPaused && isGameScene) {
					particleSystemIceFogPause.setParticlesSpawnEnabled(true);
					particleSystemIceFogPause1.setParticlesSpawnEnabled(true);
					pauseGame();
				}
			} else
				handled = super.onKeyDown(pKeyCode, pEvent);
			return handled;
		}
		
		@Override
		protected int getLayoutID() {
			// The activity's layout, which must contain the render surface view named below.
			return R.layout.adslayer;
		}

		@Override
		protected int getRenderSurfaceViewID() {
			return R.id.xmllayout_rendersurfaceview;
		}
		
		public void manageAds() {
			
		}
}
