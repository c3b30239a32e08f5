// Stand-in for Twitter Kit's Tweet model: the fields the app reads, named as in the Twitter v1.1 JSON.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class Tweet {
    @SerializedName("id_str")
    public final String idStr;

    @SerializedName("text")
    public final String text;

    public Tweet(String idStr, String text) {
        this.idStr = idStr;
        this.text = text;
    }
}
