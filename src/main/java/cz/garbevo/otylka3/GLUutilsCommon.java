/*
 * Converts account data between semicolon-separated CP1250 text lines and record objects, and
 * provides helpers that filter, merge and relabel vectors of account item records. Each tvorRadek
 * method writes its fields in the same order as the matching nacti parser reads them, so the two
 * must be changed together. The file readers use the shared static files souborGlus and
 * souborGluHeaders and the static flags rezimOpravy and existovalaChyba. These flags link a
 * rejected header line to a repair prompt and, on a later successful read, to a confirmation
 * dialog. Account numbers at or above ucetProTiskStorna count as paid and are removed or skipped
 * by several helpers.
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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Declared abstract, so the instance methods here are called through a subclass object, while the
 * static fields and kumulujVektor are reached through the class itself.
 */
public abstract class GLUutilsCommon {

    static final String jmenoSouboruGlu = "glu.dat";         //jmeno souboru pro soubor s účty
    static final String jmenoSouboruGluHeaders = "gluhead.dat";
    static final String jmenoSouboruGluHeadersCopy = "gluheadcopy.dat";
    static final String jmenoSouboruGluHeadersdemo = "gluheaddemo.dat";
    static final String jmenoSouboruGludemo = "gludemo.dat";
    /**
     * Every line format in this class joins values with this string without escaping, so a text
     * value that contains it splits into an extra field on reading, and every later field shifts
     * by one position.
     */
    static final String oddelovac = ";";
    static final String oddelovacIdentu = "#";
    static final int osmMist = 99999999;
    static final int ucetProTiskStorna = 10000000;             //čísla účtů vyšší nebo rovna tomuto číslu se považují za zaplacené
    static int obsluha = 0;
    static File souborGlus;          //soubor s položkami účtů
    static File souborGluHeaders;          //soubor s hlavičkami účtů
    static File souborGluHeadersCopy;      //kopie souboru s hlavičkami účtů
    static boolean rezimOpravy;       //indikuje, jestli se zrovna soubor opravuje
    /**
     * Set together with rezimOpravy when the user agrees to repair a damaged header file. Each of
     * the two file readers clears it and shows its own success dialog when it finishes a full
     * read, so whichever reader completes first after the flag is set shows its message.
     */
    static boolean existovalaChyba = false;
    static List<File> souboryZeZalohy; //soubory ze zálohy

    /**
     * Compares two item records field by field. Numeric fields must match exactly, while datumAcas
     * and text are compared ignoring case. Fields not listed here, such as dptPlu or
     * vybranaPolozka, do not affect the result.
     */
    public boolean vektoryGluJsouShodne(GLUitemRecord g1, GLUitemRecord g2) {
        if (g1.cisloUctu != g2.cisloUctu) {
            return false;
        }
        if (g1.typUctu != g2.typUctu) {
            return false;
        }
        if (g1.cisloPolozky != g2.cisloPolozky) {
            return false;
        }
        if (g1.druhProdanePolozky != g2.druhProdanePolozky) {
            return false;
        }
        if (g1.cisloPLU != g2.cisloPLU) {
            return false;
        }
        if (g1.pocetProdanychKusu != g2.pocetProdanychKusu) {
            return false;
        }
        if (g1.cenaZaKus != g2.cenaZaKus) {
            return false;
        }
        if (g1.sazbaDph != g2.sazbaDph) {
            return false;
        }
        if (g1.slevaKoef != g2.slevaKoef) {
            return false;
        }
        if (g1.zbyvaKusu != g2.zbyvaKusu) {
            return false;
        }
        if (g1.majitelUctu != g2.majitelUctu) {
            return false;
        }
        if (g1.odlozenaPolozka != g2.odlozenaPolozka) {
            return false;
        }
        if (g1.vytisknutaPolozka != g2.vytisknutaPolozka) {
            return false;
        }
        if (g1.typRecordu != g2.typRecordu) {
            return false;
        }
        if (g1.obsluhaZakladatel != g2.obsluhaZakladatel) {
            return false;
        }
        if (g1.obsluhaZaplatitel != g2.obsluhaZaplatitel) {
            return false;
        }
        if (g1.obsluhaPrimarni != g2.obsluhaPrimarni) {
            return false;
        }
        if (g1.specialniParametry1 != g2.specialniParametry1) {
            return false;
        }
        if (g1.specialniParametry2 != g2.specialniParametry2) {
            return false;
        }
        if (g1.cisloPokladny != g2.cisloPokladny) {
            return false;
        }
        if (g1.linkPlu != g2.linkPlu) {
            return false;
        }
        if (!g1.datumAcas.equalsIgnoreCase(g2.datumAcas)) {
            return false;
        }
        if (!g1.text.equalsIgnoreCase(g2.text)) {
            return false;
        }
        return true;
    }

    /**
     * Two short records are equal when account number, owner and total amount all match.
     */
    public boolean vektoryShortInfoJsouShodne(GLUshortRecord g1, GLUshortRecord g2) {
        if (g1.cisloUctu != g2.cisloUctu) {
            return false;
        }
        if (g1.majitelUctu != g2.majitelUctu) {
            return false;
        }
        if (g1.celkovaCastka != g2.celkovaCastka) {
            return false;
        }
        return true;
    }

