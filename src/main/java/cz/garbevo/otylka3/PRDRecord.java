package cz.garbevo.otylka3;

/** Uctovy zaznam PRD - polozka uctenky.
 */
public class PRDRecord {

	/** udava, zda bylo PRD pripraveno pro akci, nebo ne */
	boolean pripravenoProAkci;
	long cisloPRD;
	int cisloUctenky; //cislo uctenky
	String textPRD;
	
	/** Funkce (PLU, DPT, platidlo, tlacitko), ke ktere se PRD vztahuje. */
	FunkceIntf fceRecord;

	/** Oddelovac polozek v radku.*/
	static final String oddelovac = ";";

	static final int treninkovaPolozka = 4;

	int zaokrouhleni;

	/** polozka uctu */
    GLUitemRecord glurec;
    
    /** oznaceni polozky */
    String oznaceni;
    
    int ident; // nepouzito
    
    /** mnozstvi pro castecnou platbu */
    long mnozstviProCastecnouPlatbu;
    /** mnozstvi pouzite ve slevove akci */
    long mnozstviPouziteVeSlevoveAkci;


	/** Konstruktor. */
	public PRDRecord() {
		this.cisloPRD = 0;
		this.cisloUctenky = 0;
		this.textPRD = "";
		this.fceRecord = new FCERecord(Funkce.funkceNop);
		this.zaokrouhleni = 0;
		this.glurec = new GLUitemRecord();
		this.oznaceni = "";
		this.ident = 0;
		this.mnozstviProCastecnouPlatbu = 0;
		this.mnozstviPouziteVeSlevoveAkci = 0;
	}
	
	public PRDRecord(boolean bezCasu) {
		this.cisloPRD = 0;
		this.cisloUctenky = 0;
		this.textPRD = "";
		this.fceRecord = new FCERecord(Funkce.funkceNop);
		this.zaokrouhleni = 0;
		this.glurec = new GLUitemRecord(bezCasu);
		this.oznaceni = "";
		this.ident = 0;
		this.mnozstviProCastecnouPlatbu = 0;
		this.mnozstviPouziteVeSlevoveAkci = 0;
	}

	public PRDRecord(PRDRecord h) {
		this.cisloPRD = h.cisloPRD;
		this.cisloUctenky = h.cisloUctenky;
		this.textPRD = h.textPRD;
		this.fceRecord = h.fceRecord;
		this.zaokrouhleni = h.zaokrouhleni;
		this.glurec = h.glurec;
		this.oznaceni = h.oznaceni;
		this.ident = h.ident;
		this.mnozstviProCastecnouPlatbu = h.mnozstviProCastecnouPlatbu;
		this.glurec = new GLUitemRecord( h.glurec);
		this.mnozstviPouziteVeSlevoveAkci = h.mnozstviPouziteVeSlevoveAkci;
	}

	/** Konstruktor
	 * @param grec  polozka uctu
	 */
	public PRDRecord(GLUitemRecord grec) {
		this.cisloPRD = 0;
		this.cisloUctenky = 0;
		this.textPRD = "";
		this.zaokrouhleni = 0;
		this.oznaceni = "";
		this.ident = 0;
		this.mnozstviProCastecnouPlatbu = 0;
		this.mnozstviPouziteVeSlevoveAkci = 0;
		
		this.glurec = grec;  
		// Type 2 is PLU and type 1 is DPT. The price comes from the account item, not from the
		// current PLU table.
		if ( grec.druhProdanePolozky == Funkce.FunkceTypPlu) {
			PLURecord p = PLUutils.najdiPLURecord(MSkasa.pluVector,grec.cisloPLU);
			if ( p != null) {
				this.fceRecord = new PLURecord(p);
				this.fceRecord.setHodnota( grec.cenaZaKus ); // cena se bere z polozky uctu
			}
			else {
				// An unknown PLU leaves fceRecord null; toString and getLineCell handle that case.
				this.fceRecord = null;
				new DialogBox2("V účtu je použito PLU " + grec.cisloPLU + ", které neexistuje.");
			}
		}
		else if ( grec.druhProdanePolozky == Funkce.FunkceTypDpt) {
			// cisloPLU holds the 1-based DPT number for DPT items.
			this.fceRecord = new DPTRecord(TabulkaDPT.DPTs[(int) (grec.cisloPLU-1)]);  
			this.fceRecord.setHodnota( grec.cenaZaKus );
		}
		else {
				this.fceRecord = null;	
		}
	}
	
