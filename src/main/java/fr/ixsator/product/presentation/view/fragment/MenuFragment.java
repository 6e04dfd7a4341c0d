/*
 * Runs the app's left navigation menu. In onCreateView it gets its dependencies, inflates the
 * layout, binds the views and builds the list adapter in initViews. It then hands itself to
 * MenuPresenter in onActivityCreated and calls register on each resume. The presenter calls back
 * through the MenuView methods: displayMenu fills the header and trip point, and the other methods
 * navigate, either through the Navigator or through the host activity, which must implement
 * MenuFragmentCallback. Footer buttons start email, help, share, store and external-link actions
 * directly. On a configuration change the menu content is inflated again in place and initViews
 * runs again, reusing the stored trip point.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.model.MenuViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.presenter.MenuPresenter;
import fr.ixsator.product.presentation.view.MenuView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.NavigationViewListAdapter;
import fr.ixsator.product.presentation.view.callback.ExecuteActionInAppCallback;
import fr.ixsator.product.presentation.view.callback.MenuFragmentCallback;
import fr.ixsator.product.presentation.view.custom.LineDividerItemDecoration;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Passed to the menu list adapter as its ExecuteActionInAppCallback, so item actions chosen in the
 * list come back to this fragment.
 */
public class MenuFragment extends BaseFragment implements MenuView<MenuViewModel>, ExecuteActionInAppCallback {

    @Inject
    Navigator navigator;

    @Inject
    ShareOptionIntentFactory shareOptionIntentFactory;

    /**
     * Put in front of the relative help path in onClickOnHelpButton.
     */
    @Inject
    @Named
    String applicationBaseWebUrlPrefix;

    @Inject
    ConfigManager configManager;

    @Inject
    AppSettingsConfiguration appSettingsConfiguration;

    @Inject
    ClickListenerFactory clickListenerFactory;

    @Inject
    MenuPresenter menuPresenter;

    @Inject
    AdapterFactory adapterFactory;

    @Inject
    WidgetSynchronizer widgetSynchronizer;

    /**
     * The four footer buttons are bound as fields so their icons can be tinted, and are also wired
     * to click handlers.
     */
    @BindView(R.id.navigation_view__feedback_button)
    TextView feedbackButtonText;
    @BindView(R.id.navigation_view__help_button)
    TextView helpButtonText;
    @BindView(R.id.navigation_view__share_button)
    TextView shareButton;
    @BindView(R.id.navigation_view__rate_button)
    TextView rateButton;

    @BindView(R.id.left_menu__view)
    View leftMenuView;

    @BindView(R.id.left_menu__bottom_part)
    View leftMenuBottomPart;

    @BindView(R.id.left_menu__itemm_list)
    RecyclerView leftMenuItems;

    @BindView(R.id.navigation_view_action_button_container)
    View actionButtonContainer;

    @BindView(R.id.navigation_view__footer)
    View footer;

    @BindView(R.id.drawer_layout_header)
    View navigationHeader;

    /**
     * The three header states; displayMenu decides which of them are visible.
     */
    @BindView(R.id.drawer_layout_user_connected_connected)
    View userConnectedContainer;

    @BindView(R.id.drawer_layout_user_not_connected_connected)
    View userNotConnectedContainer;

    @BindView(R.id.drawer_layout_user_guest_connected)
    View userGuestContainer;

    @BindView(R.id.drawer_layout_mail)
    TextView mail;

    @BindView(R.id.footer_item__app_version)
    TextView appVersionFooterItem;

    @BindView(R.id.header_image)
    ImageView headerImage;

    /**
     * Resource flags set during binding, so every initViews call reads them again from resources.
     */
    @BindBool(R.bool.use_fake_bottom_sheet)
    boolean useFakeBottomSheet;

    @BindBool(R.bool.generated__user_account_enable)
    boolean userAccountEnable;

    @BindBool(R.bool.generated__display_menu_action_container)
    boolean displayActionContainer;

    private NavigationViewListAdapter leftMenuAdapter;

    /**
     * Last trip point received by displayMenu, kept so that initViews can give it to a rebuilt
     * adapter after the content is inflated again; null until a model supplies one.
     */
    private TripPointViewModel possibleAirportTripPoint = null;

    /**
     * Host activity, captured in onCreate; every callback-based navigation method goes through it.
     */
    private MenuFragmentCallback callback;

    /**
     * Acts only on API level 19 (KitKat); on other versions the compound drawables are left as
     * they are. On that level every non-null compound drawable of the view must be a
     * LayerDrawable, or the cast throws ClassCastException.
     */
    private void tintCompoundDrawables(TextView textView, int rid, int color) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    // Tint only the given layer of the layered compound drawable.
                    final LayerDrawable wrapped = ((LayerDrawable) drawable);
                    drawable = wrapped.findDrawableByLayerId(rid);

