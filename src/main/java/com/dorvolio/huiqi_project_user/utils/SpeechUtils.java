/*
 * Wraps the iFlytek speech SDK: one shared SpeechSynthesizer, created on first use, reads text
 * aloud, and a RecognizerDialog turns speech into text for a caller-supplied listener. speakText
 * needs mTts to exist, so speakContent, which creates it, must have run at least once.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

/**
 * 类的功能描述：语音工具类
 */
public class SpeechUtils {

    /**
     * Created from the context of the first speakContent call and reused for all later calls.
     */
    public static SpeechSynthesizer mTts;

    /**
     * 使用SpeechSynthesizer合成语音，不弹出合成Dialog
     */
    public static void speakContent(Context context, String voicer, String content, SynthesizerListener mSynListener) {
        if (mTts == null) {
            mTts = SpeechSynthesizer.createSynthesizer(context, null);
        }
        speakText(voicer, content, mSynListener);
    }

    /**
     * 具体播放语音
     */
    public static void speakText(String voicer, String content, SynthesizerListener mSynListener) {
        // 设置发音人
        mTts.setParameter("voice_name", voicer);
        // 设置语速
        mTts.setParameter("speed", "50");
        // 设置音量
        mTts.setParameter("volume", "80");
        // 使用云端引擎
        mTts.setParameter("engine_type", "cloud");
        //设置音频保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mTts.setParameter("tts_audio_path", "./sdcard/iflytek.pcm");
        // Speaks with the parameters set just above; progress and completion reports go to
        // mSynListener.
        mTts.startSpeaking(content, mSynListener);
    }

    /**
     * 语音转文字的dialog
     *
     * @param context
     * @param mInitListener
     */
    public static void startSpeechDialog(final Context context, InitListener mInitListener, RecognizerDialogListener mRecognizerDialogListener) {
        // 使用RecognizerDialog显示识别界面
        RecognizerDialog mIatDialog = new RecognizerDialog(context, mInitListener);
        //设置language（设置语种）
        mIatDialog.setParameter("language", "zh_cn");
        // 设置语言区域（设置方言）
        mIatDialog.setParameter("accent", "mandarin");
        mIatDialog.setListener(mRecognizerDialogListener);
        // Shown before the lookup below, which searches the dialog's window for a view tagged
        // "textlink" and replaces its text.
        mIatDialog.show();
        //修改页面相应文字
        TextView textLink = (TextView) mIatDialog.getWindow().getDecorView()
                .findViewWithTag("textlink");
        textLink.setText("正在语音识别，10秒后自动结束！");
    }
}
