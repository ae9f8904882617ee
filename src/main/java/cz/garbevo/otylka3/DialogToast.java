/*
 * Shows a message to the user as an Android Toast; constructors without a Context rely on the
 * static MainActivity.contextMain.
 */
package cz.garbevo.otylka3;

import android.content.Context;
import android.widget.Toast;

/**
 * Class DialogToast zobrazi zpravu uzivateli jako Toast.
 */

public class DialogToast {
    /**
     * Always uses the long display duration.
     */
    public DialogToast(String text){
        Toast toast = Toast.makeText(MainActivity.contextMain, text, Toast.LENGTH_LONG);
        toast.show();
    }
    /**
     * Takes the caller's context and always uses the short duration.
     */
    public DialogToast(String text, Context context){
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }
    /**
     * shortTime true picks LENGTH_SHORT, false picks LENGTH_LONG.
     */
    public DialogToast(String text, boolean shortTime){
        Toast toast = Toast.makeText(MainActivity.contextMain, text, shortTime ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.show();
    }
}
