package be.cymevel.appsupporter.features.pix.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.service.http.IHttpRequestService;
import be.cymevel.appsupporter.utils.picker.IPicker;
import be.cymevel.appsupporter.utils.picker.IPickerCallback;
import be.cymevel.appsupporter.utils.picker.PickerFragment;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Dialog-style screen that previews the picture passed as "__uri" and, on validate, queues it for
 * sharing on the digital signage board.
 */
public class LedBoardFragment extends PickerFragment implements IPickerCallback, HasSupportFragmentInjector {
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public IHttpRequestService httpRequestService;

    private static final int REQUEST_CODE_DIGITAL_SIGNAGE = 69;

    private Uri previewUri;
    private ImageView previewImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before the click listener can run, because the listener uses
        // httpRequestService.
        AndroidSupportInjection.inject(this);
        View view = inflater.inflate(R.layout.fragment_led_board, container, false);

        // The fragment must be created with arguments holding "__uri". A missing bundle or key
        // fails here, before anything is shown.
        previewUri = Uri.parse(getArguments().getString("__uri")); //Retreive picture's URI
        previewImageView = view.findViewById(R.id.previewSelfie); //ImageView on which we display the photo

        Button buttonValidate = view.findViewById(R.id.buttonValidate); //Button for validating information

        buttonValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share is only enqueued. finishedSuccess closes the screen at once with
                // RESULT_OK and does not wait for the upload outcome.
                httpRequestService.enqueueDigitalSignageShare(LedBoardFragment.this, REQUEST_CODE_DIGITAL_SIGNAGE); //Sharing photo on the board
                finishedSuccess();
            }
        });

        loadPreview(); //Display picture on the screen

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.MD_WindowAnimation; //Set the animation of the dialog window
        return dialog;
    }

    private void loadPreview() {
        //Using the load method we load picasso with the URI of the image to display
        //The memoryPolicy method allow to disable any cache
        //The into method allow to attach a Picasso request to an imageView, our image will be able to be displayed.
        Picasso.with(getContext()).load(previewUri).memoryPolicy(MemoryPolicy.NO_CACHE).into(previewImageView);
    }

    @Override
    public void onPickSuccess(IPicker picker, Object values) {

    }

    @Override
    public void onFailed(IPicker picker) {

    }

    @Override
    protected void finishedSuccess() {
        // No result data is returned. Only the result code tells the caller whether the user
        // validated.
        finish(Activity.RESULT_OK, null);
    }

    @Override
    protected void finishedFailure() {
        finish(Activity.RESULT_CANCELED, null);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
