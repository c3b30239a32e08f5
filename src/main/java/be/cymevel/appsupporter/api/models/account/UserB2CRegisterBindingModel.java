/*
 * Account-creation body that can also be passed between Android components as a Parcelable.
 * Besides plain getters and setters, writeToParcel and the Parcel constructor copy the seven
 * fields in one fixed order: the four strings first, then Birthday, Gender and OptIn as
 * Serializable objects. Those three types must therefore implement Serializable. CREATOR gives
 * Android the route back through the Parcel constructor.
 */
package be.cymevel.appsupporter.api.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.models.account.Gender;
import be.cymevel.common.models.account.UserB2COptin;

import java.util.Date;

/**
 * The body that creates the user's account; the API also answers a 404 on Account with the
 * known part of it, which prefills the form.
 */
public class UserB2CRegisterBindingModel implements Parcelable {
    private String Email;
    private String UserName;
    private String FirstName;
    private String LastName;
    private Date Birthday;
    private Gender Gender;
    private UserB2COptin OptIn;

    public UserB2CRegisterBindingModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in only one of the two shifts every later read and breaks the casts below. Null
     * values come back as null, because readString and readSerializable return null for a written
     * null.
     */
    protected UserB2CRegisterBindingModel(Parcel in) {
        Email = in.readString();
        UserName = in.readString();
        FirstName = in.readString();
        LastName = in.readString();
        Birthday = (Date) in.readSerializable();
        Gender = (Gender) in.readSerializable();
        OptIn = (UserB2COptin) in.readSerializable();
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public Date getBirthday() {
        return Birthday;
    }

    public void setBirthday(Date birthday) {
        Birthday = birthday;
    }

    public Gender getGender() {
        return Gender;
    }

    public void setGender(Gender gender) {
        Gender = gender;
    }

    public UserB2COptin getOptIn() {
        return OptIn;
    }

    public void setOptIn(UserB2COptin optIn) {
        OptIn = optIn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Email);
        dest.writeString(UserName);
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeSerializable(Birthday);
        dest.writeSerializable(Gender);
        dest.writeSerializable(OptIn);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing in this object is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by name when it unparcels the class, and this is the only
     * place outside the class that calls the Parcel constructor.
     */
    public static final Creator<UserB2CRegisterBindingModel> CREATOR = new Creator<UserB2CRegisterBindingModel>() {
        @Override
        public UserB2CRegisterBindingModel createFromParcel(Parcel in) {
            return new UserB2CRegisterBindingModel(in);
        }

        @Override
        public UserB2CRegisterBindingModel[] newArray(int size) {
            // Only allocates the array. Its entries stay null for the caller to fill.
            return new UserB2CRegisterBindingModel[size];
        }
    };
}
