/*
 * Builds and runs a step-by-step showcase tour of the main screen. start reads the step sequence
 * from an integer array resource and computes grid units from the bottom menu's size. For each
 * listed step it creates a hidden ShowcaseView aimed at a point or a view, recording it in steps
 * (display order) and in showcaseViews (by step). restart or checkAutoStart then picks the first
 * step, and startTutorial shows it after a delay. next, reached through the listeners handed to
 * every showcase, hides the current one and shows the following one until the last; finish, skip
 * and dismissCurrentStep end the tour through the user preferences. start must run before the
 * other calls, since they rely on activity and on the built steps.
 */
package fr.ixsator.product.presentation.infrastructure.tutorial;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.PointTarget;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.common.primitives.Ints;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.view.ShowcaseViewFactory;
import fr.ixsator.product.presentation.view.custom.ViewCoordinateProvider;
import fr.ixsator.product.presentation.view.fragment.BaseFragment;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelLightFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the MainTutorialCallback given to every showcase's listeners, so clicks on a showcase
 * come back here as next or skip.
 */
public class MainTutorialManager implements MainTutorialCallback {

    /**
     * Showcase for each built step, looked up by currentStep whenever a step is shown, hidden or
     * checked.
     */
    private final Map<TutorialStep, ShowcaseView> showcaseViews = new HashMap<>();
    /**
     * Steps in the order they are shown; a step's index here gives both its number in the title
     * and the step next moves to.
     */
    private final List<TutorialStep> steps = new ArrayList<>();

    private final ShowcaseViewFactory showcaseViewFactory;
    private final UserPreferences userPreferences;
    private final ClickListenerFactory clickListenerFactory;
    private final ViewCoordinateProvider viewCoordinateProvider;
    private final DrawableProvider drawableProvider;
    private final AccessibilityController accessibilityController;

    private Activity activity;
    /**
     * Total announced in each title: the sequence length, less one when the options step is left
     * out for the light panel.
     */
    private int stepCount;
    /**
     * Set in start before any step is built, because the plan-trip target, the options step and
     * the button placement all read it.
     */
    private boolean lightPanel;
    /**
     * Once true, checkAutoStart no longer starts the tour on its own; restart still does.
     */
    private boolean tutorialShown;
    /**
     * Null until restart runs; isCurrentStepShowing tolerates that, since the map lookup then
     * returns null.
     */
    private TutorialStep currentStep;

    @Inject
    public MainTutorialManager(ShowcaseViewFactory showcaseViewFactory, UserPreferences userPreferences, ClickListenerFactory clickListenerFactory, ViewCoordinateProvider viewCoordinateProvider, DrawableProvider drawableProvider, AccessibilityController accessibilityController) {
        this.showcaseViewFactory = showcaseViewFactory;
        this.userPreferences = userPreferences;
        this.clickListenerFactory = clickListenerFactory;
        this.viewCoordinateProvider = viewCoordinateProvider;
        this.drawableProvider = drawableProvider;
        this.accessibilityController = accessibilityController;
        // When this flag is true, the tutorial does not auto start.
        this.tutorialShown = userPreferences.hasLaunchedTutorial();
    }

    /**
     * Integer division of the view's width, e.g. 1080 px over 8 gives 135; a divider of zero
     * throws ArithmeticException.
     */
    private int computeWidthUnit(View onView, int divider) {
        return onView.getWidth() / divider;
    }

    /**
     * A fresh button is built per step, so its label and spoken content description come from that
     * step's resources.
     */
    private Button createNextButton(TutorialStep step) {
        Button nextButton = new Button(activity);
        nextButton.setBackground(drawableProvider.getDrawable(R.drawable.tutorial_background_button));
        int textColor = activity.getResources().getColor(R.color.generated__main_tutorial_manager__tutorial_button__text_color);
        nextButton.setTextColor(textColor);
        nextButton.setText(step.getButtonTextRes());
        nextButton.setContentDescription(activity.getString(step.getButtonDescriptionRes()));
        nextButton.setFocusable(true);
        return nextButton;
    }

    private ShowcaseView createPointShowcase(PointTarget pointTarget, TutorialStep step) {
        return createShowcase(pointTarget, step);
    }

