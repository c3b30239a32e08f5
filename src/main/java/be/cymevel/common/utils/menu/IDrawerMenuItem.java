package be.cymevel.common.utils.menu;

/**
 * One entry of the navigation drawer.
 */
public interface IDrawerMenuItem {

    String getId();

    String getTitle();

    /** "drawable://&lt;resource id&gt;" or an image URL; null for no icon. */
    String getIconUrl();

    String getDescription();

    Pastille getPastille();

    /** Layout inflated for the entry. */
    int getLayoutId();

    /** Activity the entry opens, or null. */
    Class<?> getActivityClass();
}