	/** Konstruktor 
	 *	@param givenFceRecord  pridavany PLU/DPT/Ucet
	 */
	public PRDRecord(
		FunkceIntf givenFceRecord,
		long mnozstviVkusech,
		long procentaSlevy) {

		// this() supplies a fresh glurec, which is then filled in.
		this();

		this.fceRecord = givenFceRecord;
		this.glurec.pocetProdanychKusu = mnozstviVkusech;
		this.glurec.slevaKoef = procentaSlevy;
		this.glurec.cenaZaKus = givenFceRecord.getHodnota();

		this.glurec.cisloPLU = givenFceRecord.getCislo();
		
        if (fceRecord.getTyp() == Funkce.FunkceTypPlu){
            // u PLU se doplni jeho DPT
			this.glurec.dptPlu = TabulkaPLU.vratPLURecord(glurec.cisloPLU).dptPLU;
       }
        
        this.glurec.druhProdanePolozky = givenFceRecord.getTyp();
		// The item is owned by the operator who is logged in when it is created.
		this.glurec.majitelUctu = PristupovaPrava.prihlasenaObsluha;
		this.glurec.odlozenaPolozka = 0;
		this.glurec.text = givenFceRecord.getNazev1();
		
		// Only PLU and DPT items get a VAT rate; other types keep the default from the
		// GLUitemRecord constructor.
		if (glurec.druhProdanePolozky == Funkce.FunkceTypPlu)
			this.glurec.sazbaDph = (int) TabulkaDPH.vratSazbuDPH(((PLURecord) givenFceRecord).skupinaDPHaktualni);
		else if ( glurec.druhProdanePolozky == Funkce.FunkceTypDpt)
			this.glurec.sazbaDph = (int) TabulkaDPH.vratSazbuDPH(((DPTRecord) givenFceRecord).skupinaDPHaktualni);
	}


	/** Konstruktor
	 * @param pluRec  pridavane PLU
	 */
	public PRDRecord( PLURecord pluRec) {
		
		this();
		this.fceRecord = pluRec;
		glurec.pocetProdanychKusu = Nastaveni.jedenKus; // 1 kus
		glurec.cenaZaKus = pluRec.getHodnota();
		glurec.cisloPLU = pluRec.getCislo();
		glurec.druhProdanePolozky = pluRec.getTyp();
		glurec.odlozenaPolozka = 0;
		glurec.text = pluRec.getNazev1();
		glurec.sazbaDph = (int) TabulkaDPH.vratSazbuDPH(pluRec.skupinaDPHaktualni);
	}

