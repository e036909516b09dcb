/*
 * Reads a whole file into memory, either as text decoded with the platform default charset or as
 * raw bytes. Both throw FileNotFoundException when the path does not exist, and other read errors
 * propagate as IOException.
 */
package com.raldaro.comonbase.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtil {

    /**
     * 读取文件成为字符串
     *
     * @param filePath 文件路径
     * @return 字符串
     * @throws java.io.IOException
     */
    @SuppressWarnings("resource")
    public static String readFileAsString(String filePath) throws IOException {

        File file = new File(filePath);

        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        // Files over 1 GiB (1024 * 1024 * 1024 = 1073741824 bytes) are rejected before reading.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }

        // The byte length serves only as a starting capacity, since multibyte text decodes to
        // fewer chars.
        StringBuilder sb = new StringBuilder((int) (file.length()));

        // Create reader from file filePath and read data; it decodes with the platform default
        // charset, keeping a character whose bytes span two reads whole.
        InputStreamReader reader = new InputStreamReader(new FileInputStream(filePath));

        char[] buf = new char[10 * 1024];

        int len;
        // read returns -1 at end of stream, which ends the loop.
        while ((len = reader.read(buf)) > 0) {
            sb.append(buf, 0, len);
        }

        reader.close();
        return sb.toString();
    }

    /**
     * 读取文件成为字节数组
     *
     * @param filePath 文件路径
     * @return 字节数组
     * @throws java.io.IOException
     */
    public static byte[] readFileByBytes(String filePath) throws IOException {
        byte buf[] = null;
        File file = new File(filePath);
        BufferedInputStream in = null;
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        // Presizing to the file length lets a file whose size has not changed fill the buffer
        // without it growing.
        ByteArrayOutputStream swapStream = new ByteArrayOutputStream((int) file.length());
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            buf = new byte[1024];
            int len;
            while (-1 != (len = in.read(buf, 0, buf.length))) {
                swapStream.write(buf, 0, len);
            }
            // buf is reused: first as the 1024-byte chunk buffer, then as the returned contents.
            buf = swapStream.toByteArray();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Closing a ByteArrayOutputStream has no effect; its bytes stay available.
            swapStream.close();
        }
        return buf;
    }
}
