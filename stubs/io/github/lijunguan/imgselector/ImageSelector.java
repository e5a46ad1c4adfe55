package io.github.lijunguan.imgselector;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

// Stand-in for AlbumSelector's ImageSelector (not served): startSelect opens the system image picker for result
// (request code 2); the image comes back as the result's data Uri, so the grid/count/camera settings do nothing.
public class ImageSelector {
    private static final int REQUEST_SELECT_IMAGE = 2;
    private static final ImageSelector INSTANCE = new ImageSelector();

    public static ImageSelector getInstance() {
        return INSTANCE;
    }

    public ImageSelector setSelectModel(int selectModel) {
        return this;
    }

    public ImageSelector setMaxCount(int maxCount) {
        return this;
    }

    public ImageSelector setGridColumns(int gridColumns) {
        return this;
    }

    public ImageSelector setShowCamera(boolean showCamera) {
        return this;
    }

    public ImageSelector setToolbarColor(int toolbarColor) {
        return this;
    }

    public void startSelect(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }
}
