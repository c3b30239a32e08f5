/*
 * Bundles a match id with the user's rating and prognostic for that match, so the three can travel
 * in a Parcel and be compared by value. writeToParcel emits the id, the rating and then the
 * prognostic, and the Parcel constructor reads them back in the same order, so any new field must
 * be added at the same position in both. equals and hashCode cover all three fields and treat two
 * null references as equal.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.prognostics.get.UserPrognostic;
import be.cymevel.common.api.models.rating.Rating;

public class HomeBannerData implements Parcelable {
    int MatchId;
    Rating Rating;
    UserPrognostic Prognostic;

    public HomeBannerData() {
    }

    protected HomeBannerData(Parcel in) {
        MatchId = in.readInt();
        Rating = in.readParcelable(be.cymevel.common.api.models.rating.Rating.class.getClassLoader());
        Prognostic = in.readParcelable(UserPrognostic.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MatchId);
        dest.writeParcelable(Rating, flags);
        dest.writeParcelable(Prognostic, flags);
    }

    public static final Creator<HomeBannerData> CREATOR = new Creator<HomeBannerData>() {
        @Override
        public HomeBannerData createFromParcel(Parcel in) {
            return new HomeBannerData(in);
        }

        @Override
        public HomeBannerData[] newArray(int size) {
            return new HomeBannerData[size];
        }
    };

    public int getMatchId() {
        return MatchId;
    }

    public void setMatchId(int matchId) {
        MatchId = matchId;
    }

    public be.cymevel.common.api.models.rating.Rating getRating() {
        return Rating;
    }

    public void setRating(be.cymevel.common.api.models.rating.Rating rating) {
        Rating = rating;
    }

    public UserPrognostic getPrognostic() {
        return Prognostic;
    }

    public void setPrognostic(UserPrognostic prognostic) {
        Prognostic = prognostic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HomeBannerData that = (HomeBannerData) o;

        if (MatchId != that.MatchId) return false;
        // This is a null-safe comparison: null matches only null, and otherwise Rating.equals
        // decides.
        if (Rating != null ? !Rating.equals(that.Rating) : that.Rating != null) return false;
        return Prognostic != null ? Prognostic.equals(that.Prognostic) : that.Prognostic == null;

    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier combination over the same fields that equals compares;
        // with MatchId 7 and both objects null, the result is 7*31*31 = 6727.
        int result = MatchId;
        result = 31 * result + (Rating != null ? Rating.hashCode() : 0);
        result = 31 * result + (Prognostic != null ? Prognostic.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
