/*
 * Runs a client for a line-based TCP text protocol to a GLU server, and keeps shared MSkasa state
 * in step with what the server sends. provedPripojeni resolves the host through stanovParametry
 * and connects through createClient, which does a "hello:" handshake; if the host can't be reached
 * it scans for the server and tries once more. Every request goes through
 * sendMessageAndReceiveAnswer: sendMessage inserts a random "#id#" after the first colon and
 * writes the line in CP1250. receiveMessage then returns the reply line that carries the same id.
 * vykonejPrikaz dispatches that reply on its prefix to fill vectors, write files, or set result,
 * flags and the static request bitmask.
 */
package cz.garbevo.otylka3;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Vector;

public class GLUclientTCP {

    /**
     * Terminator of every outgoing message, so that the server can read each command as one line;
     * replies are split the same way by readLine.
     */
    static final String newLine = "\n";

    static final boolean vypisyNaSystemOut = false;
    /**
     * Read timeout in milliseconds, applied to each socket in createClient. A readLine blocked
     * longer than this is recorded in the receive queue as the string "timeout".
     */
    static int soTimeout = 6000;
    /**
     * Counts keepalive requests that have not been answered yet. doOneHeartBeat increments it, and
     * the keepaliveresponse branch of vykonejPrikaz sets it back to 0.
     */
    static int heartBeat = 0;
    /**
     * Outcome of the last vykonejPrikaz call: OK (77) for "okay:", -99 for "refused:", -1 for a
     * malformed reply, 0 for anything else handled. Some ask methods preset it to -1 so that a
     * missing reply reads as failure.
     */
    static int result = -1;
    /**
     * Static and post-incremented in createClient, so the refusal alert is shown only the first
     * time in the process.
     */
    static int zobrazenoOdmitnuti = 0;
    static final int OK = 77;
    static String identifStr = "";
    /**
     * Rough guard for in-flight requests, shared by all instances. sendMessageAndReceiveAnswer
     * waits while it is positive and then increments it. It is set back to 0 only when a reply
     * dispatches with a non-negative result, or when a small-file body is written.
     */
    static int gluNetBusy = 0;
    /**
     * Bitmask from the last "requestis:" reply. Each bit is consumed by isRequestFor.
     */
    static int requestReceived;
    /**
     * Each mask below is a distinct power of two, so several requests can be carried in
     * requestReceived at once and tested one at a time.
     */
    static final int requestFor_GluHeadVectorMask = 1;
    static final int requestFor_Z1FinMask = 2;
    static final int requestFor_X1FinMask = 4;
    static final int requestFor_X1PluMask = 16;
    static final int requestFor_Z1PluMask = 8;
    static final int requestFor_GluFileMask = 64;
    static final int requestFor_SmallTextFileMask1 = 128;
    static final int requestFor_SmallTextFileMask2 = 256;
    static final int requestFor_PartOfPluMask = 512;
    static final int requestFor_BigTextFileMask = 4096;
    /**
     * Target file of the current transfer. The name replies of the small and big text file
     * exchanges set it, and the body and line replies write to it.
     */
    String rcvSmallFileName;
    /**
     * Address resolved by stanovParametry. createClient connects to it on
     * GLUserverFor1Client.portNumber.
     */
    InetAddress inet = null;
    Socket clientSocket = null;
    BufferedReader in = null;
    OutputStream out = null;
    /**
     * Set when a write fails in sendMessage.
     */
    boolean netError = false;
    /**
     * Counts read failures other than timeouts; such failures add nothing to the receive queue.
     */
    int pocetChybPrijmu = 0;
    int radekPluSouboru = 0;
    int radekGluSouboru = 0;
    int radekGluHeadSouboru = 0;
    char[] rcvChars = new char[65536];
    /**
     * Id of the request awaiting its reply, in the range 0 to 99999998. souhlasiIdentif sets it to
     * -1 once the reply is matched, and from then on receiveMessage keeps non-matching lines
     * instead of dropping them.
     */
    private int identif = 0;
    /**
     * Set by the "isbusysending:" reply and cleared by "isnotbusysending:".
     */
    boolean ucetJeBusy = false;
    DialogBox db;
    /**
     * Queue of received lines that have not yet been matched to a request. receiveString appends
     * to it and receiveMessage consumes from it.
     */
    Vector<String> vektorPrijmu;
    Vector <PLURecord> pluAllVectorFromServer;
    Vector <UserRecord> usersAllVectorFromServer;
    Vector <GLUheadRecord> gluHeadVectorSent;

