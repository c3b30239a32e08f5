package be.cymevel.appsupporter.api.services.albums.pictures;

import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.PicturesItem;

/**
 * Callback who's return the response of the request getPictures
 */
public interface RequestPicturesCallback {
    /**
     * When the request to get pictures fail
     */
    void onErrorPictures();

    /**
     * When the request to get pictures success
     * @param pictures The list of picture (paginated)
     */
    void onSuccessPictures(PaginedObject<PicturesItem> pictures);
}
