/*
 * A drawer menu entry that adds nothing of its own. Each constructor passes its arguments
 * unchanged to the matching BaseMenuItem constructor, together with an activity class.
 */
package be.cymevel.appsupporter.utils;

import be.cymevel.common.utils.menu.BaseMenuItem;
import be.cymevel.common.utils.menu.Pastille;

public class SupporterDrawerMenuItem extends BaseMenuItem {

    public SupporterDrawerMenuItem(String title, int imageResource, Class<?> activityToOpenOnPush) {
        super(title, imageResource, activityToOpenOnPush);
    }

    /**
     * With two Strings the second is a url. Three or more Strings are urlFile and keyOfLabel,
     * optionally followed by a subtitle, and then an optional Pastille.
     */
    public SupporterDrawerMenuItem(String title, String url, Class<?> activityToOpenOnPush) {
        super(title,url , activityToOpenOnPush);
    }

    public SupporterDrawerMenuItem(String title, String url, Pastille pastille, Class<?> activityToOpenOnPush) {
        super(title,url ,pastille , activityToOpenOnPush);
    }

    public SupporterDrawerMenuItem(String title, String urlFile, String keyOfLabel, Class<?> activityToOpenOnPush) {
        super(title,urlFile ,keyOfLabel, activityToOpenOnPush);
    }

    /**
     * A literal null in fourth place needs a cast, since both this overload and the subtitle
     * overload accept it.
     */
    public SupporterDrawerMenuItem(String title, String urlFile, String keyOfLabel, Pastille pastille, Class<?> activityToOpenOnPush) {
        super(title,urlFile ,keyOfLabel,pastille , activityToOpenOnPush);
    }

    public SupporterDrawerMenuItem(String title, String urlFile, String keyOfLabel, String subtitle, Class<?> activityToOpenOnPush) {
        super(title,urlFile ,keyOfLabel,subtitle , activityToOpenOnPush);
    }

    public SupporterDrawerMenuItem(String title, String urlFile, String keyOfLabel, String subtitle, Pastille pastille, Class<?> activityToOpenOnPush) {
        super(title,urlFile ,keyOfLabel,subtitle,pastille , activityToOpenOnPush);
    }
}
