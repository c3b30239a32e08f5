/*
 * Holds one card and lets it travel between Android components as a Parcel. The Parcel constructor
 * and writeToParcel must handle the fields in the same order: Id, Alias, Credits, Types,
 * EditionYear, TopUpUrl, TopUpAllowed. Getters and setters read and write the fields directly,
 * except getCredits, which stands in a default for null.
 */
package be.cymevel.common.models.cashless;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cashless card kept on the device: its details, the alias the user gave it and the last known
 * credits.
 */
public class Card implements Parcelable {

    private String Id;
    private String Alias;
    private Double Credits;
    private CardType Types;
    private int EditionYear;
    private String TopUpUrl;
    private boolean TopUpAllowed;

    public Card() {
    }

    protected Card(Parcel in) {
        Id = in.readString();
        Alias = in.readString();
        // writeValue tags the value with its type, so readValue gives back either the Double or
        // null, and Credits keeps its null.
        Credits = (Double) in.readValue(Double.class.getClassLoader());
        String types = in.readString();
        // Types travels as its constant name, or null when unset. A name that is not a CardType
        // constant makes valueOf throw IllegalArgumentException.
        Types = types != null ? CardType.valueOf(types) : null;
        EditionYear = in.readInt();
        TopUpUrl = in.readString();
        // The boolean travels as one byte: 1 for true and 0 for false.
        TopUpAllowed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here must match a read at the same position in the Parcel constructor, so a
        // new field has to be added at the same place in both.
        dest.writeString(Id);
        dest.writeString(Alias);
        dest.writeValue(Credits);
        dest.writeString(Types != null ? Types.name() : null);
        dest.writeInt(EditionYear);
        dest.writeString(TopUpUrl);
        dest.writeByte((byte) (TopUpAllowed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable mechanism looks up this static field to rebuild cards. newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    /** Last known credits; 0 until the API has answered. */
    public Double getCredits() {
        return Credits != null ? Credits : 0d;
    }

    /**
     * A null stored here is still written to the Parcel as null, because only the getter replaces
     * it.
     */
    public void setCredits(Double credits) {
        Credits = credits;
    }

    public CardType getTypes() {
        return Types;
    }

    public void setTypes(CardType types) {
        Types = types;
    }

    public void setEditionYear(int editionYear) {
        EditionYear = editionYear;
    }

    public String getTopUpUrl() {
        return TopUpUrl;
    }

    public void setTopUpUrl(String topUpUrl) {
        TopUpUrl = topUpUrl;
    }

    public boolean isTopUpAllowed() {
        return TopUpAllowed;
    }

    public void setTopUpAllowed(boolean topUpAllowed) {
        TopUpAllowed = topUpAllowed;
    }
}
