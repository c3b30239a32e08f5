/*
 * Holds an access token, its secret and a message as a plain mutable data object with a getter and
 * setter for each. The constructor takes only the token pair and fills the message with a fixed
 * default text.
 */
package be.cymevel.common.dagger.model;

public class TwitterBody {

    private String AccessToken;
    private String AccessTokenSecret;
    private String Message;

    public TwitterBody(String token, String tokemSecret) {
        super();
        this.AccessToken = token;
        this.AccessTokenSecret = tokemSecret;
        // Callers that want a different message must call setMessage after construction.
        this.Message = "Standard de Liège";
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getAccessTokenSecret() {
        return AccessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        AccessTokenSecret = accessTokenSecret;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
