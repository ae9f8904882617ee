/*
 * Holds the full settings of one PLU item: its number, full and button names, prices and VAT
 * groups for eight price levels, department, the values returned by getKuchTisk, display colours,
 * and two bit-flag words (druh and specParametr1) with their testers and setters. Text setters
 * parse editor strings through Utils, clamp or reset them to fixed ranges, and some write the old
 * and new value to the Prms.kPaska journal. The price and VAT group in use are copied out of the
 * level arrays by setAktualniCena(), which must run again after the arrays or the level change.
 * The EAN helpers build or verify check digits, and kontrolujCisloPLU keeps the number unique
 * within a vector of records.
 */
package cz.garbevo.otylka3;

import android.graphics.Color;
import java.util.Vector;

/**
 * Sada parametru zaznamu jednoho PLU
 */
public class PLURecord implements FunkceIntf {

    /**
     * Starts as Funkce.FunkceTypPlu; getStringCommand() appends it to the command prefix.
     */
    int typ;
    long cislo;
    /**
     * Written by setJednotka, which limits it to 0..99.
     */
    int lineDruh;
    /**
     * Bit flags read by the is* testers: 1 open, 2 preset, 4 to delete, 8 minus, 0x10 obal, 0x20
     * not sent to EET, 0x40 poukazka, 0x80 vstupenka.
     */
    int druh;
    /**
     * Set only in setNazev, when the button text was empty and gets the full name; nothing in this
     * class clears it.
     */
    boolean novaPolozka;

    String textBTN;
    String textFullName;
    
    long[] cena; //ceny pro jednotlive hladiny
    /**
     * Copied from cena by setAktualniCena() or written directly; later edits to cena do not reach
     * it until setAktualniCena() runs again.
     */
    long cenaAktualni; //cena vybrane hladiny
    long hodnota2;
    /**
     * Kept in 1..Nastaveni.pocetDPT by both setDpt overloads; getDpt casts it to int.
     */
    long dptPLU;
    int[] skupinaDPH; //sazby DPH pro jednotlive hladiny
    /**
     * Filled together with cenaAktualni by setAktualniCena(), from the same price level.
     */
    int skupinaDPHaktualni; //sazba DPH vybrane hladiny

    /**
     * getKuchTisk(1..3) returns the first three; their setters reset out-of-range input to 0 (0..9
     * for the first two, 0..99 for the third).
     */
    int ktPrimarni, ktSekundarni, ktTerciarni, group;

    int background, foreground;
    String font;
    int fontBold;
    double fontSizeKoef;
    /**
     * Default size coefficient for new records, restored when the button text is set to blank.
     */
    static double fontSizeKoefImpl = 1;
    int printToRcpt;
    long linkPLU;
    int druhEAN;
    /**
     * Bit word tested against the masks nepovolitZlomek..oznacenaPolozka; a zero word allows
     * fractions and discounts and counts as marked.
     */
    int specParametr1;

    int akceParametry;
    int specParametr3;
    String mernaJednotka;
    boolean buttonMinus;
    String pomocnyText1;
    String datumZalozeni;
    /**
     * Counting is active only below limitPoctuPorci; the default maxPocetPorci lies above it, so
     * new records are not counted.
     */
    int pocetZbyvajicichPorci;

    boolean pluTextRecordExists;
    boolean odeslano;

    static final int maxPocetPorci = Integer.MAX_VALUE;
    /**
     * 16777216 is 2^24; kontrolujeSePocetPorci() compares against it.
     */
    static final int limitPoctuPorci = 16777216;
    static final int nepovolitZlomek = 4;
    static final int detskaPorce = 2, pluDleCisnika = 8;
    static final int nepovolitSlevu = 16, nepotravina = 32, textemTlacitkaJeTextPlu = 64;
    /**
     * oznacenaPolozka has inverted sense: a set bit means the item is not marked.
     */
    static final int aktivujDialogZakaznika = 128, oznacenaPolozka = 256;
    /**
     * getTextBTN turns underscores into spaces, so an underscore keeps two words on one button
     * line.
     */
    static final char mezera = ' ', podtrzitko = '_';

