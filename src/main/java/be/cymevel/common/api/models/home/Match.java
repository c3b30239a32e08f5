/*
 * Extends the shared match model with the details the home screen shows: competition, day, round,
 * both teams, the current minute and the user's rating. The copy constructor fills it from a
 * match.Match. The score, status, date and id go through setters this class does not declare, so
 * they land in the inherited AbstractMatch state. Parcelling delegates to AbstractMatch first and
 * then appends the fields declared here, and the Parcel constructor reads them in the same
 * sequence after super(in).
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractMatch;
import be.cymevel.common.api.models.match.Team;
import be.cymevel.common.api.models.rating.Rating;

public class Match extends AbstractMatch {
    String Competition;
    int Day;
    String Round;
    Team LocalTeam;
    Team VisitorTeam;
    int Minute;
    Rating UserRating;

    /**
     * Maps getNameRound to Round and getNameCompetition to Competition. UserRating is not copied
     * and stays null until setUserRating is called.
     */
    public Match(be.cymevel.common.api.models.match.Match match) {
        setVisitorTeam(match.getVisitorTeam());
        setVisitorScore(match.getVisitorScore());
        setRound(match.getNameRound());
        setMinute(match.getMinute());
        setStatus(match.getStatus());
        setLocalTeam(match.getLocalTeam());
        setCompetition(match.getNameCompetition());
        setDay(match.getDay());
        setDate(match.getDate());
        setLocalScore(match.getLocalScore());
        setMatchId(match.getMatchId());


    }

    public Match() {
    }

    public String getCompetition() {
        return Competition;
    }

    public void setCompetition(String competition) {
        Competition = competition;
    }

    public int getDay() {
        return Day;
    }

    public void setDay(int day) {
        Day = day;
    }

    public String getRound() {
        return Round;
    }

    public void setRound(String round) {
        Round = round;
    }

    public Team getVisitorTeam() {
        return VisitorTeam;
    }

    public void setVisitorTeam(Team visitorTeam) {
        VisitorTeam = visitorTeam;
    }

    public Team getLocalTeam() {
        return LocalTeam;
    }

    public void setLocalTeam(Team localTeam) {
        LocalTeam = localTeam;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public Rating getUserRating() {
        return UserRating;
    }

    public void setUserRating(Rating userRating) {
        UserRating = userRating;
    }


    @Override
    public boolean equals(Object o) {
        // Equality and hashCode use only the seven fields declared in this class and do not call
        // the superclass, so state set through inherited setters, such as the date or score, plays
        // no part in them.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Match match = (Match) o;

        if (Day != match.Day) return false;
        if (Minute != match.Minute) return false;
        if (Competition != null ? !Competition.equals(match.Competition) : match.Competition != null)
            return false;
        if (Round != null ? !Round.equals(match.Round) : match.Round != null) return false;
        if (LocalTeam != null ? !LocalTeam.equals(match.LocalTeam) : match.LocalTeam != null)
            return false;
        if (VisitorTeam != null ? !VisitorTeam.equals(match.VisitorTeam) : match.VisitorTeam != null)
            return false;
        return UserRating != null ? UserRating.equals(match.UserRating) : match.UserRating == null;

    }

    @Override
    public int hashCode() {
        int result = Competition != null ? Competition.hashCode() : 0;
        result = 31 * result + Day;
        result = 31 * result + (Round != null ? Round.hashCode() : 0);
        result = 31 * result + (LocalTeam != null ? LocalTeam.hashCode() : 0);
        result = 31 * result + (VisitorTeam != null ? VisitorTeam.hashCode() : 0);
        result = 31 * result + Minute;
        result = 31 * result + (UserRating != null ? UserRating.hashCode() : 0);
        return result;
    }

    protected Match(Parcel in) {
        // Must run first because AbstractMatch's fields were written at the start of the parcel;
        // reading this class's fields before them would misalign every value.
        super(in);
        Competition = in.readString();
        Day = in.readInt();
        Round = in.readString();
        LocalTeam = in.readParcelable(Team.class.getClassLoader());
        VisitorTeam = in.readParcelable(Team.class.getClassLoader());
        Minute = in.readInt();
        UserRating = in.readParcelable(be.cymevel.common.api.models.rating.Rating.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first to match the read order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(Competition);
        dest.writeInt(Day);
        dest.writeString(Round);
        dest.writeParcelable(LocalTeam, flags);
        dest.writeParcelable(VisitorTeam, flags);
        dest.writeInt(Minute);
        dest.writeParcelable(UserRating, flags);
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared here so that unparcelling yields a home Match instance; the Parcel constructor it
     * calls restores both the inherited and the local fields.
     */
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
