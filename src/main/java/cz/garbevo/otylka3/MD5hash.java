/*
 * Computes MD5 digests of a byte range, of a string's UTF-8 bytes or of a file's content, and
 * returns them as lowercase hex. One MessageDigest, read buffer and stream live in fields, so an
 * instance handles one hash at a time. digest() resets the digest after each result, so the
 * instance can be reused.
 */
package cz.garbevo.otylka3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MD5hash {    
    File file;
    StringBuilder sb;  
    /**
     * File reads go through this 1024-byte buffer.
     */
    byte[] mdbytes, dataBytes = new byte[1024];    
    FileInputStream fis;
    int nread = 0; 
    MessageDigest md;
    
    public MD5hash() {
        try {
            this.md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            new err(MD5hash.class.getName(), ex, "", false, 4569);
        }
    }
    
    public String computeHashForBytes(byte[] data, int len) {        
        this.md.update(data, 0, len);
        mdbytes = this.md.digest();            
        return upravBytesNaHexString(mdbytes, md.getDigestLength());
    }

    public String computeHashForBytes(String data) {        
        try {
            // UTF-8 keeps the hash the same on every platform; the default-charset fallback runs
            // only if UTF-8 is reported unsupported.
            this.md.update(data.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(MD5hash.class.getName()).log(Level.SEVERE, null, ex);
            this.md.update(data.getBytes());
        }
        mdbytes = this.md.digest(); 
        return upravBytesNaHexString(mdbytes, md.getDigestLength());
    }
    
    
    public String computeHashForFile(String filename) {
        this.file = new File(filename);
        return computeHashForFile(file);
    }   
    
    public String computeHashForFile(File filename) {
        try {
            fis = new FileInputStream(filename);
            while ((nread = fis.read(dataBytes)) != -1) {
                this.md.update(dataBytes, 0, nread);
            };
            if (this.fis != null) {
                this.fis.close();
            }
        } catch (FileNotFoundException ex) {
            new err(MD5hash.class.getName(), ex, "", false, 4570);
            return null;
        } catch (IOException ex) {
            new err(MD5hash.class.getName(), ex, "", false, 4571);
            try {
                this.fis.close();
            } catch (IOException e) {
                // the read error is already reported
            }
            // The reset keeps bytes read before the error out of the next hash.
            this.md.reset();
            return null;
        }
        mdbytes = this.md.digest();            
        return upravBytesNaHexString(mdbytes,this.md.getDigestLength());
    }        
    
    private String upravBytesNaHexString(byte[] digest, int len) {
        sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1, leaving
            // two zero-padded digits per byte. Byte 0x0a gives 266, then 10a, then 0a; byte -1
            // gives 255 + 256 = 511, then 1ff, then ff.
            sb.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }
}
