/*
 * Shows a grid of menu buttons built from a TabulkaMENU record, eight per row, plus a final row
 * whose button returns to the account screen. Each filled button carries a code letter and a
 * number in its tooltip text, and one shared click listener reads that prefix to open a submenu,
 * add a PLU to the open account or leave. Clicking a submenu redraws the same table in place and
 * remembers it in the static startMenu, which onResume redraws. Row height and text size are fixed
 * in onCreate from MainActivity.screenSizeHeight before the first draw, and touches on the scroll
 * view go to a GestureDetector.
 */
package cz.garbevo.otylka3;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Comparator;

public class AktivitaMenuScreen extends AppCompatActivity {

    WindowInsetsControllerCompat windowInsetsController;
    int indexVektoru;

    static Context contextMenuScreen;

    /**
     * Indexed [row][column] and reallocated on every draw with one spare row, which holds the
     * return button pluEndBut.
     */
    TextView pluEndBut, plubut[][];
    PLURecord plurec;

    static TableLayout menuLayout = null;
    TableRow[] menuRow;
    /**
     * The drawing loop reads exactly eight button ids per row into plubut, so this count must stay
     * in step with them; a larger value would leave cells null.
     */
    static int pocetSloupcu = 8;
    int pocetRadku;
    /**
     * Menu drawn by onResume; every vykresliMenu call overwrites it, so coming back to this screen
     * shows the last menu drawn.
     */
    static int startMenu = 1;
    /**
     * Number of the submenu last clicked; a button for this menu is drawn in a darker shade.
     */
    static int aktivniMenu = 0;
    static int vyskaRadku = 0;
    static int velikostTextu = 16;
    static final int pozadovanyPocetRadkuTabulky = 7;

    static CzechComparator czechComparator;
    static GestureDetector swipeDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept statically for inflating rows and starting activities
        // from the click listener, which is why that start uses FLAG_ACTIVITY_NEW_TASK.
        contextMenuScreen = getApplicationContext();

        setContentView(R.layout.activity_menu_screen);

        windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Hidden system bars come back only for a while when the user swipes from the screen edge.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        fullscreen();

