package cz.garbevo.otylka3;

import android.content.Intent;

/**
 * Ukáže uživateli text na AktivitaDialogScreen; ťuknutí na text ji zavře. Startuje se přes
 * MainActivity.contextMain (kontext aplikace), proto FLAG_ACTIVITY_NEW_TASK.
 */
public class DialogBox2 {

    public DialogBox2(String text) {
        AktivitaDialogScreen.setText(text);
        Intent intent = new Intent(MainActivity.contextMain, AktivitaDialogScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainActivity.contextMain.startActivity(intent);
    }
}