	/** Konstruktor z radku vytvoreneho metodou tvorRadek. */
	public PRDRecord(String line) {

		// The -1 limit keeps trailing empty fields, so an empty last text still counts toward the
		// column total; tvorRadek writes 30 fields plus a closing ';', which splits into 31
		// elements.
		String vstup[] = line.split(";", -1 /*nevynechavej posledni zaznam!*/);
		if (vstup.length < 25) {
			new err(
				PRDRecord.class.getName(),
				"Chybný interní záznam.",
				false,
                4778);
			return;
		}
		int i=0;
		if (vstup[i++].equalsIgnoreCase("P")) {
			this.ident= 0;
			this.cisloPRD = Utils.vratLong(vstup[i++]);
			this.cisloUctenky = Utils.vratInteger(vstup[i++]);
			this.textPRD = vstup[i++];
			this.zaokrouhleni = Utils.vratInteger(vstup[i++]);
			this.oznaceni = vstup[i++];

			int fcetyp = Utils.vratInteger(vstup[i++]);
			long fcecislo = Utils.vratLong(vstup[i++]);

			switch (fcetyp) {
				case Funkce.FunkceTypFce :
					this.fceRecord = new FCERecord((int) fcecislo);
					break;
				case Funkce.FunkceTypDpt :
					this.fceRecord = new DPTRecord(fcecislo - 1L);

					// The stored DPT number is 1-based. A number above the table size is clamped
					// to the last entry (with 12 DPTs, 15 becomes 12, index 11), and the clamped
					// value is also what setCislo stores below.
					if (fcecislo > TabulkaDPT.DPTs.length) {
						fcecislo = TabulkaDPT.DPTs.length;
					}
					this.fceRecord.setDruh(TabulkaDPT.DPTs[(int) fcecislo -1].druh);
					break;
						
				case Funkce.FunkceTypPlu :
					this.fceRecord = new PLURecord(fcecislo);
					PLURecord plurec  = TabulkaPLU.vratPLURecord(fcecislo);
					if (plurec!=null)
						this.fceRecord.setDruh(plurec.druh);
					break;
 
				default :
					this.fceRecord = new FCERecord((int) fcecislo);
			}
			this.fceRecord.setTyp(fcetyp);
			this.fceRecord.setCislo(fcecislo);
			this.fceRecord.setHodnota(Utils.vratLong(vstup[i++]));
			this.fceRecord.setHodnota2(Utils.vratLong(vstup[i++]));
			this.fceRecord.setNazev1(vstup[i++]);
			this.fceRecord.setLineDruh(Utils.vratInteger(vstup[i++]));
				
			this.glurec = new GLUitemRecord(0);
			this.glurec.typUctu = Utils.vratInteger(vstup[i++]);
			this.glurec.cisloPolozky = Utils.vratLong(vstup[i++]);
			this.glurec.cisloUctu = Utils.vratInteger(vstup[i++]);
			this.glurec.druhProdanePolozky = Utils.vratInteger(vstup[i++]);
			this.glurec.cisloPLU = Utils.vratLong(vstup[i++]);
			this.glurec.pocetProdanychKusu = Utils.vratLong(vstup[i++]);
			this.glurec.cenaZaKus = Utils.vratLong(vstup[i++]);
			this.glurec.sazbaDph = Utils.vratInteger(vstup[i++]);
			this.glurec.slevaKoef  = Utils.vratInteger(vstup[i++]);
			this.glurec.zbyvaKusu = Utils.vratLong(vstup[i++]);
			this.glurec.majitelUctu = Utils.vratInteger(vstup[i++]);
			this.glurec.odlozenaPolozka = Utils.vratInteger(vstup[i++]);
			this.glurec.vytisknutaPolozka = Utils.vratInteger(vstup[i++]);

			this.glurec.datumAcas = vstup[i++];

			// nepovinne polozky na konci radku
			if(vstup.length>26)		this.glurec.text=vstup[i++];
			if(vstup.length>27)		glurec.obsluhaZakladatel = Utils.vratInteger(vstup[i++]);
			if(vstup.length>28)		glurec.obsluhaZaplatitel = Utils.vratInteger(vstup[i++]);
			if(vstup.length>29)		glurec.obsluhaPrimarni = Utils.vratInteger(vstup[i++]);
		}

		// This is resolved after parsing because the DPT may no longer exist; dptPlu is then left
		// unchanged.
		if (this.fceRecord.getTyp() == Funkce.FunkceTypDpt) {
			DPTRecord dptrec = TabulkaDPT.vratDPT(glurec.cisloPLU);
			if ( dptrec != null)  // DPT uz nemusi existovat
				glurec.dptPlu = dptrec.cislo;
		}
		this.mnozstviPouziteVeSlevoveAkci = 0;
	}


/** Zkracena varianta: cte jen typ funkce, obe hodnoty a cas.
 */
	public PRDRecord(String line, boolean jenProOdliseniSignatury) {

		// Without a limit, split drops trailing empty fields; tvorRadekCustPay ends with ';',
		// which leaves exactly the five fields read here.
		String vstup[] = line.split(";");
		if (vstup.length < 5) {
			new err(
				PRDRecord.class.getName(),
				"Chybný interní záznam.",
				false,
                4578);
			return;
		}
		// 1 ... typ fce, 2 a 3 ... hodnoty, 4 ... cas
		int fcetyp = Utils.vratInteger(vstup[1]);
		this.fceRecord = new FCERecord(fcetyp);
		this.fceRecord.setHodnota(Utils.vratLong(vstup[2]));
		this.fceRecord.setHodnota2(Utils.vratLong(vstup[3]));
		this.glurec = new GLUitemRecord();
		// Field 4 is the long produced by Datum.toLong in tvorRadekCustPay and is turned back into
		// the date text.
		this.glurec.datumAcas = new Datum(Utils.vratLong(vstup[4])).toString();
		this.mnozstviPouziteVeSlevoveAkci = 0;
	}

	
	/** Vraci univerzalni nazev PRD.*/
	@Override
	public String toString() {
		if (this.fceRecord == null) {
			return "PRD bez funkce " + this.cisloPRD;
		}
		return "PRD " + this.cisloPRD + ", " + this.fceRecord.toString() + " * ";
	}

