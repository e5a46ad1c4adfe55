package com.aliyun.common.httpfinal;

// Stand-in for the Aliyun short-video SDK (not served): its HTTP setup; nothing to set up here.
public class QupaiHttpFinal {
    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
    }
}
