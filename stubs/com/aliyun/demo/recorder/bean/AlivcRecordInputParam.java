package com.aliyun.demo.recorder.bean;

// Stand-in for the Aliyun short-video recorder module (not served): recorder settings; the app
// uses the defaults only.
public class AlivcRecordInputParam {

    public static class Builder {
        public AlivcRecordInputParam build() {
            return new AlivcRecordInputParam();
        }
    }
}
