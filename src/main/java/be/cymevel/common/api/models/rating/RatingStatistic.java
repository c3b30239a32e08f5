/*
 * Carries a match's rating statistic between Android components as a Parcelable. writeToParcel
 * writes the rating and then the player list, and CREATOR rebuilds an instance through the Parcel
 * constructor, which must read them back in that same order. The no-argument constructor leaves
 * the list null, and getPlayersOfTheMatch hands out the list itself, not a copy.
 */
package be.cymevel.common.api.models.rating;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The supporters' mean rating of a match (0..1) and the players they voted man of the match.
 */
public class RatingStatistic implements Parcelable {
    double Rating;
    ArrayList<PlayerOfTheMatch> PlayersOfTheMatch;

    public RatingStatistic() {
    }

    protected RatingStatistic(Parcel in) {
        Rating = in.readDouble();
        // A list that was written as null reads back as null, and an empty list reads back as an
        // empty ArrayList.
        PlayersOfTheMatch = in.createTypedArrayList(PlayerOfTheMatch.CREATOR);
    }

    public double getRating() {
        return Rating;
    }

    public ArrayList<PlayerOfTheMatch> getPlayersOfTheMatch() {
        return PlayersOfTheMatch;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(Rating);
        dest.writeTypedList(PlayersOfTheMatch);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RatingStatistic> CREATOR = new Creator<RatingStatistic>() {
        @Override
        public RatingStatistic createFromParcel(Parcel in) {
            return new RatingStatistic(in);
        }

        @Override
        public RatingStatistic[] newArray(int size) {
            return new RatingStatistic[size];
        }
    };
}
