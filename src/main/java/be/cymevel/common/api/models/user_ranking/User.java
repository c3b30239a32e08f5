/*
 * Describes one ranked supporter and makes it a Parcelable, so that UserRanking can carry it both
 * in its top list and as the user's own entry. writeToParcel writes the name, then the rank, the
 * total points and the monthly points. The Parcel constructor must read them in that exact order.
 */
package be.cymevel.common.api.models.user_ranking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A supporter in the loyalty ranking.
 */
public class User implements Parcelable {
    String UserName;
    int Rank;
    int LoyaltyPoints;
    int MonthlyLoyaltyPoints;

    public User() {
    }

    protected User(Parcel in) {
        UserName = in.readString();
        // The three ints share one type, so swapping two reads would not fail. It would silently
        // turn rank 3 with 120 points into rank 120 with 3 points.
        Rank = in.readInt();
        LoyaltyPoints = in.readInt();
        MonthlyLoyaltyPoints = in.readInt();
    }

    public String getUserName() {
        return UserName;
    }

    public int getRank() {
        return Rank;
    }

    public int getLoyaltyPoints() {
        return LoyaltyPoints;
    }

    public int getMonthlyLoyaltyPoints() {
        return MonthlyLoyaltyPoints;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserName);
        dest.writeInt(Rank);
        dest.writeInt(LoyaltyPoints);
        dest.writeInt(MonthlyLoyaltyPoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
