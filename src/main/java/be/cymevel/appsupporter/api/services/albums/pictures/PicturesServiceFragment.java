package be.cymevel.appsupporter.api.services.albums.pictures;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.PicturesItem;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Service to get Pictures
 */
public class PicturesServiceFragment extends EndlessServiceFragment<PaginedObject<PicturesItem>> {

    /**
     * Same value as AlbumsServiceFragment.KEY_ID_COLLECTION, so both fragments share the
     * collection id key.
     */
    public static final String KEY_ID_COLLECTION = "key_id_collection_album";
    public static final String KEY_ID_ALBUM = "key_id_album";
    private static final String KEY_PAGE = "key_page";
    private int mCollectionAlbumId;
    private int mAlbumId;
    private int mPage;

    /**
     * Creates a new Fragment
     * @param collectionAlbumId The id of the collection albums of albums
     * @return A fragment to get the data
     */
    public static PicturesServiceFragment newInstance(int collectionAlbumId, int albumId, int page){
        // Defaults to no error popup.
        return newInstance(collectionAlbumId,albumId, page, false);
    }

    /**
     * Creates a new Fragment
     * @param collectionAlbumId The id of the collection albums
     * @param albumId the id of the albums to get the pictures
     * @param showPopupError true if you need to show the popup error
     * @param page The current page to fetch the next data
     * @return A fragment to get the data
     */
    public static PicturesServiceFragment newInstance(int collectionAlbumId, int albumId, int page , boolean showPopupError){
        PicturesServiceFragment fragment = new PicturesServiceFragment();
        Bundle bundle = new Bundle();

        bundle.putInt(KEY_ID_COLLECTION, collectionAlbumId);
        bundle.putInt(KEY_ID_ALBUM, albumId);
        bundle.putInt(KEY_PAGE, page);
        // The same literal key is used in the other service fragments, and this class never reads
        // it itself.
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
        // Missing arguments or keys leave the ids and the page at 0, and getRequest() still sends
        // those zeros.
        if(getArguments()!=null){
            mCollectionAlbumId = getArguments().getInt(KEY_ID_COLLECTION);
            mAlbumId = getArguments().getInt(KEY_ID_ALBUM);
            mPage = getArguments().getInt(KEY_PAGE);
        }
    }

    /**
     * Return the request to get the data
     */
    @Override
    protected Request getRequest() {
        // this is both the success and the error listener. The values are passed in the order
        // collection id, album id, page; the page is not advanced here.
        return SupporterApplication.getInstance().getStandardService().getPicturesRequest(this,this, mCollectionAlbumId, mAlbumId, mPage);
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
    public void onResponse(PaginedObject<PicturesItem> result) {
        adviseOnSuccessResponse(result);
    }

    /**
     * Get the tag fragment
     */
    @Override
    protected String getTagFragment() {
        // Fixed string that does not follow the class name if the class is renamed.
        return "PicturesServiceFragment";
    }
}
