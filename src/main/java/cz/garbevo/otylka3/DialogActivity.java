package cz.garbevo.otylka3;

import android.content.Context;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class DialogActivity extends AppCompatActivity {

    /**
     * text is static, so the message constructor sets it for whichever dialog is shown next. The
     * system creates the activity with the no-arg constructor, and onCreate displays whatever text
     * holds at that time.
     */
    static String text = "abcd ";
    static TextView dialogText;
    static Context contextDialog;

    WindowInsetsControllerCompat windowInsetsController;

    public DialogActivity(String mess) {
        this.text = mess;
    }

    public DialogActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept in a static field and outlives this activity.
        contextDialog = getApplicationContext();
        setContentView(R.layout.activity_dialog);
        windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // swiping from the screen edge shows the system bars temporarily
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        Button buttonOK = findViewById(R.id.buttonOKId);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                finish();
            }
        });

        dialogText = findViewById(R.id.dialogTextId);
        dialogText.setText(text);
        fullscreen();
    }

    /**
     * Works only after onCreate has run and before onDestroy. dialogText is static and points at
     * the view of the most recently created dialog.
     */
    public void setText(String mess){
        dialogText.setText(mess);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static view would keep this finished dialog in memory.
        if (dialogText == findViewById(R.id.dialogTextId)) dialogText = null;
    }

    private void fullscreen() {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

}
