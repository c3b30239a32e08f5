/*
 * Drawer header that carries only a layout id given by the caller: its id is always the fixed ID
 * constant, and title, icon, description, badge and activity are always null, so code reading
 * these entries must handle null.
 */
package be.cymevel.common.utils.menu;

/**
 * Drawer header: a layout of the app's own, filled by the activity's manageHeader.
 */
public class HeaderDrawerMenuItem implements IDrawerMenuItem {

    public static final String ID = "header";

    private final int mLayoutId;

    /**
     * Unlike BaseMenuItem, whose layout is fixed by class, the header's layout comes from the
     * caller.
     */
    public HeaderDrawerMenuItem(int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    public String getId() {
        return ID;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Pastille getPastille() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return mLayoutId;
    }

    @Override
    public Class<?> getActivityClass() {
        return null;
    }
}
