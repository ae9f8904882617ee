/*
 * Keeps two sets of menu records in one shared static table, fills a set from a
 * semicolon-separated CP1250 text file and writes it back in the same layout. The constructor must
 * run first, since it allocates the array that the lookups and the loader index into. nactiMENU
 * gets the version from MSkasa.ctiVerzi, parses each line with nactiRadekMENU and stores the
 * record numbered N in slot N-1. ulozMENU writes version 1003 and then one line per numbered
 * record built by tvorRadekMenu. Lookups by number search only the set chosen by aktualniSadaMenu.
 */
package cz.garbevo.otylka3;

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

public class TabulkaMENU {
    final static int pocetAlternativnichTlacitek = 8;
    static MENURecord[][] MENUs;
    static int pocetMENU;
    final static int pocetSadMenu = 2;
    static String oddelovacStr = ";";
    static String oddelovac2Str = "!";
    static char oddelovac = ';';
    static char oddelovac2 = '!';

    /**
     * Chooses the set the number lookups search; loading and saving take the set as an argument
     * instead.
     */
    static int aktualniSadaMenu = 0;
    static int maxMenuCislo = 8;

    /**
     * All table state is static, so each construction discards every set loaded before and refills
     * both sets with new records built from the slot index, leaving no null slot.
     */
    public TabulkaMENU(int inicializacniPocet) {
        oddelovac = oddelovacStr.charAt(0);
        oddelovac2 = oddelovac2Str.charAt(0);
        pocetMENU = inicializacniPocet;
        MENUs = new MENURecord[pocetSadMenu][pocetMENU];
        for (int sada = 0; sada < pocetSadMenu; sada++)
            for (int i = 0; i < pocetMENU; i++) {
                MENUs[sada][i] = new MENURecord(i);
            }
    }

    /**
     * Linear search of the current set that returns the first record with that number, or null;
     * MENUs must already be allocated.
     */
    static MENURecord vratMENU(long cisloMENU) {
        for (int i = 0; i < MENUs[aktualniSadaMenu].length; i++) {
            if (MENUs[aktualniSadaMenu][i].cislo == cisloMENU)
                return MENUs[aktualniSadaMenu][i];
        }
        return null;
    }

    MENURecord vratMENU(String strMENU) {
        // Non-numeric text returns null here, before Long.parseLong could throw.
        if (!Utils.isNumeric(strMENU)) return null;
        return vratMENU(Long.parseLong(strMENU));
    }

    /**
     * Returns false only when the file is missing or cannot be closed; read errors are reported
     * with err.EXIT, which ends the process. Slots that no line fills keep their earlier records.
     */
    public static boolean nactiMENU(int sada, File file) {
        BufferedReader inp = null;
        try {
            inp = new BufferedReader(new InputStreamReader(new FileInputStream(file), "CP1250"));
        } catch (UnsupportedEncodingException ex) {
            new err(TabulkaMENU.class.getName(), ex, "Chyba k\u00f3dov\u00e9 str\u00e1nky", err.CONTINUE, 7319);
        } catch (FileNotFoundException ex) {
            new err(TabulkaMENU.class.getName(), ex, "", err.CONTINUE, 7313);
            return false;
        }

        int verze = MSkasa.ctiVerzi(inp);
        try {
            String line; //načtení řádku
            while ((line = inp.readLine()) != null) {
                MENURecord menuRec = nactiRadekMENU(line, verze);
                if (menuRec == null) continue;
                // Example: a record numbered 3 lands in slot 2. A number of 0 or less gives a
                // negative index, which throws an IndexOutOfBoundsException that is reported below
                // with err.EXIT.
                int indexMENU = (int) (menuRec.cislo - 1L);
                // The first record numbered beyond the table stops the reading, so later lines are
                // ignored even if they would fit.
                if (indexMENU >= MENUs[sada].length) break;
                MENUs[sada][indexMENU] = menuRec; //přidej menu do tabulky
            }
        } catch (IOException ex) {
            new err(TabulkaMENU.class.getName(), ex, "Chyba \u010dten\u00ed ze souboru MENU", err.EXIT, 7314);
        } catch (IndexOutOfBoundsException e) {
            new err(TabulkaMENU.class.getName(), e, "Chyba \u010dten\u00ed ze souboru MENU", err.EXIT, 7315);
        }

        if (inp != null)
            try {
                inp.close();
            } catch (IOException ex) {
                new err(TabulkaMENU.class.getName(), ex, "Chyba p\u0159i zav\u00edr\u00e1n\u00ed souboru MENU", err.CONTINUE, 7316);
                return false;
            }
        return true;
    }

