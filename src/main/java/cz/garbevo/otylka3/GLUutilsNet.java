/*
 * Manages account (GLU) items and headers on a client station that talks to a server. One
 * account's items are fetched through MSkasa.gluclienttcp, turned into receipt rows and priced.
 * When the account is parked or settled, its items go back as a single text message. Shared state
 * lives in MSkasa static fields: gluAllVector holds items, gluHeadVector holds headers with cached
 * totals, and each change to gluAllVector bumps MSkasa.pocetZmenGluAllVector. The static
 * ucetBylNacten flag records whether the last account fetch succeeded.
 */
package cz.garbevo.otylka3;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

public class GLUutilsNet extends GLUutilsCommon implements GLUutilsIntf {

    Vector<GLUitemRecord> ucetGluVectorNet;
    int[] seznamUctu;
    Vector<GLUheadRecord> gluHeadVectorSent;
    static Datum casPoslednihoNastaveniPartOfPlu;
    static final String jmenoSouboruPartOfPlu = "PLUpart.akt";
    static File souborPartOfPlu;
    /**
     * Static and shared by all instances: set true after a successful fetch into receipt rows,
     * false after a failed one, and reported by ucetJeDostupny.
     */
    static boolean ucetBylNacten = false;

    
    /**
     * Fills the inherited file fields and the static PLU-part file. Each new instance also resets
     * the static timestamp casPoslednihoNastaveniPartOfPlu.
     */
    public GLUutilsNet() {
        souborGlus = Nastaveni.tvorCestu("glu.dat");
        souborGluHeaders = Nastaveni.tvorCestu("gluhead.dat");
        souborGluHeadersCopy = Nastaveni.tvorCestu("gluheadcopy.dat");
        souborPartOfPlu = Nastaveni.tvorCestu(GLUutilsNet.jmenoSouboruPartOfPlu);
        ucetGluVectorNet = new Vector<GLUitemRecord>();
        gluHeadVectorSent = new Vector<GLUheadRecord>();
        casPoslednihoNastaveniPartOfPlu = new Datum();
    }

    @Override
    public long vratCastkuZaUcet(Vector<GLUitemRecord> vektor) {
        long castka = 0;
        if (vektor == null) return 0;
        obsluha = 0;
        if (vektor.size() > 0) {
            obsluha = vektor.elementAt(0).majitelUctu;
        }
        for (int i=0; i < vektor.size(); i++) {
            GLUitemRecord record = vektor.elementAt(i);
            castka += record.getCastka();
        }
        return castka;
    }
    
    @Override
    public long vratCastkuZaUcetVypocti (int cisloUctu) {
        // Recomputes the total from the items in MSkasa.gluAllVector instead of reading the cached
        // header total, so it also refreshes obsluha.
        return vratCastkuZaUcet(vratVektorGluJednohoUctu(MSkasa.gluAllVector, cisloUctu)); //pomalejsi varianta
    }

    @Override
    public long vratCastkuZaUcetZeShortInfo(int cisloUctu) {//castka se bere z short infa
        Iterator<GLUshortRecord> iter = MSkasa.gluAllShortVectorToSend.iterator();
        while(iter.hasNext()) {
            GLUshortRecord shortrec = iter.next();
            if (shortrec.cisloUctu == cisloUctu) return shortrec.celkovaCastka;
        }
        return 0;
    }
    
    @Override
    public boolean odlozUcet(Vector<GLUitemRecord> jedenUcetGluVector, int cisloUctu) {
        if (jedenUcetGluVector == null) return false;
        int drivejsiMajitelPolozek = nastavPriznakOdlozeno(jedenUcetGluVector);
        if (drivejsiMajitelPolozek<0) drivejsiMajitelPolozek = PristupovaPrava.prihlasenaObsluha; //majitel neznamy, nastavim prihlasenou obsluhu
        //nastavim ve vsech polozkach, kdo je majitel teto jiz odlozene polozky
        for (int i=0; i<jedenUcetGluVector.size(); i++) {
            GLUitemRecord glurec = jedenUcetGluVector.elementAt(i);
            glurec.majitelUctu = drivejsiMajitelPolozek;
        }
        // Reset before sending so the check below reflects only this send. Only a reply of OK
        // counts as success.
        GLUclientTCP.result = -1;
        odesliGluVectorNaServer(jedenUcetGluVector, cisloUctu);
        Prms.kPaska.pis("Odložen účet " + cisloUctu);
        return (GLUclientTCP.result == GLUclientTCP.OK)? true : false; //uspech jen pri odpovedi serveru 77
    }

