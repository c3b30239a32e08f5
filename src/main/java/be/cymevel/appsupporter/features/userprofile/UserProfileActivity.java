/*
 * Activity that hosts the user profile fragment and answers its requests for user infos, paged
 * user logs and a new profile picture. Each network call goes through executeRequest, and its
 * returned id is kept so onRequestSuccess and onRequestError can route results to the matching
 * handler and then to the fragment's callback. Log pages build up in mItems, and mItems and the
 * last page object survive recreation through the instance state. The loading dialog is shown only
 * for a non-scroll first page and is dismissed once both the infos and the logs responses have
 * been handled. A picked picture is written to a file, stored in preferences, and the header is
 * refreshed on the next onResume.
 */
package be.cymevel.appsupporter.features.userprofile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.models.account.UserB2CInfoBindingModel;
import be.cymevel.appsupporter.api.services.logs.RequestUserLogsCallback;
import be.cymevel.appsupporter.api.services.logs.UserLogsServiceFragment;
import be.cymevel.appsupporter.api.services.user_infos.RequestUserInfosCallback;
import be.cymevel.appsupporter.api.services.user_infos.UserInfosServiceFragment;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.models.UserB2C;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.utils.IChoosePictureCallback;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.appsupporter.utils.image.ImagePicker;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.logs.LogPrognostic;
import be.cymevel.common.api.models.logs.UserLogs;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.ui.abstracts.IBackable;
import be.cymevel.common.utils.DeviceEnvironment;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.ArrayList;

