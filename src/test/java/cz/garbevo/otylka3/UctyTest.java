/*
 * Robolectric tests that drive the account entry screen and the account map screen through clicks,
 * swipes and the queue of started activities, against the server that Start starts before each
 * test and stops after it. prihlas logs in and returns the entry screen. spusteno reports and
 * empties the launch queue, so a test calls it once to discard earlier launches before the step it
 * checks. Results are read from view state, from the static fields MainActivity.otevrenyUcet,
 * obrazovkaUcty and spojeniJeOK, and from the Otylka.ini settings file. zkontrolujMapu recomputes
 * the place and size of each map key from HLAVY and compares them with the key's layout
 * parameters.
 */
package cz.garbevo.otylka3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.EditText;

import accountserver.AccountServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The account entry screen with its grid, and the account map. */
@RunWith(RobolectricTestRunner.class)
public class UctyTest {

    /** The heads of stubs/server/data/gluhead.dat: account, room, x, y, width, height. */
    static final int[][] HLAVY = {
            {1, 0, 60, 40, 60, 60}, {2, 0, 175, 40, 60, 60}, {3, 0, 285, 40, 60, 60},
            {11, 1, 60, 160, 60, 60}, {12, 1, 175, 160, 60, 60}, {21, 1, 285, 160, 90, 60}};

    @Before
    public void setUp() {
        Start.stopTimers();
        Start.startServer();
    }

    @After
    public void tearDown() {
        Start.stopServer();
    }

    /** Launches the app and logs in with PIN 1: the account entry screen. */
    static AktivitaZadejUcet prihlas() throws Exception {
        Activity login = Start.launch();
        // Key 1 on the right-hand keypad, then its Enter.
        login.findViewById(R.id.button1IdRight).performClick();
        login.findViewById(R.id.buttonEnterIdRight).performClick();
        return Start.next(AktivitaZadejUcet.class);
    }