    /**
     * Creates the logging tape once, when communication logging is enabled and no tape exists yet.
     * It also replaces the three static GLU vectors in MSkasa, so any contents they held before
     * are dropped.
     */
    public GLUclientTCP() {
        if (NetGluCommon.logovatKomunikaciNetGlu && NetGluCommon.kPaskaNetGlu == null) {
            NetGluCommon.kPaskaNetGlu = new NetGluKontrolniPaska(Nastaveni.tvorCestu(NetGluCommon.souborKontrolniPaskyNetGlu));
        }
        vektorPrijmu = new Vector<String>();
        pluAllVectorFromServer = new Vector <PLURecord>();
        usersAllVectorFromServer = new Vector <UserRecord>();
        gluHeadVectorSent = new Vector<GLUheadRecord>();
        MSkasa.gluAllVectorFromServer = new Vector <GLUitemRecord>();
        MSkasa.gluAllShortVectorToSend = new Vector <GLUshortRecord>();
        MSkasa.gluAllShortVector = new Vector <GLUshortRecord>();
    }

    /**
     * Returns 0 when connected, 1 when the server refused and 2 when no server was reached. A
     * first attempt that gives 0 or 1 is returned as is. Only a result of 2 triggers the address
     * scan and a second attempt. Only that second, successful attempt sends the android id and
     * sets spojeniJeOK.
     */
    int provedPripojeni (boolean sHlasenim) {
        int rett = 2;
        if (stanovParametry()) {
            rett = createClient(true);
        }
        // Closes any half-open socket before scanning, so that the retry starts with fresh
        // streams.
        if (rett == 2) {
            closeClient(false);
            FindAllIpAdresses inputs;
            inputs = new FindAllIpAdresses(GLUserverFor1Client.portNumber, 1000, true);
            if (inputs.findAddress != null) {
                // Stores the found address in the shared settings, so that later connections go
                // straight to it.
                Nastaveni.serverGluHostName = inputs.findAddress;
                if (stanovParametry()) {
                    rett = createClient(true);
                }
                if (rett == 0) {
                    sendMessageAndReceiveAnswer("androididsending:" + MainActivity.androidID);
                    MainActivity.spojeniJeOK = true;
                    return 0;
                }
                else {
                    closeClient(false);
                    return rett;
                }
            }
            else {
                return 2;
            }
        }
        else {
            return rett;
        }
    }

    /**
     * Resolves Nastaveni.serverGluHostName into inet. On an unknown host it logs through err and
     * returns false, leaving inet as it was.
     */
    boolean stanovParametry() {
        boolean ret;
        try {
            inet = InetAddress.getByName(Nastaveni.serverGluHostName);
            ret = true;
        }
        catch (UnknownHostException ex) {
            new err(GLUclientTCP.class.getName(), ex, null, false, 1746);
            ret = false;
        }
        return ret;
    }

    /**
     * Picks the id for the next request; the cast truncates, giving 0 to 99999998.
     */
    void generujIdentifInt() {
        identif = (int) (Math.random() * 99999999);
    }

    /**
     * Also stores the formatted id in the static identifStr, which vlozIdentifClient then inserts.
     */
    String generujIdentifStr() {
        return identifStr = "#" + Integer.toString(identif) + "#";
    }

    /**
     * Drops the first and last character of the token and compares the number left with identif.
     * For example, "#4321#" gives 4321.
     */
    boolean jeStejnyIdentif (String str) {
        int identifVal;
        String idStr = str.substring(1,str.length()-1);
        identifVal = Integer.valueOf(idStr);
        return identifVal == identif;
    }

