package cz.garbevo.otylka3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Vector;

/**
 * Order entry: opens the account MainActivity.otevrenyUcet, adds PLU items typed as "PLU" or
 * "pieces.PLU" and sends the account to the server on "Zpět na účty".
 */
public class AktivitaPridejPluDoUctu extends AppCompatActivity {

    WindowInsetsControllerCompat windowInsetsController;

    static Context contextPridejPlu;

    // Items of the open account; null while no account is open.
    static Vector<GLUitemRecord> gluvec = null;
    static int gluvecOriginalSize = 0;
    static int cisloAktivnihoUctu = 0;
    static GLUheadRecord aktivniHeadrec = null;
    static int selectedRow = -1;
    static long extDpt = 0;

    static AppCompatButton buttonENTER;

    EditText cisloPluEditText;
    TextView nazevPluText, nadpisUcet;
    TableLayout tableUcet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        contextPridejPlu = getApplicationContext();

        // gluvec is kept when coming back from the menu or text screen, so the account is opened
        // only once per visit.
        if (gluvec == null) {
            if (!otevriUcet(MainActivity.otevrenyUcet)) {
                cisloAktivnihoUctu = 0;
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_pridej_plu_douctu);

        windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        fullscreen();

        cisloPluEditText = findViewById(R.id.cisloPluEditTextId);
        nazevPluText = findViewById(R.id.nazevPluTextId);
        nadpisUcet = findViewById(R.id.zadejNecoId);
        tableUcet = findViewById(R.id.tableUcetId);

        nadpisUcet.setText("Účet " + cisloAktivnihoUctu + "  " + aktivniHeadrec.jmenoUctu);

        //tlacitka 0-9, index pole je cislice
        int[] klavesy = {R.id.button0Id, R.id.button1Id, R.id.button2Id, R.id.button3Id, R.id.button4Id,
                R.id.button5Id, R.id.button6Id, R.id.button7Id, R.id.button8Id, R.id.button9Id};
        for (int i = 0; i < klavesy.length; i++) {
            final String cislice = Integer.toString(i);
            AppCompatButton button = findViewById(klavesy[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cisloPluEditText.setText(cisloPluEditText.getText().toString() + cislice);
                }
            });
        }

