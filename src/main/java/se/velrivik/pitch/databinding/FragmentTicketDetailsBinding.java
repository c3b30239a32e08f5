/*
 * Shows a list of ticket models as swipeable pages in a ViewPager2 and holds a text view for a
 * page indicator. The first showPages call builds the adapter from the page's item binding and
 * registers the page-change callback. Every call then submits the tickets and, once the list is
 * in, jumps to the requested page and reports the current page to the callback.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import be.cymevel.appsupporter.R;
import pager.PageChangeCallback;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder;
import se.velrivik.pitch.itembinding.ItemBinding;
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel;

/** Binding of layout/fragment_ticket_details: the tickets as pages (layout_ticket_full), and "page/pages" above them. */
public class FragmentTicketDetailsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_indicator, 1);
    sViewsWithIds.put(R.id.ticket_pager, 2);
  }

  @NonNull public final TextView pageIndicator;
  @NonNull public final ViewPager2 ticketPager;

  /**
   * Null until the first showPages call; from then on, the same adapter serves every later list.
   */
  @Nullable private ConcatAdapter pages;

  public FragmentTicketDetailsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentTicketDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.pageIndicator = (TextView) bindings[1];
    this.ticketPager = (ViewPager2) bindings[2];
    setRootTag(root);
  }

  /** Shows [tickets] as pages of [page], the one at [index] first (when it is one of them). */
  public void showPages(ItemBinding<TicketDetailUiModel> page, List<TicketDetailUiModel> tickets, PageChangeCallback callback, int index) {
    // Later calls skip this block, so their page binding and callback are not used; only their
    // tickets and index take effect.
    if (pages == null) {
      ConcatAdapterBuilder builder = new ConcatAdapterBuilder();
      builder.add(page);
      // The lifecycle owner is read once, at the first call; setting it later does not reach the
      // adapter.
      builder.setLifecycleOwner(getLifecycleOwner());
      pages = new ConcatAdapter(builder);
      ticketPager.setAdapter(pages);
      ticketPager.registerOnPageChangeCallback(callback);
    }
    // A fresh list is built on each call, so the caller's own list object is not handed to the
    // adapter.
    pages.submitList(new ArrayList<Object>(tickets), () -> {
      // An out-of-range index leaves the pager where it is. With 3 tickets, index 3 or -1 moves
      // nothing, while index 2 jumps to the last page without animation.
      if (index >= 0 && index < tickets.size()) ticketPager.setCurrentItem(index, false);
      // Called directly so the callback hears the page even when no scroll happened, as with index
      // 0 on a first load.
      callback.onPageChanged(ticketPager.getCurrentItem());
    });
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
