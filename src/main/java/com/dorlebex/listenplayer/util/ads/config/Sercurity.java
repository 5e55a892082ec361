/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, exchanging
 * ciphertext as Base64 text. Both methods derive the same key from the three static fragments and
 * use the same fixed IV, so decrypt recovers text produced by encrypt. Either method returns "" on
 * any exception.
 */
package com.dorlebex.listenplayer.util.ads.config;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Sercurity {

    static String key1 = "HG58";
    static String key2 = "YZ3CR9";
    static String key3 = "afdfs";

    public static String decrypt(String message) {
        try {
            // The MD5 digest is 16 bytes. copyOf pads it to 24, and the loop then copies bytes 0–7
            // into 16–23, giving a 24-byte key whose third 8-byte part repeats the first.
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("md5").digest((key1+key2+key3).getBytes("utf-8")), 24);
            for(int j=0, k=16; j<8;)
                keyBytes[k++]=keyBytes[j++];

            SecretKey key = new SecretKeySpec(keyBytes, "DESede");
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            Cipher dcipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            dcipher.init(Cipher.DECRYPT_MODE, key, iv);

            byte[] decode = new BASE64Decoder().decodeBuffer(message);
            // Padding is removed here. A wrong key or damaged input usually throws, which makes
            // the method return "".
            byte[] plainTextBytes = dcipher.doFinal(decode);
            return new String(plainTextBytes,"UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    public static String encrypt(String message) {
        try {
            byte[] keyBytes = Arrays.copyOf(
            MessageDigest.getInstance("md5").digest((key1+key2+key3).getBytes("utf-8")), 24);
            for (int j = 0, k = 16; j < 8;) {
                keyBytes[k++] = keyBytes[j++];
            }
            SecretKey key = new SecretKeySpec(keyBytes, "DESede");
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            // A null message throws at this point, so the method returns "".
            byte[] plainTextBytes = message.getBytes("utf-8");
            byte[] buf = cipher.doFinal(plainTextBytes);
            return new BASE64Encoder().encode(buf);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