    /** The class the app started since the last call (null: none); the queue is emptied. */
    static String spusteno() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity takes only the oldest start and the clear drops any later ones,
        // so each call opens a fresh window; a step that starts two screens reports just the
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Cuts the package and its dot from the class name, so
        // cz.garbevo.otylka3.AktivitaUctyScreen gives "AktivitaUctyScreen".
        return intent == null ? null : intent.getComponent().getClassName().substring(MainActivity.class.getPackage().getName().length() + 1);
    }

    static void klik(Activity a, int... id) {
        // Clicks run in argument order, so a row of keypad ids types digits the way a user would.
        for (int i : id) a.findViewById(i).performClick();
    }

    /** A quick horizontal swipe to the right, fed to the touch listener of the view. */
    static void swipe(View view) {
        // The events go straight to the view's own touch listener and bypass touch dispatch, so
        // the view must have a listener set.
        View.OnTouchListener listener = shadowOf(view).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        // There are four points 20 ms apart. x grows by 180 px while y drifts only 6 px, so the
        // gesture is almost purely horizontal and lasts 60 ms.
        float[][] body = {{20, 100}, {80, 102}, {140, 104}, {200, 106}};
        for (int i = 0; i < body.length; i++) {
            // The first point is DOWN, the last is UP and the two between are MOVE.
            int akce = i == 0 ? MotionEvent.ACTION_DOWN : i == body.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            listener.onTouch(view, MotionEvent.obtain(t, t + 20L * i, akce, body[i][0], body[i][1], 0));
        }
    }

    /** The grid's account keys by their label, in grid order. */
    static Map<String, Button> klavesyUctu(AktivitaZadejUcet zadej) {
        // The LinkedHashMap keeps keys in row-then-column order. A later key with the same label
        // replaces the value but keeps the first one's position.
        Map<String, Button> klavesy = new LinkedHashMap<>();
        ViewGroup tabulka = zadej.findViewById(R.id.tableUctyId);
        // Row 0 holds the room keys (see mistnost), so account keys start at row 1.
        for (int r = 1; r < tabulka.getChildCount(); r++) {
            ViewGroup radek = (ViewGroup) tabulka.getChildAt(r);
            for (int s = 0; s < radek.getChildCount(); s++) {
                Button b = (Button) radek.getChildAt(s);
                // Only buttons that carry tooltip text count as account keys; the other buttons in
                // the rows are skipped.
                if (b.getTooltipText() != null) klavesy.put(b.getText().toString(), b);
            }
        }
        return klavesy;
    }

    static Button mistnost(AktivitaZadejUcet zadej, int i) {
        // Index 0 is "ALL" and 1 to 4 are M1 to M4. Index i selects room i − 1, as the saved
        // aktivni_mistnost shows: index 2 gives 1 and index 0 gives −1.
        return (Button) ((ViewGroup) ((ViewGroup) zadej.findViewById(R.id.tableUctyId)).getChildAt(0)).getChildAt(i);
    }

    @Test
    public void typedAccountNumberOpensTheOrderScreen() throws Exception {
        AktivitaZadejUcet zadej = prihlas();
        EditText pole = zadej.findViewById(R.id.cisloUctuEditTextId);
        // Empties the launch queue, so the checks below see only starts caused by the keys.
        spusteno();

        // Keys 1, 2 and 3 followed by backspace leave "12".
        klik(zadej, R.id.button1Id, R.id.button2Id, R.id.button3Id, R.id.buttonBSId);
        assertEquals("12", pole.getText().toString());
        klik(zadej, R.id.buttonEnterUcetId);
        assertEquals("AktivitaPridejPluDoUctu", spusteno());
        assertEquals(12, MainActivity.otevrenyUcet);

        // A tap on the label works as Enter.
        pole.setText("");
        klik(zadej, R.id.button3Id, R.id.zadejUcetLabelId);
        assertEquals("AktivitaPridejPluDoUctu", spusteno());
        assertEquals(3, MainActivity.otevrenyUcet);

        // Empty field and 0 open nothing.
        pole.setText("");
        klik(zadej, R.id.buttonEnterUcetId, R.id.button0Id, R.id.buttonEnterUcetId);
        assertNull(spusteno());
        assertEquals(3, MainActivity.otevrenyUcet);
    }

    @Test
    public void roomKeysFilterTheGridAndAreSaved() throws Exception {
        // The stand-in's data plus account 4 with a long name.
        Start.stopServer();
        // A private copy of the data folder under target, so that appending a head leaves the
        // shared files unchanged.
        File data = Files.createTempDirectory(new File("target").toPath(), "ucty").toFile();
        for (File f : new File("stubs/server/data").listFiles()) Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        // writeString uses UTF-8, which matches CP1250 here because the line is plain ASCII. It
        // adds a head for account 4 in room 0 at x 400, with a 13-character name.
        Files.writeString(new File(data, "gluhead.dat").toPath(), "4;0;0;400;40;60;60;0;0;Zahradni stul;\n", StandardOpenOption.APPEND);
        // The new server listens on the port the app uses and reads the copied folder.
        Start.server = new AccountServer(GLUserverFor1Client.portNumber, data, new File("target/kitchen.txt"));
        Start.server.start();

        AktivitaZadejUcet zadej = prihlas();
        String[] mistnosti = {"ALL", "M1", "M2", "M3", "M4"};
        for (int i = 0; i < 5; i++) assertEquals(mistnosti[i], mistnost(zadej, i).getText().toString());
        // Room 0 after the start; names cut to 7 characters, filled accounts (1, 2) on their own background.
        Map<String, Button> klavesy = klavesyUctu(zadej);
        // Room 0's heads appear in file order, and "Zahradni stul" is cut to its first 7
        // characters, "Zahradn".
        assertEquals(List.of("St\u016fl 1", "St\u016fl 2", "St\u016fl 3", "Zahradn"), new ArrayList<>(klavesy.keySet()));
        assertEquals(R.drawable.cell_shape_stul, shadowOf(klavesy.get("St\u016fl 1").getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.cell_shape_stul, shadowOf(klavesy.get("St\u016fl 2").getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.cell_shape_stul_2, shadowOf(klavesy.get("St\u016fl 3").getBackground()).getCreatedFromResId());

        mistnost(zadej, 2).performClick();
        assertEquals(List.of("Terasa1", "Terasa2", "Salonek"), new ArrayList<>(klavesyUctu(zadej).keySet()));
        // The settings file is read as windows-1250.
        String ini = Files.readString(Nastaveni.tvorCestu("Otylka.ini").toPath(), Charset.forName("windows-1250"));
        assertTrue(ini, ini.contains("aktivni_mistnost = 1"));

        mistnost(zadej, 0).performClick();
        // All rooms: the six heads of HLAVY plus account 4 give 7 keys.
        assertEquals(7, klavesyUctu(zadej).size());
        ini = Files.readString(Nastaveni.tvorCestu("Otylka.ini").toPath(), Charset.forName("windows-1250"));
        assertTrue(ini, ini.contains("aktivni_mistnost = -1"));

        mistnost(zadej, 4).performClick();
        // Index 4 selects room 3, where no head lies.
        assertTrue(klavesyUctu(zadej).isEmpty());
    }

    @Test
    public void gridAndFunctionKeysLeadToTheirScreens() throws Exception {
        AktivitaZadejUcet zadej = prihlas();
        spusteno();
        klavesyUctu(zadej).get("St\u016fl 2").performClick();
        assertEquals("AktivitaPridejPluDoUctu", spusteno());
        assertEquals(2, MainActivity.otevrenyUcet);

        klik(zadej, R.id.buttonF4SeznamUctuId);
        assertEquals("AktivitaUctyScreen", spusteno());
        // F4 also records the map as the current screen, so obrazovkaUcty is 1.
        assertEquals(1, MainActivity.obrazovkaUcty);

        // Reset, so the check below passes only if the swipe sets it to 1 again.
        MainActivity.obrazovkaUcty = 0;
        swipe(zadej.findViewById(R.id.panelUcty6Id));
        assertEquals("AktivitaUctyScreen", spusteno());
        assertEquals(1, MainActivity.obrazovkaUcty);

        klik(zadej, R.id.buttonF1Id);
        assertEquals("MainActivity", spusteno());
    }

    /** The keys of the map by account number, each checked against its head. */
    static void zkontrolujMapu(AktivitaUctyScreen mapa, int mistnost) {
        AbsoluteLayout plocha = mapa.findViewById(R.id.uctyLayoutId);
        List<int[]> hlavy = new ArrayList<>();
        // maxX and maxY start at −1, so the first head of the room always sets them. With a strict
        // >, a tie keeps the first head's size, and sirkaMax is the width of the rightmost head,
        // not of the widest one.
        int maxX = -1, maxY = -1, sirkaMax = 0, vyskaMax = 0;
        for (int[] h : HLAVY) {
            if (h[1] != mistnost) continue;
            hlavy.add(h);
            if (h[2] > maxX) { maxX = h[2]; sirkaMax = h[4]; }
            if (h[3] > maxY) { maxY = h[3]; vyskaMax = h[5]; }
        }
        assertEquals(hlavy.size(), plocha.getChildCount());
        // The room's extent fills 95 % of the screen; the keys keep one size factor, at least the position one.
        double kx = 0.95 * MainActivity.screenSizeWidth / (maxX + sirkaMax);
        double ky = 0.95 * MainActivity.screenSizeHeight / (maxY + vyskaMax);
        List<Rect> ctverce = new ArrayList<>();
        double k = -1;
        for (int[] h : hlavy) {
            // Map keys carry the id 10000 plus the account number, e.g. 10002 for account 2.
            View stul = plocha.findViewById(10000 + h[0]);
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) stul.getLayoutParams();
            // Positions are truncated by the cast, not rounded.
            assertEquals((int) (h[2] * kx), lp.x);
            assertEquals((int) (h[3] * ky), lp.y);
            // The first key fixes the size factor k; the width and height of every other key must
            // match it within 1 px.
            if (k < 0) k = (double) lp.width / h[4];
            assertEquals((int) (h[4] * k), lp.width, 1);
            assertEquals((int) (h[5] * k), lp.height, 1);
            ctverce.add(new Rect(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height));
        }
        // k may not fall below kx, with 0.02 allowed, and must stay below twice kx.
        assertTrue(k >= kx - 0.02 && k < 2 * kx);
        for (int i = 0; i < ctverce.size(); i++)
            for (int j = i + 1; j < ctverce.size(); j++)
                assertFalse(ctverce.get(i) + " " + ctverce.get(j), Rect.intersects(ctverce.get(i), ctverce.get(j)));
    }

    @Test
    public void mapPlacesAndSizesKeysFromTheHeads() throws Exception {
        AktivitaZadejUcet zadej = prihlas();
        klik(zadej, R.id.buttonF4SeznamUctuId);
        AktivitaUctyScreen mapa = Start.next(AktivitaUctyScreen.class);
        zkontrolujMapu(mapa, 0);
        assertEquals("St\u016fl 2", ((Button) mapa.findViewById(10002)).getText().toString());

        // Selecting M2 on the entry screen picks room 1 before the map is opened again.
        mistnost(zadej, 2).performClick();
        klik(zadej, R.id.buttonF4SeznamUctuId);
        mapa = Start.next(AktivitaUctyScreen.class);
        zkontrolujMapu(mapa, 1);
        View salonek = mapa.findViewById(10021);
        // Account 21's head is 90 wide against 60 for account 11, so its key comes out wider.
        assertTrue(salonek.getLayoutParams().width > mapa.findViewById(10011).getLayoutParams().width);
    }

    @Test
    public void mapKeyOpensTheAccountOnlineOnlyAndSwipeLeads() throws Exception {
        AktivitaZadejUcet zadej = prihlas();
        klik(zadej, R.id.buttonF4SeznamUctuId);
        AktivitaUctyScreen mapa = Start.next(AktivitaUctyScreen.class);

        klik(mapa, 10003);
        assertEquals("AktivitaPridejPluDoUctu", spusteno());
        assertEquals(3, MainActivity.otevrenyUcet);

        // Server lost (as the heartbeat finds it): a tap only tells so.
        Start.stopServer();
        MainActivity.spojeniJeOK = false;
        klik(mapa, 10001);
        assertNull(spusteno());
        assertEquals(3, MainActivity.otevrenyUcet);
        assertEquals("Chyba spojen\u00ed se serverem.", ShadowToast.getTextOfLatestToast());

        // A swipe on the map's scroll view leads back to the entry screen and records
        // obrazovkaUcty 0.
        swipe(mapa.findViewById(R.id.dialogScreenScrollViewId));
        assertEquals("AktivitaZadejUcet", spusteno());
        assertEquals(0, MainActivity.obrazovkaUcty);
    }
}
