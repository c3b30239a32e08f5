/*
 * Read-only holder of a competition's id, name and picture: it has getters but no setters or
 * constructor that assign the fields.
 */
package be.cymevel.common.api.models.competitions;

/**
 * A competition the club's team plays in.
 */
public class Competition {
    String CompetitionId;
    String Name;
    String Picture;

    public String getCompetitionId() {
        return CompetitionId;
    }

    public String getName() {
        return Name;
    }

    public String getPicture() {
        return Picture;
    }
}
