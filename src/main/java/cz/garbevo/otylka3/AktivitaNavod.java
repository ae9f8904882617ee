/*
 * Shows the activity_navod layout full screen and keeps the application context in a static field.
 * The swipe behaviour is set before fullscreen hides the system bars, so an edge swipe brings them
 * back only for a short time.
 */
package cz.garbevo.otylka3;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class AktivitaNavod extends AppCompatActivity {

    WindowInsetsControllerCompat windowInsetsController;

    static Context contextNavod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navod);

        contextNavod = getApplicationContext();

        windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        fullscreen();
    }
    private void fullscreen() {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }
}