    /**
     * Both listeners are bound to this manager, so the showcase's events come back as next or
     * skip. The title resource is a format string filled with the step's 1-based position and
     * stepCount, e.g. the third of five steps gives 3 and 5. The step must already be in steps, or
     * indexOf gives -1 and the position shows as 0; that is why every step builder adds the step
     * before calling this.
     */
    private ShowcaseView createShowcase(Target target, TutorialStep step) {
        OnShowcaseEventListener listener = clickListenerFactory.createShowcaseEventListener(this);
        View.OnClickListener clickListener = clickListenerFactory.createClickListener(this);

        ShowcaseView showcaseView = showcaseViewFactory.createShowcaseView(activity, target, String.format(activity.getString(step.getTitleRes()), steps.indexOf(step) + 1, stepCount), step.getMessageRes(), R.style.MainTutorialNextStepTheme, listener, clickListener, createNextButton(step));
        // Replaces the showcase's default button placement with the bottom-anchored layout chosen
        // from orientation and panel type.
        showcaseView.setButtonPosition(createButtonLayoutParams());
        return showcaseView;
    }

    private ShowcaseView createViewShowcase(ViewTarget viewTarget, TutorialStep step) {
        return createShowcase(viewTarget, step);
    }

    /**
     * Targets a fixed point on the toolbar's root view, given in toolbar units and resource
     * positions.
     */
    private void showSearchStep(Toolbar toolbar, int abscissaUnit, int ordinateUnit) {
        Point searchViewPoint =
                viewCoordinateProvider.computePoint(toolbar.getRootView(), abscissaUnit, ordinateUnit,
                        activity.getResources().getInteger(R.integer.generated__main_tutorial_search_option_abscissa_pos),
                        activity.getResources().getInteger(R.integer.generated__main_tutorial_search_option_ordinate_pos));
        TutorialStep step = TutorialStep.SEARCH;
        steps.add(step);
        ShowcaseView showcaseView = createPointShowcase(new PointTarget(searchViewPoint), step);
        // Built hidden; it becomes visible only when it is currentStep and showCurrentStep runs.
        showcaseView.hide();
        showcaseViews.put(step, showcaseView);
    }

    /**
     * Targets a point on the bottom menu: the abscissa is this item's resource position, and the
     * ordinate is the row shared by every bottom-menu step.
     */
    private void showMenuStep(BottomNavigationView bottomMenu, int abscissaUnit, int ordinateUnit) {
        int abscissa = activity.getResources().getInteger(R.integer.generated__main_tutorial_menu_abscissa_pos);
        Point menuPoint =
                viewCoordinateProvider.computePoint(bottomMenu, abscissaUnit, ordinateUnit, abscissa, activity.getResources().getInteger(R.integer.generated__main_tutorial_bottom_layout_step_ordinate_pos));
        TutorialStep step = TutorialStep.MENU;
        steps.add(step);
        ShowcaseView showcaseView = createPointShowcase(new PointTarget(menuPoint), step);
        showcaseView.hide();
        showcaseViews.put(step, showcaseView);
    }

    /**
     * Targets a real view inside the fragment, so the fragment's view must already exist; the
     * light panel points at its search view, the full panel at the area between departure and
     * arrival.
     */
    private void showPlanTripStep(BaseFragment planTripFragment) {
        View viewToTarget;
        if (lightPanel) {
            viewToTarget = planTripFragment.getView().findViewById(R.id.itinerary_panel_light_searchview);
        } else {
            viewToTarget = planTripFragment.getView().findViewById(R.id.itinerary_inter_departure_and_arrival);
        }
        TutorialStep step = TutorialStep.PLAN_A_TRIP;
        steps.add(step);
        ShowcaseView showcaseView = createViewShowcase(new ViewTarget(viewToTarget), step);
        showcaseView.hide();
        showcaseViews.put(step, showcaseView);
    }

    private void showOptionsStep(BaseFragment planTripFragment, boolean firstStep, Toolbar toolbar, int abscissaUnit,
                                 int ordinateUnit) {
        // The options step is left out entirely for the light panel unless firstStep is set, which
        // matches the stepCount decrement in start.
        if (!lightPanel || firstStep) {
            ShowcaseView showcaseView;
            TutorialStep step = TutorialStep.OPTIONS;
            steps.add(step);
            // With firstStep the target is the same toolbar point the search step uses; otherwise
            // it is the settings view inside the plan-trip fragment.
            if (firstStep) {
                Point searchViewPoint =
                        viewCoordinateProvider.computePoint(toolbar.getRootView(), abscissaUnit, ordinateUnit,
                                activity.getResources().getInteger(R.integer.generated__main_tutorial_search_option_abscissa_pos),
                                activity.getResources().getInteger(R.integer.generated__main_tutorial_search_option_ordinate_pos));
                showcaseView = createPointShowcase(new PointTarget(searchViewPoint), step);
            } else {
                View viewToTarget = planTripFragment.getView().findViewById(R.id.main_activity_plan_trip_settings);
                showcaseView = createViewShowcase(new ViewTarget(viewToTarget), step);
            }
            showcaseView.hide();
            showcaseViews.put(step, showcaseView);
        }
    }

