/*
 * Hashes the UTF-8 bytes of the input with MD5 and writes each of the 16 digest bytes as two
 * lowercase hex digits, e.g. "abc" gives 900150983cd24fb0d6963f7d28e17f72.
 */
package com.dorvolio.huiqi_project_user.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，输出 32 位小写十六进制
 */
public class MD5Util {

    public static String MD5Encode(String origin) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking after the shift drops sign extension, so byte 0xF0 yields 'f' and '0',
                // not a negative value.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Java platforms must provide MD5 and UTF-8, so this is reached only on a
            // nonconforming runtime.
            throw new IllegalStateException(e);
        }
    }
}
