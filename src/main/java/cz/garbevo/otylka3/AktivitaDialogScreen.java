/*
 * Shows a full-screen text message that closes when tapped. The static setText stores the message,
 * and onCreate copies it into the text view once, so callers must set the text before this
 * activity is started. The static fields hold whatever the last call or instance left there.
 */
package cz.garbevo.otylka3;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.GestureDetector;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class AktivitaDialogScreen extends AppCompatActivity {

    GLUheadRecord headrec;
    static GestureDetector swipeDetector;

    static  Context  contextUctyScreen;

    TableRow[]       stolyRow;
    static TextView textField = null;
    /**
     * Default shown when setText was never called; onCreate reads it once.
     */
    static String textToShow = " ";
    static final int pocetSloupcu = 8;
    AppCompatButton[][]  stul;
    int indexVektoru, indexRow, indexCol, pocetRadku;

    static Editable hesloUzivatele;
    WindowInsetsControllerCompat windowInsetsController;
    public static int requestCode = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contextUctyScreen = getApplicationContext();

        setContentView(R.layout.activity_dialog_screen);

        windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Swiping in from an edge brings the hidden system bars back briefly, then they hide again
        // on their own.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.
                BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        View.OnClickListener onclickDialog = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish(); // zavrit
            }
        };


        // The text view is also the close button: any tap on it finishes the activity.
        textField = findViewById(R.id.textViewId);
        textField.setOnClickListener(onclickDialog);
        textField.setText(textToShow);

        // Called last, after the insets controller has been obtained, because fullscreen uses it.
        fullscreen();

    } // -- end of onCreate



    @Override
    protected void onResume() {
        super.onResume();

    } // -- of onResume



    private void fullscreen() {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    // nastav text
    static void setText(String mess) {
        // Only affects screens created afterwards; a screen already showing keeps its text, since
        // textField is not updated here.
        textToShow = mess;

    }


} // --- end of AktivitaDialogScreen
