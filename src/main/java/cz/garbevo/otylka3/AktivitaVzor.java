/*
 * Shows the activity_vzor layout full screen with the system bars hidden, and keeps the
 * application context in a static field for other code to use.
 */
package cz.garbevo.otylka3;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class AktivitaVzor extends AppCompatActivity {

    static Context contextVzor;

    WindowInsetsControllerCompat windowInsetsController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vzor);
        // The application context, unlike the activity, stays valid after this screen closes.
        contextVzor = getApplicationContext();

        // Jak na fullscreen
        windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // A swipe from the edge brings the bars back only briefly.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        fullscreen();
    }

    private void fullscreen() {
        // Hides both the status bar and the navigation bar.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

}
