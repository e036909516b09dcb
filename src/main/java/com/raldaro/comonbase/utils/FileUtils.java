/*
 * Writes bytes to a file, and saves a bitmap as JPEG into a picsaver folder on external storage.
 * Both return false on IO errors rather than throwing.
 */
package com.raldaro.comonbase.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.raldaro.comonbase.provider.AppProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @Package com.raldaro.comonbase.utils
 * @Description: 文件utils
 */
public class FileUtils {
    public static boolean writeByte2File(String fileName, byte[] datas) {
        File f = new File(fileName);
        // Missing parent directories are created; a bare file name has no parent, so nothing is
        // made.
        if (f.getParentFile() != null && !f.getParentFile().exists()) {
            f.getParentFile().mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileName);
            fos.write(datas);
            // The finally block still closes the stream; a close error is only printed and true is
            // still returned.
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 保存图片到图库
     *
     * @param croppedImage
     * @return
     */
    public static boolean saveImageToGallery(Bitmap croppedImage) {
        String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        String bitDir = externalRoot + File.separator + "picsaver";
        File bitDirDir = new File(bitDir);
        if (!bitDirDir.exists()) {
            // mkdir creates only this last level; the storage root must already exist.
            bitDirDir.mkdir();
        }
        // Names use the current millisecond time, so two saves in the same millisecond share one
        // file name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File compressFile = new File(bitDirDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(compressFile);
            // JPEG quality is 60 of 100; compress returns false if the bitmap could not be
            // written.
            boolean success = croppedImage.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            // 刷新图库
            Uri localUri = Uri.fromFile(compressFile);
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            // The scan broadcast goes out whatever compress returned; that result alone decides
            // the return value.
            AppProvider.INSTANCE.getContext().sendBroadcast(localIntent);
            if (success){
                return true;
            }else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
