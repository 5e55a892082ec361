/*
 * Stand-in for the Decoder.BASE64Decoder library class, which no registry serves: hands on to
 * java.util.Base64 (MIME form, so line breaks in the input are skipped).
 */
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {
    public byte[] decodeBuffer(String s) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
