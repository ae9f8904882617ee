/*
 * Gesture listener for AktivitaUctyScreen. A fast horizontal fling in either direction sets
 * MainActivity.obrazovkaUcty to 0 and restarts the task on AktivitaZadejUcet, a choice that
 * prehodAktivity on the login screen also follows later. Slow flings return false, and vertical
 * flings are consumed with no action. prepniAktivitu reopens the screen that obrazovkaUcty names
 * and then saves the persistent parameters.
 */
package cz.garbevo.otylka3;

import android.content.Intent;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MyGestureListenerUcty implements GestureDetector.OnGestureListener
{
	Handler mHandler=new Handler();

	private static final long VELOCITY_THRESHOLD = 100;

	/**
	 * Returning true on down lets the detector keep following the gesture so that onFling can be
	 * reported.
	 */
	@Override
	public boolean onDown(MotionEvent e)
	{
		return true;
	} @Override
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
		// Check the swipe direction based on velocity
		if (Math.abs(velocityX) < VELOCITY_THRESHOLD &&
				Math.abs(velocityY) < VELOCITY_THRESHOLD)
		{
			return false; // Ignore slow swipes
		}
		// A fling passes when either speed reaches 100, e.g. vx=-150 with vy=80 passes and counts
		// as horizontal; vx=50 with vy=60 was dropped above.
		if (Math.abs(velocityX) > Math.abs(velocityY))
		{
			if (velocityX >= 0)
			{
				MainActivity.obrazovkaUcty=0;
				Intent i = new Intent(AktivitaUctyScreen.contextUctyScreen,
						AktivitaZadejUcet.class);
				// The new-task and clear-task flags let a stored context start the screen and
				// leave it as the only activity in the task.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
						Intent.FLAG_ACTIVITY_CLEAR_TASK);
				AktivitaUctyScreen.contextUctyScreen.startActivity(i);
			}
			else
			{
				MainActivity.obrazovkaUcty=0;
				Intent i = new Intent(AktivitaUctyScreen.contextUctyScreen,
						AktivitaZadejUcet.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
						Intent.FLAG_ACTIVITY_CLEAR_TASK);
				AktivitaUctyScreen.contextUctyScreen.startActivity(i);
			}
		}
		else
		{
			if (velocityY >= 0)
			{
				if(Nastaveni.pouzivatGestoDolu)
				{
				}
			}
		}
		return true;
	}

	void prepniAktivitu()
	{
		Intent i = null;

		if(MainActivity.obrazovkaUcty==1)
		{
			i = new Intent(MainActivity.contextMain,
					AktivitaUctyScreen.class);
		}
		else if(MainActivity.obrazovkaUcty==0)
		{
			i = new Intent(MainActivity.contextMain,
					AktivitaZadejUcet.class);
		}
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_CLEAR_TASK);
		MainActivity.contextMain.startActivity(i);

		Nastaveni.zapisStaleParametryDoSouboru();
	}
}
