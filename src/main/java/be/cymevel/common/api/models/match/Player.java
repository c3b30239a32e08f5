/*
 * Adds pitch position, position type, shirt number and picture to the state kept by
 * AbstractPlayer, and carries it through Android Parcels. The Parcel constructor and writeToParcel
 * both handle the superclass first and then these five fields in the same order. Squad rebuilds
 * its lists through CREATOR. equals and hashCode look only at the fields declared here.
 */
package be.cymevel.common.api.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractPlayer;

public class Player extends AbstractPlayer {

    private int PositionType;
    private int PositionX;
    private int PositionY;
    private int ShirtNumber;
    private String Picture;

    public Player() {
    }

    public int getPositionType() {
        return PositionType;
    }

    public void setPositionType(int positionType) {
        PositionType = positionType;
    }

    public int getPositionX() {
        return PositionX;
    }

    public void setPositionX(int positionX) {
        PositionX = positionX;
    }

    public int getPositionY() {
        return PositionY;
    }

    public void setPositionY(int positionY) {
        PositionY = positionY;
    }

    public int getShirtNumber() {
        return ShirtNumber;
    }

    public void setShirtNumber(int shirtNumber) {
        ShirtNumber = shirtNumber;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Player player = (Player) o;

        // Cheap int comparisons run first. Picture is compared null-safely last and matches when
        // both sides are null.
        if (PositionType != player.PositionType) return false;
        if (PositionX != player.PositionX) return false;
        if (PositionY != player.PositionY) return false;
        if (ShirtNumber != player.ShirtNumber) return false;
        return Picture != null ? Picture.equals(player.Picture) : player.Picture == null;

    }

    @Override
    public int hashCode() {
        // Worked example: PositionType 1, every other int 0 and Picture null give 1, then 31, 961,
        // 29791 and finally 923521.
        int result = PositionType;
        result = 31 * result + PositionX;
        result = 31 * result + PositionY;
        result = 31 * result + ShirtNumber;
        result = 31 * result + (Picture != null ? Picture.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must mirror writeToParcel exactly, superclass fields included, so a new field needs
     * matching calls in both places.
     */
    protected Player(Parcel in) {
        super(in);
        PositionType = in.readInt();
        PositionX = in.readInt();
        PositionY = in.readInt();
        ShirtNumber = in.readInt();
        Picture = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(PositionType);
        dest.writeInt(PositionX);
        dest.writeInt(PositionY);
        dest.writeInt(ShirtNumber);
        dest.writeString(Picture);
    }

    /**
     * Squad passes this to createTypedArrayList, so every list element is built through the Parcel
     * constructor.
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
}
