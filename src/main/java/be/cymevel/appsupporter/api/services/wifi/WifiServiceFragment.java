/*
 * Fetches a String from the standard service's wifi request and takes no input of its own. The
 * arguments hold only the error-popup flag. getRequest builds the call with this fragment as both
 * listeners, and onResponse or onErrorResponse hands the outcome to the inherited advise methods.
 */
package be.cymevel.appsupporter.api.services.wifi;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class WifiServiceFragment extends EndlessServiceFragment<String> {

    // ------------- ATTRIBUTES
    private int mIdMatch;

    // ------------- CONSTRUCTOR
    public static WifiServiceFragment newInstance() {
        return newInstance(false);
    }

    /**
     * This overload is the only place the popup choice enters; newInstance() passes false.
     */
    public static WifiServiceFragment newInstance(boolean showPopupError) {
        WifiServiceFragment fragment = new WifiServiceFragment();

        Bundle args = new Bundle();
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;
    }

    // ------------- METHODS
    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        if (getArguments() != null) {

        }
    }

    @Override
    protected Request getRequest() {
        // No field feeds this call; only the fragment itself is passed, as both listeners.
        return SupporterApplication.getInstance().getStandardService().getWifiRequest(this, this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(String response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        return "WifiServiceFragment";
    }
}
