/*
 * Calendar match built on AbstractMatch. Its Parcel form is the superclass's fields first, then
 * the local team id, the two teams' names and pictures, and the TimePlay ordinal. The Parcel
 * constructor reads them back in the same order.
 */
package be.cymevel.common.api.models.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractMatch;

/**
 * A match of the league calendar, with the names and logos of both teams. TimePlay is set by
 * the calendar screen, not by the API.
 */
public class Match extends AbstractMatch {
    public enum MatchTimePlay { PREVIOUS, NEXT, FUTURE }

    int LocalTeamId;
    String LocalName;
    String LocalPicture;
    String VisitorName;
    String VisitorPicture;
    /**
     * transient keeps this field out of Java serialization, but the Parcel form still carries it
     * explicitly.
     */
    transient MatchTimePlay TimePlay;

    public Match() {
    }

    protected Match(Parcel in) {
        // The superclass must read first, mirroring writeToParcel, which calls super before its
        // own writes.
        super(in);
        LocalTeamId = in.readInt();
        LocalName = in.readString();
        LocalPicture = in.readString();
        VisitorName = in.readString();
        VisitorPicture = in.readString();
        int timePlay = in.readInt();
        // -1 stands for null; other values are ordinals, e.g. 1 gives NEXT. Reordering the enum's
        // constants therefore changes how parcels read back.
        TimePlay = timePlay < 0 ? null : MatchTimePlay.values()[timePlay];
    }

    public int getLocalTeamId() {
        return LocalTeamId;
    }

    public String getLocalName() {
        return LocalName;
    }

    public String getLocalPicture() {
        return LocalPicture;
    }

    public String getVisitorName() {
        return VisitorName;
    }

    public String getVisitorPicture() {
        return VisitorPicture;
    }

    public MatchTimePlay getTimePlay() {
        return TimePlay;
    }

    public void setTimePlay(MatchTimePlay timePlay) {
        TimePlay = timePlay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(LocalTeamId);
        dest.writeString(LocalName);
        dest.writeString(LocalPicture);
        dest.writeString(VisitorName);
        dest.writeString(VisitorPicture);
        // Encodes null as -1, the value the Parcel constructor turns back into null.
        dest.writeInt(TimePlay == null ? -1 : TimePlay.ordinal());
    }

    public static final Parcelable.Creator<Match> CREATOR = new Parcelable.Creator<Match>() {
        @Override
        public Match createFromParcel(Parcel in) {
            return new Match(in);
        }

        @Override
        public Match[] newArray(int size) {
            return new Match[size];
        }
    };
}
