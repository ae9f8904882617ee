package cz.garbevo.otylka3;

public class Funkce {

    /**
     * Record type codes; 0..9 are contiguous, while FunkceTypMinusPlu is 10. The letters used in
     * tvorStringCommand match the identifikator... strings below.
     */
    static final int FunkceTypFce = 0;
    static final int FunkceTypDpt = 1;
    static final int FunkceTypPlu = 2;
    static final int FunkceTypMinusPlu = 10;
    static final int FunkceTypGlu = 3;
    static final int FunkceTypPrg = 4;
    static final int FunkceTypTxt = 5;
    static final int FunkceTypBtn = 6;
    static final int FunkceTypMenu = 7;
    static final int FunkceTypDph = 8;
    static final int FunkceTypGDpt = 9;

    /**
     * Function codes that FCERecord.cislo is compared against. They are not contiguous and must
     * stay unique. Total codes also appear in FCERecord.getHodnota2.
     */
    static final int funkceTotalHotovost = 50; //TOTAL HOTOVOST
    static final int funkceSoucetEuro = 47; //SOUCET EURO
    static final int funkceVracenoHotovost = 52; //VRACENO HOTOVOST
    static final int funkceTotalEuro = 51; //TOTAL EURO
    static final int funkceTotalHotel = 53; //TOTAL HOTEL
    static final int funkceTotalKredit = 60; //TOTAL KREDIT

    static final int funkcePlatidloHotovost = 56; //Platidlo hotovost
    static final int funkcePlatidloEuro = 55; //Platidlo euro
    static final int funkcePlatidloKredit = 57; //Platidlo kredit
    static final int funkcePlatidloSek = 58; //Platidlo sek
    static final int funkcePlatidloStravenka = 59; //Platidlo stravenka
    static final int funkcePlatidloPoukazka = 98; //Platidlo poukazka

    static final int funkceTotalSSebou = 74; //Total s sebou

    static final int funkcePrepocetEurNaKc = 75; //prepocitat EUR na Kc

    static final int funkceSoucetCelkem = 99; //Soucet celkem
    static final int funkceTotalStravenka = 71; //Total stravenka

    static final int funkcePlatidloDobijeniKaret = 455; //dobiti karet
    static final int funkcePlatidloZakaznickaKarta = 454; //Platidlo zakaznicka karta

    static final int funkcePlatidloHotel = 456; //Hotel


    static final int funkceObaly = 49; //Platit obaly
    static final int funkceTotalDodaciList1 = 401; //Total Dodaci list 1
    static final int funkceTotalSek = 70; //TOTAL sek
    static final int funkceTotalUbytovani = 76; //TOTAL ubytovani

    static final int funkceTotalDodaciList2 = 449; //Total Dodaci list 2

    static final int funkceTotalSek2 = 402; // Total sek 2
    static final int funkceTotalSek3 = 403; // Total sek 3
    static final int funkceTotalSek4 = 404; // Total sek 4
    static final int funkceTotalSek5 = 405; // Total sek 5

    static final int funkceTotalPlatba2 = 410; // Total platba 2
    static final int funkceTotalPlatba3 = 411; // Total platba 3
    static final int funkceTotalPlatba4 = 412; // Total platba 4
    static final int funkceTotalPlatba5 = 413; // Total platba 5

    static final int funkcePlatidloSek2 = 94; //Platidlo sek 2
    static final int funkcePlatidloSek3 = 95; //Platidlo sek 3
    static final int funkcePlatidloSek4 = 96; //Platidlo sek 4
    static final int funkcePlatidloSek5 = 97; //Platidlo sek 5

    static final int funkceSoucetMena2 = 460; //Soucet mena 2
    static final int funkceSoucetMena3 = 461; //Soucet mena 3
    static final int funkceSoucetMena4 = 462; //Soucet mena 4

    static final int funkcePlatidloDodaciList1 = 457; //Platidlo dodaci list 1
    static final int funkcePlatidloDodaciList2 = 458; //Platidlo dodaci list 2


    static final int funkceNop = 998; // non operation

    /**
     * One-letter prefix per record type. It is the first character of a string command.
     */
    static final String identifikatorFceStr = "F";
    static final String identifikatorDptStr = "D";
    static final String identifikatorPluStr = "P";
    static final String identifikatorGluStr = "G";
    static final String identifikatorPrgStr = "S";
    static final String identifikatorTxtStr = "T";
    static final String identifikatorBtnStr = "X";
    static final String identifikatorMenuStr = "M";
    static final String identifikatorMinusPluStr = "Q";
    /**
     * null by default, so readers must check before use.
     */
    static DPTRecord dptForServiceCharge = null;

    /**
     * The command is the type letter followed by hodnota, plus ":" and hodnota2 when hodnota2 is
     * nonzero. For example, (FunkceTypPlu, 12, 0) gives "P12" and (FunkceTypPlu, 12, 3) gives
     * "P12:3". A hodnota2 of 0 therefore cannot appear explicitly.
     */
    static String tvorStringCommand(int typ, long hodnota, long hodnota2) {
        String command = null;
        if (typ == FunkceTypFce) command = identifikatorFceStr;
        else if (typ == FunkceTypDpt) command = identifikatorDptStr;
        else if (typ == FunkceTypPlu) command = identifikatorPluStr;
        else if (typ == FunkceTypMinusPlu) command = identifikatorMinusPluStr;
        else if (typ == FunkceTypGlu) command = identifikatorGluStr;
        else if (typ == FunkceTypPrg) command = identifikatorPrgStr;
        else if (typ == FunkceTypTxt) command = identifikatorTxtStr;
        else if (typ == FunkceTypMenu) command = identifikatorMenuStr;
        else if (typ == FunkceTypBtn) command = identifikatorBtnStr;
        if (hodnota2 == 0) return command + Long.toString(hodnota);
        else return command + Long.toString(hodnota) + ":" + Long.toString(hodnota2);
    }


}
