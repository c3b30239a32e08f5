package be.melnenix.oauthlibrary.service;

import com.android.volley.VolleyError;

/**
 * Receives the outcome of an EndlessServiceFragment, with the id the fragment was added under.
 */
public interface ServiceFragmentWithIdListener<T> {

    void onSuccessResponse(String id, T response);

    void onErrorResponse(String id, VolleyError error, boolean showError, boolean canBeEndless);
}
