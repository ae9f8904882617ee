/*
 * Keeps operator accounts and their per-function rights in static arrays indexed by operator
 * number, and handles login, password digests and the users file. The constructor loads the users
 * file from the working directory, then recomputes whether the special-closures right is present;
 * ulozUzivateleDoSouboru writes the same semicolon-separated format back. Rights checks read the
 * single pravo array, which maPovoleno treats as belonging to prihlasenaObsluha alone. Password
 * login compares an MD5 hex digest against the records in MSkasa.userVector, not against the local
 * hesloHash array.
 */
package cz.garbevo.otylka3;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;

/**
 * Třída pro správu uživatelů a práv k funkcím pokladny
 * 
 */
public class PristupovaPrava
{
	/**
	 * Indices into pravo and funkceNorm; the slots without a constant here (14, 16, 20 to 22)
	 * still have names in funkceNorm.
	 */
	static final int Prodej=0,XZrezim=1,PGMrezim=2,X1X2povoleno=3,Z1povoleno=4;
	static final int Z2povoleno=5,Slevy=6,StornoUctenky=7;
	static final int Refundace=8,Obaly=9,OdlozenePol=10,GLUsupervisor=11,PrepnutiCeny=12;
	static final int StornoPlacenych=13,Trenink=15,UzaverkyTrue=17;
	static final int Brigadnik=18,SekundarniPrihlaseni=19,SRVrezim=23;
    /**
     * Operator index used to read the per-operator arrays such as gpluObsluhy, so it has to stay
     * within 0 to pocetUzivatelu-1.
     */
    static int prihlasenaObsluha=0, obsluhaPrihlasenaCipem=0;
    /**
     * When supervisor is true, jePovoleno grants every function except Trenink, whatever pravo
     * holds.
     */
    static boolean pravoUzaverkyTrueExistuje=false,supervisor=false;
    static String jmenoSouboruPrav="rights",
    		jmenoSouboruUzivateluPrav="users";
    static final String oddelovac=";";

    static String[] funkce;
    static final String[] funkceNorm={"Prodej", "XZ režim","PGM režim","X1X2 povoleno",
		"Z1 povoleno", "Z2 povoleno", "Slevy", "Storno účtenky","Refundace","Obaly","Storno odložených",
		"GLU supervizor","Přepnutí ceny","Storno zaplacených","Řízení EET","Vždy trenink",
		"Storno neposlední","Uzávěrky special","Brigádník","Sekundární přihlášení","Rezervováno","Rezervováno",
		"Rezervováno",
		"SRV režim"};
    /**
     * funkceNorm has 24 entries, so pravo has 24 slots and velikostBufferuPrav is 24*4+64 = 160.
     */
    static final int pocetPrav=funkceNorm.length;
    static int velikostBufferuPrav=pocetPrav*4+64;

    /**
     * A nonzero entry means the function is allowed.
     */
    static int[] pravo=new int[pocetPrav];
    static final String[] sloupce ={"Funkce","Povolit"};

    /**
     * Names of the 11 operators; the arrays below are parallel to it and indexed by the same
     * operator number.
     */
    static String []uzivatel={"bez hesla","Provozni","Správce","Směna1","Směna2",
        "Uzivatel4","Uzivatel5","Uzivatel6","Uzivatel7","Uzivatel8","Uzivatel9"};
    static String []hesla={"","","","","","","","","","",""};

    final static int pocetUzivatelu=uzivatel.length;
    /**
     * Stored hex digests, compared case-insensitively by vytvorHashHesla, which checks only the
     * first getPocetUzivatelu() entries.
     */
    static String[]hesloHash={"d41d8cd98f00b204e9800998ecf8427e",//originalni verze bez hesla
    	"83878c91171338902e0fe0fb97a8c47a",
    	"03c7c0ace395d80182db07ae2c30f034",
    	"c4ca4238a0b923820dcc509a6f75849b",
        "c81e728d9d4c2f636f067f89cc14862c",
        "a87ff679a2f3e71d9181a67b7542122c",
        "e4da3b7fbbce2345d7772b0674a318d5",
        "1679091c5a880faf6fb5e6087eb1b2dc",
        "8f14e45fceea167a5a36dedd4bea2543",
        "c9f0f895fb98ab9159f51fd0297e236d",
        "45c48cce2e2d7fbdea1afc51c7c6ad26",
        "dcdceec119a4ecbc4f5ec7aae933ff10"};

