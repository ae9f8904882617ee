package cz.garbevo.otylka3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.List;
import java.util.Vector;

/** The menu screen (AktivitaMenuScreen) and the text line (AktivitaPridejTextDoUctu, AktivitaHledejPlu). */
@RunWith(RobolectricTestRunner.class)
public class MenuTextTest {

    @Before
    public void setUp() {
        Start.stopTimers();
        Start.startServer();
        AktivitaMenuScreen.startMenu = 1;
        AktivitaMenuScreen.aktivniMenu = 0;
    }

    @After
    public void tearDown() {
        Start.stopServer();
    }

    /** Login with PIN 1, then the account's key on the grid: its order screen. */
    static AktivitaPridejPluDoUctu otevri(int ucet) throws Exception {
        ObjednavkaTest.klavesaUctu(ObjednavkaTest.prihlas(false), ucet).performClick();
        return Start.next(AktivitaPridejPluDoUctu.class);
    }

    static View klavesa(AktivitaMenuScreen menu, String tooltip) {
        return ObjednavkaTest.najdi(menu.getWindow().getDecorView(), tooltip);
    }

    static int barva(View klavesa) {
        return ((ColorDrawable) klavesa.getBackground()).getColor();
    }

    static void fling(View v, float odX, float doX, float odY, float doY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, odX, odY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (odX + doX) / 2, (odY + doY) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, doX, doY, 0));
    }

    /** The account's second item is a zero-price text PLU in its block, which the stand-in holds with the text
     *  and the kitchen printer of the item before it. */
    static void zkontrolujTextovePlu(String text) {
        long cislo = AktivitaPridejPluDoUctu.gluvec.get(1).cisloPLU;
        assertTrue(cislo >= 10000000000000000L && cislo < 10000000010000000L);
        PLURecord plu = null;
        for (String radek : Start.server.pluLines())
            if (radek.startsWith(cislo + ";")) plu = TabulkaPLU.nactiRadekPLU(new Vector<>(), radek, false);
        assertEquals(text, plu.textFullName);
        assertEquals(0, plu.cena[0]);
        assertEquals(2, plu.ktPrimarni);
    }

    static void napis(Activity obrazovka, int pole, String text) {
        ((TextView) obrazovka.findViewById(pole)).setText(text);
    }

    @Test
    public void menu() throws Exception {
        AktivitaPridejPluDoUctu objednavka = otevri(2);
        objednavka.findViewById(R.id.buttonF3MenuPluId).performClick();
        AktivitaMenuScreen menu = Start.next(AktivitaMenuScreen.class);
        TableLayout tabulka = menu.findViewById(R.id.menuVerticalLayoutId);
        // menu 1 of MENU.DAT: menu keys, PLU keys 1-5 from position 8 on, eight keys a row, then ZPĚT
        assertEquals(8, ((TableRow) tabulka.getChildAt(0)).getChildCount());
        assertEquals("Nápoje", ((TextView) ((TableRow) tabulka.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("Pivo 0,5", ((TextView) ((TableRow) tabulka.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals("ZPĚT DO ÚČTU", ((TextView) klavesa(menu, "K")).getText().toString());
        assertEquals(0xFFFFFF33, barva(klavesa(menu, "M2")));

        // a menu key switches to its menu, drawn darker
        klavesa(menu, "M2").performClick();
        assertEquals(0xFFDDDD11, barva(klavesa(menu, "M2")));
        assertEquals(0xFFFFFF33, barva(klavesa(menu, "M1")));
        assertNull(klavesa(menu, "P1"));
        assertEquals("Svíčková", ((TextView) klavesa(menu, "P7")).getText().toString());

        // a PLU key adds one piece and beeps
        ShadowToneGenerator.reset();
        klavesa(menu, "P7").performClick();
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        klavesa(menu, "K").performClick();
        objednavka = Start.next(AktivitaPridejPluDoUctu.class);
        assertEquals(List.of("Káva espreso|1|39.00", "Svíčková na smetaně|1|189.00", "CELKEM||228.00"), ObjednavkaTest.radky(objednavka));

        // the menu opens again on the last menu; a vertical swipe stays, a horizontal one returns
        objednavka.findViewById(R.id.buttonF3MenuPluId).performClick();
        menu = Start.next(AktivitaMenuScreen.class);
        assertEquals("Svíčková", ((TextView) klavesa(menu, "P7")).getText().toString());
        View plocha = menu.findViewById(R.id.menuScreenScrollViewId);
        fling(plocha, 100, 110, 100, 500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        fling(plocha, 500, 100, 100, 110);
        objednavka = Start.next(AktivitaPridejPluDoUctu.class);
        assertEquals(3, ObjednavkaTest.radky(objednavka).size());
    }

    @Test
    public void textovyRadek() throws Exception {
        AktivitaPridejPluDoUctu objednavka = otevri(2);
        List<String> ucet = ObjednavkaTest.radky(objednavka);
        assertEquals(List.of("Káva espreso|1|39.00", "CELKEM||39.00"), ucet);

        // the accounts key leaves the account while nothing was added
        objednavka.findViewById(R.id.buttonF4PlusId).performClick();
        AktivitaPridejTextDoUctu text = Start.next(AktivitaPridejTextDoUctu.class);
        text.findViewById(R.id.buttonFunctionUctyId).performClick();
        assertFalse(Start.server.isBusy(2));
        ObjednavkaTest.klavesaUctu(Start.next(AktivitaZadejUcet.class), 2).performClick();
        objednavka = Start.next(AktivitaPridejPluDoUctu.class);

        // a tap on the heading, or Enter with no text, closes the screen and adds nothing
        objednavka.findViewById(R.id.buttonF4PlusId).performClick();
        text = Start.next(AktivitaPridejTextDoUctu.class);
        napis(text, R.id.textEditTextId, "BEZ CUKRU");
        text.findViewById(R.id.zadejTextId).performClick();
        assertTrue(text.isFinishing());
        objednavka.findViewById(R.id.buttonF4PlusId).performClick();
        text = Start.next(AktivitaPridejTextDoUctu.class);
        text.findViewById(R.id.buttonEnterTextId).performClick();
        assertTrue(text.isFinishing());
        objednavka.onResume(); // back on the order screen
        assertEquals(ucet, ObjednavkaTest.radky(objednavka));

        // the text, cut to 26 characters, is a zero-price PLU with the printers of the last item (Espreso: 2)
        objednavka.findViewById(R.id.buttonF4PlusId).performClick();
        text = Start.next(AktivitaPridejTextDoUctu.class);
        napis(text, R.id.textEditTextId, "DVOJITA DAVKA A BEZ CUKRU, PROSIM");
        text.findViewById(R.id.buttonEnterTextId).performClick();
        assertTrue(text.isFinishing());
        objednavka.onResume();
        assertEquals(List.of("Káva espreso|1|39.00", "* DVOJITA DAVKA A BEZ CUKRU, *|1|0.00", "CELKEM||39.00"), ObjednavkaTest.radky(objednavka));

        // with an item added, the accounts key keeps the account
        objednavka.findViewById(R.id.buttonF4PlusId).performClick();
        text = Start.next(AktivitaPridejTextDoUctu.class);
        text.findViewById(R.id.buttonFunctionUctyId).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(Start.server.isBusy(2));

        zkontrolujTextovePlu("* DVOJITA DAVKA A BEZ CUKRU, *");
    }

    @Test
    public void hledejPlu() throws Exception {
        AktivitaPridejPluDoUctu objednavka = otevri(3);
        ObjednavkaTest.zadej(objednavka, "3");

        // nothing in the app starts it: built here over the open account; its other keys do nothing
        AktivitaHledejPlu hledej = Robolectric.buildActivity(AktivitaHledejPlu.class).setup().get();
        napis(hledej, R.id.textHledejPluTextId, "BEZ LEDU");
        hledej.findViewById(R.id.zadejHledanePluId).performClick();
        assertTrue(hledej.isFinishing());

        hledej = Robolectric.buildActivity(AktivitaHledejPlu.class).setup().get();
        napis(hledej, R.id.textHledejPluTextId, "BEZ LEDU, S CITRONEM A MATOU");
        hledej.findViewById(R.id.buttonHledejEnterTextId).performClick();
        assertTrue(hledej.isFinishing());
        objednavka.onResume();
        assertEquals(List.of("Minerální voda 0,3l|1|20.00", "* BEZ LEDU, S CITRONEM A MAT *|1|0.00", "CELKEM||20.00"),
                ObjednavkaTest.radky(objednavka));
        zkontrolujTextovePlu("* BEZ LEDU, S CITRONEM A MAT *");
    }

    /** The first PLU lookup while PLU.dat is not there yet finds no PLU. */
    @Test
    public void pluBezSouboru() throws Exception {
        Start.launch();
        Nastaveni.tvorCestu("PLU.dat").delete();
        MSkasa.pluVector = null;
        assertNull(TabulkaPLU.vratPLURecord(1));
    }
}
