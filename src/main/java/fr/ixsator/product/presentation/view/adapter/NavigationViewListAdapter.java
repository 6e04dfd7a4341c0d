/*
 * Builds a RecyclerView side menu from a string-array resource that the mapper turns into
 * NavigationViewType entries. Each entry is shown as a section header, a clickable item or a value
 * row. getItemViewType picks the row kind, createNavigationViewHolder inflates the matching
 * layout, and the holder's bind fills it. Clicks on simple items resolve a URL against baseUrl or
 * dispatch on the entry's SpecificNavigationActionType to the Navigator, the callback, the
 * activity, or an email or share chooser. The trip point can be swapped later through setTripPoint
 * and is read only when a click happens.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.CommonUrlConfiguration;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.NavigationMenuItemMapper;
import fr.ixsator.product.presentation.view.MainActivityView;
import fr.ixsator.product.presentation.view.adapter.type.StationType;
import fr.ixsator.product.presentation.view.callback.ExecuteActionInAppCallback;
import fr.ixsator.product.presentation.view.type.NavigationViewType;
import fr.ixsator.product.presentation.view.type.SpecificNavigationActionType;

import java.util.Arrays;
import java.util.List;

/**
 * The adapter is not generic, so onBindViewHolder casts each holder to NavigationViewHolder. Every
 * holder built here extends it.
 */
public class NavigationViewListAdapter extends RecyclerView.Adapter {

    /**
     * The list is built once in the constructor and never changes afterwards, so positions and ids
     * stay fixed for the adapter's life.
     */
    private final List<NavigationViewType> items;

    private final Activity activity;

    private final Navigator navigator;

    private final DrawablePainter drawablePainter;

    /**
     * Relative menu URLs and the help path are appended to this prefix with plain string
     * concatenation, so it must carry any trailing separator itself.
     */
    private final String baseUrl;

    private final ExecuteActionInAppCallback callback;

    private final ShareOptionIntentFactory shareIntentFactory;

    private final CommonUrlConfiguration urlConfiguration;

    private final ConfigManager configManager;

    /**
     * This field may be null. Only OPEN_AIRPORT reads it, and it does so at click time.
     */
    private TripPointViewModel tripPoint;

