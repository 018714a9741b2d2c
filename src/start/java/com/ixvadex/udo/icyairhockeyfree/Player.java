/*
 * Drives the free game under Robolectric the way a user would. The constructor launches
 * IcyAirHockeyActivityFree at the bottom of an activity stack, and play turns each line of an
 * action file into taps, multi-finger touches, keys, clicks, waits, leaving and coming back, or a
 * report of the screen. Every action goes through act, which runs it, lets the main looper advance
 * one frame, pushes this package's started activities, pops finished ones, and records intents and
 * vibrations in events. show drains those events along with new toasts and dialogs. A static
 * ExitGuard turns System.exit during an action into ProcessEnded, which marks the run ended.
 */
package com.ixvadex.udo.icyairhockeyfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game as its launcher does, on a phone with multitouch, and plays a user's actions
 * on it, one a line (see README.md). The activities the app starts and declares open on top of it
 * as Android would open them; later actions go to the one on top.
 */
public class Player {
	/** What System.exit throws while an action runs: the app ended its process. */
	public static class ProcessEnded extends SecurityException {
		private static final long serialVersionUID = 1L;

		ProcessEnded(int status) {
			super("the app ended its process with status " + status);
		}
	}

	/**
	 * The game's camera size. Action coordinates are given in this 480x800 space and scaled to the
	 * surface's real size.
	 */
	private static final float CAMERA_WIDTH = 480, CAMERA_HEIGHT = 800;
	/**
	 * One frame at 60 fps, rounded up: 1000 / 60 is 16 in integer division, so this is 17 ms.
	 */
	private static final long FRAME_MS = 1000 / 60 + 1;
	/**
	 * Static and volatile because the static ExitGuard reads it. It is true only while act runs an
	 * action, so exits outside an action pass through.
	 */
	private static volatile boolean acting;

	private final Application application = RuntimeEnvironment.getApplication();
	/**
	 * Activity controllers in start order. Index 0 is the game, and the last entry is the activity
	 * on top that receives actions.
	 */
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * Fingers currently down, keyed by pointer id and holding camera coordinates. A TreeMap keeps
	 * iteration in id order, which fixes each finger's pointer index.
	 */
	private final TreeMap<Integer, float[]> fingers = new TreeMap<>();
	private final List<String> events = new ArrayList<>();
	/**
	 * Set at the first finger's ACTION_DOWN and reused by every event of the gesture until all
	 * fingers lift.
	 */
	private long downTime;
	/**
	 * Counts already reported by show, so that each show reports only dialogs and toasts that are
	 * new.
	 */
	private int dialogsSeen;
	private int toastsSeen;
	/**
	 * Vibration state after the last act, so only the start of a vibration is recorded.
	 */
	private boolean vibrating;
	private boolean ended;

	public Player() {
		shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
		// The guard is installed once per JVM; later Players reuse the guard already in place.
		if (!(System.getSecurityManager() instanceof ExitGuard)) {
			System.setSecurityManager(new ExitGuard());
		}
		// The launch goes through act, so a quit or a started activity during startup is handled
		// like any other action.
		act(() -> stack.add(Robolectric.buildActivity(IcyAirHockeyActivityFree.class).setup()));
	}

	/** Runs the lines of a file of actions; a bad line stops the run with its number. */
	public void play(List<String> lines, StringBuilder out) {
		// n counts from 1 so that errors name the file's own line number. The loop stops early
		// once the process has ended.
		for (int n = 1; n <= lines.size() && !ended; n++) {
			// Everything from # to the end of the line is a comment, and blank lines are skipped.
			String line = lines.get(n - 1).replaceAll("#.*", "").trim();
			if (line.isEmpty()) {
				continue;
			}
			try {
				String shown = perform(line.split("\\s+"));
				if (shown != null) {
					out.append(shown);
				}
			} catch (RuntimeException e) {
				// Any failure is rethrown with the line number and the line's text, so one bad
				// line ends the whole run.
				throw new IllegalArgumentException("line " + n + ": " + lines.get(n - 1).trim() + ": " + e.getMessage(), e);
			}
		}
		if (ended) {
			out.append("== the app ended its process\n");
		}
	}

