/*
 * Runs the photo-sharing screen: on first creation it starts the camera, and when a photo comes
 * back it shows a preview, uploads the photo and lets the user switch each share channel on or off
 * before validating. Tokens and request codes route the HTTP service results and activity results
 * through switch statements to the matching switch, progress bar or toast. The bound
 * ShareActivityViewModel calls back into this fragment for each switch and for validate. Share
 * availabilities, preview URI, orientation and a picture-taken flag are saved in the instance
 * state, so rotation neither loses the preview nor relaunches the camera.
 */
package be.cymevel.appsupporter.features.pix.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.socialnetworks.twitter.TwitterService;
import be.cymevel.appsupporter.databinding.PixShareFragmentBinding;
import be.cymevel.appsupporter.features.pix.PixShareActivity;
import be.cymevel.appsupporter.features.pix.ShareActivityViewModel;
import be.cymevel.appsupporter.features.pix.async.WaitForLockAsyncTask;
import be.cymevel.appsupporter.service.IUriPictureService;
import be.cymevel.appsupporter.service.http.HttpRequestCallback;
import be.cymevel.appsupporter.service.http.IHttpRequestService;
import be.cymevel.common.dagger.model.ShareArray;

import com.afollestad.materialcamera.MaterialCamera;
import com.afollestad.materialcamera.internal.AndroidResource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class PixShareFragment extends Fragment implements HasSupportFragmentInjector, ShareActivityViewModel.PixShareActivityCallback, HttpRequestCallback
{
    /**
     * Constants below are request codes for onActivityResult and tokens for the
     * HttpRequestCallback methods; each switch in this class matches on them.
     */
    private static final int LEDBOARD_RQ = 69;
    private static final int VALIDATE_RQ = 69;
    private static final int MOBILE_POSTCARD_RQ = 135;
    private static final int TWITTER_RQ = 18;
    private static final int GRANT_REQUEST_TOKEN = 98;
    private static final int UPLOAD_PICTURE_TOKEN = 120;
    private static final int CAMERA_RQ = 6969;
    /**
     * Bundle keys used by onSaveInstanceState and read back by onActivityCreated.
     */
    private static final String URI_PREVIEW_KEY = "__uri_preview_key";
    private static final String SHARE_ARRAY_KEY = "__share_array_key";
    private static final String EDITTEXT_MESSAGE_KEY = "__edittext_message_key";
    private static final String IS_IN_PORTRAIT_KEY = "__is_in_portrait_key";
    private static final String IS_PICTURE_TAKEN = "__is_picture_taken_key";

    /**
     * Created in onCreateView rather than injected, so a new instance is made for each view.
     */
    private ShareActivityViewModel viewModel;
    @Inject
    public IHttpRequestService httpRequestService;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    public IUriPictureService uriService;

    /**
     * Null until the camera returns a photo or the instance state is restored; the postcard and
     * ledboard handlers call toString on it, so they need it set.
     */
    public Uri previewUri;
    private ImageView previewImageView;
    /**
     * Filled when the GRANT_REQUEST_TOKEN request succeeds, and stays null until then.
     */
    private ShareArray lastShareAvailabilities;
    private ProgressBar facebookUploadProgressBar;
    ShareDialog shareDialog;
    CallbackManager callbackManager;
    private ProgressBar twitterUploadProgressBar;
    private SwitchCompat facebookSwitch;
    private SwitchCompat twitterSwitch;
    private SwitchCompat ledboardSwitch;
    private SwitchCompat postcardSwitch;
    /**
     * Comes from the camera's "__orientation" extra, which defaults to true when it is absent.
     */
    private boolean pictureIsInPortrait;
    /**
     * The last dialog fragment this fragment opened; removeShownFragment removes it.
     */
    private Fragment fragment;
    private SwitchCompat lastTouchedSwitch;
    /**
     * Set to true just before the camera starts and saved with the state, so the camera is
     * launched only once per screen.
     */
    private boolean pictureTaken;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Injection has to come first because the next line uses the injected httpRequestService.
        AndroidSupportInjection.inject(this);
        // The answer comes back in onResultSuccess with GRANT_REQUEST_TOKEN and is stored in
        // lastShareAvailabilities.
        httpRequestService.getShareAvailabilities(this, GRANT_REQUEST_TOKEN);
        viewModel = new ShareActivityViewModel();
        // Registers this fragment so that the view model's switch and button actions reach the
        // callback methods below.
        viewModel.addCallback(this);
        PixShareFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.pix_share_fragment, container, false);
        binding.setViewModel(viewModel);
        View view = binding.getRoot();
        viewModel.setRootView(view);
        
        previewImageView = view.findViewById(R.id.previewImageView);
        facebookUploadProgressBar = view.findViewById(R.id.facebookUploadProgressBar);
        twitterUploadProgressBar = view.findViewById(R.id.twitterUploadProgressBar);
        facebookSwitch = view.findViewById(R.id.facebookSwitch);
        twitterSwitch = view.findViewById(R.id.twitterSwitch);
        postcardSwitch = view.findViewById(R.id.mobilePostcardSwitch);
        ledboardSwitch = view.findViewById(R.id.digitalSignageSwitch);

        // Creates callbackManager, which onActivityResult uses on every result, so this must run
        // before any activity result arrives.
        configureFacebookShareDialog();

        return view;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes through the Facebook callback manager first, so the share dialog
        // outcome reaches the callbacks registered in configureFacebookShareDialog.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        switch(requestCode)
        {
            // A successful capture carries "__uri" and "__orientation" extras; any other result
            // closes the activity.
            case CAMERA_RQ:
                if(resultCode == Activity.RESULT_OK)
                {
                    String uri = data.getStringExtra("__uri");
                    pictureIsInPortrait = data.getBooleanExtra("__orientation", true);
                    // Sets previewUri, which the upload two lines down reads.
                    setPreviewPicture(uri);

                    ((PixShareActivity) getActivity()).shouldShowRetakePictureItemMenu = false;
                    // Rebuilds the options menu so that the retake item reflects the flag set on
                    // the line above.
                    getActivity().invalidateOptionsMenu();
                    // onResultSuccess and onFailed take no action for UPLOAD_PICTURE_TOKEN.
                    httpRequestService.uploadPictureToServer(this, previewUri, UPLOAD_PICTURE_TOKEN);
                    // Passes whatever the availabilities request has stored so far, which is null
                    // if that request has not answered yet.
                    viewModel.setShareAvailabilities(lastShareAvailabilities);
                }
                else
                    getActivity().finish();
                break;
            // The postcard and ledboard dialogs report back through their target fragment; their
            // switch ends up checked only for RESULT_OK.
            case MOBILE_POSTCARD_RQ:
                removeShownFragment();
                postcardSwitch.setChecked(resultCode == Activity.RESULT_OK);
                break;
            case LEDBOARD_RQ:
                removeShownFragment();
                ledboardSwitch.setChecked(resultCode == Activity.RESULT_OK);
                break;
        }
    }

    /**
     * Removes the dialog that was last opened. When the field is null, it scans the activity's
     * fragments for one whose target is this fragment, and the last match wins. If nothing is
     * found, nothing is removed.
     */
    private void removeShownFragment()
    {
        Fragment shown = fragment;
        if(shown == null)
            for(Fragment f : getActivity().getSupportFragmentManager().getFragments())
                if(f.getTargetFragment() == this)
                    shown = f;
        if(shown != null)
            getActivity().getSupportFragmentManager().beginTransaction().remove(shown).commit();
    }

    @Override
    public void onResultSuccess(Object result, int requestToken)
    {
        // GRANT stores the availabilities, TWITTER turns its switch on and hides its progress bar,
        // and VALIDATE restores the upload button, shows a toast and goes to the home screen.
        // Other tokens are ignored.
        switch(requestToken)
        {
            case GRANT_REQUEST_TOKEN:
                lastShareAvailabilities = (ShareArray) result;
                break;
            case TWITTER_RQ:
                twitterSwitch.setChecked(true);
                twitterUploadProgressBar.setVisibility(View.GONE);
                break;
            case VALIDATE_RQ:
                viewModel.setProgressBarUploadVisibility(View.GONE);
                viewModel.setButtonUploadVisibility(View.VISIBLE);
                Toast.makeText(getContext(), getString(R.string.selfie_sharing_picture_shared), Toast.LENGTH_SHORT).show();
                ApplicationController.startHomeActivity(getActivity());
                break;
        }
    }

    @Override
    public void onFailed(int requestToken)
    {
        // Twitter and validate failures reach the user. Other tokens fail silently.
        if(requestToken == TWITTER_RQ)
            Toast.makeText(getContext(),getString(R.string.error_login_alert_title), Toast.LENGTH_SHORT).show();
        else if(requestToken == VALIDATE_RQ)
        {
            viewModel.setProgressBarUploadVisibility(View.GONE);
            viewModel.setButtonUploadVisibility(View.VISIBLE);
            Toast.makeText(getContext(),getString(R.string.error_login_alert_title), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        Gson gson = new Gson();
        // Gson writes a null ShareArray as "null", and fromJson reads that, or a missing key, back
        // as null.
        outState.putString(SHARE_ARRAY_KEY, gson.toJson(lastShareAvailabilities));
        if(previewUri != null)
            outState.putString(URI_PREVIEW_KEY, previewUri.toString());
        outState.putBoolean(IS_IN_PORTRAIT_KEY, pictureIsInPortrait);
        outState.putBoolean(IS_PICTURE_TAKEN, pictureTaken);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Restores the state that onSaveInstanceState wrote. The preview is reloaded because the
        // image view is new, and availabilities are pushed to the view model only when both a
        // preview and availabilities exist.
        if(savedInstanceState != null)
        {
            Gson gson = new Gson();
            String json = savedInstanceState.getString(SHARE_ARRAY_KEY);
            lastShareAvailabilities = gson.fromJson(json, ShareArray.class);
            pictureIsInPortrait = savedInstanceState.getBoolean(IS_IN_PORTRAIT_KEY);
            pictureTaken = savedInstanceState.getBoolean(IS_PICTURE_TAKEN);
            String uri = savedInstanceState.getString(URI_PREVIEW_KEY,null);
            if(uri != null)
                previewUri = Uri.parse(uri);
            if(previewUri != null)
            {
                refreshPreview();
                if(lastShareAvailabilities != null)
                    viewModel.setShareAvailabilities(lastShareAvailabilities);
            }
        }

        // On a fresh start, pictureTaken is false and the camera opens. The flag is set before
        // launch, so a restored state skips this block.
        if(!pictureTaken)
        {
            pictureTaken = true;
            File folder = uriService.getSaveFolder();
            // Points the camera overlay at the app package's "materialcamera_overlay" layout.
            AndroidResource resource = new AndroidResource();
            String packageName = getActivity().getPackageName();
            resource = new AndroidResource();
            resource.setDefPackage(packageName);
            resource.setDefType("layout");
            resource.setName("materialcamera_overlay");

            // Front-facing still shot that submits on capture using the Camera1 API; the result
            // returns to onActivityResult as CAMERA_RQ.
            new MaterialCamera(this)
                    .saveDir(folder)
                    .defaultToFrontFacing(true)
                    .iconRearCamera(R.drawable.switch_camera)
                    .iconStillshot(R.drawable.icon_stillshot)
                    .iconSwitchCamera(R.drawable.switch_camera)
                    .customOverlay(resource)
                    .stillShot()
                    .autoSubmit(true)
                    .forceCamera1()
                    .start(CAMERA_RQ);
        }
    }

    /**
     * Registers the photo as the temporary file and loads it while skipping Picasso's memory
     * cache, so the image is read from the URI again rather than served from memory.
     */
    private void setPreviewPicture(String uri)
    {
        previewUri = Uri.parse(uri);
        uriService.setTemporaryFile(previewUri);
        Picasso.with(getContext()).load(previewUri).memoryPolicy(MemoryPolicy.NO_CACHE).into(previewImageView);
    }

    @Override
    public void showPreviewImage()
    {
        ((PixShareActivity) getActivity()).showPreview(previewUri);
    }

    @Override
    public void showMobilePostcardFragment(SwitchCompat switchCompat)
    {
        lastTouchedSwitch = switchCompat;

        // If the switch is already on, this turns it off and drops the queued postcard request.
        // Otherwise it opens the postcard dialog, and the switch changes only when that dialog's
        // result arrives.
        if(postcardSwitch.isChecked())
        {
                httpRequestService.dequeueMobilePostcardShare();
                postcardSwitch.setChecked(false);
        }
        else
        {
            MobilePostcardFragment newFragment = new MobilePostcardFragment();
            // Kept so that removeShownFragment can close this dialog later.
            fragment = newFragment;
            // With this fragment as target, the dialog's result reaches onActivityResult under
            // MOBILE_POSTCARD_RQ.
            newFragment.setTargetFragment(PixShareFragment.this,MOBILE_POSTCARD_RQ);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putString("__uri",previewUri.toString());
            args.putBoolean("__orientation",pictureIsInPortrait);
            newFragment.setArguments(args);
            newFragment.show(transaction,null);
        }
    }

    @Override
    public void showLedboardFragment(SwitchCompat switchCompat)
    {
        lastTouchedSwitch = switchCompat;

        // Same toggle pattern as the postcard, but the dialog receives only the URI, not the
        // orientation.
        if(ledboardSwitch.isChecked())
        {
            httpRequestService.dequeueDigitalSignage();
            ledboardSwitch.setChecked(false);
        }
        else
        {
            LedBoardFragment newFragment = new LedBoardFragment();
            fragment = newFragment;
            newFragment.setTargetFragment(PixShareFragment.this,LEDBOARD_RQ);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putString("__uri",previewUri.toString());
            newFragment.setArguments(args);
            newFragment.show(transaction,null);
        }
    }

    @Override
    public void validate()
    {
        // Swaps the button for the progress bar until onResultSuccess or onFailed with VALIDATE_RQ
        // restores it.
        viewModel.setProgressBarUploadVisibility(View.VISIBLE);
        viewModel.setButtonUploadVisibility(View.GONE);
        // Runs on the thread pool executor, so it does not wait behind other AsyncTasks; the
        // enqueued requests are sent right after it starts.
        new WaitForLockAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        httpRequestService.executeEnqueuedRequests(this, VALIDATE_RQ);
    }

    @Override
    public void facebookShare(SwitchCompat switchCompat)
    {
        lastTouchedSwitch = switchCompat;

        // Facebook has no queued request, so turning the switch off only unchecks it.
        if(facebookSwitch.isChecked())
            facebookSwitch.setChecked(false);
        else
        {
            Bitmap bitmap = null;
            try
            {
                // If decoding the preview fails, a toast is shown and nothing is shared.
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),previewUri);
            }
            catch(IOException e) {Toast.makeText(getContext(),getString(R.string.error_login_alert_title), Toast.LENGTH_SHORT).show(); return;}

            SharePhoto sharePhoto = new SharePhoto.Builder()
                    .setBitmap(bitmap)
                    .build();

            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(sharePhoto)
                    .build();

            // When the dialog cannot show this content, nothing happens and the switch stays off.
            if(shareDialog.canShow(content))
                shareDialog.show(content);
        }
    }

    private void configureFacebookShareDialog()
    {
        callbackManager = CallbackManager.Factory.create();

        // The dialog is bound to this fragment, and its result arrives through onActivityResult
        // and callbackManager.
        shareDialog = new ShareDialog(this);

        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>()
        {
            @Override
            public void onSuccess(Sharer.Result result)
            {
                facebookSwitch.setChecked(true);
                Toast.makeText(getContext(),getString(R.string.selfie_sharing_picture_shared), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel()
            {
                facebookSwitch.setChecked(false);
            }

            @Override
            public void onError(FacebookException error)
            {
                Toast.makeText(getContext(),getString(R.string.error_login_alert_title), Toast.LENGTH_SHORT).show();
                facebookSwitch.setChecked(false);
            }
        });
    }

    @Override
    public void twitterShare(SwitchCompat switchCompat)
    {
        lastTouchedSwitch = switchCompat;

        // Turning Twitter off drops the queued share. Turning it on first requires a Twitter
        // sign-in.
        if(twitterSwitch.isChecked())
        {
            httpRequestService.dequeueTwitterShare();
            twitterSwitch.setChecked(false);
        }
        else
        {
            TwitterService.signInWithTwitter(getActivity(), new Callback<TwitterSession>()
            {
                @Override
                public void success(Result<TwitterSession> result)
                {
                    TwitterAuthToken authToken = result.data.getAuthToken();
                    String oAUTHToken = authToken.token;
                    String oAUTHTokenSecret = authToken.secret;
                    // Queues the share with the session's OAuth token and secret; the queued
                    // request reports back under TWITTER_RQ.
                    httpRequestService.enqueueTwitterShare(PixShareFragment.this, oAUTHToken, oAUTHTokenSecret, TWITTER_RQ);
                    // The switch is checked as soon as the share is queued, before the request has
                    // run.
                    twitterSwitch.setChecked(true);
                }
    
                @Override
                public void failure(TwitterException exception)
                {
                    // On sign-in failure the switch is left unchanged and only a toast is shown.
                    exception.printStackTrace();
                    Toast.makeText(getContext(),getString(R.string.selfie_sharing_twitter_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector()
    {
        // Supplies the injected dispatcher to child fragments that request injection.
        return fragmentInjector;
    }

    public static PixShareFragment newInstance()
    {
        return new PixShareFragment();
    }

    public void refreshPreview()
    {
        // Does the same load as setPreviewPicture, but does not register the temporary file again;
        // it is used after a state restore.
        Picasso.with(getContext()).load(previewUri).memoryPolicy(MemoryPolicy.NO_CACHE).into(previewImageView);
    }
}
