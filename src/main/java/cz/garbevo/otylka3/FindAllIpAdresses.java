package cz.garbevo.otylka3;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Hledá server: zkusí port na všech adresách 1..254 sítě /24, v níž leží uložený
 * Nastaveni.serverGluHostName, každou ve vlastním vlákně (CheckOneIpAddress). Adresu, která
 * odpověděla, zapíše CheckOneIpAddress do findAddress; když neodpoví nikdo, zůstane null.
 */
public class FindAllIpAdresses {

    static String findAddress;

    /**
     * S cekat = true se konstruktor vrátí, až všechny pokusy skončí (nejdéle zhruba timeout).
     */
    public FindAllIpAdresses(int port, int timeout, boolean cekat) {
        findAddress = null;
        byte[] adresa;
        try {
            adresa = InetAddress.getByName(Nastaveni.serverGluHostName).getAddress();
        } catch (Exception ex) {
            new err(FindAllIpAdresses.class.getName(), ex, null, false, 8130);
            return;
        }
        if (adresa.length != 4) return;
        String sit = (adresa[0] & 0xFF) + "." + (adresa[1] & 0xFF) + "." + (adresa[2] & 0xFF) + ".";
        List<Thread> vlakna = new ArrayList<Thread>();
        for (int i = 1; i < 255; i++) {
            Thread vlakno = new Thread(new CheckOneIpAddress(sit + i, port, timeout));
            vlakno.start();
            vlakna.add(vlakno);
        }
        if (!cekat) return;
        for (Thread vlakno : vlakna) {
            try {
                vlakno.join();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
