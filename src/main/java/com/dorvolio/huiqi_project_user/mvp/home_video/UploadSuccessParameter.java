/*
 * Request body of nine strings set once in the constructor. With no getters, only serialization
 * reads it.
 */
package com.dorvolio.huiqi_project_user.mvp.home_video;

/**
 * Body sent once the video file is uploaded; creates the video.
 */
public class UploadSuccessParameter {

    private String userId;
    private String videoId;
    private String coverImagesUrl;
    private String videoTheme;
    private String fileSize;
    private String groupId;
    /**
     * Coordinates and the file size are strings, so callers convert their numbers before building
     * this.
     */
    private String longitude;
    private String latitude;
    private String city;

    public UploadSuccessParameter(String userId, String videoId, String coverImagesUrl, String videoTheme, String fileSize, String groupId, String longitude, String latitude, String city) {
        this.userId = userId;
        this.videoId = videoId;
        this.coverImagesUrl = coverImagesUrl;
        this.videoTheme = videoTheme;
        this.fileSize = fileSize;
        this.groupId = groupId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.city = city;
    }
}
