// Stand-in for the Facebook SDK's ShareDialog: there is no Facebook app or service here, so it
// can show nothing, and a show reports a cancelled share to the registered callback.
package com.facebook.share.widget;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Fragment fragment) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public boolean canShow(SharePhotoContent content) {
        return false;
    }

    public void show(SharePhotoContent content) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