    /**
     * Reads from souborGluHeaders, so that static field must be set before this is called.
     */
    public Vector<GLUheadRecord> nactiGluHeadVectorZDisku() {
        return nactiGluHeadVectorZDisku(souborGluHeaders);
    }

    /**
     * Reads one header record per line; a missing file gives an empty vector, since this may be
     * the first run. A line that nactiGLUHeaderRecord rejects makes the method return null. The
     * first time this happens, while rezimOpravy is false, it reports the error and asks whether
     * to attempt a repair, and only when the dialog's ISSET is true does it turn rezimOpravy and
     * existovalaChyba on. A read error or IndexOutOfBoundsException is reported, and the records
     * read before it are returned.
     */
    public Vector<GLUheadRecord> nactiGluHeadVectorZDisku(File soubor) {
        BufferedReader inp = null;
        GLUheadRecord record;
        Vector<GLUheadRecord> vektor;

        vektor = new Vector<GLUheadRecord>();
        if (!soubor.exists()) {
            return vektor; //pokus může být první a soubor neexistuje
        }
        try {
            inp = new BufferedReader(new InputStreamReader(new FileInputStream(soubor), "CP1250"));
        } catch (UnsupportedEncodingException ex) {
            new err(GLUutilsLocal.class.getName(), ex, "Chyba kódové stránky", false, 1349);
        } catch (FileNotFoundException ex) {
            // The file existed a moment earlier, so this covers it disappearing or becoming
            // unopenable; the caller then gets null, not an empty vector.
            new err(GLUutilsLocal.class.getName(), ex, "", false, 1343);
            return null;
        }
        String line;
        try {
            // Unlike the item reader, this loop does not skip empty lines. An empty line splits
            // into a single field, fails the nine-field check and takes the damaged-file path.
            while ((line = inp.readLine()) != null) {
                record = nactiGLUHeaderRecord(line);
                if (record == null) {
                    // The reader is closed here because the early returns below bypass the close
                    // after the loop.
                    inp.close();
                    if (rezimOpravy == false) {
                        new err(GLUutilsLocal.class.getName(), null, "Chyba dat ze souboru GLU header", false, 1348);
                        String textDialogu = "Zdá se, že je narušen soubor gluhead.dat\nMám se pokusit o jeho automatickou opravu?";
                        DialogBox db = new DialogBox(textDialogu, 1, "Ano", "Ne");
                        if (db.ISSET == false) {
                            return null;
                        }
                        // Once in repair mode, a further bad line returns null straight away
                        // without asking again.
                        rezimOpravy = true;
                        existovalaChyba = true;
                    }
                    //vadný řádek - vrací se null
                    return null;
                }
                vektor.add(record);
            }
        } catch (IOException ex) {
            new err(GLUutilsLocal.class.getName(), ex, "Chyba čtení ze souboru GLU header", true, 1344);

        } catch (IndexOutOfBoundsException e) {
            new err(GLUutilsLocal.class.getName(), e, "Chyba čtení ze souboru GLU header", true, 1345);

        }
        if (inp != null) {
            try {
                inp.close();
            } catch (IOException ex) {
                new err(GLUutilsLocal.class.getName(), ex, "Chyba při zavírání souboru GLU header", false, 1346);
                return null;
            }
        }
        // Getting here means no line was rejected, so repair mode ends. If a repair had been
        // agreed earlier, the user is told once and the flag is cleared.
        rezimOpravy = false;
        if (existovalaChyba == true) {
            existovalaChyba = false;
            new DialogBox2("Soubor gluhead.dat se podařilo opravit. \n\nZkontrolujte si rozložení stolů.");
        }
        return vektor;
    }

    /**
     * Reads from souborGlus, which must be set before this is called.
     */
    public Vector<GLUitemRecord> nactiZDiskuGluAllvector() {
        return nactiZDiskuGluAllvector(souborGlus);
    }

