/*
 * Gson-mappable holder whose single field is filled from the JSON key name_value_pairs and read or
 * replaced through plain accessors.
 */
package be.cymevel.appsupporter.api.socialnetworks.facebook.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacebookPublicUser implements Serializable {

    @SerializedName("name_value_pairs")
    private FacebookPublicUserInfos infos;

    public FacebookPublicUserInfos getInfos() {
        return infos;
    }

    public void setInfos(FacebookPublicUserInfos infos) {
        this.infos = infos;
    }
}
