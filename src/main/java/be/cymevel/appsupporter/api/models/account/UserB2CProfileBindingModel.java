/*
 * Write-only request body for a profile change. It has setters but no getters, so its values are
 * read only by whatever serializes it, and any field never set stays null.
 */
package be.cymevel.appsupporter.api.models.account;

import be.cymevel.common.models.account.Gender;
import be.cymevel.common.models.account.UserB2COptin;

import java.util.Date;

/**
 * The body that changes the user's profile.
 */
public class UserB2CProfileBindingModel {
    private String Email;
    private String FirstName;
    private String LastName;
    private Date Birthday;
    /**
     * As in the other account models, the field shares its type's name, so the bare name Gender in
     * an expression here means the field.
     */
    private Gender Gender;
    private UserB2COptin OptIn;

    public UserB2CProfileBindingModel() {
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setBirthday(Date birthday) {
        Birthday = birthday;
    }

    public void setGender(Gender gender) {
        Gender = gender;
    }

    public void setOptIn(UserB2COptin optIn) {
        OptIn = optIn;
    }
}