    public NavigationViewListAdapter(Activity activity, DrawablePainter drawablePainter,
                                     Navigator navigator, String url,
                                     NavigationMenuItemMapper navigationMenuItemMapper,
                                     int stringResourceId, ExecuteActionInAppCallback callback,
                                     CommonUrlConfiguration urlConfiguration,
                                     ShareOptionIntentFactory shareIntentFactory,
                                     ConfigManager configManager,
                                     TripPointViewModel tripPoint) {
        this.activity = activity;
        this.drawablePainter = drawablePainter;
        this.navigator = navigator;
        this.baseUrl = url;
        this.callback = callback;
        this.urlConfiguration = urlConfiguration;
        this.shareIntentFactory = shareIntentFactory;
        // stringResourceId must name a string-array resource. Its entries are passed in array
        // order to the mapper, which yields the menu items.
        items = navigationMenuItemMapper
                .translate(activity, Arrays.asList(activity.getResources().getStringArray(stringResourceId)));
        this.configManager = configManager;
        this.tripPoint = tripPoint;

        // Stable ids make RecyclerView trust getItemId, so each entry's getId must be unique and
        // must not change across rebinds.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 0: section header, 1: simple item, 2: item showing a value
    @Override
    public int getItemViewType(int position) {
        // For example, an action named show_version splits to show and version, so it gives type
        // 2. An action whose name does not start with show gives type 1.
        NavigationViewType type = items.get(position);

        if (type.isSection()) {
            return 0;
        } else if (type.getSpecificActionType().getAction().split("_")[0].equals("show")) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createNavigationViewHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((NavigationViewHolder) holder, position);
    }

    /**
     * No notify call follows, because bound rows never show the trip point. Only later clicks see
     * the new value.
     */
    public void setTripPoint(TripPointViewModel tripPoint) {
        this.tripPoint = tripPoint;
    }

    public void bindViewHolder(NavigationViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    /**
     * The id comes from the mapped entry and not from the position.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    /**
     * The cases match getItemViewType's codes. Type 1, and any unknown code, fall to default and
     * build a clickable simple item.
     */
    public NavigationViewHolder createNavigationViewHolder(ViewGroup parent, int viewType) {
        NavigationViewHolder holder;
        switch (viewType) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Inflating against the parent without attaching it lets RecyclerView size the row
                // from the parent's layout params.
                View view = inflater.inflate(R.layout.left_menu__section, parent, false);
                holder = new NavigationSectionViewHolder(view);
                break;
            case 2:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.left_menu__value_item, parent, false);
                holder = new NavigationValueItemViewHolder(view);
                break;
            default:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.left_menu__simple_item, parent, false);
                holder = new NavigationItemViewHolder(view);
        }
        return holder;
    }

    /**
     * Gives the adapter one bind entry point, whatever row kind a holder is.
     */
    abstract class NavigationViewHolder extends RecyclerView.ViewHolder {

        public NavigationViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(NavigationViewType viewType);
    }

    /**
     * Value rows get no click listener, so tapping them does nothing.
     */
    final class NavigationValueItemViewHolder extends NavigationViewHolder {
        @BindView(R.id.navigation_view__item_icon)
        ImageView menuItemIcon;

        @BindView(R.id.navigation_view__item_title)
        TextView menuItemName;

        @BindView(R.id.navigation_view__item_value)
        TextView menuItemValue;

        private final View itemView;

        public NavigationValueItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @Override
        public void bind(NavigationViewType viewType) {
            Drawable drawable = activity.getResources().getDrawable(viewType.getIconResId());
            // Value-row icons are always tinted with app_menu_item_icon, unlike simple items,
            // whose tint depends on the action.
            drawablePainter.tintDrawableWithColor(drawable, R.color.app_menu_item_icon, PorterDuff.Mode.SRC_ATOP);
            menuItemIcon.setImageDrawable(drawable);
            menuItemIcon.setVisibility(viewType.isIconVisible() ? View.VISIBLE : View.GONE);

            String title = itemView.getContext().getString(viewType.getTitleResId());
            menuItemName.setText(title);

            String specificAction = viewType.getSpecificActionType().getAction();
            String[] arrayViewType = specificAction.split("_");
            // The second underscore segment picks the value shown. Only version is handled, and it
            // shows configManager's version string.
            if ("version".equals(arrayViewType[1])) {
                menuItemValue.setText(configManager.getVersion());
                menuItemValue.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Headers show only a title and react to no click.
     */
    final class NavigationSectionViewHolder extends NavigationViewHolder {

        @BindView(R.id.navigation_view__item_title)
        TextView menuItemName;
        private final View itemView;

        public NavigationSectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @Override
        public void bind(NavigationViewType viewType) {
            menuItemName.setText(this.itemView.getContext().getString(viewType.getTitleResId()));
        }
    }

    /**
     * The click listener is attached once, in the constructor. onClick reads the viewType field
     * that bind sets, so a click uses whichever entry the holder was bound to most recently.
     */
    final class NavigationItemViewHolder extends NavigationViewHolder implements View.OnClickListener {

        @BindView(R.id.navigation_view__item_icon)
        ImageView menuItemIcon;

        @BindView(R.id.navigation_view__item_title)
        TextView menuItemName;

        private NavigationViewType viewType;

        private final View itemView;

        public NavigationItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            this.itemView.setOnClickListener(this);
        }

        /**
         * The url argument is used only by START_EXTERNAL_APP. OPEN_SPECIFIC_URL reads
         * viewType.getUrl directly, which is the same value onClick passes. An action with no case
         * below does nothing.
         */
        private void performAction(SpecificNavigationActionType action, String url) {
            switch (action) {
                case OPEN_PRIVACY_SETTINGS:
                    navigator.openPrivacySettings(activity);
                    break;
                case OPEN_TUTORIAL:
                    callback.openTutorial();
                    break;
                case OPEN_SCHEDULES:
                    callback.openSchedules();
                    break;
                case OPEN_CREDITS:
                    navigator.openCredits(activity);
                    break;
                case OPEN_SERVICE_UPDATE:
                    navigator.openServiceUpdate(activity);
                    break;
                case OPEN_FEEDBACK:
                    String appName = activity.getResources().getString(R.string.app_name);
                    // This builds a mailto intent addressed to the contact string resource, with
                    // the subject formatted from the app name. The chooser lets the user pick a
                    // mail app.
                    Intent requestIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", activity.getResources().getString(R.string.generated__contact_us_email), null));
                    requestIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.contact_us_subject, appName));
                    activity.startActivity(Intent.createChooser(requestIntent, activity.getResources().getString(R.string.contact_via)));
                    break;
                case OPEN_SHARE:
                    Intent shareIntent = shareIntentFactory.createShareAppIntent();
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_via)));
                    break;
                case OPEN_HOME:
                    // The home action only hides route planning, and only when the hosting
                    // activity implements MainActivityView; otherwise the click has no effect.
                    if (activity instanceof MainActivityView) {
                        ((MainActivityView) activity).hideRoutePlanning();
                    }
                    break;
                case OPEN_SEARCH_VIEW:
                    callback.openSearchView();
                    break;
                case OPEN_RATE:
                    String packageName = activity.getPackageName();
                    navigator.openRating(activity, packageName);
                    break;
                case OPEN_HELP:
                    // The help address is baseUrl followed by the configured help path, whatever
                    // URL the item itself holds.
                    navigator.openUrl(activity, baseUrl + urlConfiguration.getHelpUrl());
                    break;
                case OPEN_SPECIFIC_URL:
                    navigator.openUrl(activity, viewType.getUrl());
                    break;

                case START_EXTERNAL_APP:
                    navigator.openExternalApp(activity, url);
                    break;

                case OPEN_PLANS:
                    navigator.openPlans(activity);
                    break;

                case OPEN_MTICKET:
                    navigator.openExternalApp(activity, activity.getString(R.string.generated__mticket_url));
                    break;

                case OPEN_FLEETME_PASSENGER:
                    navigator.openExternalApp(activity, activity.getString(R.string.generated__fleetMe_passenger_url));
                    break;

                case OPEN_FLEETME_DRIVER:
                    navigator.openExternalApp(activity, activity.getString(R.string.generated__fleetMe_driver_url));
                    break;

                case OPEN_AIRPORT:
                    // With no trip point set, the airport item silently does nothing.
                    if (tripPoint != null)
                        navigator.openStation(activity, tripPoint, StationType.AIRPORT, tripPoint.getPhysicalId());
                    break;
            }
        }

        @Override
        public void bind(NavigationViewType viewType) {
            this.viewType = viewType;
            Drawable drawable = activity.getResources().getDrawable(viewType.getIconResId());
            // Icons for home, the ticket and the two fleet apps, and for external apps, keep their
            // own colours. Every other icon is tinted with the menu tint colour.
            if (viewType.getSpecificActionType() != SpecificNavigationActionType.OPEN_HOME
                    && viewType.getSpecificActionType() != SpecificNavigationActionType.OPEN_MTICKET
                    && viewType.getSpecificActionType() != SpecificNavigationActionType.OPEN_FLEETME_PASSENGER
                    && viewType.getSpecificActionType() != SpecificNavigationActionType.OPEN_FLEETME_DRIVER
                    && viewType.getSpecificActionType() != SpecificNavigationActionType.START_EXTERNAL_APP) {
                drawablePainter.tintDrawableWithColor(drawable, R.color.generated__navigation_view_list_adapter__menu_item_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
            }
            menuItemIcon.setImageDrawable(drawable);
            menuItemIcon.setVisibility(viewType.isIconVisible() ? View.VISIBLE : View.GONE);

            menuItemName.setText(itemView.getContext().getString(viewType.getTitleResId()));
        }

        @Override
        public void onClick(View view) {
            // There are three routes. An item with no specific action opens its URL through
            // openMenuItemUrl. NO_PROCESS opens baseUrl plus the item URL through openUrl. Every
            // other action goes to performAction.
            if (viewType.hasSpecificAction()) {
                SpecificNavigationActionType action = viewType.getSpecificActionType();
                if (action == SpecificNavigationActionType.NO_PROCESS) {
                    String url = baseUrl + viewType.getUrl();
                    navigator.openUrl(activity, url);
                } else {
                    performAction(action, viewType.getUrl());
                }
            } else {
                // An absolute URL is used as is, while a relative one such as help.html becomes
                // baseUrl followed by help.html.
                String url = viewType.isAbsoluteUrl() ? viewType.getUrl() : baseUrl + viewType.getUrl();
                navigator.openMenuItemUrl(activity, url);
            }
        }
    }
}
