/*
 * Holds the full detail of one match on top of the state kept by AbstractMatch, and moves it
 * across Android Parcels. That detail covers teams, squads, actions, competition info, per-side
 * statistics, minute and officials. Instances come from the no-argument constructor, from a Parcel
 * through CREATOR, or by copying a home-level match summary. writeToParcel and the Parcel
 * constructor both handle the superclass first and then this class's fields in one fixed order, so
 * any added field must take the same position in both. equals and hashCode cover only the fields
 * declared here.
 */
package be.cymevel.common.api.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractMatch;
import be.cymevel.common.api.models.match.actions.Action;
import be.cymevel.common.utils.ParcelableUtils;

import java.util.ArrayList;

public class Match extends AbstractMatch {

    Team LocalTeam;
    Team VisitorTeam;

    Squad LocalSquad;
    Squad VisitorSquad;

    ArrayList<Action> Actions;

    String NameCompetition;
    String NameRound;

    int Day;

    Statistic LocalStatistics;
    Statistic VisitorStatistics;
    int Minute;

    /**
     * These defaults hold for the no-argument and copying constructors. The Parcel constructor
     * replaces them with whatever was written, including null.
     */
    private String RefereeName = "Referee";
    private String StadiumName = "Stadium";

    public Match() {
    }

    /**
     * Reads must follow writeToParcel field for field, because a mismatch shifts every later
     * value. Teams, squads and statistics come back null when they were written as null.
     */
    protected Match(Parcel in) {
        super(in);
        LocalTeam = in.readParcelable(Team.class.getClassLoader());
        VisitorTeam = in.readParcelable(Team.class.getClassLoader());
        LocalSquad = in.readParcelable(Squad.class.getClassLoader());
        VisitorSquad = in.readParcelable(Squad.class.getClassLoader());
        // Actions go through ParcelableUtils rather than a typed list, matching the call used in
        // writeToParcel.
        Actions = ParcelableUtils.readArrayListFromParcel(in);
        NameCompetition = in.readString();
        NameRound = in.readString();
        Day = in.readInt();
        LocalStatistics = in.readParcelable(Statistic.class.getClassLoader());
        VisitorStatistics = in.readParcelable(Statistic.class.getClassLoader());
        Minute = in.readInt();
        RefereeName = in.readString();
        StadiumName = in.readString();
    }

    /**
     * Copies only the summary fields. Squads, actions and both statistics stay null, and the
     * referee and stadium names keep their defaults. The score, status, date and id setters are
     * inherited, so those values land in superclass state.
     */
    public Match(be.cymevel.common.api.models.home.Match baseMatch) {
        setVisitorTeam(baseMatch.getVisitorTeam());
        setVisitorScore(baseMatch.getVisitorScore());
        setNameRound(baseMatch.getRound());
        setMinute(baseMatch.getMinute());
        setStatus(baseMatch.getStatus());
        setLocalTeam(baseMatch.getLocalTeam());
        setNameCompetition(baseMatch.getCompetition());
        setDay(baseMatch.getDay());
        setDate(baseMatch.getDate());
        setLocalScore(baseMatch.getLocalScore());
        setMatchId(baseMatch.getMatchId());
    }

    public Team getLocalTeam() {
        return LocalTeam;
    }

    public void setLocalTeam(Team localTeam) {
        LocalTeam = localTeam;
    }

    public Team getVisitorTeam() {
        return VisitorTeam;
    }

    public void setVisitorTeam(Team visitorTeam) {
        VisitorTeam = visitorTeam;
    }

    public Squad getLocalSquad() {
        return LocalSquad;
    }

    public void setLocalSquad(Squad localSquad) {
        LocalSquad = localSquad;
    }

    public Squad getVisitorSquad() {
        return VisitorSquad;
    }

    public void setVisitorSquad(Squad visitorSquad) {
        VisitorSquad = visitorSquad;
    }

    public ArrayList<Action> getActions() {
        return Actions;
    }

    public void setActions(ArrayList<Action> actions) {
        Actions = actions;
    }


    public String getNameCompetition() {
        return NameCompetition;
    }

    public void setNameCompetition(String nameCompetition) {
        NameCompetition = nameCompetition;
    }

    public String getNameRound() {
        return NameRound;
    }

    public void setNameRound(String nameRound) {
        NameRound = nameRound;
    }

    public int getDay() {
        return Day;
    }

    public void setDay(int day) {
        Day = day;
    }

