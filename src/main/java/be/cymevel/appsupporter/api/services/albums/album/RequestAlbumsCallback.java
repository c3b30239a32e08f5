package be.cymevel.appsupporter.api.services.albums.album;

import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumsItem;

/**
 * Callback who's return the response of the request getAlbums
 */
public interface RequestAlbumsCallback {
    /**
     * When the request to get albums fail
     */
    void onErrorAlbums();

    /**
     * When the request to get albums success
     * @param albums The list of albums
     */
    void onSuccessAlbums(PaginedObject<AlbumsItem> albums);
}
