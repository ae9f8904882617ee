/*
 * Keeps the direct department (DPT) buttons in the static array DPTs and moves them to and from a
 * CP1250 text file. The file's first line is a version number and each further line is one
 * semicolon-separated record. The constructor fills DPTs with fresh records and then builds and
 * loads the group table, so it must run before any lookup here. nactiDPT reads the version, parses
 * each line through nactiRadekDPT and stores the record at its number minus one. ulozDPT writes
 * version 1003 and one line per numbered record built by tvorRadekDpt, whose field order
 * nactiRadekDPT mirrors. While MSkasa.instalovano is false, reading and writing stop at about 7
 * buttons.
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

public class TabulkaDPT {
    // index 0. DPT ma adresu 1, tedy cislo 1, ktere odpovida prvnimu tlacitku
    static DPTRecord[] DPTs;
	/**
	 * Size of DPTs as set by the constructor; muzeBytDpt checks index ranges against it.
	 */
	static int pocetDPT;    

    /**
     * Replaces the shared static arrays and MSkasa.tabulkaGDPT on every call. The group table is
     * created before inicializujTabulkuGDPT so that the load has slots to fill.
     */
    public TabulkaDPT(int inicializacniPocet) {
        pocetDPT = inicializacniPocet;
        DPTs = new DPTRecord[inicializacniPocet];
        for (int i = 0; i < TabulkaDPT.pocetDPT; i++) {
            DPTs[i] = new DPTRecord(i);
		}
		MSkasa.tabulkaGDPT = new TabulkaGDPT(Nastaveni.pocetGDPT);
		TabulkaGDPT.inicializujTabulkuGDPT(MSkasa.souborGDPT);
	}

/** vrací odkaz na instanci DPT ze zadaným číslem
 * 
 * @param cisloDPT číslo DPT
 * @return odkaz na inst. DPT	 */
    static DPTRecord vratDPT(long cisloDPT) {
        // Linear search by button number, not by index; returns null when no record carries that
        // number.
        for (int i = 0; i < DPTs.length; i++) {
            if (DPTs[i].cislo == cisloDPT) return(DPTs[i]);
        }
        return(null);
    }

    DPTRecord vratDPT(String strDPT) {
        if (! Utils.isNumeric(strDPT)) return(null);
        return(vratDPT(Long.parseLong(strDPT)));
    }

