/*
 * Holds a voted player's picture, first name and last name as strings plus a double share, and
 * parcels them in that order.
 */
package be.cymevel.common.api.models.rating;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A player voted man of the match, with his share of the votes (0..1).
 */
public class PlayerOfTheMatch implements Parcelable {
    String Picture;
    String FirstName;
    String LastName;
    /**
     * Kept as a double end to end: written with writeDouble and read with readDouble, so the value
     * survives a Parcel unchanged. A share of 0.25 stays 0.25, and showing it as 25% means
     * multiplying by 100.
     */
    double Percent;

    public PlayerOfTheMatch() {
    }

    /**
     * The three strings come first, so a misordered read would swap names without error. The
     * double must be read last.
     */
    protected PlayerOfTheMatch(Parcel in) {
        Picture = in.readString();
        FirstName = in.readString();
        LastName = in.readString();
        Percent = in.readDouble();
    }

    public String getPicture() {
        return Picture;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public double getPercent() {
        return Percent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Picture);
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeDouble(Percent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayerOfTheMatch> CREATOR = new Creator<PlayerOfTheMatch>() {
        @Override
        public PlayerOfTheMatch createFromParcel(Parcel in) {
            return new PlayerOfTheMatch(in);
        }

        @Override
        public PlayerOfTheMatch[] newArray(int size) {
            return new PlayerOfTheMatch[size];
        }
    };
}
