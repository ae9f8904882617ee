/*
 * Holds the program's global settings as static fields and loads and saves them as plain-text "key
 * = value" files in the CP1250 code page. Each loader reads its file line by line into the shared
 * PracText and skips blank lines and lines starting with "//". It matches the start of the line
 * against a key constant and hands off to one of the ctiHodnotuParametru* readers, which parse
 * whatever follows the first '='. When a file is missing, the loader writes one from the current
 * field values, and the pisParametr overloads produce the format the readers expect, with booleans
 * as 1 or 0. Creating an instance recomputes the unit and limit values from the decimal counts, so
 * it must follow loading for loaded counts to take effect.
 */
package cz.garbevo.otylka3;

import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.logging.FileHandler;

public class Nastaveni extends AppCompatActivity {

    /**
     * Shared between the loaders and the ctiHodnotuParametru* readers. The readers take no
     * argument and parse this field, so each must be called only right after a loop has stored the
     * line to parse here; after a loop finishes the field holds null.
     */
    static String PracText;  // právě zpracovávaný řádek souboru parametrů

    public static final String enableSouborName = "enb";
    public static final String enableEnbexSouborName = "enbakt.enbex";
    public static final String enableTextSouborName = "enbt";
    public static final String legalSouborName = "lgl";
    public static final String sumarniSouborErrorLog = "ErrorLog.txt";
    public static final String jmenoSouboruErrorLog = "error.log";

    public static final String kodovaStranka1250 = "CP1250";
    public static final String kodovaStranka852 = "CP852";
    public static final String kodovaStrankaUTF16 = "UTF-16";
    public static final String kodovaStrankaUTF8 = "UTF-8";

    static final String souborKontrolniPasky = "kontrola.txt";

    static final double koefDouble3desMista = 1000f;  // koefecient pro převod double čísla na celé zobrazené 3 desetiná místa
    static final long koef3desMista = 1000;  // koefecient pro převod double čísla na celé zobrazené 3 desetiná místa
                                                     // float má 7 decimálních míst, mnohdy velmi nespolehlivých limitů - proto je zde dále long
    static double zakladniVelikostPisma = 10.0f;
    static double fontKoefZvetseniPisma = 1.0f;
    /**
     * Computed once when the class is initialised, giving 10.0 * 1.0 = 10.0. Later changes to
     * zakladniVelikostPisma or fontKoefZvetseniPisma do not update it unless it is reassigned.
     */
    static double velikostPisma = zakladniVelikostPisma * fontKoefZvetseniPisma;

    /**
     * koefKusy has six entries, indexes 0–5, matching these bounds; the constructor indexes it
     * with pocetMistMnozstvi, so a count outside them throws.
     */
    static final int minPocetMistMnozstvi = 0;  // základní nastaveni programu
    static final int maxPocetMistMnozstvi = 5;  // základní nastaveni programu
    /**
     * The constructor maps only price counts 0–3 to jednaKoruna, although castky also has entries
     * for 4 and 5.
     */
    static final int minPocetMistCena = 0;  // základní nastaveni programu
    static final int maxPocetMistCena = 3;  // základní nastaveni programu
    static final long maxMnozstviZakl = 999999;  // maximalni množství
    static final int maxPocetCenPLU = 8;  // maximalni počet cen PLU pro tisk

    static final int maxPocetUctu = 1000;

    static final long pomocnePlu = 10000000000000000L;

    static final boolean newLineNo = false;
    static final boolean newLineYes = true;

    static Typeface fontVychozi;

    /**
     * Otylka.ini is resolved inside myOwnDirectoryFile through tvorCestu, while Otylka.cfg is
     * opened by its bare name relative to the process working directory.
     */
    static final String souborPrubeznychPRM = "Otylka.cfg";
    static final String souborStalychPRM = "Otylka.ini";
    static final String souborStartovnichPRM = "Otylka.pth";
    static final String souborTiskovychPRM = "kt.cfg";
    static final String pswdForAktual = "PLACEHOLDER_PASSWORD";
    static final String jmenoAktualizacnihoSouboru = "MSkasa.act";
    public static File myOwnDirectoryFile;    // zde si uložím soubor, který reprezentuje můj adresář
    public static String myOwnDirectoryName;  // zde si uložím její jméno
    public static String userHomeDirectory;   // tady je můj domácí adresář

    public static File privateDirectoryFile;    // zde si uložím soubor, který reprezentuje můj adresář
    public static String privateDirectoryName;  // zde si uložím její jméno

    public static String verze;
    static int zmena;

    static int cisloPokladny = 9;
    static int cisloStanice = -1;

    static int portGluServeru = 50138;