    /**
     * Uses the same reading scheme as the header reader: a missing file gives an empty vector, and
     * a line that nactiGLUItemRecord rejects closes the file and returns null. An I/O or index
     * error is reported and leaves the records read before it. This reader has no repair prompt;
     * it only shows the success message driven by existovalaChyba.
     */
    public Vector<GLUitemRecord> nactiZDiskuGluAllvector(File soubor) {
        GLUitemRecord record;
        Vector<GLUitemRecord> vektor;
        int pocitadloRadkuProVypisChyby;
        BufferedReader inp = null;

        pocitadloRadkuProVypisChyby = 0;
        vektor = new Vector<GLUitemRecord>();
        if (!soubor.exists()) {
            return vektor; //pokus může být první a soubor neexistuje
        }
        try {
            inp = new BufferedReader(new InputStreamReader(new FileInputStream(soubor), "CP1250"));
        } catch (UnsupportedEncodingException ex) {
            new err(GLUutilsCommon.class.getName(), ex, "Chyba kódové stránky", false, 1095);
        } catch (FileNotFoundException ex) {
            new err(GLUutilsCommon.class.getName(), ex, "", false, 6333);
            return null;
        }
        String line;
        try {
            while ((line = inp.readLine()) != null) {
                // An empty line would fail the 18-field check and make the whole read return null,
                // so it is skipped instead.
                if (line.length() == 0) {
                    continue; //ignorovat prázdný řádek
                }
                pocitadloRadkuProVypisChyby++;
                record = nactiGLUItemRecord(line);
                if (record == null) {
                    inp.close();
                    return null;
                }
                vektor.add(record);
            }
        } catch (IOException ex) {
            new err(GLUutilsCommon.class.getName(), ex, "Chyba čtení ze souboru GLU", true, 1405);
        } catch (IndexOutOfBoundsException e) {
            new err(GLUutilsCommon.class.getName(), e, "Chyba čtení ze souboru GLU", true, 1406);
        }
        if (inp != null) {
            try {
                inp.close();
            } catch (IOException ex) {
                new err(GLUutilsCommon.class.getName(), ex, "Chyba při zavírání souboru GLU", false, 6396);
                return null;
            }
        }
        if (existovalaChyba == true) {
            existovalaChyba = false;
            new DialogBox2("Soubor glu.dat se podařilo opravit. \n\nZkontrolujte si obsah stolů / účtů.");
        }

        return vektor;
    }

    /**
     * Removes, in place, every record whose account number is at or above ucetProTiskStorna.
     * Iterating from the end keeps the indices of not-yet-visited elements valid after a removal.
     * For example, numbers [5, 10000001, 10000003] lose index 2, then index 1, leaving [5].
     */
    public void garbageCollector(Vector<GLUitemRecord> vektor) {
        GLUitemRecord glurec;

        if (vektor == null) {
            return;
        }
        if (vektor.isEmpty()) {
            return;
        }
        for (int i = vektor.size() - 1; i >= 0; i--) {
            glurec = vektor.elementAt(i);
            if (glurec.cisloUctu >= ucetProTiskStorna) {
                vektor.remove(i);
            }
        }
    }

//Vrati pole čísel účtů v glu vectoru (každé číslo účtu maximálně jednou).
//Vrácené pole čísel se alokuje na míru.
    public int[] vratSeznamCiselUctu(Vector<GLUitemRecord> vektor, boolean jenNezaplacene) {
        // Collects distinct numbers in a fixed table of Nastaveni.maxPocetUctu slots, where 0
        // marks a free slot, then copies the filled part into an exactly sized array and sorts it.
        // Because 0 means free, account number 0 matches the first free slot and is never added,
        // and numbers that arrive once the table is full are not added. Example with
        // jenNezaplacene true and numbers 5, 3, 5, 10000002: the table becomes [5, 3, 0, …], pocet
        // is 2, and the result is [3, 5].
        int cisloGlu;
        int[] seznamCisel;
        int[] seznamGlu = new int[Nastaveni.maxPocetUctu];	    //max uctu v sezname je 1000
        int pocet, i, j;

        pocet = 0;
        for (i = 0; i < vektor.size(); i++) {
            cisloGlu = vektor.elementAt(i).cisloUctu;
            if (jenNezaplacene == true) {
                // Numbers at or above ucetProTiskStorna belong to paid accounts.
                if (cisloGlu >= ucetProTiskStorna) {
                    continue;	    //mam 10000000 u zaplaceneho uctu
                }
            }
            // The scan stops at the first slot holding this number, or at the first free slot,
            // which it fills. Filled slots are therefore contiguous from index 0, so the first
            // pocet entries are the whole list.
            for (j = 0; j < Nastaveni.maxPocetUctu; j++) {
                if (seznamGlu[j] == cisloGlu) {
                    break;	    //cislo uctu je v seznamu nalezeno
                }
                if (seznamGlu[j] == 0) {
                    seznamGlu[j] = cisloGlu;
                    pocet++;	    //zvetsi se velikost
                    break;	    //nasel a pridal
                }
            }
        }
        seznamCisel = new int[pocet];
        for (i = 0; i < pocet; i++) {
            seznamCisel[i] = seznamGlu[i];
        }
        Arrays.sort(seznamCisel);	    //setrid pole
        return seznamCisel;
    }

