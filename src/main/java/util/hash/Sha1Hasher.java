/*
 * Returns the SHA-1 digest of a string's UTF-8 bytes, formatted by ByteFormat.format; any
 * exception is logged at SEVERE and turns into a null result.
 */
package util.hash;

import java.security.MessageDigest;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Sha1Hasher {
    public static String sha1(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.reset();
            byte[] bytes = str.getBytes("UTF-8");
            md.update(bytes, 0, bytes.length);
            return ByteFormat.format(md.digest());
        } catch (Exception ex) {
            Logger.getLogger(Sha1Hasher.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }
}
