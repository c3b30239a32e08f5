package be.cymevel.common.connectivity;

/**
 * Marks a screen that follows the internet status; it reads it from InternetConnectivityManager.
 */
public interface OnInternetStatusChangedListener {
}
