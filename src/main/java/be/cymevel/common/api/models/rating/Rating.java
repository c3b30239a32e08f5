/*
 * Holds a chosen player id and a float rating, with setters for both, and carries them through a
 * Parcel as an int and then a float.
 */
package be.cymevel.common.api.models.rating;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A supporter's rating of a match (0..1) and the player they chose as man of the match.
 */
public class Rating implements Parcelable {
    int PlayerOfTheMatchId;
    /**
     * The field shares the class's name, which Java allows. Inside the class, the name Rating used
     * in an expression means this field.
     */
    float Rating;

    public Rating() {
    }

    /**
     * Reads the int before the float, the order in which writeToParcel writes them.
     */
    protected Rating(Parcel in) {
        PlayerOfTheMatchId = in.readInt();
        Rating = in.readFloat();
    }

    public int getPlayerOfTheMatchId() {
        return PlayerOfTheMatchId;
    }

    public void setPlayerOfTheMatchId(int playerOfTheMatchId) {
        PlayerOfTheMatchId = playerOfTheMatchId;
    }

    public float getRating() {
        return Rating;
    }

    public void setRating(float rating) {
        Rating = rating;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PlayerOfTheMatchId);
        dest.writeFloat(Rating);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
}
