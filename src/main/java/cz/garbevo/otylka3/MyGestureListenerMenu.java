package cz.garbevo.otylka3;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Swipe handling for AktivitaMenuScreen. Any horizontal fling returns to the order screen
 * AktivitaPridejPluDoUctu, as the menu's "ZPĚT DO ÚČTU" key does.
 */
public class MyGestureListenerMenu implements GestureDetector.OnGestureListener
{
	private static final long VELOCITY_THRESHOLD = 100;

	@Override
	public boolean onDown(MotionEvent e)
	{
		// Returning true keeps the gesture, so the detector can later call onFling.
		return true;
	}
	@Override
	public void onShowPress(MotionEvent e)
	{
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		return false;
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e)
	{
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		if (Math.abs(velocityX) < VELOCITY_THRESHOLD &&
				Math.abs(velocityY) < VELOCITY_THRESHOLD)
		{
			return false; // Ignore slow swipes
		}
		if (Math.abs(velocityX) > Math.abs(velocityY))
		{
			// Same start as the "ZPĚT DO ÚČTU" key (tooltip "K") of AktivitaMenuScreen.
			MainActivity.obrazovkaPlu = 0;
			Intent i = new Intent(AktivitaMenuScreen.contextMenuScreen,
					AktivitaPridejPluDoUctu.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TASK);
			AktivitaMenuScreen.contextMenuScreen.startActivity(i);
		}
		// Vertical flings start nothing but are still consumed.
		return true;
	}
}