    /**
     * Same as computeWidthUnit but on height, e.g. 168 px over 4 gives 42.
     */
    private int computeHeightUnit(View onView, int divider) {
        return onView.getHeight() / divider;
    }

    private void showMemberAreaStep(Toolbar toolbar, int abscissaUnit, int ordinateUnit) {
        // The point is computed against the toolbar's root view from the home abscissa and
        // ordinate resources.
        Point searchViewPoint = viewCoordinateProvider.computePoint(toolbar.getRootView(), abscissaUnit, ordinateUnit, activity.getResources().getInteger(R.integer.generated__main_tutorial_home_abscissa_pos), activity.getResources().getInteger(R.integer.generated__main_tutorial_home_ordinate_pos));
        TutorialStep step = TutorialStep.MEMBER_AREA;
        steps.add(step);
        ShowcaseView showcaseView = createPointShowcase(new PointTarget(searchViewPoint), step);
        showcaseView.hide();
        showcaseViews.put(step, showcaseView);
    }

    /**
     * Like the other bottom-menu steps below, only the abscissa resource differs; the ordinate row
     * is shared.
     */
    private void showAroundMeStep(BottomNavigationView bottomMenu, int abscissaUnit, int ordinateUnit) {
        int abscissa = activity.getResources().getInteger(R.integer.generated__main_tutorial_around_me_abscissa_pos);
        Point arroundMePoint =
                viewCoordinateProvider.computePoint(bottomMenu, abscissaUnit, ordinateUnit, abscissa, activity.getResources().getInteger(R.integer.generated__main_tutorial_bottom_layout_step_ordinate_pos));
        TutorialStep step = TutorialStep.AROUND_ME;
        steps.add(step);
        ShowcaseView showcaseView = createPointShowcase(new PointTarget(arroundMePoint), step);
        showcaseView.hide();
        showcaseViews.put(step, showcaseView);
    }

    private void showHomeStep(BottomNavigationView bottomMenu, int abscissaUnit, int ordinateUnit) {
        int abscissa = activity.getResources().getInteger(R.integer.generated__main_tutorial_home_abscissa_pos);
        Point homePoint =
                viewCoordinateProvider.computePoint(bottomMenu, abscissaUnit, ordinateUnit, abscissa, activity.getResources().getInteger(R.integer.generated__main_tutorial_bottom_layout_step_ordinate_pos));
        TutorialStep step = TutorialStep.HOME;
        steps.add(step);
        ShowcaseView showcaseView = createPointShowcase(new PointTarget(homePoint), step);
        showcaseView.hide();
        showcaseViews.put(step, showcaseView);
    }

    private void showFavouritesStep(BottomNavigationView bottomMenu, int abscissaUnit, int ordinateUnit) {
        int abscissa = activity.getResources().getInteger(R.integer.generated__main_tutorial_favourites_abscissa_pos);
        Point favouritesPoint =
                viewCoordinateProvider.computePoint(bottomMenu, abscissaUnit, ordinateUnit, abscissa, activity.getResources().getInteger(R.integer.generated__main_tutorial_bottom_layout_step_ordinate_pos));
        TutorialStep step = TutorialStep.FAVOURITES;
        steps.add(step);
        ShowcaseView showcaseView = createPointShowcase(new PointTarget(favouritesPoint), step);
        showcaseView.hide();
        showcaseViews.put(step, showcaseView);
    }

    private void showMyTripsStep(BottomNavigationView bottomMenu, int abscissaUnit, int ordinateUnit) {
        int abscissa = activity.getResources().getInteger(R.integer.generated__main_tutorial_my_trips_abscissa_pos);
        Point myTripsPoint =
                viewCoordinateProvider.computePoint(bottomMenu, abscissaUnit, ordinateUnit, abscissa, activity.getResources().getInteger(R.integer.generated__main_tutorial_bottom_layout_step_ordinate_pos));
        TutorialStep step = TutorialStep.MY_TRIPS;
        steps.add(step);
        ShowcaseView showcaseView = createPointShowcase(new PointTarget(myTripsPoint), step);
        showcaseView.hide();
        showcaseViews.put(step, showcaseView);
    }

