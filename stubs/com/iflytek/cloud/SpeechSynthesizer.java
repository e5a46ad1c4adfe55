package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Stand-in for the iFlytek speech SDK (not served; no speech engine here): startSpeaking speaks
// nothing and reports completion to the listener on the main looper.
public class SpeechSynthesizer {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (listener != null) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        if (listener != null) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCompleted(null);
                }
            });
        }
        return 0;
    }
}
