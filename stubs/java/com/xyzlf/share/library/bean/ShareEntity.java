/* Stand-in for the xyzlf share library (com.xyzlf.share.library.bean): what is shared, carried in Intents. */
package com.xyzlf.share.library.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareEntity implements Parcelable {
    private final String title;
    private final String content;
    private final String url;
    private final String imgUrl;

    public ShareEntity(String title, String content, String url, String imgUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imgUrl = imgUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(imgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareEntity> CREATOR = new Creator<ShareEntity>() {
        @Override
        public ShareEntity createFromParcel(Parcel in) {
            return new ShareEntity(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ShareEntity[] newArray(int size) {
            return new ShareEntity[size];
        }
    };
}
