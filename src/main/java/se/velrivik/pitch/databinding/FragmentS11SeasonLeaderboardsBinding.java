/*
 * Binds the season leaderboard list to its fragment. Setting the fragment builds a combined
 * adapter from the fragment's header adapter and a participant row adapter, and gives the list a
 * LinearLayoutManager. It also reports the visible position range to the fragment on every scroll.
 * Two observers, one on the user's rank and one on the participants, each resubmit the full item
 * list. All of this work happens in setFragment; executeBindings does nothing.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import be.cymevel.appsupporter.R;
import java.util.ArrayList;
import java.util.List;
import scroll.VisibleRange;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder;
import se.velrivik.pitch.itembinding.ItemBindingBuilder;
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11Participant;
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.Starting11SeasonLeaderboardsFragment;

/**
 * Binding of layout/fragment_s11_season_leaderboards: the season's leaderboard, headed by the user's own rank (the
 * fragment's header adapter), its participants best first; scrolling tells the fragment which ranks are in view.
 */
public class FragmentS11SeasonLeaderboardsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leaderboard, 1);
  }

  @NonNull public final RecyclerView leaderboard;
  /**
   * This field is kept only so getFragment can return it; the adapter, listener and observers
   * capture the fragment parameter directly.
   */
  @Nullable private Starting11SeasonLeaderboardsFragment mFragment;

  public FragmentS11SeasonLeaderboardsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentS11SeasonLeaderboardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((FrameLayout) bindings[0]).setTag(null);
    this.leaderboard = (RecyclerView) bindings[1];
    setRootTag(root);
  }

  @Nullable
  public Starting11SeasonLeaderboardsFragment getFragment() {
    return mFragment;
  }

  public void setFragment(@Nullable Starting11SeasonLeaderboardsFragment fragment) {
    mFragment = fragment;
    // A null fragment only clears the field, and whatever an earlier call installed stays on the
    // list. Each non-null call adds its own scroll listener and observers alongside any earlier
    // ones.
    if (fragment == null) return;
    // The observers are tied to the fragment's view lifecycle, so they stop when its view is
    // destroyed. getViewLifecycleOwner throws if the fragment has no view yet.
    LifecycleOwner owner = fragment.getViewLifecycleOwner();
    ConcatAdapterBuilder builder = new ConcatAdapterBuilder();
    builder.add(fragment.getHeaderAdapter());
    // Participant rows are built from item_s11_leaderboard_participant for Starting11Participant
    // items, with BR.item as the item variable id.
    builder.add(new ItemBindingBuilder<>(R.layout.item_s11_leaderboard_participant, Starting11Participant.class)
        .setItemVariableId(BR.item).build());
    builder.setLifecycleOwner(owner);
    ConcatAdapter adapter = new ConcatAdapter(builder);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getRoot().getContext());
    leaderboard.setLayoutManager(layoutManager);
    leaderboard.setAdapter(adapter);
    leaderboard.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Positions come from the layout manager; with an empty list both are -1
        // (RecyclerView.NO_POSITION). For example, rows 0 to 7 in view give VisibleRange(0, 7).
        fragment.getRankChangeListener().invoke(new VisibleRange(
            layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()));
      }
    });
    // The list is rebuilt from the current values of both sources, not just the one that changed.
    // With a known rank and 20 participants it submits 21 items, rank first; with no rank yet it
    // submits only the 20.
    Runnable submit = () -> {
      List<Object> items = new ArrayList<>();
      if (fragment.getLeaguesViewModel().getUserRank().getValue() != null) items.add(fragment.getLeaguesViewModel().getUserRank().getValue());
      List<Starting11Participant> participants = fragment.getRankViewModel().getParticipants().getValue();
      if (participants != null) items.addAll(participants);
      adapter.submitList(items);
    };
    fragment.getLeaguesViewModel().getUserRank().observe(owner, rank -> submit.run());
    fragment.getRankViewModel().getParticipants().observe(owner, list -> submit.run());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment != variableId) return false;
    setFragment((Starting11SeasonLeaderboardsFragment) variable);
    return true;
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
