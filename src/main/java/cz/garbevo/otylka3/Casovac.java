/*
 * Provides a periodic background timer that checks the server connection and tries to reconnect
 * when it is lost. Each tick increments a shared static counter, and the check runs once per 15
 * ticks while connected and once per 5 while disconnected, never in demo mode. When a reconnect
 * attempt is made, the enter button on the account screen is recoloured on the main thread to show
 * the outcome.
 */
package cz.garbevo.otylka3;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

public class Casovac {
    long intervalMillis;
    long backupInterval = 0;

    TimerTask ttask;
    Timer timer;
    static int pocetPokusu = 0;
    /**
     * Static tick counter shared by all instances, and reset to zero by every constructor.
     */
    static int obecnyCitacSekund = 0;
    String textDatum;
    long datumlong;
    Datum datum = new Datum();
    static int turboCas;

    /**
     * Converts seconds to milliseconds as a long and starts a daemon timer whose first run comes
     * after one interval and which then repeats at that interval (java.util.Timer fixed-delay
     * scheduling).
     */
    public Casovac( int intervalSekund ) {
        intervalMillis = intervalSekund * 1000L;
        obecnyCitacSekund = 0;

        timer = new Timer( true ); // daemon vlakno
        ttask = new TimerTask() {
            @Override  public void run() { timerAction(); } };

        timer.schedule(ttask, intervalMillis, intervalMillis);
    }



    /**
     * The check runs when the counter modulo 15 (connected) or 5 (disconnected) equals 1. Example:
     * tick 16 while connected gives 16 % 15 = 1 and runs it, and tick 6 while disconnected gives 6
     * % 5 = 1. Always returns 1.
     */
    int timerAction(){

        int citac30sekund = (++obecnyCitacSekund) % 30;
        int citac = obecnyCitacSekund % ( MainActivity.spojeniJeOK == true? 15 : 5 );

        if( citac == 1 ) {
            if( MainActivity.stavDemo == false ) {
                MSkasa.gluclienttcp.doOneHeartBeat();// kontrola spojeni se serverem
                if( MainActivity.spojeniJeOK == false ) {
                    MainActivity.spojeniJeOK = ( MainActivity.navazSpojeni( false ) == 0 );
                    // The button is updated only if the account screen has created it, and on the UI
                    // thread, since a view may not be changed from this timer thread.
                    if( AktivitaPridejPluDoUctu.buttonENTER != null )
                    new Handler( Looper.getMainLooper() ).post( new Runnable() { @Override public void run() {
                    if( MainActivity.spojeniJeOK == true ) {
                        AktivitaPridejPluDoUctu.buttonENTER.setBackgroundResource(R.color.blue_light);
                        AktivitaPridejPluDoUctu.buttonENTER.setText("OK");
                    } else {
                        AktivitaPridejPluDoUctu.buttonENTER.setBackgroundResource(R.color.red);
                        AktivitaPridejPluDoUctu.buttonENTER.setText("!!!");
                    }
                    } } );
                }
            }
        }

        return( 1 );
    }
}
