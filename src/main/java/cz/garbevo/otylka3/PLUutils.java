package cz.garbevo.otylka3;

import java.util.Vector;

/**
 *
 * Pomocné metody pro práci se seznamem PLU
 *
 */
public class PLUutils {

    static final String oddelovac = ";"; // NOI18N
    static final String prvniZnakVazenychPLU = "2"; // NOI18N
    static final String souborParametruVazenychEAN = "vazeneEAN.dat"; // NOI18N
    static long maxPLU = Long.MAX_VALUE; // obecné maximum PLU

    /**
     * Vyhledani daneho plu zaznamu v databazi plu, vrati vysledek.
     *
     * @param vector
     * @param plucislo cislo hledaneho PLU zaznamu
     *
     * @return PLURecord nebo null pokud neexistuje
     */
    static PLURecord najdiPLURecord(Vector<PLURecord> vector, long plucislo) {
        // Linear scan that skips null entries. With duplicate numbers, the first match wins.
        PLURecord rec;
        for (int i = 0; i < vector.size(); i++) {
            rec = vector.get(i);
            if (rec != null) {
                if (rec.cislo == plucislo) {
                    return rec;
                }
            }
        }
        return null;
    }

    /**
     * Vyhledani daneho plu zaznamu v databazi plu, vrati index zaznamu.
     *
     * @param vector
     * @param plucislo cislo hledaneho PLU zaznamu
     *
     * @param boo
     * @return pozice daneho PLURecord v databazi nebo -1 pokud neexistuje
     */
    static int najdiPLURecord(Vector<PLURecord> vector, long plucislo, boolean boo) {
        PLURecord rec;
        for (int i = 0; i < vector.size(); i++) {
            rec = vector.get(i);
            if (rec != null) {
                if (rec.cislo == plucislo) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Výsledek je největší hodnota PLURecord.cislo v seznamu, nebo 0.
     *
     * @param vector
     * @return long
     */
    static long najdiMaxPLU(Vector<PLURecord> vector) {
        PLURecord rec;
        // Starting at 0 means an empty vector, or one with only negative numbers, returns 0.
        long maxp = 0;

        for (int i = 0; i < vector.size(); i++) {
            rec = vector.get(i);
            if (rec != null) {
                if (rec.cislo > maxp) {
                    maxp = rec.cislo;
                }
            }
        }
        return maxp;
    }
}
