package cz.garbevo.otylka3;

import android.content.Context;
import android.provider.Settings;

import java.math.BigDecimal;

/**
 * Převody textů z datových souborů na čísla a barvy a čísel na texty. Text, který není číslem,
 * dává 0.
 */
public class Utils {

    static int vratInteger(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception ex) {
            return 0;
        }
    }

    static long vratLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Částka v korunách na uložené jednotky: 35.5 se 2 místy dává 3550.
     */
    static long vratLong(double hodnota, int pocetMist) {
        return Math.round(hodnota * Nastaveni.nastavDelitel(pocetMist));
    }

    /**
     * Jako vratLong, ale číslo smí mít desetinnou část (tečkou nebo čárkou), která se utne:
     * "12,7" dává 12.
     */
    static long vratCisloLong(String text) {
        try {
            return new BigDecimal(text.trim().replace(',', '.')).longValue();
        } catch (Exception ex) {
            return 0;
        }
    }

    static double vratDouble(String text) {
        try {
            return Double.parseDouble(text.trim().replace(',', '.'));
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * "R,G,B" dává neprůhlednou barvu ("255,153,153" je 0xFFFF9999), celé číslo (jak je zapisuje
     * TabulkaPLU) se vrací samo. Jiný text dává černou pro popředí a bílou pro pozadí.
     */
    static int vratColor(String text, boolean popredi) {
        String[] rgb = text.split(",");
        if (rgb.length == 3) {
            return 0xFF000000 | (vratInteger(rgb[0]) & 0xFF) << 16 | (vratInteger(rgb[1]) & 0xFF) << 8 | (vratInteger(rgb[2]) & 0xFF);
        }
        if (isNumeric(text.trim())) return (int) vratLong(text);
        return popredi ? 0xFF000000 : 0xFFFFFFFF;
    }

    /**
     * Číslo v setinách (tisícinách…) jako text s pocetMist desetinnými místy: 3500 a 2 dává
     * "35.00" (oddělovač Nastaveni.desetinnaTecka).
     */
    static String vratString(long cislo, int pocetMist) {
        return vratString(cislo, pocetMist, false);
    }

    /**
     * bezNul vynechá koncové nuly desetinné části i s oddělovačem: 1500 a 3 dává "1.5", 2000 "2".
     */
    static String vratString(long cislo, int pocetMist, boolean bezNul) {
        BigDecimal bd = BigDecimal.valueOf(cislo, pocetMist);
        return (bezNul ? bd.stripTrailingZeros() : bd).toPlainString().replace(".", Nastaveni.desetinnaTecka);
    }

    /**
     * true, když text přečte Long.valueOf.
     */
    static boolean isNumeric(String text) {
        try {
            Long.parseLong(text);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    static String leaveOnlyNumericChars(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    /**
     * Bajt jako dva hexadecimální znaky, např. "0A".
     */
    static String vratHexString(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    /**
     * Řádek o sirka znacích: text1 vlevo (zkrácený, když se nevejde), text2 vpravo, mezi nimi
     * mezery.
     */
    static String vratTextZeDvouTextuSirokyPocetZnaku(String text1, String text2, int sirka) {
        int mistoProText1 = Math.max(0, sirka - text2.length());
        if (text1.length() > mistoProText1) text1 = text1.substring(0, mistoProText1);
        StringBuilder sb = new StringBuilder(text1);
        while (sb.length() < mistoProText1) sb.append(' ');
        return sb.append(text2).toString();
    }

    /**
     * Zaokrouhlí na celé násobky 10^system (polovina nahoru); system 0 nechá číslo být.
     */
    static long zaokrouhliCislo(long hodnota, int system) {
        long delitel = Nastaveni.nastavDelitel(system);
        return Math.floorDiv(hodnota + delitel / 2, delitel) * delitel;
    }

    /**
     * ANDROID_ID zařízení, kterým se terminál hlásí serveru.
     */
    static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