    @Override
    public boolean odlozUcetDemo(int cisloUctu) {
        // Always reports failure.
        return false;
    }

    @Override
    public Vector<PRDRecord> vratVektorPrdJednohoUctu(int cisloUctu, Vector<GLUitemRecord> vektorPridani, boolean infoOnly, boolean shift) {
        MSkasa.ucetPrdVector = new Vector<PRDRecord>();
        Vector<GLUitemRecord> vektorGlu = vratVektorGluJednohoUctu(cisloUctu, infoOnly);
        // On a failed read it returns a fresh empty vector, leaves MSkasa.ucetPrdVector empty and
        // clears ucetBylNacten.
        if (vektorGlu ==null) {
            ucetBylNacten = false;
            return new Vector<PRDRecord>();
        }
        if (Nastaveni.kumulovaneZobrazeni) {
            vektorGlu = kumulujVektor(vektorGlu);
        }
        if (vektorPridani!=null) vektorGlu.addAll(vektorPridani);
        if (shift==true && !Nastaveni.kumulovaneZobrazeni) {
            vektorGlu = kumulujVektor(vektorGlu);
        }
        Iterator<GLUitemRecord> iter = vektorGlu.iterator(); //vyrobim vektor PRD z GLU prirazenym konkretnimu uctu
        while(iter.hasNext()) {
            GLUitemRecord glurec = iter.next();
            PRDRecord prdrec = new PRDRecord(glurec);
            MSkasa.ucetPrdVector.add(prdrec);
        }
        // The same static flag as ucetBylNacten, reached through MSkasa.gluutilsnet.
        MSkasa.gluutilsnet.ucetBylNacten  = true;
        return MSkasa.ucetPrdVector;
    }
   
    
    
    @Override
    public boolean ucetJeDostupny() {
        return ucetBylNacten;
    }
    
    //infoOnly: ucet se nacita jen pro informaci
    @Override
    public Vector<GLUitemRecord> vratVektorGluJednohoUctu(int cisloUctu, boolean infoOnly) {
        // On success it returns the shared MSkasa.jedenUcetGluVector itself, not a copy; null
        // tells the caller the request failed.
        if (MSkasa.gluclienttcp.askForOneGlu(cisloUctu, infoOnly)) {
            return MSkasa.jedenUcetGluVector;
        } else {
            return null;
        }
    }

    public void nastavInUse(int cisloUctu, boolean inUse) {
        // The account number comes first, then the flag: account 12 set in use gives
        // glusetinuse:12>1. The server's answer is not checked.
        String message = "glusetinuse:" + cisloUctu + ">";
        if (inUse) {
            message += "1";
            MSkasa.gluclienttcp.sendMessageAndReceiveAnswer(message);
        } else {
            message += "0";
            MSkasa.gluclienttcp.sendMessageAndReceiveAnswer(message);
        }
      
    }

    @Override
    public synchronized int ulozGluAllVektorNet() {//vracim pocet ulozenych radku
        // Overwrites the glu file (append false) with the whole shared item vector, synchronized
        // with the other methods that change gluAllVector.
        return ulozGluVektor(MSkasa.gluAllVector, souborGlus,false);
    }

    @Override
    public int ulozGluAllVektor() {
        // Returns 0 without writing anything.
        return 0;
    }

