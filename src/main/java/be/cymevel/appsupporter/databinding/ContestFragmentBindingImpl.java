/*
 * Binds the contest_fragment layout to a ContestViewModel, setting a listener only on the validate
 * button in slot 1 so that clicks call onClickValidate. Unlike the cashless bindings, it observes
 * the view model itself in local slot 0. setViewmodel registers it, and a whole-object change
 * notification sets bit 0x1 and triggers a rebind of the listener. The views in slots 2 to 7 are
 * handed to the superclass without any bound values.
 */
package be.cymevel.appsupporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.cymevel.appsupporter.R;

public class ContestFragmentBindingImpl extends ContestFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contest_fragment_till, 2);
        sViewsWithIds.put(R.id.contest_progression_background, 3);
        sViewsWithIds.put(R.id.contest_fragment_progress_text, 4);
        sViewsWithIds.put(R.id.contest_fragment_progress, 5);
        sViewsWithIds.put(R.id.contest_fragment_viewpager, 6);
        sViewsWithIds.put(R.id.guideline25, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickValidateAndroidViewViewOnClickListener;

    public ContestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, match the highest index 7 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, is used for the view model itself.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.contestFragmentValidate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass uses bit 0x2, which falls inside mask 0x3, so the listener is set or
        // cleared even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is handled; other ids return false, and a value of the wrong type
        // fails the cast.
        if (22 == variableId) {
            setViewmodel((be.cymevel.appsupporter.features.contest.ContestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable be.cymevel.appsupporter.features.contest.ContestViewModel Viewmodel) {
        // Registering first moves slot 0 off the previous view model, so its notifications stop
        // marking this binding dirty; a null argument only removes the old registration.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is set both here and on change notifications, because either one can require
            // a new listener target.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((be.cymevel.appsupporter.features.contest.ContestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(be.cymevel.appsupporter.features.contest.ContestViewModel Viewmodel, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; notifications for a
        // specific property id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock lets a notification during
            // this pass schedule another pass.
            mDirtyFlags = 0;
        }
        be.cymevel.appsupporter.features.contest.ContestViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnClickValidateAndroidViewViewOnClickListener = null;

        // 0x3 is bit 0x1 or 0x2. For example, a change notification sets 0x1, and the same
        // listener instance is simply re-pointed at the current view model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::onClickValidate
                    viewmodelOnClickValidateAndroidViewViewOnClickListener = (((mViewmodelOnClickValidateAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickValidateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickValidateAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any previous one, so with no view model the button does
            // nothing.
            this.contestFragmentValidate.setOnClickListener(viewmodelOnClickValidateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private be.cymevel.appsupporter.features.contest.ContestViewModel value;
        public OnClickListenerImpl setValue(be.cymevel.appsupporter.features.contest.ContestViewModel value) {
            this.value = value;
            // A null view model yields null so no listener is installed; otherwise this single
            // instance is reused.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this instance is installed, because setValue returns
            // this only for a non-null value.
            this.value.onClickValidate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
