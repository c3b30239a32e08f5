/*
 * Holds a postal address in nine string fields, set once in the constructor and read through
 * getters; there are no setters. The Parcelable form writes the nine strings in declaration order,
 * and the Parcel constructor reads them back in that same order into the public constructor.
 * Adding a field therefore means changing the constructor, writeToParcel and the Parcel
 * constructor together.
 */
package be.cymevel.appsupporter.features.pix.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A postal address filled in the postcard form. It travels as JSON between the address picker
 * and its caller, and as a Parcelable in saved state.
 */
public class AddressModel implements Parcelable {

    private String firstName;
    private String lastName;
    private String additional;
    private String country;
    private String street;
    private String number;
    private String box;
    private String zip;
    private String city;

    /**
     * No field is checked, so any of them may be null or empty.
     */
    public AddressModel(String firstName, String lastName, String additional, String country, String street, String number, String box, String zip, String city) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.additional = additional;
        this.country = country;
        this.street = street;
        this.number = number;
        this.box = box;
        this.zip = zip;
        this.city = city;
    }

    /**
     * Arguments are evaluated left to right, so the nine reads map to firstName through city.
     * readString returns null wherever writeString stored null.
     */
    protected AddressModel(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAdditional() {
        return additional;
    }

    public String getCountry() {
        return country;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public String getBox() {
        return box;
    }

    public String getZip() {
        return zip;
    }

    public String getCity() {
        return city;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor that reads them back.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(additional);
        dest.writeString(country);
        dest.writeString(street);
        dest.writeString(number);
        dest.writeString(box);
        dest.writeString(zip);
        dest.writeString(city);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild an AddressModel, or an array of
     * them, from a Parcel.
     */
    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };
}
