/*
 * Holds eight integer match figures for one team and copies them to and from an Android Parcel.
 * The class has getters but no setters. The Parcel path writes and reads the eight ints in one
 * fixed order, from BallPossession through RedCards.
 */
package be.cymevel.common.api.models.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One team's figures in a match.
 */
public class Statistic implements Parcelable {
    int BallPossession;
    int Shots;
    int ShotsOnTarget;
    int Corners;
    int Fouls;
    int Offsides;
    int YellowCards;
    int RedCards;

    public Statistic() {
    }

    /**
     * The reading order mirrors writeToParcel field by field. Every field is an int, so a swapped
     * pair would not fail; it would, say, put the Corners count into Fouls.
     */
    protected Statistic(Parcel in) {
        BallPossession = in.readInt();
        Shots = in.readInt();
        ShotsOnTarget = in.readInt();
        Corners = in.readInt();
        Fouls = in.readInt();
        Offsides = in.readInt();
        YellowCards = in.readInt();
        RedCards = in.readInt();
    }

    public int getBallPossession() {
        return BallPossession;
    }

    public int getShots() {
        return Shots;
    }

    public int getShotsOnTarget() {
        return ShotsOnTarget;
    }

    public int getCorners() {
        return Corners;
    }

    public int getFouls() {
        return Fouls;
    }

    public int getOffsides() {
        return Offsides;
    }

    public int getYellowCards() {
        return YellowCards;
    }

    public int getRedCards() {
        return RedCards;
    }

    /**
     * Writes the same eight ints in constructor order. A new field needs a matching read at the
     * same position, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(BallPossession);
        dest.writeInt(Shots);
        dest.writeInt(ShotsOnTarget);
        dest.writeInt(Corners);
        dest.writeInt(Fouls);
        dest.writeInt(Offsides);
        dest.writeInt(YellowCards);
        dest.writeInt(RedCards);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Statistic> CREATOR = new Creator<Statistic>() {
        @Override
        public Statistic createFromParcel(Parcel in) {
            return new Statistic(in);
        }

        @Override
        public Statistic[] newArray(int size) {
            return new Statistic[size];
        }
    };
}
