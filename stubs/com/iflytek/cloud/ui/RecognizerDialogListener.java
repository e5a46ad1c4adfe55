package com.iflytek.cloud.ui;

import com.iflytek.cloud.SpeechError;

// Stand-in for the iFlytek speech SDK (not served).
public interface RecognizerDialogListener {
    void onError(SpeechError error);
}
