/*
 * Two-way binds the cashless_new_fragment layout to a CashlessNewViewModel: the EditTexts in slots
 * 2 and 3 show viewmodel.alias and viewmodel.id, text typed into them is written back to those
 * ObservableFields, and the button in slot 1 calls onCreateCard. Four dirty bits drive the work:
 * 0x1 when the alias content changes, 0x2 when the id content changes, 0x4 when the view model is
 * replaced, and 0x8 for a full pass. setViewmodel, invalidateAll and onFieldChange set bits under
 * the instance lock and rebinds are requested. executeBindings consumes the bits, re-registers the
 * two fields in observable slots 0 and 1, and pushes text and the listener into the views.
 */
package be.cymevel.appsupporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.cymevel.appsupporter.R;

public class CashlessNewFragmentBindingImpl extends CashlessNewFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.cashless_new_fragment_alias, 5);
        sViewsWithIds.put(R.id.cashless_new_fragment_number, 6);
        sViewsWithIds.put(R.id.cashless_new_fragment_help, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    private OnClickListenerImpl mViewmodelOnCreateCardAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.alias.get()
            //         is viewmodel.alias.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.alias != null
            boolean viewmodelAliasJavaLangObjectNull = false;
            // viewmodel
            be.cymevel.appsupporter.features.cashless.CashlessNewViewModel viewmodel = mViewmodel;
            // viewmodel.alias
            androidx.databinding.ObservableField<java.lang.String> viewmodelAlias = null;



            // mViewmodel is read once into a local, so a concurrent setViewmodel cannot make the
            // null check and the write see different objects.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAlias = viewmodel.alias;

                viewmodelAliasJavaLangObjectNull = (viewmodelAlias) != (null);
                if (viewmodelAliasJavaLangObjectNull) {




                    // The set notifies the field's observers, so onChangeViewmodelAlias sets bit
                    // 0x1 and a rebind writes the same text back to the view.
                    viewmodelAlias.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the alias listener for the id EditText and viewmodel.id; a write here sets bit 0x2
     * through onChangeViewmodelId.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.id.get()
            //         is viewmodel.id.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            be.cymevel.appsupporter.features.cashless.CashlessNewViewModel viewmodel = mViewmodel;
            // viewmodel.id
            androidx.databinding.ObservableField<java.lang.String> viewmodelId = null;
            // viewmodel.id != null
            boolean viewmodelIdJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelId = viewmodel.id;

                viewmodelIdJavaLangObjectNull = (viewmodelId) != (null);
                if (viewmodelIdJavaLangObjectNull) {




                    viewmodelId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CashlessNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, match the highest index 7 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CashlessNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for viewmodel.alias and 1 for viewmodel.id, the indices
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.cashlessNewFragmentAdd.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe), so
                // text, listener and registrations are all refreshed, and only this bit attaches
                // the text watchers.
                mDirtyFlags = 0x8L;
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
            setViewmodel((be.cymevel.appsupporter.features.cashless.CashlessNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable be.cymevel.appsupporter.features.cashless.CashlessNewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls inside masks 0xd, 0xc and 0xe, so replacing the view model recomputes the
            // alias, the listener and the id.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for alias and 1 for id; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAlias((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAlias(androidx.databinding.ObservableField<java.lang.String> ViewmodelAlias, int fieldId) {
        // ObservableField.set reports field id 0 to its callbacks; returning true tells the caller
        // to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelId(androidx.databinding.ObservableField<java.lang.String> ViewmodelId, int fieldId) {
        // Same rule as for alias, but it sets bit 0x2 so only the id text is pushed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock means an edit that lands during this
            // pass sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelAliasGet = null;
        be.cymevel.appsupporter.features.cashless.CashlessNewViewModel viewmodel = mViewmodel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAlias = null;
        java.lang.String viewmodelAliasGet = null;
        java.lang.String viewmodelIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelId = null;
        android.view.View.OnClickListener viewmodelOnCreateCardAndroidViewViewOnClickListener = null;

        // Nothing is read from the view model unless some bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8 combined. After setViewmodel, 0x4 & 0xd is 0x4, so the
                // alias is re-read; an id edit sets only 0x2, and 0x2 & 0xd is 0, so the alias is
                // left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.alias
                            viewmodelAlias = viewmodel.alias;
                        }
                        // Slot 0 is re-pointed at the current view model's alias, or cleared when
                        // it is null, so changes to a replaced view model's field no longer dirty
                        // this binding.
                        updateRegistration(0, viewmodelAlias);


                        if (viewmodelAlias != null) {
                            // read viewmodel.alias.get()
                            viewmodelAliasGet = viewmodelAlias.get();
                        }
                }
                // 0xc is 0x4 and 0x8: the listener depends only on which view model is bound, not
                // on the field contents.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel::onCreateCard
                            viewmodelOnCreateCardAndroidViewViewOnClickListener = (((mViewmodelOnCreateCardAndroidViewViewOnClickListener == null) ? (mViewmodelOnCreateCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnCreateCardAndroidViewViewOnClickListener).setValue(viewmodel));
                        }
                }
                // 0xe is 0x2, 0x4 and 0x8, the id counterpart of 0xd.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.id
                            viewmodelId = viewmodel.id;
                        }
                        // Slot 1 is re-pointed at the current view model's id, or cleared when it
                        // is null.
                        updateRegistration(1, viewmodelId);


                        if (viewmodelId != null) {
                            // read viewmodel.id.get()
                            viewmodelIdGet = viewmodelId.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or field leaves this null, and the null is passed on to setText.
            androidxDatabindingViewDataBindingSafeUnboxViewmodelAliasGet = viewmodelAliasGet;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxViewmodelIdGet = viewmodelIdGet;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model leaves the listener null, which removes the button's listener.
            this.cashlessNewFragmentAdd.setOnClickListener(viewmodelOnCreateCardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewmodelAliasGet);
        }
        // Watchers are attached only on a full pass; swapping the view model does not need new
        // watchers because they read mViewmodel each time the text changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Placed after the watcher setup, like the alias text, so the first full pass attaches
            // the watchers before either field's text is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewmodelIdGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private be.cymevel.appsupporter.features.cashless.CashlessNewViewModel value;
        public OnClickListenerImpl setValue(be.cymevel.appsupporter.features.cashless.CashlessNewViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener; otherwise
            // the single instance is re-pointed and reused.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this instance is installed, because setValue returns
            // this only for a non-null value.
            this.value.onCreateCard(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.alias
        flag 1 (0x2L): viewmodel.id
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
