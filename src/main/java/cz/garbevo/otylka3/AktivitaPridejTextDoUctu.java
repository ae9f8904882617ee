/*
 * Lets the operator type a free text line and adds it to the active account as a zero-price item.
 * ENTER builds a PLURecord with a generated number, copies the kt values from the account's last
 * item, registers it in MSkasa.pluVector, appends it to AktivitaPridejPluDoUctu.gluvec, sends it
 * to the server through MSkasa.gluclienttcp and closes the screen. Tapping the heading closes
 * without adding, and the top-right button switches to the account screens when gluvec still has
 * the size recorded in gluvecOriginalSize. Static fields shared with other screens carry the input
 * state, and blokujAkce gates every handler except the accounts button.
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

public class AktivitaPridejTextDoUctu extends AppCompatActivity {

    WindowInsetsControllerCompat windowInsetsController;

    static Context contextPridejText;
    static long extDpt = 0;

    /**
     * Reset to 0 when text is confirmed or the heading is tapped.
     */
    static int stavZadaniPlu = 0;
    static int clickCount = 0;

    AppCompatButton buttonFunction1;
    static AppCompatButton buttonENTER;
    /**
     * While true, ENTER and the heading ignore clicks; the accounts button does not check it.
     */
    static boolean blokujAkce = false;

    TextView textEnterEditText, nadpisZadejText;

    static GestureDetector swipeDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pridej_text_douctu);

        contextPridejText = getApplicationContext();
        // Keeps a static reference to the current instance so MSkasa can reach this screen; onDestroy
        // clears it.
        MSkasa.aktivitaPridejTextDoUctu = this;

        windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        fullscreen();

        textEnterEditText = findViewById(R.id.textEditTextId);

        View.OnClickListener oncli = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!blokujAkce)
                    if (stavZadaniPlu != 0) {
                        if (stavZadaniPlu == 1) {
                        } else {
                        }
                    }
            }
        };

        View.OnClickListener oncliBS = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!blokujAkce) {
                }
            }
        };

        View.OnClickListener oncliEN = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!blokujAkce) {
                    // Example: "Bez cibule" becomes "* Bez cibule *"; a 30-character text keeps
                    // its first 26 characters and ends up 30 long. Empty text adds nothing, yet
                    // the state is still reset and the screen closes.
                    String textDoKuchyne = textEnterEditText.getText().toString();
                    if (textDoKuchyne.length() > 0) {
                        if (textDoKuchyne.length() > 26) {
                            textDoKuchyne = textDoKuchyne.substring(0, 26);
                        }

                        textDoKuchyne = "* " + textDoKuchyne + " *";

                        //vytvoreni noveho plu na specialni "textove" plu cislo 10000000000000000
                        double randomPlu = Math.random() * 10000000;

                        PLURecord plurr = new PLURecord();
                        // The fraction is truncated to a whole number below 10000000, so generated
                        // numbers run from 10000000000000000 to 10000000009999999; a random value
                        // of 0.5 gives 10000000005000000.
                        plurr.cislo = (long) randomPlu + 10000000000000000L;
                        // Price and VAT group are zero, so the line adds nothing to the account
                        // total; ktPrimarni 1 stays only when no earlier item with a known record
                        // exists.
                        plurr.cena[0] = 0;
                        plurr.cenaAktualni = plurr.cena[0];
                        plurr.ktPrimarni = 1;
                        plurr.printToRcpt = 0;
                        plurr.skupinaDPH[0] = 0;
                        plurr.skupinaDPHaktualni = 0;
                        plurr.textFullName = textDoKuchyne;

                        //kuchynske tiskarny prevzit z posledni polozky uctu
                        if (AktivitaPridejPluDoUctu.gluvec.size() > 0) {
                            // The last gluvec entry is the item added most recently.
                            long cisloPlu = AktivitaPridejPluDoUctu.gluvec.get(AktivitaPridejPluDoUctu.gluvec.size() - 1).cisloPLU;
                            PLURecord posledniPlurec = TabulkaPLU.vratPLURecord(cisloPlu);
                            if (posledniPlurec != null) {
                                plurr.ktPrimarni = posledniPlurec.ktPrimarni;
                                plurr.ktSekundarni = posledniPlurec.ktSekundarni;
                                plurr.ktTerciarni = posledniPlurec.ktTerciarni;
                            }
                        }

                        MSkasa.pluVector.add(plurr);

                        // The account comes from cisloAktivnihoUctu, with quantity 1.
                        GLUitemRecord glurec = new GLUitemRecord(plurr, AktivitaPridejPluDoUctu.cisloAktivnihoUctu, 1);
                        glurec.zadanaPolozka = true;
                        AktivitaPridejPluDoUctu.gluvec.add(glurec);

                        //odesli plu na server
                        MSkasa.gluclienttcp.askForReceivingOnePlu(plurr);
                    }
                    // Runs whether or not text was entered, so the next visit starts from a clean
                    // state.
                    stavZadaniPlu = 0;
                    clickCount = 0;
                    finish();
                }
            }
        };

        View.OnClickListener oncliBVN = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!blokujAkce)
                    if (stavZadaniPlu != 0) {
                        if (stavZadaniPlu == 1) {
                        }
                    }   //end if
            }
        };

        //tlacitko-pravy-horni-roh, pro rychle prepinani k uctum
        View.OnClickListener oncliUcty = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching away is allowed only while gluvec still has the size recorded in
                // gluvecOriginalSize; otherwise the click does nothing.
                if (AktivitaPridejPluDoUctu.gluvec.size() == AktivitaPridejPluDoUctu.gluvecOriginalSize) {   //jen kdyz neni naplnen
                    // In demo mode or while spojeniJeOK is false no release is sent, but the
                    // screen still switches.
                    if (!MainActivity.stavDemo) {
                        if (MainActivity.spojeniJeOK) {
                            //check if connection is ok
                            odesliOdhlaseniUctuNaServer();
                        }
                    }

                    clickCount = 0;

                    //zrusit gluvec, jinak pri zobrazeni uctu se zobrazi "dirty" veci z gluvec
                    AktivitaPridejPluDoUctu.gluvec = null;
                    AktivitaPridejPluDoUctu.cisloAktivnihoUctu = 0;

                    prepniNaZadaniUctu();
                }
            }
        };

        View.OnClickListener oncliSeznamPlu = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!blokujAkce)
                    if (stavZadaniPlu != 0) {
                        if (stavZadaniPlu == 1) {
                        }
                    }
            }
        };


        View.OnClickListener oncliSeznam3 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!blokujAkce) {
                    if (stavZadaniPlu != 0) {
                        if (stavZadaniPlu == 1) {
                        }
                    }   //end if
                    else {
                        stavZadaniPlu = 0;
                    }
                }
            }
        };

        // Each screen button is bound to its listener by layout id.
        AppCompatButton buttonUcty = findViewById(R.id.buttonFunctionUctyId);
        buttonUcty.setOnClickListener(oncliUcty);

        AppCompatButton buttonSeznam3 = findViewById(R.id.buttonFunctionSeznam3Id);
        buttonSeznam3.setOnClickListener(oncliSeznamPlu);

        //tlacitko 0
        AppCompatButton button0 = findViewById(R.id.button00Id);
        button0.setOnClickListener(oncli);

        //tlacitko BS
        AppCompatButton buttonBS = findViewById(R.id.buttonDummyBSId);
        buttonBS.setOnClickListener(oncliBS);
        buttonBS.setText("<--");


        // Kept in a static field, which onDestroy clears together with the instance reference.
        buttonENTER = findViewById(R.id.buttonEnterTextId);
        buttonENTER.setOnClickListener(oncliEN);

        nadpisZadejText = findViewById(R.id.zadejTextId);

        final View.OnClickListener onClickNadpis = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!blokujAkce) {
                    stavZadaniPlu = 0;
                    finish();
                }
            }
        };

        // A tap on the heading leaves without adding anything.
        nadpisZadejText.setOnClickListener(onClickNadpis);

    }    //end function - onCreate()

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static references would keep the finished screen and its views in memory.
        if (MSkasa.aktivitaPridejTextDoUctu == this) { MSkasa.aktivitaPridejTextDoUctu = null; buttonENTER = null; }
    }

    private void fullscreen() {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    boolean odesliOdhlaseniUctuNaServer() {
        // Reports the account in MainActivity.otevrenyUcet as no longer busy; on failure a dialog
        // shows "Nepovedlo se." and false is returned.
        boolean ret = MSkasa.gluclienttcp.sendGluIsBusy(MainActivity.otevrenyUcet, false);
        if (!ret) new DialogBox(this, "Nepovedlo se.");
        return ret;
    }

    /**
     * Static, so it runs without an instance; it starts from MainActivity.contextMain with
     * NEW_TASK and CLEAR_TASK, replacing the whole task, and picks the list screen for
     * obrazovkaUcty 1 or the account entry screen for 0.
     */
    static void prepniNaZadaniUctu() {

        Intent intent = null;
        AktivitaPridejPluDoUctu.cisloAktivnihoUctu = 0;
        if (MainActivity.obrazovkaUcty == 1) {
            intent = new Intent(MainActivity.contextMain, AktivitaUctyScreen.class);
        } else if (MainActivity.obrazovkaUcty == 0) {
            intent = new Intent(MainActivity.contextMain, AktivitaZadejUcet.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MainActivity.contextMain.startActivity(intent);
    } //end function

    /**
     * Shows txt in a dialog whose only button just closes it.
     */
    void showAlertDialog(String txt) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(txt)
                .setPositiveButton("Beru na vědomí", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked OK button
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

    }
}