	private String perform(String[] w) {
		switch (w[0]) {
		case "tap":
			tap(number(w, 1), number(w, 2));
			return null;
		case "down":
			down(number(w, 1), number(w, 2), finger(w, 3));
			return null;
		case "move":
			move(number(w, 1), number(w, 2), finger(w, 3));
			return null;
		case "up":
			up(finger(w, 1));
			return null;
		case "key":
			// A key name such as BACK becomes KEYCODE_BACK. A missing or extra word gives
			// KEYCODE_UNKNOWN, which key rejects.
			key(w.length == 2 ? KeyEvent.keyCodeFromString("KEYCODE_" + w[1]) : KeyEvent.KEYCODE_UNKNOWN);
			return null;
		case "wait":
			waitSeconds(number(w, 1));
			return null;
		case "click":
			click(w[1]);
			return null;
		case "back":
			key(KeyEvent.KEYCODE_BACK);
			return null;
		case "home":
			home();
			return null;
		case "return":
			comeBack();
			return null;
		case "show":
			return show();
		default:
			throw new IllegalArgumentException("unknown action");
		}
	}

	/**
	 * A missing argument gets its own message; a word that is not a number fails in parseFloat.
	 */
	private static float number(String[] w, int i) {
		if (i >= w.length) {
			throw new IllegalArgumentException("a number is missing");
		}
		return Float.parseFloat(w[i]);
	}

