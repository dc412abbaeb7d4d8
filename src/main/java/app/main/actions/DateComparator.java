package app.main.actions;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

import java.util.Comparator;

//this class can be used to sort by DATE, in ascending and descending order
public class DateComparator implements Comparator {

    /**
     * Must be exactly "ascending" or "descending" in lowercase. Any other value makes every pair
     * compare equal.
     */
    public final String sortOrder;
    public final MainActivity activity;

    public DateComparator(MainActivity activity, String order)
    {
        this.activity = activity;
        sortOrder = order;
    }

    @Override
    public int compare(Object obj1, Object obj2) {

        //AppItem holds all information of a single app
        AppItem app1 = (AppItem) obj1;
        AppItem app2 = (AppItem) obj2;

        //finally sort in this order
        if(sortOrder.equals("ascending")) {

            // Comparing boxed longs avoids the overflow a subtraction cast to int would give for
            // timestamps that are far apart.
            return Long.valueOf(app1.date).compareTo(Long.valueOf(app2.date));
        }

        if(sortOrder.equals("descending")) {
            return Long.valueOf(app2.date).compareTo(Long.valueOf(app1.date));
        }

        // any other order leaves the items unordered
        return 0;
    }
}
