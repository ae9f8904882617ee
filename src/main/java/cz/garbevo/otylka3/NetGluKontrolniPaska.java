package cz.garbevo.otylka3;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * 
 * Třída pro zápis komunikace s NetGlu do souboru
 *
 */
public class NetGluKontrolniPaska implements Runnable {
    // při false se dlouhé zprávy zkracují na 100 znaků

    static boolean plnyVypis = true;
    Datum datum;
    String line;
    String newLineChar = "\n";
    BufferedWriter bw;

    /**
     * Konstruktor
     *
     * @param pracFile
     */
    public NetGluKontrolniPaska(File pracFile) {
        // příliš velký soubor se přejmenuje a začne se psát nový
        if (pracFile.length() > 20000000) {
            // Files over 20,000,000 bytes are renamed with a timestamp. The relative name puts the
            // renamed file in the working directory, not beside pracFile.
            String newNazev = NetGluCommon.jmenoSouborLogovaniSitoveKomunikaceNetGlu + new Datum().toSharpStringShort() + ".dat";
            pracFile.renameTo(new File(newNazev));
        }
        try {
            // Opens in append mode with CP1250, so earlier entries are kept and readers must
            // decode with the same charset. After a rename, this creates a new empty file under
            // the old path.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(pracFile, true), "CP1250"));

        } catch (IOException ex) {
            // On failure bw stays null and logging is turned off, as GLUclientTCP writes here
            // only while it is on. closeFile allows for the null.
            new err(NetGluKontrolniPaska.class.getName(), ex, "Problém při zápisu kontrolní pásky do souboru!!!", false, 6620); //NOI18N
            NetGluCommon.logovatKomunikaciNetGlu = false;
        }
    }

    /**
     * Zapsání přijaté i vysílané zprávy do souboru
     *
     * @param mess command text
     */
    public void pis(String mess) {
        line = new Datum().toStringMillis() + " " + orizniText(mess); // NOI18N
        try {
            bw.write(line);
            bw.newLine();
            // Flushing after every entry keeps the log on disk even if closeFile is never called.
            bw.flush();
        } catch (IOException ex) {
            new err(NetGluKontrolniPaska.class.getName(), ex, "Problém při zápisu kontrolní pásky do souboru!!!", false, 6621); //NOI18N
        }
    }

    /**
     * Zkrácení textu zprávy na 100 znaků, pokud není zapnut plný výpis
     *
     * @param mess command text
     * @return upravený text
     */
    String orizniText(String mess) {
        if (plnyVypis) {
            return mess;
        }

        // For example, a 150-character message becomes its first 100 characters plus " ...", which
        // is 104 characters.
        if (mess.length() > 100) {
            return mess.substring(0, 100) + " ...";
        }
        return mess;
    }

    /**
     * Zapíše do log souboru zprávu s prefixem
     *
     * @param prefix
     * @param zprava
     * @param newLine
     */
    public void pis(String prefix, String zprava, boolean newLine) {
        if (zprava == null) {
            zprava = "null";
        }
        String zpr = zprava;
        // Only a single trailing "\n" is removed, so "\r\n" leaves a trailing "\r".
        if (zprava.endsWith(newLineChar)) {
            zpr = zprava.substring(0, zprava.length() - 1);
        }
        line = new Datum().toStringMillis() + " " + prefix + " " + orizniText(zpr);

        try {
            bw.write(line);
            bw.newLine();
            // The extra empty line visually separates groups of entries.
            if (newLine) {
                bw.newLine();
            }
            bw.flush();
        } catch (IOException ex) {
            new err(NetGluKontrolniPaska.class.getName(), ex, "Problém při zápisu kontrolní pásky do souboru!!!", false, 6629); //NOI18N
        }
    }

    /**
     * Zapsání přijaté i vysílané zprávy do souboru
     *
     * @param mess command text
     * @param byteData
     */
    public void pis(String mess, byte[] byteData) {
        pis(mess, byteData, false);
    }

    /**
     * Zapsání přijaté i vysílané zprávy do souboru
     *
     * @param mess command text
     * @param byteData
     * @param bezDatovehoOddelovace
     */
    public void pis(String mess, byte[] byteData, boolean bezDatovehoOddelovace) {
        // Only this overload checks logovatKomunikaciNetGlu. The other pis methods always write.
        if (NetGluCommon.logovatKomunikaciNetGlu == false) {
            return;
        }
        String datovyOddelovac;
        // '*' or '#' between the text and the hex dump records which variant was logged.
        if (bezDatovehoOddelovace) {
            datovyOddelovac = "*"; // NOI18N
        } else {
            datovyOddelovac = "#"; // NOI18N
        }

        line = new Datum().toStringMillis() + " " + mess + datovyOddelovac + tvorStringZDat(byteData); // NOI18N
        try {
            bw.write(line);
            bw.newLine();
            bw.flush();
        } catch (IOException ex) {
            new err(NetGluKontrolniPaska.class.getName(), ex, "Problém při zápisu kontrolní pásky do souboru!!!", false, 1097); //NOI18N
        }

    }

    /**
     * Zapsání zprávy do souboru, jen pokud se arg1 a arg2 liší
     *
     * @param mess command text
     * @param arg1
     * @param arg2
     */
    public void pis(String mess, String arg1, String arg2) {
        // A null arg1 throws NullPointerException, and a null arg2 counts as different.
        if (arg1.equals(arg2)) {
            return;
        }
        pis(mess);
    }

    /**
     * formátování dat (bytes) do řetězce hex znaků oddělených mezerou
     */
    String tvorStringZDat(byte[] data) {
        StringBuilder sb = new StringBuilder();
        // Every byte is followed by a space, so the result ends with a space. An empty array gives
        // an empty string.
        for (int i = 0; i < data.length; i++) {
            sb.append(Utils.vratHexString(data[i])).append(' ');
        }
        return sb.toString();
    }

    /**
     * Zavře soubor
     */
    public void closeFile() {
        try {
            if (bw != null) {
                bw.close();
            }
        } catch (IOException ex) {
            new err(NetGluKontrolniPaska.class.getName(), ex, "Chyba zavření souboru kontrolní pásky", false, 6622); //NOI18N
        }
    }

    @Override
    public void run() {
    }
}
