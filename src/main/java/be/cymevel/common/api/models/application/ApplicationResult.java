/*
 * Three flags from the version check, with getters and Parcelable support. Its only constructor
 * reads a Parcel, and the fields are package-private.
 */
package be.cymevel.common.api.models.application;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The API's answer to the app's version check; Parcelable for the update dialog's arguments.
 */
public class ApplicationResult implements Parcelable {
    boolean UpdateAvailable;
    boolean ForceUpdate;
    boolean Beta;

    public boolean isUpdateAvailable() {
        return UpdateAvailable;
    }

    public boolean isForceUpdate() {
        return ForceUpdate;
    }

    public boolean isBeta() {
        return Beta;
    }

    protected ApplicationResult(Parcel in) {
        // Each flag is one byte, and any non-zero value reads as true. The three reads follow
        // writeToParcel's order: UpdateAvailable, ForceUpdate, Beta.
        UpdateAvailable = in.readByte() != 0;
        ForceUpdate = in.readByte() != 0;
        Beta = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (UpdateAvailable ? 1 : 0));
        dest.writeByte((byte) (ForceUpdate ? 1 : 0));
        dest.writeByte((byte) (Beta ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public static CREATOR that Android looks up to rebuild an ApplicationResult from a Parcel.
     */
    public static final Creator<ApplicationResult> CREATOR = new Creator<ApplicationResult>() {
        @Override
        public ApplicationResult createFromParcel(Parcel in) {
            return new ApplicationResult(in);
        }

        @Override
        public ApplicationResult[] newArray(int size) {
            return new ApplicationResult[size];
        }
    };
}
