package cz.garbevo.otylka3;

import android.content.Context;
import android.content.Intent;

public class DialogBox {

    public static int requestCode = 111;
    public boolean ISSET = false;

    public String INPUTT;
    private Object[] textyNaTlacitkach = {"Ano","Ne"};

    public String headZprava = "Zpráva pro uživatele pokladny";
    public String headDotaz = "Dotaz pro uživatele pokladny";

    DialogActivity da;
    
    public DialogBox(String mess, String implicitni){
        
    }
    public DialogBox(String mess) {
        
    }

    public DialogBox(int mess){

    }

    public DialogBox(boolean debug, String mess){

    }

    public DialogBox(boolean debug, long mess){

    }

    /**
     * The only constructor here that shows anything. NEW_TASK is needed when contex is not an
     * activity, and CLEAR_TASK clears that task first. The activity displays mess, handed over in
     * the static DialogActivity.text.
     */
    public DialogBox(Context contex, String mess) {
        DialogActivity.text = mess;
        Intent intent = new Intent(contex, DialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contex.startActivity(intent);
    }




    public DialogBox(String mess, int typ) {

    }
    
    /**
     * Replaces the Yes/No labels of this instance only; the array belongs to each instance.
     */
    public DialogBox(String textZpravy, int implicitniTlacitko, String textAno, String textNe){
        textyNaTlacitkach[0] = textAno;
        textyNaTlacitkach[1] = textNe;
    }

    public DialogBox(String textZpravy, int implicitniTlacitko, String textAno, String textNe, boolean onTop){
    }

}
