package cz.garbevo.otylka3;

import android.graphics.Color;

/**
 * Class DPTRecord predstavuje jeden radek tabulky oddeleni (DPT)
 *
 */
public class DPTRecord implements FunkceIntf {
    /**
     * typ is 1 for every department record, the same value as Funkce.FunkceTypDpt.
     */
    int typ; //1=DPT
    /**
     * Bit n is tested with mask 1<<n, so bit 11 is 0x800 and bit 12 is 0x1000, as used by the
     * is... methods and setters below.
     */
    int druh; // bity: 0 = Open, 1 = preset, 2 = ke smazani, 3 = minus, 4 = obal, 5 = neposilat do EET, 6 = nabijeni, 7 = vstupenka, 11 = sleva nepovolena, 12 = knedliky
    long cislo;
    long castka;
    /**
     * One price per price level; both constructors make this array exactly 8 long, indexed 0..7.
     */
    long[] cena;
    /**
     * A snapshot taken in the constructor or in setAktualniCena; it does not follow later changes
     * to cena or to MSkasa.cenovaHladina.
     */
    long cenaAktualni;
    long hodnota2;
    String textBTN; // text na tlacitku
    String textFullName; //plny text radku
    /**
     * Parallel to cena: one VAT group per price level, same 0..7 index.
     */
    int[] skupinaDPH;
    int skupinaDPHaktualni;
    int jednotka;
    int foreground;
    int background;
    double fontSizeKoef;
    int fontBold;
    int ktPrimarni;
    int ktSekundarni;
    int ktTerciarni;
    int skupinaDPT; // cislo skupiny DPT

    int printToRcpt;

    /**
     * cisl is zero-based while the stored number and default name are one-based, e.g. cisl 4 gives
     * cislo 5 and "DPT 5". A new record is open (druh 0x01), with all prices 0 and all VAT groups
     * 1. MSkasa.cenovaHladina must already be a valid index 0..7 here.
     */
    public DPTRecord(long cisl) { //konstruktor
        typ = Funkce.FunkceTypDpt;
        cislo = cisl + 1;
        druh = 0x01;
        textFullName = textBTN = "DPT " + (cislo);
        cena = new long[8];
        for (int i = 0; i < 8; i++) {
            cena[i] = 0;
        }
        cenaAktualni = cena[MSkasa.cenovaHladina];
        skupinaDPH = new int[8];
        for (int i = 0; i < 8; i++) {
            skupinaDPH[i] = 1;
        }
        skupinaDPHaktualni = skupinaDPH[MSkasa.cenovaHladina];
        foreground = Color.BLACK;
        background = Color.WHITE;
        fontSizeKoef = 1.0;
        ktPrimarni = 0;
        ktSekundarni = 0;
        ktTerciarni = 0;
        skupinaDPT = 0;
        printToRcpt = 0;
    }

    //copy konstruktor
    public DPTRecord(DPTRecord rec) {
        typ = rec.typ;
        druh = rec.druh;
        cislo = rec.cislo;
        castka=rec.castka;
        hodnota2 = rec.hodnota2;
        cena = new long[8];
        System.arraycopy(rec.cena, 0, cena, 0, 8);
        cenaAktualni = rec.cenaAktualni;
        textBTN = rec.textBTN;
        textFullName = rec.textFullName;
        skupinaDPH = new int[8];
        System.arraycopy(rec.skupinaDPH, 0, skupinaDPH, 0, 8);
        skupinaDPHaktualni = rec.skupinaDPHaktualni;
        foreground = rec.foreground;
        background = rec.background;
        fontSizeKoef = rec.fontSizeKoef;
        jednotka = rec.jednotka;
        fontBold = rec.fontBold;
        ktPrimarni = rec.ktPrimarni;
        ktSekundarni = rec.ktSekundarni;
        ktTerciarni = rec.ktTerciarni;
        skupinaDPT = rec.skupinaDPT;
        printToRcpt = rec.printToRcpt;
    }

    @Override
    public String toString() {
        return textFullName + ", " + cislo;
    }

    /**
     * Get the value of typ
     *
     * @return the value of typ
     */
    @Override
    public int getTyp() {
        return typ;
    }

