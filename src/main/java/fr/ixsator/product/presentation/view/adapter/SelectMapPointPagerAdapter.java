package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.ixsator.product.presentation.model.TripPointSearchContext;
import fr.ixsator.product.presentation.view.adapter.type.SelectMapPointAdapterType;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;

/**
 * The custom select map points pager adapter.
 */
public class SelectMapPointPagerAdapter extends FragmentStatePagerAdapter {

  /**
   * Creates the fragments to display in the view pager.
   */
  private final FragmentFactory fragmentFactory;

  /**
   * The application context.
   */
  private final Context context;

  /**
   * Whether the last page type is displayed.
   */
  private final boolean hasExtraPage;

  /**
   * Public constructor.
   *
   * @param fragmentManager the fragment manager.
   * @param context
   * <br>The application context.
   * @param hasExtraPage
   * <br>Whether the last page type is displayed.
   * @param fragmentFactory
   * <br>Fragment factory to instantiate map point search fragments.
   */
  public SelectMapPointPagerAdapter(FragmentManager fragmentManager, Context context,
                                    FragmentFactory fragmentFactory, boolean hasExtraPage) {
    // FragmentStatePagerAdapter may destroy off-screen page fragments, keeping only their saved
    // state, so getItem must be able to build a page again.
    super(fragmentManager);
    this.context = context;
    this.fragmentFactory = fragmentFactory;
    this.hasExtraPage = hasExtraPage;
  }

  @Override
  public Fragment getItem(int position) {

    Fragment fragment = null;
    // The page position is the type's code, so page order follows the codes of
    // SelectMapPointAdapterType.
    SelectMapPointAdapterType adapterType = SelectMapPointAdapterType.fromCode(position);

    switch (adapterType) {

      case STOP_AND_PLACE_SEARCH:
        fragment = fragmentFactory.createTripPointSearchFragment(TripPointSearchContext.STOP_FINDER);
        break;
      case LINE_SEARCH:
        fragment = fragmentFactory.createLineSearchFragment();
        break;
      case STATIONS_SCHEDULES:
        fragment = fragmentFactory.createStationsSchedulesFragment();
        break;
      default:
        fragment = null;
    }

    return fragment;
  }

  @Override
  public int getCount() {
    // With three types this gives 3 pages, or 2 without the extra page. The page dropped is the
    // one with the highest code.
    return SelectMapPointAdapterType.values().length - (this.hasExtraPage? 0: 1);
  }

  @Override
  public CharSequence getPageTitle(int position) {

    // Titles use the same position-to-type mapping as getItem, so each tab title matches its page.
    SelectMapPointAdapterType adapterType = SelectMapPointAdapterType.fromCode(position);
    return context.getString(adapterType.getTitleResId());
  }
}
