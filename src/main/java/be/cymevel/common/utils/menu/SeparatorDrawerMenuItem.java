/*
 * Separator entry: only its id is set, every other BaseMenuItem field is null, and getLayoutId
 * returns the separator layout.
 */
package be.cymevel.common.utils.menu;

import be.cymevel.common.R;

/**
 * A line between drawer entries.
 */
public class SeparatorDrawerMenuItem extends BaseMenuItem {

    public SeparatorDrawerMenuItem(String id) {
        super(id, null, (String) null, (Class<?>) null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.drawer_separator_item;
    }
}
