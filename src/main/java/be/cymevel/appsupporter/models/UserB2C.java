/*
 * Holds a consumer user's profile, loyalty points and ranks, and converts it to and from the API
 * binding models. The from and to methods copy every field of the info model, while the register
 * and profile converters copy only the fields those requests carry. It also implements Parcelable
 * so instances can be passed between Android components, and the Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. equals and hashCode use the same fields,
 * with OptIn left out of both, so equal users hash alike.
 */
package be.cymevel.appsupporter.models;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.appsupporter.api.models.account.UserB2CInfoBindingModel;
import be.cymevel.appsupporter.api.models.account.UserB2CProfileBindingModel;
import be.cymevel.appsupporter.api.models.account.UserB2CRegisterBindingModel;
import be.cymevel.common.models.account.Gender;
import be.cymevel.common.models.account.UserB2COptin;

import java.util.Date;

/**
 * User object
 */

public class UserB2C implements Parcelable
{
    private String Id;
    private String Email;
    private String UserName;
    private String FirstName;
    private String LastName;
    private Date Birthday;
    /**
     * Starts at Gender.Unknown, so a newly built user already has a gender that writeToParcel can
     * name.
     */
    private Gender gender = Gender.Unknown;
    private String language;
    private String PhoneNumber;
    private int MonthlyLoyaltyPoints;
    private int LoyaltyPoints;
    private int Rank;
    private int MonthRank;
    private String Picture;
    /**
     * Passes through every converter and through the Parcel, but takes no part in equals or
     * hashCode.
     */
    private UserB2COptin OptIn;

    /**
     * Builds the account registration request. It copies only email, first and last name,
     * birthday, gender, user name and opt-in. Id, picture, language, phone number, points and
     * ranks are not copied. The user argument must not be null.
     */
    public static UserB2CRegisterBindingModel toUserB2BRegisterBindingModel (UserB2C user)
    {
        UserB2CRegisterBindingModel bindingModel = new UserB2CRegisterBindingModel();
        bindingModel.setEmail(user.getEmail());
        bindingModel.setFirstName(user.getFirstName());
        bindingModel.setLastName(user.getLastName());
        bindingModel.setBirthday(user.getBirthday());
        bindingModel.setGender(user.getGender());
        bindingModel.setUserName(user.getUserName());
        bindingModel.setOptIn(user.getOptIn());
        return bindingModel;
    }

    /**
     * Does the same copy as the register converter but without the user name. The profile model
     * gets email, names, birthday, gender and opt-in only.
     */
    public static UserB2CProfileBindingModel toUserB2BProfileBindingModel (UserB2C user)
    {
        UserB2CProfileBindingModel bindingModel = new UserB2CProfileBindingModel();
        bindingModel.setEmail(user.getEmail());
        bindingModel.setFirstName(user.getFirstName());
        bindingModel.setLastName(user.getLastName());
        bindingModel.setBirthday(user.getBirthday());
        bindingModel.setGender(user.getGender());
        bindingModel.setOptIn(user.getOptIn());
        return bindingModel;
    }




    /**
     * Is the inverse of the to method, and the two copy the same fifteen fields. A field added to
     * the user must be added to both methods, or it is lost in one direction.
     */
    public static UserB2C from (UserB2CInfoBindingModel bindingModel)
    {
        UserB2C user = new UserB2C();
        user.setId(bindingModel.getId());
        user.setPicture(bindingModel.getPicture());
        user.setLanguage(bindingModel.getLanguage());
        user.setEmail(bindingModel.getEmail());
        user.setFirstName(bindingModel.getFirstName());
        user.setLastName(bindingModel.getLastName());
        user.setBirthday(bindingModel.getBirthday());
        // A null gender from the model replaces the Unknown default, and writeToParcel would then
        // throw on gender.name().
        user.setGender(bindingModel.getGender());
        user.setMonthlyLoyaltyPoints(bindingModel.getMonthlyLoyaltyPoints());
        user.setLoyaltyPoints(bindingModel.getLoyaltyPoints());
        user.setRank(bindingModel.getRank());
        user.setMonthRank(bindingModel.getMonthRank());
        user.setUserName(bindingModel.getUserName());
        user.setPhoneNumber(bindingModel.getPhoneNumber());
        user.setOptIn(bindingModel.getOptIn());
        return user;
    }

