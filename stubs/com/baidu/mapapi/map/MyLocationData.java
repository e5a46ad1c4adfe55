package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK (not served): the fix shown by the own-location layer (nothing is drawn).
public final class MyLocationData {

    public static final class Builder {
        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder direction(float direction) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
