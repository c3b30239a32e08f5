package be.cymevel.common.api.models.twitter;

/**
 * An application-only Twitter token, in Twitter's own field names.
 */
public class TwitterToken {
    public String access_token;
}
