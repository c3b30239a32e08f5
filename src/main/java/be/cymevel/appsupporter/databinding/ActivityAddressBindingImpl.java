/*
 * Keeps an address form's views and a PostcardFormViewModel in two-way sync. Nine text fields show
 * the model's name and address values, seven of them also show an error, and the validate button
 * gets its click listener from the model. Model property changes arrive through onFieldChange,
 * which sets one bit per property in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose bits are set. Text the user types flows
 * back through one InverseBindingListener per field, attached as a text watcher on a full
 * invalidate, which calls the matching model setter.
 */
package be.cymevel.appsupporter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;

/**
 * Extends ActivityAddressBinding, which owns the public buttonValidate and textInputEditText3
 * views and the mViewModel field read here; this class adds the private field views, the watchers
 * and the dirty-flag rebinding.
 */
public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; these views
        // carry an id but no binding expression and take slots 11 to 31, leaving 0 to 10 for the
        // bound views. For example R.id.editTextZipCode lands in bindings[31], which the
        // constructor passes to the superclass as a TextInputLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline7, 11);
        sViewsWithIds.put(R.id.guideline18, 12);
        sViewsWithIds.put(R.id.guideline8, 13);
        sViewsWithIds.put(R.id.guideline19, 14);
        sViewsWithIds.put(R.id.guideline9, 15);
        sViewsWithIds.put(R.id.guideline10, 16);
        sViewsWithIds.put(R.id.guideline15, 17);
        sViewsWithIds.put(R.id.guideline17, 18);
        sViewsWithIds.put(R.id.guideline11, 19);
        sViewsWithIds.put(R.id.guideline12, 20);
        sViewsWithIds.put(R.id.guideline13, 21);
        sViewsWithIds.put(R.id.guideline16, 22);
        sViewsWithIds.put(R.id.guideline14, 23);
        sViewsWithIds.put(R.id.editTextLastName, 24);
        sViewsWithIds.put(R.id.editTextAdditional, 25);
        sViewsWithIds.put(R.id.editTextCountry, 26);
        sViewsWithIds.put(R.id.editTextStreet, 27);
        sViewsWithIds.put(R.id.editTextNumber, 28);
        sViewsWithIds.put(R.id.editTextBox, 29);
        sViewsWithIds.put(R.id.editTextCity, 30);
        sViewsWithIds.put(R.id.editTextZipCode, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Zip code field in slot 10: filled from zipCode and zipCodeError, and its typed text goes
     * back through mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    /**
     * Slot 3, bound to lastName and lastNameError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Slot 4, bound to additional only; it has no error binding.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Slot 5 is an AutoCompleteTextView rather than a TextInputEditText, bound to country and
     * countryError; the TextViewBindingAdapter calls accept it because it is a TextView.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView5;
    /**
     * Slot 6, bound to street and streetError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Slot 7, bound to number and numberError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Slot 8, bound to box only; it has no error binding.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Slot 9, bound to city and cityError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches under flag 17, after each
        // change to the zip code field, and copies the field's current text into the model.
        @Override
        public void onChange() {
            // Inverse of mViewModel.zipCode
            //         is mViewModel.setZipCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelZipCodeJavaLangObjectNull = false;
            // mViewModel
            be.cymevel.appsupporter.features.pix.PostcardFormViewModel mViewModel = ActivityAddressBindingImpl.this.mViewModel;

            // With no view model set, the typed text is kept only in the view; a later
            // setViewModel raises flag 0 and the model's zipCode overwrites it.
            mViewModelZipCodeJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelZipCodeJavaLangObjectNull) {
                // If this setter notifies zipCode, onChangeViewModel sets flag 16 and
                // executeBindings writes the same text back; TextViewBindingAdapter.setText leaves
                // the view alone when the text is unchanged, which stops that round trip from
                // looping.
                mViewModel.setZipCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Watcher for slot 3; like the zip code listener, it drops the edit when mViewModel is null.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.lastName
            //         is mViewModel.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelLastNameJavaLangObjectNull = false;
            // mViewModel
            be.cymevel.appsupporter.features.pix.PostcardFormViewModel mViewModel = ActivityAddressBindingImpl.this.mViewModel;

            mViewModelLastNameJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelLastNameJavaLangObjectNull) {
                mViewModel.setLastName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Watcher for slot 4; the additional line has no error binding, so only its text is synced.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.additional
            //         is mViewModel.setAdditional((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mViewModel
            be.cymevel.appsupporter.features.pix.PostcardFormViewModel mViewModel = ActivityAddressBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelAdditionalJavaLangObjectNull = false;

            mViewModelAdditionalJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelAdditionalJavaLangObjectNull) {
                mViewModel.setAdditional(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Watcher for slot 5, the AutoCompleteTextView; getTextString reads it like the other fields,
     * so any change to its text reaches setCountry the same way.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.country
            //         is mViewModel.setCountry((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelCountryJavaLangObjectNull = false;
            // mViewModel
            be.cymevel.appsupporter.features.pix.PostcardFormViewModel mViewModel = ActivityAddressBindingImpl.this.mViewModel;

            mViewModelCountryJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelCountryJavaLangObjectNull) {
                mViewModel.setCountry(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Watcher for slot 6, feeding setStreet.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.street
            //         is mViewModel.setStreet((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelStreetJavaLangObjectNull = false;
            // mViewModel
            be.cymevel.appsupporter.features.pix.PostcardFormViewModel mViewModel = ActivityAddressBindingImpl.this.mViewModel;

            mViewModelStreetJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelStreetJavaLangObjectNull) {
                mViewModel.setStreet(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Watcher for slot 7, feeding setNumber.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.number
            //         is mViewModel.setNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // mViewModel
            be.cymevel.appsupporter.features.pix.PostcardFormViewModel mViewModel = ActivityAddressBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelNumberJavaLangObjectNull = false;

            mViewModelNumberJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelNumberJavaLangObjectNull) {
                mViewModel.setNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Watcher for slot 8, feeding setBox; box has no error binding.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.box
            //         is mViewModel.setBox((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // mViewModel
            be.cymevel.appsupporter.features.pix.PostcardFormViewModel mViewModel = ActivityAddressBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelBoxJavaLangObjectNull = false;

            mViewModelBoxJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelBoxJavaLangObjectNull) {
                mViewModel.setBox(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Watcher for slot 9, feeding setCity.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.city
            //         is mViewModel.setCity((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelCityJavaLangObjectNull = false;
            // mViewModel
            be.cymevel.appsupporter.features.pix.PostcardFormViewModel mViewModel = ActivityAddressBindingImpl.this.mViewModel;

            mViewModelCityJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelCityJavaLangObjectNull) {
                mViewModel.setCity(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Watcher for the first name field, which lives in the superclass as textInputEditText3 (slot
     * 2) rather than in an mboundView field.
     */
    private InverseBindingListener textInputEditText3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.firstName
            //         is mViewModel.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditText3);
            // localize variables for thread safety
            // mViewModel
            be.cymevel.appsupporter.features.pix.PostcardFormViewModel mViewModel = ActivityAddressBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelFirstNameJavaLangObjectNull = false;

            mViewModelFirstNameJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelFirstNameJavaLangObjectNull) {
                mViewModel.setFirstName(((java.lang.String) callbackArg_0));
            }
        }
    };
    // Constructor

    private ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1 matches the single observable this binding tracks, the view
        // model registered under local id 0 in setViewModel. Slot 1 is the validate button and
        // slot 2 the first name field; the TextInputLayouts and Guidelines come from slots 11 to
        // 31 set up in sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                );
        // Each bound view's tag is cleared once the view is stored in a field, since mapBindings
        // needed it only to find the view.
        this.buttonValidate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.AutoCompleteTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.textInputEditText3.setTag(null);
        // Attaches this binding to the root view so that a later bind or getBinding on that view
        // can find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings reads every model value and
        // installs the text watchers.
        invalidateAll();
    }

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, one slot for each index 0 to 31 used by the
        // constructor and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. That is harmless
                // because flag 17 appears in every mask in executeBindings and refreshes every
                // view on its own. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // pass lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones starting value, until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this class also passes to notifyPropertyChanged for the viewModel variable.
        // Any other id returns false, so the caller learns the variable does not belong to this
        // layout.
        if (21 == variableId) {
            setViewModel((be.cymevel.appsupporter.features.pix.PostcardFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.cymevel.appsupporter.features.pix.PostcardFormViewModel ViewModel) {
        // Registers the new model as local field 0 and stops listening to the model set before, so
        // property changes come back through onFieldChange; a null model leaves nothing
        // registered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 appears in every mask in executeBindings, so a new model, or a null one,
            // refreshes every field, every error and the click listener.
            mDirtyFlags |= 0x1L;
        }
        // viewModel
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so every other id falls through to
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((be.cymevel.appsupporter.features.pix.PostcardFormViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(be.cymevel.appsupporter.features.pix.PostcardFormViewModel ViewModel, int fieldId) {
        // Each branch sets the one flag listed for that property in the flag mapping below, then
        // returns true so the base class schedules a rebind. Field id 0 means the whole object
        // changed and sets flag 0, which re-reads everything. A single property such as zipCode
        // (id 23) sets only 0x10000, which matches only the 0x30001 mask, so just the zip code
        // text is rewritten.
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) { // firstNameError
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) { // firstName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) { // lastNameError
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) { // lastName
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) { // additional
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) { // countryError
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) { // country
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 20) { // streetError
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 19) { // street
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 16) { // numberError
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 15) { // number
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 3) { // box
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 7) { // cityError
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 6) { // city
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 24) { // zipCodeError
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 23) { // zipCode
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Property ids without a branch set no flag and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the same lock the setters use, so a change that arrives
        // during this pass sets a fresh bit for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null, so with no view model each field gets null text and a null
        // error, and the button gets a null click listener.
        java.lang.String viewModelZipCodeError = null;
        java.lang.String viewModelZipCode = null;
        java.lang.String viewModelCountryError = null;
        java.lang.String viewModelStreetError = null;
        java.lang.String viewModelNumberError = null;
        android.view.View.OnClickListener viewModelValidateAndroidViewViewOnClickListener = null;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelCountry = null;
        java.lang.String viewModelFirstNameError = null;
        java.lang.String viewModelCityError = null;
        java.lang.String viewModelAdditional = null;
        java.lang.String viewModelBox = null;
        java.lang.String viewModelStreet = null;
        // Read once, so the whole pass works on one model even if mViewModel is replaced while it
        // runs.
        be.cymevel.appsupporter.features.pix.PostcardFormViewModel viewModel = mViewModel;
        java.lang.String viewModelLastNameError = null;

        // 0x3ffff covers flags 0 to 17, so all reads are skipped when nothing is dirty; each inner
        // test reads a value only when the view it feeds will be written below under the same
        // mask.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x28001 is 0x8000 (flag 15, zipCodeError) + 0x1 (flag 0, viewModel) + 0x20000 (flag
            // 17, full invalidate). Every mask below has this shape: the property's own bit plus
            // 0x20001.
            if ((dirtyFlags & 0x28001L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.zipCodeError
                        viewModelZipCodeError = viewModel.getZipCodeError();
                    }
            }
            if ((dirtyFlags & 0x30001L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
            }
            if ((dirtyFlags & 0x20041L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.countryError
                        viewModelCountryError = viewModel.getCountryError();
                    }
            }
            if ((dirtyFlags & 0x20101L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.streetError
                        viewModelStreetError = viewModel.getStreetError();
                    }
            }
            if ((dirtyFlags & 0x20401L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.numberError
                        viewModelNumberError = viewModel.getNumberError();
                    }
            }
            // Mask 0x20001 has no property bit, so the listener from onValidate() is fetched only
            // when the model is replaced or everything is invalidated, never when a single
            // property changes.
            if ((dirtyFlags & 0x20001L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.onValidate()
                        viewModelValidateAndroidViewViewOnClickListener = viewModel.onValidate();
                    }
            }
            if ((dirtyFlags & 0x20801L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.getNumber();
                    }
            }
            // 0x20005 is the first name bit 0x4 plus 0x20001; the first name error further down
            // uses 0x20003, with bit 0x2.
            if ((dirtyFlags & 0x20005L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x20009L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
            }
            if ((dirtyFlags & 0x20011L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
            }
            if ((dirtyFlags & 0x24001L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
            }
            if ((dirtyFlags & 0x22001L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.cityError
                        viewModelCityError = viewModel.getCityError();
                    }
            }
            if ((dirtyFlags & 0x20021L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.additional
                        viewModelAdditional = viewModel.getAdditional();
                    }
            }
            if ((dirtyFlags & 0x20081L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
            }
            if ((dirtyFlags & 0x20003L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
            }
            if ((dirtyFlags & 0x21001L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.box
                        viewModelBox = viewModel.getBox();
                    }
            }
            if ((dirtyFlags & 0x20201L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.street
                        viewModelStreet = viewModel.getStreet();
                    }
            }
        }
        // The writes use the same masks as the reads above, so each view is written only in a pass
        // that just read its value.
        if ((dirtyFlags & 0x20001L) != 0) {

            this.buttonValidate.setOnClickListener(viewModelValidateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            // Errors go through PostcardFormViewModel.setErrorMessage, a static method called with
            // the field view and the error string, which may be null.
            be.cymevel.appsupporter.features.pix.PostcardFormViewModel.setErrorMessage(this.mboundView10, viewModelZipCodeError);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Only the zipCode bit, a new model or a full invalidate rewrites this text, so a
            // change to zipCodeError alone leaves what the user typed untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelZipCode);
        }
        // Watchers are attached only under flag 17, which only invalidateAll sets, so
        // invalidateAll is the one path that installs them; the constructor's call covers the
        // first pass.
        if ((dirtyFlags & 0x20000L) != 0) {

            // The three ordinary callbacks are null, so the watcher's only job is to call the
            // field's InverseBindingListener when its text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditText3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            be.cymevel.appsupporter.features.pix.PostcardFormViewModel.setErrorMessage(this.mboundView3, viewModelLastNameError);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLastName);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAdditional);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            be.cymevel.appsupporter.features.pix.PostcardFormViewModel.setErrorMessage(this.mboundView5, viewModelCountryError);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCountry);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            be.cymevel.appsupporter.features.pix.PostcardFormViewModel.setErrorMessage(this.mboundView6, viewModelStreetError);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStreet);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            be.cymevel.appsupporter.features.pix.PostcardFormViewModel.setErrorMessage(this.mboundView7, viewModelNumberError);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNumber);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBox);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            be.cymevel.appsupporter.features.pix.PostcardFormViewModel.setErrorMessage(this.mboundView9, viewModelCityError);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCity);
        }
        if ((dirtyFlags & 0x20003L) != 0) {

            be.cymevel.appsupporter.features.pix.PostcardFormViewModel.setErrorMessage(this.textInputEditText3, viewModelFirstNameError);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditText3, viewModelFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.firstNameError
        flag 2 (0x4L): viewModel.firstName
        flag 3 (0x8L): viewModel.lastNameError
        flag 4 (0x10L): viewModel.lastName
        flag 5 (0x20L): viewModel.additional
        flag 6 (0x40L): viewModel.countryError
        flag 7 (0x80L): viewModel.country
        flag 8 (0x100L): viewModel.streetError
        flag 9 (0x200L): viewModel.street
        flag 10 (0x400L): viewModel.numberError
        flag 11 (0x800L): viewModel.number
        flag 12 (0x1000L): viewModel.box
        flag 13 (0x2000L): viewModel.cityError
        flag 14 (0x4000L): viewModel.city
        flag 15 (0x8000L): viewModel.zipCodeError
        flag 16 (0x10000L): viewModel.zipCode
        flag 17 (0x20000L): null
    flag mapping end*/
}
