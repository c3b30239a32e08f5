/*
 * Binds the fixtures and results layout, whose root is a SwipeRefreshLayout wrapping the fixtures
 * list, and holds the FixturesResultsFragment it is bound to. mapBindings fills two slots: the
 * root at 0 and the list at 1 from the id table. setFragment stores the fragment and requests a
 * rebind, but executeBindings is empty, so the rebind changes no view.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.ui.fragment.team.FixturesResultsFragment;

/** Binding of layout/fragment_fixtures_results: the pull to refresh over the list of fixtures and results. */
public class FragmentFixturesResultsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list needs an id entry; the refresh wrapper is the root, which the constructor
    // reads from slot 0.
    sViewsWithIds.put(R.id.fixtures_list, 1);
  }

  @NonNull
  public final SwipeRefreshLayout fixturesRefresh;

  @NonNull
  public final RecyclerView fixturesList;

  @Nullable
  protected FixturesResultsFragment mFragment;

  public FragmentFixturesResultsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentFixturesResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.fixturesRefresh = (SwipeRefreshLayout) bindings[0];
    // Clears the tag the root carried for layout mapping; the field and the root are the same view
    // here.
    this.fixturesRefresh.setTag(null);
    this.fixturesList = (RecyclerView) bindings[1];
    setRootTag(root);
  }

  public void setFragment(@Nullable FixturesResultsFragment fragment) {
    this.mFragment = fragment;
    // Schedules a rebind pass, which does no view work while executeBindings is empty.
    requestRebind();
  }

  @Nullable
  public FixturesResultsFragment getFragment() {
    return mFragment;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment == variableId) {
      setFragment((FixturesResultsFragment) variable);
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