    //rozhrani na verzi souboru. Podle verze sestaví menu.
    static MENURecord nactiRadekMENU(String line, int vers) {
        boolean chyba;
        MENURecord m = new MENURecord(0L);//pokud je to jiná verze než 1003
        chyba = false;
        if (line == null) return null;
        String[] vstup; //hodnoty jednoho řádku souboru
        // Splits on a literal semicolon; String.split drops trailing empty strings, so the ';'
        // that ends each written line adds no field.
        vstup = line.split(";");
        switch (vers) {
            // Version 1003 needs at least ten fields; index 7 is not read, and index 10 is the
            // optional '!'-separated item list, which becomes an empty array when absent.
            case 1003:
                if (vstup.length < 10) {
                    chyba = true;
                } else {
                    m.cislo = Utils.vratCisloLong(vstup[0]);
                    m.textFullName = vstup[1];
                    m.oblast = Utils.vratInteger(vstup[2]);
                    m.hodnota2 = Utils.vratCisloLong(vstup[3]);
                    m.textBTN = vstup[4];
                    m.foreground = Utils.vratColor(vstup[5], true);
                    m.background = Utils.vratColor(vstup[6], false);
                    m.fontSizeKoef = Utils.vratDouble(vstup[8]);
                    m.fontBold = Utils.vratInteger(vstup[9]);
                    if (vstup.length >= 11)
                        m.listOfMenuItems = vratListOfMenuItems(m, vstup[10]);
                    else
                        m.listOfMenuItems = new MENUItem[0];
                }
                break;
            default:
                break;
        }

        // Null items are replaced by a default MENUItem at their position, so callers can walk the
        // list without null checks.
        for (int i = 0; i < m.listOfMenuItems.length; i++)
            if (m.listOfMenuItems[i] == null)
                m.listOfMenuItems[i] = new MENUItem(i, 0L, MENUItem.plu);


        // A short 1003 line gives null, which nactiMENU skips; any other version gives the default
        // record built above.
        return chyba ? null : m;
    }

    /**
     * Stores the array in menu.listOfMenuItems and returns that same array; each piece between '!'
     * separators becomes one MENUItem, so "A!B" gives two items.
     */
    static MENUItem[] vratListOfMenuItems(MENURecord menu, String text) {
        String[] itemsStr;
        itemsStr = text.split(oddelovac2Str);
        menu.listOfMenuItems = new MENUItem[itemsStr.length];
        for (int i = 0; i < itemsStr.length; i++) {
            menu.listOfMenuItems[i] = new MENUItem(itemsStr[i]);
        }
        return menu.listOfMenuItems;
    }

    /**
     * Při chybě vrátí -1, jinak počet záznamů v souboru MENU
     */
    public static int ulozMENU(int sada, File soubor) {
        BufferedWriter outp;
        String line;
        int pocetRadku = 0;
        try {
            outp = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(soubor), "CP1250"));
            line = "1003";
        } catch (IOException ex) {
            new err(TabulkaMENU.class.getName(), ex, "Chyba souboru MENU", err.EXIT, 7300);
            return -1;
        }
        try {
            outp.write(line); //zápis verze do souboru
            outp.newLine();
        } catch (IOException ex) {
            new err(TabulkaMENU.class.getName(), ex, "Chyba p\u0159i z\u00e1pisu do souboru MENU", err.EXIT, 7301);
            return -1;
        }

        // With MENUs null, only the version line is written and 0 is returned. Until
        // MSkasa.instalovano is set, at most the first seven slots are saved, and records numbered
        // 0 are always skipped.
        if (MENUs != null) {
            int siz = MENUs[sada].length;
            if (!MSkasa.instalovano)
                if (siz > 7)
                    siz = 7;
            for (int i = 0; i < siz; i++) {
                MENURecord menu = MENUs[sada][i];
                if (menu.cislo == 0) continue;
                line = tvorRadekMenu(menu);
                try {
                    outp.write(line); //zápis MENU do souboru
                    outp.newLine();
                    pocetRadku++;
                } catch (IOException ex) {
                    new err(TabulkaMENU.class.getName(), ex, "Chyba p\u0159i z\u00e1pisu do souboru MENU", err.EXIT, 7302);
                    return -1;
                }
            }
        }
        try {
            outp.close();
        } catch (IOException ex) {
            new err(TabulkaMENU.class.getName(), ex, "Chyba p\u0159i zav\u00edr\u00e1n\u00ed souboru MENU", err.CONTINUE, 7303);
            return -1;
        }
        return pocetRadku;
    }

    /**
     * Builds a version-1003 line of ten fields, each closed by ';', then the item texts joined by
     * '!', then a final ';'. With items A and B the line ends ...;fontBold;A!B; and with no items
     * deleteCharAt removes the ';' after fontBold, which is appended again.
     */
    static String tvorRadekMenu(MENURecord menu) {
        StringBuilder line = new StringBuilder();
        line.append(menu.cislo).append(oddelovac);
        line.append(menu.textFullName).append(oddelovac);
        line.append(menu.oblast).append(oddelovac);
        line.append(menu.hodnota2).append(oddelovac);
        line.append(menu.textBTN).append(oddelovac);
        line.append(menu.foreground).append(oddelovac);
        line.append(menu.background).append(oddelovac);
        line.append(oddelovac); // pole 7 se nenacita
        line.append(menu.fontSizeKoef).append(oddelovac);
        line.append(menu.fontBold).append(oddelovac);
        for (int i = 0; i < menu.listOfMenuItems.length; i++) {
            MENUItem menuItem = menu.listOfMenuItems[i];
            if (menuItem != null) {
                line.append(menuItem.tvorTextMenuItem()).append(oddelovac2);
            }
        }
        line.deleteCharAt(line.length() - 1);
        line.append(oddelovac);
        return new String(line);
    }
}
