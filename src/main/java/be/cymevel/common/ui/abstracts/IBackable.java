package be.cymevel.common.ui.abstracts;

/**
 * Marks an activity or fragment that shows a back arrow instead of the drawer icon.
 */
public interface IBackable {
}