    public int getDruh() { return druh;}

    /**
     * Get the value of cislo
     *
     * @return the value of cislo
     */
    @Override
    public long getCislo() {
        return cislo;
    }

    @Override
    public long getHodnota() {
        return castka;
    }

    public int getSkupinaDphAktualni() {
        return skupinaDPHaktualni;
    }


    @Override
    public long getHodnota2(){
        return hodnota2;
    }

    /**
     * vrati text tlacitka, rozdeleny na slova pro zalomeni radku
     *
     * @return the value of nazev
     */
    @Override
    public String getTextBTN() {
        // An empty button text falls back to the full name, so a button never shows empty.
        if (textBTN.length() == 0){ // vstup je text plny
            return getTextBTN(textFullName);
        }
        else {
            return getTextBTN(textBTN); // vstup je text tlacitka
        }
    }

    /**
     * Every single space becomes a line break inside centred HTML, e.g. "Pivo 10 st" gives
     * "<html><center>Pivo<br>10<br>st</center></html>". Two spaces in a row produce an empty part
     * and thus two breaks. label must not be null.
     */
    public String getTextBTN(String label){
        String txt = "<html><center>";
        String br = "<br>";
        String endtext = "</center></html>";
        String[] casti = label.split(" ");
        for (int i=0; i < (casti.length); i++){
            txt += casti[i];
            if (i < casti.length-1) txt += br;
        }
        txt += endtext;
        return txt;
    }

    /**
     * Vrati kompletni nazev
     *
     * @return the value of nazev
     */
    @Override
    public String getNazev1() {
        return textFullName;
    }


    @Override
    public int getLineDruh() {
        return jednotka;
    }

    /**
     * Vrati skupinu DPH aktualni cenove hladiny
     *
     * @return the value of skupinaDPH
     */
    @Override
    public int getSkupinaDPH() {
        // Uses the global price level only; the operator-specific level chosen in setAktualniCena
        // is reflected only by getSkupinaDPHAktualni.
        return skupinaDPH[MSkasa.cenovaHladina];
    }

    /**
     * Vrati aktualne platnou skupinu DPH
     *
     * @return the value of skupinaDPH
     */
    public int getSkupinaDPHAktualni() {
        return skupinaDPHaktualni;
    }

    /**
     * Vrati skupinu DPH dane cenove hladiny
     *
     * @return int skupinu DPH
     */
    public int getSkupinaDPH(int hladina) {
        return skupinaDPH[hladina];
    }

    @Override
    public String getStringCommand() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getDpt() {
        // The one-based department number, narrowed to int.
        return (int)cislo;
    }

    /**
     * Get the value of KTprimarni
     *
     * @return the value of KTprimarni
     */
    public int getKTprimarni() {
        return ktPrimarni;
    }

    /**
     * Get the value of KTsekundarni
     *
     * @return the value of KTsekundarni
     */
    public int getKTsekundarni() {
        return ktSekundarni;
    }

    /**
     * Get the value of KTterciarni
     *
     * @return the value of KTterciarni
     */
    public int getKTterciarni() {
        return ktTerciarni;
    }

    /**
     * Get the value of skupinaDPTcislo
     *
     * @return the value of skupinaDPTcislo
     */
    public int getSkupinaDPTcislo() {
        return skupinaDPT;
    }

    /**
     * Vrati cenu v korunach
     *
     * @return double: v Kc
     */
    public double getCenaDouble() {
        // Stored prices are in units of 1/Nastaveni.jednaKoruna crown; with jednaKoruna 100, a
        // stored 2550 gives 25.5.
        return (double) cena[MSkasa.cenovaHladina] / Nastaveni.jednaKoruna;
    }

    /**
     * vrati cenu aktualni cenove hladiny
     *
     * @return long
     */
    public long getCena() {
        return cena[MSkasa.cenovaHladina];
    }

    /**
     * vrati kuchynskou tiskarnu podle poradi 1..3
     *
     * @return the value of KuchTisk
     */
    public int getKuchTisk(int cisloKT) {
        // Positions 1..3 map to the primary, secondary and tertiary printer; any other position
        // returns printer 1, not a stored field.
        if (cisloKT == 1) {
            return ktPrimarni;
        } else if (cisloKT == 2) {
            return ktSekundarni;
        } else if (cisloKT == 3) {
            return ktTerciarni;
        } else {
            return 1;
        }
    }