    /**
     * Defaults: all eight prices 0, every VAT group 1, department 1, receipt printing on; cislo,
     * druh, lineDruh, fontBold and group keep Java's 0.
     */
    public PLURecord() {
        typ = Funkce.FunkceTypPlu;
        textBTN = "";
        textFullName = "";

        cena = new long[8];
        for (int i = 0; i < 8; i++) {
            cena[i] = 0;
        }
        // MSkasa.cenovaHladina must be 0..7 here and in every level lookup, or the array access
        // throws.
        cenaAktualni = cena[MSkasa.cenovaHladina];
        
        dptPLU = 1;
        skupinaDPH = new int[8];
        for (int i = 0; i < 8; i++) {
            skupinaDPH[i] = 1;
        }
        skupinaDPHaktualni = skupinaDPH[MSkasa.cenovaHladina];
        
        ktPrimarni = 0;
        ktSekundarni = 0;
        ktTerciarni = 0;

        group = 0;
        background = Color.WHITE;
        foreground = Color.BLACK;
        font = "";
        fontSizeKoef = fontSizeKoefImpl;

        hodnota2 = 0;
        printToRcpt = 1;
        linkPLU = 0;
        druhEAN = 0;
        
        specParametr1 = 0;
        akceParametry = 0;
        specParametr3 = 0;
        mernaJednotka = " ";
        buttonMinus = false;
        pomocnyText1 = "";
        datumZalozeni = "";
        pluTextRecordExists = false;
        pocetZbyvajicichPorci = maxPocetPorci;
        odeslano = false;
    }

    /**
     * druh = 2 sets only the preset bit, so isPreset() is true and isOpen() false.
     */
    public PLURecord(long cisl) {
        this();
        cislo = cisl;
        druh = 2;
        textBTN = "";
        textFullName = "";
    }
    
    /**
     * Field-by-field copy; the price and VAT arrays get their own storage, so changing the copy's
     * levels leaves rec unchanged.
     */
    public PLURecord(PLURecord rec) {
        // copy data
        this.typ = rec.typ;
        this.cislo = rec.cislo;
        this.druh = rec.druh;
        this.textBTN = rec.textBTN;
        this.textFullName = rec.textFullName;

        this.cena = new long[8];  // hluboka kopie
        // rec.cena must hold at least eight entries, otherwise arraycopy throws.
        System.arraycopy(rec.cena, 0, this.cena, 0, 8);
        this.cenaAktualni = rec.cenaAktualni;
        this.ktPrimarni = rec.ktPrimarni;
        this.ktSekundarni = rec.ktSekundarni;
        this.ktTerciarni = rec.ktTerciarni;
        this.hodnota2 = rec.hodnota2;
        this.dptPLU = rec.dptPLU;
        this.skupinaDPH = new int[8]; // hluboka kopie
        System.arraycopy(rec.skupinaDPH, 0, this.skupinaDPH, 0, 8);
        this.skupinaDPHaktualni = rec.skupinaDPHaktualni;
        this.background = rec.background;
        this.foreground = rec.foreground;
        this.fontSizeKoef = rec.fontSizeKoef;
        this.font = rec.font;
        this.fontBold = rec.fontBold;
        this.lineDruh = rec.lineDruh;
        this.printToRcpt = rec.printToRcpt;
        this.linkPLU = rec.linkPLU;
        this.druhEAN = rec.druhEAN;
        this.specParametr1 = rec.specParametr1;
        this.akceParametry = rec.akceParametry;
        this.specParametr3 = rec.specParametr3;
        this.mernaJednotka = rec.mernaJednotka;
        this.buttonMinus = rec.buttonMinus;
        this.pomocnyText1 = rec.pomocnyText1;
        this.datumZalozeni = rec.datumZalozeni;
        this.pluTextRecordExists = rec.pluTextRecordExists;
        this.pocetZbyvajicichPorci = rec.pocetZbyvajicichPorci;
        this.odeslano = rec.odeslano;
    }

    @Override
    public int getTyp() {
        return typ;
    }

    @Override
    public long getCislo() {
        return cislo;
    }

    public String getCisloAsString() {
        return String.valueOf(cislo);
    }

    @Override
    public long getHodnota() {
        // Returns the current price chosen by setAktualniCena/setHodnota, not a lookup in cena.
        return getCenaAktualni();
    }

    public long getCenaAktualni(){
        return cenaAktualni;
    }

    public double getCenaDouble() {
        // Divides the stored integer amount by Nastaveni.jednaKoruna; with a unit of 100, a stored
        // 2550 gives 25.5.
        return (double) cena[MSkasa.cenovaHladina] / Nastaveni.jednaKoruna;
    }

    public long getCena() {
        // Reads the global level only and ignores an operator-specific level that
        // setAktualniCena() may have picked.
        return cena[MSkasa.cenovaHladina];
    }

    @Override
    public long getHodnota2() {
        return hodnota2;
    }

