/*
 * Appends timestamped lines to a control tape file in CP1250, flushing after each so lines already
 * written stay in the file. The file is opened in append mode, by path or by File. A failed open,
 * or the boolean constructor, turns writing off; pis then still returns a timestamp but writes
 * nothing.
 */
package cz.garbevo.otylka3;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

 public class KontrolniPaska implements Runnable {
     BufferedWriter bw;
     boolean logovat;
     Datum datum;
     String line;
     
     public KontrolniPaska(String soubor) {
         logovat=true;
         java.io.File file =  new File (soubor);
         try {
             this.bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "CP1250"));
         } catch (IOException ex) {
             new err(KontrolniPaska.class.getName(),ex,"Problém při zápisu kontrolní pásky do souboru!!!", false, 6120);
             logovat=false;
         }
     }
     
     public KontrolniPaska(File file) {
         logovat=true;
         try {
             this.bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "CP1250"));
         } catch (IOException ex) {
             new err(KontrolniPaska.class.getName(),ex,"Problém při zápisu kontrolní pásky do souboru!!!", false, 6120);
             logovat=false;
         }
     }
     
     public KontrolniPaska(boolean bezZapisu) {
         logovat=false;
     }
     
     //vraci datum/cas zapisu
     public Datum pis(String mess) {
         // The timestamp is taken before the writing check, so callers get the time of the call
         // even with writing off or after a write error.
         Datum dat = new Datum();
         if (!logovat) return dat;
         line = dat.toString() + " " + mess;
         try {
             bw.write(line);
             bw.newLine();
             bw.flush();
         } catch (IOException ex) {
             new err(KontrolniPaska.class.getName(),ex,"Problém při zápisu kontrolní pásky do souboru!!!", false, 121);
         }
         return dat;
     }
   
     public void pis(String mess, String arg1, String arg2) {
         // Writes mess only when arg1 and arg2 differ; arg1 must not be null.
         if(arg1.equals(arg2)) return;
         pis(mess);
     }
     
     public void closeFile() {
         try {
         // bw stays null after the boolean constructor or a failed open.
         if (bw != null) bw.close();
         } catch (IOException ex) {
             new err(KontrolniPaska.class.getName(), ex, "Chyba zavření souboru kontrolní pásky", false, 6122);
         }
     }

    public void run() {
    }
 }
