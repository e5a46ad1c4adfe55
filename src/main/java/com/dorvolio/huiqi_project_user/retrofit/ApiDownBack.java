/*
 * Streams a downloaded response body into a file under ConstantValue.LOCAL_PATH.SD_PATH, and
 * reports with a boolean whether the whole copy succeeded. Any IOException during the copy, or
 * while closing the streams, deletes the file and returns false, so a false result leaves no file
 * at that path.
 */
package com.dorvolio.huiqi_project_user.retrofit;

import com.dorvolio.huiqi_project_user.gloable.ConstantValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 文件下载回调基类（把返回结果保存在本地）
 *
 */

public class ApiDownBack {
    //保存文件在本地
    public static boolean writeResponseBodyToDisk(ResponseBody body, String fileName, String format) {
        try {
            //保存到本地的文件
            String downloadFileName = ConstantValue.LOCAL_PATH.SD_PATH + fileName + "." + format;
            File futureStudioIconFile = new File(downloadFileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4096-byte chunks, writing only the read bytes counted in each pass,
                // until read returns -1 at end of stream.
                byte[] fileReader = new byte[4096];
                body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                //读取数据保存到文件
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                //异常清除掉所有意外保存的数据
                futureStudioIconFile.delete();
                // Removes the partly written file so a failed download leaves nothing behind.
                return false;
            } finally {
                // Either stream may still be null if the failure happened before it was opened,
                // e.g. when FileOutputStream cannot create the file.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Reached when close() throws, even after a complete write: the pending true is
            // replaced by false and the file is deleted.
            String downloadFileName = ConstantValue.LOCAL_PATH.SD_PATH + fileName + "." + format;
            File futureStudioIconFile = new File(downloadFileName);
            futureStudioIconFile.delete();
            return false;
        }
    }
}
