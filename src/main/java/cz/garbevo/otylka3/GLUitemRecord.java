/*
 * Represents one sold line on an account: PLU or department number, quantity, unit price, VAT
 * rate, discount factor, operators, and flags packed into two int fields. Amounts are fixed-point
 * longs scaled by Nastaveni.jedenKus and Nastaveni.jednaKoruna, and getCastka combines them into
 * the line total. Most constructors draw a fresh item number from a static counter. The PRDRecord
 * and PLURecord constructors also fill in the operators and till number from the current login and
 * settings. getCheckNumber folds the fields into one int.
 */
package cz.garbevo.otylka3;

import java.util.logging.Logger;

public class GLUitemRecord implements Cloneable {

    int linkPlu;
    int typUctu;
    long cisloPolozky;
    int cisloUctu;
    int druhProdanePolozky;
    long cisloPLU;
    long pocetProdanychKusu;
    long cenaZaKus;
    int sazbaDph;            //sazba v procentech * 10000
    long slevaKoef;          //0 až 1000, 1000 je bez slevy
    long zbyvaKusu;
    String text;
    int majitelUctu;
    int odlozenaPolozka;
    int vytisknutaPolozka;
    int typRecordu;
    String datumAcas;
    boolean vybranaPolozka;
    boolean zadanaPolozka;
    int obsluhaZakladatel;
    int obsluhaZaplatitel;
    int obsluhaPrimarni;
    int specialniParametry1; //příznaky položky, bit 8 = sleva
    int specialniParametry2; //bity 0-3 cenová hladina
    int cisloPokladny;
    long dptPlu;

    /**
     * This counter is shared by all instances. Each constructor except the copy constructor
     * pre-increments it, so the first item numbered gets 2.
     */
    static long cisloPosledniPolozky = 1;

    //maska pro specialniParametry2
    static final int maskaCenoveHladiny = 15;
    //typy účtu
    static final int neniUcet = -1;
    static final int normalniUcet = 0;
    static final int vipUcet = 1;
    static final int zvlastniUcet = 2;
    //příznaky pro specialniParametry1
    static final int treninkovaPolozka = 4;
    static final int slevenaPolozka = 8;
    static final int vypisvPLUdleCLK = 2;
    //konstanty
    static final int koefCtyrNul = 10000;
    /**
     * Stamps the current time via Datum and starts with no discount (slevaKoef 1000) and dptPlu 1.
     */
    public GLUitemRecord() {
        typUctu = 0;
        cisloPolozky = ++cisloPosledniPolozky;
        cisloUctu = 0;
        druhProdanePolozky = Funkce.FunkceTypPlu;
        cisloPLU = 0;
        pocetProdanychKusu = 0;
        cenaZaKus = 0;
        sazbaDph = 0;
        slevaKoef = 1000;       //1000 je bez slevy
        zbyvaKusu = 0;
        text = "";
        majitelUctu = 0;
        odlozenaPolozka = 0;
        vytisknutaPolozka = 0;
        typRecordu = 0;
        datumAcas = new Datum().toString();
        vybranaPolozka = false;
        zadanaPolozka = false;
        obsluhaZakladatel = 0;
        obsluhaZaplatitel = 0;
        obsluhaPrimarni = 0;
        specialniParametry1 = 0;
        specialniParametry2 = 0;
        cisloPokladny = 0;
        dptPlu = 1;
    }

    /**
     * Same defaults as the no-argument constructor but with datumAcas null, so getCheckNumber,
     * which hashes datumAcas, needs a time set first.
     */
    public GLUitemRecord(boolean bezCasu) {
        typUctu = 0;
        cisloPolozky = ++cisloPosledniPolozky;
        cisloUctu = 0;
        druhProdanePolozky = Funkce.FunkceTypPlu;
        cisloPLU = 0;
        pocetProdanychKusu = 0;
        cenaZaKus = 0;
        sazbaDph = 0;
        slevaKoef = 1000;       //1000 je bez slevy
        zbyvaKusu = 0;
        text = "";
        majitelUctu = 0;
        odlozenaPolozka = 0;
        vytisknutaPolozka = 0;
        typRecordu = 0;
        datumAcas = null;
        vybranaPolozka = false;
        zadanaPolozka = false;
        obsluhaZakladatel = 0;
        obsluhaZaplatitel = 0;
        obsluhaPrimarni = 0;
        specialniParametry1 = 0;
        specialniParametry2 = 0;
        cisloPokladny = 0;
        dptPlu = 1;
    }

