package app.main.actions;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

import java.util.Comparator;

//this class can be used to sort by SIZE, in ascending and descending order
public class SizeComparator implements Comparator {

    /**
     * Must be exactly "ascending" or "descending" in lowercase. Any other value makes every pair
     * compare equal.
     */
    public final String sortOrder;
    public final MainActivity activity;

    public SizeComparator(MainActivity activity, String order)
    {
        this.activity = activity;
        this.sortOrder = order;
    }

    @Override
    public int compare(Object obj1, Object obj2) {

        //AppItem holds all information of a single app
        AppItem app1 = (AppItem) obj1;
        AppItem app2 = (AppItem) obj2;

        //finally sort in this order
        if(sortOrder.equals("ascending")) {

            // Comparing boxed longs avoids the int overflow of subtracting sizes, e.g.
            // 5,000,000,000 minus 0 does not fit in an int.
            return Long.valueOf(app1.size).compareTo(Long.valueOf(app2.size));
        }

        if(sortOrder.equals("descending")) {
            return Long.valueOf(app2.size).compareTo(Long.valueOf(app1.size));
        }

        // any other order leaves the items unordered
        return 0;
    }
}