    @Override
    public int ulozGluVektor(Vector<GLUitemRecord> vektor, File soubor, boolean append) {
        int i, pocetRadku = 0;
        BufferedWriter outp;
        try {
            outp = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(soubor, append), "CP1250"));
        } catch  (IOException ex) {
            new err(GLUutilsNet.class.getName(),ex,"Chyba souboru GLU", true, 1381);
            return -1;
        }
        String line = "";

        for(i=0; i<vektor.size(); i++) {
            GLUitemRecord record = vektor.get(i);
            line = tvorRadekGluItem(record);
            try {
                outp.write(line);
                outp.newLine();
                pocetRadku++;
            } catch (IOException ex) {
                new err(GLUutilsNet.class.getName(),ex,"Chyba při zápisu do souboru GLU", true, 1182);
                return -1;
            }
        }
        try {
            outp.close();
        } catch (IOException ex) {
            new err(GLUutilsNet.class.getName(),ex,"Chyba při zavírání souboru GLU", false, 1183);
            return -1;
        }
        return pocetRadku;
    }

    public synchronized void zrusUcetVeVektoruAllGlu(int cisloUctu) {
        GLUitemRecord glurec;
        // Removing through the iterator avoids ConcurrentModificationException while walking the
        // vector.
        Iterator<GLUitemRecord> iter = MSkasa.gluAllVector.iterator();
        while(iter.hasNext()) {
            glurec = iter.next();
            if(glurec.cisloUctu != cisloUctu) continue;
            iter.remove();
        }
        // The change counter goes up even when no item matched.
        MSkasa.pocetZmenGluAllVector++;
    }   

    @Override
    public void zrusUcetVeVektoruAllGlu(int cisloUctu, boolean castecnaPlatba) {
        Vector<GLUitemRecord> vektorGlu;
        if (castecnaPlatba) {
            vektorGlu = tvorVektorGluZVectoruPrd(MSkasa.vektorStvrzenkyPRD, true);//vytvorime zbyle neobsluzene polozky z vektoru PRD
        } else {
            vektorGlu = new Vector<GLUitemRecord>();//implicitni vektor je prazdny
        }
        odesliGluVectorNaServer(vektorGlu, cisloUctu);
    }

    @Override
    public void pridejPolozkyDoVektoruAllGlu(Vector<GLUitemRecord> vektor) { //z prijateho vektoru jednoho uctu
        if (vektor == null) return;
        MSkasa.gluAllVector.removeAllElements();
        MSkasa.gluAllVector.addAll(vektor);
        MSkasa.pocetZmenGluAllVector++;
    }
    
    public synchronized void pridejPolozkuDoVektoruAllGlu(GLUitemRecord glurec) {
        if (glurec == null) return;
        MSkasa.gluAllVector.add(glurec);
        MSkasa.pocetZmenGluAllVector++;
    }
    
    /**
     * Removes the first equal item, if any, and counts a change even when nothing was removed;
     * null is ignored.
     */
    public synchronized void zrusPolozkuVeVektoruAllGlu(GLUitemRecord glurec) {
        if (glurec == null) return;
        MSkasa.gluAllVector.remove(glurec);
        MSkasa.pocetZmenGluAllVector++;
    }

    /**
     * Packs the account into one message: gluvector:<number>> followed by gluitem: and the item
     * line for each item. Account 5 with two items gives
     * gluvector:5>gluitem:<line1>gluitem:<line2>. It returns the number of items packed, not the
     * server's verdict, which odlozUcet reads from GLUclientTCP.result. The vector must not be
     * null.
     */
    public int odesliGluVectorNaServer(Vector<GLUitemRecord> vektorUctu, int cisloUctu) {
        int pocitadlo = 0;
        String line = "gluvector:" + cisloUctu +">";
        GLUitemRecord glurec;
        Iterator<GLUitemRecord> iter = vektorUctu.iterator();
        while(iter.hasNext()) {
            glurec = iter.next();
            pocitadlo++;
            line += "gluitem:" + tvorRadekGluItem(glurec);
        }
        MSkasa.gluclienttcp.sendMessageAndReceiveAnswer(line);
        return pocitadlo;
    }
    
    @Override
    public int [] vratSeznamCiselUctu(boolean vsechnyUcty) {
        int [] seznamGlu = new int[MSkasa.gluHeadVector.size()];
        for (int i=0; i<MSkasa.gluHeadVector.size(); i++) {
            seznamGlu[i] = MSkasa.gluHeadVector.elementAt(i).cisloUctu;
        }
        Arrays.sort(seznamGlu);
        return seznamGlu;
    }
    
    @Override
    public void zrusPolozku(int row, PRDRecord prdrec, long pocet) {
        boolean primeStorno = false;
        if (prdrec.glurec.odlozenaPolozka == 0) primeStorno = true;
        GLUitemRecord stornoGlu = new GLUitemRecord(prdrec.glurec);
        if (row >=0) {
            MSkasa.vektorStvrzenkyPRD.remove(row);//odstraním prvek, pokud je zadaný platný index
        }
        stornoGlu.cisloUctu = prdrec.glurec.cisloUctu + ucetProTiskStorna; //storno polozky se oznacuje posunutym cislem uctu
        stornoGlu.vytisknutaPolozka = 0;
        stornoGlu.pocetProdanychKusu = pocet;
        if (!primeStorno) {//polozka je uz odlozena
            MSkasa.stornaUcetGluVector.add(stornoGlu);
        }
    }
      
    
    @Override
    public long vratCastkuZaUcet (int cisloUctu) { //rychlejsi varianta
        for (int i=0; i<MSkasa.gluHeadVector.size(); i++) {
            if (MSkasa.gluHeadVector.elementAt(i).cisloUctu == cisloUctu) return MSkasa.gluHeadVector.elementAt(i).soucetKc;
        }
        return 0;
    }

    @Override
    public GLUheadRecord vratGluHeadRecord (int cisloUctu) {
        // Refreshes the headers from the server only on stations numbered above 0; otherwise the
        // cached list is searched. Returns the first match or null.
        if (Nastaveni.cisloStanice>0) //nacitam jenom na stanicich s cislem vetsim nez 0
        MSkasa.gluclienttcp.askForGluHeadVector();
        GLUheadRecord headrec;
        Iterator<GLUheadRecord> iter = MSkasa.gluHeadVector.iterator();
        while(iter.hasNext()) {
            headrec = iter.next();
            if (headrec.cisloUctu == cisloUctu) return headrec;
        }
        return null;
    }

    @Override
    public GLUheadRecord vratGluHeadRecord (String jmenoUctu) {
        if (Nastaveni.cisloStanice>0) //nacitam jenom na stanicich s cislem vetsim nez 0
            MSkasa.gluclienttcp.askForGluHeadVector();
        GLUheadRecord headrec;
        Iterator<GLUheadRecord> iter = MSkasa.gluHeadVector.iterator();
        while(iter.hasNext()) {
            headrec = iter.next();
            if (headrec.jmenoUctu.equalsIgnoreCase(jmenoUctu)) return headrec;
        }
        return null;
    }

    @Override
    public boolean ucetJePouzivan(int cisloUctu) {
        GLUheadRecord headrec = vratGluHeadRecord(cisloUctu);
        // The header, null included, is kept in AktivitaPridejPluDoUctu's static field.
        AktivitaPridejPluDoUctu.aktivniHeadrec = headrec;//ulozim si to do static promenne
        // An account without a header counts as in use (true).
        if (headrec == null) return true;
        return headrec.isLocked();
    }

    public void nastavPouzitiUctu(int cisloUctu, boolean set) {
    }

    @Override
    public boolean cisloUctuJeOK(int ucet, boolean novyUcet) {
        if (ucet <= 0) return oznameniChybneCisloUctu();
        if (ucet > maxCisloUctu) return oznameniChybneCisloUctu();
        if (novyUcet) return true;
            for (int i=0; i<MSkasa.gluHeadVector.size(); i++) {
                if (MSkasa.gluHeadVector.elementAt(i).cisloUctu == ucet) return true;
            }
        return oznameniChybneCisloUctu();
    }
    
    @Override
    public boolean oznameniChybneCisloUctu() {
        new DialogBox2("Nesprávné číslo účtu.");
        return false;
    }

    @Override
    public boolean cisloUctuJeJedinecne(int cc) {
        GLUheadRecord record;
        for (int i=0; i<MSkasa.gluHeadVector.size(); i++) {
            record = MSkasa.gluHeadVector.get(i);
            if (record.cisloUctu == cc) return false;
        }
        return true;
    }
    
    @Override
    public void dopocitejGluHeadVector(Vector<GLUheadRecord> gluHeadVector) {
        Iterator<GLUheadRecord> iter = gluHeadVector.iterator();
        while(iter.hasNext()) {
            GLUheadRecord headrec = iter.next();
            //dopočítám sumu a obsluhu
            headrec.soucetKc = MSkasa.gluutils.vratCastkuZaUcetVypocti(headrec.cisloUctu);
            // obsluha here is this object's field, which the sum call just above overwrites as a
            // side effect, so these two lines must stay in this order.
            headrec.obsluha = obsluha;
        }
    }

    /**
     * Clears odeslano on every PLU record in MSkasa.pluVector, so all of them count as not yet
     * sent.
     */
    static void nastavVsechnaPluKOdeslani(){
        for (int i = 0; i < MSkasa.pluVector.size(); i ++) {
            PLURecord pluRec = MSkasa.pluVector.elementAt(i);
            pluRec.odeslano = false;
        }
    }

}
