package cz.garbevo.otylka3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** The message screens, the error log with its toast, and the heartbeat. */
@RunWith(RobolectricTestRunner.class)
public class ZpravyTest {

    @Before
    public void setUp() {
        Start.stopTimers();
        Start.startServer();
    }

    @After
    public void tearDown() {
        Start.stopServer();
    }

    /** Logs in with PIN 1 and opens account 1: the order screen. */
    static AktivitaPridejPluDoUctu otevriUcet1(AktivitaZadejUcet zadej) {
        zadej.findViewById(R.id.button1Id).performClick();
        zadej.findViewById(R.id.buttonEnterUcetId).performClick();
        return Start.next(AktivitaPridejPluDoUctu.class);
    }

    /** Waits (at most the given time) until the condition holds, letting the main looper run. */
    static boolean cekej(long millis, BooleanSupplier podminka) throws InterruptedException {
        long konec = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < konec) {
            shadowOf(Looper.getMainLooper()).idle();
            if (podminka.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return podminka.getAsBoolean();
    }

    @Test
    public void dialogBox2ShowsTheTextAndATapClosesIt() throws Exception {
        AktivitaZadejUcet zadej = UctyTest.prihlas();
        // The server holds no account 99: the order screen says so and closes.
        UctyTest.klik(zadej, R.id.button9Id, R.id.button9Id, R.id.buttonEnterUcetId);
        assertTrue(Start.next(AktivitaPridejPluDoUctu.class).isFinishing());
        AktivitaDialogScreen zprava = Start.next(AktivitaDialogScreen.class);
        TextView text = zprava.findViewById(R.id.textViewId);
        assertEquals("\u00da\u010det 99 neexistuje.", text.getText().toString());
        assertFalse(zprava.isFinishing());
        text.performClick();
        assertTrue(zprava.isFinishing());
    }

    @Test
    public void dialogBoxShowsTheTextAndOkClosesIt() throws Exception {
        // Leaving the text screen of account 1 after the server went away: freeing the account fails.
        AktivitaPridejPluDoUctu objednavka = otevriUcet1(UctyTest.prihlas());
        objednavka.findViewById(R.id.buttonF4PlusId).performClick();
        AktivitaPridejTextDoUctu textovaRadka = Start.next(AktivitaPridejTextDoUctu.class);
        Start.stopServer();
        textovaRadka.findViewById(R.id.buttonFunctionUctyId).performClick();
        assertEquals(AktivitaZadejUcet.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        DialogActivity dialog = Start.next(DialogActivity.class);
        assertEquals("Nepovedlo se.", ((TextView) dialog.findViewById(R.id.dialogTextId)).getText().toString());
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.buttonOKId).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void errLogsToErrorLogAndShowsAToast() throws Exception {
        AktivitaZadejUcet zadej = UctyTest.prihlas();
        // The settings cannot be saved when the room is chosen: Otylka.ini is a folder.
        File ini = Nastaveni.tvorCestu("Otylka.ini");
        Files.delete(ini.toPath());
        Files.createDirectory(ini.toPath());
        UctyTest.mistnost(zadej, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nenalezen soubor parametr\u016f. (5), 1710", ShadowToast.getTextOfLatestToast());
        String log = Files.readString(new File(Nastaveni.myOwnDirectoryFile, "error.log").toPath());
        assertTrue(log, log.contains("<logger>cz.garbevo.otylka3.Nastaveni</logger>"));
        assertTrue(log, log.contains("java.io.FileNotFoundException"));
    }

    @Test
    public void heartbeatKeepsAliveOnlineAndReconnectsOffline() throws Exception {
        Activity login = Start.launch(true);
        // Casovac(1) runs from the start; the test moves its tick counter so as not to wait the full periods.
        Casovac.obecnyCitacSekund = 2;
        login.findViewById(R.id.button1IdRight).performClick();
        login.findViewById(R.id.buttonEnterIdRight).performClick();
        otevriUcet1(Start.next(AktivitaZadejUcet.class));
        Button enter = AktivitaPridejPluDoUctu.buttonENTER;
        assertNotNull(enter);
        // The threads the key's text is changed on: the UI thread only.
        Set<Thread> vlakna = ConcurrentHashMap.newKeySet();
        enter.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            public void onTextChanged(CharSequence s, int a, int b, int c) {}
            public void afterTextChanged(Editable e) { vlakna.add(Thread.currentThread()); }
        });

        // Online: the keep-alive of tick 16 (not 15) finds the server gone.
        Start.stopServer();
        Casovac.obecnyCitacSekund = 14;
        assertTrue(cekej(4000, () -> !MainActivity.spojeniJeOK));
        assertEquals(16, Casovac.obecnyCitacSekund);
        // Offline, the reconnect try of the same tick fails: red "!!!".
        assertTrue(cekej(3000, () -> "!!!".equals(enter.getText().toString())));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.red), ((ColorDrawable) enter.getBackground()).getColor());

        // Server back: the try of tick 21 (every 5 s offline) connects: blue "OK".
        Start.startServer();
        Casovac.obecnyCitacSekund = 19;
        assertTrue(cekej(4000, () -> "OK".equals(enter.getText().toString())));
        assertEquals(21, Casovac.obecnyCitacSekund);
        assertTrue(MainActivity.spojeniJeOK);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.blue_light), ((ColorDrawable) enter.getBackground()).getColor());
        assertEquals(Set.of(Looper.getMainLooper().getThread()), vlakna);
    }

    @Test
    public void showToastFromAWorkerThreadSetsTextAndColourOnTheUiThread() throws Exception {
        TextView pole = new TextView(RuntimeEnvironment.getApplication());
        // Twice on the same worker thread.
        Thread vlakno = new Thread(() -> { ShowToast.show(pole, "A", 0xFFFF0000); ShowToast.show(pole, "B", 0xFF00FF00); });
        vlakno.start();
        vlakno.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("B", pole.getText().toString());
        assertEquals(0xFF00FF00, pole.getCurrentTextColor());
    }
}
