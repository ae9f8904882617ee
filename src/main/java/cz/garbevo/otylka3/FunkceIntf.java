/*
 * Declares what a function record must offer: setters for its name, number, kind, type, two long
 * values and line kind, with matching getters. It also has type tests for DPT, GLU, PLU and text,
 * display data (command string, font weight, size factor, button text) and a VAT group.
 */
package cz.garbevo.otylka3;

public interface FunkceIntf {
    
    public String toString();
    
    public void setNazev1(String nazev);
    public void setCislo(long cislo);
    public void setDruh(int druh);
    public void setTyp(int typ);
    public void setHodnota(long hodnota);
    public void setHodnota2(long hodnota);
    public void setLineDruh(int lineDruh);
    
    public String getNazev1();
    public long getCislo();
    public int getDpt();
    
    public boolean isDpt();
    public boolean isGlu();
    public boolean isPlu();
    public boolean isTxt();

    
    public int getLineDruh();
    public long getHodnota();
    public long getHodnota2();

    
    public String getStringCommand();
    public int getFontBold();
    public double getFontSizeKoef();
    public int  getTyp();
    public String getTextBTN();
    
    public int getSkupinaDPH();
    
}