    static int delkaNazvuDPT = 16;
    static int delkaNazvuPLU = 30;

    static int pocetGDPT = 8;
    static int pocetDPT = 50;
    static int pocetMENU = 100;
    static int systemZaokrouhleni = 0;
    static boolean ucetPouzeJednohoCisnika = false;
    static boolean kumulovaneZobrazeni = false;

    static boolean tiskMnozstviBezNul = true;

    /**
     * Keys as they appear at the start of a line in the parameter files. Loaders match with
     * startsWith, so any text between the key and the first '=' is ignored.
     */
    static final String oknoHlavni_xPAR = "okno_hlavni_x";
    static final String oknoHlavni_yPAR = "okno_hlavni_y";
    static final String jmenoRestaurace1PAR = "jmeno_restaurace1";
    static final String jmenoRestaurace2PAR = "jmeno_restaurace2";
    static final String jmenoRestaurace3PAR = "jmeno_restaurace3";
    static final String jmenoRestaurace4PAR = "jmeno_restaurace4";
    static final String jmenoRestaurace5PAR = "jmeno_restaurace5";
    static final String jmenoRestaurace6PAR = "jmeno_restaurace6";
    static final String jmenoRestaurace7PAR = "jmeno_restaurace7";
    static final String jmenoRestaurace8PAR = "jmeno_restaurace8";
    static final String prihlasenyUzivatelPAR = "prihlasena_obsluha";
    static final String cisloUzivatele1PAR = "cislo_uzivatele1";
    static final String cisloUzivatele2PAR = "cislo_uzivatele2";
    static final String cisloUzivatele3PAR = "cislo_uzivatele3";
    static final String cisloUzivatele4PAR = "cislo_uzivatele4";
    static final String cisloUzivatele5PAR = "cislo_uzivatele5";
    static final String cisloUzivatele6PAR = "cislo_uzivatele6";
    static final String cisloUzivatele7PAR = "cislo_uzivatele7";
    static final String cisloUzivatele8PAR = "cislo_uzivatele8";
    static final String plu1TextPAR = "plu_1_text";
    static final String plu1KodPAR = "plu_1_kod";
    static final String plu2TextPAR = "plu_2_text";
    static final String plu2KodPAR = "plu_2_kod";
    static final String plu3TextPAR = "plu_3_text";
    static final String plu3KodPAR = "plu_3_kod";
    static final String plu4TextPAR = "plu_4_text";
    static final String plu4KodPAR = "plu_4_kod";
    static final String druhProgramuPAR = "druh_programu";
    static final String cisloPokladnyPAR = "cislo_pokladny";
    static final String cisloStanicePAR = "cislo_stanice";
    static final String pocetMistMnozstviPAR = "mista_kusy_pokladna";
    static final String pocetMistCenaPAR = "mista_cena_pokladna";
    static final String nelogovatAkcePAR = "nezaznamenavat_akce";
    static final String ukoncovatSpojeniPAR = "ukoncovat_spojeni_po_1prenosu";
    static final String odhlasovatObsluhuPAR = "pri_vypnuti_odhlasit_obsluhu";
    static final String prihlasovatObsluhuPINemPAR = "prihlasovat_obsluhu_pinem";
    static final String barvaPozadiPAR = "barva_pozadi_programu";
    static final String serverGluHostNamePAR = "server_glu_host_name";
    static final String kurzEuraPAR = "kurz_eura";
    static final String aktivniMistnostPAR = "aktivni_mistnost";
    static final String prihlasLayoutGluPAR = "prihlas_layout_glu";
    static final String prihlasLayoutPluPAR = "prihlas_layout_plu";
    static final String prepocetNaEuroVzdyPAR = "prepocet_na_euro_vzdy";
    static final String pouzivatGestoDoluPAR = "pouzivat_gesto_dolu";
    static final String zaDen1PAR = "udaje_za_den1";
    static final String zaDen2PAR = "udaje_za_den2";
    static final String zaDen3PAR = "udaje_za_den3";
    static final String zaDen4PAR = "udaje_za_den4";
    static final String zaDen5PAR = "udaje_za_den5";
    static final String zaDen6PAR = "udaje_za_den6";
    static final String zaDen7PAR = "udaje_za_den7";
    static final String zaDen8PAR = "udaje_za_den8";

    /**
     * Defaults used until a load overwrites them, and written out as they stand when a missing
     * file is created.
     */
    static boolean zaDen = false;
    static boolean nelogovatAkce = false;
    static boolean odhlasovatObsluhu = false;
    static boolean prihlasovatObsluhuPINem = false;
    static boolean ukoncovatSpojeni = true;
    static int barvaPozadi = 0;
    static String serverGluHostName = "192.168.1.11";
    static boolean prepocetNaEuroVzdy = false;
    static boolean pouzivatGestoDolu = false;

