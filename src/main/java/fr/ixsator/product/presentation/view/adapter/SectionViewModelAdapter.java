package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.controller.SectionStopViewTripFollowBuilder;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.mapper.TodProviderDisplayInformationMapper;
import fr.ixsator.product.presentation.view.adapter.holder.SectionViewHolder;
import fr.ixsator.product.presentation.view.adapter.type.PublicSectionType;
import fr.ixsator.product.presentation.view.adapter.type.SectionViewHolderType;
import fr.ixsator.product.presentation.view.callback.ODScheduleButtonClickedCallback;
import fr.ixsator.product.presentation.view.callback.ParkAndRidesMessageClickedCallback;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.custom.animation.CustomAnimator;
import fr.ixsator.product.presentation.view.fragment.FooterViewModel;
import fr.ixsator.product.presentation.view.fragment.SectionPersonalView;
import fr.ixsator.product.presentation.view.fragment.SectionPublicView;
import fr.ixsator.product.presentation.view.fragment.SectionTodView;

import java.util.List;

/**
 * Custom adapter to display sections of a trip.
 *
 * @see SectionViewModel
 */
public class SectionViewModelAdapter extends RecyclerView.Adapter {

    /**
     * List of sections to display.
     */
    private final List<SectionViewModel> sections;

    /**
     * Provides transportation mode icons.
     */
    private final TransportModeDrawableBuilder drawableBuilder;

    /**
     * The application context.
     */
    private final Context context;

    /**
     * Build layout for trip stops.
     */
    private final SectionStopViewTripFollowBuilder tripFollowBuilder;

    /**
     * Provides operator information including logo.
     */
    private final OperatorProvider operatorProvider;

    /**
     * For unit conversion from floating point type to density independent pixels.
     */
    private final DensityIndependentPixelConverter densityConverter;

    /**
     * Define the public section type to display.
     */
    private final PublicSectionType publicSectionType;

    /**
     * Adapter factory given to the section viewholders.
     */
    private final AdapterFactory adapterFactory;

    /**
     * For unit conversion per user preference.
     */
    private final UnitProvider unitProvider;

    /**
     * To format the place and time.
     */
    private final StringFormatter stringFormatter;

    /**
     * Builds a special transport drawable icon.
     */
    private final CircularIconProvider circularIconProvider;

    /**
     * The application style provider.
     */
    private final DrawableProvider drawableProvider;

    /**
     * Provides dialog box.
     */
    private final DialogBoxFactory dialogBoxFactory;

    /**
     * Provides all listener on view click.
     */
    private final ClickListenerFactory clickListenerFactory;

    /**
     * Give access to user notification preferences.
     */
    private final UserNotificationPreferences notificationPreferences;

    /**
     * Give access to general application settings.
     */
    private final AppSettingsConfiguration appSettings;

    /**
     * Drawable painter given to the section viewholders.
     */
    private final DrawablePainter drawablePainter;

    /**
     * To start fade animation.
     */
    private final CustomAnimator customAnimator;

    /**
     * For color manipulation.
     */
    private final ViewColorController viewColorController;

    /**
     * Application color provider.
     */
    private final ColorProvider colorProvider;

    /**
     * The fragment manager.
     */
    private final FragmentManager fragmentManager;

    /**
     * Callback for schedule button clicks.
     */
    private final ODScheduleButtonClickedCallback odScheduleCallback;

    /**
     * Callback for park and ride message clicks.
     */
    private final ParkAndRidesMessageClickedCallback parkAndRidesCallback;

    /**
     * To build view description.
     */
    private final ContentDescriptionProvider contentDescriptionProvider;

    /**
     * Application navigator.
     */
    private final Navigator navigator;

    /**
     * Defines if the trip details footer shall be displayed or not.
     */
    private final int footerMode;

    /**
     * For on demand data type.
     */
    private final TodProviderDisplayInformationMapper todMapper;


    /**
     * Public constructor.
     *
     * @param context                   the application context
     * @param contentDescriptionProvider builds view content descriptions
     * @param sections                  list of sections to display.
     * @param drawableBuilder           loads transportation mode icons.
     * @param tripFollowBuilder         builds layout for trip stops.
     * @param operatorProvider          loads operator information including logo.
     * @param densityConverter          pixel to density unit converter.
     * @param publicSectionType         provides information to known wich viewholder
     *                                  to display
     * @param adapterFactory            provides custom adapter and viewholder.
     * @param unitProvider              manages unit conversion depending of user preferences.
     * @param stringFormatter           manages place and time formatting.
     * @param circularIconProvider      provides special transport icon drawable.
     */
    public SectionViewModelAdapter(Context context, ContentDescriptionProvider contentDescriptionProvider, List<SectionViewModel> sections, TransportModeDrawableBuilder drawableBuilder, SectionStopViewTripFollowBuilder tripFollowBuilder, OperatorProvider operatorProvider, DensityIndependentPixelConverter densityConverter, PublicSectionType publicSectionType, AdapterFactory adapterFactory, UnitProvider unitProvider, StringFormatter stringFormatter, CircularIconProvider circularIconProvider, DialogBoxFactory dialogBoxFactory, ClickListenerFactory clickListenerFactory, UserNotificationPreferences notificationPreferences, AppSettingsConfiguration appSettings, ViewColorController viewColorController, DrawablePainter drawablePainter, CustomAnimator customAnimator, FragmentManager fragmentManager, ODScheduleButtonClickedCallback odScheduleCallback , ParkAndRidesMessageClickedCallback parkAndRidesCallback,
                                    Navigator navigator, int footerMode, DrawableProvider drawableProvider ,ColorProvider colorProvider, TodProviderDisplayInformationMapper todMapper) {
        // Most of these dependencies are only forwarded to the section holders built in
        // createItemViewHolder.
        this.context = context;
        this.sections = sections;
        this.drawableBuilder = drawableBuilder;
        this.tripFollowBuilder = tripFollowBuilder;
        this.operatorProvider = operatorProvider;
        this.densityConverter = densityConverter;
        this.publicSectionType = publicSectionType;
        this.adapterFactory = adapterFactory;
        this.unitProvider = unitProvider;
        this.stringFormatter = stringFormatter;
        this.circularIconProvider = circularIconProvider;
        this.dialogBoxFactory = dialogBoxFactory;
        this.clickListenerFactory = clickListenerFactory;
        this.notificationPreferences = notificationPreferences;
        this.appSettings = appSettings;
        this.drawablePainter = drawablePainter;
        this.customAnimator = customAnimator;
        this.drawableProvider = drawableProvider;
        this.viewColorController = viewColorController;
        this.colorProvider = colorProvider;
        this.fragmentManager = fragmentManager;
        this.odScheduleCallback = odScheduleCallback;
        this.parkAndRidesCallback = parkAndRidesCallback;
        this.navigator = navigator;
        this.contentDescriptionProvider = contentDescriptionProvider;
        // Only the value 0 adds a footer row; any other value hides it.
        this.footerMode = footerMode;
        this.todMapper = todMapper;
    }

