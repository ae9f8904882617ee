/*
 * Robolectric tests for the login screen MainActivity and the screens it opens, run against a
 * local test server that setUp starts and tearDown stops around every test. Each test presses the
 * numeric keys through pis, then checks the PIN field's text and background colour, the data files
 * read back in windows-1250, and static state in Nastaveni, MSkasa, MainActivity and related
 * classes. These static fields outlive a single test in the same JVM, so setUp resets the ones the
 * login path reads. Tests that change other statics restore them themselves.
 */
package cz.garbevo.otylka3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The login screen (start, connection and download, PIN login, Konec and demo) and the side screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The array index is the digit, and pis depends on that: the character '7' minus '0' is 7,
     * which picks button7IdRight.
     */
    static final int[] KLAVESY = {R.id.button0IdRight, R.id.button1IdRight, R.id.button2IdRight, R.id.button3IdRight,
            R.id.button4IdRight, R.id.button5IdRight, R.id.button6IdRight, R.id.button7IdRight, R.id.button8IdRight, R.id.button9IdRight};

    /**
     * Timers are stopped before the server starts. The station number is set back to -1 and the
     * host name to null, so each test begins with the values a fresh process would have.
     */
    @Before
    public void setUp() {
        Start.stopTimers();
        Start.startServer();
        MSkasa.userVector = null;
        Nastaveni.cisloStanice = -1;
        Nastaveni.serverGluHostName = null;
        NetGluCommon.logovatKomunikaciNetGlu = false;
    }

    /**
     * Runs after every test, including tests that stop the server and then restart it themselves.
     */
    @After
    public void tearDown() {
        Start.stopServer();
    }

    /**
     * Accepts only the digits 0 to 9; any other character gives an index outside KLAVESY and
     * throws. For example, "12" clicks button1IdRight and then button2IdRight.
     */
    static void pis(Activity a, String klavesy) {
        for (char c : klavesy.toCharArray()) a.findViewById(KLAVESY[c - '0']).performClick();
    }

    static EditText pole(Activity a) {
        return a.findViewById(R.id.cisloUzivateleEditTextId);
    }

    /**
     * Assumes the field's background is a ColorDrawable; any other background throws
     * ClassCastException.
     */
    static int barva(EditText pole) {
        return ((ColorDrawable) pole.getBackground()).getColor();
    }

    /**
     * Reads the whole file as windows-1250, the same charset as Soubor's CP1250, so Czech text
     * such as "Pivo točené 0,5l" compares correctly.
     */
    static String soubor(String jmeno) throws Exception {
        return Files.readString(Nastaveni.tvorCestu(jmeno).toPath(), Charset.forName("windows-1250"));
    }

    /**
     * java.util.Timer names its threads "Timer-" plus a number by default, so this set holds the
     * live timer threads at the moment of the call.
     */
    static Set<Thread> casovace() {
        Set<Thread> vlakna = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("Timer-") && t.isAlive()) vlakna.add(t);
        return vlakna;
    }

    @Test
    public void startShowsLoginReadsIniStoresNewStationOpensLogsAndStartsTimer() throws Exception {
        // The snapshot is taken before launch so timers already running are left out; a difference
        // of exactly one means the launch started a single timer.
        Set<Thread> predtim = casovace();
        Activity a = Start.launch(true);
        assertTrue(((TextView) a.findViewById(R.id.zobrazInfoLabelId)).getText().toString().endsWith("1000.2"));
        for (int i = 0; i < 10; i++) assertEquals("" + i, ((TextView) a.findViewById(KLAVESY[i])).getText().toString());
        assertEquals("127.0.0.1", Nastaveni.serverGluHostName);
        int stanice = Nastaveni.cisloStanice;
        assertNotEquals(-1, stanice);
        assertTrue(soubor("Otylka.ini").contains("cislo_stanice = " + stanice));
        assertTrue(soubor("kontrola.txt").contains("GLUclient vytvořen."));
        assertTrue(Nastaveni.tvorCestu("error.log").exists());
        Set<Thread> nove = casovace();
        nove.removeAll(predtim);
        assertEquals(1, nove.size());
        // The timer is stopped before the second start, which would otherwise leave two timers
        // running.
        Start.stopTimers();

        // A new start (a new process begins with -1) keeps the stored number.
        Nastaveni.cisloStanice = -1;
        Robolectric.buildActivity(MainActivity.class).setup();
        Start.stopTimers();
        assertEquals(stanice, Nastaveni.cisloStanice);
    }

    @Test
    public void threePriceDecimalsMakeOneCrown1000() throws Exception {
        // With three price decimals one crown is 10^3 = 1000 units. Both values are restored
        // before the assertion, so a failure cannot leave them changed for later tests.
        Nastaveni.pocetMistCenaKc = 3;
        Start.launch();
        long koruna = Nastaveni.jednaKoruna;
        Nastaveni.pocetMistCenaKc = 2;
        Nastaveni.jednaKoruna = 100;
        assertEquals(1000L, koruna);
    }

    @Test
    public void logFilesThatCannotBeOpenedAreSkippedAndTheStartRuns() throws Exception {
        // kontrola.txt and kontrolaNetGlu.txt are folders here, so the tape and the logs cannot be opened.
        File slozka = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // mkdir returns false when the folder cannot be created, so the && stops the test here
        // unless both folders were made.
        assertTrue(new File(slozka, "kontrola.txt").mkdir() && new File(slozka, "kontrolaNetGlu.txt").mkdir());
        NetGluCommon.logovatKomunikaciNetGlu = true;
        NetGluCommon.kPaskaNetGlu = null;
        MSkasa.gluclienttcp = null;
        Start.launch();
        assertTrue(MainActivity.spojeniJeOK);
        // The start is expected to switch NetGlu logging off once its log file cannot be opened.
        assertFalse(NetGluCommon.logovatKomunikaciNetGlu);
        String cesta = new File(slozka, "kontrola.txt").getPath();
        // Writing to a path that is a folder must not throw; the test passes when both calls
        // return.
        new KontrolniPaska(cesta).pis("x");
        new KontrolniLog(cesta).pis("x");
    }

    @Test
    public void resumeOnlineDownloadsSavesAndLoadsTheFiles() throws Exception {
        Activity a = Start.launch();
        assertTrue(MainActivity.spojeniJeOK);
        // This is the field colour while the connection works; the next test compares it with the
        // offline colour.
        assertEquals(-1, barva(pole(a)));
        assertEquals("", pole(a).getText().toString());
        assertTrue(soubor("PLU.dat").contains("Pivo točené 0,5l"));
        assertTrue(soubor("USERS.dat").contains("Maruška"));
        assertTrue(soubor("MENU.DAT").contains("Nápoje"));
        assertTrue(soubor("MENU2.DAT").contains("Kuchyně"));
        assertEquals(9, MSkasa.pluVector.size());
        assertEquals("Pivo točené 0,5l", MSkasa.pluVector.get(0).textFullName);
        assertEquals(3, MSkasa.userVector.size());
        // The third field of a user line: 1 gives the programming right, 0 does not.
        assertTrue(MSkasa.userVector.get(0).pravoPGM);
        assertFalse(MSkasa.userVector.get(1).pravoPGM);
        assertTrue(Arrays.stream(TabulkaMENU.MENUs[0]).anyMatch(m -> "Nápoje".equals(m.textBTN)));
        assertTrue(Arrays.stream(TabulkaMENU.MENUs[1]).anyMatch(m -> "Kuchyně".equals(m.textBTN)));
    }

    @Test
    public void noServerShowsOrangeFieldAndDiagnosisThenSpojeniFindsServerOnTheNetwork() throws Exception {
        Start.stopServer();
        Activity a = Start.launch();
        assertFalse(MainActivity.spojeniJeOK);
        assertEquals(-3373056, barva(pole(a)));
        assertEquals("Není spojení se serverem.", pole(a).getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Telefon"));
        // No network search has run yet, so no address has been found.
        assertNull(FindAllIpAdresses.findAddress);

        // The saved host answers no more; the search of its network finds the server on 127.0.0.1.
        Nastaveni.serverGluHostName = "127.0.0.2";
        Start.startServer();
        a.findViewById(R.id.buttonFunctionSpojeniId).performClick();
        assertTrue(MainActivity.spojeniJeOK);
        assertEquals(-1, barva(pole(a)));
        assertNotEquals("127.0.0.2", Nastaveni.serverGluHostName);
        assertEquals("127.0.0.1", InetAddress.getByName(Nastaveni.serverGluHostName).getHostAddress());
        assertEquals(9, MSkasa.pluVector.size());
    }

    @Test
    public void pinKeysBackspaceAndEnterLogInWrongPinClearsOfflineEnterDoesNothing() throws Exception {
        Activity a = Start.launch();
        pis(a, "12");
        // Here CL removes the last digit: "12" becomes "1".
        a.findViewById(R.id.buttonCLIdRight).performClick();
        assertEquals("1", pole(a).getText().toString());
        a.findViewById(R.id.buttonEnterIdRight).performClick();
        // PIN 1 matches a user, so Enter opens the account entry screen.
        Start.next(AktivitaZadejUcet.class);
        Start.stopTimers();

        // A PIN that matches no user clears the field and opens nothing.
        a.findViewById(R.id.buttonFunctionSpojeniId).performClick();
        pis(a, "55");
        a.findViewById(R.id.buttonEnterIdRight).performClick();
        assertEquals("", pole(a).getText().toString());
        // getNextStartedActivity removes each intent it returns, so null means nothing was started
        // after the previous check took its intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With obrazovkaUcty 1 the login opens the account map.
        MainActivity.obrazovkaUcty = 1;
        pis(a, "2");
        a.findViewById(R.id.buttonEnterIdRight).performClick();
        Start.next(AktivitaUctyScreen.class);
        Start.stopTimers();

        // Offline (not in demo) Enter ignores even a valid PIN.
        Start.stopServer();
        a.findViewById(R.id.buttonFunctionSpojeniId).performClick();
        assertFalse(MainActivity.spojeniJeOK);
        pole(a).setText("1");
        a.findViewById(R.id.buttonEnterIdRight).performClick();
        assertEquals("1", pole(a).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void konecSaysByeSavesIniAndFinishesOr3333StartsDemo() throws Exception {
        Activity a = Start.launch();
        // Deleting the ini first makes the assertion below show that Konec writes the file again.
        assertTrue(Nastaveni.tvorCestu("Otylka.ini").delete());
        // Setting -1 first means the OK result below can only come from the exchange that Konec
        // starts.
        GLUclientTCP.result = -1;
        a.findViewById(R.id.buttonFunctionKonecId).performClick();
        assertEquals(GLUclientTCP.OK, GLUclientTCP.result);
        assertTrue(MSkasa.gluclienttcp.clientSocket.isClosed());
        assertTrue(soubor("Otylka.ini").contains("server_glu_host_name = 127.0.0.1"));
        assertTrue(a.isFinishing());

        a = Start.launch();
        // With 3333 in the field, Konec switches to demo mode instead of finishing the activity.
        pis(a, "3333");
        a.findViewById(R.id.buttonFunctionKonecId).performClick();
        assertFalse(a.isFinishing());
        assertTrue(MainActivity.stavDemo);
        assertEquals("D E M O", pole(a).getText().toString());
        for (String jmeno : new String[] {"PLUdemo.dat", "MENUdemo.dat", "USERSdemo.dat", "gludemo.dat", "gluheaddemo.dat"})
            assertTrue(jmeno, Nastaveni.tvorCestu(jmeno).length() > 0);
        assertEquals("Grog", MSkasa.pluVector.get(0).textFullName);
        assertEquals("Petr", MSkasa.userVector.get(0).jmeno);

        // In demo the first key clears "D E M O" and the keys append: the demo password 123 logs in, and so
        // does the demo user's PIN 2.
        pis(a, "123");
        assertEquals("123", pole(a).getText().toString());
        a.findViewById(R.id.buttonEnterIdRight).performClick();
        // Each call takes one intent from the queue, so this assertion and the one below check two
        // separate starts.
        assertEquals(AktivitaZadejUcet.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        pole(a).setText("");
        pis(a, "2");
        a.findViewById(R.id.buttonEnterIdRight).performClick();
        assertEquals(AktivitaZadejUcet.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nastaveniKeyOpensSettingsAndHelpAndTemplateScreensSetTheirLayouts() throws Exception {
        Activity a = Start.launch();
        a.findViewById(R.id.buttonFunctionNastaveniId).performClick();
        assertPrazdnyLayout(Start.next(AktivitaNastaveni.class));
        assertPrazdnyLayout(Robolectric.buildActivity(AktivitaVzor.class).setup().get());
        Activity navod = Robolectric.buildActivity(AktivitaNavod.class).setup().get();
        assertEquals("Návod", ((TextView) navod.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void hashesCoverEveryByteOfTheTextAndAFileThatCannotBeReadGivesNone() throws Exception {
        Start.launch();
        assertEquals("c4ca4238a0b923820dcc509a6f75849b", PristupovaPrava.vratHashHesla("1"));
        assertNotEquals(PristupovaPrava.vratHashHesla("čaj"), PristupovaPrava.vratHashHesla("čas"));
        // "čaj" contains a letter outside ASCII, so this fixed digest checks how the text is
        // turned into bytes before hashing.
        assertEquals("7cee5ff54f7aee1a2b1205f2e27e4f74", new MD5hash().computeHashForBytes("čaj"));
        assertNull(new MD5hash().computeHashForFile(Nastaveni.tvorCestu("chybi.txt")));
    }

    @Test
    public void bigTextFileLineRequestsEndTheirLine() throws Exception {
        Start.launch();
        ByteArrayOutputStream odeslano = new ByteArrayOutputStream();
        // Replacing the output stream records what the client sends. Each of the two commands must
        // be answered by one line of the form bigtextfilelineplease:#n# that ends with a newline.
        MSkasa.gluclienttcp.out = odeslano;
        MSkasa.gluclienttcp.vykonejPrikaz("bigtextfilenamesending:" + Nastaveni.tvorCestu("velky.txt").getPath());
        MSkasa.gluclienttcp.vykonejPrikaz("bigtextfilelinesending:radek");
        assertTrue(odeslano.toString("CP1250").matches("(bigtextfilelineplease:#\\d+#\n){2}"));
    }

    @Test
    public void oldUsersFileKeepsEveryNameAndRightsAreTheLoggedInUsersOnly() throws Exception {
        Start.launch();
        String[] jmena = PristupovaPrava.uzivatel.clone();
        // uzivatel, pravo, prihlasenaObsluha and workingDirectory are static, so the finally block
        // restores them for later tests even when an assertion fails.
        try {
            // Points the working directory at the folder that holds the users file written next;
            // the assertions on "Anna" and "Beta" then show that the old format was read.
            Prms.workingDirectory = Nastaveni.tvorCestu("users").getParent();
            Files.writeString(Nastaveni.tvorCestu("users").toPath(), "Anna\nBeta\n");
            new PristupovaPrava();
            assertEquals("Anna", PristupovaPrava.uzivatel[0]);
            assertEquals("Beta", PristupovaPrava.uzivatel[1]);

            PristupovaPrava.prihlasenaObsluha = 1;
            PristupovaPrava.pravo[PristupovaPrava.Slevy] = 1;
            // The right is granted only for the logged-in operator 1; the same check for operator
            // 2 gives false.
            assertTrue(PristupovaPrava.maPovoleno(PristupovaPrava.Slevy, 1));
            assertFalse(PristupovaPrava.maPovoleno(PristupovaPrava.Slevy, 2));
        } finally {
            PristupovaPrava.pravo[PristupovaPrava.Slevy] = 0;
            PristupovaPrava.prihlasenaObsluha = 0;
            PristupovaPrava.uzivatel = jmena;
            Prms.workingDirectory = "";
        }
    }

    /**
     * Passes when the first child of the content view is a ConstraintLayout with no children.
     */
    static void assertPrazdnyLayout(Activity a) {
        ViewGroup obsah = a.findViewById(android.R.id.content);
        assertTrue(obsah.getChildAt(0) instanceof ConstraintLayout);
        assertEquals(0, ((ViewGroup) obsah.getChildAt(0)).getChildCount());
    }
}
