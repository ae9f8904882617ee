package cz.garbevo.otylka3;

public class TabulkaDPH {
       // konstanty a promenne pro sazby DPH
	final static int pocetSazebDPH = 9;
	static int[] sazbaDPH;
	static double koefDph[];

	static {
		koefDph = new double[pocetSazebDPH];
		koefDph[0] = 0.0;
		koefDph[1] = 1.21;
		koefDph[2] = 1.15;
		koefDph[3] = 0.0;
		koefDph[4] = 1.10;
		koefDph[5] = 0.0;
		koefDph[6] = 0.0;
		koefDph[7] = 0.0;
		koefDph[8] = 0.0;
	}

	static String textDPH = "DPH ";
	static String textBezDPH = "Zakl.DPH ";
	static String textVcetneDPH = "S DPH ";

    public TabulkaDPH() {
		// Each construction resets all nine static rates to these defaults. koefDph keeps its
		// initializer values until inicializujSazbyDPH runs.
		sazbaDPH = new int[pocetSazebDPH];
		sazbaDPH[0] =     0;
		sazbaDPH[1] =    21;
		sazbaDPH[2] =    12;
		sazbaDPH[3] =     0;
		sazbaDPH[4] =     0;
		sazbaDPH[5] =     0;
		sazbaDPH[6] =     0;
		sazbaDPH[7] =     0;
		sazbaDPH[8] =     0;
    }
    
/** inicializuje koeficienty sazeb DPH v poli koefDph[] */
    static void inicializujSazbyDPH() {
	int i, pocitadlo=0;
	if (!Nastaveni.neplatceDPH) {
	    for (i=1;i<pocetSazebDPH; i++) {
		if (vratSazbuDPH(i) == 0)
		    pocitadlo++;
	    }
	    if (pocitadlo==8) // vsechny sazby DPH jsou nulove a nebyl proskrtnut neplatce
		new DialogBox2("Všechny sazby DPH jsou nulové.\nBuď v Nastavení nastavte sazby DPH nebo\n" +
			"nebo tam zaškrtněte Neplátce DPH.");
	}
         for (i=1;i<pocetSazebDPH; i++) {
	     // Multiplier is 1 + rate/100, e.g. rate 21 gives 0.21 + 1 = 1.21. Index 0 is never
	     // recomputed and keeps its initial 0.0.
	     koefDph[i] = ((double)sazbaDPH[i])/100 + 1.f;
	 }
     }

static long vratSazbuDPH(int skupDPH) {
    // Indexes outside 0..8 yield 0, the same as a zero rate.
    if (skupDPH >= pocetSazebDPH || skupDPH < 0) return(0);
    return(sazbaDPH[skupDPH]);
}

/**
 * Searches groups 1..8 only and returns the first match, so rate 0 maps to the first zero group. A
 * miss is reported and yields 0.
 */
static int vratSkupinuDPH(long sazb) {
	for (int i=1; i<pocetSazebDPH; i++) {
	    if (sazbaDPH[i]==sazb) return(i);
	}
	new err(TabulkaDPH.class.getName(), null, "Objevila se neexistující sazba DPH "+sazb+"%. Byla nahrazena 0. ", false, 2846);
	Prms.kPaska.pis("Chyba: Objevila se neexistující sazba DPH "+sazb+"%. Byla nahrazena 0. ");
	return(0);
}

/**
 * Same search without any report, but a miss yields -1.
 */
static int vratSkupinuDPH(long sazb, boolean bezHlaseni) {
	for (int i=1; i<pocetSazebDPH; i++) {
	    if (sazbaDPH[i]==sazb) return(i);
	}
	return(-1);
}



/**
 *vrátí skupinu DPH obsahující sazbu sazb, přičemž hledá jen ve sazbách DPH
 *s indexem počínaje pocinajeSkupinou
 * @param sazb - sazba v procentech
 * @param pocinajeSkupinou - skupina DPH, od které se začíná hledat
 * @return  skupinu DPH nebo -1 , pokud se v rozmezí nenašla.
 */
static int vratSkupinuDPH(long sazb, int pocinajeSkupinou) {
    // The start may be 0 here but must not be negative.
    if (pocinajeSkupinou >= pocetSazebDPH) return(-1);
	for (int i=pocinajeSkupinou; i<pocetSazebDPH; i++) {
	    if (sazbaDPH[i]==sazb) return(i);
	}
	return(-1);

}

/**
 * Reuses the first group from 3 up whose rate is 0 and that no PLU or DPT price level refers to,
 * so groups 1 and 2 are never taken. Returns -1 when none is free.
 */
public static int vytvorSkupinuDph(int sazba) {
    // prohledej sazby od indexu 3. pouzij první volnou s nulovou sazbou
    // kontroluj, zda neexistuje v DPT a v PLU
    int skupina = -1;
    for (int i = 3; i < sazbaDPH.length; i++) {
        if (sazbaDPH[i] == 0) {
            boolean jeVyuzitaPLU = false;
            PLURecord plurec;
            int index;
            for (int j = 0; j < MSkasa.pluVector.size(); j++ ) {
                plurec = MSkasa.pluVector.elementAt(j);
                for (int k = 0; k < plurec.skupinaDPH.length; k++ ) {
                    index = plurec.skupinaDPH[k];
                    if (index == i) {
                        jeVyuzitaPLU = true;
                        break;
                    }
                }
                if (jeVyuzitaPLU ) break;
            }
            boolean jeVyuzitaDPT = false;
            DPTRecord dptrec;
            for (int j = 0; j < TabulkaDPT.DPTs.length; j++ ) {
                dptrec = TabulkaDPT.DPTs[j];
                for (int k = 0; k < dptrec.skupinaDPH.length; k++ ) {
                    index = dptrec.skupinaDPH[k];
                    if (index == i) {
                        jeVyuzitaDPT = true;
                        break;
                    }
                }
                if (jeVyuzitaDPT ) break;
            }
            
            if (!jeVyuzitaPLU && !jeVyuzitaDPT ) {
                skupina = i;
                break;
            }
        }
    }
    if (skupina > 0) {
        sazbaDPH[skupina] = sazba;
        // The rate is stored first so that the recomputed multipliers and the saved parameters
        // include it.
        TabulkaDPH.inicializujSazbyDPH();
        Nastaveni.zapisStaleParametryDoSouboru();
        return skupina;
    }
    
    return -1;
}

}
