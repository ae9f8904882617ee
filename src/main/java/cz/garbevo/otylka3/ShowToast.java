package cz.garbevo.otylka3;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ShowToast {
    static Handler mHandler;

    static void show(String zprav) {
        // A no-argument Handler uses the calling thread's Looper and throws if that thread has
        // none.
        mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 1 is Toast.LENGTH_LONG.
                Toast toast = Toast.makeText(MainActivity.contextMain, zprav, 1);
                toast.show();
            }
        });
    }

    static void show(final TextView vi, final String zprav) {
        mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                vi.setText(zprav);
            }
        });
    }

    static void show(final TextView vi, final String zprav, final int colr) {
        // Looper.prepare throws if this thread already has a Looper, so call this overload at most
        // once per thread, never from the main thread.
        Looper.prepare();
        mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                vi.setTextColor(colr);
                vi.setText(zprav);
            }
        });
    }

    static void show(final EditText vi, final String zprav) {
        mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                vi.setText(zprav);
            }
        });
    }
}
