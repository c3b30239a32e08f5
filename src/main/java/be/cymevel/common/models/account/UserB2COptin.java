package be.cymevel.common.models.account;

/**
 * What the user opted in to when creating the account; travels in JSON as the constant name.
 */
public enum UserB2COptin {
    None,
    Newsletter
}
