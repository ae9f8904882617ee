/*
 * Plain JUnit tests, run without Robolectric, that call the app's helpers with fixed inputs and
 * compare exact strings, numbers and file contents. Several helpers read or fill static state.
 * Nastaveni.desetinnaTecka is set to "." in each test that formats amounts, and constructing
 * TabulkaDPT or TabulkaMENU fills their static arrays, so each test builds what it needs itself.
 * The file tests write into the per-test TemporaryFolder, and the server search test binds a
 * short-lived loopback listener.
 */
package cz.garbevo.otylka3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The parsing, formatting and file rules of the helper classes (Utils, Datum, Soubor), the DPT and menu tables, the account item lines and the server search. */
public class UtilsDatumSouborTest {

    /**
     * A new folder for each test, deleted after it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void textThatIsNoNumberGivesZero() {
        assertEquals(0, Utils.vratInteger(""));
        assertEquals(0, Utils.vratInteger("abc"));
        assertEquals(12, Utils.vratInteger(" 12 "));
        // Surrounding spaces are accepted. Decimal text gives 0 from vratLong, while vratCisloLong
        // takes the whole part before the comma, 12.
        assertEquals(0L, Utils.vratLong("1.5"));
        assertEquals(3500L, Utils.vratLong("3500"));
        assertEquals(12L, Utils.vratCisloLong("12,7"));
        assertEquals(1.2, Utils.vratDouble("1.2"), 1e-9);
        assertEquals(0.0, Utils.vratDouble("x"), 0);
        assertTrue(Utils.isNumeric("1003"));
        assertFalse(Utils.isNumeric("M1"));
        assertEquals("4006381", Utils.leaveOnlyNumericChars("40-06 381"));
    }

    @Test
    public void colours() {
        // "r,g,b" becomes opaque ARGB: 255,153,153 gives 0xFFFF9999.
        assertEquals(0xFFFF9999, Utils.vratColor("255,153,153", false));
        assertEquals(0xFF000000, Utils.vratColor("0,0,0", false));
        // -26215 is 0xFFFF9999 read as a signed int, the same colour as the first case; with the
        // flag true it is taken unchanged.
        assertEquals(-26215, Utils.vratColor("-26215", true)); // as TabulkaPLU writes it back
        // Empty text falls back to black with the flag true and to white with it false.
        assertEquals(0xFF000000, Utils.vratColor("", true));
        assertEquals(0xFFFFFFFF, Utils.vratColor("", false));
    }

    @Test
    public void amountsAndTexts() {
        // The decimal separator is static and shared, so it is set before any formatting check.
        Nastaveni.desetinnaTecka = ".";
        // The second argument is the decimal count: 3500 gives "35.00", and −5 keeps its sign with
        // a leading zero.
        assertEquals("35.00", Utils.vratString(3500, 2));
        assertEquals("-0.05", Utils.vratString(-5, 2));
        // With the third argument true, trailing zeros and a bare point are dropped: 1500 gives
        // "1.5" and 2000 gives "2".
        assertEquals("1.5", Utils.vratString(1500, 3, true));
        assertEquals("2", Utils.vratString(2000, 3, true));
        // 35.5 scaled by 10² gives 3550.
        assertEquals(3550L, Utils.vratLong(35.5, 2));
        assertEquals("0A", Utils.vratHexString((byte) 10));
        // The result is exactly 6 characters wide: "Grog" is padded, or cut to "Gro" so that " 35"
        // fits.
        assertEquals("Grog  ", Utils.vratTextZeDvouTextuSirokyPocetZnaku("Grog", "", 6));
        assertEquals("Gro 35", Utils.vratTextZeDvouTextuSirokyPocetZnaku("Grog", " 35", 6));
        assertEquals(3549L, Utils.zaokrouhliCislo(3549, 0));
        // The last argument clears that many low digits, so 3549 gives 3500; 0 leaves the number
        // as it is.
        assertEquals(3500L, Utils.zaokrouhliCislo(3549, 2));
    }

    @Test
    public void datumRoundTrip() {
        Datum d = new Datum("29.01.2024 15:31:45", 2);
        assertEquals("29.01.2024 15:31:45", d.toString());
        assertEquals("29.01.2024 15:31:45.000", d.toStringMillis());
        assertEquals(2024, d.getRok());
        // The numeric form is yyMMddHHmmss, so characters 2 to 10 give month, day, hour and
        // minute.
        assertEquals("240129153145", d.toStringNumeric());
        assertEquals("01291531", d.toStringNumeric().substring(2, 10));
        assertEquals("20240129_153145", d.toSharpStringShort());
        // Converting with toLong and back keeps the time to the second.
        assertEquals(d.toString(), new Datum(d.toLong()).toString());
    }

    @Test
    public void souborRoundTripInCp1250() throws Exception {
        File f = tmp.newFile("PLU.dat");
        // The separator is a regex, hence the escaped pipe; each piece becomes one line.
        Soubor.zapisJedenStringDoSouboru(f, "1;Grog;Čaj;3500|2;Svařené víno;500", "\\|");
        String[] radky = {"1;Grog;Čaj;3500", "2;Svařené víno;500"};
        assertArrayEquals(radky, Soubor.nactiSouborJakoPoleStringu(f));
        // Reading with windows-1250 gives the same lines, so the file is written in CP1250.
        assertArrayEquals(radky, Files.readAllLines(f.toPath(), Charset.forName("windows-1250")).toArray());
        // Appending adds one line, making 3 in all.
        Soubor.pripisDoSouboru(f, "3;Rum;2500", true);
        assertEquals(3, Soubor.nactiSouborJakoPoleStringu(f).length);
        // With false, the file is overwritten and holds just this line.
        Soubor.zapisDoSouboruVe1250(f, "Nikča;0;\n", false);
        assertEquals("Nikča;0;", Soubor.nactiPrvniRadekZTextovehoSouboru(f));
        byte[] data = new byte[(int) f.length()];
        // The buffer is sized to the file, and the call returns the count of bytes read.
        assertEquals(data.length, Soubor.nactiSouborDoBufferu(f, data));
        File kopie = tmp.newFile("kopie");
        Soubor.zapisSouborZBufferu(kopie, data, data.length, false, false);
        assertArrayEquals(data, Files.readAllBytes(kopie.toPath()));
    }

    @Test
    public void dptTableSavedAndReadBack() throws Exception {
        new TabulkaDPT(3); // no group file: the default group names
        // Group 1 gets the default name BAR.
        assertEquals("BAR", TabulkaGDPT.GDPTs[1].textFullName);
        // Index 1 holds DPT number 2, as the read-back cislo shows.
        DPTRecord d = TabulkaDPT.DPTs[1];
        d.cena[0] = 4500;
        d.cena[7] = 900;
        d.skupinaDPH[7] = 3;
        d.ktPrimarni = 2;
        d.skupinaDPT = 1;
        d.printToRcpt = 1;
        d.fontSizeKoef = 1.5;
        d.fontBold = 1;
        File f = tmp.newFile("DPT.dat");
        // Returns the number of records written.
        assertEquals(3, TabulkaDPT.ulozDPT(f, TabulkaDPT.DPTs));
        DPTRecord[] nactene = new DPTRecord[3];
        assertTrue(TabulkaDPT.nactiDPT(f, nactene));
        DPTRecord n = nactene[1];
        assertEquals(2, n.cislo);
        assertEquals(4500, n.cena[0]);
        assertEquals(900, n.cena[7]);
        assertEquals(3, n.skupinaDPH[7]);
        assertEquals(2, n.ktPrimarni);
        assertEquals(1, n.skupinaDPT);
        assertEquals(1, n.printToRcpt);
        assertEquals(1.5, n.fontSizeKoef, 0);
        assertEquals(1, n.fontBold);
    }

    @Test
    public void menuTableSavedAndReadBack() throws Exception {
        new TabulkaMENU(3);
        MENURecord m = TabulkaMENU.MENUs[0][1];
        m.foreground = 0xFFCC0000;
        m.background = 0xFFFFFF33;
        m.hodnota2 = 4;
        m.listOfMenuItems = new MENUItem[] {new MENUItem(0, 7, MENUItem.plu)};
        File f = tmp.newFile("MENU.DAT");
        assertEquals(3, TabulkaMENU.ulozMENU(0, f));
        // The table is rebuilt empty before reading, so the checks below prove the values came
        // from the file.
        new TabulkaMENU(3);
        assertTrue(TabulkaMENU.nactiMENU(0, f));
        for (int i = 0; i < 3; i++) assertEquals(i + 1, TabulkaMENU.MENUs[0][i].cislo);
        m = TabulkaMENU.MENUs[0][1];
        assertEquals(0xFFCC0000, m.foreground);
        assertEquals(0xFFFFFF33, m.background);
        assertEquals(4, m.hodnota2);
        // The item is written as type, number and kind, and MENUItem.plu is written as 2.
        assertEquals("0,7,2", m.listOfMenuItems[0].tvorTextMenuItem());
    }

    @Test
    public void accountItemLines() {
        Nastaveni.desetinnaTecka = ".";
        new TabulkaDPT(3);
        // DPT 2 is put in group 1, whose name BAR appears in the line.
        TabulkaDPT.DPTs[1].skupinaDPT = 1;
        PRDRecord prd = new PRDRecord();
        prd.glurec.druhProdanePolozky = 1; // DPT 2
        prd.glurec.cisloPLU = 2;
        prd.glurec.cenaZaKus = 10000;
        prd.glurec.pocetProdanychKusu = 1000;
        prd.glurec.text = "Vstup";
        // A price of 10000 shows as 100.00 and a count of 1000 as 1.000 (three decimals), so the
        // line amount is 100.00.
        assertEquals("L;0;1;2;Vstup;BAR;0%;1.000;;100.00;", prd.tvorRadekLetistePolozka(1));
        prd.glurec.slevaKoef = 850; // 15 % off
        // 850 per mille of the price: 10000 × 850 / 1000 = 8500, shown as 85.00.
        assertEquals("L;0;1;2;Vstup;BAR;0%;1.000;;85.00;", prd.tvorRadekLetistePolozka(1));
        prd.glurec.zbyvaKusu = 1500;
        // 1500 thousandths read as 1.5 pieces.
        assertEquals(1.5, prd.glurec.getPocetZbyvajicichKusuDouble(), 1e-9);

        // a text line (function type 5) read back from its own line
        prd.fceRecord = new FCERecord(12);
        prd.fceRecord.setTyp(5);
        prd.fceRecord.setNazev1("BEZ CIBULE");
        // The line is parsed back, and the discount survives the round trip too.
        PRDRecord zpet = new PRDRecord(prd.tvorRadek());
        assertEquals(5, zpet.fceRecord.getTyp());
        assertEquals(12, zpet.fceRecord.getCislo());
        assertEquals("BEZ CIBULE", zpet.fceRecord.getNazev1());
        assertEquals(850, zpet.glurec.slevaKoef);
    }

    @Test
    public void findsTheListenerOnTheSavedHostsNetworkOrNone() throws Exception {
        // The saved host gives the network whose addresses are searched.
        Nastaveni.serverGluHostName = "127.0.0.1";
        int port;
        try (ServerSocket server = new ServerSocket()) {
            // Port 0 lets the system pick a free port.
            server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
            port = server.getLocalPort();
            new FindAllIpAdresses(port, 1000, true);
            assertNotNull(FindAllIpAdresses.findAddress);
            assertEquals("127.0.0.1", InetAddress.getByName(FindAllIpAdresses.findAddress).getHostAddress());
        }
        // With the socket closed, the same search finds no listener and findAddress is null.
        new FindAllIpAdresses(port, 1000, true);
        assertNull(FindAllIpAdresses.findAddress);
    }
}