    /**
     * Sets only the item number, type, dptPlu, discount factor and the two booleans; text and
     * datumAcas stay null and every other numeric field stays 0.
     */
    public GLUitemRecord(int empty) {
        typUctu = 0;
        cisloPolozky = ++cisloPosledniPolozky;
        druhProdanePolozky = Funkce.FunkceTypPlu;
        dptPlu = 1;
        vybranaPolozka = false;
        zadanaPolozka = false;
        slevaKoef = 1000;
    }

    /**
     * Keeps the source's cisloPolozky, so no new number is drawn; linkPlu is not copied and stays
     * 0.
     */
    public GLUitemRecord(GLUitemRecord rec) {
        kopirujRecord(rec);
    }

    /**
     * This is a field-for-field copy that keeps cisloPolozky and linkPlu. Because the class
     * implements Cloneable, the catch branch cannot be reached.
     */
    @Override
    public GLUitemRecord clone() {
        try {
            return (GLUitemRecord) super.clone();
        } catch (CloneNotSupportedException ex) {
            Logger.getLogger(GLUitemRecord.class.getName()).log(MSkasa.loggerLevel, null, ex);
        }
        return null;
    }

    /**
     * Sums the numeric fields and the hash codes of datumAcas and text in a long, then keeps the
     * low 32 bits; vybranaPolozka, zadanaPolozka and dptPlu do not take part. A sum of 4294967301
     * (2^32 + 5) gives 5. Both strings must be non-null.
     */
    int getCheckNumber() {
        long chk = 0;
        chk += cisloUctu;
        chk += typUctu;
        chk += cisloPolozky;
        chk += druhProdanePolozky;
        chk += cisloPLU;
        chk += pocetProdanychKusu;
        chk += cenaZaKus;
        chk += sazbaDph;
        chk += slevaKoef;
        chk += zbyvaKusu;
        chk += majitelUctu;
        chk += odlozenaPolozka;
        chk += vytisknutaPolozka;
        chk += typRecordu;
        chk += obsluhaZakladatel;
        chk += obsluhaZaplatitel;
        chk += obsluhaPrimarni;
        chk += specialniParametry1;
        chk += specialniParametry2;
        chk += cisloPokladny;
        chk += linkPlu;
        chk += datumAcas.hashCode();
        chk += text.hashCode();
        return (int) chk;
    }

    /**
     * Copies all fields except linkPlu.
     */
    private void kopirujRecord(GLUitemRecord rec) {
        typUctu = rec.typUctu;
        cisloPolozky = rec.cisloPolozky;
        cisloUctu = rec.cisloUctu;
        druhProdanePolozky = rec.druhProdanePolozky;
        cisloPLU = rec.cisloPLU;
        pocetProdanychKusu = rec.pocetProdanychKusu;
        cenaZaKus = rec.cenaZaKus;
        sazbaDph = rec.sazbaDph;
        slevaKoef = rec.slevaKoef;
        zbyvaKusu = rec.zbyvaKusu;
        text = rec.text;
        majitelUctu = rec.majitelUctu;
        odlozenaPolozka = rec.odlozenaPolozka;
        vytisknutaPolozka = rec.vytisknutaPolozka;
        typRecordu = rec.typRecordu;
        datumAcas = rec.datumAcas;
        vybranaPolozka = rec.vybranaPolozka;
        zadanaPolozka = rec.zadanaPolozka;
        obsluhaZakladatel = rec.obsluhaZakladatel;
        obsluhaZaplatitel = rec.obsluhaZaplatitel;
        obsluhaPrimarni = rec.obsluhaPrimarni;
        specialniParametry1 = rec.specialniParametry1;
        specialniParametry2 = rec.specialniParametry2;
        cisloPokladny = rec.cisloPokladny;
        dptPlu = rec.dptPlu;
    }