    @Override
    public String getTextBTN() {
        // Falls back to the full name when the button text is empty or the textemTlacitkaJeTextPlu
        // flag is set.
        if (textBTN.length() == 0) {
            return getTextBTN(textFullName);
        } else if (isTextOfPlu()) {
            return getTextBTN(textFullName);
        } else {
            return getTextBTN(textBTN);
        }
    }

    /**
     * Each space starts a new line and underscores become spaces: "Pivo_12 Svetle" gives
     * "<html><center>Pivo 12<br>Svetle</center></html>"; two spaces in a row yield an empty part
     * and a blank line.
     */
    public String getTextBTN(String text) {
        String txt = "<html><center>";
        String br = "<br>";
        String endtext = "</center></html>";
        String casti[] = text.split(" ");

        for (int i = 0; i < casti.length; i++) {
            txt += casti[i].replace(podtrzitko, mezera);
            if (i < casti.length - 1) {
                txt += br;
            }
        }

        return txt + endtext;
    }

    public String getStringCommand(int typ, long hodnota) {
        // The typ and hodnota arguments are passed on; the field hodnota2 is added from this
        // record.
        return Funkce.tvorStringCommand(typ, hodnota, hodnota2);
    }

    @Override
    public String getNazev1() {
        return textFullName;
    }

    @Override
    public int getDpt() {
        return (int) dptPLU;
    }

    public int getPocetPorci() {
        return pocetZbyvajicichPorci;
    }

    public boolean neaplikovatSlevu() {
        // Depends on the obal bit in druh, not on the nepovolitSlevu bit of specParametr1.
        return isObal();
    }

    @Override
    public int getLineDruh() {
        return lineDruh;
    }

    public boolean isSetRcptPrint() {
        // Any positive value counts; setRcpt and setTiskNaUcet only ever store 0 or 1.
        return printToRcpt > 0;
    }

    @Override
    public int getSkupinaDPH() {
        // Reads the array at the global level, unlike getSkupinaDPHAktualni(), which returns the
        // value chosen by setAktualniCena().
        return skupinaDPH[MSkasa.cenovaHladina];
    }

    public int getSkupinaDPHabsolutni(int hladina) {
        return skupinaDPH[hladina];
    }

    public int getSkupinaDPHAktualni() {
        return skupinaDPHaktualni;
    }

    public int getSkupinaDPH(int hladina) {
        return skupinaDPH[hladina];
    }

    public int getBackground() {
        return background;
    }

    public int getForeground() {
        return foreground;
    }

    @Override
    public double getFontSizeKoef() {
        return fontSizeKoef;
    }

    @Override
    public int getFontBold() {
        return fontBold;
    }

    public String getMernaJednotka() {
        return mernaJednotka;
    }

    public String getPomocnyText1() {
        return pomocnyText1;
    }

    public String getDatumZalozeni() {
        return datumZalozeni;
    }

