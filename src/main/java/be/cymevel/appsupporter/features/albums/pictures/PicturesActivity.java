/*
 * Hosts the picture grid fragment for one album and runs its page requests. The fragment calls
 * onPicturesRequest with itself as callback; the activity starts a service request, keeps its id,
 * and routes the matching success or error back. Each successful page is appended to an item list
 * that survives recreation and is offered back through getItems and getPaginedObject. The fragment
 * reports whether its full-size overlay is open, so Back closes the overlay before leaving.
 */
package be.cymevel.appsupporter.features.albums.pictures;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.api.services.albums.pictures.PicturesServiceFragment;
import be.cymevel.appsupporter.api.services.albums.pictures.RequestPicturesCallback;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.utils.analytics.GTMUtils;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumsItem;
import be.cymevel.common.api.models.pictures.PicturesItem;
import be.cymevel.common.ui.abstracts.IBackable;

import com.android.volley.VolleyError;

import java.util.ArrayList;

public class PicturesActivity extends BaseSupporterActivity implements PicturesFragment.PicturesAction, IBackable {

    private static final String TAG = "PicturesActivity";

    private static final String KEY_ITEMS = "key_items";
    private static final String KEY_PAGINED_OBJECT = "key_pagined_object";

    private int mAlbumCollectionId;
    private int mAlbumId;
    private String mAlbumName;
    private boolean mOverlayShow = false;
    private PicturesOverlayCallback mOverlayCallback;
    private boolean mIsOpenByNotificationPush;

    //pictures request
    private RequestPicturesCallback mPicturesCallback;
    /**
     * Id of the latest page request; results with any other id are not routed to the pictures
     * handlers.
     */
    private String mPicturesRequestId;
    /**
     * Items from every loaded page in arrival order; null until the first page arrives.
     */
    private ArrayList<PicturesItem> mItems;
    private PaginedObject<PicturesItem> mPaginedObject;

    @Override
    protected void handleExtraData(Bundle extras) {
        super.handleExtraData(extras);

        if (extras != null) {
            mAlbumCollectionId = extras.getInt("key_album_collection_id");
            mAlbumId = extras.getInt("key_album_id");
            mAlbumName = extras.getString("key_album_name");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(mAlbumName);
    }

    @Override
    protected Fragment getFragment() {
        return PicturesFragment.newInstance(mAlbumCollectionId, mAlbumId);
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "pictures";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Items and the last page are saved so that getItems and getPaginedObject still return
        // them after the activity is recreated.
        outState.putSerializable(KEY_ITEMS, mItems);
        outState.putParcelable(KEY_PAGINED_OBJECT, mPaginedObject);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mItems = (ArrayList<PicturesItem>) savedInstanceState.getSerializable(KEY_ITEMS);
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
        }
    }

    @Override
    public void setOverlayShown(boolean overlayShown) {
        mOverlayShow = overlayShown;
    }

    @Override
    public void setOverlayCallback(PicturesOverlayCallback overlayCallback) {
        this.mOverlayCallback = overlayCallback;
    }

    @Override
    public void onPictureClick(PicturesItem item) {

    }

    @Override
    public void onPicturesRequest(RequestPicturesCallback callback, int page) {
        mPicturesCallback = callback;

        // Each call replaces the stored id, so if another page is requested before this one
        // returns, this response no longer matches and is not forwarded.
        mPicturesRequestId = executeRequest(PicturesServiceFragment.newInstance(mAlbumCollectionId, mAlbumId, page));
    }

    @Override
    public ArrayList<PicturesItem> getItems() {
        return mItems;
    }

    @Override
    public PaginedObject<PicturesItem> getPaginedObject() {
        return mPaginedObject;
    }

    @Override
    protected void onRequestSuccess(String requestId, Object response, boolean foreground) {
        super.onRequestSuccess(requestId, response, foreground);
        // The null check stops any response from matching before a pictures request has been made.
        if (mPicturesRequestId != null && requestId.equals(mPicturesRequestId)) {
            onPicturesSuccess((PaginedObject<PicturesItem>) response, foreground);
        }
    }

    private void onPicturesSuccess(PaginedObject<PicturesItem> pagedObject, boolean foreground) {
        // Pages are appended, e.g. two pages of 20 items leave 40 in mItems, while mPaginedObject
        // keeps only the latest page.
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(pagedObject.getItems());
        Log.d(TAG, "items size : " + mItems.size());
        mPaginedObject = pagedObject;

        // Background results still update mItems and mPaginedObject but are not pushed to the
        // fragment.
        if (mPicturesCallback != null && foreground) {
            mPicturesCallback.onSuccessPictures(pagedObject);
        }

        // When opened from a push notification, the album-open event is pushed on every successful
        // page, not only the first.
        if (mIsOpenByNotificationPush) {
            GTMUtils.getInstance().pushOpenAlbumEvent(new AlbumsItem(mAlbumId, mAlbumName));
        }
    }

    @Override
    protected void onRequestError(String requestId, VolleyError error, boolean foreground) {
        super.onRequestError(requestId, error, foreground);
        Log.d(TAG, "request error");
        if (mPicturesRequestId != null && requestId.equals(mPicturesRequestId)) {
            onPicturesError();
        }
    }

    private void onPicturesError() {
        if (mPicturesCallback != null) {
            mPicturesCallback.onErrorPictures();
        }
    }

    @Override
    public void onBackPressed() {
        // mOverlayShow is set by the fragment; while it is true, Back only hides the overlay and
        // the activity stays open.
        if (mOverlayShow) {
            mOverlayCallback.hideOverlay();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // After onStop, responses still update the stored list but reach no fragment until the
        // next onPicturesRequest sets a callback again.
        mPicturesCallback = null;
    }

    @Override
    public void onActivityOpenByPushNotification() {
        super.onActivityOpenByPushNotification();

        mIsOpenByNotificationPush = true;
    }
}
