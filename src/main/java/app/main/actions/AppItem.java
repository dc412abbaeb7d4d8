/*
 * Holds what one list row shows for an installed app, plus isSelected. AppAdapter copies
 * isSelected into the row's checkbox on every bind, and the search filter matches against name.
 */
package app.main.actions;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the list shows it. size and versionName are set after construction.
 */
public class AppItem {

    public String name;
    public String packageName;
    public Drawable icon;
    /** lastModified of the APK file, in milliseconds. */
    public long date;
    /** Length of the APK file in bytes. */
    public long size;
    public String versionName;
    public boolean isSelected;

    public AppItem(String name, String packageName, Drawable icon, long date) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.date = date;
    }
}
