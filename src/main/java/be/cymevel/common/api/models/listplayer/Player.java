/*
 * Holds one player's profile and match statistics and moves them through an Android Parcel by
 * hand. The Parcel constructor and writeToParcel both start with AbstractPlayer, then handle the
 * same fifteen fields in the same order. A field added to one must be added at the same position
 * in the other, or every later value shifts. equals and hashCode cover exactly these fifteen
 * fields, so the two stay consistent for hash-based collections.
 */
package be.cymevel.common.api.models.listplayer;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractPlayer;

import java.util.Date;

public class Player extends AbstractPlayer implements Parcelable {

    private String FirstName;
    private String Name;
    private int Weight;
    private int Height;
    private int MatchPlayed;
    private int MatchStarted;
    private int Goal;
    private int Assist;
    private int YellowCard;
    private int RedCard;
    private String Photo;
    private int ShirtNumber;
    private String Nationality;
    private String Position;
    private Date BirthDay;

    /**
     * Leaves every string and BirthDay null and every counter zero.
     */
    public Player() {

    }

    /**
     * Reads values back in the order writeToParcel wrote them; super(in) must run first because
     * the inherited values were written first.
     */
    protected Player(Parcel in) {
        super(in);
        FirstName = in.readString();
        Name = in.readString();
        Weight = in.readInt();
        Height = in.readInt();
        MatchPlayed = in.readInt();
        MatchStarted = in.readInt();
        Goal = in.readInt();
        Assist = in.readInt();
        YellowCard = in.readInt();
        RedCard = in.readInt();
        Photo = in.readString();
        ShirtNumber = in.readInt();
        Nationality = in.readString();
        Position = in.readString();
        // Parcel has no Date writer, so the birthday goes through Java serialization and is cast
        // back to Date here.
        BirthDay = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass's data must come before this class's fields, matching the super(in) call
        // that opens the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(FirstName);
        dest.writeString(Name);
        dest.writeInt(Weight);
        dest.writeInt(Height);
        dest.writeInt(MatchPlayed);
        dest.writeInt(MatchStarted);
        dest.writeInt(Goal);
        dest.writeInt(Assist);
        dest.writeInt(YellowCard);
        dest.writeInt(RedCard);
        dest.writeString(Photo);
        dest.writeInt(ShirtNumber);
        dest.writeString(Nationality);
        dest.writeString(Position);
        dest.writeSerializable(BirthDay);
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int weight) {
        Weight = weight;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public int getMatchPlayed() {
        return MatchPlayed;
    }

    public void setMatchPlayed(int matchPlayed) {
        MatchPlayed = matchPlayed;
    }

    public int getGoal() {
        return Goal;
    }

    public void setGoal(int goal) {
        Goal = goal;
    }

    public int getAssist() {
        return Assist;
    }

    public void setAssist(int assist) {
        Assist = assist;
    }

    public int getYellowCard() {
        return YellowCard;
    }

    public void setYellowCard(int yellowCard) {
        YellowCard = yellowCard;
    }

    public int getRedCard() {
        return RedCard;
    }

    public void setRedCard(int redCard) {
        RedCard = redCard;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public Date getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(Date birthDay) {
        BirthDay = birthDay;
    }

    public int getMatchStarted() {
        return MatchStarted;
    }

    public void setMatchStarted(int matchStarted) {
        MatchStarted = matchStarted;
    }

    public int getShirtNumber() {
        return ShirtNumber;
    }

    public void setShirtNumber(int shirtNumber) {
        ShirtNumber = shirtNumber;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    /**
     * readParcelable finds this field by reflection on Player to rebuild each player, including
     * those inside ListPlayer$$Parcelable's lists.
     */
    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass instead of using instanceof, so an instance of a subclass is never
        // equal to a plain Player.
        if (o == null || getClass() != o.getClass()) return false;

        Player player = (Player) o;

        // Inherited AbstractPlayer state is not compared, so two players that differ only there
        // count as equal.
        if (Weight != player.Weight) return false;
        if (Height != player.Height) return false;
        if (MatchPlayed != player.MatchPlayed) return false;
        if (MatchStarted != player.MatchStarted) return false;
        if (Goal != player.Goal) return false;
        if (Assist != player.Assist) return false;
        if (YellowCard != player.YellowCard) return false;
        if (RedCard != player.RedCard) return false;
        if (ShirtNumber != player.ShirtNumber) return false;
        // Null-safe comparison: two null values match, while null against non-null makes the
        // players unequal.
        if (FirstName != null ? !FirstName.equals(player.FirstName) : player.FirstName != null)
            return false;
        if (Name != null ? !Name.equals(player.Name) : player.Name != null) return false;
        if (Photo != null ? !Photo.equals(player.Photo) : player.Photo != null) return false;
        if (BirthDay != null ? !BirthDay.equals(player.BirthDay) : player.BirthDay != null)
            return false;
        if (Nationality != null ? !Nationality.equals(player.Nationality) : player.Nationality != null)
            return false;
        return Position != null ? Position.equals(player.Position) : player.Position == null;

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal players hash alike; multiplications may
        // overflow and wrap, which is harmless here. If only Position is set, with string hash h,
        // every earlier step stays 0 and the result is h.
        int result = FirstName != null ? FirstName.hashCode() : 0;
        result = 31 * result + (Name != null ? Name.hashCode() : 0);
        result = 31 * result + Weight;
        result = 31 * result + Height;
        result = 31 * result + MatchPlayed;
        result = 31 * result + MatchStarted;
        result = 31 * result + Goal;
        result = 31 * result + Assist;
        result = 31 * result + YellowCard;
        result = 31 * result + RedCard;
        result = 31 * result + (Photo != null ? Photo.hashCode() : 0);
        result = 31 * result + (BirthDay != null ? BirthDay.hashCode() : 0);
        result = 31 * result + ShirtNumber;
        result = 31 * result + (Nationality != null ? Nationality.hashCode() : 0);
        result = 31 * result + (Position != null ? Position.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
