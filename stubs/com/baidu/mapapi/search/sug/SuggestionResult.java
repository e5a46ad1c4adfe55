package com.baidu.mapapi.search.sug;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

// Stand-in for the Baidu search SDK (not served).
public class SuggestionResult {
    private final List<SuggestionInfo> allSuggestions;

    SuggestionResult(List<SuggestionInfo> allSuggestions) {
        this.allSuggestions = allSuggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }

    public static class SuggestionInfo implements Parcelable {
        /**
         * Only these five fields exist and are parcelled; the SDK's SuggestionInfo also carries
         * others such as uid and district.
         */
        public String key;
        public String city;
        public String address;
        public String tag;
        public LatLng pt;

        public SuggestionInfo() {
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public LatLng getPt() {
            return pt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(city);
            dest.writeString(address);
            dest.writeString(tag);
            dest.writeParcelable(pt, flags);
        }

        public static final Creator<SuggestionInfo> CREATOR = new Creator<SuggestionInfo>() {
            @Override
            public SuggestionInfo createFromParcel(Parcel in) {
                SuggestionInfo info = new SuggestionInfo();
                info.key = in.readString();
                info.city = in.readString();
                info.address = in.readString();
                info.tag = in.readString();
                info.pt = in.readParcelable(LatLng.class.getClassLoader());
                return info;
            }

            @Override
            public SuggestionInfo[] newArray(int size) {
                return new SuggestionInfo[size];
            }
        };
    }
}
