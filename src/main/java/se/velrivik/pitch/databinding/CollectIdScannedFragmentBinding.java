/*
 * Holds the views of the screen for a scanned item: text views for the product model and serial
 * number, a tab strip and a history list. The constructor gives the list a LinearLayoutManager.
 * showItem writes the item's texts directly, outside the binding cycle, so nothing here is ever
 * pending. Nothing in this class fills the tabs or sets the list's adapter.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.model.entities.response.collectid.CollectId;

/** Binding of layout/collect_id_scanned_fragment: the scanned item's product and serial number, its tabs and its product's history. */
public class CollectIdScannedFragmentBinding extends ViewDataBinding {
  /**
   * Slots 1 to 4 fit within the 5 passed to mapBindings, with slot 0 left to the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collect_id_model, 1);
    sViewsWithIds.put(R.id.collect_id_serial, 2);
    sViewsWithIds.put(R.id.collect_id_tabs, 3);
    sViewsWithIds.put(R.id.collect_id_history, 4);
  }

  @NonNull public final TextView collectIdModel;
  @NonNull public final TextView collectIdSerial;
  @NonNull public final TabLayout collectIdTabs;
  @NonNull public final RecyclerView collectIdHistory;

  public CollectIdScannedFragmentBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CollectIdScannedFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.collectIdModel = (TextView) bindings[1];
    this.collectIdSerial = (TextView) bindings[2];
    this.collectIdTabs = (TabLayout) bindings[3];
    this.collectIdHistory = (RecyclerView) bindings[4];
    // The one-argument LinearLayoutManager lays items out vertically and not reversed.
    collectIdHistory.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
  }

  public void showItem(CollectId item) {
    // item must not be null, nor may getProduct() return null, or a NullPointerException is
    // thrown.
    collectIdModel.setText(item.getProduct().getModel());
    collectIdSerial.setText(item.getSerialNumber());
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
