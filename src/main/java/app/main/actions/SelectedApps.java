/*
 * Keeps the package names picked for uninstalling in one static list shared by all callers, and
 * reports how many there are.
 */
package app.main.actions;

import java.util.ArrayList;

public class SelectedApps {

    public static ArrayList<String> selectedApps;

    static
    {
        selectedApps = new ArrayList<>(); //hold packages to be uninstalled
    }

    public static int selectedCount()
    {
        return selectedApps.size();
    }
}
