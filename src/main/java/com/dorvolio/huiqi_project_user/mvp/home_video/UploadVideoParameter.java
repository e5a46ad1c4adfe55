/*
 * Request body of four strings set in the constructor. fileSize is text, so the caller converts a
 * numeric size first.
 */
package com.dorvolio.huiqi_project_user.mvp.home_video;

/**
 * Body of the upload-credentials request.
 */
public class UploadVideoParameter {

    private String userId;
    private String title;
    private String fileName;
    private String fileSize;

    public UploadVideoParameter(String userId, String title, String fileName, String fileSize) {
        this.userId = userId;
        this.title = title;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }
}
