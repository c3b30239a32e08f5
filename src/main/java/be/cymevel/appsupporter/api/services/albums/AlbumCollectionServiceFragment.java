/*
 * A service fragment that fetches one page of the album collection. The page number is stored in
 * the fragment arguments, read back in handleAgrs and then used to build the request. The fragment
 * itself receives the success and error callbacks and forwards them to the base class's advise
 * methods.
 */
package be.cymevel.appsupporter.api.services.albums;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumCollectionItem;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class AlbumCollectionServiceFragment extends EndlessServiceFragment<PaginedObject<AlbumCollectionItem>> {
//region Fields
    private static final String KEY_PAGE = "key_page";
    private int mPage;
//endregion

//region Factory
    public static AlbumCollectionServiceFragment newInstance(int page) {
        // The error popup is off by default.
        return newInstance(page, false);
    }

    public static AlbumCollectionServiceFragment newInstance(int page, boolean show_popup_error) {
        // Arguments are set before the fragment is returned, so handleAgrs can read them later.
        AlbumCollectionServiceFragment service_fragment = new AlbumCollectionServiceFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_PAGE, page);
        args.putBoolean("key_show_popup_error", show_popup_error);
        service_fragment.setArguments(args);

        return service_fragment;
    }
//endregion

//region Initialisation
    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        // Without arguments the page stays at 0, which happens when the fragment is built directly
        // instead of through newInstance.
        if (getArguments() != null) {
            mPage = getArguments().getInt(KEY_PAGE);
        }
    }
//endregion

//region Abstract Methods
    @Override
    protected Request getRequest() {
        // This fragment is passed as both the success listener and the error listener, so Volley
        // results arrive in onResponse and onErrorResponse below.
        return SupporterApplication.getInstance().getStandardService().getCollectionAlbumRequest(this, this, mPage);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(PaginedObject<AlbumCollectionItem> paginedObject) {
        adviseOnSuccessResponse(paginedObject);
    }

    @Override
    protected String getTagFragment() {
        return "CollectionAlbumServiceFragment";
    }
//endregion
}
