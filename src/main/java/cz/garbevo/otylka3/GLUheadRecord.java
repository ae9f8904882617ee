/*
 * Holds the header of one account: its number, room, screen position and size, total amount,
 * customer count, name, operator, station and a lock flag. Records are built with defaults, copied
 * field by field, or keyed by account and room, and isEqualTo compares two of them. toString and
 * getJmenoUctu give display text, and the lock accessors expose inUse as a boolean, as 0/1, or as
 * the string "0"/"1".
 */
package cz.garbevo.otylka3;

public class GLUheadRecord {

    String gluName;
    int typHeaderu;
    int cisloUctu;
    int mistnost;
    int privat;
    int poziceX;
    int poziceY;
    int rezerva1;
    int rezerva2;
    long soucetKc;
    int pocetZakazniku;
    String jmenoUctu;
    int obsluha;
    boolean inUse;
    int station;
    int rozmerX;
    int rozmerY;

    /**
     * Defaults are position 20,20, one customer, unlocked, station -1 and an empty name; gluName,
     * rozmerX and rozmerY keep Java defaults (null, 0, 0).
     */
    public GLUheadRecord() {
        typHeaderu = 0;
        cisloUctu = 0;
        mistnost = 0;
        privat = 0;
        poziceX = 20;
        poziceY = 20;
        rezerva1 = 0;
        rezerva2 = 0;
        soucetKc = 0;
        pocetZakazniku = 1;
        jmenoUctu = "";
        obsluha = 0;
        inUse = false;
        station = -1;
    }

    /**
     * Copies every field except gluName, which stays null in the copy.
     */
    public GLUheadRecord(GLUheadRecord rec) {
        typHeaderu = rec.typHeaderu;
        cisloUctu = rec.cisloUctu;
        mistnost = rec.mistnost;
        privat = rec.privat;
        poziceX = rec.poziceX;
        poziceY = rec.poziceY;
        rozmerX = rec.rozmerX;
        rozmerY = rec.rozmerY;
        rezerva1 = rec.rezerva1;
        rezerva2 = rec.rezerva2;
        soucetKc = rec.soucetKc;
        pocetZakazniku = rec.pocetZakazniku;
        jmenoUctu = rec.jmenoUctu;
        obsluha = rec.obsluha;
        station = rec.station;
        inUse = rec.inUse;

    }

    public GLUheadRecord(int cisloU, int mist) {
        this();
        cisloUctu = cisloU;
        mistnost = mist;
    }

    @Override
    public String toString() {
        // The amount is formatted by Utils.vratString using Nastaveni.pocetMistCenaKc, and the
        // lock flag picks the last part of the text.
        return "Účet " + cisloUctu + ", částka " + Utils.vratString(soucetKc, Nastaveni.pocetMistCenaKc) + (inUse ? ", blokován" : ", volný");
    }

    /**
     * An empty name falls back to the account number, so account 12 with name "" shows "12".
     */
    String getJmenoUctu() {
        if (jmenoUctu.length() > 0) {
            return jmenoUctu;
        } else {
            return Integer.toString(cisloUctu);
        }
    }

    int getCisloUctu() {
        return cisloUctu;
    }

    int getLock() {
        return (inUse ? 1 : 0);
    }

    boolean isLocked() {
        return inUse;
    }

    void setLock(boolean lock) {
        inUse = lock;
    }

    String getLockStr() {
        return Integer.toString(getLock());
    }

    //obsluha a gluName se neporovnávají
    boolean isEqualTo(GLUheadRecord rec) {
        if (soucetKc != rec.soucetKc) return false;
        if (inUse != rec.inUse) return false;
        if (typHeaderu != rec.typHeaderu) return false;
        if (cisloUctu != rec.cisloUctu) return false;
        if (mistnost != rec.mistnost) return false;
        if (privat != rec.privat) return false;
        if (poziceX != rec.poziceX) return false;
        if (poziceY != rec.poziceY) return false;
        if (rozmerX != rec.rozmerX) return false;
        if (rozmerY != rec.rozmerY) return false;
        if (rezerva1 != rec.rezerva1) return false;
        if (rezerva2 != rec.rezerva2) return false;
        if (pocetZakazniku != rec.pocetZakazniku) return false;
        if (station != rec.station) return false;
        // Names match ignoring case; this record's jmenoUctu must not be null, or the call throws.
        if (!jmenoUctu.equalsIgnoreCase(rec.jmenoUctu)) return false;
        return true;
    }
}
