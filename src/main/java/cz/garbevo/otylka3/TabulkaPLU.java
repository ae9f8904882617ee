/*
 * Loads PLU records from a semicolon-separated CP1250 text file into a Vector, looks them up by
 * number and writes them back one line per record. The shared list is MSkasa.pluVector: the
 * constructor that takes a file or the first lookup fills it, and lookups and najdiNejvetsiPlu
 * search it linearly. nactiPLU hands each line and the records read so far to nactiRadekPLU, which
 * maps fixed field positions to PLURecord setters. tvorRadekPluSb writes the fields in those same
 * positions.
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
import java.util.Vector;

public class TabulkaPLU {

    static final boolean black = false;
    static final boolean white = true;
    static long maxCisloPlu = 0;
    /**
     * Set back to true by ulozPLU after the file closes without error.
     */
    static boolean ulozeno = true;
    static final String commentPrefix = "//";

    final static String jmenoSouboruOznaceniPLU = "pluOznac.txt";

    /**
     * Replaces MSkasa.pluVector from the file when the file exists; the no-argument constructor
     * changes nothing.
     */
    public TabulkaPLU(File soubor) {
        inicializujTabulkuPLU(soubor);
    }

    public TabulkaPLU() {
    }

    /**
     * Načte PLU ze souboru, pokud existuje. Vždy vrátí 1.
     */
    final int inicializujTabulkuPLU(File file) {
        if ( !file.exists() ) return 1;

        // Loads with dopocitej true; a file that cannot be opened or closed leaves pluVector null.
        MSkasa.pluVector = nactiPLU(file, true);
        return 1;
    }

    static PLURecord vratPLURecord(long cisloPLU) {
        // Number 0 is never searched for and always gives null.
        if (cisloPLU == 0) return null;
        // Loads PLU.dat on the first lookup, without dopocitej; while there is no file, no PLU is found.
        if (MSkasa.pluVector == null)
            MSkasa.pluVector = nactiPLU(Nastaveni.tvorCestu("PLU.dat"), false);
        if (MSkasa.pluVector == null) return null;

        // Linear search; with duplicate numbers, the earliest entry in the list wins.
        for (int i=0; i<MSkasa.pluVector.size(); i++) {
            final PLURecord plurec = MSkasa.pluVector.get(i);
            if ( plurec.cislo == cisloPLU )
                return plurec;
        }
        return null;
    }

    static PLURecord vratPLURecord(String strPLU) {
        return vratPLURecord(Utils.vratLong(strPLU));
    }

    /**
     * There is no version line: every line goes to nactiRadekPLU, and the lines it rejects are
     * skipped. Returns null when the file is missing or cannot be closed; otherwise returns the
     * list, which may be empty.
     */
    public static Vector<PLURecord> nactiPLU(File file, boolean dopocitej) {
        BufferedReader inp = null;
        try {
            inp = new BufferedReader(new InputStreamReader(new FileInputStream(file), "CP1250"));
        } catch (UnsupportedEncodingException ex) {
            new err(TabulkaPLU.class.getName(), ex, "Chyba k\u00f3dov\u00e9 str\u00e1nky", err.CONTINUE, 6419);
        } catch (FileNotFoundException ex) {
            new err(TabulkaPLU.class.getName(), ex, "", err.CONTINUE, 6413);
            return null;
        }

        Vector<PLURecord> vector = new Vector<PLURecord>();
        try {
            String line; //načtení řádku
            while ((line = inp.readLine()) != null) {
                // The records read so far go to the parser, which passes them to setEANCell.
                PLURecord plurec = nactiRadekPLU(vector, line, dopocitej);
                if (plurec == null) continue;
                vector.add(plurec); //přídej PLURecord do vektoru
            }
        } catch (IOException ex) {
            new err(TabulkaPLU.class.getName(), ex, "Chyba \u010dten\u00ed ze souboru PLU", err.EXIT, 6414);
        } catch (IndexOutOfBoundsException e) {
            new err(TabulkaPLU.class.getName(), e, "Chyba \u010dten\u00ed ze souboru PLU", err.EXIT, 6415);
        }

        if (inp != null)
            try {
                inp.close();
            } catch (IOException ex) {
                new err(TabulkaPLU.class.getName(), ex, "Chyba p\u0159i zav\u00edr\u00e1n\u00ed souboru PLU", err.CONTINUE, 6316);
                return null;
            }
        return vector;
    }

    static PLURecord nactiRadekPLU(Vector<PLURecord> vektor, String line, boolean dopocitej) {
        PLURecord p = new PLURecord();
        if (line == null) return null;
        // index1 counts the eight prices and index2 adds the eight VAT groups. Fields are 0
        // number, 1-2 texts, 3-10 prices, 11-13 druh, hodnota2 and dpt, 14-21 VAT groups, 22-31
        // unit, colours, font and keys, 32-39 the optional tail.
        int index1 = 8;
        int index2 = index1 + 8;
        String[] vstup = line.split(";");
        // At least 34 fields (23 + 8 + 3) are required; a shorter line is dropped as null.
        if (vstup.length < 23 + index1 + 3) return null;
        p.setEANCell(vektor, vstup[0], -1, false, false, false);
        p.setNazevNeButton(vstup[1]);
        p.setNazevBTN(vstup[2]);
        for (int i = 0; i < index1; i++) p.setCena(i, vstup[i+3]);
        p.setDruh(vstup[index1 + 3], false);
        p.setHodnota2(vstup[index1 + 4]);
        p.setDpt(vstup[index1 + 5]);
        for (int i = 0; i < 8; i++) p.setSkupinaDph(i, vstup[i+index1+6]);
        p.setJednotka(vstup[index2+6]);
        p.setBackground(vstup[index2+7]);
        p.setForeground(vstup[index2+8]);
        // Index 26 is skipped; tvorRadekPluSb writes fontSizeKoef there, but it is not read back.
        p.setFont(vstup[index2+9]);
        p.setFontBold(vstup[index2+11]);
        p.setKtPrimarni(vstup[index2+12]);
        p.setKtSekundarni(vstup[index2+13]);
        p.setKtTerciarni(vstup[index2+14]);
        p.setGroup(vstup[index2+15]);
        // The 34-field minimum makes indexes 32 and 33 always present; from 34 on, each field is
        // read only when the line reaches it. String.split drops trailing empty fields, so empty
        // tail values shorten the array.
        if (vstup.length > index1 + 24) p.setRcpt(vstup[index2+16]);
        if (vstup.length > index1 + 25) p.setLinkPlu(vstup[index2+17]); //linkPLU
        if (vstup.length > index1 + 26) p.setDruhEAN(vstup[index2+18]);
        if (vstup.length > index1 + 27) p.setSpecParametr1(vstup[index2+19]);
        if (vstup.length > index1 + 28) p.setSpecParametr2(vstup[index2+20]);
        if (vstup.length > index1 + 29) p.setSpecParametr3(vstup[index2+21]);
        if (vstup.length > index1 + 30) p.setPomocnyText1(vstup[index2+22]);
        if (vstup.length > index1 + 31) p.setDatumZalozeni(vstup[index2+23]);
        return p;
    }

    /**
     * Při chybě vrátí -1, jinak počet záznamů zapsaných do souboru PLU
     */
    public static int ulozPLU(File soubor, Vector<PLURecord> pluVector) {
        // Overwrites the file, since append is false.
        return ulozPLU(soubor, pluVector, true, false);
    }

    /**
     * Writes one line per record whose number is not 0 and returns that count, or -1 on error.
     * With append true the lines follow the file's existing content; otherwise the file is
     * overwritten.
     */
    public static int ulozPLU(File soubor, Vector<PLURecord> pluVector, boolean bezPoukazek, boolean append) {
        String line;
        BufferedWriter outp;
        int pocetRadku = 0;
        try {
            outp = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(soubor, append), "CP1250"));
        } catch (IOException ex) {
            new err(TabulkaPLU.class.getName(), ex, "Chyba souboru PLU", err.EXIT, 1099);
            return -1;
        }

        for (int i = 0; i < pluVector.size(); i++) {
            PLURecord plu = pluVector.get(i);
            if (plu.cislo == 0) continue;
            line = tvorRadekPluSb(plu);
            try {
                outp.write(line); //zápis PLURecordu do souboru
                outp.newLine();
                pocetRadku++;
            } catch (IOException ex) {
                new err(TabulkaPLU.class.getName(), ex, "Chyba p\u0159i z\u00e1pisu do souboru PLU", err.EXIT, 1100);
                return -1;
            }
        }
        try {
            outp.close();
        } catch (IOException ex) {
            new err(TabulkaPLU.class.getName(), ex, "Chyba p\u0159i zav\u00edr\u00e1n\u00ed souboru PLU", err.CONTINUE, 1101);
            return -1;
        }
        ulozeno = true;

        return pocetRadku;
    }

    /**
     * Produces 40 fields, each followed by ';', at the positions nactiRadekPLU reads; for example,
     * the eight prices occupy indexes 3 to 10 and fontSizeKoef index 26. Values go through string
     * conversion.
     */
    static String tvorRadekPluSb(PLURecord plu) {
        StringBuilder line = new StringBuilder();
        char oddelovac = ';';
        line.append(plu.cislo).append(oddelovac);
        line.append(plu.textFullName).append(oddelovac);
        line.append(plu.textBTN).append(oddelovac);
        for (int i=0; i<8; i++) {
            line.append(plu.cena[i]).append(oddelovac); //8 cen
        }
        line.append(plu.druh).append(oddelovac);
        line.append(plu.hodnota2).append(oddelovac);
        line.append(plu.dptPLU).append(oddelovac);
        for (int i=0; i<8; i++) {
            line.append(plu.skupinaDPH[i]).append(oddelovac); //8 sazeb DPH
        }
        line.append(plu.lineDruh).append(oddelovac);
        line.append(plu.background).append(oddelovac);
        line.append(plu.foreground).append(oddelovac);
        line.append(plu.font).append(oddelovac);
        line.append(plu.fontSizeKoef).append(oddelovac);
        line.append(plu.fontBold).append(oddelovac);
        line.append(plu.ktPrimarni).append(oddelovac);
        line.append(plu.ktSekundarni).append(oddelovac);
        line.append(plu.ktTerciarni).append(oddelovac);
        line.append(plu.group).append(oddelovac);
        line.append(plu.printToRcpt).append(oddelovac);
        line.append(plu.linkPLU).append(oddelovac);
        line.append(plu.druhEAN).append(oddelovac);
        line.append(plu.specParametr1).append(oddelovac);
        line.append(plu.akceParametry).append(oddelovac);
        line.append(plu.specParametr3).append(oddelovac);
        line.append(plu.pomocnyText1).append(oddelovac);
        line.append(plu.datumZalozeni).append(oddelovac);
        return new String(line);
    }

    /**
     * Returns the highest number in MSkasa.pluVector, or 0 when the list is empty or no number is
     * above 0; the list must already be loaded.
     */
    static long najdiNejvetsiPlu() {
        long maxCislo = 0;
        for (int i=0; i<MSkasa.pluVector.size(); i++) {
            long cislo = MSkasa.pluVector.elementAt(i).cislo;
            if (cislo > maxCislo) {
                maxCislo = cislo;
            }
        }
        return maxCislo;
    }
}