    static String idProgramu = "";

    static double kurzEura = 27.0;
    static int delitelPocetMistCenaPokladna = 10;
    static int delitelPocetMistKusyPokladna = 1000;
    static int delitelPocetMistCenaProgram = 10;
    static int delitelPocetMistKusyProgram = 1000;
    static double maxCenaProdej = 9.99999999E07;
    static double maxCenaPLU = 9.9999999E06;
    static double maxKusyPLU = 999.999;
    static int pocetMistCenaKc = 2;
    static int pocetMistCenaEuro = 2;
    static int pocetMistMnozstvi = 3;
    static int pocetMistProcenta = 0;
    static int pocetFunkci = 200;
    /**
     * The default 1000 equals koefKusy[3] for the default three quantity decimals; the constructor
     * recomputes it.
     */
    static long jedenKus = 1000L;
    /**
     * The default 100 matches two price decimals; the constructor sets it to 10 to the power of
     * pocetMistCenaKc for counts 0–3.
     */
    static long jednaKoruna = 100L;
    /**
     * The default equals castky[2], the entry for the default two price decimals.
     */
    static long maxCastka = 9999999999L;
    static long maxMnozstvi = 999999L;
    static final long[] koefKusy = {1L, 10L, 100L, 1000L, 10000L, 100000L};  // index = počet desetinných míst množství
    static final long[] castky = {99999999L, 999999999L, 9999999999L, 99999999999L, 999999999999L, 9999999999999L};  // index = počet desetinných míst ceny
    static String zobrazeniMeny = "K\u010d";
    static String zobrazeniEuraTisk = "Eu";
    static String zobrazeniEuraDisplej = "\u20ac ";
    static String zobrazeniMnozstvi = "  ";
    static String zobrazeniProcent = "%";
    static String newLine = "\n";
    static int[] newLineInt = {10, 13};
    static boolean neplatceDPH = false;
    public static boolean instalovano = false;
    public static FileHandler logHandler = null;
    public static boolean NOKOMUN = false;
    public static boolean DEBUG = false;
    public static boolean EETDEBUG = false;
    public static boolean EETEDIT = false;
    public static boolean PISLEGAL = false;
    public static boolean SPLASH = false;
    public static boolean PRIPRAV_AKTUALIZACI = false;
    public static boolean IMPORTDAT = false;
    public static boolean CHECKSUM = false;
    public static boolean NONETWORK = false;
    public static boolean PROTOCOLS = false;
    public static boolean DEKODUJ_INI = false;
    public static boolean KODUJ_INI = false;
    public static String dataDirectory = "";
    public static String adresarPokladna = "Pokladna";
    public static String slash = "\\";
    public static int pocetPokladen = 1;
    /**
     * Starts as ",", but the constructor overwrites it with "." whenever an instance is created.
     */
    public static String desetinnaTecka = ",";
    public static int provedenaZmena = 0;
    public static KontrolniPaska kPaska = null;
    public static KontrolniLog kLog = null;

    public Nastaveni(){   // konstruktor
        // A dot replaces the initial ',' on every construction, regardless of any loaded setting.
        desetinnaTecka = ".";
        // nastavení závislostí
        jedenKus = koefKusy[pocetMistMnozstvi];
        // jedenKus has just been set from koefKusy. With the defaults of 3 quantity and 2 price
        // decimals this gives jedenKus = 1000, maxCastka = 9999999999 and maxMnozstvi = 1000 *
        // 999999 = 999999000. A count outside 0–5 makes these lookups throw
        // ArrayIndexOutOfBoundsException.
        maxCastka = castky[pocetMistCenaKc];
        maxMnozstvi = jedenKus * maxMnozstviZakl;
        // Maps 0, 1, 2 and 3 price decimals to 1, 10, 100 and 1000.
        if(pocetMistCenaKc == 0) {
            jednaKoruna = 1;
        }else if(pocetMistCenaKc == 1) {
            jednaKoruna = 10;
        }else if(pocetMistCenaKc == 2) {
            jednaKoruna = 100;
        }else if(pocetMistCenaKc == 3) {
            // A count of 4 or 5, which castky still accepts, matches no branch and leaves
            // jednaKoruna at its previous value.
            jednaKoruna = 1000;
        }
    }

    /**
     * Resolves a bare file name inside myOwnDirectoryFile. If that field is still null,
     * java.io.File treats the name as relative to the working directory.
     */
    public static File tvorCestu(String jmenoSouboru){
        return new File(Nastaveni.myOwnDirectoryFile, jmenoSouboru);
    }