    /**
     * Set the value of castka
     */
    @Override
    public void setHodnota(long hodn) {
        castka = hodn;
    }

    @Override
    public void setHodnota2(long hodn){
        hodnota2 = hodn;
    }

    /**
     * Set the value of nazev plny text
     */
    public void setNazev(String nazev) {
        this.textFullName = nazev;
    }

    /**
     * Set the value of textBTN
     * text na tlacitku, muze byt jen Nastaveni.delkaNazvuDPT znaku!
     */
    public void setNazevBTN(String nazevBTN){
        // Longer names are cut to Nastaveni.delkaNazvuDPT characters; a null name throws
        // NullPointerException.
        if (nazevBTN.length() > Nastaveni.delkaNazvuDPT) this.textBTN = nazevBTN.substring(0, Nastaveni.delkaNazvuDPT);
        else this.textBTN = nazevBTN;
    }

    /**
     * nastavi se ta aktualni, co je potreba
     *
     * @return index cenove hladiny (0..7)
     */
    public int setAktualniCena(){
        // A positive cisloCeny entry for the logged-in operator overrides the global level. It is
        // one-based, so 3 selects index 2, and it must stay within 1..8. Price and VAT group are
        // both taken from the chosen level, and that index is returned.
        int cenovaHladina = MSkasa.cenovaHladina;
        if (PristupovaPrava.cisloCeny[PristupovaPrava.prihlasenaObsluha] > 0){
            cenovaHladina = PristupovaPrava.cisloCeny[PristupovaPrava.prihlasenaObsluha]-1; // posun na index pole
        }
        cenaAktualni = cena[cenovaHladina];
        skupinaDPHaktualni = skupinaDPH[cenovaHladina];
        return cenovaHladina;
    }


    /***
     * nastavi druh z textu, pri presetu s nulovou cenou upozorni uzivatele
     *
     */
    public void setDruh(String value) {
        // Replaces all bits at once. The zero-price warning looks only at cena[0], so loading
        // prices before druh avoids a warning for a record that will get a price.
        druh = Utils.vratInteger(value);
        if ((cena[0] == 0) & ((druh & 0x02) != 0)){
            //  odd typ s podlozkou, ale cena je nulova
            new DialogBox2("Přednastavená cena oddělení je nulová. \nPokud to není úmysl, nastavte cenu.");
        }
    }

    /**
     * nastavi atribut neposilat do EET
     *
     * @param boo true pokud chce nastavit, anebo false pro negaci
     */
    public void setNotSendToEET(boolean boo) {
        // Same bit 0x20 as setNeposilatDoEET.
        if (boo) this.druh |= 0x20;
        else this.druh &= (~0x20);
    }


    public void setNabijeni(boolean boo) {
        if (boo) this.druh |= 0x40;
        else this.druh &= (~0x40);
    }

    public void setKnedliky(boolean boo) {
        if (boo) this.druh |= 0x1000;
        else this.druh &= (~0x1000);
    }


    /**
     * nastavi cenu dane cenove hladiny
     *
     * @param index cenova hladina, 0..7
     * @param value nova cena
     */
    public void setCena(int index, String value) {
        // The parsed value is clamped to 0..Nastaveni.maxCenaPLU and stored without scaling.
        long cenaP;
        int flag = 0;
        cenaP = Utils.vratCisloLong(value);
        if (cenaP < 0) {
            cenaP = 0;
        }
        if (cenaP > Nastaveni.maxCenaPLU) {
            cenaP = (long) Nastaveni.maxCenaPLU;
        }
        cena[index] = cenaP;
        // Only when levels 1..7 are all zero does level 0 get copied to them; e.g. all zeros, then
        // 1500 at index 0, gives 1500 on all eight levels. After that the other levels are
        // nonzero, so later changes to level 0 are not copied.
        if (index == 0) { //za 1. cenu se vse preda dalsim hladinam
            for (int i = 1; i < 8; i++) {
                if (cena[i] == 0) flag++; // pocet nulovych cen
            }
            if (flag == 7) { // vsechny ceny nulove, prepsat na 1. cenu
                for (int i = 1; i < 8; i++) {
                    cena[i] = cena[0];
                }
            }
        }
    }

