package be.cymevel.common.models.account;

/**
 * What the user opted in to when creating the account; travels in JSON as the constant name.
 */
public enum UserB2COptin {
    None(0),
    Newsletter(1);

    private final int mValue;

    UserB2COptin(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
