/*
 * Holds one match's prognostic data as received: the user's prognostic, the statistics, the match
 * id and a popup. It moves them across Android Parcel boundaries. Each nested object is written
 * and read as its own Parcelable, in a fixed order that the Parcel constructor mirrors field by
 * field.
 */
package be.cymevel.common.api.models.prognostics.get;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.prognostics.send.Popup;

import java.util.Objects;

// информация о прогнозах user'а и статистика
public class Prognostic implements Parcelable {
    /**
     * Each field has the same name as its type. In the Parcel constructor, UserPrognostic.class
     * still names the type, because a class literal can only refer to a type.
     */
    UserPrognostic UserPrognostic;
    Statistics Statistics;
    int MatchId;
    Popup Popup;

    public Prognostic() {
    }

    public UserPrognostic getUserPrognostic() {
        return UserPrognostic;
    }

    public void setUserPrognostic(UserPrognostic userPrognostic) {
        UserPrognostic = userPrognostic;
    }

    public Statistics getStatistics() {
        return Statistics;
    }

    public void setStatistics(Statistics statistics) {
        Statistics = statistics;
    }

    public int getMatchId() {
        return MatchId;
    }

    public void setMatchId(int matchId) {
        MatchId = matchId;
    }

    public Popup getPopup() {
        return Popup;
    }

    public void setPopup(Popup popup) {
        Popup = popup;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Prognostic that = (Prognostic) o;
        // Objects.equals treats two null nested values as equal, so an instance with no popup
        // matches another with no popup.
        return MatchId == that.MatchId &&
                Objects.equals(UserPrognostic, that.UserPrognostic) &&
                Objects.equals(Statistics, that.Statistics) &&
                Objects.equals(Popup, that.Popup);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances get equal hash codes.
        return Objects.hash(UserPrognostic, Statistics, MatchId, Popup);
    }

    protected Prognostic(Parcel in) {
        // Reads in exactly the order writeToParcel writes: UserPrognostic, Statistics, MatchId,
        // Popup. Swapping any two would misread every value after them.
        UserPrognostic = in.readParcelable(UserPrognostic.class.getClassLoader());
        Statistics = in.readParcelable(Statistics.class.getClassLoader());
        MatchId = in.readInt();
        Popup = in.readParcelable(Popup.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(UserPrognostic, flags);
        dest.writeParcelable(Statistics, flags);
        dest.writeInt(MatchId);
        dest.writeParcelable(Popup, flags);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<Prognostic> CREATOR = new Creator<Prognostic>() {
        @Override
        public Prognostic createFromParcel(Parcel in) {
            return new Prognostic(in);
        }

        @Override
        public Prognostic[] newArray(int size) {
            return new Prognostic[size];
        }
    };
}
