/*
 * Summarises one account as its number, owner operator and total amount. It can be built empty,
 * for a given account number, copied, cloned, or computed from a vector of item lines. In the last
 * case the owner comes from the first line and the total sums each line's discounted getCastka.
 */
package cz.garbevo.otylka3;

import java.util.Vector;
import java.util.logging.Logger;

public class GLUshortRecord implements Cloneable {

    int cisloUctu;
    int majitelUctu;   //0 = nemá majitele
    long celkovaCastka;

    public GLUshortRecord() {
        cisloUctu = 0;
        majitelUctu = 0;
        celkovaCastka = 0;
    }

    public GLUshortRecord(int cislu) {
        this();
        cisloUctu = cislu;
    }

    public GLUshortRecord(GLUshortRecord rec) {
        kopirujRecord(rec);
    }

    @Override
    public GLUshortRecord clone() {
        try {
            return (GLUshortRecord) super.clone();
        } catch (CloneNotSupportedException ex) {
            Logger.getLogger(GLUitemRecord.class.getName()).log(MSkasa.loggerLevel, null, ex);
        }
        return null;
    }

    private void kopirujRecord(GLUshortRecord rec) {
        cisloUctu = rec.cisloUctu;
        majitelUctu = rec.majitelUctu;
        celkovaCastka = rec.celkovaCastka;
    }

    /**
     * A null vector gives total 0, and cisloUctu is never set here, so it stays 0. For an empty
     * vector, owner and total also stay 0.
     */
    public GLUshortRecord(Vector<GLUitemRecord> vektor) {
        if (vektor == null) {
            celkovaCastka = 0;
            return;
        }
        if (vektor.size() > 0) {
            majitelUctu = vektor.elementAt(0).majitelUctu;
        }
        for (int i = 0; i < vektor.size(); i++) {
            celkovaCastka += vektor.elementAt(i).getCastka();
        }
    }

    @Override
    public String toString() {
        return "GLUshort " + cisloUctu + ", castka = " + celkovaCastka;
    }

    public int getCisloUctu() {
        return cisloUctu;
    }

    public long getCastka() {
        return celkovaCastka;
    }

    public int getMajitelUctu() {
        return majitelUctu;
    }

    /**
     * Owner 0 lets any operator match.
     */
    public boolean ucetPatriObsluze(int obsl) {
        if (majitelUctu == 0) {
            return true;
        } else {
            return (majitelUctu == obsl);
        }
    }

}
