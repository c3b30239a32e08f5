/*
 * Gives typed access to the main screen's views. The data binding library's mapBindings finds them
 * once, using the id-to-slot table, and the binding also stores the MainActivity variable. Binding
 * does nothing here: setActivity only stores the reference, nothing is observed and
 * hasPendingBindings always reports false, so assigning the activity never changes a view.
 * Instances come from inflate, which has DataBindingUtil build the binding for activity_main.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.ui.activity.MainActivity;

/**
 * Binding of layout/activity_main: the nav host container, the bottom navigation and the chat
 * bubble, with the activity as its variable.
 */
public class ActivityMainBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root (main_layout).
    sViewsWithIds = new SparseIntArray();
    // Each number is an index into the array that mapBindings returns, and the constructor casts
    // that slot to one view type, so a slot and its cast must match.
    sViewsWithIds.put(R.id.nav_host_fragment, 1);
    sViewsWithIds.put(R.id.bottom_navigation, 2);
    sViewsWithIds.put(R.id.chat_bubble, 3);
    sViewsWithIds.put(R.id.chat_bubble_message, 4);
  }

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout chatBubble;

  @NonNull
  public final TextView chatBubbleMessage;

  @Bindable
  protected MainActivity mActivity;

  public ActivityMainBinding(View root, DataBindingComponent bindingComponent) {
    // The array holds 5 slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mainLayout = (CoordinatorLayout) bindings[0];
    // The root's plain tag is cleared before setRootTag attaches this binding to the root.
    this.mainLayout.setTag(null);
    this.navHostFragment = (FrameLayout) bindings[1];
    this.bottomNavigation = (BottomNavigationView) bindings[2];
    this.chatBubble = (LinearLayout) bindings[3];
    this.chatBubbleMessage = (TextView) bindings[4];
    setRootTag(root);
  }

  public void setActivity(@Nullable MainActivity activity) {
    // No rebind is requested, so setting the activity has no effect on the views.
    this.mActivity = activity;
  }

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the activity id is accepted; any other id returns false so the caller knows the
    // variable is not part of this layout.
    if (BR.activity == variableId) {
      setActivity((MainActivity) variable);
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

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() itself, for example as
    // the content view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
  }
}