    /**
     * Keeps only the last name component, so a file from any directory is redirected into
     * myOwnDirectoryFile under the same name; a null argument throws NullPointerException.
     */
    public static File tvorCestu(File soubor){
        return new File(Nastaveni.myOwnDirectoryFile, soubor.getName());
    }

    public static int nastavDelitel(int pocetMist){   // zadám počet desetinných míst a dostanu správného exponenta
        // Multiplies 1 by ten once per place: 3 gives 1000, and 0 or a negative count gives 1.
        // Results fit in int up to 9 places, and 10 or more wrap around.
        int delitel = 1;
        for(int predCarkou = 0; predCarkou < pocetMist; predCarkou++) {
            delitel *= 10;
        }
        return delitel;
    }

    public static double urciMaxCislo(int pocetMist){   // vrátí největší číslo o zadaném počtu číslic (samé devítky)
        // Starts from one 9 and appends a 9 for each further digit, so 3 runs 9 → 99 → 999. A
        // count of 0 or less still returns 9, because the loop body never runs.
        double max = 9;
        for(int predCarkou = 0; predCarkou < pocetMist-1; predCarkou++) {
            max = max*10.0f+9.0f;
        }
        return max;
    }


    public static void nacteniStalychParametruZDisku() {  // načte stálé parametry ze souboru "Otylka.ini"
        // The overload resolves the name through tvorCestu, so the file read is the one in
        // myOwnDirectoryFile.
        nacteniStalychParametruZDisku(souborStalychPRM);
    }

    public static void nacteniPrubeznychHodnotZDisku() {  // načte průběžně ukládané hodnoty ze souboru "Otylka.cfg"
        // The overload opens this name relative to the process working directory, not
        // myOwnDirectoryFile.
        nacteniPrubeznychHodnotZDisku(souborPrubeznychPRM);
    }

    /**
     * Creates an empty file when none exists at the given path. Otherwise it reads the file line
     * by line into PracText, skipping blank and "//" lines, and assigns no setting. The path is
     * used as given, with no directory prepended.
     */
    public static void nacteniStartovnichParametruZDisku(String soubor) {
        BufferedReader PRMfile;
        File souborStartovnichParametru = new File(soubor);
        if(!souborStartovnichParametru.exists()){
            zapisStartovniParametryDoSouboru(soubor);
            return;
        }
        // The reader decodes CP1250. If the platform lacks that charset, the error is reported, a
        // dialog is shown and nothing is read.
        try{PRMfile = new BufferedReader( new InputStreamReader(new FileInputStream(soubor),"CP1250"));
        } catch(UnsupportedEncodingException e){  new err(Nastaveni.class.getName(), e, "Chyba kódové stránky", false, 1908);
            new DialogBox2("Systém má potíže s kódovou stránkou CP1250.");
            return;
        } catch(FileNotFoundException e){         new err(Nastaveni.class.getName(), e, "Nenalezen soubor stálých parametrů.", false, 1909);
            return;
        }
        try{
        while((PracText = PRMfile.readLine()) != null) {  // První čtení po řádcích
            if(PracText.length() == 0) continue; // Sem tam je v souboru Prázdný řádek skriptu.

            if (PracText.startsWith("//")) continue;
        }
        PRMfile.close();
        } catch(IOException e){
            new err(Nastaveni.class.getName(), e, "", false, 1910);
        }
    }

