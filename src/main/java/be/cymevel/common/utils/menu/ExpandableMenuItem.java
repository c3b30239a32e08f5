/*
 * Drawer entry that holds a list of sub entries instead of a target activity: it passes a null
 * activity class to BaseMenuItem and uses its own expandable layout.
 */
package be.cymevel.common.utils.menu;

import be.cymevel.common.R;

import java.util.List;

/**
 * Drawer entry that opens or closes a list of sub entries.
 */
public class ExpandableMenuItem extends BaseMenuItem {

    private final List<IDrawerMenuItem> mSubItems;

    public ExpandableMenuItem(String id, String title, String iconUrl, List<IDrawerMenuItem> subItems) {
        super(id, title, iconUrl, (Class<?>) null);
        // The list reference is stored as given, so later changes to the caller's list show up
        // here.
        mSubItems = subItems;
    }

    public List<IDrawerMenuItem> getSubItems() {
        return mSubItems;
    }

    @Override
    public int getLayoutId() {
        return R.layout.drawer_expandable_menu_item;
    }
}
