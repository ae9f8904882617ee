/*
 * Lets the user type free text and, on Enter, turns it into an ad-hoc PLU item. That item is added
 * both to the active account's item vector and to the global PLU vector, and is sent to the
 * server. Other taps close the screen, or release the account and switch to the account-selection
 * screen. The screen shares static state with AktivitaPridejPluDoUctu (gluvec, gluvecOriginalSize,
 * cisloAktivnihoUctu), MSkasa and MainActivity, so that state must be set up before it opens.
 */
package cz.garbevo.otylka3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class AktivitaHledejPlu extends AppCompatActivity {

    TextView          textEnterEditText;
    AppCompatButton   buttonENTER, buttonFunction1;
    static         long extDpt = 0;

    static     GestureDetector   swipeDetector;

    static  Context   contextNajdiPlu;

    /**
     * Some listeners act only when this is neither 0 nor 1; Enter and the title tap reset it to 0.
     */
    static int stavZadaniPlu = 0;
    static int clickCount= 0;
    /**
     * When true, most listeners ignore taps; the account-list listener does not check it.
     */
    static boolean blokujAkce = false;
    TextView nadpisZadejText;

    WindowInsetsControllerCompat windowInsetsController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_najdi_plu);
        contextNajdiPlu = getApplicationContext();
        // Registers this instance so that other code can reach the open screen.
        MSkasa.aktivitaHledejPlu = this;

        windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Configure the behavior of the hidden system bars
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.
                BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // Must come after the controller is created, because fullscreen dereferences it.
        fullscreen();

        textEnterEditText = findViewById(R.id.textHledejPluTextId);

        // tlacitka klaves.
        View.OnClickListener oncli = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( !blokujAkce &&
                        stavZadaniPlu != 0 && stavZadaniPlu != 1) {

                }
            }
        };

        // Delete
        View.OnClickListener oncliBS = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               if( !blokujAkce  ) {

               }
            }
        };

        // ENTER
        View.OnClickListener oncliEN = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( !blokujAkce  ) {
                    // vytvor polozku z textu editacniho pole
                    String textDoKuchyne = textEnterEditText.getText().toString();

                    // Empty text creates no item, but the state is still reset and the screen
                    // still closes below.
                    if (textDoKuchyne.length() > 0) {
                        // Longer input is cut to 26 characters, then wrapped in markers. For
                        // example, 30 typed characters become 26, and the stored name is 30
                        // characters long.
                        if( textDoKuchyne.length() > 26)
                            textDoKuchyne = textDoKuchyne.substring(0, 26);
                        textDoKuchyne =  "* " + textDoKuchyne + " *";
                        // A value in [0, 10000000); the cast below drops the fraction, so the
                        // number falls between 10000000000000000 and 10000000009999999.
                        double random     = 10000000* Math.random();

                        // uloz do PLU zaznamu
                        PLURecord plurr = new PLURecord();
                        plurr.cislo =  10000000000000000L + (long)(random);
                        // The new item starts with zero price, zero VAT group and primary category
                        // 1, unless the copy below replaces the categories.
                        plurr.cena[0] = 0;
                        plurr.cenaAktualni = 0;
                        plurr.ktPrimarni = 1;
                        plurr.printToRcpt = 0; // 1 == neposilat do tisk kuch. kopie, 0 == tisknout do tisk kuch. kopie
                        plurr.skupinaDPH[0] = 0;
                        plurr.skupinaDPHaktualni = 0;
                        plurr.textFullName = textDoKuchyne;

                        // ochrana proti nulovym kategoriim
                        if(  AktivitaPridejPluDoUctu.gluvec.size() > 0 ) {
                            long cisloPlu = AktivitaPridejPluDoUctu.gluvec.get(
                                    AktivitaPridejPluDoUctu.gluvec.size()-1 ).cisloPLU;
                            PLURecord posledniPlurec = TabulkaPLU.vratPLURecord(cisloPlu);
                            if ( posledniPlurec != null) {
                                plurr.ktPrimarni = posledniPlurec.ktPrimarni;
                                plurr.ktSekundarni = posledniPlurec.ktSekundarni;
                                plurr.ktTerciarni = posledniPlurec.ktTerciarni;
                            }
                        }

                        // pro dalsi manipulaci se pridej i do globalnho Vectoru PLU
                        MSkasa.pluVector.add(plurr);

                        // Binds the item to the currently active account number; the flag set next
                        // marks items created on this screen.
                        GLUitemRecord glurec = new GLUitemRecord(plurr, AktivitaPridejPluDoUctu.cisloAktivnihoUctu, 1L);
                        glurec.zadanaPolozka = true;
                        AktivitaPridejPluDoUctu.gluvec.add(glurec);

                        // posli plu record na server
                        MSkasa.gluclienttcp.askForReceivingOnePlu(plurr);
                    }

                    // Reset before closing so the next opening starts with a clean state.
                    stavZadaniPlu = 0;
                    clickCount = 0;
                    finish(); // zavrit
                }
            }
        };


        // uvolni-uzavri ucet stisk
        View.OnClickListener oncli_UzavriUcet = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( !blokujAkce && stavZadaniPlu != 0
                        && stavZadaniPlu != 1)    {

                }
            }
        };


        // Seznam Ucty stisk
        View.OnClickListener oncliUcty = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when no items have been added since the account was opened. For
                // example, with an original size of 3, one Enter makes it 4, and the tap is then
                // ignored.
                if( AktivitaPridejPluDoUctu.gluvec.size() == AktivitaPridejPluDoUctu.gluvecOriginalSize) {
                    // The server is told to release the account only outside demo mode and with a
                    // working connection.
                    if(!MainActivity.stavDemo && MainActivity.spojeniJeOK) {
                        odesliOdhlaseniUctuNaServer();
                    }
                    clickCount = 0;
                    // The shared account state is cleared before the screen switch, so the next
                    // screen starts without an active account.
                    AktivitaPridejPluDoUctu.gluvec = null;
                    AktivitaPridejPluDoUctu.cisloAktivnihoUctu = 0;
                    prepniNaZadaniUctu();
                }
            }
        };

        // seznam a hledej PLU
        View.OnClickListener oncliSeznamPlu = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( !blokujAkce ) {

                }
            }
        };

        // FastPay
        View.OnClickListener oncli_FastPay = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!blokujAkce) {

                }
            }
        };

        // Seznam Ucty stisk
        AppCompatButton buttonUcty = findViewById(R.id.buttonFunctionUctyHId);
        buttonUcty.setOnClickListener(oncliUcty);
        // SEznam PLU a hledej PLU stisk
        AppCompatButton buttonSeznamPlu = findViewById(R.id.buttonFunctionSeznamHId);
        buttonSeznamPlu.setOnClickListener(oncliSeznamPlu);
        // keyboard 0
        AppCompatButton button0 = findViewById(R.id.buttonH00Id);
        button0.setOnClickListener(oncli);
        // keyboard Delete
        AppCompatButton buttonBS = findViewById(R.id.buttonDummyHBSId);
        buttonBS.setOnClickListener(oncliBS);
        // The label is set here in code rather than taken from the layout.
        buttonBS.setText("<--");
        // keyboard Enter
        buttonENTER = findViewById(R.id.buttonHledejEnterTextId);
        buttonENTER.setOnClickListener(oncliEN);

        nadpisZadejText = findViewById(R.id.zadejHledanePluId);

        // stisk nadpisu - zavrit
        View.OnClickListener onClickNadpis = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( !blokujAkce) {
                    stavZadaniPlu = 0;
                    finish(); // zavrit
                }
            }
        };
        nadpisZadejText.setOnClickListener(onClickNadpis);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    private void fullscreen() {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * Marks the open account as not busy on the server and shows a message box on failure; the
     * account-list listener switches screens whatever this returns.
     */
    boolean odesliOdhlaseniUctuNaServer() {
        boolean ret = MSkasa.gluclienttcp.sendGluIsBusy(MainActivity.otevrenyUcet, false);
        if(!ret) new DialogBox(this,"Nepovedlo se.");
         return ret;
    }

    /**
     * Picks the target screen from MainActivity.obrazovkaUcty: 1 opens AktivitaUctyScreen and 0
     * opens AktivitaZadejUcet. The flags start it in a cleared task, which removes this activity
     * as well.
     */
    void prepniNaZadaniUctu() {
        Intent intent = null;
        AktivitaPridejPluDoUctu.cisloAktivnihoUctu = 0;
        if (MainActivity.obrazovkaUcty == 1) {
            intent = new Intent(MainActivity.contextMain, AktivitaUctyScreen.class);
        } else if (MainActivity.obrazovkaUcty == 0) {
            intent = new Intent(MainActivity.contextMain, AktivitaZadejUcet.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MainActivity.contextMain.startActivity(intent);
    }


    /**
     * The single button has no action of its own, so the dialog just closes.
     */
    void showAlertDialog( String txt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(txt)
                .setPositiveButton("Beru na vědomí", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked OK button
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }


} // --- end of AktivitaHledejPlu
