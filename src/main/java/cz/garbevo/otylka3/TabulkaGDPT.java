/*
 * Keeps DPT groups in the static array GDPTs, where each slot index equals the group number and
 * slot 0 is not shown. The constructor allocates one extra slot for that purpose.
 * inicializujTabulkuGDPT then either loads the groups from a CP1250 file or names the first two
 * groups itself. nactiGDPT and nactiRadekGDPT parse a version line followed by 7-field semicolon
 * records, and ulozGDPT with tvorRadekGDpt writes the same layout back.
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

public class TabulkaGDPT {
    // index GDPT odpovida jejimu cislu, index 0 se nepouziva
    static GroupDPTRecord[] GDPTs;
	/**
	 * One more than the requested count, because index 0 is reserved.
	 */
	static int pocetGDPT;

    public TabulkaGDPT(int inicializacniPocet) {
        pocetGDPT = inicializacniPocet + 1; // 0. se nepouziva = nebude se zobrazovat
        GDPTs = new GroupDPTRecord[pocetGDPT];
		for (int i = 0; i < TabulkaGDPT.pocetGDPT; i++) {
			GDPTs[i] = new GroupDPTRecord(i);
		}
	}

/** načte dosud existující nebo vytvoří implicitní GDPT */
    static int inicializujTabulkuGDPT(File file) {
	// A file of 20 bytes or less counts as absent and the defaults are used. Loading always reads
	// MSkasa.souborGDPT and returns 0.
	if (!(file == null) && !(file.getName().length() == 0) && 
		file.exists() && file.length() > 20) {
		nactiGDPT(MSkasa.souborGDPT);
		return(0);
	}
	// Needs at least 3 slots, meaning an initial count of 2 or more. Return value 1 signals that
	// the defaults were applied.
	GDPTs[1].textFullName = "BAR";
	GDPTs[2].textFullName = "KUCHYŇ";
	return(1);
    }

static long sectiGDPT() {
	long soucet = 0L;
	// Includes slot 0 in the sum.
	for (int i = 0; i < GDPTs.length; i++) {
		soucet += GDPTs[i].castka;
	}
	return(soucet);
}

/** vrací odkaz na instanci GDPT ze zadaným číslem
 *
 * @param cisloGDPT číslo GDPT
 * @return odkaz na inst. GDPT	 */
    static GroupDPTRecord vratGDPT(long cisloGDPT) {
        for (int i = 0; i < GDPTs.length; i++) {
            if (GDPTs[i].cislo == cisloGDPT) return(GDPTs[i]);
        }
        return(null);
    }

    GroupDPTRecord vratGDPT(String strGDPT) {
        if (! Utils.isNumeric(strGDPT)) return(null);
        return(vratGDPT(Long.parseLong(strGDPT)));
    }

