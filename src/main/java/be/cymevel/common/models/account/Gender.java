package be.cymevel.common.models.account;

/**
 * Gender of an account; travels in JSON as the constant name.
 */
public enum Gender {
    Unknown,
    Male,
    Female
}
