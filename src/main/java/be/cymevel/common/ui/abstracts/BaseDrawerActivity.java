/*
 * Builds and runs a navigation drawer for an activity from a list of menu items and a
 * DrawerAttributes style bundle. setupNavDrawer must run once the layout with the drawer views
 * exists. It wires the DrawerLayout, inflates one view per item through createNavDrawerItems and
 * makeNavDrawerItem, and records each view by id in a map that later formatting reads. Expandable
 * items inflate their sub items into a nested layout and append them to the same list, so
 * selection and striping cover them too. A click highlights an item, closes the drawer and passes
 * the item to the subclass after a delay, and the toolbar icon switches between drawer toggle and
 * back depending on IBackable.
 */
package be.cymevel.common.ui.abstracts;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import be.cymevel.common.R;
import be.cymevel.common.utils.LayoutUtils;
import be.cymevel.common.utils.menu.ExpandableMenuItem;
import be.cymevel.common.utils.menu.HeaderDrawerMenuItem;
import be.cymevel.common.utils.menu.IDrawerMenuItem;
import be.cymevel.common.utils.menu.SeparatorDrawerMenuItem;
import be.cymevel.common.utils.menu.SubMenuDrawerMenuItem;

import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class BaseDrawerActivity extends BaseToolBarActivity {

    /**
     * Default return of getSelfNavDrawerItem; because it is compared with item ids, no item is
     * marked selected unless one uses this id.
     */
    public static final String MENU_ITEM_NONE = "none";

    /**
     * Delay when a menu item is clicked
     */
    protected static final int NAVDRAWER_LAUNCH_DELAY = 250;

    private static final String TAG = BaseDrawerActivity.class.getSimpleName();

    /**
     * The drawer layout (parent of the drawer list)
     */
    protected DrawerLayout mDrawerLayout;

    /**
     * Handler for posting delayed runnable (when a menu item is selected)
     */
    protected Handler mHandler;

    /**
     * The Action bar toolbar
     */
    private Toolbar mActionBarToolbar;

    private boolean mActionBarAutoHideEnabled = false;

    /**
     * Items in display order; this is the same list passed to setupNavDrawer, and
     * handleExpandableItem appends sub items to it.
     */
    private List<IDrawerMenuItem> mListMenu;
    /**
     * Inflated view per item id, sub items included; null until createNavDrawerItems runs, and
     * read by both formatSelectedItem overloads.
     */
    private HashMap<String, View> mNavDrawerItemViews = null;
    private ViewGroup mDrawerItemsListContainer;
    private DrawerAttributes mDrawerAttributes;
    /**
     * Number of separator views inflated so far, used to keep stripe colours alternating across
     * separators; it is never reset, so rebuilding the items keeps adding to it.
     */
    private int mNumberOfSeparator;

    /**
     * Cleared by hideHomeButton; while false, onBackPressed leaves the navigation icon unchanged.
     */
    private boolean homeButtonShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (allowDrawer()) {
            formatSelectedItem();
        }
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(allowDrawer() ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    protected abstract Class<?> getClassForMenu();

    /**
     * Style values for the drawer, where an Integer left null counts as unset; as an inner class,
     * each instance belongs to an activity instance. backgroundColorPair and textColorUnselected
     * are unboxed to int when used, so they must be set: the first whenever no background image is
     * given, the second whenever items have a title or description.
     */
    public class DrawerAttributes {
        private Integer backgroundColorSelected;
        private Integer backgroundColorPair;
        private Integer backgroundColorOdd;
        private Integer statusBarColor;
        private Drawable backgroundImage;
        private Integer textColorSelected;
        private Integer textColorUnselected;
        private Integer iconFilledColorSelected;
        private Integer iconFilledColorUnselected;

        public void setBackgroundImage(Drawable background) {
            backgroundImage = background;
        }

        /**
         * pair colours items in even stripe slots and also fills the whole drawer scroll view when
         * no background image is set; odd colours the remaining slots.
         */
        public void setBackgroundColorPairAndOdd(int pair, int odd) {
            backgroundColorPair = pair;
            backgroundColorOdd = odd;
        }

        public void setStatusBarColor(Integer statusBarColor) {
            this.statusBarColor = statusBarColor;
        }
        public void setTextColorSelected(Integer textColorSelected) {
            this.textColorSelected = textColorSelected;
        }
        public void setTextColorUnselected(Integer textColorUnselected) {
            this.textColorUnselected = textColorUnselected;
        }

        public void setIconFilledColorSelected(Integer iconFilledColorSelected) {
            this.iconFilledColorSelected = iconFilledColorSelected;
        }

        public void setIconFilledColorUnselected(Integer iconFilledColorUnselected) {
            this.iconFilledColorUnselected = iconFilledColorUnselected;
        }

        public void setBackgroundColorSelected(Integer backgroundColorSelected) {
            this.backgroundColorSelected = backgroundColorSelected;
        }
    }

    /**
     * Stores the inputs, then stops early if the layout has no drawer_layout view, which leaves
     * the item views unbuilt. Otherwise it sets the lock mode, the optional status bar colour, the
     * toolbar icon and the drawer listener, and only then builds and formats the item views,
     * because formatting reads the map that createNavDrawerItems fills.
     */
    public void setupNavDrawer(List<IDrawerMenuItem> listMenu, DrawerAttributes attributes) {
        mListMenu = listMenu;
        mDrawerItemsListContainer = findViewById(R.id.list_drawer);
        mDrawerAttributes = attributes;

        mHandler = new Handler();
        mDrawerLayout = findViewById(R.id.drawer_layout);

        if (mDrawerLayout == null) {
            return;
        }

        mDrawerLayout.setDrawerLockMode(allowDrawer() ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if (!(mDrawerAttributes.statusBarColor == null)) {
            mDrawerLayout.setStatusBarBackgroundColor(mDrawerAttributes.statusBarColor);
        }
        mActionBarToolbar = findViewById(R.id.toolbar);

        // Chooses the drawer or back icon for the fragment shown now; the listener below repeats
        // this after every close.
        changeUpIndicator(getCurrentFragment());

        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                onNavDrawerStateChanged(false, false);
                changeUpIndicator(getCurrentFragment());

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                onNavDrawerStateChanged(true, false);
                Log.d(TAG, "drawer opened");
                BaseDrawerActivity.this.onDrawerOpened();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                onNavDrawerSlide(slideOffset);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // Any state other than idle (dragging or settling) is reported as animating.
                onNavDrawerStateChanged(isNavDrawerOpen(), newState != DrawerLayout.STATE_IDLE);
            }
        });

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        createNavDrawerItems();
        formatSelectedItem();

        // A background image covers the whole scroll view; otherwise the even stripe colour fills
        // it, which requires backgroundColorPair to be set.
        if(mDrawerAttributes.backgroundImage != null) {
            findViewById(R.id.scroll_drawer).setBackgroundDrawable(mDrawerAttributes.backgroundImage);
        } else {
            findViewById(R.id.scroll_drawer).setBackgroundColor(mDrawerAttributes.backgroundColorPair);
        }
    }

    public abstract void onDrawerOpened();

    public void closeDrawer() {
        if(mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }

    }

    protected abstract boolean allowDrawer();

    /**
     * Marks as selected the item whose id equals getSelfNavDrawerItem and formats every other
     * listed item as unselected, taking each view from the id map.
     */
    private void formatSelectedItem() {
        for (int i = 0; i < mListMenu.size(); i++) {
            boolean selected = getSelfNavDrawerItem().equals(mListMenu.get(i).getId());
            formatNavDrawerItem(mNavDrawerItemViews.get(mListMenu.get(i).getId()), mListMenu.get(i), selected);
        }
    }

    protected abstract void setTutorial(View[] view);

    /**
     * Shows the drawer icon and makes a tap toggle the drawer: it closes when open and opens
     * otherwise.
     */
    public void setDrawerIndicator() {
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setNavigationIcon(getDrawerIcon());
            mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    } else {
                        mDrawerLayout.openDrawer(Gravity.START);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the drawer contents from scratch. The loop re-reads mListMenu.size() on each pass,
     * so sub items that handleExpandableItem appends while an expandable item is being made are
     * visited too; their ids are already in the map, so no second view is made. For a repeated id
     * only the first view is kept.
     */
    private void createNavDrawerItems() {
        if (mDrawerItemsListContainer == null) {
            return;
        }

        mNavDrawerItemViews = new HashMap<>();

        mDrawerItemsListContainer.removeAllViews();

        for (int i = 0; i < mListMenu.size(); i++) {
            if (!mNavDrawerItemViews.containsKey(mListMenu.get(i).getId())) {
                mNavDrawerItemViews.put(mListMenu.get(i).getId(), makeNavDrawerItem(mListMenu.get(i), mDrawerItemsListContainer));
            }

            // Items of type SubMenuDrawerMenuItem are not added to the top-level container.
            if (!isSubMenu(mListMenu.get(i))) {
                mDrawerItemsListContainer.addView(mNavDrawerItemViews.get(mListMenu.get(i).getId()));
            }
        }
    }

    /**
     * Inflates the item's own layout without attaching it, then fills it by type. Separators stay
     * unclickable and only raise the separator count. Headers go to manageHeader. Other items get
     * a stripe colour, text, icon, description and badge, then are formatted and given a click
     * listener. Expandable items build their sub item views first, recursively through
     * handleExpandableItem.
     */
    private View makeNavDrawerItem(final IDrawerMenuItem menuItem, ViewGroup drawerItemsListContainer) {
        boolean selected = getSelfNavDrawerItem().equals(menuItem.getId());
        int layoutRessource = menuItem.getLayoutId();
        final View view = getLayoutInflater().inflate(layoutRessource, drawerItemsListContainer, false);

        if (isExpandableMenu(menuItem)) {
            handleExpandableItem((ExpandableMenuItem) menuItem, view);
        }

        if (isSeparator(menuItem)) {
            view.setClickable(false);
            mNumberOfSeparator++;
            return view;
        }

        setColorBackground(menuItem, view);

        if (!isHeader(menuItem)) {
            if (menuItem.getTitle() != null) {
                TextView tvTitle = view.findViewById(R.id.title);
                tvTitle.setText(menuItem.getTitle());
            }

            if (menuItem.getIconUrl() != null) {
                ImageView imageView = view.findViewById(R.id.icon);
                Uri uri = Uri.parse(menuItem.getIconUrl());
                if (uri.getScheme().equals("drawable")) imageView.setImageResource(Integer.valueOf(uri.getHost()));

                else {
                    DisplayImageOptions option =
                            new DisplayImageOptions.Builder().cacheInMemory(false)
                                    .cacheOnDisk(false).build();
                    ImageLoader.getInstance().displayImage(menuItem.getIconUrl(),
                            imageView, option);
                }
            }

            if (menuItem.getDescription() != null) {
                TextView tvDescription = view.findViewById(R.id.description);
                tvDescription.setText(menuItem.getDescription());
            }

            // The badge is shown only when the item has one. Its fill colour is set on a mutated
            // background, so other views sharing that drawable keep their colour; the cast
            // requires the badge background to be a GradientDrawable.
            if (menuItem.getPastille() != null) {
                TextView pastille = view.findViewById(R.id.pastille);
                pastille.setVisibility(View.VISIBLE);
                pastille.setTextColor(menuItem.getPastille().getTextColor());
                ((GradientDrawable) pastille.getBackground().mutate()).setColor(menuItem.getPastille().getBackgroundColor());
            }
        } else if (isHeader(menuItem)) {
            manageHeader(view);
            return view;
        }

        formatNavDrawerItem(view, menuItem, selected);

        // Plain items navigate on click, while expandable items only open or close their nested
        // layout and take the highlight.
        if (!isExpandableMenu(menuItem)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNavDrawerItemClicked(menuItem);
                }
            });
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExpandableRelativeLayout expandableRelativeLayout = v.findViewById(R.id.expandableLayout);
                    if (expandableRelativeLayout != null) {
                        expandableRelativeLayout.toggle();
                    }

                    formatSelectedItem(menuItem);
                }
            });
        }
        return view;
    }

    /**
     * Inflates each sub item into this item's expandableLayout and stacks them vertically: each
     * view gets a generated id, and every view after the first gets a BELOW rule pointing at the
     * previous view's id. Each sub view is indented 30 dp, registered in the id map and appended
     * to mListMenu, so selection and stripes cover it. The layout's listener is replaced on each
     * pass, and the one left refreshes the up or down indicator after opening or closing.
     */
    private void handleExpandableItem(ExpandableMenuItem menuItem, View view) {
        int id = -1;
        List<IDrawerMenuItem> subMenuItem = menuItem.getSubItems();
        if (subMenuItem != null) {
            ExpandableRelativeLayout expandableRelativeLayout = view.findViewById(R.id.expandableLayout);
            for (IDrawerMenuItem menuItem2 : subMenuItem) {
                View mView = makeNavDrawerItem(menuItem2, expandableRelativeLayout);
                int id2 = LayoutUtils.generateViewId();
                mView.setId(id2);
                if (id != -1) {
                    // The cast works because inflating with the expandable layout as parent gives
                    // the view layout params generated by that parent.
                    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mView.getLayoutParams();
                    p.addRule(RelativeLayout.BELOW, id);
                    mView.setLayoutParams(p);
                }

                mView.setPadding(LayoutUtils.dpToPx(30), 0, 0, 0);
                setExpandableIndicator(view);
                expandableRelativeLayout.addView(mView);
                if (mNavDrawerItemViews == null) {
                    mNavDrawerItemViews = new HashMap<>();
                }
                mNavDrawerItemViews.put(menuItem2.getId(), mView);
                mListMenu.add(menuItem2);

                expandableRelativeLayout.setListener(new ExpandableLayoutListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {

                    }

                    @Override
                    public void onPreOpen() {

                    }

                    @Override
                    public void onPreClose() {

                    }

                    @Override
                    public void onOpened() {
                        setExpandableIndicator(view);
                    }

                    @Override
                    public void onClosed() {
                        setExpandableIndicator(view);
                    }
                });

                id = id2;
            }
        }
    }

    protected abstract Drawable getExpandableDownIcon();

    protected abstract Drawable getExpandableUpIcon();

    /**
     * Subclasses return the id of the item for the current screen; it decides which item is
     * highlighted and which expandable item starts expanded.
     */
    protected String getSelfNavDrawerItem() {
        return MENU_ITEM_NONE;
    }

    /**
     * Shows the up icon when the layout is expanded and the down icon when it is collapsed; in
     * each branch the indicator is hidden when the getter tested there returns null.
     */
    private void setExpandableIndicator(View view) {
        ExpandableRelativeLayout expandableRelativeLayout = view.findViewById(R.id.expandableLayout);
        ImageView imageView = view.findViewById(R.id.expandable_indicator);

        if (expandableRelativeLayout != null && imageView != null) {
            if (expandableRelativeLayout.isExpanded()) {
                if (getExpandableDownIcon() != null) {
                    imageView.setImageDrawable(getExpandableUpIcon());
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                if (getExpandableUpIcon() != null) {
                    imageView.setImageDrawable(getExpandableDownIcon());
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Does nothing when a background image is set. Otherwise the stripe slot is the last list
     * index with this id minus the separators counted so far. For items A, separator, B, C built
     * in order: A gives 0-0, even; B gives 2-1, odd; C gives 3-1, even. Java's remainder keeps the
     * sign, so a negative slot such as -1 takes the odd colour.
     */
    private void setColorBackground(IDrawerMenuItem menuItem, View view) {
        if (mDrawerAttributes.backgroundImage == null) {
            int position = 0;
            for (int i = 0; i < mListMenu.size(); i++) {
                if (mListMenu.get(i).getId().equals(menuItem.getId())) {
                    position = i;
                }
            }

            if ((position - mNumberOfSeparator) % 2 == 0) {
                view.setBackgroundColor(mDrawerAttributes.backgroundColorPair);
            } else {
                view.setBackgroundColor(mDrawerAttributes.backgroundColorOdd);
            }
        }
    }

    /**
     * Ignores a tap on an item whose activity class is this activity's class, unless
     * canLoadActivityWithSameName allows it. Otherwise it highlights the item and closes the
     * drawer at once, and onNavDrawerItemSelected runs 250 ms later through mHandler.
     */
    private void onNavDrawerItemClicked(final IDrawerMenuItem menuItem) {
        if (menuItem.getActivityClass() != null && menuItem.getActivityClass().getName().equals(this.getClass().getName()) && !canLoadActivityWithSameName()) { // current item => no action
            return;
        }
        // execute action after a delay
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onNavDrawerItemSelected(menuItem);
            }
        }, NAVDRAWER_LAUNCH_DELAY);

        formatSelectedItem(menuItem);
        mDrawerLayout.closeDrawer(Gravity.START);
    }
    public abstract boolean canLoadActivityWithSameName();

    protected abstract void onNavDrawerItemSelected(IDrawerMenuItem itemId);

    public abstract Integer getPositionForMenu();

    public int getDrawerIcon() {
        return R.drawable.ic_menu_white_24dp;
    }

    public int getHomeBackIcon() {
        return R.drawable.home_indicator;
    }

    protected abstract void manageHeader(View view);

    /**
     * Styles one item view as selected or unselected; separators and headers are left untouched.
     * Selected text uses textColorSelected and falls back to textColorUnselected when that is
     * null. An expandable item is expanded when one of its sub items is the current screen. A
     * selected item without backgroundColorSelected keeps its previous background, and an
     * unselected one turns transparent over a background image or takes its stripe colour.
     */
    private void formatNavDrawerItem(View view, IDrawerMenuItem menuItem, boolean selected) {
        if (isSeparator(menuItem) || isHeader(menuItem)) {
            return;
        }

        if (menuItem.getTitle() != null) {
            TextView titleView = view.findViewById(R.id.title);
            titleView.setTextColor(selected ? (mDrawerAttributes.textColorSelected == null ? mDrawerAttributes.textColorUnselected : mDrawerAttributes.textColorSelected) : mDrawerAttributes.textColorUnselected);
        }

        if (menuItem.getIconUrl() != null) {
            ImageView iconView = view.findViewById(R.id.icon);
        }

        if (menuItem.getDescription() != null) {
            TextView descriptionView = view.findViewById(R.id.description);
            descriptionView.setTextColor(selected ? (mDrawerAttributes.textColorSelected == null ? mDrawerAttributes.textColorUnselected : mDrawerAttributes.textColorSelected) : mDrawerAttributes.textColorUnselected);
        }

        if (isExpandableMenu(menuItem) && ((ExpandableMenuItem) menuItem).getSubItems() != null) {
            ExpandableMenuItem expandableMenuItem = (ExpandableMenuItem) menuItem;
            for (IDrawerMenuItem subMenuItem : expandableMenuItem.getSubItems()) {
                if (getSelfNavDrawerItem().equals(subMenuItem.getId())) {
                    ExpandableRelativeLayout expandableRelativeLayout = view.findViewById(R.id.expandableLayout);
                    if (expandableRelativeLayout != null) {
                        expandableRelativeLayout.setExpanded(true);
                    }
                }

            }
        }

        if (selected) {
            if (mDrawerAttributes.backgroundColorSelected != null) {
                view.setBackgroundColor(mDrawerAttributes.backgroundColorSelected);
            }
        } else {
            if (mDrawerAttributes.backgroundImage != null) {
                view.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            } else {
                setColorBackground(menuItem, view);
            }
        }

        mDrawerItemsListContainer.setFitsSystemWindows(true);
    }

    /**
     * Highlights one item through its background only, leaving its text colours as they were, and
     * resets every other mapped view to unselected. When backgroundColorSelected is null, the
     * chosen item is formatted as unselected too.
     */
    private void formatSelectedItem(IDrawerMenuItem menuItemSelected) {
        for (String itemId : mNavDrawerItemViews.keySet()) {
            if (itemId.equals(menuItemSelected.getId()) && mDrawerAttributes.backgroundColorSelected != null) {
                mNavDrawerItemViews.get(itemId).setBackgroundColor(mDrawerAttributes.backgroundColorSelected);
            } else {
                formatNavDrawerItem(mNavDrawerItemViews.get(itemId), getMenuItemById(itemId), false);
            }
        }
    }

    /**
     * Returns the first item with the id, or null when none matches or the list is unset.
     */
    private IDrawerMenuItem getMenuItemById(String id) {
        if (mListMenu != null) {
            for (IDrawerMenuItem menuItem : mListMenu) {
                if (menuItem.getId().equals(id)) {
                    return menuItem;
                }
            }
            return null;
        }
        return null;
    }

    private boolean isSeparator(IDrawerMenuItem menuItem) {
        return menuItem instanceof SeparatorDrawerMenuItem;
    }

    private boolean isHeader(IDrawerMenuItem menuItem) {
        return menuItem instanceof HeaderDrawerMenuItem;
    }

    private boolean isExpandableMenu(IDrawerMenuItem menuItem) {
        return menuItem instanceof ExpandableMenuItem;
    }

    private boolean isSubMenu(IDrawerMenuItem menuItem) {
        return menuItem instanceof SubMenuDrawerMenuItem;
    }

    /**
     * Empty hook for subclasses, called from the drawer listener on open, close and state changes.
     */
    protected void onNavDrawerStateChanged(boolean isOpen, boolean isAnimating) {
    }

    protected void onNavDrawerSlide(float offset) {
    }

    protected boolean isNavDrawerOpen() {
        return (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Override
    protected void onFragmentChanged(Fragment fragment) {
        changeUpIndicator(fragment);
    }

    /**
     * An activity implementing IBackable always gets the back icon; otherwise the current fragment
     * decides, and no fragment means the drawer icon.
     */
    private void changeUpIndicator(Fragment fragment) {
        if (this instanceof IBackable) {
            setHomeIndicator();
        }

        else if(fragment != null) {
            if (fragment instanceof IBackable) {
                setHomeIndicator();
            } else {
                setDrawerIndicator();
            }
        } else {
            setDrawerIndicator();
        }

    }

    /**
     * Back icon whose tap goes through onClickHomeIndicator, which performs a back press by
     * default.
     */
    public void setHomeIndicator() {
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setNavigationIcon(getHomeBackIcon());
            mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickHomeIndicator();
                }
            });
        }
    }

    public void onClickHomeIndicator() {
        onBackPressed();
    }

    /**
     * Also clears the title and turns off the up button; the flag stops onBackPressed from
     * resetting the icon.
     */
    public void hideHomeButton() {
        getActionBarToolbar().setTitle("");
        getActionBarToolbar().setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        homeButtonShown = false;
    }

    public void showHomeButton() {
        getActionBarToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        homeButtonShown = true;
    }

    /**
     * The back press is handled first, then the drawer is closed if allowed and the icon is
     * recomputed for the fragment that is now current.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(allowDrawer()) mDrawerLayout.closeDrawer(GravityCompat.START);
        if(homeButtonShown) changeUpIndicator(getCurrentFragment());
    }

    /**
     * Closes the drawer, then locks it closed so swiping cannot open it.
     */
    public void denyAccessToDrawer() {
        if(mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void allowAccessToDrawer() {
        if(mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }
}