    public static UserB2CInfoBindingModel to (UserB2C user)
    {
        UserB2CInfoBindingModel bindingModel = new UserB2CInfoBindingModel();
        bindingModel.setId(user.getId());
        bindingModel.setPicture(user.getPicture());
        bindingModel.setLanguage(user.getLanguage());
        bindingModel.setEmail(user.getEmail());
        bindingModel.setFirstName(user.getFirstName());
        bindingModel.setLastName(user.getLastName());
        bindingModel.setBirthday(user.getBirthday());
        bindingModel.setGender(user.getGender());
        bindingModel.setMonthlyLoyaltyPoints(user.getMonthlyLoyaltyPoints());
        bindingModel.setLoyaltyPoints(user.getLoyaltyPoints());
        bindingModel.setRank(user.getRank());
        bindingModel.setMonthRank(user.getMonthRank());
        bindingModel.setUserName(user.getUserName());
        bindingModel.setPhoneNumber(user.getPhoneNumber());
        bindingModel.setOptIn(user.getOptIn());
        return bindingModel;
    }

    /**
     * Text, date and OptIn fields start as null and the int counters as 0, while gender starts as
     * Unknown.
     */
    public UserB2C()
    {
    }

    ///////////////////////////////////////////////////////////////////////////
    // Access Methods
    ///////////////////////////////////////////////////////////////////////////

    public String getUserName()
    {
        return UserName;
    }

    public void setUserName(String userName)
    {
        UserName = userName;
    }

    public String getPhoneNumber()
    {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        PhoneNumber = phoneNumber;
    }

    public int getMonthlyLoyaltyPoints()
    {
        return MonthlyLoyaltyPoints;
    }

    public void setMonthlyLoyaltyPoints(int monthlyLoyaltyPoints)
    {
        MonthlyLoyaltyPoints = monthlyLoyaltyPoints;
    }

    public int getLoyaltyPoints()
    {
        return LoyaltyPoints;
    }

    public void setLoyaltyPoints(int loyaltyPoints)
    {
        LoyaltyPoints = loyaltyPoints;
    }

    public int getRank()
    {
        return Rank;
    }

    public void setRank(int rank)
    {
        Rank = rank;
    }

    public int getMonthRank()
    {
        return MonthRank;
    }

    public void setMonthRank(int monthRank)
    {
        MonthRank = monthRank;
    }

    public String getId()
    {
        return Id;
    }

    public void setId(String id)
    {
        Id = id;
    }

    public String getEmail()
    {
        return Email;
    }

    public void setEmail(String email)
    {
        Email = email;
    }

    public String getFirstName()
    {
        return FirstName;
    }

    public void setFirstName(String firstName)
    {
        FirstName = firstName;
    }

    public String getLastName()
    {
        return LastName;
    }

    public void setLastName(String lastName)
    {
        LastName = lastName;
    }

    public Date getBirthday()
    {
        return Birthday;
    }

    public void setBirthday(Date birthday)
    {
        Birthday = birthday;
    }

    public Gender getGender()
    {
        return gender;
    }

    public void setGender(Gender gender)
    {
        this.gender = gender;
    }

    public String getPicture()
    {
        return Picture;
    }

    public void setPicture(String picture)
    {
        Picture = picture;
    }

