/*
 * Shows the terms of service in a WebView that loads the URL held in the pix_tos string resource,
 * with JavaScript enabled. It also exposes its injected dispatcher to child fragments.
 */
package be.cymevel.appsupporter.features.pix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class PixTosFragment extends Fragment implements HasSupportFragmentInjector
{
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    private WebView webView;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The inflated root is returned as this fragment's view.
        View clicks = inflater.inflate(R.layout.fragment_pix_tos, container, false);
        webView = clicks.findViewById(R.id.tos_webview);
        webView.loadUrl(getString(R.string.pix_tos));
        webView.getSettings().setJavaScriptEnabled(true);
        return clicks;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector()
    {
        return fragmentInjector;
    }

    /**
     * Creates the fragment with no arguments; everything it shows comes from resources.
     */
    public static PixTosFragment newInstance()
    {
        return new PixTosFragment();
    }
}