                    drawablePainter.tintDrawableWithColor(drawable, color, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    /**
     * The arguments bundle is empty and nothing is read back from it.
     */
    public static MenuFragment newInstance() {
        MenuFragment fragment = new MenuFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Needs navigationHeader bound and clickListenerFactory and menuPresenter injected, which is
     * why it runs at the end of initViews. Header taps reach the presenter through the listener
     * the factory builds.
     */
    private void updateHeaderVisibility() {
        if (userAccountEnable) {
            navigationHeader.setVisibility(View.VISIBLE);
            navigationHeader.setOnClickListener(clickListenerFactory.createHeaderClickListener(menuPresenter));
        } else {
            navigationHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAccount() {
        navigator.navigateToAccount(getContext());
    }

    @Override
    public void showLogin() {
        navigator.navigateToSignIn(getContext());
    }

    /**
     * The guest branch runs after the user branch and overrides it: a guest always ends with the
     * not-connected container hidden. When the model is not a guest, it must carry a non-null
     * user, since its email is read unconditionally. The presenter sets the display flag for the
     * placeholder of a user not signed in, which gets the invite.
     */
    @Override
    public void displayMenu(MenuViewModel model) {
        if (!model.isDisplayUser()) {
            headerImage.setImageResource(R.drawable.generated__menu_account_connected);
            userConnectedContainer.setVisibility(View.VISIBLE);
            userNotConnectedContainer.setVisibility(View.GONE);
        } else {
            headerImage.setImageResource(R.drawable.generated__menu_account_invite);
            userConnectedContainer.setVisibility(View.GONE);
            userNotConnectedContainer.setVisibility(View.VISIBLE);
        }

        // The field is stored even when null, so the next initViews passes the current value. The
        // adapter is updated only for a non-null point, so a null model value leaves the point the
        // adapter already holds. leftMenuAdapter exists here because the presenter only gets this
        // view after initViews has run.
        possibleAirportTripPoint = model.getPossibleAirportTripPointViewModel();
        if (possibleAirportTripPoint != null){
            leftMenuAdapter.setTripPoint(possibleAirportTripPoint);
        }


        if (model.isDisplayGuest()) {
            userGuestContainer.setVisibility(View.VISIBLE);
            userNotConnectedContainer.setVisibility(View.GONE);
        } else {
            userGuestContainer.setVisibility(View.GONE);
            mail.setText(model.getUser().getLogin());
        }
    }

    @Override
    public void openSettings() {
        navigator.navigateToSettings(getContext());
    }

    /**
     * These presenter-driven actions are passed on to the host activity captured in onCreate.
     */
    @Override
    public void showFeedback() {
        callback.onShowFeedback();
    }

    @Override
    public void openTutorial() {
        callback.onShowTutorial();
    }

    @Override
    public void showMenuPage() {
        callback.onShowMenuPage();
    }

    @Override
    public void openSchedules() {
        callback.onSchedulesRequested();
    }

    @Override
    public void openSearchView() {
        callback.onMenuOpenRequested();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so by the time the presenter gets this view, injection and
        // initViews are done and displayMenu can use leftMenuAdapter.
        menuPresenter.setView(this);
    }

    /**
     * Both FleetMe buttons open a URL taken from string resources through the Navigator.
     */
    @OnClick(R.id.navigation_view__fleetMe_passenger_button)
    public void onClickFleetMePassengerButton() {
        navigator.openExternalUrl(getActivity(), getString(R.string.generated__fleetMe_passenger_url));
    }

    @OnClick(R.id.navigation_view__fleetMe_driver_button)
    public void onClickFleetMeDriverButton() {
        navigator.openExternalUrl(getActivity(), getString(R.string.generated__fleetMe_driver_url));
    }

    @OnClick(R.id.navigation_view__feedback_button)
    public void onClickOnFeedbackButton() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.optymod_email)});
        String appName = getResources().getString(R.string.app_name);
        // The subject string resource is formatted with the app name as its argument.
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.contact_us_subject, appName));
        // Without a matching app, starting the intent would throw ActivityNotFoundException; in
        // that case the tap does nothing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.navigation_view__help_button)
    public void onClickOnHelpButton() {
        // Plain concatenation with no separator, so any slash between prefix and path has to be in
        // one of the two strings.
        String helpUrl = applicationBaseWebUrlPrefix + appSettingsConfiguration.getHelpUrl();
        navigator.openHelpPage(getActivity(), helpUrl);
    }

    /**
     * Logo taps are consumed with no action.
     */
    @OnClick(R.id.navigation_view__app_logo)
    public void onClickOnTheApplicationLogoInMenu() {
    }

    @OnClick(R.id.navigation_view__mticket_button)
    public void onClickTicketButton() {
        navigator.openExternalUrl(getActivity(), getString(R.string.generated__mticket_url));
    }

    @OnClick(R.id.navigation_view__share_button)
    public void onClickOnShareButton() {
        Intent shareAppIntent = shareOptionIntentFactory.createShareAppIntent();
        // Always shows the system chooser, titled from share_via, instead of going straight to a
        // default app.
        getActivity().startActivity(Intent.createChooser(shareAppIntent, getResources().getString(R.string.share_via)));
    }

    @OnClick(R.id.navigation_view__rate_button)
    public void onClickOnRateButton() {
        // The app's own package name identifies its store page.
        String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
        navigator.openStorePage(getActivity(), appPackageName);
    }

    @OnClick(R.id.navigation_view__tutorial_button)
    public void onClickTutorialButton() {
        callback.onShowTutorial();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // leftMenuView must have a ViewGroup parent. The old menu content is removed and
        // left_menu_content is inflated into that same parent, so the new content uses the current
        // configuration's resources.
        ViewGroup parent = (ViewGroup) leftMenuView.getParent();
        parent.removeView(leftMenuView);
        // With attachToRoot true, inflate returns the parent, not the new content, so for a moment
        // leftMenuView holds the parent. ButterKnife.bind in initViews then sets it to the new
        // view with id left_menu__view.
        leftMenuView = getActivity().getLayoutInflater().inflate(R.layout.left_menu_content, parent, true);
        // initViews binds against the parent, so every required id must be found there or binding
        // throws; the adapter is rebuilt with the stored trip point.
        initViews(leftMenuView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FragmentActivity activity = getActivity();
        // Fails at once when the host doesn't implement MenuFragmentCallback, since the
        // callback-based actions would otherwise have no target.
        if (!(activity instanceof MenuFragmentCallback)) {
            throw new RuntimeException("Parent Activity of MenuFragment must implement MenuFragmentCallback");
        } else {
            callback = (MenuFragmentCallback) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection has to come before initViews, which uses adapterFactory, configManager,
        // clickListenerFactory and menuPresenter.
        getComponent(ActivityComponent.class).inject(this);
        View view = inflater.inflate(R.layout.fragment_left_menu, container, false);

        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // Binding comes first, because every view field and resource flag used below is set by it.
        ButterKnife.bind(this, view);

        leftMenuView.invalidate();
        leftMenuView.requestLayout();

        // Each footer button's icon layer gets its own color; see tintCompoundDrawables for the
        // API 19 limit.
        tintCompoundDrawables(feedbackButtonText, R.id.bottom_icon_feedback, R.color.generated__menu_fragment__feedback_button__text_color);
        tintCompoundDrawables(helpButtonText, R.id.bottom_icon_help, R.color.generated__menu_fragment__help_button__text_color);
        tintCompoundDrawables(shareButton, R.id.bottom_icon_share, R.color.generated__menu_fragment__share_button__text_color);
        tintCompoundDrawables(rateButton, R.id.bottom_icon_rate, R.color.generated__menu_fragment__rate_button__text_color);

        leftMenuItems.setItemAnimator(new DefaultItemAnimator());
        // A new adapter is built on every call, with this fragment as its action callback and the
        // last stored trip point, which may still be null.
        leftMenuAdapter = adapterFactory.createNavigationViewListAdapter(getActivity(), this, configManager, possibleAirportTripPoint);
        leftMenuItems.setAdapter(leftMenuAdapter);
        leftMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list takes no part in nested scrolling with a scrolling
        // parent.
        leftMenuItems.setNestedScrollingEnabled(false);
        // Draws a separator between items, inset on the left by the
        // menu_item_separator_left_padding integer resource.
        leftMenuItems.addItemDecoration(new LineDividerItemDecoration(getResources().getDrawable(R.drawable.left_menu__item_separator), getResources().getInteger(R.integer.menu_item_separator_left_padding)));

        // The version item is hidden when the fake bottom sheet flag is on.
        appVersionFooterItem.setVisibility(useFakeBottomSheet ? View.GONE : View.VISIBLE);

        actionButtonContainer.setVisibility(displayActionContainer ? View.VISIBLE : View.GONE);

        updateHeaderVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // register is called on every resume, after setView in onActivityCreated has given the
        // presenter this view.
        menuPresenter.register();
    }

}
