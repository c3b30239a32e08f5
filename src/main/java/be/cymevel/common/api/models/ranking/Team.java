/*
 * Holds one team's row in a ranking: picture, position, evolution, and the points, played, win,
 * draw, lost, for, against and dif counts, on top of what AbstractTeam parcels. Parceling writes
 * the superclass part first and then these eleven values, and the Parcel constructor reads them
 * back in the same order, so both must change together. equals and hashCode look only at the
 * eleven fields declared here and do not call the superclass versions.
 */
package be.cymevel.common.api.models.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractTeam;

// отдельная команда рейтинга
public class Team extends AbstractTeam {

    public Team() {
    }

    /**
     * Picture is the only reference field here, so it is the only one needing null checks in
     * equals and hashCode.
     */
    private String Picture;

    private int Position;
    private int Evolution;
    private int Points;
    private int Played;
    private int Win;
    private int Draw;
    private int Lost;
    private int For;
    private int Against;
    /**
     * Each count is stored as given. No setter checks that Dif equals For minus Against or that
     * Played equals Win plus Draw plus Lost, and unset ints stay 0.
     */
    private int Dif;

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public int getEvolution() {
        return Evolution;
    }

    public void setEvolution(int evolution) {
        Evolution = evolution;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public int getPlayed() {
        return Played;
    }

    public void setPlayed(int played) {
        Played = played;
    }

    public int getWin() {
        return Win;
    }

    public void setWin(int win) {
        Win = win;
    }

    public int getDraw() {
        return Draw;
    }

    public void setDraw(int draw) {
        Draw = draw;
    }

    public int getLost() {
        return Lost;
    }

    public void setLost(int lost) {
        Lost = lost;
    }

    public int getFor() {
        return For;
    }

    public void setFor(int aFor) {
        For = aFor;
    }

    public int getAgainst() {
        return Against;
    }

    public void setAgainst(int against) {
        Against = against;
    }

    public int getDif() {
        return Dif;
    }

    public void setDif(int dif) {
        Dif = dif;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Team team = (Team) o;

        // Compares the ints first and Picture last. Any mismatch returns false at once.
        if (Position != team.Position) return false;
        if (Evolution != team.Evolution) return false;
        if (Points != team.Points) return false;
        if (Played != team.Played) return false;
        if (Win != team.Win) return false;
        if (Draw != team.Draw) return false;
        if (Lost != team.Lost) return false;
        if (For != team.For) return false;
        if (Against != team.Against) return false;
        if (Dif != team.Dif) return false;
        return Picture != null ? Picture.equals(team.Picture) : team.Picture == null;
    }

    @Override
    public int hashCode() {
        // Starts from Picture's hash, or 0 when it is null, then folds in each int as 31*result +
        // value, wrapping on overflow. Example: a null picture with Position 2 gives 31*0+2 = 2
        // before Evolution is folded in.
        int result = Picture != null ? Picture.hashCode() : 0;
        result = 31 * result + Position;
        result = 31 * result + Evolution;
        result = 31 * result + Points;
        result = 31 * result + Played;
        result = 31 * result + Win;
        result = 31 * result + Draw;
        result = 31 * result + Lost;
        result = 31 * result + For;
        result = 31 * result + Against;
        result = 31 * result + Dif;
        return result;
    }

    protected Team(Parcel in) {
        // Superclass data is read first because writeToParcel writes it first. The eleven values
        // then follow in declaration order.
        super(in);
        Picture = in.readString();
        Position = in.readInt();
        Evolution = in.readInt();
        Points = in.readInt();
        Played = in.readInt();
        Win = in.readInt();
        Draw = in.readInt();
        Lost = in.readInt();
        For = in.readInt();
        Against = in.readInt();
        Dif = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first and stay in step with super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(Picture);
        dest.writeInt(Position);
        dest.writeInt(Evolution);
        dest.writeInt(Points);
        dest.writeInt(Played);
        dest.writeInt(Win);
        dest.writeInt(Draw);
        dest.writeInt(Lost);
        dest.writeInt(For);
        dest.writeInt(Against);
        dest.writeInt(Dif);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Group rebuilds its team list through this creator with createTypedArrayList, so each Team
     * must be built from exactly the bytes that writeToParcel produced.
     */
    public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
}
