/*
 * Holds one menu definition: its number, the screen area it belongs to, its full and button names,
 * its colours, its bold flag, a font size coefficient and its menu items. It implements FunkceIntf
 * so that it can be handled alongside other function records: it reports the menu type and answers
 * false to the text, GLU, PLU and department checks. Button text is returned as HTML, with each
 * space-separated word on its own line. The setter overloads that take a boolean also log the old
 * and new value through Prms.kPaska.pis.
 */
package cz.garbevo.otylka3;

import android.graphics.Color;
import java.util.Vector;

public class MENURecord implements FunkceIntf {

    int typ;
    long cislo;
    /**
     * Holds one of the DRUH_*_OBLAST constants; setDruh(String) replaces any other parsed value
     * with DRUH_DATA_OBLAST.
     */
    int oblast;
    long hodnota2;
    String textBTN;
    String textFullName;
    int background;
    int foreground;
    int fontBold;
    /**
     * Stays 0 until setFontKoef receives a nonzero size.
     */
    double fontSizeKoef;
    int sada;

    static final int DRUH_DATA_OBLAST = 0;
    static final int DRUH_TLACITKA_OBLAST = 1;
    static final int DRUH_OBRAZOVKA_OBLAST = 2;

    MENUItem[] listOfMenuItems;

    /**
     * The argument is zero-based. For example, cisl 0 gives cislo 1 and both names "MENU 1".
     * hodnota2 and fontSizeKoef keep their default of 0, and the item array starts empty rather
     * than null.
     */
    public MENURecord(long cisl) {
        this.typ = Funkce.FunkceTypMenu;
        this.cislo = cisl+1;
        this.oblast = DRUH_DATA_OBLAST;
        this.textFullName = this.textBTN = "MENU " + (cisl + 1);
        this.background = Color.WHITE;
        this.foreground = Color.BLACK;
        this.fontBold = 1;
        this.sada = 0;
        this.listOfMenuItems = new MENUItem[0];
    }
    /**
     * Copies each scalar field, but listOfMenuItems receives the same array reference, so the copy
     * and the source share one item array.
     */
    public MENURecord(MENURecord rec){//copy konstructor
        this.typ = rec.typ;
        this.oblast = rec.oblast;
        this.cislo = rec.cislo;
        this.hodnota2 = rec.hodnota2;
        this.textBTN = rec.textBTN;
        this.textFullName = rec.textFullName;
        this.background = rec.background;
        this.foreground = rec.foreground;
        this.fontSizeKoef = rec.fontSizeKoef;
        this.fontBold = rec.fontBold;
        this.sada = rec.sada;
        this.listOfMenuItems = rec.listOfMenuItems;
    }
    public String toString() {
        return this.textFullName + ", " + this.cislo;
    }

    @Override
    public int getTyp() {
        return this.typ;
    }
    public int getOblast() {
        return this.oblast;
    }

    @Override
    public long getCislo() {
        return this.cislo;
    }
    
    @Override
    public boolean isTxt(){
        return false;
    }
    @Override
    public boolean isGlu(){
        return false;
    }
    @Override
    public boolean isPlu(){
        return false;
    }
    @Override
    public boolean isDpt(){
        return false;
    }

    public int getSada() {
        return this.sada;
    }

    @Override
    public long getHodnota2() {
        return this.hodnota2;
    }

    /**
     * Falls back to the full name when the button text is empty. For example, button text "" and
     * full name "Hot drinks" give "<html><center>Hot<br>drinks</center></html>".
     */
    @Override
    public String getTextBTN() {
        if (this.textBTN.length() == 0) {
            return getTextBTN(this.textFullName);
        } else {
            return getTextBTN(this.textBTN);
        }
    }
    /**
     * Vrátí text pro tlačítko v HTML a zalomí řádky podle mezer
     * textu.
     */
    public String getTextBTN(String text) {
        String txt = "<html><center>";
        String br = "<br>";
        String endtext = "</center></html>";

        // Two spaces in a row produce an empty part, so "A  B" becomes "A<br><br>B". String.split
        // drops trailing spaces, so they add nothing.
        String[] casti = text.split(" ");
        for (int i = 0; i < casti.length; i++) {
            txt += casti[i];
            if (i < casti.length - 1) {
                txt += br;
            }
        }
        txt += endtext;
        return txt;
    }

