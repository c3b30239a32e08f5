/*
 * Immutable drawer entry that answers the IDrawerMenuItem queries from fields set once in the
 * six-argument constructor. Every shorter constructor delegates to it, filling a missing
 * description or badge with null and, when no id is given, using the title as the id. Subclasses
 * reuse these fields and change the entry by overriding getLayoutId.
 */
package be.cymevel.common.utils.menu;

import be.cymevel.common.R;

/**
 * Drawer entry with a title, an icon, an optional description and badge, and the activity it
 * opens. Constructors without an id use the title as id.
 */
public class BaseMenuItem implements IDrawerMenuItem {

    private final String mId;
    private final String mTitle;
    private final String mIconUrl;
    private final String mDescription;
    private final Pastille mPastille;
    private final Class<?> mActivityClass;

    public BaseMenuItem(String title, int imageResource, Class<?> activityClass) {
        this(title, title, "drawable://" + imageResource, null, null, activityClass);
    }

    public BaseMenuItem(String title, String iconUrl, Class<?> activityClass) {
        this(title, title, iconUrl, null, null, activityClass);
    }

    public BaseMenuItem(String title, String iconUrl, Pastille pastille, Class<?> activityClass) {
        this(title, title, iconUrl, null, pastille, activityClass);
    }

    /**
     * This and the Pastille constructor above both take four arguments and differ only in the
     * third parameter's type, so a null literal there is ambiguous and must be cast, as
     * SeparatorDrawerMenuItem does with (String) null.
     */
    public BaseMenuItem(String id, String title, String iconUrl, Class<?> activityClass) {
        this(id, title, iconUrl, null, null, activityClass);
    }

    public BaseMenuItem(String id, String title, String iconUrl, Pastille pastille, Class<?> activityClass) {
        this(id, title, iconUrl, null, pastille, activityClass);
    }

    /**
     * Differs from the Pastille variant above only in the fourth parameter's type, so a null
     * passed there needs a cast to pick one.
     */
    public BaseMenuItem(String id, String title, String iconUrl, String description, Class<?> activityClass) {
        this(id, title, iconUrl, description, null, activityClass);
    }

    public BaseMenuItem(String id, String title, String iconUrl, String description, Pastille pastille, Class<?> activityClass) {
        mId = id;
        mTitle = title;
        mIconUrl = iconUrl;
        mDescription = description;
        mPastille = pastille;
        mActivityClass = activityClass;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getIconUrl() {
        return mIconUrl;
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    @Override
    public Pastille getPastille() {
        return mPastille;
    }

    @Override
    public int getLayoutId() {
        // Shared layout for plain entries; ExpandableMenuItem and SeparatorDrawerMenuItem override
        // this to inflate their own.
        return R.layout.drawer_menu_item;
    }

    @Override
    public Class<?> getActivityClass() {
        return mActivityClass;
    }
}
