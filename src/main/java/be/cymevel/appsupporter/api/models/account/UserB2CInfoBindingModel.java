/*
 * Mutable holder for the signed-in user's account record. Every field has a plain getter and
 * setter, and nothing is validated or derived. No field carries @SerializedName, so a
 * field-name-based JSON mapper such as Gson, which the sibling ModelState uses, would read keys
 * spelled exactly like these capitalised fields.
 */
package be.cymevel.appsupporter.api.models.account;

import be.cymevel.common.models.account.Gender;
import be.cymevel.common.models.account.UserB2COptin;

import java.util.Date;

/**
 * The signed-in user's account as the API gives it (GET Account), and as it answers the account
 * creation.
 */
public class UserB2CInfoBindingModel {
    private String Id;
    private String Picture;
    private String Language;
    private String Email;
    private String FirstName;
    private String LastName;
    private Date Birthday;
    /**
     * The field has the same name as its type. Inside this class, the bare name Gender in an
     * expression means this field, not the type. Declarations still resolve to the type.
     */
    private Gender Gender;
    /**
     * The four counters are primitive ints, so a key missing from the JSON leaves them at 0. A
     * score or rank of 0 therefore cannot be told apart from no value.
     */
    private int MonthlyLoyaltyPoints;
    private int LoyaltyPoints;
    private int Rank;
    private int MonthRank;
    private String UserName;
    private String PhoneNumber;
    /**
     * OptIn stays null when the response has no such key.
     */
    private UserB2COptin OptIn;

    /**
     * The public no-argument constructor lets a mapper create the object and then fill its fields.
     */
    public UserB2CInfoBindingModel() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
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

    public int getMonthlyLoyaltyPoints() {
        return MonthlyLoyaltyPoints;
    }

    public void setMonthlyLoyaltyPoints(int monthlyLoyaltyPoints) {
        MonthlyLoyaltyPoints = monthlyLoyaltyPoints;
    }

    public int getLoyaltyPoints() {
        return LoyaltyPoints;
    }

    public void setLoyaltyPoints(int loyaltyPoints) {
        LoyaltyPoints = loyaltyPoints;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public int getMonthRank() {
        return MonthRank;
    }

    public void setMonthRank(int monthRank) {
        MonthRank = monthRank;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public UserB2COptin getOptIn() {
        return OptIn;
    }

    public void setOptIn(UserB2COptin optIn) {
        OptIn = optIn;
    }
}
