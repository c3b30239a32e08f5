/*
 * Holds a popup's title, message and url as three strings, with value equality over all three and
 * Parcel support. Strings are written and read in the fixed order Title, Message, Url, and
 * writeString/readString carry a null string through as null.
 */
package be.cymevel.common.api.models.prognostics.send;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Popup implements Parcelable {
    String Title, Message, Url;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public Popup() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Popup that = (Popup) o;
        // Compares all three strings with the null-safe Objects.equals, over the same fields that
        // hashCode feeds to Objects.hash.
        return Objects.equals(Title, that.Title) &&
                Objects.equals(Message, that.Message) &&
                Objects.equals(Url, that.Url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Title, Message, Url);
    }

    protected Popup(Parcel in) {
        // The order must stay Title, Message, Url to mirror writeToParcel. Otherwise the values
        // land in the wrong fields.
        Title = in.readString();
        Message = in.readString();
        Url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(Message);
        dest.writeString(Url);
    }

    public static final Creator<Popup> CREATOR = new Creator<Popup>() {
        @Override
        public Popup createFromParcel(Parcel in) {
            return new Popup(in);
        }

        @Override
        public Popup[] newArray(int size) {
            return new Popup[size];
        }
    };
}
