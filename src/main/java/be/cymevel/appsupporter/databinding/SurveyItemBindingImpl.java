/*
 * Concrete binding for survey_item that collects the root LinearLayout and thirteen id-bearing
 * views with mapBindings, then hands them to the abstract parent. It declares no bindable
 * variables and observes no fields, so its binding work reduces to a single dirty flag.
 * invalidateAll sets that flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. Every read and write of the flag is
 * synchronized on the instance.
 */
package be.cymevel.appsupporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.cymevel.appsupporter.R;

public class SurveyItemBindingImpl extends SurveyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, which has no
        // entry here, so 13 ids plus the root give the 14 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.survey_switcher, 1);
        sViewsWithIds.put(R.id.survey, 2);
        sViewsWithIds.put(R.id.answers_layout, 3);
        sViewsWithIds.put(R.id.survey_loader, 4);
        sViewsWithIds.put(R.id.survey_stats_question, 5);
        sViewsWithIds.put(R.id.positive_layout, 6);
        sViewsWithIds.put(R.id.survey_stats_positive_percent, 7);
        sViewsWithIds.put(R.id.survey_stats_positive_content, 8);
        sViewsWithIds.put(R.id.survey_stats_circular_progress, 9);
        sViewsWithIds.put(R.id.survey_stats_icon, 10);
        sViewsWithIds.put(R.id.negative_layout, 11);
        sViewsWithIds.put(R.id.survey_stats_negative_percent, 12);
        sViewsWithIds.put(R.id.survey_stats_negative_content, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SurveyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an Object[14] using those slots. For
        // example, the view with R.id.survey_loader ends up in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SurveyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the parent's parameter
        // order, not slot order: answersLayout comes first but is slot 3, while survey is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (be.cymevel.common.views.CircularProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (be.cymevel.common.views.CountingTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (be.cymevel.common.views.CountingTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, which is what a later bind call on
        // that view relies on.
        setRootTag(root);
        // Sets bit 0 of the dirty flag and requests a rebind, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variables are declared for this layout, so nothing is stored, and true is returned for
     * any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * No observables are registered, so a field change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