    private void showSchedulesStep(BottomNavigationView bottomMenu, int abscissaUnit,
                                   int ordinateUnit) {
        int abscissa = activity.getResources().getInteger(R.integer.generated__main_tutorial_schedules_abscissa_pos);
        Point schedulesPoint =
                viewCoordinateProvider.computePoint(bottomMenu, abscissaUnit, ordinateUnit, abscissa, activity.getResources().getInteger(R.integer.generated__main_tutorial_bottom_layout_step_ordinate_pos));
        TutorialStep step = TutorialStep.SCHEDULES;
        steps.add(step);
        ShowcaseView showcaseView = createPointShowcase(new PointTarget(schedulesPoint), step);
        showcaseView.hide();
        showcaseViews.put(step, showcaseView);
    }

    /**
     * Precondition: currentStep is not the last one, which next checks through isLastStep first;
     * otherwise get throws IndexOutOfBoundsException.
     */
    private TutorialStep nextStep() {
        int currentStepIndex = steps.indexOf(currentStep);
        return steps.get(currentStepIndex + 1);
    }

    /**
     * With currentStep null, indexOf returns -1, which equals size - 1 only when steps is empty.
     */
    private boolean isLastStep() {
        int currentStepIndex = steps.indexOf(currentStep);
        return currentStepIndex == steps.size() - 1;
    }

    /**
     * Shows the stored showcase, then has the accessibility controller announce the step's
     * accessibility text followed directly by its message, with no separator between them.
     */
    private void showCurrentStep() {
        ShowcaseView currentShowcaseView = showcaseViews.get(currentStep);
        currentShowcaseView.show();
        String text = activity.getString(currentStep.getAccessibilityRes()) +
                activity.getString(currentStep.getMessageRes());
        accessibilityController.announceText(AccessibilityEvent.TYPE_ANNOUNCEMENT, text);
    }

