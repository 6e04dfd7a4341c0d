/*
 * Declares one members-injection method per activity or fragment type. Each call writes the
 * object's @Inject fields in place and returns nothing. Dagger picks the overload from the
 * argument's static type at compile time. A method declared for a supertype injects only the
 * fields of that type and its supertypes, so a screen class needs its own method here to get its
 * own fields filled.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import fr.ixsator.product.presentation.view.activity.AroundMeActivity;
import fr.ixsator.product.presentation.view.activity.BaseActivity;
import fr.ixsator.product.presentation.view.activity.CreditsActivity;
import fr.ixsator.product.presentation.view.activity.DisruptionDetailsActivity;
import fr.ixsator.product.presentation.view.activity.DownloadPlansActivity;
import fr.ixsator.product.presentation.view.activity.GenericLocalWebViewActivity;
import fr.ixsator.product.presentation.view.activity.GenericWebViewActivity;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity;
import fr.ixsator.product.presentation.view.activity.LineDetailsActivity;
import fr.ixsator.product.presentation.view.activity.LineDisruptionsActivity;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.ODScheduleActivity;
import fr.ixsator.product.presentation.view.activity.PlanTripResultActivity;
import fr.ixsator.product.presentation.view.activity.PoiDetailActivity;
import fr.ixsator.product.presentation.view.activity.PositionSharingWebViewActivity;
import fr.ixsator.product.presentation.view.activity.PrivacySettingsActivity;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity;
import fr.ixsator.product.presentation.view.activity.SignInActivity;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity;
import fr.ixsator.product.presentation.view.activity.StationSchedulesDetailsActivity;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity;
import fr.ixsator.product.presentation.view.activity.StopSchedulesActivity;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity;
import fr.ixsator.product.presentation.view.activity.UserAccountActivity;
import fr.ixsator.product.presentation.view.fragment.AlertEditorFragment;
import fr.ixsator.product.presentation.view.fragment.AllStationsSchedulesFragment;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.DisruptionInfoFragment;
import fr.ixsator.product.presentation.view.fragment.FavoriteFragment;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelFragment;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelLightFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsStopFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsVehicleFragment;
import fr.ixsator.product.presentation.view.fragment.LineDirectionDisruptionFragment;
import fr.ixsator.product.presentation.view.fragment.LineDirectionFragment;
import fr.ixsator.product.presentation.view.fragment.MapOptionFilterFragment;
import fr.ixsator.product.presentation.view.fragment.MenuFragment;
import fr.ixsator.product.presentation.view.fragment.MyTripsFragment;
import fr.ixsator.product.presentation.view.fragment.NextDepartureFragment;
import fr.ixsator.product.presentation.view.fragment.PlanTripOptionFragment;
import fr.ixsator.product.presentation.view.fragment.PlanTripResultFragment;
import fr.ixsator.product.presentation.view.fragment.ScheduleFragment;
import fr.ixsator.product.presentation.view.fragment.SearchLineFragment;
import fr.ixsator.product.presentation.view.fragment.SearchTripPointFragment;
import fr.ixsator.product.presentation.view.fragment.SelectMapPointFragment;
import fr.ixsator.product.presentation.view.fragment.SelectTripPointFragment;
import fr.ixsator.product.presentation.view.fragment.StationSchedulesFragment;
import fr.ixsator.product.presentation.view.fragment.StopOverDurationFragment;
import fr.ixsator.product.presentation.view.fragment.StructuringLineInfoFragment;
import fr.ixsator.product.presentation.view.fragment.TimeSelectorFragment;
import fr.ixsator.product.presentation.view.fragment.TripFollowFragment;
import fr.ixsator.product.presentation.view.fragment.TripPointInfoFragment;
import fr.ixsator.product.presentation.view.fragment.UserProfileFragment;
import fr.ixsator.product.presentation.view.fragment.UserSettingsFragment;

/** What an activity or its fragments get injected with; built per activity by DaggerActivityComponent. */
public interface ActivityComponent {
  /**
   * Overloads are told apart only by parameter type, so each screen type can appear once, and the
   * order of the list carries no meaning.
   */
  void inject(GeolocationProposalActivity activity);

  void inject(DownloadPlansActivity activity);

  void inject(SplashScreenActivity activity);

  void inject(MainActivity activity);

  void inject(TripDetailsActivity activity);

  void inject(StopDetailsActivity activity);

  void inject(ServiceUpdateActivity activity);

  void inject(AroundMeActivity activity);

  void inject(StopSchedulesActivity activity);

  void inject(ItineraryPanelFragment fragment);

  void inject(AroundMeFragment fragment);

  void inject(AllStationsSchedulesFragment fragment);

  /**
   * TripFollowActivity and TripFollowFragment each have their own method; injecting one of them
   * does not fill the other.
   */
  void inject(TripFollowActivity activity);

  void inject(PositionSharingWebViewActivity activity);

  void inject(LineDetailsActivity activity);

  void inject(LineDisruptionsActivity activity);

  void inject(PoiDetailActivity activity);

  void inject(StationSchedulesDetailsActivity activity);

  void inject(DisruptionInfoFragment fragment);

  void inject(TermsAndGPDRProposalActivity activity);

  void inject(FavoriteFragment fragment);

  void inject(UserAccountActivity activity);

  void inject(CreditsActivity activity);

  void inject(GenericWebViewActivity activity);

  void inject(PlanTripResultActivity activity);

  void inject(GenericLocalWebViewActivity activity);

  void inject(SignInActivity activity);

  void inject(DisruptionDetailsActivity activity);

  void inject(AlertEditorFragment fragment);

  void inject(PrivacySettingsActivity activity);

  void inject(BaseActivity activity);

  void inject(ODScheduleActivity activity);

  void inject(ItineraryPanelLightFragment fragment);

  void inject(LineDetailsStopFragment fragment);

  void inject(LineDetailsVehicleFragment fragment);

  void inject(LineDirectionDisruptionFragment fragment);

  void inject(LineDirectionFragment fragment);

  void inject(MapOptionFilterFragment fragment);

  void inject(MenuFragment fragment);

  void inject(MyTripsFragment fragment);

  void inject(NextDepartureFragment fragment);

  void inject(PlanTripOptionFragment fragment);

  void inject(PlanTripResultFragment fragment);

  /**
   * Each call builds new instances of every unscoped binding the fragment asks for, so two
   * fragments injected one after the other do not share those objects.
   */
  void inject(ScheduleFragment fragment);

  void inject(SearchLineFragment fragment);

  void inject(SearchTripPointFragment fragment);

  void inject(SelectMapPointFragment fragment);

  void inject(SelectTripPointFragment fragment);

  void inject(StationSchedulesFragment fragment);

  void inject(StopOverDurationFragment fragment);

  void inject(StructuringLineInfoFragment fragment);

  void inject(TimeSelectorFragment fragment);

  void inject(TripFollowFragment fragment);

  void inject(TripPointInfoFragment fragment);

  void inject(UserProfileFragment fragment);

  void inject(UserSettingsFragment fragment);
}
