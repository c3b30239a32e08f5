/*
 * Fragment that displays one picture. newInstance stores the Uri as a string argument, onAttach
 * injects the fields through Dagger, and onCreateView inflates the layout and has Picasso load the
 * Uri into its ImageView. A null Uri or missing arguments leave the ImageView as inflated.
 */
package be.cymevel.appsupporter.features.pix.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.service.http.IHttpRequestService;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Shows the selfie full screen.
 */
public class ShowPreviewFragment extends Fragment implements HasSupportFragmentInjector {

    /**
     * Bundle key for the picture's Uri, stored in its toString form and parsed back with
     * Uri.parse.
     */
    private static final String KEY_URI = "__uri";

    @Inject
    public IHttpRequestService httpRequestService;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static ShowPreviewFragment newInstance(Uri uri) {
        ShowPreviewFragment fragment = new ShowPreviewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URI, uri != null ? uri.toString() : null);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, the order dagger.android asks of support
        // fragments, so the fields are set before any of the fragment's lifecycle code runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_preview_fragment, container, false);
        ImageView imageView = view.findViewById(R.id.show_preview_image);
        String uri = getArguments() != null ? getArguments().getString(KEY_URI) : null;
        if (uri != null) {
            // No memory cache: the picture file may have been rewritten under the same Uri.
            Picasso.with(getContext()).load(Uri.parse(uri)).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView);
        }
        return view;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        // Child fragments are injected through this fragment's own injector.
        return fragmentInjector;
    }
}
