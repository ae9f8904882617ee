/*
 * Queues UI changes onto the main thread: a long toast, or new text (optionally with a colour) on
 * a given view. Each overload stores a fresh main-looper Handler in the shared static field and
 * posts a Runnable, so the call returns at once and the change happens later on the UI thread.
 */
package cz.garbevo.otylka3;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ShowToast {
    /**
     * Replaced on every call and never read afterwards, so it only holds the latest Handler.
     */
    static Handler mHandler;

    static void show(String zprav) {
        // Bound to the main looper, so a call from any thread runs the change on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // MainActivity.contextMain is read when the runnable runs, not when show was
                // called.
                Toast toast = Toast.makeText(MainActivity.contextMain, zprav, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    static void show(final TextView vi, final String zprav) {
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                vi.setText(zprav);
            }
        });
    }

    /**
     * The colour is applied through setTextColor, so it must be a colour value, not a resource id.
     */
    static void show(final TextView vi, final String zprav, final int colr) {
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                vi.setTextColor(colr);
                vi.setText(zprav);
            }
        });
    }

    static void show(final EditText vi, final String zprav) {
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                vi.setText(zprav);
            }
        });
    }
}
