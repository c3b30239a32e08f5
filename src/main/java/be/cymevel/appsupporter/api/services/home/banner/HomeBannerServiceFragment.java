package be.cymevel.appsupporter.api.services.home.banner;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.home.HomeBanner;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Service to get home banner
 */
public class HomeBannerServiceFragment extends EndlessServiceFragment<HomeBanner>{

    /**
     * Create a new Fragment
     * @return A fragment to get the HomeBanner
     */
    public static HomeBannerServiceFragment newInstance(){
        // Defaults to no error popup.
        return newInstance(false);
    }

    /**
     * Create a new Fragment
     * @param showPopupError true if you need to show the popup error
     * @return A fragment to get the HomeBanner
     */
    public static HomeBannerServiceFragment newInstance(boolean showPopupError){
        HomeBannerServiceFragment fragment = new HomeBannerServiceFragment();
        Bundle bundle = new Bundle();
        // The popup flag is the only argument. It uses the literal key shared with the other
        // service fragments.
        bundle.putBoolean("key_show_popup_error",showPopupError);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * No arguments of its own besides the ones handled by the parent
     */
    @Override
    protected void handleAgrs() {
        // There is nothing of its own to read, but the parent still gets its arguments.
        super.handleAgrs();
    }

    /**
     * Return the request to get the data
     */
    @Override
    protected Request getRequest() {
        // The request takes no parameters. this is both the success and the error listener.
        return SupporterApplication.getInstance().getStandardService().getHomeBanner(this,this);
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
    public void onResponse(HomeBanner result) {
        adviseOnSuccessResponse(result);
    }

    /**
     * Get the tag fragment
     */
    @Override
    protected String getTagFragment() {
        // Fixed string; renaming the class does not change it.
        return "HomeBannerServiceFragment";
    }
}
