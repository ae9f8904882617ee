// Stand-in for the till's account server (the GLU server the app's GLUclientTCP talks to on
// GLUserverFor1Client.portNumber), which cannot be had on this machine. It listens on 127.0.0.1,
// serves one client connection at a time (a new connection replaces the open one: the app opens a
// new socket on every resume of the login screen without closing the old one), keeps its state in
// memory and loads its start data from the app's own file formats in the data folder (CP1250):
//   PLU.dat      PLU lines as TabulkaPLU reads them (sent to the app in the net layout that
//                GLUutilsCommon.nactiPLUItemRecord reads)
//   USERS.dat    name;MD5 of the PIN;right;  (MSkasa.nactiRadekUser, PristupovaPrava.getUser)
//                line 1 Spravce PIN 9999, line 2 Nikca PIN 1, line 3 Maruska PIN 2 (the file spells
//                the names with Czech accents). The app logs in only users after the first line
//                (it needs prihlasenaObsluha > 0), so PIN 9999 never logs in.
//   MENU.DAT, MENU2.DAT   menu files, sent as they are (smalltextfile...)
//   gluhead.dat  account heads as GLUutilsCommon.nactiGLUHeaderRecord reads them
//   glu.dat      account items as GLUutilsCommon.nactiGLUItemRecord reads them
// "printtoktplease:" appends the items not yet printed to the kitchen file (UTF-8), the plain
// stand-in for the kitchen printer, and marks them printed.
package accountserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class AccountServer {

    static final Charset CP1250 = Charset.forName("windows-1250");
    static final DateTimeFormatter formatDatumu = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");

    private final int port;
    private final File kitchenFile;
    private final List<String> plu;
    private final List<String> users;
    private final Map<String, List<String>> textoveSoubory = new HashMap<>();
    private final List<String[]> hlavicky = new ArrayList<>();
    private final Map<Integer, List<String>> polozky = new TreeMap<>();
    private final Map<Integer, Integer> busy = new HashMap<>();      // ucet -> stanice
    private final Set<Integer> odmitnuteStanice = new HashSet<>();
    private ServerSocket server;
    private volatile Socket klient;
    private Thread vlakno;

    /** State of one client connection. */
    private static class Spojeni {
        int stanice = -1;
        String soubor;
    }

    public AccountServer(int port, File dataDir, File kitchenFile) {
        this.port = port;
        this.kitchenFile = kitchenFile;
        plu = new ArrayList<>(nacti(new File(dataDir, "PLU.dat")));
        users = nacti(new File(dataDir, "USERS.dat"));
        for (String jmeno : new String[] {"MENU.DAT", "MENU2.DAT"}) {
            textoveSoubory.put(jmeno, nacti(new File(dataDir, jmeno)));
        }
        for (String radek : nacti(new File(dataDir, "gluhead.dat"))) {
            hlavicky.add(radek.split(";", -1));
        }
        for (String radek : nacti(new File(dataDir, "glu.dat"))) {
            polozky.computeIfAbsent(Integer.parseInt(radek.split(";")[2]), k -> new ArrayList<>()).add(radek);
        }
    }

    private static List<String> nacti(File soubor) {
        try {
            List<String> radky = new ArrayList<>(Files.readAllLines(soubor.toPath(), CP1250));
            radky.removeIf(String::isEmpty);
            return radky;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void start() {
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ServerSocket ss = server;
        vlakno = new Thread(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket s = ss.accept();
                    Socket stary = klient;
                    klient = s;
                    zavri(stary);
                    Thread t = new Thread(() -> obsluz(s), "AccountServer-klient");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // server socket closed by stop()
                }
            }
        }, "AccountServer-" + port);
        vlakno.setDaemon(true);
        vlakno.start();
    }

    public void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException e) {
            // already closed
        }
        zavri(klient);
        try {
            if (vlakno != null) vlakno.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public synchronized void refuseStation(int station) {
        odmitnuteStanice.add(station);
    }

    public synchronized List<String> itemLines(int account) {
        return new ArrayList<>(polozky.getOrDefault(account, List.of()));
    }

    /** PLU lines as the PLU file holds them, with those the app added. */
    public synchronized List<String> pluLines() {
        return new ArrayList<>(plu);
    }

    public synchronized boolean isBusy(int account) {
        return busy.containsKey(account);
    }

    private static void zavri(Socket s) {
        try {
            if (s != null) s.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /** One request line after another; each answer carries the request's "#id#" after its prefix. */
    private void obsluz(Socket s) {
        Spojeni spojeni = new Spojeni();
        try (s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), CP1250));
            OutputStream out = s.getOutputStream();
            String radek;
            while ((radek = in.readLine()) != null) {
                int dvojtecka = radek.indexOf(':');
                if (dvojtecka < 0) continue;
                String prikaz = radek.substring(0, dvojtecka + 1);
                String data = radek.substring(dvojtecka + 1);
                String id = "";
                int konecId = data.startsWith("#") ? data.indexOf('#', 1) : -1;
                if (konecId > 0) {
                    id = data.substring(0, konecId + 1);
                    data = data.substring(konecId + 1);
                }
                String odpoved = odpovez(prikaz, data, spojeni);
                if (odpoved == null) continue;
                int p = odpoved.indexOf(':') + 1;
                out.write((odpoved.substring(0, p) + id + odpoved.substring(p) + "\n").getBytes(CP1250));
                out.flush();
                if (prikaz.equals("bye:") || odpoved.startsWith("refused:")) break;
            }
        } catch (IOException e) {
            // connection closed
        }
    }

    private synchronized String odpovez(String prikaz, String data, Spojeni spojeni) throws IOException {
        StringBuilder sb;
        int ucet;
        switch (prikaz) {
            case "hello:":
                spojeni.stanice = Integer.parseInt(data.trim());
                return odmitnuteStanice.contains(spojeni.stanice) ? "refused:" : "okay:";
            case "bye:":
            case "androididsending:":
                return "okay:";
            case "keepaliveplease:":
                return "keepaliveresponse:";
            case "allpluplease:":
                sb = new StringBuilder("allplusending:");
                for (String radek : plu) sb.append("plu:").append(pluProSit(radek));
                return sb.toString();
            case "allusersplease:":
                sb = new StringBuilder("alluserssending:");
                for (String radek : users) sb.append("user:").append(radek);
                return sb.toString();
            case "smalltextfilenameplease:":
                spojeni.soubor = data.endsWith(">") ? data.substring(0, data.length() - 1) : data;
                return "smalltextfilenamesending:" + spojeni.soubor;
            case "smalltextfilebodyplease:":
                return "smalltextfilebodysending:" + String.join("|", textoveSoubory.getOrDefault(spojeni.soubor, List.of()));
            case "gluheadvectorplease:":
                List<String> hlavy = new ArrayList<>();
                for (String[] h : hlavicky) hlavy.add(hlavickaProSit(h));
                return "gluheadvectorsending:" + String.join("@", hlavy);
            case "allglufullinfoplease:":
                sb = new StringBuilder("allglufullvectorsending:");
                for (List<String> radky : polozky.values()) {
                    for (String radek : radky) sb.append("gluitem:").append(radek);
                }
                return sb.toString();
            case "gluplease:":
                ucet = Integer.parseInt(data.trim());
                if (najdiHlavicku(ucet) == null) return "glunotexist:" + ucet;
                Integer drzi = busy.get(ucet);
                if (drzi != null && drzi != spojeni.stanice) return "isbusysending:" + ucet;
                sb = new StringBuilder("gluvector:").append(LocalDateTime.now().format(formatDatumu)).append(">");
                for (String radek : polozky.getOrDefault(ucet, List.of())) sb.append("gluitem:").append(radek);
                return sb.toString();
            case "setbusyplease:":
                ucet = Integer.parseInt(data.trim());
                Integer jina = busy.get(ucet);
                if (jina != null && jina != spojeni.stanice) return "isbusysending:" + ucet;
                busy.put(ucet, spojeni.stanice);
                return "okay:";
            case "clearbusyplease:":
                ucet = Integer.parseInt(data.trim());
                busy.remove(ucet, spojeni.stanice);
                return "okay:";
            case "gluvector:":
                int konec = data.indexOf('>');
                ucet = Integer.parseInt(data.substring(0, konec).trim());
                List<String> nove = new ArrayList<>();
                for (String radek : data.substring(konec + 1).split("gluitem:")) {
                    if (!radek.isEmpty()) nove.add(radek);
                }
                polozky.put(ucet, nove);
                return "okay:";
            case "printtoktplease:":
                tiskniDoKuchyne();
                return "okay:";
            case "oneplureceiveplease:":
                String cislo = data.split(";", 2)[0];
                plu.removeIf(radek -> radek.split(";", 2)[0].equals(cislo));
                plu.add(data);
                return "okay:";
            default:
                return null;
        }
    }

    private String[] najdiHlavicku(int ucet) {
        for (String[] h : hlavicky) {
            if (Integer.parseInt(h[0].trim()) == ucet) return h;
        }
        return null;
    }

    /**
     * File head "cislo;mistnost;privat;x;y;rozmerX;rozmerY;rezerva1;rezerva2;jmeno;" to the 13 net fields
     * GLUclientTCP.nactiGLUHeaderRecordForNet reads: cislo;jmeno;mistnost;x;y;rozmerX;rozmerY;privat;
     * obsluha;soucetKc;station;inUse;rezerva1.
     */
    private String hlavickaProSit(String[] h) {
        int ucet = Integer.parseInt(h[0].trim());
        long soucet = 0;
        String obsluha = "0";
        List<String> radky = polozky.getOrDefault(ucet, List.of());
        for (String radek : radky) {
            String[] f = radek.split(";");
            long castka = Long.parseLong(f[6]) * Long.parseLong(f[5]) / 1000;
            long sleva = Long.parseLong(f[8]);
            soucet += sleva != 1000 ? castka * sleva / 1000 : castka;
        }
        if (!radky.isEmpty()) obsluha = radky.get(0).split(";")[10];
        Integer stanice = busy.get(ucet);
        String jmeno = h.length > 9 ? h[9] : "";
        return String.join(";", h[0], jmeno, h[1], h[3], h[4], h[5], h[6], h[2], obsluha, Long.toString(soucet),
                Integer.toString(stanice == null ? -1 : stanice), stanice == null ? "0" : "1", h[7]);
    }

    /**
     * PLU file line (TabulkaPLU: cislo;nazev;btn;8 cen;druh;hodnota2;dpt;8 DPH;lineDruh..spec3;pomocnyText;datum)
     * to the net line GLUutilsCommon.nactiPLUItemRecord reads (cislo;druh;nazev;btn;8 cen;8 DPH;hodnota2;dpt;
     * lineDruh..spec3;cenaAktualni;DPHaktualni;jednotka;pomocnyText;datum).
     */
    private static String pluProSit(String radek) {
        String[] s = radek.split(";", -1);
        String[] d = new String[40];
        for (int i = 0; i < d.length; i++) d[i] = i < s.length ? s[i] : "";
        List<String> n = new ArrayList<>(List.of(d[0], d[11], d[1], d[2]));
        for (int i = 3; i <= 10; i++) n.add(d[i]);
        for (int i = 14; i <= 21; i++) n.add(d[i]);
        n.add(d[12]);
        n.add(d[13]);
        for (int i = 22; i <= 37; i++) n.add(d[i]);
        n.addAll(List.of(d[3], d[14], " ", d[38], d[39]));
        return String.join(";", n) + ";";
    }

    private void tiskniDoKuchyne() throws IOException {
        List<String> tisk = new ArrayList<>();
        for (List<String> radky : polozky.values()) {
            for (int i = 0; i < radky.size(); i++) {
                String[] f = radky.get(i).split(";", -1);
                if (!f[12].trim().equals("0")) continue;
                tisk.add(radky.get(i));
                f[12] = "1";
                radky.set(i, String.join(";", f));
            }
        }
        if (tisk.isEmpty()) return;
        File slozka = kitchenFile.getAbsoluteFile().getParentFile();
        if (slozka != null) slozka.mkdirs();
        Files.write(kitchenFile.toPath(), tisk, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 50138;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        File kuchyne = new File(args.length > 2 ? args[2] : "target/kitchen.txt");
        new AccountServer(port, data, kuchyne).start();
        System.out.println("AccountServer listening on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
