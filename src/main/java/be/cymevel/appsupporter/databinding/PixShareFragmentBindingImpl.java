/*
 * Pushes a ShareActivityViewModel's click handlers and visibility values into the share views,
 * driven by a five-bit dirty mask. setViewModel and property callbacks from the observed model set
 * bits under the instance lock and request a rebind. executeBindings then swaps the mask to zero,
 * reads only the values the set bits call for, and writes the views. Bit 0 means a new or wholly
 * changed model. Bits 1 to 3 mean the validate-button, share-availability bar and upload bar
 * visibilities changed. Bit 4 comes from invalidateAll and forces a full refresh. One click
 * handler is shared by the icon, text and switch of all four share rows; the preview image and the
 * validate button each get their own.
 */
package be.cymevel.appsupporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.cymevel.appsupporter.R;

public class PixShareFragmentBindingImpl extends PixShareFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 30 are views found by id. Slots 0 to 16 are the root and the sixteen views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.mobilePostcardDivider, 18);
        sViewsWithIds.put(R.id.facebookDivider, 19);
        sViewsWithIds.put(R.id.twitterDivider, 20);
        sViewsWithIds.put(R.id.digitalSignageDivider, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.guideline, 23);
        sViewsWithIds.put(R.id.guideline3, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.guideline21, 26);
        sViewsWithIds.put(R.id.guideline20, 27);
        sViewsWithIds.put(R.id.guideline22, 28);
        sViewsWithIds.put(R.id.facebookUploadProgressBar, 29);
        sViewsWithIds.put(R.id.twitterUploadProgressBar, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PixShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length, covering slots 0 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PixShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: only the view model is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[30]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            );
        // Clears the tags on every view that carries a binding, the root included.
        this.buttonValidate.setTag(null);
        this.digitalSignageIcon.setTag(null);
        this.digitalSignageSwitch.setTag(null);
        this.digitalSignageTextView.setTag(null);
        this.facebookIcon.setTag(null);
        this.facebookSwitch.setTag(null);
        this.facebookTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobilePostcardIcon.setTag(null);
        this.mobilePostcardSwitch.setTag(null);
        this.mobilePostcardTextView.setTag(null);
        this.previewImageView.setTag(null);
        this.progressBarShareAvailabilities.setTag(null);
        this.progressBarUpload.setTag(null);
        this.twitterIcon.setTag(null);
        this.twitterSwitch.setTag(null);
        this.twitterTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes all listeners and
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every mask in executeBindings (0x1f,
                // 0x11, 0x13, 0x15, 0x19), so all bound views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: viewModel
        if (21 == variableId) {
            setViewModel((be.cymevel.appsupporter.features.pix.ShareActivityViewModel) variable);
        }
        else {
            // Only variable id 21 is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.cymevel.appsupporter.features.pix.ShareActivityViewModel ViewModel) {
        // Observes the new model in slot 0, so its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in all four write masks, so a new model refreshes every listener and
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel property, id 21, changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((be.cymevel.appsupporter.features.pix.ShareActivityViewModel) object, fieldId);
        }
        // Slot 0 is the only observed slot, so any other id reports no change.
        return false;
    }
    private boolean onChangeViewModel(be.cymevel.appsupporter.features.pix.ShareActivityViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to all properties is treated like a new model and refreshes every
                    // bound view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 4: buttonUploadVisibility
        else if (fieldId == 4) {
            synchronized(this) {
                    // 0x2 passes only the 0x13 mask (0x2 & 0x11 == 0, & 0x15 == 0, & 0x19 == 0).
                    // Only the validate button's visibility is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 17: progressBarShareAvailabilitiesVisibility
        else if (fieldId == 17) {
            synchronized(this) {
                    // 0x4 passes only the 0x15 mask, so only the share-availability bar's
                    // visibility is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 18: progressBarUploadVisibility
        else if (fieldId == 18) {
            synchronized(this) {
                    // 0x8 passes only the 0x19 mask, so only the upload bar's visibility is
                    // rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes during the write phase set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written when the model is null: visibility 0 (View.VISIBLE) and null
        // click listeners.
        int viewModelProgressBarShareAvailabilitiesVisibility = 0;
        be.cymevel.appsupporter.features.pix.ShareActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnLabelOrIconTouched = null;
        int viewModelButtonUploadVisibility = 0;
        android.view.View.OnClickListener viewModelOnPreviewTouched = null;
        android.view.View.OnClickListener viewModelOnValidate = null;
        int viewModelProgressBarUploadVisibility = 0;

        // 0x1f is all five bits. No read happens when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is bits 0, 2 and 4: new model, share-availability visibility change, or full
            // refresh.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarShareAvailabilitiesVisibility()
                        viewModelProgressBarShareAvailabilitiesVisibility = viewModel.getProgressBarShareAvailabilitiesVisibility();
                    }
            }
            // 0x11 is bits 0 and 4 only. No single property change re-reads the three listeners;
            // only a new or wholly changed model, or a full refresh, does.
            if ((dirtyFlags & 0x11L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::onLabelOrIconTouched
                        viewModelOnLabelOrIconTouched = viewModel.onLabelOrIconTouched();
                        // read viewModel::onPreviewTouched
                        viewModelOnPreviewTouched = viewModel.onPreviewTouched();
                        // read viewModel::onValidate
                        viewModelOnValidate = viewModel.onValidate();
                    }
            }
            // 0x13 is bits 0, 1 and 4.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonUploadVisibility()
                        viewModelButtonUploadVisibility = viewModel.getButtonUploadVisibility();
                    }
            }
            // 0x19 is bits 0, 3 and 4.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarUploadVisibility()
                        viewModelProgressBarUploadVisibility = viewModel.getProgressBarUploadVisibility();
                    }
            }
        }
        // onLabelOrIconTouched() is called once per pass, so all twelve row views (icon, text and
        // switch of each of four rows) share the same listener object.
        if ((dirtyFlags & 0x11L) != 0) {
            this.buttonValidate.setOnClickListener(viewModelOnValidate);
            this.digitalSignageIcon.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.digitalSignageSwitch.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.digitalSignageTextView.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.facebookIcon.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.facebookSwitch.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.facebookTextView.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.mobilePostcardIcon.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.mobilePostcardSwitch.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.mobilePostcardTextView.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.previewImageView.setOnClickListener(viewModelOnPreviewTouched);
            this.twitterIcon.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.twitterSwitch.setOnClickListener(viewModelOnLabelOrIconTouched);
            this.twitterTextView.setOnClickListener(viewModelOnLabelOrIconTouched);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The validate button's visibility comes from buttonUploadVisibility, so that property
            // decides whether the button shows.
            this.buttonValidate.setVisibility(viewModelButtonUploadVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.progressBarShareAvailabilities.setVisibility(viewModelProgressBarShareAvailabilitiesVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBarUpload.setVisibility(viewModelProgressBarUploadVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.buttonUploadVisibility
        flag 2 (0x4L): viewModel.progressBarShareAvailabilitiesVisibility
        flag 3 (0x8L): viewModel.progressBarUploadVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
