/*
 * Binds the feed layout: an app bar with its title, a swipe-to-refresh wrapper around the list, an
 * empty-state text and a progress bar, all under a CoordinatorLayout root. mapBindings fills seven
 * slots from the id table, root at 0, and the private constructor casts slots 1 to 6 and clears
 * the root's mapping tag. The fragment variable is only stored: setFragment, called directly or
 * through setVariable, keeps the reference, and with executeBindings empty, nothing here reads it
 * beyond getFragment.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.ui.fragment.FeedFragment;

/** Binding of layout/fragment_feed: the header, the refreshable list of the feed, its empty text and progress. */
public class FragmentFeedBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feed_header, 1);
    sViewsWithIds.put(R.id.feed_title, 2);
    sViewsWithIds.put(R.id.feed_refresh, 3);
    sViewsWithIds.put(R.id.feed_list, 4);
    sViewsWithIds.put(R.id.feed_empty, 5);
    // The progress bar holds the highest index, 6, so the constructor asks for seven slots.
    sViewsWithIds.put(R.id.progress, 6);
  }

  @NonNull
  public final AppBarLayout feedHeader;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final SwipeRefreshLayout feedRefresh;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final TextView feedEmpty;

  @NonNull
  public final ProgressBar progress;

  /**
   * Set by setFragment and returned by getFragment; changing it schedules no rebind.
   */
  @Bindable
  protected FeedFragment mFragment;

  public FragmentFeedBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.feedHeader = (AppBarLayout) bindings[1];
    this.feedTitle = (TextView) bindings[2];
    this.feedRefresh = (SwipeRefreshLayout) bindings[3];
    this.feedList = (RecyclerView) bindings[4];
    this.feedEmpty = (TextView) bindings[5];
    this.progress = (ProgressBar) bindings[6];
    setRootTag(root);
  }

  public void setFragment(@Nullable FeedFragment fragment) {
    this.mFragment = fragment;
  }

  @Nullable
  public FeedFragment getFragment() {
    return mFragment;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Matches only the fragment variable id; a value of another type under that id makes the cast
    // throw ClassCastException, and any other id returns false.
    if (BR.fragment == variableId) {
      setFragment((FeedFragment) variable);
      return true;
    }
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
