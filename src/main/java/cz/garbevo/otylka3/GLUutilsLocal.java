/*
 * Keeps every item in MSkasa.gluAllVector and every header in MSkasa.gluHeadVector, loaded from
 * glu.dat and gluhead.dat when the object is built. Lookups scan the header vector;
 * vratVektorGluJednohoUctu filters one account's items into MSkasa.jedenUcetGluVector and locks
 * its header unless infoOnly is set. odlozUcet later puts that vector back: it recomputes the
 * header total, swaps the account's items in the whole vector, writes glu.dat and unlocks the
 * header. So an account must be loaded through vratVektorGluJednohoUctu before it is parked, and
 * nothing else should rebuild jedenUcetGluVector in between.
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

public class GLUutilsLocal extends GLUutilsCommon implements GLUutilsIntf {

    /**
     * The two loads overwrite the shared MSkasa vectors, so building a second instance discards
     * unsaved changes in memory.
     */
    public GLUutilsLocal() {
        souborGlus = Nastaveni.tvorCestu("glu.dat");
        souborGluHeaders = Nastaveni.tvorCestu("gluhead.dat");
        MSkasa.gluAllVector = nactiZDiskuGluAllvector();
        MSkasa.gluHeadVector = nactiGluHeadVectorZDisku();
    }

    @Override
    public GLUheadRecord vratGluHeadRecord(int cisloUctu) {
        Iterator<GLUheadRecord> iter = MSkasa.gluHeadVector.iterator();
        GLUheadRecord headrec;
        while (iter.hasNext()) {
            headrec = iter.next();
            if (headrec.cisloUctu == cisloUctu) {
                return headrec;
            }
        }
        return null;
    }

    @Override
    public GLUheadRecord vratGluHeadRecord(String jmenoUctu) {
        Iterator<GLUheadRecord> iter = MSkasa.gluHeadVector.iterator();
        GLUheadRecord headrec;
        while (iter.hasNext()) {
            headrec = iter.next();
            if (headrec.jmenoUctu.equalsIgnoreCase(jmenoUctu)) {
                return headrec;
            }
        }
        return null;
    }

   @Override
    public boolean ucetJePouzivan(int cisloUctu) {
        Iterator<GLUheadRecord> iter = MSkasa.gluHeadVector.iterator();
        GLUheadRecord headrec;
        while (iter.hasNext()) {
            headrec = iter.next();
            if (headrec.cisloUctu == cisloUctu) {
                return headrec.isLocked();
            }
        }
        return false;
    }

    @Override
    public boolean cisloUctuJeOK(int ucet, boolean novyUcet) {
        if (ucet <= 0) {
            return oznameniChybneCisloUctu();
        }
        if (ucet > maxCisloUctu) {
            return oznameniChybneCisloUctu();
        }
        return true;
    }

    @Override
    public boolean oznameniChybneCisloUctu() {
        new DialogBox2("Nesprávné číslo účtu.");
        return false;
    }

    @Override
    public boolean cisloUctuJeJedinecne(int cisloUctu) {
        GLUheadRecord record;
        for (int i = 0; i < MSkasa.gluHeadVector.size(); i++) {
            record = MSkasa.gluHeadVector.get(i);
            if (record.cisloUctu == cisloUctu) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long vratCastkuZaUcet(Vector<GLUitemRecord> vektor) {
        long castka = 0;
        if (vektor == null) {
            return 0L;
        }
        obsluha = 0;
        if (vektor.size() > 0) {
            obsluha = vektor.elementAt(0).majitelUctu;
        }
        for (int i = 0; i < vektor.size(); i++) {
            if (!vektor.elementAt(i).isStornovanaPolozka()) {
                castka += vektor.elementAt(i).getCastka();

            }
        }
        return castka;
    }

    @Override
    public long vratCastkuZaUcet(int cisloUctu) {
        return vratCastkuZaUcet(vratVektorGluJednohoUctu(cisloUctu, true));
    }

    @Override
    public boolean odlozUcet(Vector<GLUitemRecord> vektor, int cisloUctu) {
        if (MSkasa.jedenUcetGluVector == null) {
            return false;
        }
        // A negative result means no earlier owner is known, so the logged-in operator becomes the
        // owner of every item. Note that vektor is not used; only MSkasa.jedenUcetGluVector is
        // stored.
        int drivejsiMajitelPolozek = nastavPriznakOdlozeno(MSkasa.jedenUcetGluVector);
        if (drivejsiMajitelPolozek < 0) {
            drivejsiMajitelPolozek = PristupovaPrava.prihlasenaObsluha;
        }
        // Every item ends up with one owner, whichever the earlier step chose.
        for (int i = 0; i < MSkasa.jedenUcetGluVector.size(); i++) {
            GLUitemRecord itemrec = MSkasa.jedenUcetGluVector.elementAt(i);
            itemrec.majitelUctu = drivejsiMajitelPolozek;
        }
        // The total is recomputed and the account's items are moved to the end of gluAllVector
        // before the file is written.
        aktualizujUcetVeVektoruAllGlu(MSkasa.jedenUcetGluVector, cisloUctu);
        ulozGluAllVektor();
        GLUheadRecord headRec = vratGluHeadRecord(cisloUctu);
        // Unlocking comes only after the data is on disk.
        headRec.setLock(false);
        Prms.kPaska.pis("Odložen účet " + cisloUctu);
        return true;
    }

    @Override
    public boolean odlozUcetDemo(int cisloUctu) {
        if (MSkasa.jedenUcetGluVector == null) {
            return false;
        }
        aktualizujUcetVeVektoruAllGlu(MSkasa.jedenUcetGluVector, cisloUctu);
        ulozGluVektor(MSkasa.gluAllVector, Nastaveni.tvorCestu("gludemo.dat"), false);
        Prms.kPaska.pis("Odložen účet " + cisloUctu);
        return true;
    }

    @Override
    public Vector<PRDRecord> vratVektorPrdJednohoUctu(int cisloUctu, Vector<GLUitemRecord> vektorPridani, boolean infoOnly, boolean shift) {
        Vector<GLUitemRecord> vektorGlu;
        MSkasa.ucetPrdVector = new Vector();
        vektorGlu = vratVektorGluJednohoUctu(cisloUctu, infoOnly);
        if (Nastaveni.kumulovaneZobrazeni) {
            vektorGlu = kumulujVektor(vektorGlu);
        }
        if (vektorPridani != null) {
            // Without cumulative display vektorGlu is MSkasa.jedenUcetGluVector itself, so the
            // added items also land in that shared vector.
            vektorGlu.addAll(vektorPridani);
        }
        // With shift the added items are merged with existing ones; if cumulative display is on,
        // accumulation already ran before adding, so added items stay as separate rows.
        if (shift) {
            if (!Nastaveni.kumulovaneZobrazeni) {
                vektorGlu = kumulujVektor(vektorGlu);
            }
        }
        Iterator<GLUitemRecord> iter = vektorGlu.iterator();
        GLUitemRecord glurec;
        while (iter.hasNext()) {
            glurec = iter.next();
            // the new record fills MSkasa.ucetPrdVector
            new PRDRecord(glurec);
        }
        return MSkasa.ucetPrdVector;
    }

    @Override
    public Vector<GLUitemRecord> vratVektorGluJednohoUctu(int cisloUctu, boolean infoOnly) {
        if (MSkasa.gluAllVector == null) {
            return null;
        }
        MSkasa.jedenUcetGluVector = new Vector();
        GLUitemRecord glurec;
        Iterator<GLUitemRecord> iter = MSkasa.gluAllVector.iterator();
        while (iter.hasNext()) {
            glurec = iter.next();
            if (glurec.cisloUctu != cisloUctu) {
                continue;
            }
            MSkasa.jedenUcetGluVector.add(glurec);
        }
        if (!infoOnly) {
            GLUheadRecord headRec;
            headRec = vratGluHeadRecord(cisloUctu);
            headRec.setLock(true);
        }
        return MSkasa.jedenUcetGluVector;
    }

    @Override
    public int ulozGluAllVektor() {
        return ulozGluVektor(MSkasa.gluAllVector, souborGlus, false);
    }

    @Override
    public boolean ucetJeDostupny() {
        return true;
    }

    @Override
    public int ulozGluVektor(Vector<GLUitemRecord> vektor, File soubor, boolean append) {
        int pocetRadku = 0;
        BufferedWriter outp;
        String line;
        GLUitemRecord record;
        try {
            // The file is written in CP1250 and truncated unless append is set.
            outp = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(soubor, append), "CP1250"));
        } catch (IOException ex) {
            new err(GLUutilsLocal.class.getName(), ex, "Chyba souboru GLU", true, 1380);
            return -1;
        }
        for (int i = 0; i < vektor.size(); i++) {
            record = vektor.get(i);
            int cisloUctu = record.cisloUctu;
            int vytisknuto = 0;
            // Account numbers from 10000000 up count as storno here. A record is skipped only when
            // it is also printed.
            int storno = (cisloUctu >= ucetProTiskStorna) ? 1 : 0;
            if (record.vytisknutaPolozka > 0) {
                vytisknuto = 1;
            }
            // Example: an item on a storno account with vytisknutaPolozka 2 is dropped; the same
            // item with 0 is kept, and an item on an ordinary account is always kept.
            if ((storno & vytisknuto) == 1) {
                continue;
            }
            line = tvorRadekGluItem(record);
            try {
                outp.write(line);
                outp.newLine();
                pocetRadku++;
            } catch (IOException ex) {
                new err(GLUutilsLocal.class.getName(), ex, "Chyba při zápisu do souboru GLU", true, 1382);
                return -1;
            }
        }
        try {
            outp.flush();
            outp.close();
        } catch (IOException ex) {
            new err(GLUutilsLocal.class.getName(), ex, "Chyba při zavírání souboru GLU", false, 1383);
            return -1;
        }
        return pocetRadku;
    }

    @Override
    public void zrusUcetVeVektoruAllGlu(int cisloUctu, boolean castecnaPlatba) {
        GLUitemRecord glurec;
        if (MSkasa.gluAllVector == null) {
            // A missing vector becomes empty and the change counter is left alone.
            MSkasa.gluAllVector = new Vector();
            return;
        }
        Iterator<GLUitemRecord> iter = MSkasa.gluAllVector.iterator();
        while (iter.hasNext()) {
            glurec = iter.next();
            if (glurec.cisloUctu != cisloUctu) {
                continue;
            }
            if (castecnaPlatba) {
                if (glurec.vybranaPolozka) {
                    iter.remove();
                }
            } else {
                iter.remove();
            }
        }
        // The counter grows even when no item matched.
        MSkasa.pocetZmenGluAllVector++;
    }

    @Override
    public void pridejPolozkyDoVektoruAllGlu(Vector<GLUitemRecord> vektor) {
        if (vektor == null) {
            return;
        }
        // Adds the record references themselves, not copies.
        MSkasa.gluAllVector.addAll(vektor);
        MSkasa.pocetZmenGluAllVector++;
    }

    public void pridejPolozkuDoVektoruAllGlu(GLUitemRecord glurec) {
        if (glurec == null) {
            return;
        }
        MSkasa.gluAllVector.add(glurec);
        MSkasa.pocetZmenGluAllVector++;
    }

    /**
     * vektor is a separate Vector from gluAllVector, so removing the old items does not empty it
     * before it is added back.
     */
    public void aktualizujUcetVeVektoruAllGlu(Vector<GLUitemRecord> vektor, int cisloUctu) {
        if (vektor == null) {
            return;
        }
        GLUheadRecord headRec = vratGluHeadRecord(cisloUctu);
        // The total comes from the new items, before the old ones are removed.
        headRec.soucetKc = vratCastkuZaUcet(vektor);
        zrusUcetVeVektoruAllGlu(cisloUctu, false);
        pridejPolozkyDoVektoruAllGlu(vektor);
    }

    @Override
    public int[] vratSeznamCiselUctu(boolean vsechnyUcty) {
        int seznamGlu[] = new int[Nastaveni.maxPocetUctu];
        int seznamCisel[];
        int pocet = 0;
        int i;
        for (i = 0; i < MSkasa.gluAllVector.size(); i++) {
            int cisloGlu = MSkasa.gluAllVector.elementAt(i).cisloUctu;
            if (vsechnyUcty || cisloGlu <= maxCisloUctu) {
                for (int j = 0; j < Nastaveni.maxPocetUctu; j++) {
                    if (seznamGlu[j] == cisloGlu) {
                        break;
                    }
                    if (seznamGlu[j] == 0) {
                        seznamGlu[j] = cisloGlu;
                        pocet++;
                        break;
                    }
                }
            }
        }
        seznamCisel = new int[pocet];
        for (i = 0; i < pocet; i++) {
            seznamCisel[i] = seznamGlu[i];
        }
        Arrays.sort(seznamCisel);
        return seznamCisel;
    }

    @Override
    public void zrusPolozku(int row, PRDRecord prdrec, long pocet) {
        boolean primeStorno = false;
        if (prdrec.glurec.odlozenaPolozka == 0) {
            primeStorno = true;
        }
        // The copy moves to the storno account range, unprinted, with pocet as its count; it
        // enters the item vector only when the original item was already parked (odlozenaPolozka
        // not 0).
        GLUitemRecord stornoGlu = new GLUitemRecord(prdrec.glurec);
        if (row >= 0) {
            MSkasa.vektorStvrzenkyPRD.remove(row);
        }
        stornoGlu.cisloUctu = prdrec.glurec.cisloUctu + ucetProTiskStorna;
        stornoGlu.vytisknutaPolozka = 0;
        stornoGlu.pocetProdanychKusu = pocet;
        if (!primeStorno) {
            pridejPolozkuDoVektoruAllGlu(stornoGlu);
        }
    }

    @Override
    public void garbageCollector(Vector<GLUitemRecord> vektor) {
        if (vektor == null) {
            return;
        }
        if (vektor.isEmpty()) {
            return;
        }
        // Runs backwards so removals do not shift the indices still to visit.
        for (int i = vektor.size() - 1; i >= 0; i--) {
            if (vektor.elementAt(i).cisloUctu >= ucetProTiskStorna) {
                vektor.remove(i);
            }
        }
    }

    @Override
    public void dopocitejGluHeadVector(Vector<GLUheadRecord> gluHeadVector) {
        GLUheadRecord headrec;
        Iterator<GLUheadRecord> iter = gluHeadVector.iterator();
        while (iter.hasNext()) {
            headrec = iter.next();
            headrec.soucetKc = MSkasa.gluutils.vratCastkuZaUcetVypocti(headrec.cisloUctu);
            headrec.obsluha = obsluha;
        }
    }

    @Override
    public long vratCastkuZaUcetVypocti(int cisloUctu) {
        return vratCastkuZaUcet(cisloUctu);
    }

    @Override
    public long vratCastkuZaUcetZeShortInfo(int cisloUctu) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public synchronized int ulozGluAllVektorNet() {
        return ulozGluVektor(MSkasa.gluAllVector, souborGlus, false);
    }
}
