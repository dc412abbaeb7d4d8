package app.main.actions;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

import java.util.Comparator;

//this class can be used to sort by NAME, in ascending and descending order
public class NameComparator implements Comparator {

    /**
     * Must be exactly "ascending" or "descending" in lowercase. Any other value makes every pair
     * compare equal.
     */
    public final String sortOrder;
    public final MainActivity activity;

    public NameComparator(MainActivity activity, String order)
    {
        this.activity = activity;
        sortOrder = order;
    }

    //AppItem holds all information of a single app
    @Override
    public int compare(Object obj1, Object obj2) {

        AppItem app1 = (AppItem) obj1;
        AppItem app2 = (AppItem) obj2;

        //finally sort in this order
        if(sortOrder.equals("ascending")) {

            // Case is ignored, so "apple" sorts before "Banana". Descending swaps the arguments
            // instead of negating the result.
            return app1.name.compareToIgnoreCase(app2.name);
        }

        if(sortOrder.equals("descending")) {
            return app2.name.compareToIgnoreCase(app1.name);
        }

        // any other order leaves the items unordered
        return 0;
    }
}
