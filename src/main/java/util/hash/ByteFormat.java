/*
 * Turns a byte array into a hexadecimal string.
 */
package util.hash;

public final class ByteFormat {
    /**
     * @return the bytes as lowercase hex, two digits a byte
     */
    public static String format(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking stops a negative byte from sign-extending: -1 becomes 255 and prints as
            // "ff".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
