/*
 * Shows the activity_nastaveni layout with the system bars hidden and keeps the application
 * context in a static field. Because onCreate sets the transient-by-swipe behaviour before
 * fullscreen hides the bars, an edge swipe shows them only briefly.
 */
package cz.garbevo.otylka3;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class AktivitaNastaveni extends AppCompatActivity {

    WindowInsetsControllerCompat windowInsetsController;

    static Context contextNastaveni;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nastaveni);

        contextNastaveni = getApplicationContext();

        windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        fullscreen();
    } //end function

    private void fullscreen() {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }
}