        View.OnClickListener oncliTecka = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one dot: it separates the pieces from the PLU number.
                String text = cisloPluEditText.getText().toString();
                if (!text.contains(".")) cisloPluEditText.setText(text + ".");
            }
        };

        View.OnClickListener oncliBS = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = cisloPluEditText.getText().toString();
                if (text.length() > 0) {
                    cisloPluEditText.setText(text.substring(0, text.length() - 1));
                } else if (selectedRow >= 0 && selectedRow < gluvec.size()) {
                    // Only items added in this visit can be taken back; sent ones stay.
                    if (gluvec.get(selectedRow).zadanaPolozka) {
                        gluvec.remove(selectedRow);
                        selectedRow = -1;
                        vykresliUcet();
                    }
                }
            }
        };

        View.OnClickListener oncliEN = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = cisloPluEditText.getText().toString();
                if (text.length() > 0) {
                    // "3.15" is three pieces of PLU 15, "15" one piece.
                    long pocet = 1;
                    String pluStr = text;
                    int tecka = text.indexOf('.');
                    if (tecka >= 0) {
                        if (tecka > 0) pocet = Utils.vratLong(text.substring(0, tecka));
                        pluStr = text.substring(tecka + 1);
                    }
                    PLURecord plurec = TabulkaPLU.vratPLURecord(Utils.vratLong(pluStr));
                    if (plurec != null) {
                        GLUitemRecord glurec = new GLUitemRecord(plurec, cisloAktivnihoUctu, pocet);
                        glurec.zadanaPolozka = true;
                        gluvec.add(glurec);
                        nazevPluText.setText(plurec.textFullName);
                        selectedRow = -1;
                        vykresliUcet();
                    } else {
                        nazevPluText.setText("PLU " + pluStr + " neexistuje.");
                    }
                    cisloPluEditText.setText("");
                }
            }
        };

        View.OnClickListener oncliUcty = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zpetNaUcty();
            }
        };

        View.OnClickListener oncliMenu = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AktivitaPridejPluDoUctu.this, AktivitaMenuScreen.class);
                startActivity(intent);
            }
        };

        View.OnClickListener oncliPlus = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AktivitaPridejPluDoUctu.this, AktivitaPridejTextDoUctu.class);
                startActivity(intent);
            }
        };

        AppCompatButton buttonTecka = findViewById(R.id.buttonF1TeckaId);
        buttonTecka.setOnClickListener(oncliTecka);

        AppCompatButton buttonBS = findViewById(R.id.buttonPluBSId);
        buttonBS.setOnClickListener(oncliBS);
        buttonBS.setText("<--");

        // Casovac recolours this key with the connection state.
        buttonENTER = findViewById(R.id.buttonEnterPluId);
        buttonENTER.setOnClickListener(oncliEN);

        AppCompatButton buttonUcty = findViewById(R.id.buttonF2ZpetNaUctyId);
        buttonUcty.setOnClickListener(oncliUcty);

        AppCompatButton buttonMenu = findViewById(R.id.buttonF3MenuPluId);
        buttonMenu.setOnClickListener(oncliMenu);

        AppCompatButton buttonPlus = findViewById(R.id.buttonF4PlusId);
        buttonPlus.setOnClickListener(oncliPlus);

    }    //end function - onCreate()

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on every resume, so items added on the text screen show.
        if (gluvec != null) vykresliUcet();
    }

    private void fullscreen() {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * Reads the account into gluvec. Returns false, after telling the user, for an account that
     * does not exist or is in use elsewhere.
     */
    boolean otevriUcet(int cisloUctu) {
        cisloAktivnihoUctu = cisloUctu;
        selectedRow = -1;
        Vector<GLUitemRecord> vektor;

        if (MainActivity.stavDemo) {
            aktivniHeadrec = MSkasa.gluutilslocal.vratGluHeadRecord(cisloUctu);
            if (aktivniHeadrec == null) {
                new DialogBox2("Účet " + cisloUctu + " neexistuje.");
                return false;
            }
            if (MSkasa.gluutilslocal.ucetJePouzivan(cisloUctu)) {
                new DialogBox2("Účet " + cisloUctu + " je používán na jiné pokladně.");
                return false;
            }
            vektor = MSkasa.gluutilslocal.vratVektorGluJednohoUctu(cisloUctu, false);
        } else {
            // ucetJePouzivan sets aktivniHeadrec; null means the server has no such account.
            if (MSkasa.gluutils.ucetJePouzivan(cisloUctu)) {
                if (aktivniHeadrec == null) {
                    new DialogBox2("Účet " + cisloUctu + " neexistuje.");
                } else {
                    new DialogBox2("Účet " + cisloUctu + " je používán na jiné pokladně.");
                }
                return false;
            }
            // The server refuses the busy mark while another station holds the account.
            if (!MSkasa.gluclienttcp.sendGluIsBusy(cisloUctu, true)) {
                new DialogBox2("Účet " + cisloUctu + " je používán na jiné pokladně.");
                return false;
            }
            vektor = MSkasa.gluutils.vratVektorGluJednohoUctu(cisloUctu, false);
            // A "glunotexist:" answer shows its own DialogBox2 and clears ucetJeDostupny.
            if (vektor == null || !MSkasa.gluutils.ucetJeDostupny()) {
                if (vektor == null) new DialogBox2("Účet " + cisloUctu + " se nepodařilo načíst.");
                MSkasa.gluclienttcp.sendGluIsBusy(cisloUctu, false);
                return false;
            }
        }

        gluvec = new Vector<GLUitemRecord>(vektor);
        gluvecOriginalSize = gluvec.size();
        return true;
    }

    /**
     * One row per item (text, pieces, amount) and a last row with the total. A tap on an item row
     * selects it.
     */
    void vykresliUcet() {

        View.OnClickListener onclickRadek = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedRow = Utils.vratInteger((String) view.getTooltipText());
                vykresliUcet();
            }
        };

        tableUcet.removeAllViews();
        long celkem = 0;
        for (int i = 0; i < gluvec.size(); i++) {
            GLUitemRecord glurec = gluvec.get(i);
            long kusy = glurec.pocetProdanychKusu;
            String kusyStr = (kusy % Nastaveni.jedenKus == 0) ? Long.toString(kusy / Nastaveni.jedenKus)
                    : Utils.vratString(kusy, Nastaveni.pocetMistMnozstvi);
            TableRow radek = vytvorRadek(glurec.text, kusyStr, Utils.vratString(glurec.getCastka(), Nastaveni.pocetMistCenaKc));
            radek.setTooltipText(Integer.toString(i));
            radek.setOnClickListener(onclickRadek);
            if (i == selectedRow) radek.setBackgroundColor(0xFFFFFF88);
            tableUcet.addView(radek);
            celkem += glurec.getCastka();
        }
        tableUcet.addView(vytvorRadek("CELKEM", "", Utils.vratString(celkem, Nastaveni.pocetMistCenaKc)));
    }

    TableRow vytvorRadek(String vlevo, String uprostred, String vpravo) {
        TableRow radek = (TableRow) LayoutInflater.from(contextPridejPlu).inflate(R.layout.gluitem_item_line1, null, false);
        ((TextView) radek.findViewById(R.id.textLeftItemId)).setText(vlevo);
        ((TextView) radek.findViewById(R.id.textMiddleItemId)).setText(uprostred);
        ((TextView) radek.findViewById(R.id.textRightItemId)).setText(vpravo);
        return radek;
    }

    /**
     * Sends the account when items were added in this visit (online with the kitchen print), frees
     * it on the server and returns to the accounts. A failed send keeps the screen.
     */
    void zpetNaUcty() {
        if (gluvec.size() != gluvecOriginalSize) {
            if (MainActivity.stavDemo) {
                MSkasa.jedenUcetGluVector = gluvec;
                MSkasa.gluutilslocal.odlozUcetDemo(cisloAktivnihoUctu);
            } else {
                if (!MSkasa.gluutils.odlozUcet(gluvec, cisloAktivnihoUctu)) {
                    new DialogBox2("Účet " + cisloAktivnihoUctu + " se nepodařilo odeslat na server.");
                    return;
                }
                MSkasa.gluclienttcp.askForPrintToKT();
            }
        }
        if (!MainActivity.stavDemo) MSkasa.gluclienttcp.sendGluIsBusy(cisloAktivnihoUctu, false);

        //zrusit gluvec, jinak pri zobrazeni uctu se zobrazi "dirty" veci z gluvec
        gluvec = null;
        cisloAktivnihoUctu = 0;
        AktivitaPridejTextDoUctu.prepniNaZadaniUctu();
    }

}
