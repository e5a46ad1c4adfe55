/*
 * Compresses and saves bitmaps as JPEG. compressImage lowers the quality in steps of 10 until the
 * encoded size fits 100 KB or the quality reaches 10, then decodes the bytes into a new Bitmap.
 * getFile writes a bitmap at full quality to a file named by the current millisecond time in the
 * app cache directory.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.graphics.Bitmap;

import com.dorvolio.huiqi_project_user.gloable.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与保存
 */
public class BitmapUtils {

    // 质量压缩：逐步降低质量，直到不超过 100KB
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Size is compared in whole KB by integer division, so up to 100 KB plus 1023 bytes
        // passes. At quality 10 the loop stops even if the image is still larger.
        while (baos.toByteArray().length / 1024 > 100 && options > 10) {
            // reset clears the stream so each pass measures only the newest encoding, not the sum
            // of all passes.
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return android.graphics.BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    // 保存为应用缓存目录下的 jpg 文件
    public static File getFile(Bitmap bitmap) {
        File file = new File(BaseApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // On failure the partial file is removed and null returned, so callers must check the
            // result.
            file.delete();
            return null;
        }
        return file;
    }
}
