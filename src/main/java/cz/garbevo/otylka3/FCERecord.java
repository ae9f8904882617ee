package cz.garbevo.otylka3;

/**
 * zaznam funkce (FCE)
 *
 */
public class FCERecord implements FunkceIntf {

    /**
     * Function code, compared against the Funkce.funkce... constants. The default constructor
     * leaves it at -1.
     */
    long cislo; // specialni - kod funkce
    int typ;
    long hodnota;
    long hodnota2;

    String textBTN;
    String textFCE; // plny nazev
    String publicDescription; // pro verejne zobrazeni
    String toolTipText; //pro tooltip na tlacitku, tez pro verejne zobrazeni

    double fontSizeKoef;
    int fontBold;
    String[] textBTNDalsi; // dalsi texty popisu tlacitka, velikost 8

    int jednotka;

        public FCERecord() {
        cislo = -1;
        typ = Funkce.FunkceTypFce;
        hodnota = 0;
        hodnota2 = 0;
        textBTN = "";
        textFCE = "";
        publicDescription = "";
        toolTipText = "";
        fontSizeKoef = 1.4;
        textBTNDalsi = new String[8];
        for (int i = 0; i < 8; i++) textBTNDalsi[i] = "";
        }

    /**
     * Sets only the code. The strings stay null and fontSizeKoef stays 0, so for codes 10 and
     * above getTextBTN and getNazev1 return null.
     */
    public FCERecord(int cisloFunkce) {
        this.cislo = cisloFunkce;
       }

    @Override
    public String toString() {
        return "FCE " + cislo + ", " + getText();
    }

    /**
     * vrati text tlacitka, u funkci 0..9 jejich cislo
     *
     * @return String
     */
    @Override
    public String getTextBTN() {
        // Codes below 10 show their own number, including -1 from the default constructor; all
        // other codes show textBTN.
        if (cislo < 10) return Long.toString(cislo);
        else return textBTN;
    }

    @Override
    public String getNazev1() {
        if (cislo < 10) return Long.toString(cislo);
        else return textFCE;
    }

    public String getPublicDescription(){
            return publicDescription;
    }

    public String getToolTipText(){
        return toolTipText;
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

    public boolean getBold(){
        return (fontBold != 0);
    }

    /**
     * vrati ciselny kod funkce
     *
     * @return long
     */
    @Override
    public long getCislo() {
        return cislo;
    }

    @Override
    public double getFontSizeKoef(){
        return fontSizeKoef;
    }

    @Override
    public int getFontBold(){
        return fontBold;
    }

    /**
     * vrati hodnotu k dane funkci, je-li zadana
     *
     * @return long
     */
    @Override
    public long getHodnota() {
        return hodnota;
    }

    /**
     * For the total functions listed here, the result is hodnota rounded with
     * Nastaveni.systemZaokrouhleni; hodnota2 is ignored for them. A new total code must be added
     * to this list to be rounded.
     */
    @Override
    public long getHodnota2() {
        // u total funkci se vraci zaokrouhlena hodnota
        if ((cislo == Funkce.funkceTotalHotovost) | (cislo == Funkce.funkceTotalSSebou) | (cislo == Funkce.funkceTotalEuro)
                | (cislo == Funkce.funkceTotalSek) | (cislo == Funkce.funkceTotalSek2) | (cislo == Funkce.funkceTotalSek3)
                | (cislo == Funkce.funkceTotalSek4) | (cislo == Funkce.funkceTotalSek5) | (cislo == Funkce.funkceTotalStravenka)
                | (cislo == Funkce.funkceTotalKredit) | (cislo == Funkce.funkceTotalHotel) | (cislo == Funkce.funkceTotalUbytovani)
                | (cislo == Funkce.funkceTotalDodaciList1) | (cislo == Funkce.funkceTotalDodaciList2)
                | (cislo == Funkce.funkceTotalPlatba2) | (cislo == Funkce.funkceTotalPlatba3)
                | (cislo == Funkce.funkceTotalPlatba4) | (cislo == Funkce.funkceTotalPlatba5)) {
            return Utils.zaokrouhliCislo(hodnota, Nastaveni.systemZaokrouhleni);
        }
        return hodnota2;
    }

    @Override
    public void setHodnota(long hodn) {
        hodnota = hodn;
    }

    @Override
    public void setHodnota2(long hodn) {
        hodnota2 = hodn;
    }

    /**
     * @param hodn cislo DruhLINE
     */
    @Override
    public void setLineDruh(int hodn) {
        jednotka = hodn;
    }

    @Override
    public int getLineDruh() {
        return jednotka;
    }

    /**
     * vrati text k dane funkci
     *
     * @return String
     */
    public String getText() {
        return textFCE;
    }

    /**
     * vraci skupinu DPH, u funkci vzdy 0
     */
    @Override
    public int getSkupinaDPH() {
        // Functions carry no VAT group, so this is always 0.
        return 0;
    }

    @Override
    public String getStringCommand() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getDpt() {
        throw new UnsupportedOperationException("Not supported yet.");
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

    @Override
    public void setDruh(int hodn) {
    }

    /**
     * Set the value of nazev
     *
     * @param str new value of nazev
     */
    @Override
    public void setNazev1(String str) {
        this.textFCE = str;
    }
    @Override
    public boolean isPlu() {
        return false;
    }

    @Override
    public boolean isDpt() {
        return false;
    }

    @Override
    public boolean isGlu() {
        return false;
    }

    @Override
    public boolean isTxt() {
        return false;
    }

}