    /**
     * Loads the persistent settings from the named file in myOwnDirectoryFile. An empty file is
     * treated like a missing one and replaced by a file written from the current field values, and
     * that file is always souborStalychPRM, whatever name was passed. Each recognised line
     * overwrites one static field, some of them in AktivitaUctyScreen and MainActivity, and
     * unrecognised lines are ignored.
     */
    public static void nacteniStalychParametruZDisku(String soubor) {
        BufferedReader PRMfile;
        File souborStalychParametru = tvorCestu(soubor);
        if(!souborStalychParametru.exists() || souborStalychParametru.length() == 0){
            zapisStaleParametryDoSouboru();
            return;
        }
        try{PRMfile = new BufferedReader( new InputStreamReader(new FileInputStream(souborStalychParametru),"CP1250"));
            } catch(UnsupportedEncodingException e){  new err(Nastaveni.class.getName(), e, "Chyba kódové stránky", false, 1708);
            new DialogBox2("Systém má potíže s kódovou stránkou CP1250.");
            return;
        } catch(FileNotFoundException e){         new err(Nastaveni.class.getName(), e, "Nenalezen soubor stálých parametrů.", false, 1709);
            return;
        }

        try{
            while((PracText = PRMfile.readLine()) != null) {  // První čtení po řádcích
                // Blank lines are skipped, and so are lines starting with "//", such as the
                // section note zapisStaleParametryDoSouboru writes.
                if(PracText.length() == 0) continue;
                if (PracText.startsWith("//")) continue;

                // Each branch parses PracText with the reader for the field's type and moves to
                // the next line. For example, "mista_kusy_pokladna = 2" sets pocetMistMnozstvi to
                // 2, and "mista_kusy_pokladna = x" sets it to 0. A key repeated in the file ends
                // with its last value.
                if(PracText.startsWith(pocetMistMnozstviPAR)) {
                    pocetMistMnozstvi = ctiHodnotuParametruInt();
                    continue;
                }
                else if(PracText.startsWith(cisloPokladnyPAR)){
                    cisloPokladny = ctiHodnotuParametruInt();
                    continue;
                }
                else if(PracText.startsWith(cisloStanicePAR)){
                    cisloStanice = ctiHodnotuParametruInt();
                    continue;
                }
                else if(PracText.startsWith(pocetMistCenaPAR)){
                    // The price key fills pocetMistCenaKc; the derived jednaKoruna and maxCastka
                    // change only when the constructor runs afterwards.
                    pocetMistCenaKc = ctiHodnotuParametruInt();
                    continue;
                }
                else if(PracText.startsWith(kurzEuraPAR)){
                    // An unparsable rate gives 1.0 rather than 0, because
                    // ctiHodnotuParametruDouble falls back to 1.
                    kurzEura = ctiHodnotuParametruDouble();
                    continue;
                }
                else if(PracText.startsWith(ukoncovatSpojeniPAR)){
                    ukoncovatSpojeni = ctiHodnotuParametruBoolean();
                    continue;
                }
                else if(PracText.startsWith(odhlasovatObsluhuPAR)){
                    odhlasovatObsluhu = ctiHodnotuParametruBoolean();
                    continue;
                }
                else if(PracText.startsWith(prihlasovatObsluhuPINemPAR)){
                    prihlasovatObsluhuPINem = ctiHodnotuParametruBoolean();
                    continue;
                }
                else if(PracText.startsWith(barvaPozadiPAR)){
                    barvaPozadi = ctiHodnotuParametruInt();
                    continue;
                }
                else if(PracText.startsWith(serverGluHostNamePAR)){
                    // A key with nothing after '=' sets an empty host name.
                    serverGluHostName = ctiHodnotuParametruString().trim();
                    continue;
                }
                else if(PracText.startsWith(aktivniMistnostPAR)){
                    // Stored directly into another activity's static field;
                    // zapisStaleParametryDoSouboru writes it back from there.
                    AktivitaUctyScreen.aktivniMistnost = ctiHodnotuParametruInt();
                    continue;
                }
                else if(PracText.startsWith(prihlasLayoutGluPAR)){
                    MainActivity.obrazovkaUcty = ctiHodnotuParametruInt();
                    continue;
                }
                else if(PracText.startsWith(prepocetNaEuroVzdyPAR)){
                    prepocetNaEuroVzdy = ctiHodnotuParametruBoolean();
                    continue;
                }
                else if(PracText.startsWith(pouzivatGestoDoluPAR)){
                    pouzivatGestoDolu = ctiHodnotuParametruBoolean();
                    continue;
                }
            }
            PRMfile.close();
        } catch(IOException e){
            // A read error is reported with code 103, and fields already set from earlier lines
            // keep their new values.
            new err(Nastaveni.class.getName(), e, "", false, 103);
            return;
        }
    }

    /**
     * Loads the frequently saved values, of which only the nelogovatAkce flag is read. A missing
     * file is recreated from the current value, written to souborPrubeznychPRM whatever name was
     * passed.
     */
    public static void nacteniPrubeznychHodnotZDisku(String soubor) {
        BufferedReader PRMfile;
        File souborPrubPrms = new File(soubor);
        if(!souborPrubPrms.exists()){
            zapisPrubezneParametryDoSouboru();
            return;
        }
        try{PRMfile = new BufferedReader( new InputStreamReader(new FileInputStream(soubor),"CP1250"));
        } catch(UnsupportedEncodingException e){  new err(Nastaveni.class.getName(), e, "Chyba kódové stránky", false, 2108);
            new DialogBox2("Systém má potíže s kódovou stránkou CP1250.");
            return;
        } catch(FileNotFoundException e){         new err(Nastaveni.class.getName(), e, "Nenalezen soubor parametrů. (2)", false, 2109);
            return;
        }

        try{
            while((PracText = PRMfile.readLine()) != null) {  // První čtení po řádcích
                if(PracText.length() == 0) continue;
                if (PracText.startsWith("//")) continue;

                if(PracText.startsWith(nelogovatAkcePAR)) {
                    nelogovatAkce = ctiHodnotuParametruBoolean();
                    continue;
                }
            }
            PRMfile.close();
        } catch(IOException e){
            new err(Nastaveni.class.getName(), e, "", false, 113);
        }
    }