    /**
     * this() draws a new number and timestamp, but for PLU or DPT functions kopirujRecord then
     * overwrites both with those of prdrec.glurec. Any other function type returns defaults with
     * typUctu set to neniUcet (-1).
     */
    public GLUitemRecord(PRDRecord prdrec) {
        this();
        boolean jePluNeboDpt = false;
        jePluNeboDpt |=  (prdrec.fceRecord.getTyp() == Funkce.FunkceTypPlu);
        jePluNeboDpt |=  (prdrec.fceRecord.getTyp() == Funkce.FunkceTypDpt);
        if (jePluNeboDpt) {
            kopirujRecord(prdrec.glurec);
            // The non-short-circuit & always calls jePovoleno. Operators are stamped from the
            // current login unless both jePovoleno(18, false) and
            // Nastaveni.ucetPouzeJednohoCisnika are true, in which case the copied operators stay.
            if (!(PristupovaPrava.jePovoleno(18, false) & Nastaveni.ucetPouzeJednohoCisnika)) {
                obsluhaZakladatel = PristupovaPrava.prihlasenaObsluha;
                obsluhaZaplatitel = PristupovaPrava.prihlasenaObsluha;
                obsluhaPrimarni = PristupovaPrava.obsluhaPrihlasenaCipem;
            }
            cisloPokladny = Nastaveni.cisloPokladny;

            // For a PLU, dptPlu defaults to 1 and is looked up in TabulkaPLU only when the
            // function number is positive; the lookup uses the copied cisloPLU, not the function
            // number.
            if (prdrec.fceRecord.getTyp() == Funkce.FunkceTypPlu) {
                dptPlu = 1;
                if (prdrec.fceRecord.getCislo() > 0) {
                    dptPlu = TabulkaPLU.vratPLURecord(prdrec.glurec.cisloPLU).dptPLU;
                }
            }
        } else {
            typUctu = neniUcet; //účet neexistuje
            return;
        }
    }

    /**
     * Builds a line for pocet units of a PLU on account cisloGlu, at the PLU's first price cena[0]
     * and the rate of its current VAT group.
     */
    public GLUitemRecord(PLURecord plurec, int cisloGlu, long pocet) {
        this();
        druhProdanePolozky = Funkce.FunkceTypPlu;
        sazbaDph = (int) TabulkaDPH.vratSazbuDPH(plurec.getSkupinaDPHAktualni());
        text = plurec.textFullName;
        cisloPLU = plurec.cislo;
        cenaZaKus = plurec.cena[0];
        cisloUctu = cisloGlu;
        // Quantity is stored scaled: with koefKusy[pocetMistMnozstvi] = 1000 and pocet 3, this
        // stores 3000.
        pocetProdanychKusu = Nastaveni.koefKusy[Nastaveni.pocetMistMnozstvi] * pocet;

        if (!(PristupovaPrava.jePovoleno(18, false) & Nastaveni.ucetPouzeJednohoCisnika)) {
            obsluhaZakladatel = PristupovaPrava.prihlasenaObsluha;
            obsluhaZaplatitel = PristupovaPrava.prihlasenaObsluha;
            obsluhaPrimarni = PristupovaPrava.obsluhaPrihlasenaCipem;
        }
        cisloPokladny = Nastaveni.cisloPokladny;
    }

    @Override
    public String toString() {
        return "GLU " + cisloUctu + ", PLU " + cisloPLU + ", pocet " + pocetProdanychKusu + " (" + cisloPolozky + ")";
    }

    public String getText() {
        return text;
    }

    public int getTypUctu() {
        return typUctu;
    }

    public long getCisloPolozky() {
        return cisloPolozky;
    }

    public int getCisloUctu() {
        return cisloUctu;
    }

    public int getDruhProdanePolozky() {
        return druhProdanePolozky;
    }

    /**
     * Returns the low four bits of specialniParametry2, so a value of 0x23 gives level 3.
     */
    public int getCenovaHladina() {
        return (specialniParametry2 & maskaCenoveHladiny);
    }

    public boolean isPLU() {
        return (druhProdanePolozky == Funkce.FunkceTypPlu);
    }

    public boolean isDPT() {
        return (druhProdanePolozky == Funkce.FunkceTypDpt);
    }
    
    public long getCisloPLU() {
        return cisloPLU;
    }

