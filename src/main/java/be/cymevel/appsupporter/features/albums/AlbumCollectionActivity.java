/*
 * Hosts the album collection fragment and runs its paged album requests. The fragment calls
 * onAlbumCollectionRequest with itself as callback and a page number, and the request is started
 * through executeRequest. The base class's success and error hooks then route the matching reply
 * back through that callback. Loaded items and the latest page object are also kept here and saved
 * in the activity's instance state, and a click on an album opens it by id and name.
 */
package be.cymevel.appsupporter.features.albums;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.api.services.albums.AlbumCollectionServiceFragment;
import be.cymevel.appsupporter.api.services.albums.RequestAlbumCollectionCallback;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumCollectionItem;

import com.android.volley.VolleyError;

import java.util.ArrayList;

public class AlbumCollectionActivity extends BaseSupporterActivity
        implements AlbumCollectionFragment.AlbumCollectionAction {


    /**
     * Bundle keys for the activity's own saved state; the fragment uses the same strings, but in
     * its own bundle.
     */
    private static final String KEY_ITEMS = "key_items";
    private static final String KEY_PAGINED_OBJECT = "key_pagined_object";

    @Override
    protected Fragment getFragment() {
        return AlbumCollectionFragment.newInstance();
    }

    // VARIABLES
    private ArrayList<AlbumCollectionItem> mItems;
    private PaginedObject<AlbumCollectionItem> mPaginedObject;

    /**
     * Id returned by executeRequest for the latest page request. A new request overwrites it, so a
     * reply to an older page request is no longer matched here and only the base class sees it.
     */
    private String mAlbumCollectionRequestId;
    /**
     * Callback of the fragment that asked for the page; cleared in onStop, so replies arriving
     * after that are stored but not passed on.
     */
    private RequestAlbumCollectionCallback mAlbumCollectionCallback;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are null until a first page has loaded, and are then saved as null.
        outState.putParcelableArrayList(KEY_ITEMS, mItems);
        outState.putParcelable(KEY_PAGINED_OBJECT, mPaginedObject);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mItems = savedInstanceState.getParcelableArrayList(KEY_ITEMS);
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
        }
    }
    // LISTENERS


    @Override
    public void onAlbumCollectionItemClick(AlbumCollectionItem albumCollectionItem) {
        // Null items are ignored; otherwise the album's id and name are passed on to open it.
        if (albumCollectionItem != null) {
            ApplicationController.startAlbumActivity(this, albumCollectionItem.getId(), albumCollectionItem.getName());
        }
    }

    // ACTIONS


    @Override
    public void onAlbumCollectionRequest(RequestAlbumCollectionCallback back, int page) {
        // Stored before starting the request so that the reply routed through onRequestSuccess or
        // onRequestError reaches this caller.
        mAlbumCollectionCallback = back;
        mAlbumCollectionRequestId = executeRequest(AlbumCollectionServiceFragment.newInstance(page));
    }

    // API CALL


    @Override
    protected void onRequestSuccess(String requestId, Object object, boolean foreground) {
        // super runs for every request; only the id of the latest album request is handled further
        // here.
        super.onRequestSuccess(requestId, object, foreground);
        if (mAlbumCollectionRequestId != null
                && requestId.equals(mAlbumCollectionRequestId)) {
            // The cast is unchecked: it relies on the service behind this id delivering a
            // PaginedObject of album items.
            onAlbumCollectionSuccess((PaginedObject<AlbumCollectionItem>) object, foreground);
        }

    }

    private void onAlbumCollectionSuccess(PaginedObject<AlbumCollectionItem> object, boolean foreground) {
        // Pages accumulate: two pages of 20 items give a list of 40, while mPaginedObject keeps
        // only the last page's object.
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(object.getItems());
        mPaginedObject = object;

        // The fragment is told only when foreground is true, but the items are stored here either
        // way.
        if (mAlbumCollectionCallback != null && foreground) {
            mAlbumCollectionCallback.onSuccessCollectionAlbum(object);
        }
    }

    @Override
    protected void onRequestError(String requestId, VolleyError error, boolean foreground) {
        super.onRequestError(requestId, error, foreground);
        if (mAlbumCollectionRequestId != null
                && requestId.equals(mAlbumCollectionRequestId)) {
            onAlbumCollectionError();
        }
    }

    private void onAlbumCollectionError() {
        // Errors reach the fragment whatever the foreground flag is, unlike success; with no
        // callback, as after onStop, they are dropped.
        if (mAlbumCollectionCallback != null) {
            mAlbumCollectionCallback.onErrorCollectionAlbum();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Keeps results from reaching a fragment after the activity stops; the next
        // onAlbumCollectionRequest sets the callback again.
        mAlbumCollectionCallback = null;
    }
}