    /**
     * Writes one "key = value" line, the format every ctiHodnotuParametru* reader parses after the
     * first '='. For example, (3, "mista_kusy_pokladna") writes "mista_kusy_pokladna = 3".
     */
    static void pisParametr(int param, String text, BufferedWriter iniFile) throws IOException {
        String radek = text + " = " + param;
        iniFile.write(radek);
        iniFile.newLine();
    }

    /**
     * Joins the elements with commas and no spaces, so {4, 5, 6} under key "k" writes and returns
     * "k = 4,5,6". An empty array gives "k = ", which ctiHodnotuParametruIntPole reads back as an
     * empty array.
     */
    static String pisParametr(int[] param, String text, BufferedWriter iniFile) throws IOException {  // vrací zapsaný řádek
        String pole = "";
        for(int prvek = 0; prvek < param.length; prvek++){
            pole = pole + Integer.toString(param[prvek]);
            // The comma is left out after the last element, so no empty entry follows it.
            if(prvek < param.length-1){
                pole = pole + ",";
            }
        }
        String radek = text + " = " + pole;
        iniFile.write(radek);
        iniFile.newLine();
        return radek;
    }

    /**
     * Written as is. Readers take everything after the first '=' and trim it, so leading or
     * trailing spaces in the value do not survive a round trip.
     */
    static void pisParametr(String param, String text, BufferedWriter iniFile) throws IOException {
        String radek = text + " = " + param;
        iniFile.write(radek);
        iniFile.newLine();
    }

    static void pisParametr(long param, String text, BufferedWriter iniFile) throws IOException {
        String radek = text + " = " + param;
        iniFile.write(radek);
        iniFile.newLine();
    }

    /**
     * Booleans are written as 1 or 0 because ctiHodnotuParametruBoolean parses an integer and
     * treats any non-zero value as true; the text "true" would read back as false.
     */
    static void pisParametr(boolean param, String text, BufferedWriter iniFile) throws IOException {
        String radek = text + " = " + (param ? "1" : "0");
        iniFile.write(radek);
        iniFile.newLine();
    }

    /**
     * Uses Java's default double text, so 27.0 writes "kurz_eura = 27.0", which Double.parseDouble
     * reads back exactly.
     */
    static void pisParametr(double param, String text, BufferedWriter iniFile) throws IOException {
        String radek = text + " = " + param;
        iniFile.write(radek);
        iniFile.newLine();
    }