    /**
     * The button is always anchored to the bottom with a resource bottom margin. Only the full
     * panel in landscape puts it at the right with a resource right margin; every other case
     * centres it with no right margin.
     */
    private RelativeLayout.LayoutParams createButtonLayoutParams() {
        int rule;
        int orientation = activity.getResources().getConfiguration().orientation;
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!lightPanel && isLandscape) {
            rule = RelativeLayout.ALIGN_PARENT_RIGHT;
        } else {
            rule = RelativeLayout.CENTER_HORIZONTAL;
        }
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(rule);
        layoutParams.rightMargin = rule == RelativeLayout.ALIGN_PARENT_RIGHT ? activity.getResources().getInteger(R.integer.generated__main_tutorial_right_margin_in_pixel) : 0;
        layoutParams.bottomMargin = activity.getResources().getInteger(R.integer.generated__main_tutorial_bottom_margin_in_pixel);
        return layoutParams;
    }

    /**
     * Hides the current showcase before deciding, so on the last step the tour ends with nothing
     * left visible, and otherwise the next step is shown in its place.
     */
    @Override
    public void next() {
        ShowcaseView currentShowcaseView = showcaseViews.get(currentStep);
        currentShowcaseView.hide();
        if (isLastStep()) {
            finish();
        } else {
            currentStep = nextStep();
            showCurrentStep();
        }
    }

    public void checkAutoStart(int selectedItemId, int homeItemId) {
        // Auto start happens only when the tutorial is not yet marked shown and the selected item
        // is the home item.
        if (!tutorialShown && selectedItemId == homeItemId) {
            restart();
        }
    }

    /**
     * Rebuilds the whole tour; clearing both collections first keeps no showcase from an earlier
     * call. Nothing is shown here, and currentStep is left unchanged until restart.
     */
    public void start(Activity activity, BaseFragment planTripFragment, Toolbar toolbar,
                      BottomNavigationView bottomMenu, boolean firstStep) {
        showcaseViews.clear();
        steps.clear();
        this.activity = activity;
        int[] tutorialStepSequence = this.activity.getResources().getIntArray(R.array.generated__main_tutorial_step_sequence);
        stepCount = tutorialStepSequence.length;
        lightPanel = planTripFragment instanceof ItineraryPanelLightFragment;
        // Mirrors showOptionsStep, which adds no options step for the light panel without
        // firstStep; e.g. a sequence of 8 ids including options then yields titles counting to 7.
        if (!firstStep && lightPanel && Ints.contains(tutorialStepSequence, TutorialStep.OPTIONS.getOrder())) {
            stepCount--;
        }
        int bottomStepsSize = this.activity.getResources().getInteger(R.integer.generated__main_tutorial_bottom_layout_number_of_step);
        // The bottom menu's width is split into twice as many units as there are bottom steps,
        // e.g. 5 steps over 1080 px gives 108 px units.
        int abscissaUnit = computeWidthUnit(bottomMenu, bottomStepsSize * 2);
        int ordinateUnit =
                computeHeightUnit(bottomMenu, this.activity.getResources().getInteger(R.integer.generated__main_tutorial_bottom_layout_ordinate_divider));
        // The toolbar units are also taken from the bottom menu's width and height, only with the
        // toolbar dividers.
        int toolbarAbscissaUnit =
                computeWidthUnit(bottomMenu, this.activity.getResources().getInteger(R.integer.generated__main_tutorial_toolbar_abscissa_divider));
        int toolbarOrdinateUnit =
                computeHeightUnit(bottomMenu, this.activity.getResources().getInteger(R.integer.generated__main_tutorial_toolbar_ordinate_divider));
        // Steps are built in the array's order, which becomes the display order; an id unknown to
        // fromOrder is handled as the plan-trip step.
        for (int id : tutorialStepSequence) {
            switch (TutorialStep.fromOrder(id)) {
                case PLAN_A_TRIP:
                    showPlanTripStep(planTripFragment);
                    break;
                case OPTIONS:
                    showOptionsStep(planTripFragment, firstStep, toolbar, toolbarAbscissaUnit, toolbarOrdinateUnit);
                    break;
                case SEARCH:
                    showSearchStep(toolbar, toolbarAbscissaUnit, toolbarOrdinateUnit);
                    break;
                case MEMBER_AREA:
                    showMemberAreaStep(toolbar, toolbarAbscissaUnit, toolbarOrdinateUnit);
                    break;
                case HOME:
                    showHomeStep(bottomMenu, abscissaUnit, ordinateUnit);
                    break;
                case MENU:
                    showMenuStep(bottomMenu, abscissaUnit, ordinateUnit);
                    break;
                case AROUND_ME:
                    showAroundMeStep(bottomMenu, abscissaUnit, ordinateUnit);
                    break;
                case FAVOURITES:
                    showFavouritesStep(bottomMenu, abscissaUnit, ordinateUnit);
                    break;
                case MY_TRIPS:
                    showMyTripsStep(bottomMenu, abscissaUnit, ordinateUnit);
                    break;
                case SCHEDULES:
                    showSchedulesStep(bottomMenu, abscissaUnit, ordinateUnit);
                    break;
            }
        }
    }

    @Override
    public void skip() {
        finish();
    }

    /**
     * Persists the launched flag only the first time, then shows the current step after a resource
     * delay. The no-argument Handler binds to the calling thread's Looper, so this must run on a
     * thread that has one, normally the main thread; activity must already be set by start.
     */
    public void startTutorial() {
        if (!tutorialShown) {
            tutorialShown = true;
            userPreferences.setHasLaunchedTutorial(true);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showCurrentStep();
            }
        }, activity.getResources().getInteger(R.integer.generated__main_tutorial_delay_millis_to_allow_launching));
    }

    /**
     * Does nothing until start has built at least one step; otherwise it always rewinds to the
     * first step, even if the tour ran before.
     */
    public void restart() {
        if (!steps.isEmpty()) {
            currentStep = steps.get(0);
            startTutorial();
        }
    }

    /**
     * Common end point for skip, the last next and dismissCurrentStep; it hides no showcase
     * itself.
     */
    public void finish() {
        userPreferences.enableTutorial();
    }

    /**
     * Expects a current step with a built showcase; it hides it and then ends the tour.
     */
    public void dismissCurrentStep() {
        ShowcaseView currentShowcaseView = showcaseViews.get(currentStep);
        currentShowcaseView.hide();
        finish();
    }

    /**
     * False before any step is current or built, since the map lookup then returns null.
     */
    public boolean isCurrentStepShowing() {
        ShowcaseView currentShowcaseView = showcaseViews.get(currentStep);
        return currentShowcaseView != null && currentShowcaseView.isShowing();
    }
}
