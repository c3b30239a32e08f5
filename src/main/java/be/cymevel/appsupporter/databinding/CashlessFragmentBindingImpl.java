/*
 * Binds the cashless layout to a CashlessViewModel so that the button in binding slot 1 calls the
 * view model's onReloadCardClick. The constructor maps the inflated tree into a six-slot array,
 * passes the typed views to the superclass and schedules a first binding pass. setViewmodel and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and reassigns the button's listener. No
 * observable fields are tracked (local field count 0), so field notifications never mark anything
 * dirty.
 */
package be.cymevel.appsupporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.cymevel.appsupporter.R;

public class CashlessFragmentBindingImpl extends CashlessFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cashless_viewpager, 2);
        sViewsWithIds.put(R.id.cashless_viewpager_indicator, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.textView8, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelOnReloadCardClickAndroidViewViewOnClickListener;

    public CashlessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 to 5, one past the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CashlessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The button and root tags are cleared once the views have been captured in fields.
        this.cashlessNewFragmentAdd.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 alone is enough because both branches in
                // executeBindings test mask 0x3, so the listener is recomputed even when no view
                // model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial all-ones value, before the constructor's invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted, the same id passed to notifyPropertyChanged; any other
        // id returns false so the caller knows it was not handled, and a value of the wrong type
        // fails the cast.
        if (22 == variableId) {
            setViewmodel((be.cymevel.appsupporter.features.cashless.CashlessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable be.cymevel.appsupporter.features.cashless.CashlessViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 records that the view model was replaced; it falls inside mask 0x3, so the
            // next pass rebuilds the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.cymevel.appsupporter.features.cashless.CashlessViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnReloadCardClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the listener stays null, and the pass below removes any
                // listener from the button.
                if (viewmodel != null) {
                    // read viewmodel::onReloadCardClick
                    viewmodelOnReloadCardClickAndroidViewViewOnClickListener = (((mViewmodelOnReloadCardClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnReloadCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnReloadCardClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null clears the listener, so a button whose view model was removed does
            // nothing on click.
            this.cashlessNewFragmentAdd.setOnClickListener(viewmodelOnReloadCardClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private be.cymevel.appsupporter.features.cashless.CashlessViewModel value;
        /**
         * One instance is kept and re-pointed on every pass; a null value yields null so the
         * caller installs no listener.
         */
        public OnClickListenerImpl setValue(be.cymevel.appsupporter.features.cashless.CashlessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this instance is installed, because setValue returns
            // this only for a non-null value.
            this.value.onReloadCardClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