/** načte z textového souboru do pole Dpts primá DPT tlačítka.
 * 
 * @param file soubor
 * @param Dpts dodané primá DPT tlačítka
 * @return vrací true v případě úspěchů */
    public static boolean nactiDPT(File file, DPTRecord Dpts[]) {	
        BufferedReader inp=null;
        String line;
        int indexDPT, verze;
        DPTRecord record;
	try {
	    inp = new BufferedReader(new InputStreamReader(
		    new FileInputStream(file), "CP1250"));
	} catch (UnsupportedEncodingException ex) {
	    new err(TabulkaDPT.class.getName(), ex, "Chyba kódové stránky", false, 1319);
	} catch (FileNotFoundException ex) {
        new err(TabulkaDPT.class.getName(), ex, "", false, 1773);
        return false;
	}
	// The version line is read first and passed to every line parse, because nactiRadekDPT accepts
	// only versions 1000 to 1025.
	verze = MSkasa.ctiVerzi(inp);
	try {
	    while ((line = inp.readLine()) != null) {
		record = nactiRadekDPT(line, verze);
		if (record==null) continue;
		// Numbers are 1-based, so number 1 goes to slot 0. A record numbered 0 or below gives a
		// negative index, whose exception is caught below and ends the reading.
		indexDPT = (int) (record.cislo-1);
		if (indexDPT>=Dpts.length) {
			break;
		}
		Dpts[indexDPT]=record;
		// The check comes after the store, so the first record numbered above 7 is still kept
		// before reading stops.
		if (!MSkasa.instalovano && record.cislo>7) break; // pouze 7 tlachitek
	    }
	} catch (IOException ex) {
	    new err(TabulkaDPT.class.getName(), ex, "Chyba čtení ze souboru DPT", true, 1314);
	} catch (IndexOutOfBoundsException ex) {
	    new err(TabulkaDPT.class.getName(), ex, "Chyba čtení ze souboru DPT", true, 1315);
	}
	if (inp != null) {	    
	    try {
		inp.close();
	    } catch (IOException ex) {
		new err(TabulkaDPT.class.getName(), ex, "Chyba při zavírání souboru DPT", false, 1316);
		return(false);
	    }
	}
	return(true);
    }
    
    /**
     * Returns null for a null line or a line with fewer than 13 fields. For an unknown version it
     * returns the freshly constructed record untouched.
     */
    static DPTRecord nactiRadekDPT(String line, int vers) {
	String[] vstup;
	boolean chyba = false;
        DPTRecord record = new DPTRecord(0);
	if (line==null) return(null); 
	vstup = line.split(";");
	switch (vers) {
	    case 1000:
	    case 1001:
	    case 1002:
	    case 1003:
	    case 1004:
	    case 1005:
	    case 1006:
	    case 1007:
	    case 1008:
	    case 1009:
	    case 1010:
	    case 1011:
	    case 1012:
	    case 1013:
	    case 1014:
	    case 1015:
	    case 1016:
	    case 1017:
	    case 1018:
	    case 1019:
	    case 1020:
	    case 1021:
	    case 1022:
	    case 1023:
	    case 1024:
	    case 1025:
		if (vstup.length < 13) {
		    chyba = true;
		    break;
		}
		record.cislo=     Utils.vratCisloLong(vstup[0]);
		record.textFullName=vstup[1];
		record.druh=      Utils.vratInteger(vstup[2]);
		record.cenaAktualni=     Utils.vratCisloLong(vstup[3]);
		record.skupinaDPHaktualni=Utils.vratInteger(vstup[4]);
		record.jednotka=  Utils.vratInteger(vstup[5]);
		record.castka=    Utils.vratCisloLong(vstup[6]);
		record.hodnota2=  Utils.vratCisloLong(vstup[7]);
		record.textBTN= vstup[8];
		// vstup[9] je popisek k castce
		record.fontSizeKoef=Utils.vratDouble(vstup[12]);
		if (vstup.length>13) record.fontBold=Utils.vratInteger(vstup[13]);
		if (vstup.length>14) record.ktPrimarni=Utils.vratInteger(vstup[14]);
		if (vstup.length>15) record.ktSekundarni=Utils.vratInteger(vstup[15]);
		if (vstup.length>16) record.ktTerciarni=Utils.vratInteger(vstup[16]);
		if (vstup.length>17) record.skupinaDPT=Utils.vratInteger(vstup[17]);
		if (vstup.length>18) record.printToRcpt=Utils.vratInteger(vstup[18]);
		// A line with at most 19 fields has no price levels. Level 0 then takes the current price
		// and VAT group, and the other levels keep their constructed values.
		if (vstup.length>19) record.cena[0] = Utils.vratLong(vstup[19]);
		else {
		    record.cena[0] = record.cenaAktualni;
		    record.skupinaDPH[0] = record.skupinaDPHaktualni;
		}
		if (vstup.length>20) record.cena[1] = Utils.vratLong(vstup[20]);
		if (vstup.length>21) record.cena[2] = Utils.vratLong(vstup[21]);
		if (vstup.length>22) record.cena[3] = Utils.vratLong(vstup[22]);
		if (vstup.length>23) record.cena[4] = Utils.vratLong(vstup[23]);
		if (vstup.length>24) record.cena[5] = Utils.vratLong(vstup[24]);
		if (vstup.length>25) record.cena[6] = Utils.vratLong(vstup[25]);
		if (vstup.length>26) record.cena[7] = Utils.vratLong(vstup[26]);
		if (vstup.length>27) record.skupinaDPH[0] = Utils.vratInteger(vstup[27]);
		if (vstup.length>28) record.skupinaDPH[1] = Utils.vratInteger(vstup[28]);
		if (vstup.length>29) record.skupinaDPH[2] = Utils.vratInteger(vstup[29]);
		if (vstup.length>30) record.skupinaDPH[3] = Utils.vratInteger(vstup[30]);
		if (vstup.length>31) record.skupinaDPH[4] = Utils.vratInteger(vstup[31]);
		if (vstup.length>32) record.skupinaDPH[5] = Utils.vratInteger(vstup[32]);
		if (vstup.length>33) record.skupinaDPH[6] = Utils.vratInteger(vstup[33]);
		if (vstup.length>34) record.skupinaDPH[7] = Utils.vratInteger(vstup[34]);

		break;
		
	    default:
			break;	    
	}
	if (chyba) return(null);
	return(record);
    }
    
    public static int ulozDPT(File soubor, DPTRecord[] Dpts) {
	BufferedWriter outp;
	int siz, i, pocetRadku = 0;
	String line, line1;
	DPTRecord record;
	try {
	    outp = new BufferedWriter(new OutputStreamWriter(
		    new FileOutputStream(soubor), "CP1250"));
	    // Version 1003 lies in the range 1000 to 1025 that nactiRadekDPT parses.
	    line = "1003";
	} catch (IOException ex) {
	    new err(TabulkaDPT.class.getName(), ex, "Chyba souboru DPT", true, 1300);
	    return(-1);
	}
	try {
	    outp.write(line);
	    outp.newLine();
	} catch (IOException ex) {
	    new err(TabulkaDPT.class.getName(), ex, "Chyba při zápisu do souboru DPT", true, 1301);
	    return(-1);
	}
	siz = Dpts.length;
	// Limits writing to slots 0 to 6, that is buttons 1 to 7.
	if (!(MSkasa.instalovano) && siz>7) siz=7; // pouze 7 primych DPT tlacitek
	for (i = 0; i < siz; i++) {
	    record = Dpts[i];
	    // Records with number 0 are treated as empty slots and produce no line.
	    if (record.cislo == 0) continue;
	    line1 = tvorRadekDpt(record);
	    try {
		outp.write(line1);
		outp.newLine();
		pocetRadku++;
	    } catch (IOException ex) {
		new err(TabulkaDPT.class.getName(), ex, "Chyba při zápisu do souboru DPT", true, 1302);
		return(-1);
	    }
	}
	try {
	    outp.close();
	} catch (IOException ex) {
	    new err(TabulkaDPT.class.getName(), ex, "Chyba při zavírání souboru DPT", false, 1303);	    
	    return(-1);
	}
	// Counts only record lines, without the version line; -1 means an error was reported through
	// err.
	return pocetRadku;
    }

    /**
     * Text fields must not contain ';', because split would then shift every later field. The
     * trailing separator gives 35 fields, and split drops trailing empty strings.
     */
    static String tvorRadekDpt(DPTRecord record) {
	StringBuilder line = new StringBuilder();
	char oddelovac = ';';
	line.append(record.cislo);
	line.append(oddelovac);
	line.append(record.textFullName);
	line.append(oddelovac);
	line.append(record.druh);
	line.append(oddelovac);
	// Fields 3 and 4 are written from price level 0, so after a reload the current price and group
	// equal level 0.
	line.append(record.cena[0]);

	line.append(oddelovac);

	line.append(record.skupinaDPH[0]);
	line.append(oddelovac);
	line.append(record.jednotka);
	line.append(oddelovac);
	line.append(record.castka);
	line.append(oddelovac);
	line.append(record.hodnota2);
	line.append(oddelovac);
	line.append(record.textBTN);
	line.append(oddelovac);

	line.append(oddelovac); // nazev dutinky pro castku
	line.append(oddelovac); // pole 10 a 11 se nenacitaji
	line.append(oddelovac);

	line.append(record.fontSizeKoef);
	line.append(oddelovac);
	line.append(record.fontBold);

	line.append(oddelovac);

	line.append(record.ktPrimarni);
	line.append(oddelovac);
	line.append(record.ktSekundarni);
	line.append(oddelovac);
	line.append(record.ktTerciarni);
	line.append(oddelovac);

	line.append(record.skupinaDPT);
	line.append(oddelovac);

	line.append(record.printToRcpt);
	line.append(oddelovac);

	line.append(record.cena[0]);
	line.append(oddelovac);
	line.append(record.cena[1]);
	line.append(oddelovac);
	line.append(record.cena[2]);
	line.append(oddelovac);
	line.append(record.cena[3]);
	line.append(oddelovac);
	line.append(record.cena[4]);
	line.append(oddelovac);
	line.append(record.cena[5]);
	line.append(oddelovac);
	line.append(record.cena[6]);
	line.append(oddelovac);
	line.append(record.cena[7]);
	line.append(oddelovac);

	line.append(record.skupinaDPH[0]);
	line.append(oddelovac);
	line.append(record.skupinaDPH[1]);
	line.append(oddelovac);
	line.append(record.skupinaDPH[2]);
	line.append(oddelovac);
	line.append(record.skupinaDPH[3]);
	line.append(oddelovac);
	line.append(record.skupinaDPH[4]);
	line.append(oddelovac);
	line.append(record.skupinaDPH[5]);
	line.append(oddelovac);
	line.append(record.skupinaDPH[6]);
	line.append(oddelovac);
	line.append(record.skupinaDPH[7]);
	line.append(oddelovac);
	return(new String(line));
    }
    
    /** vrátí true jen v případě, právě jedno DPT je určeno pro nabíjení */
    static boolean praveJedenDptJeNabijeni() {
	int i;
	int pocetNabijecichDpt = 0;
	for (i = 0; i < DPTs.length; i++) {
	    if (DPTs[i].isForNabijeni()) ++pocetNabijecichDpt;
	}
	return (pocetNabijecichDpt == 1);
    }
    
    /** vrátí číslo (index + 1) první DPT, která je nabíjecí,
     * 1 v případě, že žádné nenajde */
    static int vratNabijeciDpt() {
	// Returns a button number (index + 1), so 1 is returned both when slot 0 is the charging DPT
	// and when none is found.
	final int DefaultIndex = 1;
	int i;
	for (i = 0; i < DPTs.length; i++) {
	    if (DPTs[i].isForNabijeni()) return (i+1);
	}
	return DefaultIndex;
    }
    
/**
 * Accepts 0 to pocetDPT - 1; with pocetDPT 20, 19 gives true and 20 gives false.
 */
static boolean muzeBytDpt(int dpt) {
    if (dpt < 0) return false;
    return (dpt < TabulkaDPT.pocetDPT);
}    
    
}