	private static int finger(String[] w, int i) {
		// The finger id defaults to 0 when it is omitted.
		return i < w.length ? Integer.parseInt(w[i]) : 0;
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	public IcyAirHockeyActivityFree game() {
		// The game always sits at index 0 of the stack.
		return (IcyAirHockeyActivityFree) stack.get(0).get();
	}

	public boolean isEnded() {
		return ended;
	}

	// ----- the user's actions -----

	/** A finger that is not down touches and lifts. */
	public void tap(float x, float y) {
		// Picks the lowest id not already down, so a tap leaves held fingers alone. For example,
		// with fingers 0 and 1 held, the tap uses finger 2.
		int finger = 0;
		while (fingers.containsKey(finger)) {
			finger++;
		}
		down(x, y, finger);
		up(finger);
	}

	public void down(float x, float y, int finger) {
		if (fingers.containsKey(finger)) {
			throw new IllegalArgumentException("finger " + finger + " is down already");
		}
		fingers.put(finger, new float[] { x, y });
		// The pointer index is the number of down fingers with smaller ids. For example, with
		// fingers 0 and 2 down, adding finger 1 gives index 1. The first finger sends ACTION_DOWN;
		// later fingers send ACTION_POINTER_DOWN with the index shifted into the action's pointer
		// bits.
		int index = fingers.headMap(finger).size();
		touch(fingers.size() == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN | index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	}

	public void move(float x, float y, int finger) {
		if (!fingers.containsKey(finger)) {
			throw new IllegalArgumentException("finger " + finger + " is not down");
		}
		fingers.put(finger, new float[] { x, y });
		touch(MotionEvent.ACTION_MOVE);
	}

	public void up(int finger) {
		if (!fingers.containsKey(finger)) {
			throw new IllegalArgumentException("finger " + finger + " is not down");
		}
		// The index is taken, and the event sent, while the finger is still in the map, so the UP
		// event still lists it. The finger is removed only afterwards.
		int index = fingers.headMap(finger).size();
		touch(fingers.size() == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP | index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		fingers.remove(finger);
	}

	/** A motion event of all fingers down, on the game's surface scaled from the 480x800 screen. */
	private void touch(int action) {
		Activity activity = top();
		View surface = activity.findViewById(R.id.xmllayout_rendersurfaceview);
		if (surface == null) {
			throw new IllegalStateException("the screen shown is not the game");
		}
		// Each coordinate is scaled to the surface size and offset by the surface's place in the
		// window. For example, x 240 on a 960-pixel-wide surface at window x 0 gives 480.
		int[] origin = new int[2];
		surface.getLocationInWindow(origin);
		int count = fingers.size();
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		int i = 0;
		for (Map.Entry<Integer, float[]> finger : fingers.entrySet()) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = finger.getKey();
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = origin[0] + finger.getValue()[0] * surface.getWidth() / CAMERA_WIDTH;
			coords[i].y = origin[1] + finger.getValue()[1] * surface.getHeight() / CAMERA_HEIGHT;
			coords[i].pressure = 1;
			coords[i].size = 1;
			i++;
		}
		long now = SystemClock.uptimeMillis();
		// Only the first finger down resets downTime. Moves and pointer events of the same gesture
		// share it.
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		// Every event lists all fingers now down. The zero arguments are the meta state, button
		// state, device id, edge flags, source and flags; both precisions are 1.
		MotionEvent event = MotionEvent.obtain(downTime, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		act(() -> activity.dispatchTouchEvent(event));
		// Recycling is done here because act dispatches the event before it returns.
		event.recycle();
	}

	public void key(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
			throw new IllegalArgumentException("unknown key");
		}
		Activity activity = top();
		// Both the down and the up key event go to a showing dialog if there is one, and otherwise
		// to the top activity.
		Dialog dialog = shownDialog();
		act(() -> {
			for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
				if (dialog != null) {
					dialog.dispatchKeyEvent(new KeyEvent(action, keyCode));
				} else {
					activity.dispatchKeyEvent(new KeyEvent(action, keyCode));
				}
			}
		});
	}

	public void waitSeconds(float seconds) {
		// Time advances on the looper's clock in steps of one frame, each a full act, so activity
		// starts and exits are handled during long waits. The last step is shortened to end
		// exactly on time, and the wait stops early if the process ended.
		long end = SystemClock.uptimeMillis() + (long) (seconds * 1000);
		while (!ended && SystemClock.uptimeMillis() < end) {
			long step = Math.min(FRAME_MS, end - SystemClock.uptimeMillis());
			act(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)));
		}
	}

	/** The dialog on top of the screen, if one shows. */
	private static Dialog shownDialog() {
		// Scans from the newest dialog and returns the latest one still showing.
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--) {
			if (dialogs.get(i).isShowing()) {
				return dialogs.get(i);
			}
		}
		return null;
	}

	/** Clicks the view with that id name on the Android screen shown, or on its dialog. */
	public void click(String idName) {
		Activity activity = top();
		Dialog dialog = shownDialog();
		View screen = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
		// The id name is sought among the app's resources first, then among Android's own, such as
		// the buttons of an AlertDialog.
		int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
		if (id == 0) {
			id = activity.getResources().getIdentifier(idName, "id", "android");
		}
		View view = id == 0 ? null : screen.findViewById(id);
		if (view == null) {
			throw new IllegalArgumentException("no view " + idName + " on the screen shown");
		}
		act(view::performClick);
	}

	public void home() {
		// Home stops only the top activity, sending it to the background; comeBack restarts and
		// resumes that same activity.
		ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
		act(() -> controller.userLeaving().pause().stop());
	}

	public void comeBack() {
		ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
		act(() -> controller.restart().resume());
	}

	/**
	 * Runs an action as the user does it, then lets a frame pass; opens the declared activities the
	 * app started, closes those that finished, and notes what happened on the way.
	 */
	private void act(Runnable action) {
		try {
			acting = true;
			action.run();
			// One frame lets posted messages and frame-driven work run before the started
			// activities are collected.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
			Intent intent;
			// Every started intent is recorded. Only those that resolve to an activity of this
			// package are opened; others, such as market or mail intents, are only noted.
			while ((intent = shadowOf(application).getNextStartedActivity()) != null) {
				events.add("intent started: " + describe(intent));
				ResolveInfo info = application.getPackageManager().resolveActivity(intent, 0);
				if (info != null && info.activityInfo.packageName.equals(application.getPackageName())) {
					open(intent, info.activityInfo.name);
				}
			}
			// Finished activities are popped from the top, but the game at index 0 never is. The
			// activity below resumes before the finished one is stopped and destroyed.
			while (stack.size() > 1 && top().isFinishing()) {
				ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
				finished.pause();
				stack.get(stack.size() - 1).restart().resume();
				finished.stop().destroy();
			}
			// Runs the work that the lifecycle changes posted.
			shadowOf(Looper.getMainLooper()).idle();
		} catch (ProcessEnded e) {
			ended = true;
			events.add(e.getMessage());
		} finally {
			acting = false;
		}
		// Runs after every action, including one that ended the process.
		noteVibration();
	}

	private void open(Intent intent, String className) {
		// The activity below is paused before the new one is set up and stopped after it,
		// following Android's launch order.
		ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
		below.pause();
		try {
			stack.add(Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		below.stop();
	}

	private void noteVibration() {
		Vibrator vibrator = (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
		boolean now = shadowOf(vibrator).isVibrating();
		if (now && !vibrating) {
			events.add("vibration: " + shadowOf(vibrator).getMilliseconds() + " ms");
		}
		vibrating = now;
	}

	/**
	 * Lists the action, component, data, type and extras, with extras sorted by key so the output
	 * stays stable. A nested intent, such as a chooser's target, appears in brackets.
	 */
	private static String describe(Intent intent) {
		StringBuilder s = new StringBuilder();
		s.append(intent.getAction() == null ? "" : intent.getAction());
		if (intent.getComponent() != null) {
			s.append(" ").append(intent.getComponent().getClassName());
		}
		if (intent.getData() != null) {
			s.append(" ").append(intent.getData());
		}
		if (intent.getType() != null) {
			s.append(" type ").append(intent.getType());
		}
		if (intent.getExtras() != null) {
			for (String key : new TreeSet<>(intent.getExtras().keySet())) {
				Object value = intent.getExtras().get(key);
				s.append(" ").append(key).append("=").append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
			}
		}
		return s.toString().trim();
	}

	// ----- what the screen shows -----

	/** What the screen shows, and what happened since the last show. */
	public String show() {
		StringBuilder s = new StringBuilder();
		Activity activity = top();
		s.append("== activity: ").append(activity == null ? "none" : activity.getClass().getSimpleName()).append(ended ? " (process ended)" : "").append('\n');
		// For the game: the surface's drawFrame text, the music state, sounds played, and both
		// ads. For any other activity: its visible texts, its clickable ids, and its banner if it
		// has one.
		if (activity instanceof IcyAirHockeyActivityFree) {
			IcyAirHockeyActivityFree game = (IcyAirHockeyActivityFree) activity;
			s.append(((RenderSurfaceView) game.findViewById(R.id.xmllayout_rendersurfaceview)).drawFrame());
			s.append("music: ").append(game.menuSound.isPlaying() ? "playing" : "not playing").append('\n');
			// takePlayed drains the list of sounds, so each sound is reported only once.
			s.append("sounds played: ").append(game.getEngine().getSoundManager().takePlayed()).append('\n');
			s.append("ads: banner ").append(ad(game, R.id.addBannerSetAlarm1)).append(", big ad ").append(ad(game, R.id.adBig)).append('\n');
		} else if (activity != null) {
			texts(activity.getWindow().getDecorView(), s);
			View banner = activity.findViewById(R.id.adsBanner);
			if (banner != null) {
				s.append("ads: banner ").append(ad(activity, R.id.adsBanner)).append('\n');
			}
		}
		for (String event : events) {
			s.append(event).append('\n');
		}
		events.clear();
		// Only the latest toast's text is given, even if several toasts were shown since the last
		// show.
		if (ShadowToast.shownToastCount() > toastsSeen) {
			toastsSeen = ShadowToast.shownToastCount();
			s.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		// Reports dialogs that are new since the last show, and repeats every dialog that is still
		// showing.
		for (int i = 0; i < dialogs.size(); i++) {
			Dialog dialog = dialogs.get(i);
			if (i >= dialogsSeen || dialog.isShowing()) {
				s.append("dialog").append(dialog.isShowing() ? " showing" : " closed").append(":\n");
				texts(dialog.getWindow().getDecorView(), s);
			}
		}
		dialogsSeen = dialogs.size();
		// Copied into a TreeMap so the preferences print in key order.
		s.append("settings: ").append(new TreeMap<>(application.getSharedPreferences("Shared_Preferences", Context.MODE_PRIVATE).getAll())).append('\n');
		return s.toString();
	}

	private static String ad(Activity activity, int id) {
		AdView ad = (AdView) activity.findViewById(id);
		return (ad.getVisibility() == View.VISIBLE ? "visible" : "hidden") + (ad.isLoaded() ? " (loaded)" : " (not loaded)");
	}

	private static void texts(View view, StringBuilder s) {
		// An invisible view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			String id = view.getId() == View.NO_ID ? "" : " [" + view.getResources().getResourceEntryName(view.getId()) + "]";
			s.append("  text").append(id).append(": ").append(((TextView) view).getText()).append('\n');
		}
		// Clickable non-text views are listed by id name so that click can target them; TextViews
		// already appear as texts.
		if (view.isClickable() && view.getId() != View.NO_ID && !(view instanceof TextView)) {
			s.append("  clickable: ").append(view.getResources().getResourceEntryName(view.getId())).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), s);
			}
		}
	}

	/** Lets everything through, but an exit while an action runs ends the run instead. */
	private static class ExitGuard extends SecurityManager {
		/**
		 * Allowing every permission means installing this manager changes nothing but exits.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkPermission(Permission perm, Object context) {
		}

		@Override
		public void checkExit(int status) {
			// Exits outside an action go through unchanged.
			if (acting) {
				throw new ProcessEnded(status);
			}
		}
	}
}
