/*
 * Holds a user's jmeno, hashHesla and pravoPGM values, empty or false by default; toString joins
 * them with commas and writes the flag as 1 or 0.
 */
package cz.garbevo.otylka3;

public class UserRecord {
    String jmeno;
    String hashHesla;
    boolean pravoPGM;

    public UserRecord() {
        jmeno = "";
        hashHesla = "";
        pravoPGM = false;
    }

    public UserRecord(String jm, String ha, boolean pr) {
        jmeno = jm;
        hashHesla = ha;
        pravoPGM = pr;
    }

    @Override
    public String toString() {
        return jmeno + ", " + hashHesla + ", " + (pravoPGM ? "1" : "0");
    }
}
