/*
 * Loads user account details as a UserB2CInfoBindingModel and takes no input of its own. The
 * arguments carry only the error-popup flag. getRequest calls the standard service with just the
 * two listener references, and the reply or VolleyError goes to the inherited advise methods.
 */
package be.cymevel.appsupporter.api.services.user_infos;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.models.account.UserB2CInfoBindingModel;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class UserInfosServiceFragment extends EndlessServiceFragment<UserB2CInfoBindingModel> {

    public static UserInfosServiceFragment newInstance() {

        return newInstance(false);

    }

    public static UserInfosServiceFragment newInstance(boolean showPopupError) {

        UserInfosServiceFragment fragment = new UserInfosServiceFragment();

        Bundle args = new Bundle();
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected void handleAgrs() {

        // Only inherited argument handling applies; this class reads no keys of its own.
        super.handleAgrs();

        if(getArguments() != null) {



        }

    }

    @Override
    protected Request getRequest() {

        // This fragment is passed twice, as the success listener and as the error listener, so
        // replies come back through onResponse or onErrorResponse.
        return SupporterApplication.getInstance().getStandardService().getUserInfos(this, this);

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        adviseOnErrorResponse(error);

    }

    @Override
    public void onResponse(UserB2CInfoBindingModel response) {

        adviseOnSuccessResponse(response);

    }

    @Override
    protected String getTagFragment() {

        return "UserInfosServiceFragment";

    }

}
