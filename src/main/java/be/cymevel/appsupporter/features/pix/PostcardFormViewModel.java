/*
 * Holds the state of a postcard address form for data binding: nine input values and seven error
 * messages, of which only the error setters notify bindings. The constructor presets the country
 * to a localized default and, when earlier data is given, copies it in. The listener from
 * onValidate runs validate, which checks each required field and that the country is in the
 * supplied list, and sets or clears the matching error. If every check passes, it builds an
 * AddressModel with a leading "rue " removed from the street and the last name and city
 * upper-cased, and passes it to every registered callback.
 */
package be.cymevel.appsupporter.features.pix;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.pix.model.AddressModel;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

/**
 * ViewModel for mobile postcard form
 */

public class PostcardFormViewModel extends BaseObservable {

    /**
     * Input values, read when validation runs. Their setters only store the value and call no
     * notifyPropertyChanged.
     */
    @Bindable
    private String firstName;
    @Bindable
    private String lastName;
    @Bindable
    private String additional;
    @Bindable
    private String country;
    @Bindable
    private String street;
    @Bindable
    private String number;
    @Bindable
    private String box;
    @Bindable
    private String zipCode;
    @Bindable
    private String city;

    /**
     * Error texts bound to the fields. validate writes "" for no error, and setErrorMessage turns
     * that into a cleared error.
     */
    @Bindable
    private String firstNameError;
    @Bindable
    private String lastNameError;
    @Bindable
    private String countryError;
    @Bindable
    private String streetError;
    @Bindable
    private String numberError;
    @Bindable
    private String zipCodeError;
    @Bindable
    private String cityError;

    /**
     * Country names accepted by validate. The check uses ArrayList.contains, so a match must be
     * exact, including case.
     */
    private ArrayList<String> countriesAvailable;

    /**
     * Used only to load string resources: the default country and the error messages.
     */
    private Context ctx;

    /**
     * Receivers of a successful validation. Null entries are allowed and skipped.
     */
    private ArrayList<PostcardFormCallback> callbacks = new ArrayList<>();

    public PostcardFormViewModel(Context ctx, ArrayList<String> countriesAvailable, AddressModel previousFormData) {
        this.countriesAvailable = countriesAvailable;
        this.ctx = ctx;
        // Set before the previous data is copied, so a non-null previousFormData always overwrites
        // it. If that data holds a null country, country becomes null and validate reports a
        // missing field.
        country = ctx.getString(R.string.mr_postcard_countryName);

        // Load previous form data
        if (previousFormData != null) {
            setFirstName(previousFormData.getFirstName());
            setLastName(previousFormData.getLastName());
            setAdditional(previousFormData.getAdditional());
            setCountry(previousFormData.getCountry());
            setStreet(previousFormData.getStreet());
            setNumber(previousFormData.getNumber());
            setBox(previousFormData.getBox());
            setZipCode(previousFormData.getZip());
            setCity(previousFormData.getCity());
        }

    }

    /**
     * Null and the empty string both lead to setError(null), so the "" written by validate removes
     * the error rather than setting an empty message.
     */
    public static void setErrorMessage(final TextInputEditText textField, String message) {
        if (TextUtils.isEmpty(message))
            textField.setError(null);
        else
            textField.setError(message);
    }

    /**
     * Same mapping as above, for an AutoCompleteTextView.
     */
    public static void setErrorMessage(final AutoCompleteTextView textField, String message) {
        if (TextUtils.isEmpty(message))
            textField.setError(null);
        else
            textField.setError(message);
    }