    /**
     * Sečte počty kusů u PLU položek se stejným číslem PLU a stejnou cenou za kus.
     */
    static Vector<GLUitemRecord> kumulujVektor(Vector<GLUitemRecord> vectorVstup) {
        // Builds a new vector of newly constructed records, so the summing below changes only
        // those new objects. The first input record is copied without checks. Each later record
        // with a non-zero unit price is merged into the first output record where both are PLU
        // items with the same cisloPLU and cenaZaKus; anything else, including every zero-price
        // record, is appended. Example: PLU 7 at 20 ×1, PLU 7 at 20 ×2 and PLU 7 at 25 ×1 give PLU
        // 7 at 20 ×3 and PLU 7 at 25 ×1.
        GLUitemRecord glurec1, glurec2;
        Vector<GLUitemRecord> vectorVystup = new Vector<GLUitemRecord>();

        if (vectorVstup == null) {
            return vectorVystup; //vratim prazdny vector
        }
        if (vectorVstup.isEmpty()) {
            return vectorVystup; //vratim prazdny vector
        }
        glurec1 = vectorVstup.get(0);
        vectorVystup.add(new GLUitemRecord(glurec1)); //prvni zaznam vlozim vzdy
        for (int i = 1; i < vectorVstup.size(); i++) {
            glurec1 = vectorVstup.get(i);
            boolean nalezeno = false;
            if (glurec1.cenaZaKus != 0) {
                for (int j = 0; j < vectorVystup.size(); j++) {
                    glurec2 = vectorVystup.get(j);
                    boolean shodne;
                    // The non-short-circuit & evaluates isPLU on both records. A match needs both
                    // to be PLU items, so an output record that is not a PLU item never absorbs
                    // another.
                    shodne = glurec2.isPLU() & glurec1.isPLU();
                    shodne &= (glurec2.cisloPLU == glurec1.cisloPLU);
                    shodne &= (glurec2.cenaZaKus == glurec1.cenaZaKus);
                    if (shodne) {
                        glurec2.pocetProdanychKusu += glurec1.pocetProdanychKusu;
                        nalezeno = true;
                        break;
                    }
                }
            }
            if (nalezeno == false) {
                vectorVystup.add(new GLUitemRecord(glurec1)); //nenasel a tak vlozim na konec
            }
        }
        return vectorVystup;
    }

    /**
     * Vyjme z glu vectoru ty gluRecords, ktere patri k danemu cislu uctu.
     */
    public Vector<GLUitemRecord> vratVektorGluJednohoUctu(Vector<GLUitemRecord> vektor, int cisloUctu) {
        // Returns a new vector holding the same record objects as the input, not copies, so
        // changing a returned record also changes it in the source vector. A null input gives
        // null, and an account with no records gives an empty vector.
        GLUitemRecord glurec;
        Vector<GLUitemRecord> ucetVector;
        Iterator<GLUitemRecord> iter;

        if (vektor == null) {
            return null;
        }
        ucetVector = new Vector<GLUitemRecord>();
        iter = vektor.iterator();
        while (iter.hasNext()) {
            glurec = iter.next();
            if (glurec.cisloUctu != cisloUctu) {
                continue;
            }
            ucetVector.add(glurec);
        }
        return ucetVector;
    }

    /**
     * Converts the PRD vector to item records and then back to new PRDRecord objects. The first
     * conversion drops entries without fceRecord and those with typUctu -1, and the second leaves
     * out items whose sold count is zero. The result is a new vector.
     */
    public Vector<PRDRecord> prepocitejVektorPrdUctu(Vector<PRDRecord> vect) {
        PRDRecord prdrec;
        GLUitemRecord glurec;
        Iterator<GLUitemRecord> iter;
        Vector<PRDRecord> ucetPrdVect = new Vector<PRDRecord>();
        Vector<GLUitemRecord> vektorGlu = tvorVektorGluZVectoruPrd(vect, false);
        iter = vektorGlu.iterator();
        while (iter.hasNext()) {
            glurec = iter.next();
            if (glurec.pocetProdanychKusu == 0) {
                continue; //prázdné položky se přeskakují
            }
            prdrec = new PRDRecord(glurec);
            ucetPrdVect.add(prdrec);
        }
        return ucetPrdVect;
    }

    /**
     * Vytvoří GLU vector z PRD vectoru.
     */
    public Vector<GLUitemRecord> tvorVektorGluZVectoruPrd(Vector<PRDRecord> prdvec, boolean jenNevybranePolozky) {
        // Builds a new item record from each PRD entry that has a function record. Entries with
        // typUctu -1 are always left out, and entries marked as selected are also left out when
        // jenNevybranePolozky is true. A null input gives null.
        PRDRecord prdrec;
        GLUitemRecord glurec;
        Vector<GLUitemRecord> gluvec;

        if (prdvec == null) {
            return null;
        }
        gluvec = new Vector<GLUitemRecord>();
        Iterator<PRDRecord> iter = prdvec.iterator();
        while (iter.hasNext()) {
            prdrec = iter.next();
            if (prdrec.fceRecord == null) {
                continue;
            }
            glurec = new GLUitemRecord(prdrec);
//ve vráceném vektoru nemají být zobrazeny položky, které jsou vybrané/označené 
            if (jenNevybranePolozky == true && glurec.vybranaPolozka == true) {
                continue; //preskakuji vybrane polozky
            }
            if (glurec.typUctu == -1) {
                continue;
            }
            gluvec.add(glurec);
        }
        return gluvec;
    }

    /*
     * Vrátí GLU vector bez odložených položek.
     */
    public Vector<GLUitemRecord> tvorVektorNeodlozenychPolozek(Vector<PRDRecord> prdvec) {
        // Runs the conversion without the selection filter and then removes deferred items. A null
        // input passes through both steps and comes back as null.
        Vector<GLUitemRecord> gluvec;

        gluvec = tvorVektorGluZVectoruPrd(prdvec, false);
        gluvec = vyhazejOdlozenePolozky(gluvec);
        return gluvec;
    }

