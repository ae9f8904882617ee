/*
 * Keeps the cash register's shared state in static fields: the MENU, GDPT and DPH tables, the PLU
 * and user vectors, the GLU vectors and helpers, the data file names and the version strings. It
 * also reads and writes the user file. That file is CP1250 text with one user per line, holding a
 * name, a password hash and a programming-right flag, separated by semicolons. ctiVerzi reads the
 * first line of a data file as a comma list, stores the parts in statusSouboru and returns the
 * leading number as the file version.
 */
package cz.garbevo.otylka3;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Vector;
import java.util.logging.Level;

public class MSkasa {


    static TabulkaMENU tabulkaMENU = null;
    static TabulkaGDPT tabulkaGDPT;
    static TabulkaDPH tabulkaDPH;
    public static MSkasa mskasa;
    static MainActivity mainActivity;
    /**
     * první položka v tomto poli je verze souboru
     */
    static String[] statusSouboru = new String[6];
    static AktivitaHledejPlu aktivitaHledejPlu;
    static Vector<PLURecord> pluVector = null;
    static Vector<UserRecord> userVector = null;
    static boolean instalovano = true;

    static GLUclientTCP gluclienttcp = null;
    static GLUutilsIntf gluutils = null;
    static GLUutilsLocal gluutilslocal = null;
    static GLUutilsNet gluutilsnet = null;
    public static Vector<GLUitemRecord> gluAllVectorFromServer;
    public static Vector<GLUshortRecord> gluAllShortVectorToSend;
    public static Vector<GLUheadRecord> gluHeadVector;
    public static Vector<GLUitemRecord> gluAllVector;
    public static Vector<GLUitemRecord> jedenUcetGluVector;
    public static Vector<GLUitemRecord> stornaUcetGluVector;
    public static Vector<PRDRecord> ucetPrdVector;
    static Vector<PRDRecord> vektorStvrzenkyPRD;
    public static Vector<GLUshortRecord> gluAllShortVector;
    static boolean nesdiletGlu = false;
    static int cenovaHladina = 0;
    public static int pocetZmenGluAllVector = 1;
    static AktivitaPridejTextDoUctu aktivitaPridejTextDoUctu;
    final static String jmenoSouboruPLUdemo = "PLUdemo.dat";
    final static String jmenoSouboruPLU = "PLU.dat";
    final static String jmenoSouboruMENUdemo = "MENUdemo.dat";
    final static String jmenoSouboruUsersdemo = "USERSdemo.dat";
    final static String jmenoSouboruUsers = "USERS.dat";
    public static Level loggerLevel = Level.INFO;
    final static String verze = "1003";
    final static String subverze = "455";
    static int[] encryptionKey = new int[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    static File[] souborMENU;
    static File souborDPT;
    static File souborGDPT;
    
    /**
     * čte první řádek souboru - verzi
     *
     * @return verze souboru (první řádek)
     */
    public static int ctiVerzi(BufferedReader br) {
        // Reads only one line, so the caller's reader is left at the first data line. For example,
        // "1003,x" returns 1003 and sets statusSouboru to ["1003","x"]. statusSouboru is replaced
        // before the parse, so it changes even when the first field is not a number and 0 is
        // returned. An empty reader also gives 0, and so does a read error, after it is reported
        // through err.
        int ver = 0;
        try {
            String line;
            if ((line = br.readLine()) != null) {
                ver = Integer.parseInt((statusSouboru = line.split(","))[0]);
            }
        } catch (IOException ex) {
            new err(MSkasa.class.getName(), ex, "Chyba čtení verze souboru", true, 24);
        } catch (NumberFormatException e) {
            return 0;
        }
        return ver;
    }

        /**
         * Returns null when the file cannot be found or cannot be closed. A read error is reported
         * through err, and the users read so far are still returned. Lines that nactiRadekUser
         * rejects are skipped instead of stopping the load.
         */
        public static Vector<UserRecord> nactiUsers(File file) {
        BufferedReader inp = null;
        Vector<UserRecord> vector = new Vector<>();
        try {
            inp = new BufferedReader(new InputStreamReader(new FileInputStream(file), "CP1250"));
        }  catch (UnsupportedEncodingException ex) {
            new err(MSkasa.class.getName(), ex, "Chyba kódové stránky", false, 6419);
        } catch (FileNotFoundException ex) {
            new err(MSkasa.class.getName(), ex, "", false, 6413);
            return null;
        }
        try {
            String line;
            while ((line = inp.readLine()) != null) {
                UserRecord record = MSkasa.nactiRadekUser(vector, line);
                if (record == null) {
                    continue;
                }
                vector.add(record);
            }
        }   catch (IOException ex) {
            new err(MSkasa.class.getName(), ex, "Chyba čtení ze souboru USERS", true, 6414);
        }  catch (IndexOutOfBoundsException e) {
            new err(MSkasa.class.getName(), e, "Chyba čtení ze souboru USERS", true, 6415);
        }
        if (inp != null) {
            try {
                inp.close();
            }  catch (IOException ex) {
                new err(MSkasa.class.getName(), ex, "Chyba při zavírání souboru USERS", false, 6316);

                return null;
            }
        }
        return vector;
    }
    static UserRecord nactiRadekUser(Vector<UserRecord> vektor, String line) {
        UserRecord record = new UserRecord();
        String[] vstup;
        if (line == null) {
            return null;
        }
        // String.split drops trailing empty fields, so the closing ';' written by tvorRadekUserSb
        // adds no fourth field.
        vstup = line.split(";");
        if (vstup.length < 3) {
            return null;//řádek nemá dostatečný počet údajů
        }
        // Fields after the third are ignored. The right is false only for a third field of "0";
        // any other value, such as "1" or "x", grants it.
        record.jmeno = vstup[0];
        record.hashHesla = vstup[1];
        record.pravoPGM = !vstup[2].equalsIgnoreCase("0");
        return record;
    }

    /**
     * zapíše celý vector uživatelů do souboru
     *
     * @return počet zapsaných řádků, při chybě -1
     */
    public static int ulozUsers(File soubor, Vector<UserRecord> usersVector) {
        // Overwrites the file; the overload below can append instead.
        return ulozUsers(soubor, usersVector, false);
    }
    /**
     * Returns the number of lines written, or -1 if opening, writing or closing fails. When append
     * is true, the users are added after the existing lines rather than replacing them.
     */
    public static int ulozUsers(File soubor, Vector<UserRecord> usersVector, boolean append) {
        int pocetRadku = 0;
        BufferedWriter outp;
        try {
            outp = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(soubor, append), "CP1250"));
        } catch (IOException ex) {
            new err(MSkasa.class.getName(), ex, "Chyba souboru PLU", true, 1099);
            return -1;
        }

        for (int i = 0; i < usersVector.size(); i++) {
            UserRecord record = usersVector.get(i);
            String line = tvorRadekUserSb(record);
            try {
                outp.write(line);
                outp.newLine();
                pocetRadku++;
            } catch (IOException ex) {
                new err(MSkasa.class.getName(), ex, "Chyba při zápisu do souboru Users", true, 1100);
                return -1;
            }
        }
        try {
            outp.close();
        }  catch (IOException ex) {
            new err(MSkasa.class.getName(), ex, "Chyba při zavírání souboru Users", false, 1101);
            return -1;
        }
        return pocetRadku;
    }
    /**
     * Writes the name, the hash and 1 or 0 for the right, each followed by ';'. For example,
     * "user1", "h" and true give "user1;h;1;", which nactiRadekUser reads back into the same three
     * fields.
     */
    static String tvorRadekUserSb(UserRecord record) {
        StringBuilder line = new StringBuilder();
        final char oddelovac = ';';
        line.append(record.jmeno);
        line.append(oddelovac);
        line.append(record.hashHesla);
        line.append(oddelovac);
        line.append(record.pravoPGM?"1":"0");
        line.append(oddelovac);
        return new String(line);
    }
    

}
