/*
 * Keeps the login views in step with a LoginViewModel by means of a dirty-flag bitmask.
 * setViewModel and property callbacks from the observed model set bits in mDirtyFlags under the
 * instance lock, then request a rebind. executeBindings later takes and clears those bits, reads
 * only the values they call for, and writes the loading bar's visibility and the sign-up button's
 * click listener. Bit 0 means the model was replaced or changed as a whole, bit 1 means
 * loadingVisiblity changed, and bit 2 comes from invalidateAll and forces a full refresh.
 */
package be.cymevel.appsupporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.cymevel.appsupporter.R;

public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 (the root, the
        // loading bar and the sign-up button) are not listed here; they are the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.login_texture_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.login_change_language_button, 6);
        sViewsWithIds.put(R.id.club_logo, 7);
        sViewsWithIds.put(R.id.guidelineLeft, 8);
        sViewsWithIds.put(R.id.guidelineRight, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
        sViewsWithIds.put(R.id.guidelineTop, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slot 0 for the root plus the eleven views passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: only the view model is observed, in slot 0, matching
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.view.TextureView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags on the views that carry bindings, the root included.
        this.loading.setTag(null);
        this.loginSignup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes both bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still passes both the 0x7 and 0x5 masks in
                // executeBindings, so everything is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings swaps the mask back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((be.cymevel.appsupporter.features.login.LoginViewModel) variable);
        }
        else {
            // Any other variable id is ignored, and false tells the caller it was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.cymevel.appsupporter.features.login.LoginViewModel ViewModel) {
        // Observes the new model in slot 0, so its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 passes both masks, for example 0x1 & 0x5 != 0, so visibility and listener are
            // both read again from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((be.cymevel.appsupporter.features.login.LoginViewModel) object, fieldId);
        }
        // Slot 0 is the only observed slot, so any other id reports no change.
        return false;
    }
    private boolean onChangeViewModel(be.cymevel.appsupporter.features.login.LoginViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 14: loadingVisiblity
        else if (fieldId == 14) {
            synchronized(this) {
                    // Bit 1 passes the 0x7 mask but not 0x5 (0x2 & 0x5 == 0). Only the progress
                    // bar's visibility is refreshed; the click listener stays.
                    mDirtyFlags |= 0x2L;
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
            // Copies and clears under the lock, so changes that arrive while views are being
            // written set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the model is null these defaults are written: visibility 0 (View.VISIBLE) and no
        // click listener.
        int viewModelLoadingVisiblity = 0;
        be.cymevel.appsupporter.features.login.LoginViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSignInClickListener = null;

        // 0x7 covers bits 0 to 2: model replaced, loadingVisiblity changed, or full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisiblity
                    viewModelLoadingVisiblity = viewModel.getLoadingVisiblity();
                }
        }
        // 0x5 leaves out bit 1, so a loadingVisiblity change alone never reads the listener again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onSignInClickListener
                    viewModelOnSignInClickListener = viewModel.onSignInClickListener;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loading.setVisibility(viewModelLoadingVisiblity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.loginSignup.setOnClickListener(viewModelOnSignInClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loadingVisiblity
        flag 2 (0x4L): null
    flag mapping end*/
}