    /**
     * Returns the reply with its "#id#" token removed when the id matches the current request, and
     * null otherwise. For example, with identif 4321, "okay:#4321#" becomes "okay:" and identif
     * becomes -1. A line with no '#', or with '#' as its first character, gives null.
     */
    String souhlasiIdentif (String command) {
        if (command == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(command);
        int indexFrom = sb.indexOf("#");
        if (indexFrom > 0) {
            int indexTo = sb.indexOf("#", indexFrom + 1);
            String myIdentif = sb.substring(indexFrom, indexTo + 1);
            if (jeStejnyIdentif(myIdentif)) {
                identif = -1;
                return new String(sb.delete(indexFrom, indexTo + 1));
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }

    // inserts a fresh random request id right after the first ':' of the command
    String vlozIdentifClient (String command) {
        StringBuilder sb = new StringBuilder(command) ;
        generujIdentifInt();
        generujIdentifStr();
        int indexWhere = sb.indexOf(":");
        if (indexWhere < 0) return "";
        sb.insert(indexWhere + 1, identifStr);
        return new String(sb);
    }

    /**
     * Returns 0 on success, 1 when the server answered "refused:" (result -99) and 2 on any other
     * failure. A new Socket is made on each call, with a 1000 ms connect timeout and soTimeout for
     * reads.
     */
    int createClient (boolean sHlasenim) {
        boolean ret;
        try {
            clientSocket = new Socket();
            InetSocketAddress isa = new InetSocketAddress(inet, GLUserverFor1Client.portNumber);
            clientSocket.connect(isa, 1000);
            clientSocket.setSoTimeout(soTimeout);
            out = clientSocket.getOutputStream();
            in = new BufferedReader(new InputStreamReader(clientSocket.getInputStream(), "CP1250"));
            System.out.println("Input and output client streams created ");
        }
        catch (UnknownHostException ex) {
            new err(GLUclientTCP.class.getName(), ex, "GLUclient nenašel hostitele.", false, 1756);
            return 2;
        }
        catch (IOException e) {
            Prms.kPaska.pis("Obvyklý GLU server není dostupný.");
            return 2;
        }
        // The handshake goes through the normal request path, so its reply also sets result.
        ret = sendMessageAndReceiveAnswer("hello:" + Nastaveni.cisloStanice);
        if (!ret) {
            if (result == -99) {
                // An alert needs both sHlasenim and a first refusal in this process.
                if (zobrazenoOdmitnuti++ == 0 && sHlasenim) {
                    MSkasa.mainActivity.showAlertDialog("Server aktivně odmítl připojení");
                }
                return 1;
            }
            Prms.kPaska.pis("GLUclient nebyl vytvořen.");
            return 2;
        }
        else {
            Prms.kPaska.pis("GLUclient vytvořen.");
            return 0;
        }
    }

    /**
     * When sendMess is true, "bye:" is sent first, while the streams are still open. Only out is
     * set to null afterwards, so later sends return false; in and clientSocket keep their
     * references.
     */
    void closeClient (boolean sendMess) {
        boolean somethingClosed = false;
        if (sendMess) {
            sendMessageAndReceiveAnswer("bye:");
        }
        try {
            if (clientSocket != null) {
                clientSocket.close();
                somethingClosed = true;
            }
            if (out != null) {
                out.close();
                out = null;
                somethingClosed = true;
            }
            if (in != null) {
                in.close();
                somethingClosed = true;
            }
        }
        catch (IOException ex) {
            new err(GLUclientTCP.class.getName(), ex, "Chyba ukončení GLUclienta.", false, 1758);
        }
        if (somethingClosed)Prms.kPaska.pis("Ukončen GLUclient.");
    }

    boolean askForBigTextFile() {
        return sendMessageAndReceiveAnswer("bigtextfilenameplease:");
    }

    /**
     * Runs in two steps: the name reply sets rcvSmallFileName, and the body reply then writes that
     * file. The body is requested only if the first step succeeded. The name is closed by '>'.
     */
    boolean askForSmallTextFile(String fileName) {
        boolean rett;
        rett = sendMessageAndReceiveAnswer("smalltextfilenameplease:" + fileName + ">");
        if (rett) {
            rett = sendMessageAndReceiveAnswer("smalltextfilebodyplease:");
        }
        return rett;
    }

    /**
     * Sends one command and handles one reply. It returns true only when a reply was read and
     * vykonejPrikaz returned a non-negative code. If no line with the current id is in the queue,
     * the reply is an empty string, which dispatches as 0.
     */
    boolean sendMessageAndReceiveAnswer(String str) {
        int waited = 0;
        // Waits up to 101 calls of Datum.sleep(2) for another request to finish, then goes on
        // regardless.
        while (gluNetBusy > 0) {
            Datum.sleep(2);
            if (waited++ > 100) {
                break;
            }
        }
        gluNetBusy++;

        String sGetter;
        boolean ret;
        // A null command is sent as a bare newline, and a newline is added to any command that
        // lacks one.
        if (str == null) str = "";
        if (!str.endsWith(newLine)) {
            str += newLine;
        }
        ret = sendMessage(str);
        if (ret) {
            sGetter = receiveMessage() ;
            if (sGetter != null) {
                while (sGetter.endsWith(newLine)) {
                    sGetter = sGetter.substring(0, sGetter.length() - 1);
                }
                if ((result = vykonejPrikaz(sGetter)) < 0) {
                    return false;
                }
                else {
                    gluNetBusy = 0;
                    return true;
                }
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Each call makes a new id, so a reply to an earlier request no longer matches.
     */
    boolean sendMessage(String str) {
        String mess = vlozIdentifClient(str);
        if (out != null) {
            try {
                out.write(mess.getBytes("CP1250"));

                if (NetGluCommon.logovatKomunikaciNetGlu) {
                    NetGluCommon.kPaskaNetGlu.pis("> ", mess, false);
                }
                return true;
            }
            catch (IOException ex) {
                new err(GLUclientTCP.class.getName(), ex, "", false, 1719);
                if (NetGluCommon.logovatKomunikaciNetGlu) {
                    NetGluCommon.kPaskaNetGlu.pis("> ", "chyba při odeslání", false);
                }
                netError = true;
                return false;
            }
        }
        else return false;
    }

    /**
     * Reads at most one line and returns the queue size. readLine gives null at end of stream, and
     * that null is queued like any other line. A timeout queues the text "timeout". Other I/O
     * errors only raise pocetChybPrijmu.
     */
    int receiveString() {
        String str;
        if (in == null) return 0;
        try {
            str = in.readLine();
            vektorPrijmu.add(str);
            if (NetGluCommon.logovatKomunikaciNetGlu) {
                NetGluCommon.kPaskaNetGlu.pis("< ", str, true);
            }
        }
        catch (SocketTimeoutException e) {
            vektorPrijmu.add("timeout");
            if (NetGluCommon.logovatKomunikaciNetGlu) {
                NetGluCommon.kPaskaNetGlu.pis("< ", "timeout", true);
            }
            return vektorPrijmu.size();
        }
        catch (IOException e) {
            pocetChybPrijmu++;
            if (NetGluCommon.logovatKomunikaciNetGlu) {
                NetGluCommon.kPaskaNetGlu.pis("< ", "chyba při příjmu", true);
            }
        }
        return vektorPrijmu.size();
    }

    // returns the first received line carrying the current request id, with the id stripped
    String receiveMessage() {
        if (in == null) return null;
        if (vektorPrijmu.size() == 0) receiveString();
        if (vektorPrijmu.size() > 0) {
            String mess;
            for (int i = 0; i < vektorPrijmu.size(); i++) {
                mess = vektorPrijmu.get(i);
                mess = souhlasiIdentif(mess);
                if (mess != null) {
                    vektorPrijmu.remove(i);
                    return mess;
                }
                else {
                    if (identif >= 0) vektorPrijmu.remove(i);
                }
            }
            return "";
        }
        return "";
    }

    /**
     * infoOnly chooses between the "gluinfoplease:" and "gluplease:" commands for account ucet.
     */
    boolean askForOneGlu (int ucet, boolean infoOnly) {
        boolean rett;
        if (infoOnly) {
            rett = sendMessageAndReceiveAnswer("gluinfoplease:" + ucet);
        }
        else {
            rett = sendMessageAndReceiveAnswer("gluplease:" + ucet);
        }
        return rett;
    }

    /**
     * Returns true only if the server answered "okay:". Any other handled reply leaves result at
     * 0, and no reply leaves it at -1.
     */
    boolean sendGluIsBusy (int ucet, boolean busy) {
        result = -1;
        if (busy) {
            sendMessageAndReceiveAnswer("setbusyplease:" + ucet);
        }
        else {
            sendMessageAndReceiveAnswer("clearbusyplease:" + ucet);
        }
        return result == OK;
    }

    boolean askForPrintToKT () {
        result = -1;
        sendMessageAndReceiveAnswer("printtoktplease:");
        return result == OK;
    }

    /**
     * The PLU record is sent inline as the line produced by TabulkaPLU.tvorRadekPluSb.
     */
    boolean askForReceivingOnePlu (PLURecord plur) {
        String sendStr;
        String plustr;
        result = -1;
        sendStr = "oneplureceiveplease:";
        plustr = TabulkaPLU.tvorRadekPluSb(plur);
        sendStr += plustr;
        sendMessageAndReceiveAnswer(sendStr);
        return result == OK;
    }

    boolean askForGluHeadVector () {
        return sendMessageAndReceiveAnswer("gluheadvectorplease:");
    }

    boolean askForAllGluVector () {
        return sendMessageAndReceiveAnswer("allglufullinfoplease:");
    }

    boolean askForAllPluVector () {
        return sendMessageAndReceiveAnswer("allpluplease:");
    }

    boolean askForAllUsersVector () {
        return sendMessageAndReceiveAnswer("allusersplease:");
    }

    boolean askForPartOfPluFile () {
        return sendMessageAndReceiveAnswer("partofpluplease:");
    }

    boolean askForShortGluInfoVector () {
        return sendMessageAndReceiveAnswer("allglushortinfoplease:");
    }

    boolean askForServerRequest () {
        return sendMessageAndReceiveAnswer("requestplease:");
    }

    /**
     * Tests a bit and clears it. For example, with requestReceived 130 (128 + 2), isRequestFor(2)
     * returns true and leaves 128, and a second call returns false.
     */
    static boolean isRequestFor (int mask) {
        if ((GLUclientTCP.requestReceived & mask) != 0) {
            GLUclientTCP.requestReceived &= ~mask;
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Does nothing unless the connection is marked OK and both streams exist. Unless necekej is
     * set, it polls gluNetBusy up to 101 times before asking. The request goes through the shared
     * MSkasa.gluclienttcp instance.
     */
    void stahniPlu (boolean necekej) {
        if (MainActivity.spojeniJeOK && out != null && in != null) {
            int fl = 100;
            if (!necekej) {
                do {
                    if (MSkasa.gluclienttcp.gluNetBusy <= 0) {
                        break;
                    }
                    Datum.sleep(2);
                    fl--;
                }
                while (fl >= 0);
            }
            MSkasa.gluclienttcp.askForAllPluVector();
        }
    }

    /**
     * menu 1 fetches MENU.DAT and menu 2 fetches MENU2.DAT; any other value sends nothing after
     * the wait.
     */
    void stahniMenu (int menu, boolean necekej) {
        if (MainActivity.spojeniJeOK && out != null && in != null) {
            int fl = 100;
            if (!necekej) {
                do {
                    if (MSkasa.gluclienttcp.gluNetBusy <= 0) {
                        break;
                    }
                    Datum.sleep(2);
                    fl--;
                }
                while (fl >= 0);
            }
            if (menu == 1) {
                MSkasa.gluclienttcp.askForSmallTextFile("MENU.DAT");
            }
            if (menu == 2) {
                MSkasa.gluclienttcp.askForSmallTextFile("MENU2.DAT");
            }
        }
    }

    /**
     * Uses the same guarded wait before asking for the user list, whose reply overwrites
     * USERS.dat.
     */
    void stahniUsers (boolean necekej) {
        if (MainActivity.spojeniJeOK && out != null && in != null) {
            int fl = 100;
            if (!necekej) {
                do {
                    if (MSkasa.gluclienttcp.gluNetBusy <= 0) {
                        break;
                    }
                    Datum.sleep(2);
                    fl--;
                }
                while (fl >= 0);
            }
            MSkasa.gluclienttcp.askForAllUsersVector();
        }
    }

    /**
     * Uses the same guarded wait. The head vector reply replaces MSkasa.gluHeadVector only if it
     * differs.
     */
    void stahniAllGluHead (boolean necekej) {
        if (MainActivity.spojeniJeOK && out != null && in != null) {
            int fl = 100;
            if (!necekej) {
                do {
                    if (MSkasa.gluclienttcp.gluNetBusy <= 0) {
                        break;
                    }
                    Datum.sleep(2);
                    fl--;
                }
                while (fl >= 0);
            }
            MSkasa.gluclienttcp.askForGluHeadVector();
        }
    }

    /**
     * Uses the same guarded wait. The short info reply fills MSkasa.gluAllShortVectorToSend unless
     * the server reports no change.
     */
    void stahniGluheadAShortInfo (boolean necekej) {
        if (MainActivity.spojeniJeOK && out != null && in != null) {
            int fl = 100;
            if (!necekej) {
                do {
                    if (MSkasa.gluclienttcp.gluNetBusy <= 0) {
                        break;
                    }
                    Datum.sleep(2);
                    fl--;
                }
                while (fl >= 0);
            }
            MSkasa.gluclienttcp.askForShortGluInfoVector();
        }
    }

    /**
     * Uses the same guarded wait. The full GLU reply is saved only when it differs from
     * MSkasa.gluAllVector.
     */
    void stahniAllGlu (boolean necekej) {
        if (MainActivity.spojeniJeOK && out != null && in != null) {
            int fl = 100;
            if (!necekej) {
                do {
                    if (MSkasa.gluclienttcp.gluNetBusy <= 0) {
                        break;
                    }
                    Datum.sleep(2);
                    fl--;
                }
                while (fl >= 0);
            }
            MSkasa.gluclienttcp.askForAllGluVector();
        }
    }

    /**
     * Compares position by position through gluutilsnet, so two vectors holding the same records
     * in a different order count as different.
     */
    boolean vektoryJsouShodne (Vector <GLUitemRecord> vec1, Vector <GLUitemRecord> vec2) {
        if (vec1.size() != vec2.size()) return false;
        for (int i = 0; i < vec1.size(); i++) {
            if (!MSkasa.gluutilsnet.vektoryGluJsouShodne(vec1.get(i), vec2.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works on MSkasa.gluutilsnet.gluHeadVectorSent, not on this instance's field. With plnaKopie,
     * a differing vector is saved and adopted as the same object, not a copy, and the method
     * reports whether it changed. Without it, each sent record updates inUse and soucetKc on the
     * first local record with the same cisloUctu. Accounts that exist on only one side are
     * ignored.
     */
    boolean zpracujGluHeadVector (boolean plnaKopie) {
        GLUheadRecord gluheadrec;
        int zmena = 0;
        if (plnaKopie) {
            if (gluHeadVectoryJsouShodne(MSkasa.gluutilsnet.gluHeadVectorSent, MSkasa.gluHeadVector)) {
                return false;
            }
            else {
                MSkasa.gluutilsnet.ulozNaDiskGluHeadVektor(MSkasa.gluutilsnet.gluHeadVectorSent);
                MSkasa.gluHeadVector = MSkasa.gluutilsnet.gluHeadVectorSent;
                return true;
            }
        }
        else {
            for (int i = 0; i < MSkasa.gluutilsnet.gluHeadVectorSent.size(); i++) {
                gluheadrec = MSkasa.gluutilsnet.gluHeadVectorSent.get(i);
                for (int j = 0; j < MSkasa.gluHeadVector.size(); j++) {
                    if (MSkasa.gluHeadVector.elementAt(j).cisloUctu == gluheadrec.cisloUctu) {
                        if (MSkasa.gluHeadVector.elementAt(j).inUse != gluheadrec.inUse) {
                            zmena++;
                            MSkasa.gluHeadVector.elementAt(j).inUse = gluheadrec.inUse;
                        }
                        if (MSkasa.gluHeadVector.elementAt(j).soucetKc != gluheadrec.soucetKc) {
                            zmena++;
                            MSkasa.gluHeadVector.elementAt(j).soucetKc = gluheadrec.soucetKc;
                        }

                        break;
                    }
                }
            }
        }
        return zmena != 0;
    }

    /**
     * Order-sensitive comparison using GLUheadRecord.isEqualTo.
     */
    boolean gluHeadVectoryJsouShodne (Vector <GLUheadRecord> vec1, Vector <GLUheadRecord> vec2) {
        if (vec1.size() != vec2.size()) return false;
        for (int i = 0; i < vec1.size(); i++) {
            if (!vec1.elementAt(i).isEqualTo(vec2.elementAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same order-sensitive check as vektoryJsouShodne, but it compares items through
     * MSkasa.gluutils.
     */
    boolean gluVectoryJsouShodne (Vector <GLUitemRecord> vec1, Vector <GLUitemRecord> vec2) {
        if (vec1.size() != vec2.size()) return false;
        for (int i = 0; i < vec1.size(); i++) {
            if (!MSkasa.gluutils.vektoryGluJsouShodne(vec1.elementAt(i), vec2.elementAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses one ';'-separated head record of 13 fields in a fixed order, and returns null when
     * there are fewer. String.split drops trailing empty fields, so empty fields at the end lower
     * the count. Fields after the thirteenth are ignored. A value above 0 in field 12 sets inUse.
     */
    public GLUheadRecord nactiGLUHeaderRecordForNet (String line) {
        int index = 0;
        GLUheadRecord record = new GLUheadRecord();
        String[] vstup = line.split(";");
        if (vstup.length < 13) {
            return null;
        }
        record.cisloUctu = Utils.vratInteger(vstup[index++]);
        record.jmenoUctu = vstup[index++];
        record.mistnost = Utils.vratInteger(vstup[index++]);
        record.poziceX = Utils.vratInteger(vstup[index++]);
        record.poziceY = Utils.vratInteger(vstup[index++]);
        record.rozmerX = Utils.vratInteger(vstup[index++]);
        record.rozmerY = Utils.vratInteger(vstup[index++]);
        record.privat = Utils.vratInteger(vstup[index++]);
        record.obsluha = Utils.vratInteger(vstup[index++]);
        record.soucetKc = Utils.vratInteger(vstup[index++]);
        record.station = Utils.vratInteger(vstup[index++]);
        record.inUse = Utils.vratInteger(vstup[index++]) > 0;
        record.rezerva1 = Utils.vratInteger(vstup[index++]);
        return record;
    }

    /**
     * Accepts a path only if one of its canonical ancestors equals the canonical folder in which
     * Nastaveni.tvorCestu places a file of the same name. For example, if tvorCestu("a.txt") is
     * /app/data/a.txt, then /app/data/sub/a.txt passes and /tmp/a.txt does not. Null, empty or
     * unresolvable paths are rejected.
     */
    private static boolean lziVSlozceAplikace(String cesta) {
        if (cesta == null || cesta.length() == 0) return false;
        try {
            File target = new File(cesta).getCanonicalFile();
            File base = Nastaveni.tvorCestu(target.getName()).getCanonicalFile().getParentFile();
            if (base == null) return false;
            for (File dir = target.getParentFile(); dir != null; dir = dir.getParentFile()) {
                if (dir.equals(base)) return true;
            }
            return false;
        }
        catch (IOException e) {
            return false;
        }
    }

    /**
     * heartBeat is raised before sending, and only a "keepaliveresponse:" reply sets it back to 0.
     * The result is therefore true only when this very beat was answered. A lost answer leaves the
     * counter above 0, so spojeniJeOK becomes false.
     */
    boolean doOneHeartBeat () {
        heartBeat++;
        boolean ret = sendMessageAndReceiveAnswer("keepaliveplease:");
        MainActivity.spojeniJeOK = (ret && heartBeat == 0);
        return MainActivity.spojeniJeOK;
    }

    /**
     * Dispatches a reply by prefix, testing the prefixes in order. It returns OK, -99 or -1 as
     * described for result, and 0 otherwise. A null reply, a "timeout" and unknown prefixes all
     * return 0, which callers count as success.
     */
    int vykonejPrikaz(String data) {
        String mess = "";
        if (data == null) {
            return 0;
        }
        else
        if (data.startsWith("okay:")) {
            return OK;
        }
        else
        if (data.startsWith("refused:")) {
            return -99;
        }
        else
        if (data.startsWith("timeout")) {
            return 0;
        }
        else
        if(data.startsWith("keepaliveresponse:")) {
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            heartBeat = 0;
            return 0;
        }
        else
        if(data.startsWith("gluheadvectorsending:")) {
            // Head records are separated by '@'. The local head vector is replaced by a copy, and
            // saved to disk, only when it is missing or differs.
            boolean jeStejny = true;
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String command = data.substring(pos + 1);
            gluHeadVectorSent.removeAllElements();
            String[] vstup = command.split("@");
            for (int i = 0; i < vstup.length; i++) {
                GLUheadRecord gluheadrec = nactiGLUHeaderRecordForNet(vstup[i]);
                gluHeadVectorSent.add(gluheadrec);
            }
            if (MSkasa.gluHeadVector == null) {
                MSkasa.gluHeadVector = new Vector<GLUheadRecord>(gluHeadVectorSent);
                MSkasa.gluutils.ulozNaDiskGluHeadVektor(MSkasa.gluHeadVector);
            }
            else {
                jeStejny = gluHeadVectoryJsouShodne(MSkasa.gluHeadVector, gluHeadVectorSent);
                if (!jeStejny) {
                    MSkasa.gluHeadVector = new Vector<GLUheadRecord>(gluHeadVectorSent);
                    MSkasa.gluutils.ulozNaDiskGluHeadVektor(MSkasa.gluHeadVector);
                }
            }
            return 0;
        }
        else if (data.startsWith("isbusysending:")) {
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            MSkasa.gluutilsnet.ucetBylNacten = false;
            ucetJeBusy = true;
            return 0;
        }
        else
        if (data.startsWith("isnotbusysending:")) {
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            MSkasa.gluutilsnet.ucetBylNacten = true;
            ucetJeBusy = false;
            return 0;
        }
        else
        if (data.startsWith("glunotexist:")) {
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String cisloStr = data.substring(pos + 1);
            // Tells the user that the account number following the colon does not exist on the
            // server.
            new DialogBox2("Účet " + cisloStr + " není na serveru založen.");
            MSkasa.gluutilsnet.ucetBylNacten = false;
            return 0;
        }
        else
        if (data.startsWith("gluvector:")) {
            // Everything up to the first '>' after the colon is discarded; the items follow,
            // separated by "gluitem:". For example, "gluvector:12>gluitem:Agluitem:B" splits into
            // "", "A" and "B"; the empty piece is skipped, which leaves two records.
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String command = data.substring(pos + 1);
            int pos2 = command.indexOf(">");
            if (pos2 < 0) return -1;
            command = command.substring(pos2 + 1);
            if (MSkasa.jedenUcetGluVector == null) {
                MSkasa.jedenUcetGluVector = new Vector <GLUitemRecord>();
            }
            MSkasa.jedenUcetGluVector.removeAllElements();
            String[] itemsStr = command.split("gluitem:");
            for (int i = 0; i < itemsStr.length; i++) {
                if (itemsStr[i].length() != 0) {
                    GLUitemRecord glurec = MSkasa.gluutils.nactiGLUItemRecord(itemsStr[i]);
                    MSkasa.jedenUcetGluVector.add(glurec);
                }
            }
            MSkasa.gluutilsnet.ucetBylNacten = true;
            Prms.kPaska.pis(mess);
            return 0;
        }
        else
        if (data.startsWith("allglufullvectorsending:")) {
            // Items are separated by "gluitem:". The local full vector is replaced by a copy, and
            // saved, only when it is missing or differs from the received one.
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String command = data.substring(pos + 1);
            MSkasa.gluAllVectorFromServer.removeAllElements();
            String[] itemsStr = command.split("gluitem:");
            for (int i = 0; i < itemsStr.length; i++) {
                if (itemsStr[i].length() != 0) {
                    GLUitemRecord glurec = MSkasa.gluutils.nactiGLUItemRecord(itemsStr[i]);
                    MSkasa.gluAllVectorFromServer.add(glurec);
                }
            }
            boolean jeStejny = true;
            if (MSkasa.gluAllVector == null) {
                MSkasa.gluAllVector = new Vector<GLUitemRecord>(MSkasa.gluAllVectorFromServer);
                MSkasa.gluutils.ulozGluAllVektorNet();
            }
            else {
                jeStejny = gluVectoryJsouShodne(MSkasa.gluAllVector, MSkasa.gluAllVectorFromServer);
                if (!jeStejny) {
                    MSkasa.gluAllVector = new Vector<GLUitemRecord>(MSkasa.gluAllVectorFromServer);
                    MSkasa.gluutils.ulozGluAllVektorNet();
                }
            }
            return 0;
        }
        else
        if (data.startsWith("allglushortvectorsending:")) {
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String command = data.substring(pos + 1);
            // "nochange:" in any letter case keeps the previous short vector. Otherwise the
            // records, separated by '@', replace it.
            if (command.equalsIgnoreCase("nochange:")) {
                return 0;
            }
            MSkasa.gluAllShortVectorToSend.removeAllElements();
            String[] itemsStr = command.split("@");
            for (int i = 0; i < itemsStr.length; i++) {
                if (itemsStr[i].length() != 0) {
                    GLUshortRecord shortrec = MSkasa.gluutils.nactiGLUshortItemRecord(itemsStr[i]);
                    MSkasa.gluAllShortVectorToSend.add(shortrec);
                }
            }
            return 0;
        }
        else
        if (data.startsWith("alluserssending:")) {
            // Users are separated by "user:". They replace MSkasa.userVector with a copy, which is
            // then written to USERS.dat.
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String command = data.substring(pos + 1);
            usersAllVectorFromServer.removeAllElements();
            String[] itemsStr = command.split("user:");
            for (int i = 0; i < itemsStr.length; i++) {
                if (itemsStr[i].length() != 0) {
                    UserRecord userrec = MSkasa.gluutils.nactiUSERItemRecord(itemsStr[i]);
                    usersAllVectorFromServer.add(userrec);
                }
            }
            MSkasa.userVector = new Vector <UserRecord>(usersAllVectorFromServer);

            MSkasa.ulozUsers(Nastaveni.tvorCestu("USERS.dat"), MSkasa.userVector);
            return 0;
        }
        else
        if (data.startsWith("allplusending:")) {
            // PLU records are separated by "plu:". MSkasa.pluVector is replaced by a copy in
            // either case and then written to PLU.dat.
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String command = data.substring(pos + 1);
            pluAllVectorFromServer.removeAllElements();
            String[] itemsStr = command.split("plu:");
            for (int i = 0; i < itemsStr.length; i++) {
                if (itemsStr[i].length() != 0) {
                    PLURecord plurec = MSkasa.gluutils.nactiPLUItemRecord(itemsStr[i]);
                    pluAllVectorFromServer.add(plurec);
                }
            }
            if (MSkasa.pluVector == null) {
                MSkasa.pluVector = new Vector <PLURecord>(pluAllVectorFromServer);
            }
            else {
                MSkasa.pluVector = new Vector <PLURecord>(pluAllVectorFromServer);
            }
            TabulkaPLU.ulozPLU(Nastaveni.tvorCestu("PLU.dat"), MSkasa.pluVector);
            return 0;
        }
        else
        if (data.startsWith("partofpluvectorsending:")) {
            // Accepted with a well-formed prefix, but the payload is not used.
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            return 0;
        }
        else if(data.startsWith("bigtextfileendsending:")) {
            // Ends the big file exchange: unlike the line branch, it asks for no further line.
            if (NetGluCommon.logovatKomunikaciNetGlu) {
                NetGluCommon.kPaskaNetGlu.pis("Byl přenesen soubor ", rcvSmallFileName, true);
            }
            return 0;
        }
        else if(data.startsWith("bigtextfilenamesending:")) {
            // The target path is checked before anything is deleted, and a rejected path clears
            // rcvSmallFileName. The existing file is deleted so that the following lines are
            // appended to an empty file. The first line is then requested with a fresh id, and its
            // answer is not read in this call.
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String command = data.substring(pos+1);
            if (!lziVSlozceAplikace(command)) {
                rcvSmallFileName = null;
                return -1;
            }
            rcvSmallFileName = new String(command);
            File file = new File(rcvSmallFileName);
            file.delete();
            sendMessage("bigtextfilelineplease:" + newLine);
            return 0;
        }
        else if(data.startsWith("bigtextfilelinesending:")) {
            // Checks the stored name again on each line, appends the line to the file, and
            // requests the next one.
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String command = data.substring(pos + 1);
            if (!lziVSlozceAplikace(rcvSmallFileName)) return -1;
            File file = new File(rcvSmallFileName);
            Soubor.pripisDoSouboru(file, command, true);
            sendMessage("bigtextfilelineplease:" + newLine);
            return 0;
        }
        else if(data.startsWith("smalltextfilenamesending:")) {
            // The name is stored as received; it is checked only when the body arrives.
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String command = data.substring(pos + 1);
            rcvSmallFileName = new String(command);
            return 0;
        }
        else if(data.startsWith("smalltextfilebodysending:")) {
            // The name is resolved through Nastaveni.tvorCestu and checked before writing. The
            // body is a single string written with the separator argument "\\|". gluNetBusy is
            // reset here because this reply completes the small-file exchange.
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String command = data.substring(pos + 1);
            if (rcvSmallFileName == null || !lziVSlozceAplikace(Nastaveni.tvorCestu(rcvSmallFileName).getPath())) return -1;
            Soubor.zapisJedenStringDoSouboru(Nastaveni.tvorCestu(rcvSmallFileName), command, "\\|");
            gluNetBusy = 0;
            return 0;
        }
        else if(data.startsWith("requestis:")) {
            // Overwrites the whole bitmask instead of adding to it, so bits that isRequestFor has
            // not consumed are lost.
            int pos = data.indexOf(':');
            if (pos < 0) return -1;
            String cisloStr = data.substring(pos + 1);
            GLUclientTCP.requestReceived = Utils.vratInteger(cisloStr);
            return 0;
        }
        return 0;
    }
}
