package be.cymevel.common.api.models;

import org.parceler.Parcel;

/**
 * Id of the club's own team, as the API gives it. Parcelled by ProjectTeamId$$Parcelable.
 */
@Parcel
public class ProjectTeamId {
    int Id;

    public ProjectTeamId() {
    }

    public int getId() {
        return Id;
    }
}