	/** Prepocita koeficient slevy; obaly se nezlevnuji. */
	void prepocitejSlevuProcenta(long koefProcenta) {

		if (this.fceRecord.getTyp() == Funkce.FunkceTypPlu) {
			PLURecord plurec = TabulkaPLU.vratPLURecord(this.fceRecord.getCislo());
			if (plurec != null && plurec.isObal())
				return;
		}

		// Both coefficients are in thousandths: 900 * 500 / 1000 = 450.
		glurec.slevaKoef  = (glurec.slevaKoef * koefProcenta) / 1000L;
	}

	/** Vraci zadanou slevu vydelenou 1000. */
	static long getSlevaProcenta(long slevaVpromilich) {
		// Integer division truncates: 1999 gives 1.
		return slevaVpromilich / 1000L;
	}


	public String getLineCell(int cekovaDelka) {
		String textVpravo = "";

		if (this.fceRecord == null){
			Prms.kPaska.pis(
				"Interní chyba - PRDRecord nemá fcerecord.");
			return "";
		}

		// Type 5 returns the bare name without fitting it to the line width.
		if (fceRecord.getTyp() ==  Funkce.FunkceTypTxt) {
			return this.fceRecord.getNazev1();
		}

		String nazev = this.fceRecord.getNazev1();

		// textVpravo is still empty here, so only the name is fitted to cekovaDelka.
		return Utils.vratTextZeDvouTextuSirokyPocetZnaku(nazev, textVpravo, cekovaDelka);
	}

	/** Vraci vzdy prazdny retezec. */
	public String getHodnotaString(boolean vstupenka) {

		this.fceRecord.getTyp();
		return "";
	}

	/** Vraci retezec obsahujici hodnotu uctenkove polozky v korunach.
	 * @param dulezitaJeSlevaProcentualne kdyz 'true', vraci se primo 'hodnota',
	 * jinak hodnota vynasobena poctem prodanych kusu. */
	public String getHodnotaKorunyString(
		long hodnota,
		boolean dulezitaJeSlevaProcentualne) {

		long cislo = 
			dulezitaJeSlevaProcentualne
									? hodnota
		                            : (glurec.pocetProdanychKusu * hodnota) /Nastaveni.jedenKus;
		
		return Utils.vratString(cislo,	Nastaveni.pocetMistCenaKc ) + " "+ Nastaveni.zobrazeniMeny;
	}

	/** Vraci retezec obsahujici hodnotu uctenkove polozky v cizi mene. */
	public String getHodnotaCiziMenaString(FCERecord fcerec) {

		String menaStr = Nastaveni.zobrazeniEuraTisk;
		long hodnota = fcerec.getHodnota();
		// The currency label is forced to exactly three characters: "EURO" becomes "EUR" and "Kc"
		// becomes " Kc".
		if (menaStr.length() > 3) {
			menaStr = menaStr.substring(0, 3);
		}

		while (menaStr.length() < 3) {
			menaStr = " " + menaStr;
		}

		long cislo = (glurec.pocetProdanychKusu * hodnota)/Nastaveni.jedenKus;
		return Utils.vratString(cislo,	Nastaveni.pocetMistCenaKc) + " "+menaStr ;
	}

