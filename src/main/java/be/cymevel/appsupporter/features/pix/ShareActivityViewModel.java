/*
 * Drives the pix share screen: it holds bound visibilities for two progress bars and the upload
 * button, shows share-option rows, and forwards touches to registered callbacks. Each row is four
 * view ids (icon, label, switch, divider), stored in a fixed order that setRowVisibility indexes
 * by position. setRootView must run before any row visibility change, because views are looked up
 * under that root. A touch on a row's icon, label or switch is resolved to its switch and then
 * dispatched, by switch id, to the matching callback method.
 */
package be.cymevel.appsupporter.features.pix;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import be.cymevel.appsupporter.R;
import be.cymevel.common.dagger.model.ShareArray;

import java.util.ArrayList;

/**
 * ViewModel for the pix share screen
 */

public class ShareActivityViewModel extends BaseObservable {

    /**
     * Initial state: the availability spinner is shown until setShareAvailabilities hides it, the
     * upload spinner is hidden and the upload button is shown.
     */
    @Bindable
    private int progressBarShareAvailabilitiesVisibility = View.VISIBLE;
    @Bindable
    private int progressBarUploadVisibility = View.GONE;
    @Bindable
    private int buttonUploadVisibility = View.VISIBLE;

    /**
     * List position is the row index used by setRowVisibility and setShareAvailabilities: 0
     * digital signage, 1 mobile postcard, 2 facebook, 3 twitter.
     */
    private ArrayList<ShareElementRow> shareElementRows = new ArrayList<>();

    private ArrayList<PixShareActivityCallback> callbacks = new ArrayList<>();

    /**
     * Must be set before setRowVisibility runs, otherwise findViewById is called on null.
     */
    private View rootView;

    public ShareActivityViewModel() {
        // The order of these four adds fixes the index of each row.
        shareElementRows.add(new ShareElementRow(R.id.digitalSignageIcon, R.id.digitalSignageTextView, R.id.digitalSignageSwitch, R.id.digitalSignageDivider));
        shareElementRows.add(new ShareElementRow(R.id.mobilePostcardIcon, R.id.mobilePostcardTextView, R.id.mobilePostcardSwitch, R.id.mobilePostcardDivider));
        shareElementRows.add(new ShareElementRow(R.id.facebookIcon, R.id.facebookTextView, R.id.facebookSwitch, R.id.facebookDivider));
        shareElementRows.add(new ShareElementRow(R.id.twitterIcon, R.id.twitterTextView, R.id.twitterSwitch, R.id.twitterDivider));
    }

    // Getters and setters ===================================

    public int getProgressBarShareAvailabilitiesVisibility() {
        return progressBarShareAvailabilitiesVisibility;
    }

    public void setProgressBarShareAvailabilitiesVisibility(int progressBarShareAvailabilitiesVisibility) {
        this.progressBarShareAvailabilitiesVisibility = progressBarShareAvailabilitiesVisibility;
        // Each setter notifies its BR id so bound views refresh.
        notifyPropertyChanged(be.cymevel.appsupporter.BR.progressBarShareAvailabilitiesVisibility);
    }

    public int getProgressBarUploadVisibility() {
        return progressBarUploadVisibility;
    }

    public void setProgressBarUploadVisibility(int progressBarUploadVisibility) {
        this.progressBarUploadVisibility = progressBarUploadVisibility;
        notifyPropertyChanged(be.cymevel.appsupporter.BR.progressBarUploadVisibility);
    }

    public int getButtonUploadVisibility() {
        return buttonUploadVisibility;
    }

    public void setButtonUploadVisibility(int buttonUploadVisibility) {
        this.buttonUploadVisibility = buttonUploadVisibility;
        notifyPropertyChanged(be.cymevel.appsupporter.BR.buttonUploadVisibility);
    }

    // Root view ============================

    public void setRootView(View rootView) {
        // The view must contain all sixteen row ids, since each row lookup goes through it.
        this.rootView = rootView;
    }

    // Share toggles availabilities ============================

    public void setShareAvailabilities(ShareArray availabilities) {
        // The spinner is hidden first. Then each row whose entry is null is made VISIBLE; for
        // example, a null getPostcard() shows row 1. Rows with non-null entries are not touched
        // here, and this method never hides a row.
        setProgressBarShareAvailabilitiesVisibility(View.GONE);

        if (availabilities.getDigitalSignage() == null) {
            setRowVisibility(0, View.VISIBLE);
        }
        if (availabilities.getPostcard() == null) {
            setRowVisibility(1, View.VISIBLE);
        }
        if (availabilities.getFacebook() == null) {
            setRowVisibility(2, View.VISIBLE);
        }
        if (availabilities.getTwitter() == null) {
            setRowVisibility(3, View.VISIBLE);
        }
    }

    public void setRowVisibility(int rowIndex, int visibility) {
        // rowIndex must be 0 to 3; any other value makes ArrayList.get throw. All four views of
        // the row get the same visibility.
        rootView.findViewById(shareElementRows.get(rowIndex).switchID).setVisibility(visibility);
        rootView.findViewById(shareElementRows.get(rowIndex).iconID).setVisibility(visibility);
        rootView.findViewById(shareElementRows.get(rowIndex).textViewID).setVisibility(visibility);
        rootView.findViewById(shareElementRows.get(rowIndex).bottomDividerID).setVisibility(visibility);
    }

