package cz.garbevo.otylka3;

import android.os.Handler;

/** Pouzivano pro spolecny Handler aplikace (viz. Handler.post() - Runnable )
 *
 */
public class AHandler implements Runnable {

    static Handler mHandler;

    static {
        // Created once, when the class is first loaded, on that thread's Looper.
        mHandler = new Handler();
    }

    public  AHandler() {
        mHandler.post(this);
    }

    public  static  Handler getHandler() {
        return mHandler;
    }

    @Override
    public void run() {

    }



} // -- end of Handler