    @Override
    public String getNazev1() {
        return this.textFullName;
    }

    public String getTextForTable(Vector<PRDRecord> records) {
        return "m";
    }

    @Override
    public int getSkupinaDPH() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getStringCommand() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getDpt() {
        return 0;
    }

    public int getBold() {
        return this.fontBold;
    }

    public boolean tisknoutNaUctenku() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setTyp(int hodn) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    public void setHodnota2(long hodn) {
        this.hodnota2 = hodn;
    }
    

    @Override
    public void setCislo(long hodn) {
        this.cislo = hodn;
    }
    public void setNazev(String text) {
        this.textFullName = text;
    }
    public void setNazev(String text, boolean seZapisem){
        // The old name is captured before the assignment so that both values can go into the log
        // entry.
        String puvHod = this.textFullName;
        setNazev(text);
        Prms.kPaska.pis("Změněn název MENU " + this.cislo + " z " + puvHod + " na " + this.textFullName, puvHod, this.textFullName);
    }
    /**
     * Cuts the text to Nastaveni.delkaNazvuDPT characters. For example, with a limit of 10, "Cold
     * drinks menu" is stored as "Cold drink".
     */
    public void setNazevBTN(String text) {
        if (text.length() > Nastaveni.delkaNazvuDPT) {
            this.textBTN = text.substring(0, Nastaveni.delkaNazvuDPT);
        } else {
            this.textBTN = text;
        }
    }
    public void setNazevBTN(String text, boolean seZapisem){
        // The old button text is captured before setNazevBTN runs, so the log shows the value
        // before truncation and the value after it.
        String puvHod = this.textBTN;
        setNazevBTN(text);
        Prms.kPaska.pis("Změněn název tlačítka MENU " + this.cislo + " z " + puvHod + " na " + this.textBTN, puvHod, this.textBTN);
    }
    /**
     * Parses the text with Utils.vratInteger. Only 0, 1 and 2 are kept; any other number falls
     * back to the data area.
     */
    public void setDruh(String text) {
        this.oblast = Utils.vratInteger(text);
        boolean znamaOblast = this.oblast == DRUH_DATA_OBLAST;
        znamaOblast |= this.oblast == DRUH_TLACITKA_OBLAST;
        znamaOblast |= this.oblast == DRUH_OBRAZOVKA_OBLAST;
        if (!znamaOblast) {
            this.oblast = DRUH_DATA_OBLAST;
        }
    }

    @Override
    public void setNazev1(String str) {
    }

    public void setFontKoef(int size) {
        // A size of 0 leaves the previous coefficient in place. Any larger size is capped at 80,
        // so 100 is treated as 80, and then divided by the base font size and by the enlargement
        // factor.
        if (size == 0) {
            return;
        } else {
            int s = size > 80 ? 80 : size;
            this.fontSizeKoef = s / Nastaveni.zakladniVelikostPisma / Nastaveni.fontKoefZvetseniPisma;
        }
    }

    /**
     * Parses the text with Utils.vratInteger and passes the number on to the int overload.
     */
    public void setFontStyle(String text) {
        setFontStyle(Utils.vratInteger(text));
    }

    public void setFontStyle(int style) {
    } 

    @Override
    public int getLineDruh() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setLineDruh(int hodn) {
    }

    @Override
    public void setHodnota(long hodn) {
    }

    @Override
    public long getHodnota() {
        throw new UnsupportedOperationException("Not supported yet.");
    }



    @Override
    public void setDruh(int hodn) {
    }

    @Override
    public double getFontSizeKoef() {
        return this.fontSizeKoef;
    }

    @Override
    public int getFontBold() {
        return this.fontBold;
    }




}
