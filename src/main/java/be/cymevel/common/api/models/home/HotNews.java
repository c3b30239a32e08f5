package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news item of the home banner: a News under the banner's name.
 */
public class HotNews extends News {
    public HotNews() {
    }

    protected HotNews(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<HotNews> CREATOR = new Parcelable.Creator<HotNews>() {
        @Override
        public HotNews createFromParcel(Parcel in) {
            return new HotNews(in);
        }

        @Override
        public HotNews[] newArray(int size) {
            return new HotNews[size];
        }
    };
}