    /**
     * These two accessors read and write the VisitorStatistics field.
     */
    public Statistic getVisitorStatics() {
        return VisitorStatistics;
    }

    public void setVisitorStatics(Statistic visitorStatics) {
        VisitorStatistics = visitorStatics;
    }

    public Statistic getLocalStatistics() {
        return LocalStatistics;
    }

    public void setLocalStatistics(Statistic localStatistics) {
        LocalStatistics = localStatistics;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public String getRefereeName() {
        return RefereeName;
    }

    public void setRefereeName(String refereeName) {
        RefereeName = refereeName;
    }

    public String getStadiumName() {
        return StadiumName;
    }

    public void setStadiumName(String stadiumName) {
        StadiumName = stadiumName;
    }

    /**
     * Compares the two ints first, then each object field null-safely: a field matches when both
     * sides are null, otherwise through that field's equals. State held by the superclass takes no
     * part in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Match match = (Match) o;

        if (Day != match.Day) return false;
        if (Minute != match.Minute) return false;
        if (LocalTeam != null ? !LocalTeam.equals(match.LocalTeam) : match.LocalTeam != null)
            return false;
        if (VisitorTeam != null ? !VisitorTeam.equals(match.VisitorTeam) : match.VisitorTeam != null)
            return false;
        if (LocalSquad != null ? !LocalSquad.equals(match.LocalSquad) : match.LocalSquad != null)
            return false;
        if (VisitorSquad != null ? !VisitorSquad.equals(match.VisitorSquad) : match.VisitorSquad != null)
            return false;
        // List equality is order-sensitive and relies on each Action's own equals.
        if (Actions != null ? !Actions.equals(match.Actions) : match.Actions != null) return false;
        if (NameCompetition != null ? !NameCompetition.equals(match.NameCompetition) : match.NameCompetition != null)
            return false;
        if (NameRound != null ? !NameRound.equals(match.NameRound) : match.NameRound != null)
            return false;
        if (LocalStatistics != null ? !LocalStatistics.equals(match.LocalStatistics) : match.LocalStatistics != null)
            return false;
        if (VisitorStatistics != null ? !VisitorStatistics.equals(match.VisitorStatistics) : match.VisitorStatistics != null)
            return false;
        if (RefereeName != null ? !RefereeName.equals(match.RefereeName) : match.RefereeName != null)
            return false;
        return StadiumName != null ? StadiumName.equals(match.StadiumName) : match.StadiumName == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal matches get equal hashes. A null
        // field contributes 0, and each step multiplies the running total by 31, wrapping on int
        // overflow.
        int result = LocalTeam != null ? LocalTeam.hashCode() : 0;
        result = 31 * result + (VisitorTeam != null ? VisitorTeam.hashCode() : 0);
        result = 31 * result + (LocalSquad != null ? LocalSquad.hashCode() : 0);
        result = 31 * result + (VisitorSquad != null ? VisitorSquad.hashCode() : 0);
        result = 31 * result + (Actions != null ? Actions.hashCode() : 0);
        result = 31 * result + (NameCompetition != null ? NameCompetition.hashCode() : 0);
        result = 31 * result + (NameRound != null ? NameRound.hashCode() : 0);
        result = 31 * result + Day;
        result = 31 * result + (LocalStatistics != null ? LocalStatistics.hashCode() : 0);
        result = 31 * result + (VisitorStatistics != null ? VisitorStatistics.hashCode() : 0);
        result = 31 * result + Minute;
        result = 31 * result + (RefereeName != null ? RefereeName.hashCode() : 0);
        result = 31 * result + (StadiumName != null ? StadiumName.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, matching super(in) at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(LocalTeam, flags);
        dest.writeParcelable(VisitorTeam, flags);
        dest.writeParcelable(LocalSquad, flags);
        dest.writeParcelable(VisitorSquad, flags);
        // Uses the same helper as the reader so both sides agree on the Actions layout.
        ParcelableUtils.writeToParcel(dest, flags, Actions);
        dest.writeString(NameCompetition);
        dest.writeString(NameRound);
        dest.writeInt(Day);
        dest.writeParcelable(LocalStatistics, flags);
        dest.writeParcelable(VisitorStatistics, flags);
        dest.writeInt(Minute);
        dest.writeString(RefereeName);
        dest.writeString(StadiumName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild Match objects, and arrays of them, from a Parcel. Each object is built
     * through the Parcel constructor.
     */
    public static final Creator<Match> CREATOR = new Creator<Match>() {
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
