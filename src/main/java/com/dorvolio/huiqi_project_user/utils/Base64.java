/*
 * Encodes bytes as Base64 text with '=' padding and no line breaks. It packs each group of up to
 * three bytes into a 24-bit int and emits four 6-bit table indexes.
 */
package com.dorvolio.huiqi_project_user.utils;

/**
 * 标准 Base64 编码（带 = 补位，不换行）
 */
public class Base64 {

    private static final char[] TABLE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public static String encode(byte[] data) {
        // The capacity is the exact output length of 4 chars per started 3-byte group, e.g. 4
        // bytes give (4+2)/3*4 = 8.
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int b = (data[i] & 0xff) << 16;
            if (i + 1 < data.length) b |= (data[i + 1] & 0xff) << 8;
            if (i + 2 < data.length) b |= data[i + 2] & 0xff;
            sb.append(TABLE[(b >> 18) & 0x3f]).append(TABLE[(b >> 12) & 0x3f]);
            // A missing second or third byte becomes '=', e.g. one trailing byte 0x4D ends as
            // "TQ==".
            sb.append(i + 1 < data.length ? TABLE[(b >> 6) & 0x3f] : '=');
            sb.append(i + 2 < data.length ? TABLE[b & 0x3f] : '=');
        }
        return sb.toString();
    }
}
