/*
 * Holds one menu entry: position, value and a packed type word. The word's low byte is the type
 * (0, dpt, plu or menu), bit 8 is the minus flag and bits 12-15 hold the price level plus one. The
 * text form position,value,word is parsed by one constructor and rebuilt by tvorTextMenuItem.
 */
package cz.garbevo.otylka3;

public class MENUItem {
    static final int dpt = 1;
    static final int plu = 2;
    static final int menu = 7;
    static final int maskaPluDptMnu = 0xff;
    static final int maskaCenovaHladina = 0xf000;
    static final String oddelovac = ",";
    static final int MINUS = 256;
    static final int maskaMinus = 256;

    int pozice;
    long hodnota;
    int PluDptMnu;
    boolean minus;
    int cenovaHladina;

    //textovy konstruktor
    public MENUItem(String text) { //vytvori objekt z textu
        String[] polozky = text.split(oddelovac);
        if (polozky.length >= 1) {
            this.pozice = Utils.vratInteger(polozky[0]);
        }
        if (polozky.length >= 2) {
            this.hodnota = Utils.vratLong(polozky[1]);
        }
        if (polozky.length >= 3) {
            int plDpMn = Utils.vratInteger(polozky[2]);
            this.PluDptMnu = plDpMn & maskaPluDptMnu;
            this.minus = false;
            if ((plDpMn & maskaMinus)!=0) {
                this.minus = true;
            }
            //cenova hladina
            this.cenovaHladina  = ( maskaCenovaHladina & plDpMn ) >> 12 ;
            this.cenovaHladina --;
        }
    }
  
    //plnotucny konstruktor
    public MENUItem(int pos, long hodn, int typ) { //typ = 0 | 1 | 2 | 7
        // An invalid argument leaves every field at its default (0, false).
        if (pos < 0) return;
        if (hodn < 0) return;
        if (((typ == MENUItem.plu) | (typ == MENUItem.dpt) | (typ == MENUItem.menu) | (typ == 0)) == false) return;
        this.pozice = pos;
        this.hodnota = hodn;
        this.PluDptMnu = typ;
        this.minus = false;
        this.cenovaHladina=-1;
    }
    
    public String toString() {
        return pozice+", "+hodnota+", "+(minus==false?PluDptMnu:(PluDptMnu+MINUS));
    }
 
    String tvorTextMenuItem() {
        int pludptmnu = PluDptMnu;
        if (minus) {
            pludptmnu = pludptmnu + MINUS;
        }
        //cenova hladina
        int cenHlad = this.cenovaHladina;
        cenHlad ++;
        cenHlad = cenHlad << 12;
        pludptmnu = pludptmnu + cenHlad;

        return pozice+oddelovac+hodnota+oddelovac+pludptmnu;
    }
}
