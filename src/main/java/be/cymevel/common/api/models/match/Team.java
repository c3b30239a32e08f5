/*
 * Extends AbstractTeam with a Picture string and keeps it in a Parcel after the parent's fields.
 */
package be.cymevel.common.api.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractTeam;

/**
 * A team of a match: AbstractTeam plus its logo.
 */
public class Team extends AbstractTeam {
    private String Picture;

    public Team() {
    }

    /**
     * super(in) must run first because AbstractTeam's data sits at the front of the Parcel.
     * Picture is read after it, matching the order in writeToParcel.
     */
    protected Team(Parcel in) {
        super(in);
        Picture = in.readString();
    }

    public String getPicture() {
        return Picture;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(Picture);
    }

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
