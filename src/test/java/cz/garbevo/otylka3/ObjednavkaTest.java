package cz.garbevo.otylka3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Order entry (AktivitaPridejPluDoUctu), from the login (PIN 1) and the account grid. */
@RunWith(RobolectricTestRunner.class)
public class ObjednavkaTest {

    static final File kuchyne = new File("target/kitchen.txt");

    @Before
    public void setUp() {
        Start.stopTimers();
        Start.startServer();
        kuchyne.delete();
    }

    @After
    public void tearDown() {
        Start.stopServer();
    }

    /** Login with PIN 1 (after "3333" + Konec for the demo): the account entry screen. */
    static AktivitaZadejUcet prihlas(boolean demo) throws Exception {
        Activity main = Start.launch();
        if (demo) {
            // Four presses of 3 and then Konec switch to the demo; odeslaniDemo checks this
            // through MainActivity.stavDemo.
            for (int i = 0; i < 4; i++) main.findViewById(R.id.button3IdRight).performClick();
            main.findViewById(R.id.buttonFunctionKonecId).performClick();
        }
        // PIN 1 and Enter; if the next started screen is not AktivitaZadejUcet, Start.next throws
        // an AssertionError naming the intent it found.
        main.findViewById(R.id.button1IdRight).performClick();
        main.findViewById(R.id.buttonEnterIdRight).performClick();
        return Start.next(AktivitaZadejUcet.class);
    }

    /** The grid key of an account (tooltip "G" + number). */
    static View klavesaUctu(Activity zadej, int ucet) {
        // Account 3's key is the view whose tooltip is "G3".
        return najdi(zadej.getWindow().getDecorView(), "G" + ucet);
    }

