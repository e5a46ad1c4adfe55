package com.aliyun.qupai.editor.impl;

import android.content.Context;

import com.aliyun.qupai.editor.AliyunIComposeCallBack;
import com.aliyun.qupai.editor.AliyunIVodCompose;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Stand-in for the Aliyun short-video SDK (not served; no encoder): composing copies the project file to the output
// path, reporting progress 100 then completion, or an error code when the project is missing or the write fails.
public class AliyunComposeFactory {
    private static final int ERROR_PROJECT_NOT_FOUND = -1;
    private static final int ERROR_WRITE = -2;

    public static AliyunIVodCompose createAliyunVodCompose() {
        return new AliyunIVodCompose() {
            @Override
            public int init(Context context) {
                return 0;
            }

            // Unlike the SDK's compose, which encodes the project into a video, this stub copies
            // the project file unchanged to outputPath and makes its callbacks before returning.
            @Override
            public int compose(String configPath, String outputPath, AliyunIComposeCallBack callBack) {
                File project = configPath == null ? null : new File(configPath);
                if (project == null || !project.isFile()) {
                    callBack.onComposeError(ERROR_PROJECT_NOT_FOUND);
                    return ERROR_PROJECT_NOT_FOUND;
                }
                File out = new File(outputPath);
                if (out.getParentFile() != null) {
                    out.getParentFile().mkdirs();
                }
                try (InputStream in = new FileInputStream(project); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                } catch (IOException e) {
                    callBack.onComposeError(ERROR_WRITE);
                    return ERROR_WRITE;
                }
                callBack.onComposeProgress(100);
                callBack.onComposeCompleted();
                return 0;
            }
        };
    }
}
