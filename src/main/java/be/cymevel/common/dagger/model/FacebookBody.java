package be.cymevel.common.dagger.model;

/**
 * Body of Pix/{id}/Share/Facebook: the user's Facebook access token and the message to post.
 */
public class FacebookBody {

    private String AccessToken;
    private String Message;
}
