/*
 * Holds process-wide flags, item-kind bit values, charset names, separators and directory paths as
 * static fields shared by the whole program. Constructing an instance replaces the separator,
 * line-break and directory fields with values from system properties, so code that reads them
 * earlier sees the defaults "\\" and "\n" and an empty data directory. Other classes read
 * workingDirectory and kPaska directly.
 */
package cz.garbevo.otylka3;

import java.io.File;
import java.util.logging.FileHandler;

/**
 * globální parametry a konstanty
 */
public class Prms
{
    public static boolean NOKOMUN=false;
    public static boolean DEBUG=false;
    public static boolean PISLEGAL=false;
    public static boolean SPLASH=false;
    public static boolean PRIPRAV_AKTUALIZACI=false;
    public static boolean CHECKSUM=false;
    public static boolean NONETWORK=false;
    public static boolean UMELEDATUM=false,DEKODUJ_INI=false,KODUJ_INI=false,
    		KONTROLUJ_ERRNUMBERS=false,PRINTREPORT=false,SHOWPASSWORD=false;
    /**
     * Apart from 0, each value is a distinct power of two, so kinds can share one int field; for
     * example MINUS|OBAL is 8+16 = 24.
     */
    public static final int DRUH_ITEM_0_INHIBIT=0;
    public static final int DRUH_ITEM_1_OPEN=1;
    public static final int DRUH_ITEM_2_PRESET=2;
    public static final int DRUH_ITEM_4_TODELETE=4;
    public static final int DRUH_ITEM_8_MINUS=8;
    public static final int DRUH_ITEM_16_OBAL=16;
    public static final int DRUH_ITEM_32_NOTTOEET=32;
    public static final int DRUH_ITEM_64_POUKAZKA=64;
    public static final int DRUH_ITEM_128_VSTUPENKA=128;
    public static final int DRUH_ITEM_256_CASHBACK=256;
    public static final int DRUH_ITEM_512_SERVICECHARGE=512;
    public static final int DRUH_ITEM_1024_DISCOUNT=1024;
    public static final int DRUH_ITEM_2048_NESLEVOVAT=2048;
    public static final int DRUH_ITEM_4096_KNEDLIK=4096;
    
    public static final String kodovaStrankaUTF8="UTF-8";
    public static final String kodovaStrankaUTF16="UTF-16";
    public static final String kodovaStranka852="CP852";
    public static final String kodovaStranka1250="CP1250";
    public static final String kodovaStrankaISO88592="ISO-8859-2";
    
/**
 ** Separator (oddělovač) nastavený pro použití v jazyce Java
 **/
public static String slash="\\";

public static String newLine="\n";
/**
 * Decimal separator, a comma by default.
 */
public static String desetinnaTecka=",";
public static FileHandler logHandler = null, errHandler = null;    
    

    /** Adresář, ze kterého jsme byli spuštěni. */
    public static String myOwnDirectoryName;
    
    public static boolean windows=false,linux=false;

    public static String verze;

/** Cesta k adresáři, kde JE instalován program */
    public static String myOwnDirectory;
    
    /** Cesta k adresáři, kde PRÁVĚ BĚŽÍ program
    **/
    public static String workingDirectory="";//nastaví se jinýma metodami    
  /** adresář se soubory, z nichž se načítá */
    public static String dataDirectory="";
      public static File dataDirectoryFile=null;

    /**
     * kontrolní páska a kontrolní log
     **/
    public static KontrolniPaska kPaska=null;
    public static KontrolniLog kLog=null;
   
    
    public Prms() {
	// The instance constructor overwrites the static defaults, so every read after the first
	// construction sees the platform separator.
	Prms.slash = System.getProperty("file.separator");

	Prms.newLine = System.getProperty("line.separator");

	// user.dir is the directory the process was started in.
	Prms.myOwnDirectory=System.getProperty("user.dir");
	// Keeps the directory name before the trailing separator is appended.
	myOwnDirectoryName=Prms.myOwnDirectory;
	
	
	// Appending the separator lets callers build paths by plain concatenation; dataDirectory
	// starts out as the same directory.
	if(!Prms.myOwnDirectory.endsWith(Prms.slash))Prms.myOwnDirectory+=Prms.slash;
	Prms.dataDirectory=Prms.myOwnDirectory;
    }

}
