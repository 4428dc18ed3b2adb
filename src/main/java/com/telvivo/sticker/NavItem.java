/*
 * Holds one navigation drawer entry: its title, icon resource, position and display flags.
 */
package com.telvivo.sticker;

public class NavItem {
    String title;
    String key;
    int iconRes;
    boolean checked = false;
    boolean locked = false;
    boolean showNewBadge = false;

    int index;

    NavItem( String title, int iconRes, int index) {
        this.title = title;
        this.iconRes = iconRes;
        this.index = index;
    }
}
