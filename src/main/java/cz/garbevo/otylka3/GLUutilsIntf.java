/*
 * Declares the operations on account records: reading and writing the header and item vectors to
 * disk, finding headers by number or name, checking account numbers, summing and parking accounts,
 * and converting between item records, display records and text lines. GLUutilsLocal implements it
 * over static vectors held in MSkasa, so all callers share one set of loaded records.
 */
package cz.garbevo.otylka3;

import java.io.File;
import java.util.Vector;

public interface GLUutilsIntf {
    public static final int maxCisloMistnosti = 9;
    /**
     * Highest number accepted as an ordinary account: GLUutilsLocal.cisloUctuJeOK rejects anything
     * above it, and vratSeznamCiselUctu(false) lists only numbers up to it.
     */
    public static final int maxCisloUctu = 999999;
    /**
     * One above maxCisloMistnosti.
     */
    public static final int mistnostProRuseni = 10;

    public Vector<GLUheadRecord> nactiGluHeadVectorZDisku();

    public GLUheadRecord vratGluHeadRecord(int cisloUctu);

    /**
     * Overload that matches by name rather than by number; GLUutilsLocal ignores letter case here.
     */
    public GLUheadRecord vratGluHeadRecord(String jmenoUctu);

    public boolean vGluJePolozka(int cisloUctu);

    public boolean vGluJeTreninkovaPolozka(int cisloUctu);

    public boolean vGluJeNetreninkovaPolozka(int cisloUctu);

    public boolean ucetJePouzivan(int cisloUctu);

    /**
     * GLUutilsLocal accepts 1 to maxCisloUctu and shows a message before returning false for
     * anything else.
     */
    public boolean cisloUctuJeOK(int cisloUctu, boolean novyUcet);

    public boolean oznameniChybneCisloUctu();

    public boolean cisloUctuJeJedinecne(int cisloUctu);

    /**
     * Two overloads: this one sums a vector already in hand, the other fetches the account's items
     * by number first.
     */
    public long vratCastkuZaUcet(Vector<GLUitemRecord> vektor);

    public long vratCastkuZaUcet(int cisloUctu);

    public int nastavPriznakOdlozeno(Vector<GLUitemRecord> polozkyNaUctu);

    public boolean odlozUcetDemo(int cisloUctu);

    public boolean odlozUcet(Vector<GLUitemRecord> vektor, int cisloUctu);

    /**
     * Returns display records for one account, with vektorPridani appended to its items; shift
     * controls whether they are merged by kumulujVektor in GLUutilsLocal.
     */
    public Vector<PRDRecord> vratVektorPrdJednohoUctu(int cisloUctu, Vector<GLUitemRecord> vektorPridani, boolean infoOnly, boolean shift);

    public Vector<GLUitemRecord> vratVektorGluJednohoUctu(int cisloUctu, boolean infoOnly);

    public int nastavCisloUctuVeVectoru(Vector<GLUitemRecord> vektor, int cisloUctu);

    public int[] vratSeznamCiselUctu(boolean vsechnyUcty);

    /**
     * Overload that collects numbers from a given vector instead of the whole item vector.
     */
    public int[] vratSeznamCiselUctu(Vector<GLUitemRecord> vektor, boolean jenNezaplacene);

    public boolean veVektoruJeNeodlozenaPolozka(Vector<PRDRecord> vektor);

    public int ulozNaDiskGluHeadVektor(Vector<GLUheadRecord> gluHeadVector);

    public int ulozNaDiskGluHeadVektor(Vector<GLUheadRecord> gluHeadVector, File soubor);

    /**
     * GLUutilsLocal returns the number of lines written, or -1 when opening, writing or closing
     * the file fails.
     */
    public int ulozGluVektor(Vector<GLUitemRecord> vektor, File soubor, boolean append);

    public void zrusUcetVeVektoruAllGlu(int cisloUctu, boolean castecnaPlatba);

    public int ulozGluAllVektor();

    public boolean ucetJeDostupny();

    public Vector<GLUitemRecord> nactiZDiskuGluAllvector();

    public int ulozGluAllVektorNet();

    public void zrusPolozku(int row, PRDRecord prdrec, long pocet);

    public Vector<GLUitemRecord> tvorVektorGluZVectoruPrd(Vector<PRDRecord> vektor, boolean odlozit);

    public void pridejPolozkyDoVektoruAllGlu(Vector<GLUitemRecord> vektor);

    public void garbageCollector(Vector<GLUitemRecord> vektor);

    public void dopocitejGluHeadVector(Vector<GLUheadRecord> gluHeadVector);

    /**
     * tvorRadekGluItem turns an item record into one text line, and nactiGLUItemRecord builds a
     * record from such a line; the header pair below has the same shape.
     */
    public String tvorRadekGluItem(GLUitemRecord glurec);

    public GLUitemRecord nactiGLUItemRecord(String radek);

    public GLUheadRecord nactiGLUHeaderRecord(String radek);

    public String tvorRadekGluHeader(GLUheadRecord headRec);

    public UserRecord nactiUSERItemRecord(String radek);

    public boolean vektoryGluJsouShodne(GLUitemRecord glurec, GLUitemRecord glurec2);

    public long vratCastkuZaUcetVypocti(int cisloUctu);

    public Vector<PRDRecord> prepocitejVektorPrdUctu(Vector<PRDRecord> vektorUctu);

    public PLURecord nactiPLUItemRecord(String radek);

    public Vector<GLUitemRecord> vyhazejOdlozenePolozky(Vector<GLUitemRecord> polozkyNaUctu);

    public Vector<GLUitemRecord> tvorVektorNeodlozenychPolozek(Vector<PRDRecord> vektorPRD);

    public long vratCastkuZaUcetZeShortInfo(int cisloUctu);

    public boolean vektoryShortInfoJsouShodne(GLUshortRecord shortRec1, GLUshortRecord shortRec2);

    public GLUshortRecord nactiGLUshortItemRecord(String radek);
}
