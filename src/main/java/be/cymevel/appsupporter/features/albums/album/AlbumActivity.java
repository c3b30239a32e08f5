package be.cymevel.appsupporter.features.albums.album;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.api.services.albums.album.AlbumsServiceFragment;
import be.cymevel.appsupporter.api.services.albums.album.RequestAlbumsCallback;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.utils.analytics.GTMUtils;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumsItem;
import be.cymevel.common.ui.abstracts.IBackable;

import com.android.volley.VolleyError;

import java.util.ArrayList;

/**
 * This activity shows the albums of an album collection.
 */
public class AlbumActivity extends BaseSupporterActivity implements AlbumFragment.AlbumAction, IBackable {

    //region Extras keys.
    private final static String KEY_ALBUM_COLLECTION_ID = "key_album_collection_id";
    private final static String KEY_ITEMS = "key_items";
    private final static String KEY_PAGINED_OBJECT = "key_pagined_object";

    // Service request ID.
    private String mAlbumrequestId;

    // Album collection parameters.
    private int mAlbumCollectionId;
    private String mAlbumCollectionName;

    // Service callbacks.
    private RequestAlbumsCallback mAlbumCallback;

    // Arraylist of items.
    private ArrayList<AlbumsItem> mItems;
    private PaginedObject<AlbumsItem> mPaginedObject;
    //endregion

    //region Extras methods
    @Override
    protected void handleExtraData(Bundle extras) {
        super.handleExtraData(extras);

        if (extras != null) {
            mAlbumCollectionId = extras.getInt(KEY_ALBUM_COLLECTION_ID);
            mAlbumCollectionName = extras.getString("key_album_collection_name");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The name comes only from the launch extras and is not put in onSaveInstanceState, so
        // after recreation it is whatever handleExtraData reads again.
        setTitle(mAlbumCollectionName);
    }
    //endregion

    //region Fragment methods
    @Override
    protected Fragment getFragment() {
        // Only the collection id goes to the fragment; it asks for each page through
        // onAlbumRequest.
        return AlbumFragment.newInstance(mAlbumCollectionId);
    }
    //endregion

    //region SavedInstanceState
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These three values are read back in onRestoreInstanceState.
        outState.putInt(KEY_ALBUM_COLLECTION_ID, mAlbumCollectionId);
        outState.putParcelableArrayList(KEY_ITEMS, mItems);
        outState.putParcelable(KEY_PAGINED_OBJECT, mPaginedObject);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            mAlbumCollectionId = savedInstanceState.getInt(KEY_ALBUM_COLLECTION_ID);
            mItems = savedInstanceState.getParcelableArrayList(KEY_ITEMS);
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
        }
    }
    //endregion

    //region Album methods
    @Override
    public void onAlbumItemClick(AlbumsItem item) {
        // The pictures screen needs the collection id as well as the album's own id and name.
        ApplicationController.startPicturesActivity(this, mAlbumCollectionId, item.getId(), item.getName());
        // Google Tag Manager event.
        GTMUtils.getInstance().pushOpenAlbumEvent(item);
    }

    @Override
    public void onAlbumRequest(RequestAlbumsCallback callback, int page) {
        // The callback is kept until onStop clears it, so results that arrive while stopped are
        // not forwarded to the fragment.
        mAlbumCallback = callback;
        // Only the id of the latest request is kept, so a result for an earlier request id is
        // ignored by onRequestSuccess and onRequestError.
        mAlbumrequestId = executeRequest(AlbumsServiceFragment.newInstance(mAlbumCollectionId, page));
    }
    //endregion

    //region Request methods
    @Override
    protected void onRequestSuccess(String requestId, Object serviceResult, boolean foreground) {
        super.onRequestSuccess(requestId, serviceResult, foreground);

        // Check which service give us this result.
        if (mAlbumrequestId != null && requestId.equals(mAlbumrequestId)) {
            // This cast relies on the album service returning a PaginedObject of AlbumsItem.
            onAlbumSuccess((PaginedObject<AlbumsItem>) serviceResult, foreground);
        }
    }

    /**
     * Called when we got a successful response from the album request.
     *
     * @param object Pagined object.
     * @param foreground Whether this activity is in the foreground.
     */
    private void onAlbumSuccess(PaginedObject<AlbumsItem> object, boolean foreground) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }

        // Pages are appended in arrival order; a page delivered twice adds its items twice.
        mItems.addAll(object.getItems());
        mPaginedObject = object;

        // The fragment is told only when foreground is true; other results update only this
        // activity's copy.
        if (mAlbumCallback != null && foreground) {
            mAlbumCallback.onSuccessAlbums(object);
        }
    }

    @Override
    protected void onRequestError(String requestId, VolleyError error, boolean foreground) {
        super.onRequestError(requestId, error, foreground);

        // Check which service give us this result.
        if (mAlbumrequestId != null && requestId.equals(mAlbumrequestId)) {
            onAlbumsError();
        }
    }

    /**
     * Called when we got an error response from the album request.
     */
    private void onAlbumsError() {
        if (mAlbumCallback != null) {
            mAlbumCallback.onErrorAlbums();
        }
    }
    //endregion

    //region Lifecycle
    @Override
    protected void onStop() {
        super.onStop();

        // The next onAlbumRequest sets the callback again.
        mAlbumCallback = null;
    }
    //endregion
}
