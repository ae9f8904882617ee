/*
 * Holds one group's number, name, printed total and piece count, together with its print styling.
 */
package cz.garbevo.otylka3;

public class GroupDPTRecord {
    int typ;
    int cislo; //cislo skupiny
    long castka;//vytisknuty soucet za skupinu
    long pocet;
    String textFullName; //jmeno skupiny
    double fontSizeKoef;//zvetseni fontu
    int fontBold; //bold polozky group
    
    /**
     * Starts with a zero total and count, an empty name and a font factor of 1.0; fontBold is not
     * set and stays 0.
     */
    public GroupDPTRecord (int cisl) {
        this.typ = Funkce.FunkceTypGDpt;
        this.cislo = cisl;
        this.castka = 0;
        this.pocet = 0;
        this.textFullName="";
        this.fontSizeKoef=1.0;
    }
    public String toString() {
        return textFullName + ", "+cislo;
    }
    
    public int getTyp() {
        return typ;
    }
    
    public long getCislo() {
        return cislo;
    }
    
    public long getCastka() {
        return castka;
    }
    /**
     * Sets castka, the total that getCastka returns.
     */
    public void setHodnota(long hodn) {
        this.castka = hodn;
    }

    public void setPocet(long hodn) {
        this.pocet = hodn;
    }

    public double getFontSizeKoef() {
        return fontSizeKoef;
    }

    public int getFontBold() {
        return fontBold;
    }
    public void setCislo(int hodn) {
        this.cislo = hodn;
    }
}
