/*
 * Carries a registration failure's message and a map from field key to that field's error strings.
 * It is marked with Parceler's @Parcel so RegisterError$$Parcelable can copy it. The fields are
 * package-private because that wrapper reads and assigns them directly. Each getMessagesError
 * accessor looks up one fixed key and returns null when that key is absent.
 */
package be.cymevel.common.api.models.login;

import java.util.HashMap;

import org.parceler.Parcel;

@Parcel
public class RegisterError {

    String Message;
    HashMap<String, String[]> ModelState;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public HashMap<String, String[]> getModelState() {
        return ModelState;
    }

    public void setModelState(HashMap<String, String[]> modelState) {
        ModelState = modelState;
    }

    /**
     * Each of these lookups dereferences ModelState without a check, so ModelState must be set
     * before any of them is called.
     */
    public String[] getMessagesErrorBirthday() {
        return ModelState.get("model.Birthday");
    }

    public String[] getMessagesEmptyLabel() {
        return ModelState.get("");
    }

    public String[] getMessagesErrorEmail() {
        return ModelState.get("model.Email");
    }

    public String[] getMessagesErrorPassword() {
        return ModelState.get("model.Password");
    }

    public String[] getMessagesErrorFirstName() {
        return ModelState.get("model.FirstName");
    }

    public String[] getMessagesErrorLastName() {
        return ModelState.get("model.LastName");
    }

    public String[] getMessagesErrorConfirmPassword() {
        return ModelState.get("model.ConfirmPassword");
    }

    public String[] getMessagesErrorUserName() {
        return ModelState.get("model.UserName");
    }

    /**
     * Two errors are equal when Message and ModelState both match, with two nulls counting as a
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RegisterError that = (RegisterError) o;

        if (Message != null ? !Message.equals(that.Message) : that.Message != null) return false;
        return ModelState != null ? ModelState.equals(that.ModelState) : that.ModelState == null;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, so equal errors hash alike.
        int result = Message != null ? Message.hashCode() : 0;
        result = 31 * result + (ModelState != null ? ModelState.hashCode() : 0);
        return result;
    }
}