    public PLURecord getPLUrecord() {
        return PLUutils.najdiPLURecord(MSkasa.pluVector, cisloPLU);
    }
    public long getPocetProdanychKusuLong() {
        return pocetProdanychKusu;
    }

    /**
     * Converts the scaled quantity back to units: 1500 with jedenKus 1000 gives 1.5.
     */
    public double getPocetProdanychKusuDouble() {
        return pocetProdanychKusu / (double) Nastaveni.jedenKus;
    }

    public long getCenaZaKusLong() {
        return cenaZaKus;
    }

    public double getCenaZaKusDouble() {
        return cenaZaKus / (double) Nastaveni.jednaKoruna;
    }

    /**
     * sazbaDph holds the percent times 10000, so integer division truncates: 215000 gives 21,
     * while getSazbaDphDouble gives 21.5.
     */
    public int getSazbaDphInt() {
        return (sazbaDph / koefCtyrNul);
    }

    public double getSazbaDphDouble() {
        return (sazbaDph / (double) koefCtyrNul);
    }

    /**
     * slevaKoef is the per-mille of the price kept, so the discount percent is (1000 - slevaKoef)
     * / 10. A factor of 855 gives 14 here (truncated) and 14.5 from getSlevaDouble.
     */
    public int getSlevaInt() {
        return (int) ((1000 - slevaKoef) / 10);
    }

    public double getSlevaDouble() {
        return (1000 - slevaKoef) / (double) 10;
    }

    /**
     * Gives the fraction of the price kept, so 850 gives 0.85.
     */
    public double getSlevaKoef() {
        return (slevaKoef) / (double) 1000;
    }

    /**
     * Applies the discount in long arithmetic, truncating: a base of 333 with slevaKoef 900 gives
     * 299700 / 1000 = 299.
     */
    public long getCastka() {
        long castka = getCastkaBezSlevy();
        if (slevaKoef != 1000) {
            castka = (castka * slevaKoef / 1000);
        }
        return castka;
    }

    /**
     * Multiplies before dividing so fractional quantities keep precision: price 2500, quantity
     * 1500 and jedenKus 1000 give 3750.
     */
    public long getCastkaBezSlevy() {
        return cenaZaKus * pocetProdanychKusu / Nastaveni.jedenKus;
    }

    public long getPocetZbyvajicichKusuLong() {
        return zbyvaKusu;
    }

    public double getPocetZbyvajicichKusuDouble() {
        return zbyvaKusu / (double) Nastaveni.jedenKus;
    }

    public int getCisloObsluhy() {
        return (majitelUctu);
    }

    /**
     * Owner 0 means no owner, so any operator matches; otherwise only the owning operator does.
     */
    public boolean ucetPatriObsluze(int obsl) {
        if (majitelUctu == 0) {
            return true;
        } else {
            return (majitelUctu == obsl);
        }
    }

    public boolean isOdlozenaPolozka() {
        return (odlozenaPolozka != 0);
    }

    /**
     * An account number of 10000000 or more is the only thing that makes this true; no separate
     * flag is read.
     */
    public boolean isStornovanaPolozka() {
        return (cisloUctu >= 10000000);
    }

    public boolean isSlevenaPolozka() {
        return ((specialniParametry1 & slevenaPolozka) != 0);
    }

    /**
     * Only sets the flag value 8 in specialniParametry1; nothing in this class clears it.
     */
    public void setSlevenaPolozka() {
        specialniParametry1 = specialniParametry1 | slevenaPolozka;
    }

    /**
     * Clears the low four bits and ORs in hladina, keeping the other bits, so 0x23 with level 5
     * becomes 0x25. hladina is not masked, so a value above 15 also sets higher bits.
     */
    public void setCenovaHladina(int hladina) {
        specialniParametry2 &= ~maskaCenoveHladiny;
        specialniParametry2 = (specialniParametry2 | hladina);
    }

    public boolean isVytisknutaPolozka() {
        return (vytisknutaPolozka != 0);
    }

    /**
     * Each call builds a new Datum from the stored text, passing 2 as the second argument.
     */
    public Datum getDatum() {
        return new Datum(datumAcas, 2);
    }

    public long getCasLong() {
        return new Datum(datumAcas, 2).toLong();

    }
}
