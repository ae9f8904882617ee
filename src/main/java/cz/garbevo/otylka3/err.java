package cz.garbevo.otylka3;

import android.os.Handler;
import android.os.Looper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Zpracuj a zaloguj chybu
 */
public class err {
    /**
     * With EXIT, the handlers end the process and use the error number as the exit status.
     */
    public static final boolean CONTINUE = false;
    public static final boolean EXIT = true;
    /**
     * Bound to the main looper so toasts from worker threads run on the UI thread.
     */
    static Handler mHandler = new Handler(Looper.getMainLooper()); //potřebná proměnná pro zobrazení chyb
    Logger lgr;

    public err(String name, Exception ex, String text, boolean exit, int errornum) {
        zpracujErr(name, ex, text, exit, errornum);
    }

    public err(String name, Exception ex, String text, boolean exit) {
        zpracujErr(name, ex, text, exit, -1);
    }

    public err(String name, String text, boolean exit, int errornum) {
        zpracujErr(name, text, exit, errornum);
    }

    public err(String name, String text) {
        lgr = Logger.getLogger(name);
        lgr.removeHandler(Nastaveni.logHandler); // added once per logger, not once per call
        lgr.addHandler(Nastaveni.logHandler);
        lgr.log(Level.SEVERE, text);
    }

    /**
     * Zaloguj a ošetři výjimku, která by mohla vzniknout při chybách programu a systému.
     **/
    private void zpracujErr(String name, Exception ex, String text, boolean exit, int errornum) {
        lgr = Logger.getLogger(name);
        lgr.removeHandler(Nastaveni.logHandler); // added once per logger, not once per call
        lgr.addHandler(Nastaveni.logHandler);
        lgr.log(Level.SEVERE, null, ex);
        // Null or empty text only logs and shows no toast.
        if (text != null && text.length() > 0) {
            String ptext = text + ", " + errornum;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    new DialogToast(ptext);
                }
            });
        }
        if (exit)
            System.exit(errornum);
    }

    private void zpracujErr(String name, String text, boolean exit, int errornum) {
        lgr = Logger.getLogger(name);
        lgr.removeHandler(Nastaveni.logHandler); // added once per logger, not once per call
        lgr.addHandler(Nastaveni.logHandler);
        lgr.log(Level.SEVERE, text + errornum);
        if (text != null && text.length() > 0) {
            String ptext = text + ", " + errornum;
            // Unlike the exception variant, the toast is created on the calling thread rather than
            // posted.
            new DialogToast(ptext);
        }
        if (exit)
            System.exit(errornum);
    }
}
