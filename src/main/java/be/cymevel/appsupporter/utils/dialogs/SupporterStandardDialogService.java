/*
 * Supplies this app's text and colour for the dialogs shown by BaseDialogService. A lazily created
 * single instance keeps the application's base context and resolves string resources for two known
 * keys. Any other key gets empty text.
 */
package be.cymevel.appsupporter.utils.dialogs;

import android.content.Context;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.utils.dialogs.BaseDialogService;

/**
 * Standard dialog service
 */

public class SupporterStandardDialogService extends BaseDialogService{

    private static SupporterStandardDialogService sInstance;

    /**
     * The first call builds the instance from the application's base context, and later calls
     * reuse it.
     */
    public static SupporterStandardDialogService getInstance(){
        if(sInstance == null){
            sInstance = new SupporterStandardDialogService(SupporterApplication.getInstance().getBaseContext());
        }
        return sInstance;
    }

    private Context mContext;
    private SupporterStandardDialogService(Context context) {
        mContext = context;
    }

    @Override
    protected String getTitleForKey(String key) {
        // The unauthorized key maps to a string resource, while the basic error key uses a fixed
        // literal title.
        switch (key){
            case "key_unhautorized_message":
                return mContext.getResources().getString(R.string.errors_unauthorized_request_title);
            case "key_basic_error_message":
                return "Oops...";
        }
        // Unknown keys, and keys that match no case, produce an empty title instead of null.
        return "";
    }

    @Override
    protected String getContentForKey(String key) {
        switch (key){
            case "key_unhautorized_message":
                return mContext.getResources().getString(R.string.errors_unauthorized_request_description);
            case "key_basic_error_message":
                return mContext.getResources().getString(R.string.error_login_alert_title);
        }
        return "";
    }

    @Override
    protected String getTitleForBasicLoadingFragment() {
        return mContext.getResources().getString(R.string.hud_loading_loading);
    }

    @Override
    protected int getColorLoadingProgressBar() {
        // This returns a colour resource id, not a resolved colour value.
        return R.color.club_primary_color;
    }
}
