package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Stand-in for xUtils 2's RequestCallBack (com.lidroid.xutils, not served): called on the main
 * thread with the progress and the outcome of a request.
 */
public abstract class RequestCallBack<T> {
    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
