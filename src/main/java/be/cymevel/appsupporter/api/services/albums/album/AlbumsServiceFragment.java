package be.cymevel.appsupporter.api.services.albums.album;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumsItem;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Service to get albums
 */
public class AlbumsServiceFragment extends EndlessServiceFragment<PaginedObject<AlbumsItem>> {

    /**
     * Same value as PicturesServiceFragment.KEY_ID_COLLECTION, so both fragments store the
     * collection id under one key.
     */
    public static final String KEY_ID_COLLECTION = "key_id_collection_album";
    private static final String KEY_PAGE = "key_page";
    private int mCollectionAlbumId;
    private int mPage;

    /**
     * Creates a new Fragment
     * @param collectionAlbumId The id of the collection albums to get
     * @param page The current page to fetch the next data
     * @return A fragment to get the data
     */
    public static AlbumsServiceFragment newInstance(int collectionAlbumId, int page){
        // Defaults to no error popup.
        return newInstance(collectionAlbumId,page, false);
    }

    /**
     * Creates a new Fragment
     * @param collectionAlbumId The id of the collection albums to get
     * @param page The current page to fetch the next data
     * @param showPopupError true if you need to show the popup error
     * @return A fragment to get the data
     */
    public static AlbumsServiceFragment newInstance(int collectionAlbumId, int page, boolean showPopupError){
        AlbumsServiceFragment fragment = new AlbumsServiceFragment();
        Bundle bundle = new Bundle();

        bundle.putInt(KEY_ID_COLLECTION, collectionAlbumId);
        bundle.putInt(KEY_PAGE, page);
        // The same literal key is used in every service fragment here, and this class never reads
        // it back.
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
        // With no arguments, both fields stay 0. A missing key also reads as 0, and that 0 is
        // still sent.
        if(getArguments()!=null){
            mCollectionAlbumId = getArguments().getInt(KEY_ID_COLLECTION);
            mPage = getArguments().getInt(KEY_PAGE);
        }
    }

    /**
     * Return the request to get the data
     */
    @Override
    protected Request getRequest() {
        // this is both the success and the error listener. The page is sent as given and is never
        // advanced here.
        return SupporterApplication.getInstance().getStandardService().getAlbumsRequest(this,this, mCollectionAlbumId,mPage);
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
    public void onResponse(PaginedObject<AlbumsItem> result) {
        adviseOnSuccessResponse(result);
    }

    /**
     * Get the tag fragment
     */
    @Override
    protected String getTagFragment() {
        // Fixed string; renaming the class does not change it.
        return "AlbumsServiceFragment";
    }
}
