package be.cymevel.appsupporter.api.models.account;

import com.google.gson.annotations.SerializedName;

/**
 * The API's validation messages per field of a refused account (ASP.NET "model.Field" keys);
 * null where the field passed.
 */
public class ModelState {
    @SerializedName("model.Birthday")
    private String[] Birthday;
    @SerializedName("model.Email")
    private String[] Email;
    @SerializedName("model.FirstName")
    private String[] FirstName;
    @SerializedName("model.LastName")
    private String[] LastName;
    @SerializedName("model.UserName")
    private String[] UserName;

    public String[] getBirthday() {
        return Birthday;
    }

    public String[] getEmail() {
        return Email;
    }

    public String[] getFirstName() {
        return FirstName;
    }

    public String[] getLastName() {
        return LastName;
    }

    public String[] getUserName() {
        return UserName;
    }
}
