/*
 * A callback pair for album collection results: a page of items on success, or an error notice
 * that carries no details.
 */
package be.cymevel.appsupporter.api.services.albums;

import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumCollectionItem;

public interface RequestAlbumCollectionCallback {
    void onSuccessCollectionAlbum(PaginedObject<AlbumCollectionItem> itemsPaginated);
    void onErrorCollectionAlbum();

}
