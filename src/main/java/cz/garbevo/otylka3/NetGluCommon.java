/*
 * Shared static settings for NetGlu: its control tape object and file name, the log file name
 * (base name plus ".txt"), the converted-file extension and two flags, both off by default.
 */
package cz.garbevo.otylka3;

public  class NetGluCommon
{
static NetGluKontrolniPaska kPaskaNetGlu = null;
static final String souborKontrolniPaskyNetGlu = "kontrolaNetGlu.txt";
static final String jmenoSouborLogovaniSitoveKomunikaceNetGlu = "logovaniNetGlu";// .txt
static String souborLogovaniSitoveKomunikaceNetGlu = jmenoSouborLogovaniSitoveKomunikaceNetGlu+".txt";
static String priponaKonvertovanehoSouboru = ".cnv";
static boolean logovatKomunikaciNetGlu = false;
static boolean netestovatKomunikaciNetGlu = false;
}
