/*
 * Adds a CardType int to an Action and parcels it after the base fields.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;

/**
 * A card shown to a player; CardType 1 is red, any other yellow.
 */
public class ActionCard extends Action {
    /**
     * Stored as given; nothing here limits the value, so the red/yellow split is left to readers.
     */
    int CardType;

    public ActionCard() {
    }

    /**
     * Reads CardType only after super(in) has taken the base Action fields, matching
     * writeToParcel, which writes it last.
     */
    protected ActionCard(Parcel in) {
        super(in);
        CardType = in.readInt();
    }

    public int getCardType() {
        return CardType;
    }

    public void setCardType(int card_type) {
        CardType = card_type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(CardType);
    }

    public static final Creator<ActionCard> CREATOR = new Creator<ActionCard>() {
        @Override
        public ActionCard createFromParcel(Parcel in) {
            return new ActionCard(in);
        }

        @Override
        public ActionCard[] newArray(int size) {
            return new ActionCard[size];
        }
    };
}
