/*
 * Bundles the top supporters and the user's own entry as a Parcelable, both built from User. The
 * list goes through writeTypedList and createTypedArrayList, which rely on User.CREATOR. The
 * single entry goes through writeParcelable, which also stores its class name.
 */
package be.cymevel.common.api.models.user_ranking;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The top of the supporters ranking and the user's own place.
 */
public class UserRanking implements Parcelable {
    ArrayList<User> Top;
    User UserRank;

    public UserRanking() {
    }

    protected UserRanking(Parcel in) {
        Top = in.createTypedArrayList(User.CREATOR);
        // The User class loader lets the stored class name be resolved. An entry that was written
        // as null reads back as null.
        UserRank = in.readParcelable(User.class.getClassLoader());
    }

    public ArrayList<User> getTop() {
        return Top;
    }

    public User getUserRank() {
        return UserRank;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Top);
        dest.writeParcelable(UserRank, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserRanking> CREATOR = new Creator<UserRanking>() {
        @Override
        public UserRanking createFromParcel(Parcel in) {
            return new UserRanking(in);
        }

        @Override
        public UserRanking[] newArray(int size) {
            return new UserRanking[size];
        }
    };
}