    public String getLanguage()
    {
        return language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public UserB2COptin getOptIn()
    {
        return OptIn;
    }

    public void setOptIn(UserB2COptin optIn)
    {
        OptIn = optIn;
    }

    /**
     * Reads the values back in the exact order writeToParcel wrote them. Reordering or adding a
     * field on only one side shifts every later read onto the wrong value.
     */
    protected UserB2C(Parcel in)
    {
        Id = in.readString();
        Email = in.readString();
        UserName = in.readString();
        FirstName = in.readString();
        LastName = in.readString();
        // The birthday travels as a Serializable object rather than as a number or text.
        Birthday = (Date) in.readSerializable();
        // Gender and OptIn are sent as enum constant names, and valueOf maps each name back to its
        // constant. valueOf throws if the string matches no constant.
        gender = Gender.valueOf(in.readString());
        language = in.readString();
        PhoneNumber = in.readString();
        MonthlyLoyaltyPoints = in.readInt();
        LoyaltyPoints = in.readInt();
        Rank = in.readInt();
        MonthRank = in.readInt();
        Picture = in.readString();
        OptIn = UserB2COptin.valueOf(in.readString());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor mirrors. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(Id);
        parcel.writeString(Email);
        parcel.writeString(UserName);
        parcel.writeString(FirstName);
        parcel.writeString(LastName);
        parcel.writeSerializable(Birthday);
        // gender and OptIn must be non-null here because name() is called on them. A user built
        // with the no-argument constructor and no OptIn set therefore cannot be parceled.
        parcel.writeString(gender.name());
        parcel.writeString(language);
        parcel.writeString(PhoneNumber);
        parcel.writeInt(MonthlyLoyaltyPoints);
        parcel.writeInt(LoyaltyPoints);
        parcel.writeInt(Rank);
        parcel.writeInt(MonthRank);
        parcel.writeString(Picture);
        parcel.writeString(OptIn.name());
    }

    /**
     * Android uses this field to rebuild users from a Parcel, and createFromParcel hands the work
     * to the protected constructor.
     */
    public static final Creator<UserB2C> CREATOR = new Creator<UserB2C>()
    {
        @Override
        public UserB2C createFromParcel(Parcel in)
        {
            return new UserB2C(in);
        }

        @Override
        public UserB2C[] newArray(int size)
        {
            return new UserB2C[size];
        }
    };

    /**
     * Compares the four int counters first, then each reference field with a null-safe equals,
     * where two nulls count as equal. gender is compared with ==, which is enough for enum
     * constants. OptIn is not compared.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserB2C user = (UserB2C) o;

        if (MonthlyLoyaltyPoints != user.MonthlyLoyaltyPoints) return false;
        if (LoyaltyPoints != user.LoyaltyPoints) return false;
        if (Rank != user.Rank) return false;
        if (MonthRank != user.MonthRank) return false;
        if (Id != null ? !Id.equals(user.Id) : user.Id != null) return false;
        if (Email != null ? !Email.equals(user.Email) : user.Email != null) return false;
        if (UserName != null ? !UserName.equals(user.UserName) : user.UserName != null) return false;
        if (FirstName != null ? !FirstName.equals(user.FirstName) : user.FirstName != null)
            return false;
        if (LastName != null ? !LastName.equals(user.LastName) : user.LastName != null) return false;
        if (Birthday != null ? !Birthday.equals(user.Birthday) : user.Birthday != null) return false;
        if (gender != user.gender) return false;
        if (language != null ? !language.equals(user.language) : user.language != null) return false;
        if (PhoneNumber != null ? !PhoneNumber.equals(user.PhoneNumber) : user.PhoneNumber != null)
            return false;
        return Picture != null ? Picture.equals(user.Picture) : user.Picture == null;
    }

    /**
     * Combines the fields in order with the multiplier 31, using 0 for a null field. For example,
     * if only Id is set, its hash is multiplied by 31 once for each of the thirteen later fields.
     * A user with every field null or zero hashes to 0.
     */
    @Override
    public int hashCode()
    {
        int result = Id != null ? Id.hashCode() : 0;
        result = 31 * result + (Email != null ? Email.hashCode() : 0);
        result = 31 * result + (UserName != null ? UserName.hashCode() : 0);
        result = 31 * result + (FirstName != null ? FirstName.hashCode() : 0);
        result = 31 * result + (LastName != null ? LastName.hashCode() : 0);
        result = 31 * result + (Birthday != null ? Birthday.hashCode() : 0);
        result = 31 * result + (gender != null ? gender.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (PhoneNumber != null ? PhoneNumber.hashCode() : 0);
        result = 31 * result + MonthlyLoyaltyPoints;
        result = 31 * result + LoyaltyPoints;
        result = 31 * result + Rank;
        result = 31 * result + MonthRank;
        result = 31 * result + (Picture != null ? Picture.hashCode() : 0);
        return result;
    }
}
