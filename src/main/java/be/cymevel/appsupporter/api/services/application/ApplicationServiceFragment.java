package be.cymevel.appsupporter.api.services.application;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.application.ApplicationPostParams;
import be.cymevel.common.api.models.application.ApplicationResult;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Posts the device application information and hands the ApplicationResult to the parent's advise
 * methods.
 */
public class ApplicationServiceFragment extends EndlessServiceFragment<ApplicationResult>{

    public static final String KEY_APP_POST_PARAMS = "key_app_post_params";

    /**
     * Stays null until handleAgrs() reads it from the arguments.
     */
    private ApplicationPostParams mApplicationPostParams;

    /**
     * Creates a new Fragment
     * @param applicationPostParams The information of the device application
     * @return A fragment to send the information of the device application
     */
    public static ApplicationServiceFragment newInstance(ApplicationPostParams applicationPostParams){
        // Defaults to no error popup.
        return newInstance(applicationPostParams, false);
    }

    /**
     * Creates a new Fragment
     * @param applicationPostParams The information of the device application
     * @param showPopupError true if you need to show the popup error
     * @return A fragment to send the information of the device application
     */
    public static ApplicationServiceFragment newInstance(ApplicationPostParams applicationPostParams, boolean showPopupError){
        ApplicationServiceFragment fragment = new ApplicationServiceFragment();
        Bundle bundle = new Bundle();

        // ApplicationPostParams must stay Parcelable to go through the Bundle. A null value is
        // stored and read back as null.
        bundle.putParcelable(KEY_APP_POST_PARAMS, applicationPostParams);
        bundle.putBoolean("key_show_popup_error",showPopupError);
        fragment.setArguments(bundle);

        return fragment;
    }


    /**
     * Get the arguments and set to the properties
     */
    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        // With no arguments, the params stay null and getRequest() still passes that null on.
        if(getArguments()!=null){
            mApplicationPostParams = getArguments().getParcelable(KEY_APP_POST_PARAMS);
        }
    }

    /**
     * Return the request to send the data
     */
    @Override
    protected Request getRequest() {
        // this is both the success and the error listener.
        return SupporterApplication.getInstance().getStandardService().getApplicationRequest(this,this, mApplicationPostParams);
    }

    /**
     * Return the error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    /**
     * Return the result
     */
    @Override
    public void onResponse(ApplicationResult result) {
        adviseOnSuccessResponse(result);
    }

    /**
     * Get the tag fragment
     */
    @Override
    protected String getTagFragment() {
        // Fixed string; renaming the class does not change it.
        return "ApplicationServiceFragment";
    }

}
