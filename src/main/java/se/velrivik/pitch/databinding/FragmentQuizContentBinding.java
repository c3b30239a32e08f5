/*
 * Exposes the three views of the quiz play screen: a stories-style progress view, a chronometer
 * and a ViewPager2. Nothing is bound to them; callers drive all three directly through the public
 * fields.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import be.cymevel.appsupporter.R;
import jp.shts.android.storiesprogressview.StoriesProgressView;

/** Binding of layout/fragment_quiz_content: the quiz being played: a bar per question, the time played and a page per question. */
public class FragmentQuizContentBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array, leaving slot 0 for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stories_view, 1);
    sViewsWithIds.put(R.id.timer_view, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  @NonNull
  public final StoriesProgressView storiesView;

  @NonNull
  public final Chronometer timerView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentQuizContentBinding(View root, DataBindingComponent bindingComponent) {
    // The count of 4 is the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentQuizContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root LinearLayout in slot 0 has its tag cleared, then setRootTag puts this binding on it
    // so it can be fetched from the view. The casts throw if the view types in the layout change.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.storiesView = (StoriesProgressView) bindings[1];
    this.timerView = (Chronometer) bindings[2];
    this.viewPager = (ViewPager2) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