public class UserProfileActivity extends BaseSupporterActivity implements IBackable,
        UserProfileFragment.UserProfileAction {

    // Logs
    private static final String KEY_ITEMS = "key_items";
    private static final String KEY_PAGINED_OBJECT = "key_pagined_object";
    /**
     * Set once a logs page has arrived, and never reset here; read together with
     * mUserInfosResponseReceived to decide when the loading dialog can close.
     */
    private boolean mUserLogsResponseReceived = false;
    /**
     * Only read back from the cache bundle in handleExtraData and written again in
     * onSaveInstanceStateCache under KEY_LOGS.
     */
    private UserLogs mUserLogs;
    /**
     * Cleared in onStop, so pages that arrive after that are stored but not forwarded.
     */
    private RequestUserLogsCallback mUserLogsCallback;
    /**
     * Last page received; null until the first success or after refreshUserLogs. Its pager's
     * current page decides whether the dialog is dismissed.
     */
    private PaginedObject<Log> mPaginedObject;
    /**
     * Items from every page received so far, in arrival order.
     */
    private ArrayList<Log> mItems;
    /**
     * Only a response whose id equals this value is treated as a logs result; each new page
     * request overwrites it.
     */
    private String mUserLogsRequestId;

    // Infos
    private boolean mUserInfosResponseReceived = false;
    /**
     * Read from the intent extras; when false, user infos come from preferences and no network
     * request is made.
     */
    private boolean mForceRequest;
    private static final String KEY_LOGS = "key_logs";
    private String mUserInfosRequestId;
    private RequestUserInfosCallback mUserInfosCallback;

    // Loading
    private SweetLoadingDialogFragment mLoadingDialog;

    // Image profile
    private ImagePicker mImagePicker;
    /**
     * Set in onActivityResult and consumed by changePicture, so the header refreshes once per
     * picked picture.
     */
    private boolean mPictureHasChanged = false;
    private IChoosePictureCallback mChoosePictureCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because both pickImage and onActivityResult depend on it.
        mImagePicker = new ImagePicker(this, R.string.menu_choose_picture_library);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the fragment can read the accumulated logs back through getItems after the
        // activity is recreated.
        outState.putParcelableArrayList(KEY_ITEMS, this.mItems);
        outState.putParcelable(KEY_PAGINED_OBJECT, this.mPaginedObject);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            this.mItems = savedInstanceState.getParcelableArrayList(KEY_ITEMS);
            this.mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
        }
    }

    @Override
    protected void handleExtraData(Bundle savedInstanceState) {
        super.handleExtraData(savedInstanceState);
        if (getIntent().getExtras() != null) {
            // Bundle.getBoolean yields false when the key is missing.
            this.mForceRequest = this.getIntent().getExtras().getBoolean("key_user_profile_force_request");
        }
        if (restoreCacheInstanceState() != null) {
            // The cache bundle is fetched a second time here to read KEY_LOGS.
            this.mUserLogs = restoreCacheInstanceState().getParcelable(KEY_LOGS);
        }
    }

    @Override
    protected Fragment getFragment() {
        UserProfileFragment fragment = UserProfileFragment.newInstance();
        // The fragment receives picture callbacks; this is set whenever the base class asks for
        // the fragment.
        mChoosePictureCallback = fragment;
        return fragment;
    }

    @Override
    protected int getCacheTimeLimit() {
        return 900000;
    }

    private void changePicture() {
        // Resetting the flag stops later resumes from refreshing the header again.
        if (mPictureHasChanged) {
            refreshHeader();
            mPictureHasChanged = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When returning from the picker, onActivityResult runs before onResume, so a flag set
        // there is seen here.
        changePicture();
    }

    private void pickImage() {
        mImagePicker.pickImage();
    }

    //Process the result of the imagePicker
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 955 with RESULT_OK is handled; a cancelled pick leaves the file and
        // preferences untouched.
        if (requestCode == 955 && resultCode == RESULT_OK) {
            // The file name is the user name with spaces removed plus a suffix, e.g. "ab cd"
            // becomes "abcd_profil_picture", so each pick overwrites the same file.
            File file = replaceFile(ApplicationInfosPreferences.getInstance().getUser().getUserName().replace(" ", "") + "_profil_picture");
            mImagePicker.onActivityResult(requestCode, resultCode, data, file);
            // Stores the file's URI string as the current user's picture.
            ApplicationInfosPreferences.getInstance().changeCurrentUserPicture(Uri.fromFile(file).toString());
            mPictureHasChanged = true;
        }
    }

    private void removeFileFromCache(File file) {
        // Evicts the URI from both the memory and disk caches of the image loader, so the reused
        // path loads the new content.
        MemoryCacheUtils.removeFromCache(Uri.fromFile(file).toString(), ImageLoader.getInstance().getMemoryCache());
        DiskCacheUtils.removeFromCache(Uri.fromFile(file).toString(), ImageLoader.getInstance().getDiskCache());
    }

    //Remove the previous file before creating new picture file
    private File replaceFile(String filename) {
        //Remove old picture
        File file = new File(DeviceEnvironment.getExternalFilesDir(this), filename);
        // The result of delete is ignored, so a missing old file is not an error.
        file.delete();
        //Create a new file
        file = new File(DeviceEnvironment.getExternalFilesDir(this), filename);
        // The path is reused for the new picture, so any cached image under it must go.
        removeFileFromCache(file);
        return file;
    }

    @Override
    public void onPlayerPictureClick(IChoosePictureCallback choosePictureCallback) {
        // Starts the picker; the chosen image comes back through onActivityResult.
        pickImage();
    }

    @Override
    public void onUserLogsRequest(RequestUserLogsCallback callback, int page, boolean fromScroll) {
        // Scroll-triggered loads show no dialog; a non-scroll request fetches a dialog but shows
        // it only for page 1.
        if (!fromScroll) {
            mLoadingDialog = SupporterStandardDialogService.getInstance().getLoadingDialog();
            if (page == 1) {
                mLoadingDialog.showWithID(getSupportFragmentManager());
            }
        }
        // Stored before the request so onUserLogsSuccess can forward the page.
        this.mUserLogsCallback = callback;
        forceLoadUserLogs(page);
    }

    @Override
    public void refreshUserLogs(RequestUserLogsCallback callback) {
        // Drops accumulated pages, so the next onUserLogsSuccess starts a new list; the callback
        // is not stored here.
        mItems = null;
        mPaginedObject = null;
    }


    @Override
    public void onUserInfosRequest(RequestUserInfosCallback callback) {
        mUserInfosCallback = callback;
        if (this.mForceRequest) {
            mUserInfosRequestId = executeRequest(UserInfosServiceFragment.newInstance(true));
        } else {
            // Runs synchronously with the stored user, which also saves that user back and may
            // dismiss the dialog.
            onUserInfosSuccess(ApplicationInfosPreferences.getInstance().getUser());
        }
    }

    @Override
    public ArrayList<Log> getItems() {
        return mItems;
    }

    @Override
    public PaginedObject<Log> getPaginedObject() {
        return mPaginedObject;
    }

    @Override
    public void onLogClick(Log log) {
        // Prognostic logs open the prognostic result screen
        switch (log.getType()) {
            // Types 2 and 10 are cast to LogPrognostic; any other type does nothing.
            case 2:
            case 10:
                ApplicationController.startResultPronosticsActivity(this, ((LogPrognostic) log).getPrognosticId());
                break;
        }
    }

    private void forceLoadUserLogs(int page) {
        mUserLogsRequestId = executeRequest(UserLogsServiceFragment.newInstance(page));
    }

    private void onUserLogsSuccess(PaginedObject<Log> obj) {
        mPaginedObject = obj;
        // Null on first load or after refreshUserLogs.
        if (mItems == null) {
            this.mItems = new ArrayList<>();
        }
        // Pages append, e.g. a 20-item page 1 and a 20-item page 2 give 40 items.
        mItems.addAll(obj.getItems());
        mUserLogsResponseReceived = true;
        clearNotifications();


        // Dismisses here only if infos already arrived and this is page 1; otherwise
        // onUserInfosSuccess dismisses later.
        if (mUserInfosResponseReceived) {
            if (obj.getPager().getCurrentPage() == 1) {
                if (mLoadingDialog != null) {
                    try {
                        mLoadingDialog.dismiss();
                    } catch (Exception e) {
                        // Dismissing may fail if the activity is already stopped
                    }
                    // Nulled so the other paths do not dismiss it again.
                    mLoadingDialog = null;
                }
            }
        }

        // Null after onStop, in which case the page is kept but not delivered.
        if (mUserLogsCallback != null) {
            mUserLogsCallback.onSuccessUserLogs(obj);
        }
    }

    @Override
    protected void onRequestSuccess(final String requestId, Object result, boolean foreground) {
        super.onRequestSuccess(requestId, result, foreground);
        if ((mUserLogsRequestId != null) && requestId.equals(mUserLogsRequestId)) {
            // The result is cast without a check and relies on the logs service returning a
            // PaginedObject of Log.
            onUserLogsSuccess((PaginedObject<Log>) result);
        } else if ((mUserInfosRequestId != null) && requestId.equals(mUserInfosRequestId)) {
            // The binding model is converted to UserB2C before saving and forwarding.
            onUserInfosSuccess(UserB2C.from((UserB2CInfoBindingModel) result));
        }
    }

    private void onUserInfosSuccess(UserB2C user) {
        mUserInfosResponseReceived = true;

        if (mUserLogsResponseReceived) {
            // Wait until user infos and logs has been fetched
            if (mPaginedObject.getPager().getCurrentPage() == 1) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        }
        // Persists the user even when it came from preferences.
        ApplicationInfosPreferences.getInstance().saveUser(user);
        // Relies on onUserInfosRequest having set the callback first.
        mUserInfosCallback.onSuccessUserInfos(user);
    }

    @Override
    protected void onRequestError(String errorId, VolleyError error, boolean foreground) {
        if ((mUserLogsRequestId != null) && errorId.equals(mUserLogsRequestId)) {
            // A logs failure closes the dialog only if no page has been received yet.
            if (mPaginedObject == null) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
            if (mUserLogsCallback != null) {
                mUserLogsCallback.onErrorUserLogs();
            }
        } else if ((mUserInfosRequestId != null) && errorId.equals(mUserInfosRequestId)) {
            // An infos failure closes the dialog if no page has arrived yet or a logs response was
            // already handled.
            if (mPaginedObject == null || mUserLogsResponseReceived) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
            if (mUserInfosCallback != null) {
                mUserInfosCallback.onErrorUserInfos();
            }
        }
    }

    @Override
    protected Bundle onSaveInstanceStateCache(Bundle outState) {
        // Read back from the cache bundle in handleExtraData.
        outState.putParcelable(KEY_LOGS, mUserLogs);
        return outState;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Prevents delivering pages to a fragment whose activity is stopped.
        mUserLogsCallback = null;
    }
}
