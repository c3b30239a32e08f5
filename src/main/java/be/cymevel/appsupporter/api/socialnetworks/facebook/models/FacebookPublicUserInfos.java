package be.cymevel.appsupporter.api.socialnetworks.facebook.models;

import java.io.Serializable;

/**
 * The "name_value_pairs" object of a FacebookPublicUser. The app reads none of its values.
 */
public class FacebookPublicUserInfos implements Serializable {
}