	/** Vraci retezec obsahujici vypocet kusu uctenkove polozky. */
	public String getHodnotaKusyString(long hodnota) {
		long cislo = (glurec.pocetProdanychKusu * hodnota)/Nastaveni.jedenKus;
		return Utils.vratString(cislo,
						Nastaveni.pocetMistMnozstvi,Nastaveni.tiskMnozstviBezNul)
					+ Nastaveni.zobrazeniMnozstvi;
	}

	/** Vraci retezec obsahujici sleva/prirazka uctenkove polozky v procentech.
	 * Parametr 'hodnota' je koeficient v tisicinach. */
	public String getHodnotaProcentaString(long hodnota) {
		// With 850, the steps give 150 and then 15 %. With 1100 they give 100 and then 10 %,
		// because the sign is dropped and a surcharge prints like a discount. Truncation turns
		// 1005 into 0 %.
		hodnota = 1000 - hodnota; //tisice
		hodnota = java.lang.Math.abs(hodnota); //zrusen '-'
		hodnota = 100 * hodnota / 1000; //proc.
		return Utils.vratString( hodnota,Nastaveni.pocetMistProcenta) + Nastaveni.zobrazeniProcent;
	}

	/** Prepne priznak vybranosti PRD zaznamu.  */
	void switchVybrano() {
		if (!this.glurec.vybranaPolozka)
			this.glurec.vybranaPolozka = true;
		else
			this.glurec.vybranaPolozka = false;
	}

	/** Vraci 'true', jestlize funkce PRD ma zadany typ i cislo.
	 */
	static boolean isFceTypeAndCislo(
		PRDRecord PRDkandidat,
		int typFce,
		long cislo) {
		// The type is compared first; the number is meaningful only within one type.
		if (PRDkandidat.fceRecord.getTyp() != typFce) {
			return false;
		} else
			return PRDkandidat.fceRecord.getCislo() == cislo;
	}

	/* ----------------------------------------------------------
	** Methods for LogFile serialization
	** ---------------------------------------------------------- */

	/**
	* Serializuje PRD do radku oddeleneho strednikem.
	*
	* @return   A String
	*/
	public static String tvorRadek(PRDRecord logrec) {

		// The field order here is the contract read back by PRDRecord(String); both must change
		// together. Text fields are written unescaped, so a ';' inside textPRD, oznaceni, the name
		// or glurec.text shifts every later column.
		StringBuilder s = new StringBuilder();
		s.append("P");
		s.append(oddelovac);
		s.append(logrec.cisloPRD);
		s.append(oddelovac);
		s.append(logrec.cisloUctenky);
		s.append(oddelovac);
		s.append(logrec.textPRD);
		s.append(oddelovac);
		s.append(logrec.zaokrouhleni);
		s.append(oddelovac);
		s.append(logrec.oznaceni);
		s.append(oddelovac);
		s.append(logrec.fceRecord.getTyp());
		s.append(oddelovac);
		s.append(logrec.fceRecord.getCislo());
		s.append(oddelovac);
		s.append(logrec.fceRecord.getHodnota());
		s.append(oddelovac);
		s.append(logrec.fceRecord.getHodnota2());
		s.append(oddelovac);
		s.append(logrec.fceRecord.getNazev1());
		s.append(oddelovac);
		s.append(logrec.fceRecord.getLineDruh());
		s.append(oddelovac);
		s.append(logrec.glurec.typUctu);
		s.append(oddelovac);
		s.append(logrec.glurec.cisloPolozky);
		s.append(oddelovac);
		s.append(logrec.glurec.cisloUctu);
		s.append(oddelovac);
		s.append(logrec.glurec.druhProdanePolozky);
		s.append(oddelovac);
		s.append(logrec.glurec.cisloPLU);
		s.append(oddelovac);
		s.append(logrec.glurec.pocetProdanychKusu);
		s.append(oddelovac);
		s.append(logrec.glurec.cenaZaKus);
		s.append(oddelovac);
		s.append(logrec.glurec.sazbaDph);
		s.append(oddelovac);
		s.append(logrec.glurec.slevaKoef);
		s.append(oddelovac);
		s.append(logrec.glurec.zbyvaKusu);
		s.append(oddelovac);
		s.append(logrec.glurec.majitelUctu);
		s.append(oddelovac);
		s.append(logrec.glurec.odlozenaPolozka);
		s.append(oddelovac);
		s.append(logrec.glurec.vytisknutaPolozka);
		s.append(oddelovac);
		s.append(logrec.glurec.datumAcas);
		s.append(oddelovac);
		s.append(logrec.glurec.text);
		s.append(oddelovac);
		s.append(logrec.glurec.obsluhaZakladatel);
		s.append(oddelovac);
		s.append(logrec.glurec.obsluhaZaplatitel);
		s.append(oddelovac);
		s.append(logrec.glurec.obsluhaPrimarni);
		s.append(oddelovac);
		return new String(s);
	}


