package cz.garbevo.otylka3;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Čtení a zápis souborů. Texty jsou v CP1250 jako u všech čtenářů datových souborů, jen
 * zapisDoSouboru píše ve výchozím kódování systému. Chyby jdou do err; s hlasitChybu = true je
 * uživatel uvidí, jinak se jen zalogují.
 */
public class Soubor {

    static final Charset cp1250 = Charset.forName("CP1250");

    private static void chyba(Exception ex, File soubor, boolean hlasitChybu, int cislo) {
        new err(Soubor.class.getName(), ex, hlasitChybu ? "Chyba souboru " + soubor.getName() : null, false, cislo);
    }

    /**
     * Řádky textového souboru; když ho nejde otevřít, prázdné pole.
     */
    static String[] nactiSouborJakoPoleStringu(File soubor) {
        List<String> radky = new ArrayList<String>();
        BufferedReader br = otevriTextovySouborProCteni(soubor);
        if (br == null) return new String[0];
        String radek;
        while ((radek = nactiRadekZTextovehoSouboru(br)) != null) radky.add(radek);
        zavriSoubor(br);
        return radky.toArray(new String[0]);
    }

    static String nactiPrvniRadekZTextovehoSouboru(File soubor) {
        BufferedReader br = otevriTextovySouborProCteni(soubor);
        if (br == null) return null;
        String radek = nactiRadekZTextovehoSouboru(br);
        zavriSoubor(br);
        return radek;
    }

    /**
     * Načte soubor do data (nejvýše data.length bajtů) a vrátí počet načtených bajtů, při chybě -1.
     */
    static int nactiSouborDoBufferu(File soubor, byte[] data) {
        try (FileInputStream in = new FileInputStream(soubor)) {
            int pocet = 0, n;
            while (pocet < data.length && (n = in.read(data, pocet, data.length - pocet)) > 0) pocet += n;
            return pocet;
        } catch (IOException ex) {
            chyba(ex, soubor, true, 8102);
            return -1;
        }
    }

    private static void zapis(File soubor, String text, Charset kodovani, boolean pripsat, boolean hlasitChybu) {
        try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(soubor, pripsat), kodovani))) {
            bw.write(text);
        } catch (IOException ex) {
            chyba(ex, soubor, hlasitChybu, 8103);
        }
    }

    /**
     * Přepíše soubor textem ve výchozím kódování.
     */
    static void zapisDoSouboru(File soubor, String text, boolean hlasitChybu) {
        zapis(soubor, text, Charset.defaultCharset(), false, hlasitChybu);
    }

    /**
     * Přepíše soubor textem v CP1250.
     */
    static void zapisDoSouboruVe1250(File soubor, String text, boolean hlasitChybu) {
        zapis(soubor, text, cp1250, false, hlasitChybu);
    }

    /**
     * Připíše text jako další řádek na konec souboru (CP1250).
     */
    static void pripisDoSouboru(File soubor, String text, boolean hlasitChybu) {
        zapis(soubor, text + System.lineSeparator(), cp1250, true, hlasitChybu);
    }

    /**
     * Přepíše soubor řádky, které přišly v jednom textu spojené oddělovačem (regulární výraz,
     * např. "\\|").
     */
    static void zapisJedenStringDoSouboru(File soubor, String text, String oddelovac) {
        StringBuilder sb = new StringBuilder();
        for (String radek : text.split(oddelovac)) {
            sb.append(radek).append(System.lineSeparator());
        }
        zapis(soubor, sb.toString(), cp1250, false, true);
    }

    static void zapisSouborZBufferu(File soubor, byte[] data, int delka, boolean pripsat) {
        zapisSouborZBufferu(soubor, data, delka, pripsat, true);
    }

    /**
     * Zapíše prvních delka bajtů z data; s pripsat na konec souboru, jinak soubor přepíše.
     */
    static void zapisSouborZBufferu(File soubor, byte[] data, int delka, boolean pripsat, boolean hlasitChybu) {
        try (FileOutputStream out = new FileOutputStream(soubor, pripsat)) {
            out.write(data, 0, delka);
        } catch (IOException ex) {
            chyba(ex, soubor, hlasitChybu, 8104);
        }
    }

    /**
     * Otevře soubor pro zápis v CP1250 (přepíše ho); při chybě null.
     */
    static BufferedWriter otevriTextovySouborProZapis(File soubor) {
        try {
            return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(soubor), cp1250));
        } catch (IOException ex) {
            chyba(ex, soubor, true, 8105);
            return null;
        }
    }

    /**
     * Otevře soubor pro čtení v CP1250; při chybě null.
     */
    static BufferedReader otevriTextovySouborProCteni(File soubor) {
        try {
            return new BufferedReader(new InputStreamReader(new FileInputStream(soubor), cp1250));
        } catch (IOException ex) {
            chyba(ex, soubor, true, 8106);
            return null;
        }
    }

    /**
     * Další řádek, null na konci souboru nebo při chybě.
     */
    static String nactiRadekZTextovehoSouboru(BufferedReader br) {
        try {
            return br.readLine();
        } catch (IOException ex) {
            new err(Soubor.class.getName(), ex, null, false, 8107);
            return null;
        }
    }

    static void zavriSoubor(BufferedReader br) {
        try {
            br.close();
        } catch (IOException ex) {
            new err(Soubor.class.getName(), ex, null, false, 8108);
        }
    }
}
