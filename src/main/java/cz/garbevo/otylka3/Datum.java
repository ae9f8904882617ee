package cz.garbevo.otylka3;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Datum a čas v milisekundách od roku 1970. Textová podoba je "29.01.2024 15:31:45", jak ji drží
 * soubory glu.
 */
public class Datum {

    static final String formatDatumCas = "dd.MM.yyyy HH:mm:ss";

    long cas;

    public Datum() {
        cas = System.currentTimeMillis();
    }

    public Datum(long cas) {
        this.cas = cas;
    }

    /**
     * Přečte text ve tvaru "29.01.2024 15:31:45"; druh je 2 u všech volajících. Text, který se
     * přečíst nedá, dává aktuální čas.
     */
    public Datum(String text, int druh) {
        this();
        try {
            cas = new SimpleDateFormat(formatDatumCas, Locale.ROOT).parse(text).getTime();
        } catch (ParseException ex) {
            new err(Datum.class.getName(), ex, null, false, 8120);
        }
    }

    public long toLong() {
        return cas;
    }

    private String format(String vzor) {
        return new SimpleDateFormat(vzor, Locale.ROOT).format(cas);
    }

    @Override
    public String toString() {
        return format(formatDatumCas);
    }

    public String toStringMillis() {
        return format(formatDatumCas + ".SSS");
    }

    /**
     * "yyMMddHHmmss": znaky 2..9 jsou měsíc, den, hodina a minuta.
     */
    public String toStringNumeric() {
        return format("yyMMddHHmmss");
    }

    /**
     * Razítko bez mezer a dvojteček, použitelné ve jménu souboru: "20240129_153145".
     */
    public String toSharpStringShort() {
        return format("yyyyMMdd_HHmmss");
    }

    public int getRok() {
        Calendar kalendar = Calendar.getInstance();
        kalendar.setTimeInMillis(cas);
        return kalendar.get(Calendar.YEAR);
    }

    public static void sleep(long milisekundy) {
        try {
            Thread.sleep(milisekundy);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }
}
