/*
 * Converts between plain strings and gzip-compressed strings. The compressed bytes are carried as
 * ISO-8859-1 text, which maps each byte to exactly one char, so uncompress can recover the same
 * bytes by encoding with that charset. A null or empty input is returned unchanged by both
 * methods.
 */
package com.velvimex.cypnetwork.retrofit.uitls;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZipUtil {

    /**
     * gzip 压缩
     *
     * @param primStr 原字符串
     * @return 压缩后的
     * @throws IOException
     */
    public static String compress(String primStr) throws IOException {
        if (primStr == null || primStr.length() == 0) {
            return primStr;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The source text is encoded with the platform default charset.
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(primStr.getBytes());
        // Closing the gzip stream writes the remaining compressed data and the gzip trailer into
        // out, so it must come before out is read.
        gzip.close();
        return out.toString("ISO-8859-1");
    }

    /**
     * gzip 解压缩
     *
     * @param compressedStr 压缩后的字符串
     * @return 解压后的字符串
     * @throws IOException
     */
    public static String uncompress(String compressedStr) throws IOException {
        if (compressedStr == null || compressedStr.length() == 0) {
            return compressedStr;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(compressedStr.getBytes("ISO-8859-1"));
        GZIPInputStream ginzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int offset = -1;
        // The loop reads up to 256 decompressed bytes at a time until read returns -1, copying
        // only the count actually read.
        while ((offset = ginzip.read(buffer)) != -1) {
            out.write(buffer, 0, offset);
        }
        // The result is decoded with the platform default charset, matching the encoding used in
        // compress.
        return out.toString();
    }
}
