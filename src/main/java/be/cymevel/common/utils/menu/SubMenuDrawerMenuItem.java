/*
 * Adds nothing to BaseMenuItem but its own type; it passes id, title, icon and activity straight
 * through.
 */
package be.cymevel.common.utils.menu;

/**
 * Entry shown inside an ExpandableMenuItem.
 */
public class SubMenuDrawerMenuItem extends BaseMenuItem {

    public SubMenuDrawerMenuItem(String id, String title, String iconUrl, Class<?> activityClass) {
        super(id, title, iconUrl, activityClass);
    }
}
