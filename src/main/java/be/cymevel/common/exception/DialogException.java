package be.cymevel.common.exception;

/**
 * Error shown to the user in a dialog. The type tells subclasses which message to give.
 */
public abstract class DialogException extends Exception {

    private final int mType;

    public DialogException(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public String getTitle() {
        return "";
    }

    @Override
    public String getMessage() {
        return getDefaultErrorMessage();
    }

    protected abstract String getDefaultErrorMessage();
}
