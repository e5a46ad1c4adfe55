package com.iflytek.cloud;

// Stand-in for the iFlytek speech SDK (not served).
public interface SynthesizerListener {
    /** error is null when speaking ended normally. */
    void onCompleted(SpeechError error);
}
