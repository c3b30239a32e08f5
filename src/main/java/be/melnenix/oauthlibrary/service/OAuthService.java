package be.melnenix.oauthlibrary.service;

import android.content.Context;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.common.appauth.AuthStateManager;

/**
 * Base of the app's API service: keeps the context, the service configuration (URL builders),
 * the sign-in state and the Volley manager the requests go through. The access token is added
 * to each request by the interceptors of the OkHttpClient the Volley manager sends over.
 */
public class OAuthService {

    protected Context mContext;
    protected Object mServiceConfiguration;
    protected AuthStateManager mAuthStateManager;
    protected VolleyManager mVolleyManager;

    public OAuthService(Context context, Object serviceConfiguration, AuthStateManager authStateManager, VolleyManager volleyManager) {
        mContext = context;
        mServiceConfiguration = serviceConfiguration;
        mAuthStateManager = authStateManager;
        mVolleyManager = volleyManager;
    }

    public Object getServiceConfiguration() {
        return mServiceConfiguration;
    }

    /** Package name of the app, as sent in the User-Agent. */
    public String getUserAgent() {
        return mContext.getPackageName();
    }

    /** Name of the shared preferences of the service: the package name by default. */
    public String getPackageSharedPref() {
        return mContext.getPackageName();
    }

    public boolean isInDebugMode() {
        return false;
    }
}