	/** Vytvari radek polozky se skupinou DPT, sazbou DPH, mnozstvim a cenou po sleve.
	 */
	public static String tvorRadekLetistePolozka(PRDRecord logrec, int cisloVPrdRec) {
		StringBuilder s = new StringBuilder();
		// A DPT item carries its DPT number in cisloPLU, and a PLU item carries its DPT in dptPlu.
		int cisloDpt = (logrec.glurec.isDPT())?(int)logrec.glurec.cisloPLU:(int)logrec.glurec.dptPlu;
		DPTRecord dptrec= TabulkaDPT.vratDPT(cisloDpt);
		String jmenoSkupinyDPT = (dptrec == null) ? "" : TabulkaGDPT.GDPTs[dptrec.skupinaDPT].textFullName;
		// An empty group name, or a DPT no longer in the table, gives "Other", so the column is never blank.
		if (jmenoSkupinyDPT.length()==0)
			jmenoSkupinyDPT = "Other";
		
		s.append("L");
		s.append(oddelovac);
		s.append(logrec.cisloUctenky); // uctenka
		s.append(oddelovac);

		
		s.append(cisloVPrdRec); // cislo polozky
		s.append(oddelovac);

		s.append(logrec.glurec.cisloPLU); // PLU, z nehoz to jde
		s.append(oddelovac);
		
		
		s.append(logrec.glurec.text);
		s.append(oddelovac);

		s.append(jmenoSkupinyDPT); // skupina puvodniho
		s.append(oddelovac);

		s.append(logrec.glurec.sazbaDph); //dph sazba v %
		s.append("%");
		s.append(oddelovac);
		
		s.append(Utils.vratString(logrec.glurec.pocetProdanychKusu, Nastaveni.pocetMistMnozstvi)); //mnozstvi
		s.append(oddelovac);

		// The doubled separator leaves one empty column between quantity and price.
		s.append(oddelovac);
		// Price after discount: cenaZaKus 10000 with slevaKoef 850 gives 10000 * 850 / 1000 = 8500.
		s.append(Utils.vratString((logrec.glurec.cenaZaKus*logrec.glurec.slevaKoef)/1000L, Nastaveni.pocetMistCenaKc)); // cena po sleve
		s.append(oddelovac);
		return new String(s);
	}

	/**	Wrapper. Viz statickou metodu tvorRadek. */
	public String tvorRadek() {
		return tvorRadek(this);
	}

	/**	Wrapper. Viz statickou metodu tvorRadekLetistePolozka. */
	public String tvorRadekLetistePolozka(int cisloVPrdRec) {
		return tvorRadekLetistePolozka(this, cisloVPrdRec);
	}

/** Tvori radek platby ("P") nebo dobiti ("D") s cislem funkce, hodnotami a casem.
 * */
	public String tvorRadekCustPay(boolean dobiti) {
		StringBuilder s = new StringBuilder();
		if (dobiti)
			s.append("D"); // Dobiti
		else
			s.append("P"); // Platba

		s.append(oddelovac);
		s.append(this.fceRecord.getCislo());
		s.append(oddelovac);
		s.append(this.fceRecord.getHodnota());
		s.append(oddelovac);
		s.append(this.fceRecord.getHodnota2());
		s.append(oddelovac);
		// Written as a long so that PRDRecord(String, boolean) can rebuild the date with new
		// Datum(long).
		s.append(new Datum(this.glurec.datumAcas,2).toLong());
		s.append(oddelovac);
		return new String(s);
	}

}
