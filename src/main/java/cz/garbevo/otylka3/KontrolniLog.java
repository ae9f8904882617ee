/*
 * Appends timestamped lines to a log file in CP1250, flushing after each one. Text that any code
 * puts into the static numLogBuffer is attached to the next written line after a # and then
 * cleared. A failed open, or the boolean constructor, turns writing off; every pis call then
 * returns at once.
 */
package cz.garbevo.otylka3;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

 public class KontrolniLog implements Runnable {
     /**
      * Shared by all instances. While writing is off it is never consumed, so its content waits
      * for an instance that writes.
      */
     public static StringBuilder numLogBuffer =  new StringBuilder();
     BufferedWriter bw;
     boolean logovat;
     Datum datum;
     String line;
     String lineNum;
     
     public KontrolniLog(String soubor) {
         logovat=true;
         java.io.File file =  new File (soubor);
         try {
             this.bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "CP1250"));
         } catch  (IOException ex) {
             new err(KontrolniLog.class.getName(),ex,"Problém při zápisu kontrolní pásky do souboru!!!", false, 7130);
             logovat=false;
         }
     }
     
     public KontrolniLog(boolean bezZapisu) {
         logovat=false;
     }
     
     public void pis(String mess) {
         if (!logovat) return;
         try {
             // With the buffer holding 123 the line reads: timestamp, space, #123, space, message.
             line = new Datum().toString() + " ";
             if (numLogBuffer.length()>0) {
                 line += "#"+new String(numLogBuffer)+" ";
                 numLogBuffer = new StringBuilder();
             }
             line += mess;
             bw.write(line);
             bw.newLine();
             bw.flush();
         } catch (IOException ex) {
             new err(KontrolniLog.class.getName(),ex,"Problém při zápisu kontrolního logu do souboru!!!", false, 7131);
         }
     }
   
     public void pis(String mess, String arg1, String arg2) {
         // Writes mess only when arg1 and arg2 differ; arg1 must not be null.
         if(arg1.equals(arg2)) return;
         pis(mess);
     }
     
     public void closeFile() {
         try {
         if (bw != null) bw.close();
         } catch (IOException ex) {
             new err(KontrolniLog.class.getName(), ex, "Chyba zavření souboru kontrolního logu", false, 7132);
         }
     }

    public void run() {
    }
 }