        swipeDetector = new GestureDetector(contextMenuScreen, new MyGestureListenerMenu());
        View scrollView = findViewById(R.id.menuScreenScrollViewId);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector reports the event as handled, the scroll view treats the touch
                // as consumed.
                return swipeDetector.onTouchEvent(event);
            }
        });

        // Example: a screen height of 1600 px gives rows of 200 px and text size 28, in the sp
        // units TextView.setTextSize uses by default.
        vyskaRadku = zjistiVyskuRadkuVTabulce();
        velikostTextu = zjistiVelikostTextu();
    }    //end function

    @Override
    protected void onResume() {
        super.onResume();

        vykresliMenu(startMenu);
    }    //end function


    int zjistiVyskuRadkuVTabulce() {
        // Integer division, so a height of 1599 px gives 199 px.
        return MainActivity.screenSizeHeight / 8;
    }    //end function

    int zjistiVelikostTextu() {
        return MainActivity.screenSizeHeight / 56;
    }    //end function

    /**
     * Rebuilds the whole table for menu menuCislo and records it as startMenu.
     */
    void vykresliMenu(int menuCislo) {

        startMenu = menuCislo;

        final View.OnClickListener onclickMenu = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Codes are "M" submenu, "P" PLU, "D" department and "K" return to account,
                    // each followed by a number except K; only buttons that received a tooltip
                    // also get this listener.
                    String plunum = (String) (view.getTooltipText());
                    if (plunum.startsWith("M")) {
                        String numstr = plunum.substring(1);
                        aktivniMenu = Utils.vratInteger(numstr);
                        // Recursing here makes the submenu both the drawn menu and the highlighted
                        // one.
                        vykresliMenu(aktivniMenu);
                    }
                    else if (plunum.startsWith("P")) {
                        String numstr = plunum.substring(1);
                        int numint = Utils.vratInteger(numstr);
                        // Each click adds exactly one piece.
                        realizujZadanePlu(numint, 1);
                    }
                    else if (plunum.startsWith("D")) {
                        String numstr = plunum.substring(1);
                        int numint = Utils.vratInteger(numstr);
                        // The department number is passed to the next screen through a static
                        // field set before it starts.
                        AktivitaPridejPluDoUctu.extDpt = numint;
                        otevriGluAktivitu();
                    }
                    else if (plunum.startsWith("K")) {
                               MainActivity.obrazovkaPlu = 0;
                               Intent intent = new Intent(contextMenuScreen, AktivitaPridejPluDoUctu.class);
                               // CLEAR_TASK removes this menu screen from the back stack, so Back
                               // does not return to it.
                               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                               contextMenuScreen.startActivity(intent);
                    }
            }//end function
        };

        MENURecord menurec = TabulkaMENU.vratMENU(menuCislo);
        // Row count comes from the last item's pozice, while cells below are filled by list
        // position.
        pocetRadku = vratPocetRadkuMenu(menurec);
        menuRow = new TableRow[pocetRadku+1]; //plus jeden radek navic...
        plubut = new TextView[pocetRadku+1][pocetSloupcu]; //plus jeden radek navic...

        menuLayout = findViewById(R.id.menuVerticalLayoutId);
        menuLayout.removeAllViews(); //jinak se table layout plni prvky donekonecna

        int radek;
        int sloupec;

        for (radek = 0; radek < pocetRadku; radek++) {
            menuRow[radek] = (TableRow) LayoutInflater.from(contextMenuScreen).inflate(R.layout.menu_buttons_line, null, false);
            menuRow[radek].setMinimumHeight(vyskaRadku);

            plubut[radek][0] = menuRow[radek].findViewById(R.id.plu1Id);
            plubut[radek][1] = menuRow[radek].findViewById(R.id.plu2Id);
            plubut[radek][2] = menuRow[radek].findViewById(R.id.plu3Id);
            plubut[radek][3] = menuRow[radek].findViewById(R.id.plu4Id);
            plubut[radek][4] = menuRow[radek].findViewById(R.id.plu5Id);
            plubut[radek][5] = menuRow[radek].findViewById(R.id.plu6Id);
            plubut[radek][6] = menuRow[radek].findViewById(R.id.plu7Id);
            plubut[radek][7] = menuRow[radek].findViewById(R.id.plu8Id);

            for (sloupec = 0; sloupec < pocetSloupcu; sloupec++) {
                // Example: row 1, column 2 gives index 10; once the list is used up the row's
                // remaining cells stay as inflated.
                int indexMenu = (radek * pocetSloupcu) + sloupec;
                if (indexMenu >= menurec.listOfMenuItems.length) {
                    break;  //vystup z cyklu - dokresleno dokonceni
                }
                long cisloPolozky = menurec.listOfMenuItems[(radek * pocetSloupcu)+sloupec].hodnota;
                int menuType = menurec.listOfMenuItems[(radek * pocetSloupcu)+sloupec].PluDptMnu;

                // Only types 7 and 2 fill a cell; any other type, or a number with no record,
                // leaves the cell blank and without a click listener.
                if (menuType == 7) { //je to typu MENU
                    MENURecord menur = TabulkaMENU.vratMENU(cisloPolozky);

                    if (menur != null) {
                        plubut[radek][sloupec].setTooltipText("M" + menur.cislo);
                        plubut[radek][sloupec].setText(Html.fromHtml(menur.textBTN), TextView.BufferType.SPANNABLE);
                        plubut[radek][sloupec].setTextSize(velikostTextu);

                        // Marks the submenu currently open so the operator sees where they are.
                        if (cisloPolozky == aktivniMenu) {
                            plubut[radek][sloupec].setBackgroundColor(tmavsi(menur.background));
                        }
                        else {
                            plubut[radek][sloupec].setBackgroundColor(menur.background);
                        }

                        plubut[radek][sloupec].setTextColor(menur.foreground);
                        plubut[radek][sloupec].setOnClickListener(onclickMenu);
                    }
                }

                if (menuType == 2) { //je to typu PLU
                    PLURecord plurec = TabulkaPLU.vratPLURecord(cisloPolozky);

                    if (plurec != null) {
                        plubut[radek][sloupec].setTooltipText("P" + plurec.cislo);
                        plubut[radek][sloupec].setText(Html.fromHtml(plurec.textBTN), TextView.BufferType.SPANNABLE);
                        plubut[radek][sloupec].setTextSize(velikostTextu);
                        plubut[radek][sloupec].setBackgroundColor(plurec.background);
                        plubut[radek][sloupec].setTextColor(plurec.foreground);
                        plubut[radek][sloupec].setOnClickListener(onclickMenu);
                    }
                }
            } //end for

            menuLayout.addView(menuRow[radek]);
        } //end for

        //pridat jeste tlacitko zpet do uctu
        menuRow[radek] = (TableRow) LayoutInflater.from(contextMenuScreen).inflate(R.layout.menu_end_button_line, null, false);
        // After the loop radek equals pocetRadku, so the return button goes into the spare row
        // slot.
        menuRow[radek].setMinimumHeight(vyskaRadku);
        pluEndBut = menuRow[radek].findViewById(R.id.pluEndId);
        // "K" selects the listener branch that starts AktivitaPridejPluDoUctu as a new task.
        pluEndBut.setTooltipText("K");
        pluEndBut.setText("ZPĚT DO ÚČTU");
        pluEndBut.setTextSize(velikostTextu);
        pluEndBut.setBackgroundColor(0xFF880000);
        pluEndBut.setTextColor(0xFFFFFF00);
        pluEndBut.setOnClickListener(onclickMenu);
        menuLayout.addView(menuRow[radek]);
    }    //end function

    //ztmavi kazdou slozku barvy, nejmene na 0
    int tmavsi(int color) {

        // Each component stays masked in its own byte, so 34 is scaled to that byte before
        // subtracting; example 0xFF3366CC becomes 0xFF1144AA, and a component of 0x10 clamps to 0,
        // while alpha is always forced to 0xFF.
        int r = (color & 0x00FF0000);
        int g = (color & 0x0000FF00);
        int b = (color & 0x000000FF);

        final int odeberVicePro0 = 34;
        r = r-(odeberVicePro0 * 0x00010000);
        r = r < 0 ? 0 : r;
        g = g-(odeberVicePro0 * 0x00000100);
        g = g < 0 ? 0 : g;
        b = b-(odeberVicePro0 * 0x00000001);
        b = b < 0 ? 0 : b;

        return 0xFF000000 | r | g | b;
    }

    /**
     * Row count comes from the last item's pozice, counted from 0. Example: pozice 9 with 8 columns
     * gives 9/8 + 1 = 2, pozice 7 (a full first row) gives 1. An empty item list throws
     * ArrayIndexOutOfBoundsException.
     */
    int vratPocetRadkuMenu(MENURecord menu) {
        MENUItem   itemrec = menu.listOfMenuItems[menu.listOfMenuItems.length-1];
        return (itemrec.pozice / pocetSloupcu) + 1;
    }

    private void fullscreen() {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * Started from the activity itself rather than the application context, so no new-task flag is
     * needed and this menu stays under it.
     */
    public void otevriGluAktivitu() {
        Intent intent = new Intent(this, AktivitaPridejPluDoUctu.class);
        startActivity(intent);
    } //end function

    /**
     * Adds one item to the open account's gluvec, beeps with the busy tone and clears the row
     * selection. An unknown PLU number is ignored without feedback.
     */
    void realizujZadanePlu(long plu, long pocet) {
        plurec = TabulkaPLU.vratPLURecord(plu);
        if (plurec != null) {
            // Items go to the account in MainActivity.otevrenyUcet.
            GLUitemRecord glur = new GLUitemRecord(plurec, MainActivity.otevrenyUcet, pocet);
            glur.zadanaPolozka = true;
            AktivitaPridejPluDoUctu.gluvec.add(glur);
            vydejZvuk(ToneGenerator.TONE_SUP_BUSY);
            AktivitaPridejPluDoUctu.selectedRow = -1;
        }
    }

    /**
     * Orders PLU records by button text through the static czechComparator, which must be set
     * before sorting.
     */
    class TrideniPLUdleNazvu implements Comparator
    {
        @Override
        public int compare(Object ob1, Object ob2)
        {
            PLURecord rec1 = (PLURecord) ob1;
            PLURecord rec2 = (PLURecord) ob2;
            return czechComparator.compare(rec1.textBTN, rec2.textBTN);
        }
    }


    void vydejZvuk(int zvuk) {
        // Each call creates a new ToneGenerator on the alarm stream at full volume, plays the
        // tone for 200 ms and releases the generator once the tone has played.
        ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
        toneGen1.startTone(zvuk,200);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() { toneGen1.release(); }
        }, 200);
    }

    /**
     * Steps through tone codes 0 to 98, each on a fresh generator that plays 200 ms and is
     * released after Datum.sleep(1000).
     */
    void pipej() {
        ToneGenerator toneGen1;

        for (int i = 0; i < 99; i++) {
            toneGen1 = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
            toneGen1.startTone(i,200);
            Datum.sleep(1000);
            toneGen1.release();
        }
    }

}