    /**
     * Numbers other than 1, 2 and 3 return 1.
     */
    public int getKuchTisk(int cisloKT) {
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
     * Inverted: fractions are allowed while the nepovolitZlomek bit is clear.
     */
    public boolean isEnabledZlomek() {
        return (specParametr1 & nepovolitZlomek) == 0;
    }

    public boolean isEnabledDetskaPorce() {
        return (specParametr1 & detskaPorce) != 0;
    }

    public boolean isSetPluDleCisnika() {
        return (specParametr1 & pluDleCisnika) != 0;
    }

    public boolean isEnabledSleva() {
        return (specParametr1 & nepovolitSlevu) == 0;
    }

    public boolean isNepotravina() {
        return (specParametr1 & nepotravina) != 0;
    }

    public boolean isTextOfPlu() {
        return (specParametr1 & textemTlacitkaJeTextPlu) != 0;
    }

    public boolean isAktivujDialogZakaznika() {
        return (specParametr1 & aktivujDialogZakaznika) != 0;
    }

    public boolean isOznacenaPolozka() {
        // True while bit 256 is clear, so a record with specParametr1 == 0 counts as marked.
        return (specParametr1 & oznacenaPolozka) == 0;
    }

    boolean isPreset() {
        return (druh & 2) != 0;
    }

    boolean isOpen() {
        return (druh & 1) != 0; // pouze OPEN
    }

    boolean isMinus() {
        return (druh & 8) != 0;
    }

    boolean isNotSendToEET() {
        return (druh & 0x20) != 0;
    }

    boolean isToDelete() {
        return (druh & 4) != 0;
    }

    boolean isObal() {
        return (druh & 0x10) != 0;
    }

    boolean isPoukazka() {
        return (druh & 0x40) != 0;
    }

    boolean isVstupenka() {
        return (druh & 0x80) != 0;
    }

    boolean isInhibit() {
        // True when neither preset nor open bit is set, e.g. druh 0 or 8.
        return !(isPreset() | isOpen());
    }

    @Override
    public void setHodnota(long hodn) {
        cenaAktualni = hodn;
    }

    public void setAktualniCena(String text){
        // Negative input becomes 0 and amounts above Nastaveni.maxCenaPLU are cut to it.
        long cenaP = Utils.vratCisloLong(text);
        if (cenaP < 0){ 
            cenaP = 0;
        }
        if (cenaP > Nastaveni.maxCenaPLU){
            cenaP = (long) Nastaveni.maxCenaPLU;
        }
        cenaAktualni = cenaP;
    }
    
    /**
     * The logged-in operator's price number is 1-based and 0 means "use the global level":
     * cisloCeny 3 picks index 2, cisloCeny 0 keeps MSkasa.cenovaHladina. Returns the index used.
     */
    public int setAktualniCena() {
        int cenaProPLUcenovaHladina = MSkasa.cenovaHladina;
        if (PristupovaPrava.cisloCeny[PristupovaPrava.prihlasenaObsluha] > 0){
            cenaProPLUcenovaHladina =  PristupovaPrava.cisloCeny[PristupovaPrava.prihlasenaObsluha] - 1;
        }        
        // Price and VAT group are taken from the same level so they always match each other.
        cenaAktualni = cena[cenaProPLUcenovaHladina];
        skupinaDPHaktualni = skupinaDPH[cenaProPLUcenovaHladina];
        return cenaProPLUcenovaHladina;
    }

    @Override
    public void setHodnota2(long hodn) {
        hodnota2 = hodn;
    }

    public void setHodnota2(String text) {
        setHodnota2(Utils.vratCisloLong(text));
    }

    @Override
    public void setTyp(int hodn) {
        typ = hodn;
    }

    public void setTyp(String text) {
        typ = Utils.vratInteger(text);
        // Warns when the record is preset but level 0 has price zero; typ is stored either way.
        if (cena[0] == 0 & isPreset()) {
            new DialogBox2("Přednastavená cena PLU je nulová. "
                    + "\nPokud to není úmysl, nastavte cenu.");
        }        
    }

    @Override
    public void setCislo(long hodn) {
        cislo = hodn;
    }

    public void setCislo(String text) {
        // Non-digits are dropped first, so "12a3" becomes 123.
        text = Utils.leaveOnlyNumericChars(text);
        cislo = Utils.vratLong(text);
    }

    @Override
    public void setDruh(int hodn) {
        druh = hodn;
    }

    public void setDruh(String text, boolean dialog) {
        druh = Utils.vratInteger(text);
        // Negative values become 0 and values of 512 or more fall back to 2 (preset only).
        if (druh < 0) {
            druh = 0;
        }
        if (druh >= 512) {
            druh = 2;
        }
        // & binds tighter than &&, so the dialog needs both the preset bit and a zero level-0
        // price, and only when dialog is true.
        if (dialog && isPreset() & cena[0] == 0) {
            new DialogBox2("Přednastavená cena PLU je nulová. "
                    + "\nPokud to není úmysl, nastavte cenu.");
        }
    }

    /**
     * The full name is cut to Nastaveni.delkaNazvuPLU; an all-blank name is copied into textBTN,
     * and an empty button text takes the full name and marks novaPolozka, e.g. textBTN "" and
     * "Kava" give textBTN "Kava".
     */
    public void setNazev(String text) {
        setNazevNeButton(text);
        
        if (textFullName.trim().length() == 0) textBTN = textFullName;
        if (textBTN.length() == 0) {
            textBTN = textFullName;
            novaPolozka = true;
        }
    }
    
    public void setNazev(String text, boolean seZapisem){
        String puvHod = textFullName;

        setNazev(text);

        // Journals on every call, even when the name did not change.
        Prms.kPaska.pis("Změněn název PLU " + cislo + " z " + puvHod + " na " + textFullName,
                puvHod, textFullName);
    }
    
    @Override
    public void setNazev1(String text) {
        // Stores the text without the length cut that setNazevNeButton applies.
        textFullName = text;
    }

    public void setNazevNeButton(String text) {
        if (text.length() > Nastaveni.delkaNazvuPLU) {
            textFullName = text.substring(0, Nastaveni.delkaNazvuPLU);
        } else {
            textFullName = text;
        }
    }

    public void setNazevBTN(String text) {
        // Button text may be up to twice the full-name limit.
        if (text.length() > (Nastaveni.delkaNazvuPLU*2)) {
            textBTN = text.substring(0, (Nastaveni.delkaNazvuPLU*2));
        } else {
            textBTN = text;
        }
    }
    
    public void setNazevBTN(String text, boolean seZapisem){
        String puvHod = textBTN;
        
        setNazevBTN(text);
        // A blank button text resets the size coefficient, since getTextBTN will then show the
        // full name.
        if (textBTN.trim().length() == 0)fontSizeKoef = fontSizeKoefImpl;
        
        Prms.kPaska.pis("Změněn název tlačítka PLU " + cislo + " z " + puvHod + " na " + textBTN,
                puvHod, textBTN);        
    }

    public void setPocetPorci(int pocet) {
        pocetZbyvajicichPorci = pocet;
    }  
    
    public void setDisableZlomek(boolean boo) {
        if (boo) {
            specParametr1 |= nepovolitZlomek;
        } else {
            specParametr1 &= ~nepovolitZlomek;
        }
    }

    public void setDisableSleva(boolean boo) {
        if (boo) {
            specParametr1 |= nepovolitSlevu;
        } else {
            specParametr1 &= ~nepovolitSlevu;
        }
    }

    public void setNepotravina(boolean boo) {
        if (boo) {
            specParametr1 |= nepotravina;
        } else {
            specParametr1 &= ~nepotravina;
        }
    }

    public void setTextOfPlu(boolean boo) {
        if (boo) {
            specParametr1 |= textemTlacitkaJeTextPlu;
        } else {
            specParametr1 &= ~textemTlacitkaJeTextPlu;
        }
    }

    public void setAktivujDialogZakaznika(boolean boo) {
        if (boo) {
            specParametr1 |= aktivujDialogZakaznika;
        } else {
            specParametr1 &= ~aktivujDialogZakaznika;
        }
    }
    
    public void setOznacenaPolozka(boolean boo) {
        // Inverted like isOznacenaPolozka: marking clears bit 256.
        if (boo) {
            specParametr1 &= ~oznacenaPolozka;
        } else {
            specParametr1 |= oznacenaPolozka;
        }
    }

    public void setMinus(boolean boo) {
        if (boo) {
            druh |= 8;
        } else {
            druh &= ~8;
        }
    }

    public void setObal(boolean boo) {
        if (boo) {
            druh |= 0x10;
        } else {
            druh &= ~0x10;
        }
    }

    public void setNeposilatDoEET(boolean boo) {
        if (boo) {
            druh |= 0x20;
        } else {
            druh &= ~0x20;
        }
    }

    public void setPoukazka(boolean boo) {
        if (boo) {
            druh |= 0x40;
        } else {
            druh &= ~0x40;
        }
    }

    public void setVstupenka(boolean boo) {
        if (boo) {
            druh |= 0x80;
        } else {
            druh &= ~0x80;
        }
    }

    public void setEnableDetskaPorce(boolean boo) {
        if (boo) {
            specParametr1 |= detskaPorce;
        } else {
            specParametr1 &= ~detskaPorce;
        }
    }

    public void setEnablePluDleCisnika(boolean boo) {
        if (boo) {
            specParametr1 |= pluDleCisnika;
        } else {
            specParametr1 &= ~pluDleCisnika;
        }
    }
    
    @Override
    public void setLineDruh(int hodn) {
        lineDruh = hodn;
    }

    public void setTiskNaUcet(boolean boo) {
        // Stores 1 or 0, the only values isSetRcptPrint and setRcpt use.
        if (boo) {
            printToRcpt = 1;
        } else {
            printToRcpt = 0;
        }
    }

    /**
     * Clamps to 0..Nastaveni.maxCenaPLU; setting level 0 while levels 1..7 are all zero copies it
     * into all of them, e.g. 50 fills every level with 50.
     */
    public void setCena(int index, String text) {
        long cenaP = Utils.vratCisloLong(text);
        if (cenaP < 0) {
            cenaP = 0;
        }
        if (cenaP > Nastaveni.maxCenaPLU) {
            cenaP = (long) Nastaveni.maxCenaPLU;
        }
        cena[index] = cenaP;

        if (index == 0) { // při změně hlavní ceny -> nastavit stejnou cenu do ostatních hladin?
            int flag = 0;
            for (int i = 1; i < 8; i++) {
                if (cena[i] == 0) {
                    flag += 1;
                }
            }
            // Once any other level is non-zero this copy no longer happens, so later level-0 edits
            // stay on level 0.
            if (flag == 7) {
                for (int i = 1; i < 8; i++) {
                    cena[i] = cena[0];
                }
            }
        }
    }

    public void setCena(int index, String text, int druhNastaveni) {
        // Parses a decimal value and converts it with Nastaveni.pocetMistCenaKc decimal places
        // before storing.
        double cenaP = Utils.vratDouble(text);
        long puvHod = cena[index];

        if (cenaP < 0) {
            cenaP = 0;
        }
        if (cenaP > Nastaveni.maxCenaPLU) {
            cenaP = Nastaveni.maxCenaPLU;
        }
        cena[index] = Utils.vratLong(cenaP, Nastaveni.pocetMistCenaKc);

        if (index == 0) { // při změně hlavní ceny -> nastavit stejnou cenu do ostatních hladin?
            int flag = 0;

            for (int i = 1; i < 8; i++) {
                if (cena[i] == 0) {
                    flag += 1;
                }
            }
            if (flag == 7) {
                for (int i = 1; i < 8; i++) {
                    cena[i] = cena[0];
                }
            }
        }
        // Only the edited level is journalled; levels filled by the copy above are not.
        if (puvHod != cena[index]) {
            Prms.kPaska.pis("Změněna cena " + (index + 1) + " PLU " + cislo + " z "
                    + puvHod + " na " + cena[index]);
        }
    }

    /**
     * Clamps to 0..9; copies level 0 to the rest only when levels 1..7 are all 0, and the
     * constructor sets them to 1, so they must have been zeroed first.
     */
    public void setDph(int index, String text) {
        int skupDph = Utils.vratInteger(text);
        if (skupDph < 0) {
            skupDph = 0;
        }
        if (skupDph > 9) {
            skupDph = 9;
        }
        skupinaDPH[index] = skupDph;

        if (index == 0) { // při změně hlavní skupiny DPH -> nastavit stejnou skupinu do ostatních hladin?
            int flag = 0;
            for (int i = 1; i < 8; i++) {
                if (skupinaDPH[i] == 0) {
                    flag += 1;
                }
            }
            if (flag == 7) {
                for (int i = 1; i < 8; i++) {
                    skupinaDPH[i] = skupinaDPH[0];
                }
            }
        }
    }

    public void setDpt(String text) {
        // Both overloads clamp to 1..Nastaveni.pocetDPT.
        dptPLU = Utils.vratInteger(text);
        if (dptPLU < 1) {
            dptPLU = 1;
        }
        if (dptPLU > Nastaveni.pocetDPT) {
            dptPLU = Nastaveni.pocetDPT;
        }        
    }
    
    public void setDpt(int cislo) {
        dptPLU = cislo;
        if (dptPLU < 1) {
            dptPLU = 1;
        }
        if (dptPLU > Nastaveni.pocetDPT) {
            dptPLU = Nastaveni.pocetDPT;
        }        
    }

    /**
     * Clamps to 0..8 and, unlike setDph, never copies into other levels.
     */
    public void setSkupinaDph(int index, String text) {
        skupinaDPH[index] = Utils.vratInteger(text);
        if (skupinaDPH[index] < 0) {
            skupinaDPH[index] = 0;
        }
        if (skupinaDPH[index] > 8) {
            skupinaDPH[index] = 8;
        }
    }

    public void setAktualniSkupinaDPH(String text){
        int skupDPH = Utils.vratInteger(text);
        if (skupDPH < 0){
            skupDPH = 0;
        }
        if (skupDPH > 8){
            skupDPH = 8;
        }
        skupinaDPHaktualni = skupDPH;
    }
    
    public void setJednotka(String text) {
        // Writes lineDruh, limited to 0..99.
        lineDruh = Utils.vratInteger(text);
        if (lineDruh < 0) {
            lineDruh = 0;
        }
        if (lineDruh > 99) {
            lineDruh = 99;
        }
    }

    public void setBackground(String text) {
        background = (Utils.vratColor(text ,false));
    }

    public void setForeground(String text) {
        foreground = (Utils.vratColor(text, true));        
    }

    public void setFont(String text) {
    }

    public void setFontSizeKoef(String text) {
        // Negative values become 1, values above 99 become 99; zero is kept.
        fontSizeKoef = Utils.vratDouble(text);
        if (fontSizeKoef < 0) {
            fontSizeKoef = 1; // default
        }
        if (fontSizeKoef > 99) {
            fontSizeKoef = 99;
        }
    }
    
    public void setFontBold(String text) {
        // Anything but 0 or 1 is stored as 0.
        fontBold = Utils.vratInteger(text);
        if (fontBold == 0 | fontBold == 1) {
        } else {
            fontBold = 0;
        }
    }

    public void setKtPrimarni(String text) {
        ktPrimarni = Utils.vratInteger(text);
        // Out-of-range input resets to 0 rather than being clamped to the nearest bound.
        if (ktPrimarni < 0 | ktPrimarni > 9) {
            ktPrimarni = 0;
        }
    }

    public void setKtSekundarni(String text) {
        ktSekundarni = Utils.vratInteger(text);
        if (ktSekundarni < 0 | ktSekundarni > 9) {
            ktSekundarni = 0;
        }
    }

    public void setKtTerciarni(String text) {
        ktTerciarni = Utils.vratInteger(text);
        if (ktTerciarni < 0 | ktTerciarni > 99) {
            ktTerciarni = 0;
        }
    }

    public void setGroup(String text) {
        // Negative values become 0; there is no upper bound.
        group = Utils.vratInteger(text);
        if (group < 0) {
            group = 0;
        }
    }

    public void setRcpt(String text) {
        // Anything but 0 or 1 is stored as 1.
        printToRcpt = Utils.vratInteger(text);
        if (printToRcpt == 0 | printToRcpt == 1) {
        } else {
            printToRcpt = 1;
        }
    }

    public void setLinkPlu(String text) {
        linkPLU = Utils.vratLong(text);
    }

    public void setDruhEAN(String text) {
        druhEAN = Utils.vratInteger(text);
    }

    public void setSpecParametr1(String text) {
        specParametr1 = Utils.vratInteger(text);
    }

    public void setSpecParametr2(String text) {
        akceParametry = Utils.vratInteger(text);
    }

    public void setSpecParametr3(String text) {
        specParametr3 = Utils.vratInteger(text);
    }

    public void setMernaJednotka(String text) {
        // Keeps at most the first four characters.
        mernaJednotka = text.length() > 4 ? text.substring(0, 4) : text;
    }

    public void setPomocnyText1(String text) {
        pomocnyText1 = text;
    }

    public void setDatumZalozeni(String text) {
        datumZalozeni = text;
    }

    public void setFontStyle(String text) {
        setFontStyle(Utils.vratInteger(text));
    }

    public void setFontStyle(int style) {
    }

    /**
     * False for the default maxPocetPorci, so only counts below 2^24 are enforced.
     */
    public boolean kontrolujeSePocetPorci() {
        return pocetZbyvajicichPorci < limitPoctuPorci;
    }

    /**
     * Keeps the digits, cuts or zero-pads them to pocetMist - 1 and appends the check digit: "123"
     * with 13 gives "123000000000" plus 0, i.e. "1230000000000".
     */
    static String generujEAN(String text, int pocetMist) {
        int pm = pocetMist - 1;
        String ean = Utils.leaveOnlyNumericChars(text);
        if (ean.length() > pm) {
            ean = ean.substring(0, pm); // seknu
        }
        while (ean.length() < pm) {
            ean += "0";
        }
        return generujEANwCheckDigitStr(ean);
    }

    /**
     * Input over 18 characters sets cislo to 0 and returns without journalling; unparsable text
     * leaves plu at 0, which kontrolujCisloPLU turns into the lowest free number from 1.
     */
    public void setEANCell(Vector<PLURecord> vektor, String text, int index, boolean generujCheckD, boolean generujEan,
            boolean hlaseniZmeny) {
        String cisloStr = text.trim();
        if (cisloStr.length() > 18) {
            cislo = 0;
            return;
        }
        long puvodniPlu = cislo,
                plu = 0;
        String noveStr;
        if (generujEan) {
            cisloStr = generujEAN(cisloStr, 13);
        }
        try {
            plu = Long.parseLong(cisloStr);
        } catch (NumberFormatException e) {
        }

        plu = kontrolujCisloPLU(vektor, plu, index);

        // Values above 99999 are EAN codes. The journal gets the text as entered, so leading zeros
        // show there while cislo holds only the numeric value; a regenerated code is checked for
        // clashes like any other and journalled as stored. An EAN that clashed and fell back
        // to a short number takes the else branch.
        if (plu > 99999) {
            // 0 means a valid EAN-8/13, 1 a wrong check digit, 2 any other length.
            int vysledekKontroly = checkEAN(cisloStr);

            if (vysledekKontroly != 0 && generujCheckD) {
                long pracPlu = generujEANwCheckDigit(cisloStr);
                plu = kontrolujCisloPLU(vektor, pracPlu, index);
                cisloStr = String.valueOf(plu);
            }
            noveStr = cisloStr;
        } else {
            noveStr = String.valueOf(plu);
        }

        // The journal gets the old number twice because cislo is reassigned only afterwards.
        if (hlaseniZmeny){
            Prms.kPaska.pis("Změněno PLU " + cislo + ": číslo " + puvodniPlu + " na " + noveStr,
                "" + cislo, noveStr);
        }
        
        cislo = plu;
    }

    /**
     * Numbers up to 0 become 1; the entry at position index is skipped, so an index outside the
     * vector compares against every entry.
     */
    public long kontrolujCisloPLU(Vector<PLURecord> vektor, long cisloPLU, int index) {
        boolean jeEAN = false;
        long plu = cisloPLU;
        if (plu <= 0) {
            plu = 1;
        }
        if (plu > 99999) {
            jeEAN = true;
        }

        int pocetPLU = vektor.size();
        long cislaPLU[] = new long[pocetPLU];
        int i;
        for (i = 0; i < pocetPLU; i++) {
            PLURecord record = vektor.get(i);
            cislaPLU[i] = record.cislo;
        }
        int flag = 1;

        // Rescans the whole list after any change until a pass finds no clash: with numbers
        // {1,2,5}, 2 becomes 3; a clashing EAN drops to 1, then climbs 1→2→3.
        while (flag != 0) {
            flag = 0;
            for (i = 0; i < pocetPLU; i++) {
                if (plu == cislaPLU[i] && i != index) {
                    if (jeEAN) {
                        jeEAN = false;
                        plu = 1;
                        flag++;
                    } else {
                        plu += 1;
                        flag++;
                    }
                }
            }
        }
        return plu;
    }

    public int checkEAN(String ean) {
        int len = ean.length();

        if (len == 13 | len == 8) {
            // EAN-13/ EAN-8
        } else {
            return 2; // jiny EAN
        }

        // Character.digit gives -1 for a non-digit, which never equals a computed check digit, so
        // such input returns 1.
        int check = Character.digit(ean.charAt(len - 1), 10);
        if (generujCheckDigit(ean) == check) {
            return 0; // spravny EAN
        } else {
            return 1; // chyba EAN
        }
    }

    /**
     * Works on the data digits only: 12 or more characters keep the first 12, 8 or 9 keep the
     * first 7; an odd length gets a leading zero so the rightmost digit is weighted 3.
     */
    static int generujCheckDigit(String ean) {
        int oddsumm = 0, evensumm = 0, cislo;
        if (ean.length() >= 12) {
            ean = ean.substring(0, 12);
        } else if (ean.length() < 10 & ean.length() > 7) {
            ean = ean.substring(0, 7);
        }

        if (ean.length() % 2 != 0) { // kdyz je lichy
            ean = "0" + ean;
        }

        // Steps two positions at a time from the right, adding each pair's right digit to oddsumm
        // and its left digit to evensumm. For "1234567", padded to "01234567", oddsumm 16 and
        // evensumm 12 give 60, so the check digit is 0.
        for (int i = ean.length() - 1; i > 0; i--, i--) {
            // posun od prvni *3, posun o 2 kazdy druhy
            cislo = Character.digit(ean.charAt(i), 10);
            oddsumm += cislo;

            cislo = Character.digit(ean.charAt(i - 1), 10);
            evensumm += cislo;
        }

        cislo = (oddsumm * 3 + evensumm) % 10;
        // The outer % 10 maps a remainder of 0 to check digit 0 instead of 10.
        return (10 - cislo) % 10;
    }

    public static long generujEANwCheckDigit(String text) {
        return Utils.vratCisloLong(generujEANwCheckDigitStr(text));
    }

    /**
     * Under 7 characters gives ""; 12 or more keep 12 and return 13 digits; 7 to 11 keep 7 and
     * return 8 digits.
     */
    public static String generujEANwCheckDigitStr(String text) {
        if (text.length() < 7) {
            return "";
        }
        if (text.length() >= 12) { // vrátím 13-kou
            text = text.substring(0, 12);
        } else if (text.length() > 7) {
            text = text.substring(0, 7); // vrátím 8-
        }

        int digit = generujCheckDigit(text);
        return text.concat(Integer.toString(digit));
    }

    @Override
    public boolean isPlu() {
        return true;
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

    @Override
    public String getStringCommand() {
        // The prefix depends on buttonMinus; typ follows as a number.
        if (buttonMinus) {
            return Funkce.identifikatorMinusPluStr + Long.toString(typ);
        } else {
            return Funkce.identifikatorPluStr + Long.toString(typ);
        }
    }

    @Override
    public String toString() {
        // Uses the raw button text, not the HTML form from getTextBTN.
        return "PLU " + cislo + ", " + textBTN;
    }
}
