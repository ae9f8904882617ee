package cz.garbevo.otylka3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * Screen of account icons ("stoly") for the active room, laid out from each account's stored
 * position and size.
 */
public class AktivitaUctyScreen extends AppCompatActivity {

    WindowInsetsControllerCompat windowInsetsController;

    int indexStolu;

    AppCompatButton stul;
    GLUheadRecord headrec;

    static AbsoluteLayout stolyLayout2 = null;

    static int aktivniMistnost = 0;

    static Context contextUctyScreen;

    static Editable hesloUzivatele;

    double koefXscreen, koefYscreen, koefXstul, koefXstulOrig, koefYstulOrig;

    public class Ctverecek {
        int xPos;
        int yPos;
        int xDim;
        int yDim;

        public Ctverecek(int pX, int pY, int dX, int dY){
            xDim = dX;
            yDim = dY;
            xPos = pX;
            yPos = pY;
        }
    }

    static GestureDetector swipeDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored statically so that code without an activity can reach it; this is the application
        // context, not the activity.
        contextUctyScreen = getApplicationContext();

        setContentView(R.layout.activity_ucty_screen);

        // Jak na fullscreen
        windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        stolyLayout2 = findViewById(R.id.uctyLayoutId);
        fullscreen();

        // Zavedeme si swipe detector
        swipeDetector = new GestureDetector(contextUctyScreen, new MyGestureListenerUcty());
        View panelUcty6 = findViewById(R.id.dialogScreenScrollViewId);
        panelUcty6.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return swipeDetector.onTouchEvent(event);
            }
        });

        if (!MainActivity.stavDemo) {
            if (!MainActivity.spojeniJeOK) {
                // Reconnects only when the last attempt failed; a return of 0 counts as connected.
                MainActivity.spojeniJeOK = MainActivity.navazSpojeni(true) == 0;
            }
        }

        MSkasa.tabulkaDPH = new TabulkaDPH();

        if (MSkasa.userVector == null) {
            nactiUserVektorZDisku();
        }

        PristupovaPrava.getUser(String.valueOf(hesloUzivatele));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on every resume, not just onCreate, so totals changed in an opened account show
        // when the user comes back.
        vykresliStoly();
    }

    protected void vykresliStoly() {

        // Demo mode reads local files. Otherwise the vectors are downloaded only while connected,
        // else the previously loaded ones are drawn.
        if (MainActivity.stavDemo) {
            MSkasa.gluAllVector = MSkasa.gluutilslocal.nactiZDiskuGluAllvector(Nastaveni.tvorCestu("gludemo.dat"));
            MSkasa.gluHeadVector = MSkasa.gluutilslocal.nactiGluHeadVectorZDisku(Nastaveni.tvorCestu("gluheaddemo.dat"));
        } else {
            if (MainActivity.spojeniJeOK) {
                MSkasa.gluclienttcp.stahniAllGlu(true);
                MSkasa.gluclienttcp.stahniAllGluHead(true);
            }
        }

        // Tohle je onclick pro stůl (=ikona účtu)
        View.OnClickListener onclickStul =  new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Přečtu si číslo účtu z tooltipu
                String stulnum = (String) view.getTooltipText();
                // The tooltip carries the account number, written as "G" + cisloUctu below; any
                // other tooltip is ignored.
                if (stulnum.startsWith("G")) {
                    String numstr = stulnum.substring(1);
                    int numint = Utils.vratInteger(numstr);
                    otevriUcetAktivitu(numint);
                }
            }
        };

        spocitejKoeficientyStolu();

        // Without clearing, each resume would add a second set of buttons.
        stolyLayout2.removeAllViews();

        for (int i=0;i<MSkasa.gluHeadVector.size();i++) {
            headrec = MSkasa.gluHeadVector.get(i);
            // A negative aktivniMistnost shows all rooms. This filter must stay identical to the
            // two in spocitejKoeficientyStolu, or the ctverecky array gets the wrong size.
            if ((aktivniMistnost < 0) || (aktivniMistnost == headrec.mistnost)) {
                stul = new AppCompatButton(this);
                stul.setGravity(Gravity.CENTER_HORIZONTAL);
                stul.setPadding(1, 1, 1, 1);
                stul.setTextAppearance (this, R.style.ButtonStyle_stul);
                // Example: account 7 gets view id 10007.
                int ident = headrec.cisloUctu + 10000;                // Id ikony stolu odvodím od čísla účtu
                stul.setId(ident);
                stul.setTooltipText("G" + headrec.cisloUctu);
                stul.setText(headrec.getJmenoUctu());
                stul.setOnClickListener(onclickStul);
                // Accounts with a positive total get cell_shape_stul; zero or negative totals get
                // cell_shape_stul_2.
                if (headrec.soucetKc > 0) {
                    stul.setBackground(getResources().getDrawable(R.drawable.cell_shape_stul));
                } else {
                    stul.setBackground(getResources().getDrawable(R.drawable.cell_shape_stul_2));
                }

                int posX = (int)(headrec.poziceX * koefXscreen);
                int posY = (int)(headrec.poziceY * koefYscreen);
                int dimX = (int)(headrec.rozmerX * koefXstul);
                // Height also uses the X factor, so both sides scale equally. This must match the
                // overlap test, which uses the same formulas.
                int dimY = (int)(headrec.rozmerY * koefXstul);

                // Nastavím velikost a polohu políčka
                AbsoluteLayout.LayoutParams paramStol = new AbsoluteLayout.LayoutParams(dimX, dimY, posX, posY);
                stul.setLayoutParams(paramStol);

                stolyLayout2.addView(stul);
            }  // if aktivniMistnost
        }  // for

    } // vykresliStoly

    // Nejdříve setřídím gluHeadVector podle čísla stolu, zjistím koeficienty koeficienty x a y a mezitím
    // vyplním vektor ctverecku polohamy a dimenziamy všech stolu.
    // Koef. X a Y rozdělí šířku a výšku monitoru celkem na (maxx+maxdx)*(maxy+maxdy)
    // Ale ty kruhy by mohly vyjít moc velké, takže udělám ry a rx dvojnásobně velký aby byl mezi kruhy prostor

    void spocitejKoeficientyStolu() {
        int maxposX = -1;
        int maxposY = -1;
        int dimXforMax = 0;
        int dimYforMax = 0;

        // The shared vector is replaced by a sorted copy.
        MSkasa.gluutils.dopocitejGluHeadVector(MSkasa.gluHeadVector);
        MSkasa.gluHeadVector = setridGluHeadVector(MSkasa.gluHeadVector);
        int pocetStoluVMistnosti = 0;
        for (int i = 0; i < MSkasa.gluHeadVector.size(); i++) {
            headrec = MSkasa.gluHeadVector.get(i);
            if ((aktivniMistnost < 0) || (aktivniMistnost == headrec.mistnost)) {
                pocetStoluVMistnosti++;
            }
        }

        for (int i=0;i<MSkasa.gluHeadVector.size();i++) {
            headrec = MSkasa.gluHeadVector.get(i);
            if ((aktivniMistnost < 0) || (aktivniMistnost == headrec.mistnost)) {
                int posX = headrec.poziceX;
                int posY = headrec.poziceY;
                int dimX = headrec.rozmerX;
                int dimY = headrec.rozmerY;

                if (maxposX < posX) {
                    maxposX = posX;
                    dimXforMax = dimX;
                }
                if (maxposY < posY) {
                    maxposY = posY;
                    dimYforMax = dimY;
                }
            } // if aktivniMistnost
        } // for

        // The extent is the farthest position plus the size of the table found there. Example: max
        // poziceX 20 with rozmerX 4 on a 1000 px width gives 0.95*1000/24 ≈ 39.6 px per unit.
        maxposX += dimXforMax;
        maxposY += dimYforMax;
        double xx = MainActivity.screenSizeWidth;
        double yy = MainActivity.screenSizeHeight;

        // 0.95 leaves a 5 % margin at the right and bottom edges. An extent of 0 makes this double
        // division infinite.
        koefXscreen = 0.95 * xx / maxposX;
        koefYscreen = 0.95 * yy / maxposY;

        koefXstulOrig = 0.95 * xx / maxposX;
        // Tables start at twice the position scale and shrink until no overlap is found.
        koefXstul = koefXstulOrig * 2;

        // Z jednotlivých stolů udělám vektor čtverečků
        Ctverecek ctverecky[] = new Ctverecek[pocetStoluVMistnosti];

        // Takže máme mapu stolů. Hledám, jestli se nejaký stůl nepřekrývá s jiným. Beru iterativně menší kola.
        boolean prekryvaSe = true;

        // Tohle už po cyklu v grafu nevykresluju. Jenom zjišťuju jestli je něco překryto
        while (prekryvaSe) {
            // Each round recomputes every square with the current koefXstul.
            prekryvaSe = false;
            int index = 0;
            for (int i = 0; i < MSkasa.gluHeadVector.size(); i++) {
                headrec = MSkasa.gluHeadVector.get(i);
                if ((aktivniMistnost < 0) || (aktivniMistnost == headrec.mistnost)) {
                    int posX = (int) (headrec.poziceX * koefXscreen);
                    int posY = (int) (headrec.poziceY * koefYscreen);
                    int dimX = (int) (headrec.rozmerX * koefXstul);
                    int dimY = (int) (headrec.rozmerY * koefXstul);

                    ctverecky[index++] = new Ctverecek(posX, posY, dimX, dimY);

                }  // if aktivniMistnost
            }  // for velikosti uctu

            // Všechny čtverce mám spočítané. Ted v nich najdu všechnz, které se překrývají
            for (int i = 0; i < ctverecky.length; i++) {
                // Checks whether a later square overlaps an earlier one; edges count as inside, so
                // touching squares also count as overlapping.
                for (int j = 0; j < ctverecky.length; j++) {
                    // Komplet to proolám - i od nuly  a j od i+1
                    if (j <= i) {
                        continue;
                    }
                    if (isInside(ctverecky[j].xPos, ctverecky[j].yPos, ctverecky[i])) {
                        prekryvaSe = true;
                        break;
                    }
                    if (isInside(ctverecky[j].xPos + ctverecky[j].xDim, ctverecky[j].yPos, ctverecky[i])) {
                        prekryvaSe = true;
                        break;
                    }
                    if (isInside(ctverecky[j].xPos, ctverecky[j].yPos + ctverecky[j].yDim, ctverecky[i])) {
                        prekryvaSe = true;
                        break;
                    }
                    if (isInside(ctverecky[j].xPos + ctverecky[j].xDim, ctverecky[j].yPos + ctverecky[j].yDim, ctverecky[i])) {
                        prekryvaSe = true;
                        break;
                    }
                    // No corner of the later one inside, yet the squares overlap on both axes: the
                    // earlier lies inside the later, or the two cross.
                    if (ctverecky[j].xPos <= ctverecky[i].xPos + ctverecky[i].xDim && ctverecky[i].xPos <= ctverecky[j].xPos + ctverecky[j].xDim
                            && ctverecky[j].yPos <= ctverecky[i].yPos + ctverecky[i].yDim && ctverecky[i].yPos <= ctverecky[j].yPos + ctverecky[j].yDim) {
                        prekryvaSe = true;
                        break;
                    }
                } // for j
                if (prekryvaSe) break;
            } // for i

            if (prekryvaSe) {
                koefXstul = koefXstul * 0.9;        // Při dalším průběhu bude o něco menší
                // Stops at 1 so the loop always ends, even when tables still overlap.
                if (koefXstul < 1) {
                    break;
                }
            }
        }

        // One more 10 % cut. Example: no overlap at 2k leaves 1.8k.
        koefXstul = koefXstul * 0.9;             // Ještě to paradoxně zmenšíme

        // Ale někdy se koef. spočítá jako menší než původní a pak vypadají stoly moc malé
        if (koefXstul < koefXstulOrig) {
            // The result is never smaller than the plain position scale.
            koefXstul = koefXstulOrig;
        }
    } // spocitejKoeficientyStolu

    private void fullscreen() {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }


    // Účetní náležitost - otevřít účet
    public void otevriUcetAktivitu(int glu) {


        if (MainActivity.stavDemo) {
            MainActivity.otevrenyUcet = glu;
            Intent intent = new Intent(this, AktivitaPridejPluDoUctu.class);
            startActivity(intent);
        } else {
            if (MainActivity.spojeniJeOK) {
                MainActivity.otevrenyUcet = glu;
                Intent intent = new Intent(this, AktivitaPridejPluDoUctu.class);
                startActivity(intent);
            } else {
                // Nastaví se délka a následně se přes funkci show zobrazí
                Toast.makeText(this, "Chyba spojení se serverem.", Toast.LENGTH_LONG).show();
            }
        }


    } // otevriUcetAktivitu

    void nactiGluAllVektorZDisku() {
        MSkasa.gluAllVector = MSkasa.gluutils.nactiZDiskuGluAllvector();
    }

    void nactiGluHeadVektorZDisku() {
        MSkasa.gluHeadVector = MSkasa.gluutils.nactiGluHeadVectorZDisku();
    }

    void nactiPluVektorZDisku() {
        MSkasa.pluVector = TabulkaPLU.nactiPLU(Nastaveni.tvorCestu("PLU.dat"), false);
    }

    void nactiUserVektorZDisku() {
        if (MainActivity.stavDemo) {
            MSkasa.userVector = MSkasa.nactiUsers(Nastaveni.tvorCestu("USERSdemo.dat"));
        } else {
            MSkasa.userVector = MSkasa.nactiUsers(Nastaveni.tvorCestu("USERS.dat"));
        }
    }

    /**
     * Returns a sorted copy; the input vector is left unchanged. The sort is stable, so equal
     * account numbers keep their order.
     */
    Vector<GLUheadRecord> setridGluHeadVector(Vector<GLUheadRecord> vector) {
        // Setřídění podle čísla stolu (účtu)
        Vector<GLUheadRecord> vectorSetrideny = new Vector<GLUheadRecord>(vector);

        Collections.sort(vectorSetrideny, new Comparator<GLUheadRecord>() {
            @Override
            public int compare(GLUheadRecord o1, GLUheadRecord o2) {
                return Integer.compare(o1.cisloUctu, o2.cisloUctu);
            }
        });
        return vectorSetrideny;
    }

    // Je daný bod uvnitř daného čtverce
    boolean isInside(int x, int y, Ctverecek ctv) {
        if (x < ctv.xPos) return false;
        if (y < ctv.yPos) return false;
        if (x > ctv.xPos + ctv.xDim) return false;
        if (y > ctv.yPos + ctv.yDim) return false;
        return true;
    }

}
