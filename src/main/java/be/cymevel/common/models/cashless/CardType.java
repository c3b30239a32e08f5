package be.cymevel.common.models.cashless;

/**
 * Kind of a cashless card; travels in JSON as the constant name. The value is the level of the
 * card picture's level-list drawable.
 */
public enum CardType {
    Standard(0),
    Subscriber(1),
    Business(2);

    private final int mValue;

    CardType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
