package be.melnenix.oauthlibrary.service;

/**
 * Wraps the exception thrown when a service fragment could not be added to its host, e.g. after
 * the host saved its state.
 */
public class EndlessFragmentStatelossException extends Exception {

    public EndlessFragmentStatelossException(String message, Exception cause) {
        super(message, cause);
    }
}