    /**
     * nastavi cenu dane cenove hladiny, zmenu zapise do kontrolni pasky
     *
     * @param index cenova hladina, 0..7
     * @param value nova cena
     */
    public void setCena(int index, String value, int druhNastaveni) {
        // value is read as crowns and converted to stored units with Nastaveni.pocetMistCenaKc
        // decimal places. previousPrice is captured before the write so the change can be logged.
        double cenaP;
        long previousPrice;
        int flag = 0;
        cenaP = Utils.vratDouble(value);
        previousPrice = cena[index];

        if (cenaP < 0) {
            cenaP = 0;
        }
        if (cenaP > Nastaveni.maxCenaPLU) {
            cenaP = Nastaveni.maxCenaPLU;
        }
        cena[index] = Utils.vratLong(cenaP, Nastaveni.pocetMistCenaKc);
        if (index == 0) { //za 1. cenu se vse preda dalsim hladinam
            for (int i = 1; i < 8; i++) {
                if (cena[i] == 0) flag++; // pocet nulovych cen
            }
            if (flag == 7) { // vsechny ceny nulove, prepsat na 1. cenu
                for (int i = 1; i < 8; i++) {
                    cena[i] = cena[0];
                }
            }
        }
        // Only a change on the given level is logged; copies to other levels made just above are
        // not. Both prices are logged in stored units.
        if (previousPrice != cena[index]){
            Prms.kPaska.pis("Změněna cena " + (index+1) + " PLU " + cislo + " z " + previousPrice + " na " + cena[index]);
        }
    }

    /**
     * nastavi skupinu DPH dane cenove hladiny
     *
     * @param index cenova hladina 0..7
     * @param value skupina DPH
     */
    public void setDph(int index, String value) {
        // Clamped to 0..9. Copying to levels 1..7 needs all of them to be zero; the constructor
        // sets them to 1, so this happens only after they were set to 0.
        int flag = 0;
        int skupDph = Utils.vratInteger(value);
        if (skupDph < 0)
            skupDph = 0;
        if (skupDph > 9)
            skupDph = 9;
        skupinaDPH[index] = skupDph;

        if (index == 0) { // pokud nastavim 1. hladinu a ostatni jsou nulove, prepise se i na ne
            for (int i = 1; i < 8; i++) {
                if (skupinaDPH[i] == 0) flag++; // pocet nulove skupiny dph
            }
            if (flag == 7) { // vsechny skupiny nulove, prepsat na 1. skupinu
                for (int i = 1; i < 8; i++) {
                    skupinaDPH[i] = skupinaDPH[0];
                }
            }
        }
    }

    /**
     * nastavi skupinu DPT, omezenou na 0..TabulkaGDPT.pocetGDPT-1
     * 0 = bez skupiny, jinak cislo skupiny
     *
     * @param value cislo skupiny
     */
    public void setSkupinaDPT(String value) {
        skupinaDPT = Utils.vratInteger(value);
        if (skupinaDPT < 0) {
            skupinaDPT = 0;
        }
        if (skupinaDPT > (TabulkaGDPT.pocetGDPT-1)) {
            skupinaDPT = TabulkaGDPT.pocetGDPT-1;
        }
    }

    /**
     * Clamped to 0..8, with no copying to other levels.
     */
    public void setSkupinaDph(int index, String value) {
        skupinaDPH[index] = Utils.vratInteger(value);
        if (skupinaDPH[index] < 0)
            skupinaDPH[index] = 0;
        if (skupinaDPH[index] > 8)
            skupinaDPH[index] = 8; // 0 nebo 1 az 8 sazeb DPH
    }

    /**
     * Sets only the current group; the next setAktualniCena overwrites it from skupinaDPH.
     */
    public void setAktualniSkupinaDPH(String value) {
        int skupDPH = Utils.vratInteger(value);
        if (skupDPH < 0) {
            skupDPH = 0;
        }
        if (skupDPH > 8) {
            skupDPH = 8;
        }
        skupinaDPHaktualni = skupDPH;
    }