    /**
     * Returns a new listener on each call. The listener reads the current field values at click
     * time, not when it is created.
     */
    public View.OnClickListener onValidate() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation fails, nothing else happens here; the error messages set by
                // validate are the only result.
                if (validate()) {
                    // Remove leading "rue " if it's present
                    String street;
                    // Example: "Rue Neuve" lowercases to "rue neuve", which starts with "rue ", so
                    // substring(4) yields "Neuve". "Ruelle" is kept whole. street is non-null here
                    // because validate rejects null through TextUtils.isEmpty.
                    if (PostcardFormViewModel.this.street.toLowerCase().startsWith("rue ")) {
                        street = PostcardFormViewModel.this.street.substring(4);
                    } else
                        street = PostcardFormViewModel.this.street;

                    // Notify the callbacks that the address has been validated
                    AddressModel formData = new AddressModel(firstName, lastName.toUpperCase(), additional, country, street, number, box, zipCode, city.toUpperCase());
                    // lastName and city were already checked to be non-empty, so toUpperCase
                    // cannot meet null. For example "Dupont" becomes "DUPONT". additional and box
                    // are passed as entered and may be null.
                    notifyValidateCallbacks(formData);
                }
            }
        };
    }

    // Validate all required fields
    private boolean validate() {
        // Every field is checked without stopping at the first failure, so all missing fields show
        // their errors at once. additional and box are not checked.
        boolean valid = true;

        if (!TextUtils.isEmpty(firstName)) {
            setFirstNameError("");
        } else {
            setFirstNameError(ctx.getString(R.string.mr_postcard_missing_field));
            valid = false;
        }

        if (!TextUtils.isEmpty(lastName)) {
            setLastNameError("");
        } else {
            setLastNameError(ctx.getString(R.string.mr_postcard_missing_field));
            valid = false;
        }

        // Country has two error cases: empty gives the missing-field message, and non-empty but
        // absent from countriesAvailable gives the unsupported-country message.
        if (!TextUtils.isEmpty(country)) {
            if (countriesAvailable.contains(country)) {
                setCountryError("");
            } else {
                setCountryError(ctx.getString(R.string.mr_postcard_unsupported_country));
                valid = false;
            }
        } else {
            setCountryError(ctx.getString(R.string.mr_postcard_missing_field));
            valid = false;
        }

        if (!TextUtils.isEmpty(street)) {
            setStreetError("");
        } else {
            setStreetError(ctx.getString(R.string.mr_postcard_missing_field));
            valid = false;
        }

        if (!TextUtils.isEmpty(number)) {
            setNumberError("");
        } else {
            setNumberError(ctx.getString(R.string.mr_postcard_missing_field));
            valid = false;
        }

        if (!TextUtils.isEmpty(zipCode)) {
            setZipCodeError("");
        } else {
            setZipCodeError(ctx.getString(R.string.mr_postcard_missing_field));
            valid = false;
        }

        if (!TextUtils.isEmpty(city)) {
            setCityError("");
        } else {
            setCityError(ctx.getString(R.string.mr_postcard_missing_field));
            valid = false;
        }

        // True only if none of the seven checks set an error.
        return valid;
    }

    /**
     * Iterates over the live list. A callback that adds or removes callbacks from inside
     * onValidateSuccess can make the for-each throw ConcurrentModificationException.
     */
    private void notifyValidateCallbacks(AddressModel addressModel) {
        for (PostcardFormCallback cb : callbacks) {
            if (cb != null)
                cb.onValidateSuccess(addressModel);
        }
    }

    /**
     * Duplicates are kept, so a callback added twice is notified twice. removeCallback removes
     * only the first match.
     */
    public void addCallback(PostcardFormCallback cb) {
        callbacks.add(cb);
    }

    public void removeCallback(PostcardFormCallback cb) {
        callbacks.remove(cb);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFirstNameError() {
        return firstNameError;
    }

    /**
     * Each error setter fires notifyPropertyChanged with its BR id, so the bound view's error
     * updates immediately.
     */
    public void setFirstNameError(String firstNameError) {
        this.firstNameError = firstNameError;
        notifyPropertyChanged(be.cymevel.appsupporter.BR.firstNameError);
    }

    public String getLastNameError() {
        return lastNameError;
    }

    public void setLastNameError(String lastNameError) {
        this.lastNameError = lastNameError;
        notifyPropertyChanged(be.cymevel.appsupporter.BR.lastNameError);
    }

    public String getCountryError() {
        return countryError;
    }

    public void setCountryError(String countryError) {
        this.countryError = countryError;
        notifyPropertyChanged(be.cymevel.appsupporter.BR.countryError);
    }

    public String getStreetError() {
        return streetError;
    }

    public void setStreetError(String streetError) {
        this.streetError = streetError;
        notifyPropertyChanged(be.cymevel.appsupporter.BR.streetError);
    }



    public String getNumberError() {
        return numberError;
    }

    public void setNumberError(String numberError) {
        this.numberError = numberError;
        notifyPropertyChanged(be.cymevel.appsupporter.BR.numberError);
    }

    public String getZipCodeError() {
        return zipCodeError;
    }

    public void setZipCodeError(String zipCodeError) {
        this.zipCodeError = zipCodeError;
        notifyPropertyChanged(be.cymevel.appsupporter.BR.zipCodeError);
    }

    public String getCityError() {
        return cityError;
    }

    public void setCityError(String cityError) {
        this.cityError = cityError;
        notifyPropertyChanged(be.cymevel.appsupporter.BR.cityError);
    }

    /**
     * Called only after validate has returned true, with the normalized address.
     */
    public interface PostcardFormCallback {
        void onValidateSuccess(AddressModel addressModel);
    }
}
