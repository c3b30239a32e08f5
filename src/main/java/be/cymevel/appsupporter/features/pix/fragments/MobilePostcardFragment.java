/*
 * A dialog fragment that builds a postcard from the picture whose URI comes in the arguments. It
 * shows the photo, turned 90 degrees when "__orientation" is true, on the recto under an overlay.
 * It lets the user pick an address and a message through two activity pickers, whose results come
 * back through onActivityResult to onPickSuccess. Validating queues an HTTP share with both
 * values, flips the card and closes two seconds later. While resumed, a one-thread scheduler flips
 * the card every five seconds. The address, the message and the message-picker flag survive
 * recreation through the saved-state bundle.
 */
package be.cymevel.appsupporter.features.pix.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.pix.model.AddressBindingModel;
import be.cymevel.appsupporter.features.pix.model.AddressModel;
import be.cymevel.appsupporter.service.http.IHttpRequestService;
import be.cymevel.appsupporter.utils.AnimationFactory;
import be.cymevel.appsupporter.utils.picker.IPicker;
import be.cymevel.appsupporter.utils.picker.IPickerCallback;
import be.cymevel.appsupporter.utils.picker.PickerFragment;
import be.cymevel.appsupporter.utils.picker.SimpleActivityForResultOpener;
import be.cymevel.appsupporter.utils.picker.address.AddressActivityPicker;
import be.cymevel.appsupporter.utils.picker.address.AddressPickerParams;
import be.cymevel.appsupporter.utils.picker.text.TextActivityPicker;
import be.cymevel.appsupporter.utils.picker.text.TextPickerParams;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MobilePostcardFragment extends PickerFragment implements IPickerCallback, HasSupportFragmentInjector {
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public IHttpRequestService httpRequestService;

    /**
     * Request code passed to the HTTP service together with this fragment when the postcard share
     * is queued.
     */
    private static final int REQUEST_CODE_HTTP_MOBILE_POSTCARD = 65;
    /**
     * Keys of the saved-state bundle, written in onSaveInstanceState and read back in
     * onActivityCreated.
     */
    private static final String POSTCARD_ADDRESS_KEY = "__postcard_address_key";
    private static final String POSTCARD_MESSAGE_KEY = "__postcard_message_key";
    private static final String HAS_ENTERED_MESSAGE_PICKER_KEY = "__has_entered_message_picker";

    private ViewFlipper viewFlipper;
    /**
     * Built new in each onResume and shut down in onPause and animateAndFinish; a shut-down
     * executor can't be started again.
     */
    private ScheduledExecutorService rotationExecutor;
    /**
     * Built once per view; it runs on the scheduler's worker thread.
     */
    private Runnable rotationRunnable;

    private Uri previewUri;
    private ImageView previewImageView;
    private ImageView imageViewOverlayVooRecto;
    private ImageView imageViewOverlayVooVerso;

    private Button buttonValidate;
    private Button buttonSetMessage;
    private Button buttonSetAddress;

    private TextView addressTextView;
    private TextView messageTextView;

    /**
     * Gates validation. It turns true as soon as the message button is tapped, not when a message
     * comes back, so lastMessage may still be null when validation passes.
     */
    private boolean hasEnteredMessagePicker = false;

    //Picker attributes
    private AddressActivityPicker addressPicker;
    private TextActivityPicker textPicker;

    /**
     * Last values returned by the pickers. They are handed back as picker params so a reopened
     * picker shows the previous entry; a null address means none has been chosen yet.
     */
    private AddressModel lastAddress;
    private String lastMessage;

    /**
     * The pickers need only this fragment as an opener, so they are built before any view exists;
     * setCallback makes this fragment receive their results in onPickSuccess and onFailed.
     */
    public MobilePostcardFragment() {
        textPicker = new TextActivityPicker(SimpleActivityForResultOpener.ActivityOpener(this));
        textPicker.setCallback(this);

        addressPicker = new AddressActivityPicker(SimpleActivityForResultOpener.ActivityOpener(this));
        addressPicker.setCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        // Reset whenever the view is built; onActivityCreated runs after onCreateView and restores
        // the saved value, so a recreated fragment keeps it.
        hasEnteredMessagePicker = false;

        View view = inflater.inflate(R.layout.fragment_mobile_postcard, container, false);

        //Recto and verso views (overlayed)
        viewFlipper = view.findViewById(R.id.mobilePostcardFlipper);

        buttonSetMessage = view.findViewById(R.id.addMessage);
        addressTextView = view.findViewById(R.id.textViewAddress);
        messageTextView = view.findViewById(R.id.textViewMessage);

        // The same arguments bundle supplies "__orientation", read below; getBoolean gives false
        // when that key is absent.
        previewUri = Uri.parse(getArguments().getString("__uri"));

        previewImageView = view.findViewById(R.id.imageViewPicture);
        imageViewOverlayVooRecto = view.findViewById(R.id.imageViewOverlayRecto);
        imageViewOverlayVooVerso = view.findViewById(R.id.imageViewOverlayVerso);

        loadPreview(getArguments().getBoolean("__orientation"));

        buttonSetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasEnteredMessagePicker = true;
                // TextUtils.isEmpty treats null and "" alike, so the first tap opens a blank
                // picker.
                if (TextUtils.isEmpty(lastMessage)){ // Last message string is empty
                    textPicker.pick(); //Call picker with no parameters
                } else {
                    textPicker.pick(new TextPickerParams(lastMessage)); //Call picker with the last message entered in the picker's parameters
                }
            }
        });

        buttonSetAddress = view.findViewById(R.id.addAddress);
        buttonSetAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopening prefills the picker with the address chosen before.
                if (lastAddress != null) {
                    addressPicker.pick(new AddressPickerParams(lastAddress));
                } else {
                    addressPicker.pick(); //Call picker with no parameters
                }
            }
        });

        rotationRunnable = new Runnable() {
            public void run() {
                if (!viewFlipper.isFlipping()) { //Test to know if the viewflipper is in the animation so we avoid overlapping animations
                    // post hands the flip to the UI thread, because this runnable runs on the
                    // scheduler's worker thread and views may be touched only on the UI thread.
                    viewFlipper.post(new Runnable() {
                        public void run() {
                            AnimationFactory.flipTransition(viewFlipper, AnimationFactory.FlipDirection.LEFT_RIGHT, 500); //Flip the viewFlipper left to right and the flipping time is 500 milliseconds
                        }
                    });
                }
            }
        };

        buttonValidate = view.findViewById(R.id.buttonValidate);
        buttonValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the address first and then the message step; each missing step shows its
                // own toast and leaves the dialog open.
                if(lastAddress != null) {
                    if (hasEnteredMessagePicker){
                        //Call HTTP requesting environment for Mobile Postcard
                        AddressBindingModel bindingModel = AddressBindingModel.From(lastAddress, lastMessage);
                        // The share is queued before the closing animation starts.
                        httpRequestService.enqueueMobilePostcardShare(MobilePostcardFragment.this, REQUEST_CODE_HTTP_MOBILE_POSTCARD, bindingModel);
                        //Apply flipping animation and finish fragment with delay
                        animateAndFinish();
                    } else {
                        Toast.makeText(getContext(), getString(R.string.selfie_sharing_no_message), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.mr_postcard_fill_address), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.MD_WindowAnimation; //Set the animation of the dialog window
        return dialog;
    }

    /**
     * Hiding the buttons stops a second tap from queuing another share during the delay. Stopping
     * the scheduler leaves only this final flip. The Handler is created on the UI thread of the
     * click, so finish also runs there, 2000 ms later, with RESULT_OK.
     */
    private void animateAndFinish() {
        hideAllButtons();
        // onPause will call shutdown again later; a second shutdown has no further effect.
        rotationExecutor.shutdown();
        AnimationFactory.flipTransition(viewFlipper, AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish(Activity.RESULT_OK, null);
            }
        }, 2000); //2 seconds
    }

    private void hideAllButtons() {
        buttonValidate.setVisibility(View.GONE);
        buttonSetAddress.setVisibility(View.GONE);
        buttonSetMessage.setVisibility(View.GONE);
    }

    private void loadPreview(boolean orientation) {
        //Using the load method we load picasso with the URI of the image to display
        //The memoryPolicy method allow to disable any cache
        //The into method allow to attach a Picasso request to an imageView, our image will be able to be displayed.
        Picasso.with(getContext()).load(previewUri).memoryPolicy(MemoryPolicy.NO_CACHE).fit().centerInside().rotate(orientation ? 90 : 0).into(previewImageView);
        // The recto overlay uses centerCrop, so it fills its view and may be cut at the edges.
        Picasso.with(getContext()).load(R.drawable.standard_voo_extra_layer_paysage_7bis).fit().centerCrop().into(imageViewOverlayVooRecto);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic flips while the fragment is not in the foreground.
        rotationExecutor.shutdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A single thread means runs never overlap. The first run comes 2 seconds after resume and
        // then every 5 seconds, so at 2, 7, 12 seconds and so on.
        rotationExecutor = Executors.newScheduledThreadPool(1);
        rotationExecutor.scheduleAtFixedRate( // Periodically execute runnable
                rotationRunnable, // Runnable (not in the UI thread)
                2, // Initial delay before running
                5, // Time between two rotations
                TimeUnit.SECONDS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker that returns true has handled the result, which ends the chain, so the address
        // picker sees only results the text picker declined.
        if (textPicker.OnActivityResult(requestCode, resultCode, data)) {
            return;
        }

        if (addressPicker.OnActivityResult(requestCode, resultCode, data)) {
            return;
        }
    }

    @Override
    public void onPickSuccess(IPicker picker, Object values) {
        // The picker's type decides what values holds: a String for text and an AddressModel for
        // an address; any other type would fail the cast with ClassCastException.
        if(picker instanceof TextActivityPicker){
            buttonSetMessage.setText(getResources().getString(R.string.mr_postcard_modify_message_android));
            lastMessage = (String) values;
            messageTextView.setText(lastMessage);
        } else if(picker instanceof AddressActivityPicker){
            buttonSetAddress.setText(getResources().getString(R.string.mr_postcard_modify_address_android));
            lastAddress = (AddressModel) values;
            String stringAddress = formatAddress(lastAddress);
            addressTextView.setText(stringAddress);
        }
    }

    @Override
    public void onFailed(IPicker picker) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Null values are left out of the bundle; on restore a missing key reads as null and is
        // skipped.
        if (lastAddress != null) {
            outState.putParcelable(POSTCARD_ADDRESS_KEY, lastAddress);
        }

        if (lastMessage != null) {
            outState.putString(POSTCARD_MESSAGE_KEY, lastMessage);
        }
        outState.putBoolean(HAS_ENTERED_MESSAGE_PICKER_KEY, hasEnteredMessagePicker);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The bundle is null on first creation, when there is nothing to restore. This runs after
        // onCreateView, so the text views already exist.
        if (savedInstanceState != null) {
            Parcelable address = savedInstanceState.getParcelable(POSTCARD_ADDRESS_KEY);

            if (address != null) {
                lastAddress = (AddressModel) address;
                String stringAddress = formatAddress(lastAddress);
                addressTextView.setText(stringAddress);
            }

            String previousMessage = savedInstanceState.getString(POSTCARD_MESSAGE_KEY, null);

            if (previousMessage != null) {
                lastMessage = previousMessage;
                messageTextView.setText(lastMessage);
            }

            hasEnteredMessagePicker = savedInstanceState.getBoolean(HAS_ENTERED_MESSAGE_PICKER_KEY);
        }
    }

    /**
     * Builds four lines: first and last name; number, " Rue " and street; zip and city; country.
     * For example, number 12, street Neuve, zip 1000 and city Liège give "12 Rue Neuve" and "1000
     * Liège". A null field prints as "null" through string concatenation.
     */
    private String formatAddress(AddressModel address) {
        String name = address.getFirstName() + " " + address.getLastName();
        String street = address.getNumber() + " Rue " + address.getStreet();
        String postCityName = address.getZip() + " " + address.getCity();
        String country = address.getCountry();
        return name + "\n" + street + "\n" + postCityName + "\n" + country;
    }

    /**
     * Left empty: this fragment closes itself by calling finish in animateAndFinish.
     */
    @Override
    protected void finishedFailure() {

    }

    @Override
    protected void finishedSuccess() {

    }

    /**
     * Lets child fragments be injected through this fragment by dagger.android.
     */
    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
