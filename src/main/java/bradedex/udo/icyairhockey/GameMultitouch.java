/*
 * Turns touches on two invisible sprites, one at the top of the table and one at the bottom, into
 * target paddle coordinates stored on the activity. Each sprite's onAreaTouched ignores input
 * while the activity's isPaused flag is set, starts tracking on ACTION_DOWN, follows ACTION_MOVE
 * only after such a down, and stops on ACTION_UP. The top area writes parmakOyuncu2X/Y and raises
 * isSecondPlayerTouching, while the bottom area writes parmakOyuncu1X/Y. Both clamp the finger
 * position to bounds built from CAMERA_WIDTH, CAMERA_HEIGHT and fOyuncuBuyuklugu. The activity's
 * texture regions must already be loaded before either builder method runs.
 */
package bradedex.udo.icyairhockey;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

import android.view.MotionEvent;

public class GameMultitouch {

	protected Engine mEngine;
	protected IcyAirHockeyActivity icyAirHockeyActivity;

	public GameMultitouch(IcyAirHockeyActivity icyAirHockeyActivity, Engine pEngine) {
		this.icyAirHockeyActivity = icyAirHockeyActivity;
		this.mEngine = pEngine;
	}

	public void invisibleAreaTop() {
		// Besides the top touch area, this method also rebuilds the background sprite at the
		// origin, which has no touch handling.
		this.icyAirHockeyActivity.arkaPlanNesne.oSprite = new Sprite(0, 0,	this.icyAirHockeyActivity.arkaPlanNesne.oTextureRegion);

		// Placed at y -112, so part of its texture sits above the visible top edge.
		this.icyAirHockeyActivity.invisibleAreaTop.oSprite = new Sprite(0,-112, this.icyAirHockeyActivity.invisibleAreaTop.oTextureRegion) {
			
			// Per-sprite state: a move counts only after a down landed on this sprite, so a finger
			// sliding in from elsewhere does not drag the paddle.
			boolean Grabbed=false;
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (!GameMultitouch.this.icyAirHockeyActivity.isPaused) {
						switch (pSceneTouchEvent.getAction()) {
						case MotionEvent.ACTION_DOWN:
							invisibleAreaTopTouch(pSceneTouchEvent);
							Grabbed=true;
							break;
						case MotionEvent.ACTION_MOVE:
							if (Grabbed)
								invisibleAreaTopTouch(pSceneTouchEvent);
							break;
						case MotionEvent.ACTION_UP:
							if(Grabbed){
							// Only the top area clears a touching flag on release; the bottom
							// handler has no such flag.
							GameMultitouch.this.icyAirHockeyActivity.isSecondPlayerTouching = false;
							Grabbed = false;}
							break;
						}
					}
					// True is returned even while paused, so the event is consumed in every case.
					return true;
				}
		};

	}

	public void invisibleAreaBottom() {

		this.icyAirHockeyActivity.invisibleAreaBottom.oSprite = new Sprite(0.0f, 400,
				this.icyAirHockeyActivity.invisibleAreaBottom.oTextureRegion) {

			// Same role as Grabbed in the top area; here the up event only resets this flag.
			boolean mGrabbed = false;
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (!GameMultitouch.this.icyAirHockeyActivity.isPaused) {

					switch (pSceneTouchEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						invisibleAreaBottomTouch(pSceneTouchEvent);
						mGrabbed = true;
						break;
					case MotionEvent.ACTION_MOVE:
						if (mGrabbed)
							invisibleAreaBottomTouch(pSceneTouchEvent);
						break;
					case MotionEvent.ACTION_UP:
						if (mGrabbed) {
							mGrabbed = false;
						}

						break;
					}
				}
				return true;
			}

		};
	}

	
	
	private void invisibleAreaTopTouch(final TouchEvent pSceneTouchEvent) {
		// Set on every down and move, so it stays true until the matching up clears it.
		this.icyAirHockeyActivity.isSecondPlayerTouching = true;

		// Keep the second player's paddle inside the upper half of the table
		if (pSceneTouchEvent.getY() < 282)
			if (pSceneTouchEvent.getY() < 37)
				this.icyAirHockeyActivity.parmakOyuncu2Y = 23;
			else{
				// Y of 282 or more gives 282, Y under 37 gives 23, and Y 100 gives 90.
				this.icyAirHockeyActivity.parmakOyuncu2Y = pSceneTouchEvent.getY() - 10;
			}
		else
			this.icyAirHockeyActivity.parmakOyuncu2Y = 282;

		// X above CAMERA_WIDTH - (size/2 + 32) pins the stored X to CAMERA_WIDTH - (size + 32), X
		// up to size/2 + 22 pins it to 22, and otherwise half the size is subtracted; with size
		// 64, X 200 gives 168.
		if ((pSceneTouchEvent.getX() > (IcyAirHockeyActivity.CAMERA_WIDTH - (this.icyAirHockeyActivity.fOyuncuBuyuklugu / 2 + 32))))
			this.icyAirHockeyActivity.parmakOyuncu2X = IcyAirHockeyActivity.CAMERA_WIDTH - (this.icyAirHockeyActivity.fOyuncuBuyuklugu + 32) ;
		else if ((pSceneTouchEvent.getX() <= (this.icyAirHockeyActivity.fOyuncuBuyuklugu / 2 + 22)))
			this.icyAirHockeyActivity.parmakOyuncu2X = 22 ;
		else
			this.icyAirHockeyActivity.parmakOyuncu2X = pSceneTouchEvent.getX() - this.icyAirHockeyActivity.fOyuncuBuyuklugu / 2;
	}
	
	/**
	 * Y of 490 or less gives 380, Y past CAMERA_HEIGHT - size/3 pins to CAMERA_HEIGHT - (size +
	 * 37), and otherwise 100 is subtracted, so Y 600 gives 500.
	 */
	private void invisibleAreaBottomTouch(final TouchEvent pSceneTouchEvent){

		// Keep the first player's paddle inside the lower half of the table
		if (pSceneTouchEvent.getY() > 490)
			if (pSceneTouchEvent.getY() > (IcyAirHockeyActivity.CAMERA_HEIGHT - this.icyAirHockeyActivity.fOyuncuBuyuklugu / 3))
				this.icyAirHockeyActivity.parmakOyuncu1Y = IcyAirHockeyActivity.CAMERA_HEIGHT - (this.icyAirHockeyActivity.fOyuncuBuyuklugu + 15 + 22);
			else
				this.icyAirHockeyActivity.parmakOyuncu1Y = pSceneTouchEvent.getY() - 100;
		else
			this.icyAirHockeyActivity.parmakOyuncu1Y = 380;

		// Example with fOyuncuBuyuklugu 64: X above 411 gives 379, X up to 79 gives 22, X 200
		// gives 143.
		if ((pSceneTouchEvent.getX() > (IcyAirHockeyActivity.CAMERA_WIDTH - (this.icyAirHockeyActivity.fOyuncuBuyuklugu / 2 + 22+15))))
			this.icyAirHockeyActivity.parmakOyuncu1X = IcyAirHockeyActivity.CAMERA_WIDTH - (this.icyAirHockeyActivity.fOyuncuBuyuklugu + 22+15) ;
		else if ((pSceneTouchEvent.getX() <= (this.icyAirHockeyActivity.fOyuncuBuyuklugu / 2 + 22 + 25)))
			this.icyAirHockeyActivity.parmakOyuncu1X = 22 ;
		else
			this.icyAirHockeyActivity.parmakOyuncu1X = pSceneTouchEvent.getX() - this.icyAirHockeyActivity.fOyuncuBuyuklugu / 2 -25;
	}
	
}