/** načte z textového souboru do pole GDPTs skupiny DPT.
 * 
 * @param file soubor
 * @return vrací true v případě úspěchů */
    public static boolean nactiGDPT(File file) {	
        BufferedReader inp=null;
        String line;
        int indexGDPT, verze;
        GroupDPTRecord record;
		   try {
		    inp = new BufferedReader(new InputStreamReader(
			    new FileInputStream(file), "CP1250"));
		} catch (UnsupportedEncodingException ex) {
		    new err(TabulkaGDPT.class.getName(), ex, "Chyba kódové stránky", false, 1419);
		} catch (FileNotFoundException ex) {
			new err(TabulkaGDPT.class.getName(), ex, "", false, 1413);
			return(false);
		}
		verze = MSkasa.ctiVerzi(inp);
		try {
		    while ((line = inp.readLine()) != null) {
			record = nactiRadekGDPT(line, verze);
			if (record==null) continue;
			// Unlike DPT, the group number is the index itself, and a negative number raises the
			// IndexOutOfBoundsException caught below.
			indexGDPT = record.cislo;
			if (indexGDPT>=GDPTs.length) {
				break;
			}
			GDPTs[indexGDPT]=record;
			// The record numbered above 7 is stored before the loop stops.
			if (!MSkasa.instalovano && record.cislo>7) break; // pouze 7 tlachitek
		    }
		} catch (IOException ex) {
			new err(TabulkaGDPT.class.getName(), ex, "Chyba čtení ze souboru GDPT", true, 1414);
		} catch (IndexOutOfBoundsException ex) {
			new err(TabulkaGDPT.class.getName(), ex, "Chyba čtení ze souboru GDPT", true, 1415);
		}
		if (inp != null) {
		    try {
			inp.close();
			} catch (IOException ex) {
			    new err(TabulkaGDPT.class.getName(), ex, "Chyba při zavírání souboru GDPT", false, 1416);
			    return(false);
			}
		    }
		return(true);
    }
            
    /**
     * The version is ignored, and only the field count decides validity. Lines with fewer than 7
     * fields return null and are skipped by the caller.
     */
    static GroupDPTRecord nactiRadekGDPT(String line, int vers) {
	String[] vstup;
        GroupDPTRecord record = new GroupDPTRecord(0);
	if (line==null) return(null); 
	vstup = line.split(";");
	if (vstup.length < 7) return(null);
	record.cislo=Utils.vratInteger(vstup[0]);
	record.textFullName=vstup[1];
	record.castka=    Utils.vratCisloLong(vstup[2]);
	record.pocet=    		Utils.vratCisloLong(vstup[3]);
		// vstup[4] se nenacita
	record.fontSizeKoef=Utils.vratDouble(vstup[5]);
	record.fontBold=Utils.vratInteger(vstup[6]);
	return(record);
    }
    
    public static int ulozGDPT(File soubor) {
		BufferedWriter outp;
		int siz, i, pocetRadku = 0;
		String line, line1;
		GroupDPTRecord record;
		try {
			outp = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(soubor), "CP1250"));
			line = "1003";
		} catch (IOException ex) {
			new err(TabulkaGDPT.class.getName(), ex, "Chyba souboru GDPT", true, 1400);
			return(-1);
		}
		try {
			outp.write(line);
			outp.newLine();
		} catch (IOException ex) {
			new err(TabulkaGDPT.class.getName(), ex, "Chyba při zápisu do souboru GDPT", true, 1401);
			return(-1);
		}
		siz = GDPTs.length;
		// Covers slots 0 to 6, so groups numbered up to 6 are written.
		if (!(MSkasa.instalovano) && siz>7) siz=7; // pouze 7 tlacitek
		for (i = 0; i < siz; i++) {
			record = GDPTs[i];
			if (record==null) continue;
			// Slots with number 0 are treated as unused and produce no line.
			if (record.cislo == 0) continue;
			line1 = tvorRadekGDpt(record);
			try {
				outp.write(line1);
				outp.newLine();
				pocetRadku++;
			} catch (IOException ex) {
				new err(TabulkaGDPT.class.getName(), ex, "Chyba při zápisu do souboru GDPT", true, 1402);
				return(-1);
			}
		}
		try {
			outp.close();
		} catch (IOException ex) {
			new err(TabulkaGDPT.class.getName(), ex, "Chyba při zavírání souboru GDPT", false, 1403);	    
			return(-1);
		}
		return pocetRadku;
    }

    static String tvorRadekGDpt(GroupDPTRecord record) {
		StringBuilder line = new StringBuilder();
		char oddelovac = ';';

		line.append(record.cislo);
		line.append(oddelovac);
		line.append(record.textFullName);
		line.append(oddelovac);
		line.append(record.castka);
		line.append(oddelovac);
		line.append(record.pocet);
		line.append(oddelovac);
		// The empty field keeps fontSizeKoef at position 5. The trailing separator leaves split
		// exactly 7 fields, which meets the minimum in nactiRadekGDPT.
		line.append(oddelovac); // prazdne pole 4, ktere nactiRadekGDPT preskakuje

		line.append(record.fontSizeKoef);
		line.append(oddelovac);
		line.append(record.fontBold);
		line.append(oddelovac);

		return(new String(line));
    }

}