    static View najdi(View v, String tooltip) {
        // Depth-first in child order, returning the first match or null; contentEquals compares
        // against the CharSequence tooltip, and views without a tooltip are skipped.
        if (v.getTooltipText() != null && tooltip.contentEquals(v.getTooltipText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View nalez = najdi(((ViewGroup) v).getChildAt(i), tooltip);
                if (nalez != null) return nalez;
            }
        return null;
    }

    /** Keys 0-9 and "." of the order screen, then Enter. */
    static void zadej(Activity objednavka, String text) {
        // An empty text presses only Enter, which in pravidlaZadani takes whatever is already in
        // the field.
        pis(objednavka, text);
        objednavka.findViewById(R.id.buttonEnterPluId).performClick();
    }

    static void pis(Activity objednavka, String text) {
        int[] klavesy = {R.id.button0Id, R.id.button1Id, R.id.button2Id, R.id.button3Id, R.id.button4Id,
                R.id.button5Id, R.id.button6Id, R.id.button7Id, R.id.button8Id, R.id.button9Id};
        // Only digits and '.' are allowed: a digit indexes klavesy by c - '0' ('7' gives 7,
        // button7Id), and any other character gives an index outside 0-9 and throws.
        for (char c : text.toCharArray())
            objednavka.findViewById(c == '.' ? R.id.buttonF1TeckaId : klavesy[c - '0']).performClick();
    }

    /** The rows of the account as shown: "text|pieces|amount". */
    static List<String> radky(Activity objednavka) {
        List<String> radky = new ArrayList<>();
        TableLayout tabulka = objednavka.findViewById(R.id.tableUcetId);
        for (int i = 0; i < tabulka.getChildCount(); i++) {
            TableRow r = (TableRow) tabulka.getChildAt(i);
            // The CELKEM row has an empty middle cell, so it reads like "CELKEM||160.00".
            radky.add(((TextView) r.findViewById(R.id.textLeftItemId)).getText() + "|" + ((TextView) r.findViewById(R.id.textMiddleItemId)).getText()
                    + "|" + ((TextView) r.findViewById(R.id.textRightItemId)).getText());
        }
        return radky;
    }

    static int pozadi(View klavesa) {
        // The drawable resource the key's background was built from, compared against R.drawable
        // ids.
        return shadowOf(klavesa.getBackground()).getCreatedFromResId();
    }

    /** Field i of each line (the stand-in's item lines, the kitchen record, gludemo.dat). */
    static List<String> pole(List<String> radky, int i) {
        List<String> hodnoty = new ArrayList<>();
        // Fields count from 0; a line with fewer than i+1 fields throws, because split also drops
        // trailing empty ones.
        for (String r : radky) hodnoty.add(r.split(";")[i]);
        return hodnoty;
    }

    @Test
    public void anAccountThatFailsToLoadIsNotAvailableAfterOneThatLoaded() throws Exception {
        Start.launch();
        GLUutilsNet net = (GLUutilsNet) MSkasa.gluutils;
        assertEquals(2, net.vratVektorPrdJednohoUctu(1, null, false, false).size());
        assertTrue(net.ucetJeDostupny());
        MSkasa.gluclienttcp.closeClient(false);
        // Once the client is closed, the same load gives an empty result and the account is
        // reported unavailable, so availability follows the latest load.
        assertTrue(net.vratVektorPrdJednohoUctu(1, null, false, false).isEmpty());
        assertFalse(net.ucetJeDostupny());
    }

    @Test
    public void odeslaniOnline() throws Exception {
        AktivitaZadejUcet zadej = prihlas(false);
        assertEquals(R.drawable.cell_shape_stul_2, pozadi(klavesaUctu(zadej, 3)));
        klavesaUctu(zadej, 3).performClick();
        AktivitaPridejPluDoUctu objednavka = Start.next(AktivitaPridejPluDoUctu.class);
        assertEquals("Účet 3  Stůl 3", ((TextView) objednavka.findViewById(R.id.zadejNecoId)).getText().toString());
        assertTrue(Start.server.isBusy(3));

        zadej(objednavka, "2");
        // Pieces, ".", then PLU: 3 pieces of PLU 1 at 45.00 give 135.00, and with Kofola's 25.00
        // the total is 160.00.
        zadej(objednavka, "3.1");
        assertEquals("Pivo točené 0,5l", ((TextView) objednavka.findViewById(R.id.nazevPluTextId)).getText().toString());
        assertEquals(List.of("Kofola 0,3l|1|25.00", "Pivo točené 0,5l|3|135.00", "CELKEM||160.00"), radky(objednavka));

        // a menu key adds one piece, the text line a "* TEXT *" item
        objednavka.findViewById(R.id.buttonF3MenuPluId).performClick();
        AktivitaMenuScreen menu = Start.next(AktivitaMenuScreen.class);
        najdi(menu.getWindow().getDecorView(), "P4").performClick();
        najdi(menu.getWindow().getDecorView(), "K").performClick();
        objednavka = Start.next(AktivitaPridejPluDoUctu.class);
        objednavka.findViewById(R.id.buttonF4PlusId).performClick();
        AktivitaPridejTextDoUctu text = Start.next(AktivitaPridejTextDoUctu.class);
        ((TextView) text.findViewById(R.id.textEditTextId)).setText("BEZ CIBULE");
        text.findViewById(R.id.buttonEnterTextId).performClick();
        assertTrue(text.isFinishing());
        objednavka.onResume(); // back on the order screen
        assertEquals(List.of("Kofola 0,3l|1|25.00", "Pivo točené 0,5l|3|135.00", "Káva espreso|1|39.00",
                "* BEZ CIBULE *|1|0.00", "CELKEM||199.00"), radky(objednavka));
        assertTrue(Start.server.itemLines(3).isEmpty());

        objednavka.findViewById(R.id.buttonF2ZpetNaUctyId).performClick();
        List<String> naServeru = Start.server.itemLines(3);
        // Field 4 holds the PLU numbers (Káva is PLU 4 from menu key P4); the text item in fourth
        // place is not compared.
        assertEquals(List.of("2", "1", "4"), pole(naServeru, 4).subList(0, 3));
        // Pieces are written as thousands, so the 3 beers appear as 3000.
        assertEquals(List.of("1000", "3000", "1000", "1000"), pole(naServeru, 5));
        assertEquals(List.of("Kofola 0,3l", "Pivo točené 0,5l", "Káva espreso", "* BEZ CIBULE *"), pole(naServeru, 14));
        List<String> kuchyn = Files.readAllLines(kuchyne.toPath());
        assertEquals(pole(naServeru, 14), pole(kuchyn, 14));
        assertEquals(pole(naServeru, 5), pole(kuchyn, 5));
        assertFalse(Start.server.isBusy(3));

        zadej = Start.next(AktivitaZadejUcet.class);
        // After the send the key is drawn with cell_shape_stul again instead of cell_shape_stul_2.
        assertEquals(R.drawable.cell_shape_stul, pozadi(klavesaUctu(zadej, 3)));
    }

    @Test
    public void odeslaniDemo() throws Exception {
        AktivitaZadejUcet zadej = prihlas(true);
        assertTrue(MainActivity.stavDemo);
        klavesaUctu(zadej, 5).performClick();
        AktivitaPridejPluDoUctu objednavka = Start.next(AktivitaPridejPluDoUctu.class);
        zadej(objednavka, "2");
        // 3 pieces of PLU 15; the demo prices come from its own PLU data, giving Cola at 111.00.
        zadej(objednavka, "3.15");
        assertEquals(List.of("Cukrovinka 5.-|1|5.00", "Cola PET 0.5L|3|111.00", "CELKEM||116.00"), radky(objednavka));

        objednavka.findViewById(R.id.buttonF2ZpetNaUctyId).performClick();
        List<String> ucet5 = new ArrayList<>();
        // The demo writes to gludemo.dat in windows-1250, with the account number in field 2.
        for (String r : Files.readAllLines(Nastaveni.tvorCestu("gludemo.dat").toPath(), Charset.forName("windows-1250")))
            if (r.split(";")[2].equals("5")) ucet5.add(r);
        assertEquals(List.of("2", "15"), pole(ucet5, 4));
        assertEquals(List.of("1000", "3000"), pole(ucet5, 5));
        assertEquals(List.of("Cukrovinka 5.-", "Cola PET 0.5L"), pole(ucet5, 14));
        Start.next(AktivitaZadejUcet.class);
    }

    @Test
    public void pravidlaZadani() throws Exception {
        klavesaUctu(prihlas(false), 1).performClick();
        AktivitaPridejPluDoUctu objednavka = Start.next(AktivitaPridejPluDoUctu.class);
        List<String> odeslane = List.of("Pivo točené 0,5l|2|90.00", "Gulášová polévka|1|45.00");
        // Account 1 already holds two items sent earlier, shown first.
        assertEquals(odeslane, radky(objednavka).subList(0, 2));

        // "<--" takes back a typed key; a second "." is not taken; ".<PLU>" is one piece
        pis(objednavka, "2..59");
        objednavka.findViewById(R.id.buttonPluBSId).performClick();
        // "2", ".", a second "." that is ignored, "5" and "9", then "<--" removes the 9 and leaves
        // "2.5".
        assertEquals("2.5", ((TextView) objednavka.findViewById(R.id.cisloPluEditTextId)).getText().toString());
        // Enter on "2.5" adds 2 pieces of PLU 5, Čaj at 50.00; ".6" then adds one Gulášová
        // polévka, so the total is 90+45+50+45 = 230.00.
        zadej(objednavka, "");
        zadej(objednavka, ".6");
        // an unknown PLU adds nothing and says so
        zadej(objednavka, "999");
        assertEquals("PLU 999 neexistuje.", ((TextView) objednavka.findViewById(R.id.nazevPluTextId)).getText().toString());
        // An unknown PLU also clears the typed field.
        assertEquals("", ((TextView) objednavka.findViewById(R.id.cisloPluEditTextId)).getText().toString());
        List<String> vse = List.of(odeslane.get(0), odeslane.get(1), "Čaj|2|50.00", "Gulášová polévka|1|45.00", "CELKEM||230.00");
        assertEquals(vse, radky(objednavka));

        // "<--" on an empty field removes the selected row only when it was added in this visit
        TableLayout tabulka = objednavka.findViewById(R.id.tableUcetId);
        tabulka.getChildAt(0).performClick();
        objednavka.findViewById(R.id.buttonPluBSId).performClick();
        // Row 0 was sent earlier, so "<--" leaves it in place.
        assertEquals(vse, radky(objednavka));
        tabulka.getChildAt(2).performClick();
        objednavka.findViewById(R.id.buttonPluBSId).performClick();
        // Row 2 (Čaj) was added in this visit and goes; the total drops by 50.00 to 180.00.
        assertEquals(List.of(odeslane.get(0), odeslane.get(1), "Gulášová polévka|1|45.00", "CELKEM||180.00"), radky(objednavka));
        tabulka.getChildAt(2).performClick();
        // The row that moved up to index 2 was also added now and goes too, leaving only the sent
        // items.
        objednavka.findViewById(R.id.buttonPluBSId).performClick();

        // nothing added in the end: the account is only freed, the server's items stay
        List<String> predtim = Start.server.itemLines(1);
        objednavka.findViewById(R.id.buttonF2ZpetNaUctyId).performClick();
        // With nothing added, leaving only frees the account and sends no items.
        assertEquals(predtim, Start.server.itemLines(1));
        assertFalse(Start.server.isBusy(1));
        assertFalse(kuchyne.exists());
        Start.next(AktivitaZadejUcet.class);
    }

    @Test
    public void ucetNelzeOtevrit() throws Exception {
        AktivitaZadejUcet zadej = prihlas(false);
        zadej.findViewById(R.id.button7Id).performClick();
        zadej.findViewById(R.id.button7Id).performClick();
        zadej.findViewById(R.id.buttonEnterUcetId).performClick();
        AktivitaPridejPluDoUctu objednavka = Start.next(AktivitaPridejPluDoUctu.class);
        // The order screen still starts but finishes at once and starts the message dialog.
        assertTrue(objednavka.isFinishing());
        AktivitaDialogScreen dialog = Start.next(AktivitaDialogScreen.class);
        TextView zprava = dialog.findViewById(R.id.textViewId);
        assertEquals("Účet 77 neexistuje.", zprava.getText().toString());
        zprava.performClick();
        assertTrue(dialog.isFinishing());
        // Tapping the message closes the dialog and starts nothing, so the account entry screen
        // stays open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(zadej.isFinishing());
    }
}