    /**
     * With 3 sections and footerMode 0 there are 4 rows, and the footer is at position 3.
     */
    @Override
    public int getItemCount() {
        /* A footer item is appended when the footer mode is 0 */
        return sections.size() + (footerMode == 0 ? 1 : 0);
    }


    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);

        /* Footer */
        if (position == sections.size()) {
            // Position sections.size() is reached only when the footer row exists. The codes
            // returned here are decoded by SectionViewHolderType.fromCode, so both must stay in
            // step.
            return 300;
        }
        else {
            // Here position is below sections.size(), so the lookup is in range.
            SectionViewModel sectionViewModel = sections.get(position);

            // An ON_DEMAND section gets its own holder only when the resource flag is on.
            // Otherwise it is treated as public or personal by isPublicTransport().
            if (this.context.getResources().getBoolean(R.bool.generated__use_tad_specific_option) &&
                    sectionViewModel.getTransportModeType() == TransportModeType.ON_DEMAND) {
                return 400;
            } else {
                return sectionViewModel.isPublicTransport() ? 100 : 200;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder from createItemViewHolder, the footer included, is a
        // SectionViewHolder.
        bindItem((SectionViewHolder)holder, position);
    }

    /**
     * Binds the specified ViewHolder with the incoming trip section. If given position point
     * out of section list, the footer will be displayed.
     *
     * @param holder
     * <br>The ViewHolder to be bound.
     * @param position
     * <br>The position of the item within the adapter's data set.
     */
    public void bindItem(SectionViewHolder holder, int position) {

        // The footer row is bound with null: with 3 sections, position 3 passes null. The footer
        // holder's bind must accept it.
        holder.bind(position < sections.size() ? sections.get(position) : null);
    }

    /**
     * Inflate instances from layouts related to the specified viewType to manage given
     * section.
     *
     * @param parent
     * <br>The ViewGroup into which the new View will be added
     * @param viewType
     * <br>To know which ViewHolder to inflate layout for.
     *
     * @return A ViewHolder instances for each section.
     */
    public SectionViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is one of the codes returned by getItemViewType.
        SectionViewHolderType type = SectionViewHolderType.fromCode(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is chosen by type before branching, so each holder receives the layout that
        // belongs to its type.
        View itemView = inflater.inflate(type.getLayoutResId(), parent, false);
        if (type.equals(SectionViewHolderType.PERSONAL_TRANSPORT_SECTION)) {
            return new SectionPersonalView(itemView, this.context, this.drawableBuilder, this.densityConverter, this.unitProvider, this.stringFormatter, this.adapterFactory, this.drawableProvider, this.clickListenerFactory,
                    this.parkAndRidesCallback);
        }
        else if (type.equals(SectionViewHolderType.PUBLIC_TRANSPORT_SECTION)) {
            return new SectionPublicView(itemView, this.context, this.contentDescriptionProvider, this.drawableBuilder, this.tripFollowBuilder,
                    this.operatorProvider, this.adapterFactory, this.publicSectionType, this.unitProvider, this.stringFormatter,
                    this.circularIconProvider, this.dialogBoxFactory, this.clickListenerFactory,
                    this.notificationPreferences, this.appSettings, this.customAnimator, this.viewColorController,
                    this.colorProvider, this.drawablePainter, this.fragmentManager, this.odScheduleCallback,
                    this.navigator );
        }
        else if (type.equals(SectionViewHolderType.TOD_TRANSPORT_SECTION)) {
            // Takes the same dependencies as SectionPublicView plus the on-demand mapper.
            return new SectionTodView(itemView, this.context, this.contentDescriptionProvider, this.drawableBuilder, this.tripFollowBuilder,
                    this.operatorProvider, this.adapterFactory, this.publicSectionType, this.unitProvider, this.stringFormatter,
                    this.circularIconProvider, this.dialogBoxFactory, this.clickListenerFactory,
                    this.notificationPreferences, this.appSettings, this.customAnimator, this.viewColorController,
                    this.colorProvider, this.drawablePainter, this.fragmentManager, this.odScheduleCallback,
                    this.navigator, this.todMapper );
        }
        else {
            // Any type not matched above, including the footer code, gets the footer holder.
            return new FooterViewModel(itemView, this.context);
        }

    }
}
