package be.cymevel.common.dagger.model;

/**
 * Answer of Pix/Grant: the id of the share session, the blob URL the picture is uploaded to, and
 * which share targets are open.
 */
public class GrantModel {

    private String Id;
    private String ConnectionString;
    private ShareArray ShareAvailabilities;

    public String getId() {
        return Id;
    }

    public String getConnectionString() {
        return ConnectionString;
    }

    public ShareArray getShareAvailabilities() {
        return ShareAvailabilities;
    }
}
