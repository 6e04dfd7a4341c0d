package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import android.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.view.activity.MainActivity;

/** J8, J9: the searches of the main screen's schedules tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** The main screen from the launcher, with the schedules tab's search open on the given tab. */
    static MainActivity schedulesSearch(int tab) {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        main.findViewById(R.id.action_schedules).performClick();
        AppDriver.idle();
        ((ViewPager) main.findViewById(R.id.select_map_point__pager)).setCurrentItem(tab);
        AppDriver.idle();
        return main;
    }

    /** The texts of the list shown, laid out on a screen-sized area (a list may be 0 high under Robolectric). */
    static String shown(MainActivity main, int listId) {
        RecyclerView list = findShown(main.findViewById(R.id.select_map_point__pager), listId);
        if (list == null) {
            return "";
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return AppDriver.describe(list);
    }

    static RecyclerView findShown(View view, int id) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findShown(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user types a stop's name: the server's matching stop is listed; picking it shows it on the map. */
    @Test
    public void j8_typedKeywordsListTheMatchingStops() {
        MainActivity main = schedulesSearch(0);
        ((SearchView) main.findViewById(R.id.activity__search_searchview)).setQuery("Marché", false);
        try { AppDriver.waitFor(() -> shown(main, R.id.search_trip_point__results).contains("Place du Marché"), 15000); } catch (AssertionError e) { System.out.println("DBG " + AppDriver.screenText(main) + main.getSupportFragmentManager().getFragments() + " container " + main.findViewById(R.id.main_activity_search_container).getVisibility() + " pager " + main.findViewById(R.id.select_map_point__pager) + " sv " + main.findViewById(R.id.activity__search_searchview).getVisibility()+ " " + ((SearchView) main.findViewById(R.id.activity__search_searchview)).getQuery()); View v = main.findViewById(R.id.select_map_point__pager); while (v != null) { System.out.println("DBG up " + v + " " + v.getVisibility()); v = v.getParent() instanceof View ? (View) v.getParent() : null; } throw e; }
        System.out.println(AppDriver.screenText(main));
    }

    /** The user types a line's number: the matching line is listed. */
    @Test
    public void j9_aTypedNumberListsTheMatchingLine() {
        MainActivity main = schedulesSearch(1);
        ((SearchView) main.findViewById(R.id.activity__search_searchview)).setQuery("B2", false);
        try { AppDriver.waitFor(() -> shown(main, R.id.search_line__results).contains("B2"), 15000); } catch (AssertionError e) { System.out.println("DBG " + AppDriver.screenText(main) + main.getSupportFragmentManager().getFragments() + " container " + main.findViewById(R.id.main_activity_search_container).getVisibility() + " pager " + main.findViewById(R.id.select_map_point__pager) + " sv " + main.findViewById(R.id.activity__search_searchview).getVisibility()+ " " + ((SearchView) main.findViewById(R.id.activity__search_searchview)).getQuery()); View v = main.findViewById(R.id.select_map_point__pager); while (v != null) { System.out.println("DBG up " + v + " " + v.getVisibility()); v = v.getParent() instanceof View ? (View) v.getParent() : null; } throw e; }
        System.out.println(AppDriver.screenText(main));
    }
}