    // Listeners ============================

    public View.OnClickListener onPreviewTouched() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyShowPreviewCallbacks();
            }
        };
    }

    public View.OnClickListener onValidate() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyValidate();
            }
        };
    }

    /**
     * One listener shared by the icons, labels and switches of all rows.
     */
    public View.OnClickListener onLabelOrIconTouched() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchCompat switchCompat;
                // For an icon or label, the switch is only looked up, through the clicked view's
                // root view rather than the rootView field, and its checked state is left as it
                // is. When the switch itself is the clicked view, its state is flipped here.
                if (!(v instanceof SwitchCompat)) {
                    // Label or icon was touched
                    ShareElementRow row;
                    // Any non-switch view that is not an ImageView is treated as a label. The
                    // clicked view's id must belong to a row; otherwise row is null and reading
                    // switchID throws.
                    if (v instanceof ImageView) {
                        row = findRowByIconId(v.getId());
                    } else {
                        row = findRowByTextViewId(v.getId());
                    }
                    switchCompat = v.getRootView().findViewById(row.switchID);
                } else {
                    // switchCompat was touched
                    switchCompat = (SwitchCompat) v;
                    switchCompat.setChecked(!switchCompat.isChecked());
                }

                // Only the four row switch ids trigger a callback, and any other id does nothing.
                // The cases are not in row-index order.
                switch (switchCompat.getId()) {
                    case R.id.digitalSignageSwitch:
                        notifyShowLedboardFragment(switchCompat);
                        break;
                    case R.id.facebookSwitch:
                        notifyFacebookShare(switchCompat);
                        break;
                    case R.id.mobilePostcardSwitch:
                        notifyShowMobilePostcardFragment(switchCompat);
                        break;
                    case R.id.twitterSwitch:
                        notifyTwitterShareCallback(switchCompat);
                }
            }
        };
    }

    /**
     * Linear search over the four rows. It returns null when no icon id matches.
     */
    private ShareElementRow findRowByIconId(int id) {
        for (ShareElementRow shareElementRow : shareElementRows) {
            if (shareElementRow.iconID == id)
                return shareElementRow;
        }
        return null;
    }

    /**
     * Same search as above, matching label ids instead.
     */
    private ShareElementRow findRowByTextViewId(int id) {
        for (ShareElementRow shareElementRow : shareElementRows) {
            if (shareElementRow.textViewID == id)
                return shareElementRow;
        }
        return null;
    }

    // Java callbacks ====================

    public void addCallback(PixShareActivityCallback cb) {
        // Duplicates are accepted, so a callback added twice receives every event twice.
        if (callbacks != null)
            callbacks.add(cb);
    }
    public void removeCallback(PixShareActivityCallback cb) {
        if (callbacks != null)
            callbacks.remove(cb);
    }

    /**
     * Each notify method calls every non-null callback in the order they were added.
     */
    private void notifyTwitterShareCallback(SwitchCompat switchCompat) {
        for (PixShareActivityCallback cb : callbacks) {
            if (cb != null)
                cb.twitterShare(switchCompat);
        }
    }
    private void notifyShowPreviewCallbacks() {
        for (PixShareActivityCallback cb : callbacks) {
            if (cb != null)
                cb.showPreviewImage();
        }
    }
    private void notifyShowMobilePostcardFragment(SwitchCompat switchCompat) {
        for (PixShareActivityCallback cb : callbacks) {
            if (cb != null)
                cb.showMobilePostcardFragment(switchCompat);
        }
    }
    private void notifyShowLedboardFragment(SwitchCompat switchCompat) {
        for (PixShareActivityCallback cb : callbacks) {
            if (cb != null)
                cb.showLedboardFragment(switchCompat);
        }
    }
    private void notifyValidate() {
        for (PixShareActivityCallback cb : callbacks) {
            if (cb != null)
                cb.validate();
        }
    }
    private void notifyFacebookShare(SwitchCompat switchCompat) {
        for (PixShareActivityCallback cb : callbacks) {
            if (cb != null)
                cb.facebookShare(switchCompat);
        }
    }

    /**
     * Methods tied to a row receive its switch, so the receiver can read or change the checked
     * state.
     */
    public interface PixShareActivityCallback {
        void showPreviewImage();
        void showMobilePostcardFragment(SwitchCompat switchCompat);
        void showLedboardFragment(SwitchCompat switchCompat);
        void validate();
        void facebookShare(SwitchCompat switchCompat);
        void twitterShare(SwitchCompat switchCompat);
    }

    /**
     * Groups the four view ids of one share row. It is instantiated only in the constructor.
     */
    private class ShareElementRow {
        private int iconID;
        private int textViewID;
        private int switchID;
        private int bottomDividerID;

        public ShareElementRow(int idImage, int idText, int idSwitch, int idDivider) {
            iconID = idImage;
            textViewID = idText;
            switchID = idSwitch;
            bottomDividerID = idDivider;
        }
    }
}