    /**
     * Removes, in place, every record with odlozenaPolozka above zero and returns the same vector,
     * so a value of 0 or less counts as not deferred. The backward loop keeps a removal from
     * skipping the element that follows it.
     */
    public Vector<GLUitemRecord> vyhazejOdlozenePolozky(Vector<GLUitemRecord> gluvec) {
        GLUitemRecord glurec;

        if (gluvec == null) {
            return null; //pro null vracím null
        }
        for (int i = gluvec.size() - 1; i >= 0; i--) {
            glurec = gluvec.elementAt(i);
            //vráceny budou jen neodložené
            if (glurec.odlozenaPolozka > 0) {
                gluvec.remove(i);
            }
        }
        return gluvec;
    }

    /**
     * Returns true as soon as one PLU or DPT entry has a glurec that is not marked deferred. Other
     * function types are ignored, and an empty vector gives false.
     */
    public boolean veVektoruJeNeodlozenaPolozka(Vector<PRDRecord> prdvec) {
        if (prdvec == null) {
            return false; //pro null vracím false
        }
        for (int i = 0; i < prdvec.size(); i++) {
            if (prdvec.elementAt(i).fceRecord.isPlu() || prdvec.elementAt(i).fceRecord.isDpt()) {
                if (prdvec.elementAt(i).glurec.isOdlozenaPolozka() == false) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Increments odlozenaPolozka on every record, so repeated calls count the deferral level
     * upward. The returned owner comes only from records that were already deferred before this
     * call. Because the loop runs backward, the result comes from the lowest such index. Example:
     * levels [1, 0, 2] with owners [4, 9, 6] return 4 and leave the levels at [2, 1, 3]. Null
     * gives 0, and an empty vector gives -1.
     */
    public int nastavPriznakOdlozeno(Vector<GLUitemRecord> gluvec) {
        int majitelUctu = -1;//v každém gluRec. jsou data o majiteli, tento si pamatuji a vracím.

        if (gluvec == null) {
            return 0;
        }
        for (int i = gluvec.size() - 1; i >= 0; i--) {
            if (gluvec.elementAt(i).odlozenaPolozka > 0) {
                majitelUctu = gluvec.elementAt(i).majitelUctu;
            }
            gluvec.elementAt(i).odlozenaPolozka++;
        }
        return majitelUctu; //-1 = žádná položka nebyla dříve odložena
    }

    /**
     * Overwrites the account number of every record in place and returns how many records were
     * changed; null and an empty vector both give 0.
     */
    public int nastavCisloUctuVeVectoru(Vector<GLUitemRecord> vektor, int cisloUctu) {
        GLUitemRecord glurec;
        int pocitadlo = 0;

        if (vektor == null) {
            return 0;
        }
        Iterator<GLUitemRecord> iter = vektor.iterator();
        while (iter.hasNext()) {
            glurec = iter.next();
            glurec.cisloUctu = cisloUctu;
            pocitadlo++;
        }
        return pocitadlo;
    }

    /**
     * Writes 20 fields in the order nactiGLUItemRecord reads them, each followed by the separator,
     * so the line ends with ';'. dptPlu, linkPlu, obsluhaPrimarni and typRecordu are not written,
     * so reading the line back does not restore them; only dptPlu is rebuilt, from the PLU table.
     */
    public String tvorRadekGluItem(GLUitemRecord record) {
        StringBuilder sb = new StringBuilder();
        sb.append(record.typUctu);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cisloPolozky);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cisloUctu);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.druhProdanePolozky);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cisloPLU);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.pocetProdanychKusu);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cenaZaKus);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.sazbaDph);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.slevaKoef);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.zbyvaKusu);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.majitelUctu);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.odlozenaPolozka);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.vytisknutaPolozka);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.datumAcas);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.text);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.obsluhaZakladatel);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.obsluhaZaplatitel);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.specialniParametry1);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.specialniParametry2);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cisloPokladny);
        sb.append(GLUutilsCommon.oddelovac);
        return sb.toString();
    }

    /**
     * Writes three fields in the order nactiGLUshortItemRecord reads them.
     */
    public String tvorRadekGluShortInfo(GLUshortRecord record) {
        StringBuilder sb = new StringBuilder();
        sb.append(record.cisloUctu);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.majitelUctu);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.celkovaCastka);
        sb.append(GLUutilsCommon.oddelovac);
        return sb.toString();
    }

    /**
     * Writes 43 fields in the order nactiPLUItemRecord reads them: 40 fixed fields up to
     * skupinaDPHaktualni, then the three optional text fields. Colours and the font size are
     * appended in their string form, while the reader parses them back with Utils.vratColor and
     * Utils.vratDouble.
     */
    public String tvorRadekPluItem(PLURecord record) {
        StringBuilder sb = new StringBuilder();
        sb.append(record.cislo);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.druh);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.textFullName);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.textBTN);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cena[0]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cena[1]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cena[2]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cena[3]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cena[4]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cena[5]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cena[6]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cena[7]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.skupinaDPH[0]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.skupinaDPH[1]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.skupinaDPH[2]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.skupinaDPH[3]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.skupinaDPH[4]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.skupinaDPH[5]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.skupinaDPH[6]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.skupinaDPH[7]);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.hodnota2);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.dptPLU);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.lineDruh);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.background);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.foreground);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.font);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.fontSizeKoef);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.fontBold);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.ktPrimarni);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.ktSekundarni);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.ktTerciarni);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.group);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.printToRcpt);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.linkPLU);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.druhEAN);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.specParametr1);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.akceParametry);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.specParametr3);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.cenaAktualni);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.skupinaDPHaktualni);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.mernaJednotka);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.pomocnyText1);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.datumZalozeni);
        sb.append(GLUutilsCommon.oddelovac);
        return sb.toString();
    }

    /**
     * Scans the shared MSkasa.gluAllVector for the account and returns true at the first record
     * whose specialniParametry1 lacks the GLUitemRecord.treninkovaPolozka bit. An account with no
     * records, or a null shared vector, gives false.
     */
    public boolean vGluJeNetreninkovaPolozka(int cisloUctu) {
        GLUitemRecord glurec;
        if (MSkasa.gluAllVector == null) {
            return false;
        }
        Iterator<GLUitemRecord> iter = MSkasa.gluAllVector.iterator();
        while (iter.hasNext()) {
            glurec = iter.next();
            if (glurec.cisloUctu != cisloUctu) {
                continue;
            }
            if ((glurec.specialniParametry1 & GLUitemRecord.treninkovaPolozka) == 0) { //bit 4 = treninkova polozka
                return true;
            }
        }
        return false;
    }

    /**
     * Works like the check above but returns true at the first record of the account that has the
     * bit set. An account that mixes both kinds of record makes both methods return true.
     */
    public boolean vGluJeTreninkovaPolozka(int cisloUctu) {
        GLUitemRecord glurec;
        if (MSkasa.gluAllVector == null) {
            return false;
        }
        Iterator<GLUitemRecord> iter = MSkasa.gluAllVector.iterator();
        while (iter.hasNext()) {
            glurec = iter.next();
            if (glurec.cisloUctu != cisloUctu) {
                continue;
            }
            if ((glurec.specialniParametry1 & GLUitemRecord.treninkovaPolozka) != 0) { //bit 4 = treninkova polozka
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if the shared vector holds at least one record for the account; a null shared
     * vector gives false.
     */
    public boolean vGluJePolozka(int cisloUctu) {
        GLUitemRecord glurec;
        if (MSkasa.gluAllVector == null) {
            return false;
        }
        Iterator<GLUitemRecord> iter = MSkasa.gluAllVector.iterator();
        while (iter.hasNext()) {
            glurec = iter.next();
            if (glurec.cisloUctu != cisloUctu) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes to souborGluHeaders, which must be set before this is called.
     */
    public int ulozNaDiskGluHeadVektor(Vector<GLUheadRecord> vektor) {
        return ulozNaDiskGluHeadVektor(vektor, souborGluHeaders);
    }

    /**
     * Zapíše vektor hlaviček na disk, soubor se vždy vytvoří úplně nový.
     */
    public int ulozNaDiskGluHeadVektor(Vector<GLUheadRecord> vektor, File doSouboru) {
        // Opening a FileOutputStream this way truncates an existing file, so a failure partway
        // through leaves an incomplete file. Returns the number of lines written, or -1 after
        // reporting an open, write or close error.
        GLUheadRecord record;
        String line;
        BufferedWriter outp;
        int pocetRadku = 0; //počet zapsaných řádků

        try {
            outp = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(doSouboru), "CP1250"));
        } catch (IOException ex) {
            new err(GLUutilsCommon.class.getName(), ex, "Chyba souboru GLU header", true, 1330);
            return -1;
        }
        for (int i = 0; i < vektor.size(); i++) {
            record = vektor.get(i);
            line = tvorRadekGluHeader(record);
            try {
                outp.write(line);
                outp.newLine();
                pocetRadku++;
            } catch (IOException ex) {
                new err(GLUutilsCommon.class.getName(), ex, "Chyba při zápisu do souboru GLU header", true, 1332);
                return -1;
            }
        }
        try {
            outp.flush();
            outp.close();
        } catch (IOException ex) {
            new err(GLUutilsCommon.class.getName(), ex, "Chyba při zavírání souboru GLU header", false, 1333);
            return -1;
        }
        return pocetRadku;
    }

    /**
     * Writes ten fields in the order nactiGLUHeaderRecord reads them, with jmenoUctu last.
     */
    public String tvorRadekGluHeader(GLUheadRecord record) {
        StringBuilder sb = new StringBuilder();
        sb.append(record.cisloUctu);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.mistnost);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.privat);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.poziceX);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.poziceY);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.rozmerX);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.rozmerY);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.rezerva1);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.rezerva2);
        sb.append(GLUutilsCommon.oddelovac);
        sb.append(record.jmenoUctu);
        sb.append(GLUutilsCommon.oddelovac);
        return sb.toString();
    }

    /**
     * Parses an item line written by tvorRadekGluItem. A line with fewer than 18 fields is invalid
     * and gives null, while specialniParametry2 and cisloPokladny are read only when present, so
     * shorter lines still load. String.split drops trailing empty strings, so the final separator
     * adds no field; an empty last value is dropped as well, so "1;2;;" splits into two parts.
     */
    public GLUitemRecord nactiGLUItemRecord(String line) {
        int pozice = 0;
        GLUitemRecord record = new GLUitemRecord();

        String[] vstup = line.split(GLUutilsCommon.oddelovac);
        if (vstup.length < 18) {
            return null; //řádek neplatný
        }
        record.typUctu = Utils.vratInteger(vstup[pozice++]);
        record.cisloPolozky = Utils.vratLong(vstup[pozice++]);
        record.cisloUctu = Utils.vratInteger(vstup[pozice++]);
        record.druhProdanePolozky = Utils.vratInteger(vstup[pozice++]);
        record.cisloPLU = Utils.vratLong(vstup[pozice++]);
        record.pocetProdanychKusu = Utils.vratLong(vstup[pozice++]);
        record.cenaZaKus = Utils.vratLong(vstup[pozice++]);
        record.sazbaDph = Utils.vratInteger(vstup[pozice++]);
        record.slevaKoef = Utils.vratInteger(vstup[pozice++]);
        record.zbyvaKusu = Utils.vratLong(vstup[pozice++]);
        record.majitelUctu = Utils.vratInteger(vstup[pozice++]);
        record.odlozenaPolozka = Utils.vratInteger(vstup[pozice++]);
        record.vytisknutaPolozka = Utils.vratInteger(vstup[pozice++]);
        // datumAcas and text are stored as raw strings, without number parsing.
        record.datumAcas = vstup[pozice++];
        record.text = vstup[pozice++];
        record.obsluhaZakladatel = Utils.vratInteger(vstup[pozice++]);
        record.obsluhaZaplatitel = Utils.vratInteger(vstup[pozice++]);
        record.specialniParametry1 = Utils.vratInteger(vstup[pozice++]);
//volitelné položky
        if (vstup.length > pozice) {
            record.specialniParametry2 = Utils.vratInteger(vstup[pozice++]);
        }
        if (vstup.length > pozice) {
            record.cisloPokladny = Utils.vratInteger(vstup[pozice++]);
        }
//je-li PLU vector načten, doplní se dptPlu z odpovídajícího PLU
        if (MSkasa.pluVector != null) {
            PLURecord plurec = PLUutils.najdiPLURecord(MSkasa.pluVector, record.cisloPLU);
            if (plurec != null) {
                record.dptPlu = plurec.dptPLU;
            }
        }
        return record;
    }

    /**
     * Requires three fields and ignores any beyond the third; celkovaCastka is read as an integer.
     */
    public GLUshortRecord nactiGLUshortItemRecord(String line) {
        int pozice = 0;
        GLUshortRecord record = new GLUshortRecord();

        String[] vstup = line.split(GLUutilsCommon.oddelovac);
        if (vstup.length < 3) {
            return null; //řádek neplatný
        }
        record.cisloUctu = Utils.vratInteger(vstup[pozice++]);
        record.majitelUctu = Utils.vratInteger(vstup[pozice++]);
        record.celkovaCastka = Utils.vratInteger(vstup[pozice++]);
        return record;
    }

    /**
     * Uses a different layout from the header file: account number, then jmenoUctu, mistnost,
     * privat, obsluha, soucetKc, station, inUse and rezerva1, all nine required. inUse becomes
     * true only for a value above 0, so "0" or a negative number reads as false. This layout
     * carries no position or size fields.
     */
    public GLUheadRecord nactiGLUHeaderRecordForNet(String line) {
        int pozice = 0;
        GLUheadRecord record = new GLUheadRecord();
        String[] vstup = line.split(GLUutilsCommon.oddelovac);
        if (vstup.length < 9) {
            return null; //řádek neplatný
        }
        record.cisloUctu = Utils.vratInteger(vstup[pozice++]);
        record.jmenoUctu = vstup[pozice++];
        record.mistnost = Utils.vratInteger(vstup[pozice++]);
        record.privat = Utils.vratInteger(vstup[pozice++]);
        record.obsluha = Utils.vratInteger(vstup[pozice++]);
        record.soucetKc = Utils.vratInteger(vstup[pozice++]);
        record.station = Utils.vratInteger(vstup[pozice++]);
        record.inUse = (Utils.vratInteger(vstup[pozice++]) > 0);
        record.rezerva1 = Utils.vratInteger(vstup[pozice++]);
        return record;
    }

    /**
     * Requires nine numeric fields, while jmenoUctu is optional, so a nine-field line still loads
     * and leaves the name as the constructor set it.
     */
    public GLUheadRecord nactiGLUHeaderRecord(String line) {
        int pozice = 0;
        GLUheadRecord record = new GLUheadRecord();

        String[] vstup = line.split(GLUutilsCommon.oddelovac);
        if (vstup.length < 9) {
            return null; //řádek neplatný
        }
        record.cisloUctu = Utils.vratInteger(vstup[pozice++]);
        record.mistnost = Utils.vratInteger(vstup[pozice++]);
        record.privat = Utils.vratInteger(vstup[pozice++]);
        record.poziceX = Utils.vratInteger(vstup[pozice++]);
        record.poziceY = Utils.vratInteger(vstup[pozice++]);
        record.rozmerX = Utils.vratInteger(vstup[pozice++]);
        record.rozmerY = Utils.vratInteger(vstup[pozice++]);
        record.rezerva1 = Utils.vratInteger(vstup[pozice++]);
        record.rezerva2 = Utils.vratInteger(vstup[pozice++]);
        if (vstup.length > pozice) {
            record.jmenoUctu = vstup[pozice++];
        }
        return record;
    }

    /**
     * Requires at least 40 fields; mernaJednotka, pomocnyText1 and datumZalozeni are read only
     * when the line has a 41st, 42nd or 43rd field. The checks use the fixed counts 40, 41 and 42
     * rather than pozice, which equals 40 at that point, so both forms give the same result.
     */
    public PLURecord nactiPLUItemRecord(String line) {
        int pozice = 0;
        PLURecord record = new PLURecord();
        String[] vstup = line.split(GLUutilsCommon.oddelovac);
        if (vstup.length < 40) {
            return null; //řádek neplatný
        }
        record.cislo = Utils.vratLong(vstup[pozice++]);
        record.druh = Utils.vratInteger(vstup[pozice++]);
        record.textFullName = vstup[pozice++];
        record.textBTN = vstup[pozice++];
        record.cena[0] = Utils.vratLong(vstup[pozice++]);
        record.cena[1] = Utils.vratLong(vstup[pozice++]);
        record.cena[2] = Utils.vratLong(vstup[pozice++]);
        record.cena[3] = Utils.vratLong(vstup[pozice++]);
        record.cena[4] = Utils.vratLong(vstup[pozice++]);
        record.cena[5] = Utils.vratLong(vstup[pozice++]);
        record.cena[6] = Utils.vratLong(vstup[pozice++]);
        record.cena[7] = Utils.vratLong(vstup[pozice++]);
        record.skupinaDPH[0] = Utils.vratInteger(vstup[pozice++]);
        record.skupinaDPH[1] = Utils.vratInteger(vstup[pozice++]);
        record.skupinaDPH[2] = Utils.vratInteger(vstup[pozice++]);
        record.skupinaDPH[3] = Utils.vratInteger(vstup[pozice++]);
        record.skupinaDPH[4] = Utils.vratInteger(vstup[pozice++]);
        record.skupinaDPH[5] = Utils.vratInteger(vstup[pozice++]);
        record.skupinaDPH[6] = Utils.vratInteger(vstup[pozice++]);
        record.skupinaDPH[7] = Utils.vratInteger(vstup[pozice++]);
        record.hodnota2 = Utils.vratLong(vstup[pozice++]);
        record.dptPLU = Utils.vratLong(vstup[pozice++]);
        record.lineDruh = Utils.vratInteger(vstup[pozice++]);
        record.background = Utils.vratColor(vstup[pozice++], false);
        record.foreground = Utils.vratColor(vstup[pozice++], true);
        record.font = vstup[pozice++];
        record.fontSizeKoef = Utils.vratDouble(vstup[pozice++]);
        record.fontBold = Utils.vratInteger(vstup[pozice++]);
        record.ktPrimarni = Utils.vratInteger(vstup[pozice++]);
        record.ktSekundarni = Utils.vratInteger(vstup[pozice++]);
        record.ktTerciarni = Utils.vratInteger(vstup[pozice++]);
        record.group = Utils.vratInteger(vstup[pozice++]);
        record.printToRcpt = Utils.vratInteger(vstup[pozice++]);
        record.linkPLU = Utils.vratLong(vstup[pozice++]);
        record.druhEAN = Utils.vratInteger(vstup[pozice++]);
        record.specParametr1 = Utils.vratInteger(vstup[pozice++]);
        record.akceParametry = Utils.vratInteger(vstup[pozice++]);
        record.specParametr3 = Utils.vratInteger(vstup[pozice++]);
        record.cenaAktualni = Utils.vratLong(vstup[pozice++]);
        record.skupinaDPHaktualni = Utils.vratInteger(vstup[pozice++]);
//nasledujici parametry jsou volitelne
        if (vstup.length > 40) {
            record.mernaJednotka = vstup[pozice++];
        }
        if (vstup.length > 41) {
            record.pomocnyText1 = vstup[pozice++];
        }
        if (vstup.length > 42) {
            record.datumZalozeni = vstup[pozice++];
        }
        return record;
    }

    /**
     * Name and password hash are stored as raw strings. The right flag is false only when the
     * third field is exactly "0", so "1", "2" or any other text sets it to true.
     */
    public UserRecord nactiUSERItemRecord(String line) {
        int pozice = 0;
        UserRecord record = new UserRecord();
        String[] vstup = line.split(GLUutilsCommon.oddelovac);
        if (vstup.length < 3) {
            return null; //řádek neplatný
        }
        record.jmeno = vstup[pozice++];
        record.hashHesla = vstup[pozice++];
        if (vstup[pozice++].equalsIgnoreCase("0")) {
            record.pravoPGM = false;
        } else {
            record.pravoPGM = true;
        }
        return record;
    }
}
