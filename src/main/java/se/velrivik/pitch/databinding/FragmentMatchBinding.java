/*
 * Maps the match layout's views into typed fields, including a nested scoreboard binding, for the
 * match screen to drive. The only variable taken is the fragment id, whose value goes to the
 * comment input as its comment handler, and everything else is set through the fields. Rebinding
 * is delegated to the nested scoreboard: executeBindings runs the scoreboard's pending bindings,
 * and pending work is reported from it alone.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.comment.CommentHandler;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout/fragment_match: the match header (status, score board, details) that fades as the app bar collapses, the toolbar with its menu and the pages' tabs; under them the banners, the page's list and the line-ups; the comment input, which writes to the screen. */
public class FragmentMatchBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.header_background, 3);
    sViewsWithIds.put(R.id.header_start, 4);
    sViewsWithIds.put(R.id.header_end, 5);
    sViewsWithIds.put(R.id.match_status, 6);
    sViewsWithIds.put(R.id.score_layout, 7);
    sViewsWithIds.put(R.id.scoreboard, 8);
    sViewsWithIds.put(R.id.header_spacer, 9);
    sViewsWithIds.put(R.id.match_info, 10);
    sViewsWithIds.put(R.id.match_details, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.tab_layout, 13);
    sViewsWithIds.put(R.id.banner_list, 14);
    sViewsWithIds.put(R.id.match_list, 15);
    sViewsWithIds.put(R.id.lineup_list, 16);
    // Seventeen ids fill slots 1 to 17 in the order the private constructor reads them. Slot 8
    // holds the view the scoreboard binding is made from.
    sViewsWithIds.put(R.id.send_comment_view, 17);
  }

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final View headerStart;

  @NonNull
  public final View headerEnd;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final MatchResultBinding scoreboard;

  @NonNull
  public final View headerSpacer;

  @NonNull
  public final TextView matchInfo;

  @NonNull
  public final TextView matchDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final RecyclerView lineupList;

  @NonNull
  public final SendCommentView sendCommentView;

  public FragmentMatchBinding(View root, DataBindingComponent bindingComponent) {
    // Eighteen is the array size: the root at index 0 plus the seventeen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private FragmentMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.appBarLayout = (AppBarLayout) bindings[1];
    this.headerLayout = (FrameLayout) bindings[2];
    this.headerBackground = (View) bindings[3];
    this.headerStart = (View) bindings[4];
    this.headerEnd = (View) bindings[5];
    this.matchStatus = (TextView) bindings[6];
    this.scoreLayout = (LinearLayout) bindings[7];
    // DataBindingUtil.bind returns the binding for that view, creating one for its layout if none
    // exists yet. This binding then forwards execution to it.
    this.scoreboard = DataBindingUtil.bind((View) bindings[8]);
    this.headerSpacer = (View) bindings[9];
    this.matchInfo = (TextView) bindings[10];
    this.matchDetails = (TextView) bindings[11];
    this.toolbar = (Toolbar) bindings[12];
    this.tabLayout = (TabLayout) bindings[13];
    this.bannerList = (RecyclerView) bindings[14];
    this.matchList = (RecyclerView) bindings[15];
    this.lineupList = (RecyclerView) bindings[16];
    this.sendCommentView = (SendCommentView) bindings[17];
    // The root's layout tag is cleared at the start of the constructor, so this call can mark the
    // root with this binding.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The value is cast to CommentHandler, so anything given for this id must implement it or a
    // ClassCastException is thrown. A null value passes the cast.
    if (BR.fragment == variableId) {
      // The comment input writes to the screen
      sendCommentView.setHandler$appsupporter((CommentHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // executeBindingsOn runs the child binding's pending work, so changes made on the scoreboard
    // show when this binding executes.
    executeBindingsOn(scoreboard);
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
    // This is true exactly when the scoreboard has pending work, since this binding has no state
    // of its own to update.
    return scoreboard.hasPendingBindings();
  }
}