    /**
     * A size of 0 leaves the coefficient unchanged; sizes above 80 are capped at 80.
     */
    public void setFontKoef(int size) {
        if (size == 0) return;
        if (size > 80) size = 80;
        fontSizeKoef = size / Nastaveni.zakladniVelikostPisma / Nastaveni.fontKoefZvetseniPisma;
    }

    public void setFontStyle(String value) {
        setFontStyle(Utils.vratInteger(value));
    }

    public void setFontStyle(int style){

    }

    @Override
    public double getFontSizeKoef() {
        return fontSizeKoef;
    }

    @Override
    public int getFontBold() {
        return fontBold;
    }

    boolean isPreset() {
        return ((druh & 0x02) != 0);
    }

    boolean isOpen() {
        return ((druh & 0x01) != 0);
    }

    boolean isMinus() {
        return ((druh & 0x08) != 0);
    }

    boolean isToDelete() {
        return ((druh & 0x04) != 0);
    }

    boolean isVstupenka() {
        return ((druh & 0x80) != 0);
    }

    boolean isInhibit() {
        // True only when both bit 0 (open) and bit 1 (preset) are clear.
        return !(isPreset() | isOpen());
    }

    boolean isNepovolenaSleva(){ return ((druh & 0x800) != 0);}

    boolean isForNabijeni() {
        return ((druh & 0x40) != 0);
    }

    boolean isForKnedlik() {
        return ((druh & 0x1000) != 0);
    }
    @Override
    public boolean isPlu() {
        return false;
    }

    @Override
    public boolean isDpt() {
        return true;
    }

    @Override
    public boolean isGlu() {
        return false;
    }

    @Override
    public boolean isTxt() {
        return false;
    }

    /**
     * Set the value of typ
     *
     * @param hodn new value of typ
     */
    @Override
    public void setTyp(int hodn) {
        this.typ = hodn;
    }

    /**
     * Set the value of cislo
     *
     * @param hodn new value of cislo
     */
    @Override
    public void setCislo(long hodn) {
        this.cislo = hodn;
    }

    /**
     * Set the value of nazev
     *
     * @param str new value of nazev
     */
    @Override
    public void setNazev1(String str) {
        this.textFullName = str;
    }

    @Override
    public void setLineDruh(int hodn) {
        this.jednotka = hodn;
    }

    @Override
    public void setDruh(int hodn) {

    }

    /**
     * nastavi povolit minus
     *
     * @param boo true pokud chce nastavit, anebo false pro negaci
     */
    public void setMinus(boolean boo) {
        if (boo) this.druh |= 0x08;
        else this.druh &= (~0x08);
    }

    /**
     * nastavi atribut obal
     *
     * @param boo true pokud chce nastavit, anebo false pro negaci
     */
    public void setObal(boolean boo) {
        if (boo) this.druh |= 0x10;
        else this.druh &= (~0x10);
    }


    /**
     * nastavi neposilat do EET
     *
     * @param boo true pro neposilat, false pro posilat
     */
    public void setNeposilatDoEET(boolean boo) {
        // Same bit 0x20 as setNotSendToEET.
        if (boo) this.druh |= 0x20;
        else this.druh &= (~0x20);
    }


    public void setVstupenka(boolean boo) {
        if (boo) this.druh |= 0x80;
        else this.druh &= (~0x80);
    }

    /**
     * Set the value of nepovolena Sleva
     *
     * @param val "0" je povoleno, cokoliv jineho je zakazano
     */
    public void setNepovolenaSleva(String val){
        // Only the exact text "0" clears the flag; anything else, including "" or "00", sets it.
        if (!val.equalsIgnoreCase("0")) this.druh |= 0x800;
        else this.druh &= (~0x800);
    }

    /**
     * nastavi atribut, jestli se bude tisknout i na hlavni uctenku.
     */
    public void setTiskNaUcet(boolean boo) {
        // Stored as 1 or 0.
        if (boo) this.printToRcpt = 1;
        else this.printToRcpt = 0;
    }

}