    /**
     * Writes only nelogovatAkce, to souborPrubeznychPRM in the working directory; FileOutputStream
     * truncates any existing file first.
     */
    static void zapisPrubezneParametryDoSouboru() {

        BufferedWriter iniFile;
        try{
            iniFile = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(souborPrubeznychPRM), "CP1250"));
            pisParametr(nelogovatAkce, nelogovatAkcePAR, iniFile);
            iniFile.close();
        } catch (FileNotFoundException fnfe) {
            new err(Nastaveni.class.getName(), fnfe, "Nenalezen soubor parametrů. (4)", false, 1204);
        } catch (IOException ioe) {
            new err(Nastaveni.class.getName(), ioe, "Chyba při zápisu do souboru parametrů.", false, 1205);
        }
    }

    /**
     * Writes every key that nacteniStalychParametruZDisku recognises, so a file created here loads
     * back to the same values. The loader matches each line on its own, so the order of lines does
     * not matter to it.
     */
    static void zapisStaleParametryDoSouboru() {

        File souborStalychParametru = tvorCestu(souborStalychPRM);
        BufferedWriter iniFile;
        try{
            iniFile = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(souborStalychParametru), "CP1250"));
            pisParametr(pocetMistCenaKc, pocetMistCenaPAR, iniFile);
            pisParametr(pocetMistMnozstvi, pocetMistMnozstviPAR, iniFile);
            pisParametr(kurzEura, kurzEuraPAR, iniFile);
            pisParametr(barvaPozadi, barvaPozadiPAR, iniFile);
            pisParametr(cisloPokladny, cisloPokladnyPAR, iniFile);
            pisParametr(cisloStanice, cisloStanicePAR, iniFile);
            pisParametr(serverGluHostName, serverGluHostNamePAR, iniFile);
            pisParametr(AktivitaUctyScreen.aktivniMistnost, aktivniMistnostPAR, iniFile);
            pisParametr(prepocetNaEuroVzdy, prepocetNaEuroVzdyPAR, iniFile);
            pisParametr(pouzivatGestoDolu, pouzivatGestoDoluPAR, iniFile);
            pisParametr(odhlasovatObsluhu, odhlasovatObsluhuPAR, iniFile);
            pisParametr(prihlasovatObsluhuPINem, prihlasovatObsluhuPINemPAR, iniFile);
            pisParametr(MainActivity.obrazovkaUcty, prihlasLayoutGluPAR, iniFile);
            // A blank line and a "//" note mark where the hand-edited parameters start; the loader
            // skips both.
            iniFile.newLine();
            iniFile.write("// parametry nastavitelné ručně:");
            iniFile.newLine();
            pisParametr(ukoncovatSpojeni, ukoncovatSpojeniPAR, iniFile);

            // close flushes the BufferedWriter. If a write fails first, the file may stay empty or
            // partial, and an empty one is rewritten by the next load.
            iniFile.close();
        } catch (FileNotFoundException fnfe) {
            new err(Nastaveni.class.getName(), fnfe, "Nenalezen soubor parametrů. (5)", false, 1710);
        } catch (IOException ioe) {
            new err(Nastaveni.class.getName(), ioe, "Chyba při zápisu do souboru parametrů.", false, 1711);
        }
    }

    /**
     * Creates the file at the given path, or truncates an existing one, and leaves it empty;
     * nacteniStartovnichParametruZDisku calls it when the file is absent.
     */
    static void zapisStartovniParametryDoSouboru(String soubor) {

        BufferedWriter iniFile;
        File souborStartovnichParametru = new File(soubor);
        try{
            iniFile = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(souborStartovnichParametru), "CP1250"));
            iniFile.close();   // vytvoří se prázdný soubor

        } catch (FileNotFoundException fnfe) {
            new err(Nastaveni.class.getName(), fnfe, "Chyba při zápisu do souboru parametrů.", false, 5710);
        } catch (IOException ioe) {
            new err(Nastaveni.class.getName(), ioe, "Chyba při zápisu do souboru parametrů.", false, 5711);
        }
    }

    static void zapisPovoleniEnbex(String doSouboru) {
        zapisPovoleniEnbex(pswdForAktual, doSouboru);
    }
    static void zapisPovoleniEnbex(String txtKlic, String doSouboru) {

        byte[] pole = null;
        Soubor.zapisSouborZBufferu(new File(doSouboru), pole, pole.length, false);
    }

    /**
     * Builds "MS", then the year minus 2015 padded to two digits, then eight characters of
     * Datum.toStringNumeric() starting at index 2. A difference of 8 gives "MS08…", and 12 gives
     * "MS12…".
     */
    static String generujIDProgramu(){
        Datum dat = new Datum();
        // substring(2,10) needs toStringNumeric() to return at least 10 characters; a shorter
        // string throws StringIndexOutOfBoundsException.
        String mesicDenHodMin = dat.toStringNumeric().substring(2,10);
        int rok = dat.getRok() - 2015;
        String id = "MS";
        if(rok < 10){
            id = id + "0" + rok;
        }else{
            id = id + rok;
        }
        id = id + mesicDenHodMin;
        return id;
    }

    /**
     * Needs both enbt and lgl in the working directory and returns without doing anything if
     * either is missing. It reads enbt whole into a buffer sized to its length, has Soubor write
     * that buffer to enb, then deletes enbt.
     */
    static void sifrujPovoleni() {
        File enbtfile = new File(enableTextSouborName);
        if(!enbtfile.exists()) return;
        File lglfile = new File(legalSouborName);
        if(!lglfile.exists()) return;
        byte[] data = new byte[(int)enbtfile.length()];    // nutno alokovat dostatečný buffer
        Soubor.nactiPrvniRadekZTextovehoSouboru(lglfile);

        Soubor.nactiSouborDoBufferu(enbtfile, data);
        Soubor.zapisSouborZBufferu(new File(enableSouborName), data, data.length, false,false);

        enbtfile.delete();

    }

    /**
     * Reads the number after the first '=' of PracText. 0 is false and any other number true,
     * matching the 1/0 written by pisParametr. A line starting with '=', or a value that is no
     * number, gives false.
     */
    static boolean ctiHodnotuParametruBoolean() {

        // With no '=' present, indexOf gives -1 and substring(0) takes the whole line. For the
        // lines the loaders pass, which start with a key, that text fails to parse and gives
        // false. For example, "ukoncovat_spojeni_po_1prenosu = 2" gives true.
        int index = PracText.indexOf('=');
        if(index == 0)                    return false;                // jestli = je na nultém znaku, jsem v prdeli
        String pom = PracText.substring(index + 1);    // nastavim ukazatel na prvni za =
        String s = pom.trim();
        try{
            index = Integer.parseInt(s);
        } catch (NumberFormatException nfe){
            index = 0;
        }
        return (index == 0) ? false : true;          // i když je daná hodnota i větší číslo než 1
    }

    /**
     * Returns the trimmed number after the first '='; a line starting with '=', or a value that is
     * no number, gives 0.
     */
    static int ctiHodnotuParametruInt() {

        // With no '=' present, the whole line, starting with its key, is parsed and fails, giving
        // 0. "cislo_pokladny = 12" gives 12, and "cislo_pokladny = 12.5" gives 0.
        int index = PracText.indexOf('=');
        if(index == 0)                    return 0;                // jestli = je na nultém znaku, jsem v prdeli
        String pom = PracText.substring(index + 1);    // nastavim ukazatel na prvni za =
        String s = pom.trim();
        try{
        index = Integer.parseInt(s);
        } catch (NumberFormatException nfe){
            index = 0;
        }
        return index;
    }

    /**
     * Splits the text after the first '=' on commas and parses each trimmed part. A part that
     * fails to parse stays 0 in its slot, so "1, x ,3" gives {1, 0, 3}. An empty value, or '=' at
     * position 0, gives an empty array.
     */
    static int[] ctiHodnotuParametruIntPole() {

        int index = PracText.indexOf('=');
        if(index == 0)                    return new int[0];                // jestli = je na nultém znaku, jsem v prdeli
        String pom = PracText.substring(index + 1);    // nastavim ukazatel na prvni za =
        pom = pom.trim();
        if(pom.length() == 0)             return new int[0];
        String[] vstup = pom.split(",");   // hodnoty jsou oddělené čárkou
        int[] intPole = new int[vstup.length];
        for(int i=0; i < vstup.length; i++){
            try{
                intPole[i] = Integer.parseInt(vstup[i].trim());
            } catch (NumberFormatException nfe){
                ;
            }
        }

        return intPole;
    }

    /**
     * Returns 0.0 when '=' is the first character, but 1.0 when the value is not a number. For
     * example, "kurz_eura = abc" gives 1.0, and so does "kurz_eura = 25,5", because parseDouble
     * accepts only a dot as the decimal separator.
     */
    static double ctiHodnotuParametruDouble(){

        double ret = 1;
        int index = PracText.indexOf('=');
        if(index == 0)                    return 0.0f;                // jestli = je na nultém znaku, jsem v prdeli
        String pom = PracText.substring(index + 1);    // nastavim ukazatel na prvni za =
        String s = pom.trim();
        try{
            ret = Double.parseDouble(s);
        } catch (NumberFormatException nfe){
            ret = 1;
        }
        return ret;
    }

    /**
     * Returns the trimmed text after the first '=', which may be empty, and null when '=' is at
     * position 0. Without any '=', the whole trimmed line is returned.
     */
    static String ctiHodnotuParametruString() {

        int index = PracText.indexOf('=');
        if(index == 0)                    return null;                // jestli = je na nultém znaku, jsem v prdeli
        String pom = PracText.substring(index + 1);    // nastavim ukazatel na prvni za =
        return pom.trim();
    }

    /**
     * Returns the trimmed integer after the first '=', or 0 when '=' is at position 0 or the value
     * is not a number, so "cas:3 = 7" gives 7. Without a ':', indexOf gives -1 and the
     * one-character substring is the line's first character. A line shorter than that index plus 2
     * throws StringIndexOutOfBoundsException.
     */
    static int ctiHodnotuParametruIntIndex(int sklad) {      // řádek tvaru "jmeno:N = hodnota"
        int index = PracText.indexOf(':');               // za :  je jednomístný index
        String pom = PracText.substring(index + 1, index + 2);
        try{
            Integer.parseInt(pom);
        } catch (NumberFormatException nfe){
            ;
        }

        index = PracText.indexOf('=');
        if(index == 0)                    return 0;                // jestli = je na nultém znaku, jsem v prdeli
        pom = PracText.substring(index + 1);    // nastavim ukazatel na prvni za =

        String s = pom.trim();
        try{
        index = Integer.parseInt(s);
        } catch (NumberFormatException nfe){
            index = 0;
        }
        return index;
    }

}
