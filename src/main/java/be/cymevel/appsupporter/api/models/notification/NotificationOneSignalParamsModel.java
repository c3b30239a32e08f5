/*
 * Holds three values for the notification service: its user id, a subscription flag and a device
 * id. It can be passed between Android components as a Parcelable. Equality and hashing compare
 * all three fields by value.
 */
package be.cymevel.appsupporter.api.models.notification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class NotificationOneSignalParamsModel implements Parcelable {
//region Fields
    private String OneSignalUserId;
    private boolean IsSubscribed;
    private String DeviceId;
//endregion

//region Constructor
    public NotificationOneSignalParamsModel() {
    }
//endregion

//region Getters&Setters
    public String getOneSignalUserId() {
        return OneSignalUserId;
    }

    public void setOneSignalUserId(String oneSignalUserId) {
        OneSignalUserId = oneSignalUserId;
    }

    public boolean isSubscribed() {
        return IsSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        IsSubscribed = subscribed;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
//endregion

//region Parcelable
    protected NotificationOneSignalParamsModel(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them, so changing one order
        // without the other mixes up the values.
        OneSignalUserId = in.readString();
        // The flag travels as a single byte, and any nonzero byte reads back as true.
        IsSubscribed = in.readByte() != 0;
        DeviceId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OneSignalUserId);
        // The flag is written as 1 for true and 0 for false, matching the read in the parcel
        // constructor.
        dest.writeByte((byte) (IsSubscribed ? 1 : 0));
        dest.writeString(DeviceId);
    }

    @Override
    public int describeContents() {
        // The parcel holds only two strings and a byte, with no file descriptors, so no special
        // content flags are reported.
        return 0;
    }

    /**
     * The Parcelable contract requires this field so that the platform can rebuild single
     * instances and arrays from a parcel.
     */
    public static final Creator<NotificationOneSignalParamsModel> CREATOR = new Creator<NotificationOneSignalParamsModel>() {
        @Override
        public NotificationOneSignalParamsModel createFromParcel(Parcel in) {
            return new NotificationOneSignalParamsModel(in);
        }

        @Override
        public NotificationOneSignalParamsModel[] newArray(int size) {
            return new NotificationOneSignalParamsModel[size];
        }
    };
//endregion

//region Equals & HashCode
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass instead of instanceof means a subclass instance never equals an instance
        // of this class.
        if (o == null || getClass() != o.getClass()) return false;
        NotificationOneSignalParamsModel that = (NotificationOneSignalParamsModel) o;
        return IsSubscribed == that.IsSubscribed && Objects.equals(OneSignalUserId, that.OneSignalUserId)
                && Objects.equals(DeviceId, that.DeviceId);
    }

    @Override
    public int hashCode() {
        // Hashing uses the same three fields as equals, so objects that are equal share a hash
        // code.
        return Objects.hash(OneSignalUserId, IsSubscribed, DeviceId);
    }
//endregion

//region toString
    @Override
    public String toString() {
        return "NotificationOneSignalParamsModel{" +
                "OneSignalUserId='" + OneSignalUserId + '\'' +
                ", IsSubscribed=" + IsSubscribed +
                ", DeviceId='" + DeviceId + '\'' +
                '}';
    }
//endregion
}