    static int[]maxSleva={100,100,100,100,100,100,100,100,100,100,100}; // max procentuální sleva na prodejní cenu
    static int[]cisloCeny={0,0,0,0,0,0,0,0,0,0,0};
    static int[]indexFirmy={0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Bit g-1 set allows PLU group g; 0 allows every group (see obsluhaSmiProdatPlu).
     */
    static int[]gpluObsluhy={0,0,0,0,0,0,0,0,0,0,0};
    static int[]zvukPlu={0,0,0,0,0,0,0,0,0,0,0};
    static String[]chipovyKod={"","","","","","","","","","",""};
    
/** začátek údajů pro změnu práv */
    static String novyUzivatel="";
    static int[]pravoKopie=null;
    static int maxSlevaKopie, cisloCenyKopie,indexFirmyKopie, zvukPluKopie;
    static int gpluObsluhyKopie; 

    public PristupovaPrava()
    {
        funkce=PristupovaPrava.funkceNorm;
        nactiUzivateleZeSouboru();
        testujPravoUzaverkyAktivni();
    }

    /**
     * Přihlaš obsluhu
     * @param obsluha
     * @return číslo prihlášené obsluhy
     */
    static int prihlasObsluhu(int obsluha, boolean primoCipovymKlicem){
        // Only records the operator number without any password check; the chip-key flag is not
        // read and obsluhaPrihlasenaCipem is left unchanged.
        prihlasenaObsluha=obsluha;
        return obsluha;
    }

    /**
     * Returns null for operator 0 or an empty password, and null after showing a dialog when the
     * digest equals another operator's stored one; otherwise the digest, so callers must check for
     * null.
     */
    static String vytvorHashHesla(String heslo, int cisloKontrolovanehoUzivatele){
    	if(cisloKontrolovanehoUzivatele==0)return null;
    	if (heslo.length()==0)return null;

        byte[] bytes = heslo.getBytes();
        MD5hash mdh=new MD5hash();
        String hash=mdh.computeHashForBytes(bytes, bytes.length);
        for(int i=0;i<getPocetUzivatelu();i++){
        	// The operator's own slot is skipped, so re-entering the current password is accepted.
        	if(i==cisloKontrolovanehoUzivatele)continue;
        	if(hash.equalsIgnoreCase(hesloHash[i])){
        		new DialogBox("Heslo nemůže být shodné s jiným heslem!");
        		return null;
        	}
        }
    	return hash;
    }
    
    /**
     * Přihlásí uživatele podle hesla (bere se nejvýše 16 znaků).
     * @param pswd  zadané heslo
     * @return index přihlášeného uživatele nebo -1 při neplatném hesle
     */
    static int getUser(String pswd){
    	int user=-1;    
    	String s=pswd;
    	// Only the first 16 characters count, so a 20-character entry matches if its first 16
    	// characters match.
    	if(pswd.length()>16)s=pswd.substring(0,16);

    	String zDialoguHash=vratHashHesla(s);
    	
		/* prohledej CELÝ uživatelský vektor!*/
		for (int i=0;i<MSkasa.userVector.size();i++){
       		UserRecord urec=MSkasa.userVector.get(i);    			
       		if(urec.hashHesla.equalsIgnoreCase(zDialoguHash)){user=i;break;}
       	}
		if(user<0){
			Prms.kPaska.pis("Pokus o přihlášení neplatným heslem");
			return -1;
		}
		else{
			// Only the index changes here; pravo is not reloaded by this method.
			prihlasenaObsluha=user;
			Prms.kPaska.pis("Přihlášen uživatel "+MSkasa.userVector.elementAt(prihlasenaObsluha).jmeno);
		}
	return user;
    }

    
    /**
     * Digest without the checks of vytvorHashHesla; getBytes uses the platform default charset, so
     * non-ASCII passwords depend on it.
     */
    static String vratHashHesla(String heslo){
        byte[] bytes = heslo.getBytes();
        MD5hash mdh=new MD5hash();
        return mdh.computeHashForBytes(bytes, bytes.length);
    }
    
    final void testujPravoUzaverkyAktivni(){
    	// Reset first so a true from an earlier call does not survive; because maPovoleno is true
    	// only for prihlasenaObsluha, the result reduces to whether pravo[UzaverkyTrue] is
    	// nonzero.
    	pravoUzaverkyTrueExistuje=false;
    	for(int i=0;i<pocetUzivatelu;i++){
    		if(maPovoleno(UzaverkyTrue,i))pravoUzaverkyTrueExistuje=true;
    	}
    }

    /**
     * Group 0 is always sellable and groups above 30 never. Example: group 3 gives mask 1<<2 = 4,
     * and an operator mask of 5 (groups 1 and 3) gives 5&4 = 4, so the sale is allowed.
     */
    static boolean obsluhaSmiProdatPlu(PLURecord plu){
        int gplu=plu.group;
        if (gplu==0)return true;
        if (gplu>30)return false; // mimo definované grupy
        int pravoPlu=gpluObsluhy[prihlasenaObsluha];
        if(pravoPlu==0)return true; // vše povoleno
        int maskaGplu=( 1<<(gplu-1) );
        return ((pravoPlu&maskaGplu)!=0);
    }

    /**
     * Turns a comma list of group numbers into a bit mask: "1,3" gives shifts 0 and 2, so 1+4 = 5.
     * Parsing stops at the first number above 31, and empty text gives 0, which means all groups.
     */
    static int nactiGplu(String text){
        if(text.isEmpty())return 0;
       String[] vstup=text.split(",");
    	if(vstup.length==0)return 0;
        int gplu=0;
        int hodnotaZadana;
        for (int i=0;i<vstup.length;i++){
            hodnotaZadana=Utils.vratInteger(vstup[i])-1;
            if (hodnotaZadana>30)break;
            else{
                int maska=1;
                maska<<=hodnotaZadana;
                gplu+=maska;
            }
        }
        return gplu;
    }

    /**
     * Inverse of nactiGplu for groups 1 to 30: a mask of 5 collects {1,3} and returns "1,3"; a
     * mask of 0 returns "".
     */
    private String vratGpluText(int obsluha){
    	int gplu=gpluObsluhy[obsluha];
        if(gplu==0)return "";
        String vysledek="";
        int j=0,maska=1;
        int[] gplus=new int[32];
        for(int i=0;i<30;i++){
            if((gplu & maska)!=0) gplus[j++]=i+1;
            maska<<=1;
        }

        for(int i=0;i<30;i++){
            // Unused slots stay 0, and the first one ends the list.
            if(gplus[i]==0)break;
            if(!vysledek.isEmpty())vysledek+=",";
            vysledek+=gplus[i];
        }
        return vysledek;
    }
    
    public static int getPocetUzivatelu(){
    return uzivatel.length;    
    }

    /**
     * seSignalizaci is not read; a function number outside 0 to 23 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean jePovoleno(int cisloFunkce,boolean seSignalizaci){
    	if(supervisor)return cisloFunkce!=Trenink;
    	return pravo[cisloFunkce]==0?false:true;
    }

    
    /**
     * allows or denies function for current user
     * @param cisloFunkce
     * @return
     */
    public static boolean jePovoleno(int cisloFunkce)
    {
    	return jePovoleno(cisloFunkce,true);
    }

    /**
     * tests a value in the rights array; it holds the logged-in user's rights, so any other user gets false
     * @param cisloFunkce
     * @param obsluha
     * @return
     */
    public static boolean maPovoleno(int cisloFunkce, int obsluha)
    {
    	return obsluha==prihlasenaObsluha && pravo[cisloFunkce]!=0;
    }

    /* Poznám to podle práva SekundarniPrihlaseni
     */

    public static boolean jeSekundarniObsluha(int obsluha){
    	// The obsluha argument is not consulted; the answer comes from the current pravo array.
    	return (pravo[SekundarniPrihlaseni]==0?false:true);
    }

    public void ulozUzivateleDoSouboru(){
        // Writes one line per operator: index;name;price number;max discount;chip
        // code;sound;company index;group mask; for example "2;Správce;0;100;;0;0;0;".
        File file=new File(Prms.workingDirectory,jmenoSouboruUzivateluPrav);
        BufferedWriter bw=Soubor.otevriTextovySouborProZapis(file);
        if (bw==null)return;
        String line;
        try {
        	for(int i=0;i<getPocetUzivatelu();i++){
        		line=i+oddelovac+uzivatel[i]+oddelovac;
        		line+=cisloCeny[i]+oddelovac;
        		line+=maxSleva[i]+oddelovac;
        		line+=chipovyKod[i]+oddelovac;
        		line+=zvukPlu[i]+oddelovac;
        		line+=indexFirmy[i]+oddelovac;
        		line+=gpluObsluhy[i]+oddelovac;
        		bw.write(line);
        		bw.newLine();
        	}
        	bw.close();
		} catch (IOException ex) {
			new err(PristupovaPrava.class.getName(), ex, "Chyba zápisu do souboru", false,7542);
		}
    }
    /**
     * A line with one field names the next slot in sequence and resets its price and discount. A
     * line with four or more fields takes its slot from the first field. Lines with two or three
     * fields are ignored. Optional fields 5 to 8 keep their current values when absent.
     */
    private void nactiUzivateleZeSouboru(){
        File file=new File(Prms.workingDirectory,jmenoSouboruUzivateluPrav);
        // Without the file the built-in names and defaults stay in effect.
        if(!file.exists())return;
        BufferedReader br=Soubor.otevriTextovySouborProCteni(file);
        if (br==null)return;
        String radek;
               
        String[] vstup;
        int i=0;
        while((radek=Soubor.nactiRadekZTextovehoSouboru(br))!=null){
        	// split drops the trailing empty field left by the final separator but keeps inner
        	// empty ones, so an empty chip code still holds its position.
        	vstup=radek.split(oddelovac);
        	if(vstup.length==1){
        		uzivatel[i]=vstup[0];
        		cisloCeny[i]=0;
        		maxSleva[i]=100;
        		i++;
        	}
            if(vstup.length>=4){
            	i=Utils.vratInteger(vstup[0]);
            	uzivatel[i]=vstup[1];
            	cisloCeny[i]=Utils.vratInteger(vstup[2]);
            	maxSleva[i]=Utils.vratInteger(vstup[3]);
            	if(vstup.length>4) chipovyKod[i]=vstup[4];
            	if(vstup.length>5) zvukPlu[i]=Utils.vratInteger(vstup[5]);
            	if(vstup.length>6) indexFirmy[i]=Utils.vratInteger(vstup[6]);
            	if(vstup.length>7) gpluObsluhy[i]=Utils.vratInteger(vstup[7]);
            }
        }
        Soubor.zavriSoubor(br);
    }

    /**
     * vrátí číslo uživatele které odpovídá danému textu, -1 pokud neodpovídá žádný, -2 pokud odpovídá více uživatelů
     * @param text část textu, který může obsahovat jméno uživatele
     * @return číslo uživatele, -1 nebo -2
     */
    public static int najdiCisloObsluhy(String text){
    	// Case-insensitive substring match: "směna" matches Směna1 and Směna2 and gives -2,
    	// "správ" gives 2, and empty text matches every name and gives -2.
    	String lowText=text.toLowerCase();
    	int cisloObsluhy=-1,pocitadlo=0;
    	for(int i=0;i<uzivatel.length;i++){
    		if(uzivatel[i].toLowerCase().contains(lowText)){
    			cisloObsluhy=i;
    			pocitadlo++;
    		}
    	}
    	if(pocitadlo==1)return cisloObsluhy;
    	else if (pocitadlo == 0) {
			return -1;
		}
    	else return -2;
    }

}
