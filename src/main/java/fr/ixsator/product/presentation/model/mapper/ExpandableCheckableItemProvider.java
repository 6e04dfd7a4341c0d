/*
 * Builds the grouped, checkable filter lists (categories, transport modes, transit providers,
 * traffic disruptions) and a plain list of group titles from string-array resources. The
 * constructor loads five typed arrays once. Each translate method walks one of them: every entry
 * points to a string array whose first element names a string resource for the group title and
 * whose other elements describe the items. The caller passes the set of selected ids, and an item
 * is marked checked by comparing its id strings with that set. Titles, labels and icons are
 * resolved again on every call, and each call returns a fresh list.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.common.collect.Lists;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.model.entity.CategoryCheckableItemEntity;
import fr.ixsator.product.presentation.model.entity.DisruptionCheckableItemEntity;
import fr.ixsator.product.presentation.model.entity.ExpandableCheckableGroupEntity;
import fr.ixsator.product.presentation.model.entity.ExpandableCheckableItemEntity;
import fr.ixsator.product.presentation.model.entity.TransitProviderCheckableItemEntity;
import fr.ixsator.product.presentation.model.entity.TransportModeCheckableItemEntity;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;
import fr.ixsator.product.presentation.view.controller.TransportModeDrawableType;
import fr.ixsator.product.presentation.view.type.TrafficDisruptionSpecificTypeIcon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The translate methods only read the typed arrays loaded at construction, so they can be called
 * in any order and any number of times.
 */
public class ExpandableCheckableItemProvider {

    /**
     * Resource type passed to getIdentifier when a group's first element is turned into a title
     * string id.
     */
    private final static String STRING_RESOURCE = "string";
    /**
     * Splits a transit provider entry into its name, its id list and an optional logo name.
     */
    private final static String PROVIDER_SEPARATOR = ";";
    /**
     * Splits the middle part of a transit provider entry into its separate provider ids.
     */
    private final static String PROVIDER_ID_SEPARATOR = ",";
    /**
     * Resource type used to look up a provider logo by name.
     */
    private final static String DRAWABLE = "drawable";
    /**
     * Default that getResourceId returns when a typed-array slot holds no resource reference.
     */
    private final static int DEF_RESOURCE_ID_VALUE = -1;

    /**
     * Kept for the resource, identifier and string lookups that every translate method does later.
     */
    private final Context context;
    /**
     * Each typed array lists the per-group string arrays for one filter kind; they are read in
     * index order, so groups come out in resource order.
     */
    private final TypedArray allCategoryResources;
    private final TypedArray allTransportModeResources;
    private final TypedArray allTransitProvidersResources;
    private final TypedArray allTrafficDisruptionResources;
    private final TypedArray allFakeCategoryResources;

    /**
     * Reads all five group arrays up front, so they are loaded once per instance rather than on
     * each translate call.
     */
    @Inject
    public ExpandableCheckableItemProvider(Context context) {
        this.context = context;

        allCategoryResources = context.getResources().obtainTypedArray(R.array.generated__category_groups);
        allTransportModeResources = context.getResources().obtainTypedArray(R.array.generated__transport_mode_groups);
        allTransitProvidersResources = context.getResources().obtainTypedArray(R.array.generated__transit_provider_groups);
        allTrafficDisruptionResources = context.getResources().obtainTypedArray(R.array.generated__disruption_groups);
        allFakeCategoryResources = context.getResources().obtainTypedArray(R.array.generated__category_fake_groups);
    }


    /**
     * Returns true as soon as any one provider id is in the selection, and false for an empty id
     * list; for example ids [12, 15] with selection {15} gives true.
     */
    private boolean determineIsChecked(List<String> providerIds, Set<String> selectedItemIds) {
        for (String providerId : providerIds) {
            if (selectedItemIds.contains(providerId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns one group per referenced string array, in resource order; each item is a category id
     * parsed as an integer and mapped through CategoryIcon to its label and icon.
     */
    public List<ExpandableCheckableGroupEntity> translateCategory(Set<String> selectedCategoryIds) {

        List<ExpandableCheckableGroupEntity> categoryGroupsEntity = new ArrayList<>();

        for (int j = 0; j < allCategoryResources.length(); j++) {
            int arrayId = allCategoryResources.getResourceId(j, DEF_RESOURCE_ID_VALUE);

            List<String> groupsItemValues = Arrays.asList(context.getResources().getStringArray(arrayId));
            // An empty group array stops the loop and returns only the groups built so far, so no
            // later group is read.
            if (groupsItemValues.isEmpty()) {
                return categoryGroupsEntity;
            }

            // Element 0 is the name of a string resource, not the displayed text; it is resolved
            // by name through getIdentifier and then getString.
            String groupTitleName = groupsItemValues.get(0);
            int groupTitleNameResourceId = context.getResources().getIdentifier(groupTitleName, STRING_RESOURCE, context.getPackageName());
            String groupTitle = context.getString(groupTitleNameResourceId);

            List<ExpandableCheckableItemEntity> checkableItemEntities = Lists.newArrayList();

            // Starts at 1 because element 0 is the title; a group holding only a title yields an
            // empty item list.
            for (int i = 1; i < groupsItemValues.size(); i++) {

                String categoryIdStringValue = groupsItemValues.get(i);

                // The check is an exact string match, so the selection must hold the same decimal
                // text as the resource, for example "3".
                boolean checked = selectedCategoryIds.contains(categoryIdStringValue);

                // Integer.parseInt throws NumberFormatException for a non-numeric entry, so every
                // item element here must be an integer code.
                CategoryIcon categoryIcon = CategoryIcon.fromCategoryType(CategoryType.fromValue(Integer.parseInt(categoryIdStringValue)));
                String text = context.getString(categoryIcon.getTextResId());
                int categoryIconResource = categoryIcon.getIconResId();
                CategoryCheckableItemEntity categoryCheckableItemEntity = new CategoryCheckableItemEntity(text, categoryIconResource, checked, categoryIdStringValue);
                checkableItemEntities.add(categoryCheckableItemEntity);
            }
            categoryGroupsEntity.add(new ExpandableCheckableGroupEntity(groupTitle, checkableItemEntities));
        }

        return categoryGroupsEntity;
    }

    /**
     * Returns only the resolved titles of the fake category groups, one per referenced array and
     * in order; item elements are ignored.
     */
    public List<String> translateFakeCategory() {

        List<String> titles = new ArrayList<>();

        for (int j = 0; j < allFakeCategoryResources.length(); j++) {
            int arrayId = allFakeCategoryResources.getResourceId(j, DEF_RESOURCE_ID_VALUE);

            List<String> groupsItemValues = Arrays.asList(context.getResources().getStringArray(arrayId));
            if (groupsItemValues.isEmpty())
                return titles;

            String groupTitleName = groupsItemValues.get(0);
            int groupTitleNameResourceId = context.getResources().getIdentifier(groupTitleName, STRING_RESOURCE, context.getPackageName());
            String groupTitle = context.getString(groupTitleNameResourceId);

            titles.add(groupTitle);
        }

        return titles;
    }

    /**
     * Uses the same group layout as the categories, but items are disruption codes mapped through
     * TrafficDisruptionSpecificTypeIcon, and the map icon becomes the item icon.
     */
    public List<ExpandableCheckableGroupEntity> translateTrafficDisruption(Set<String> selectedDisruptionIds) {
        List<ExpandableCheckableGroupEntity> disruptionGroupsEntity = new ArrayList<>();

        for (int j = 0; j < allTrafficDisruptionResources.length(); j++) {
            int arrayId = allTrafficDisruptionResources.getResourceId(j, DEF_RESOURCE_ID_VALUE);

            List<String> groupsItemValues = Arrays.asList(context.getResources().getStringArray(arrayId));
            if (groupsItemValues.isEmpty())
                return disruptionGroupsEntity;

            String groupTitleName = groupsItemValues.get(0);
            int groupTitleNameResourceId = context.getResources().getIdentifier(groupTitleName, STRING_RESOURCE, context.getPackageName());
            String categoryTitle = context.getString(groupTitleNameResourceId);

            List<ExpandableCheckableItemEntity> checkableItemEntities = Lists.newArrayList();

            for (int i = 1; i < groupsItemValues.size(); i++) {

                String disruptionIdStringValue = groupsItemValues.get(i);
                // Integer.valueOf parses the code, so a non-numeric entry throws
                // NumberFormatException.
                TrafficDisruptionSpecificTypeIcon trafficDisruptionSpecificTypeIcon = TrafficDisruptionSpecificTypeIcon.fromCode(Integer.valueOf(disruptionIdStringValue));

                boolean checked = selectedDisruptionIds.contains(disruptionIdStringValue);
                String text = context.getString(trafficDisruptionSpecificTypeIcon.getTextResId());
                int iconResource = trafficDisruptionSpecificTypeIcon.getMapIconResId();
                DisruptionCheckableItemEntity disruptionCheckableItemEntity = new DisruptionCheckableItemEntity(disruptionIdStringValue, text, iconResource, checked);
                checkableItemEntities.add(disruptionCheckableItemEntity);
            }

            disruptionGroupsEntity.add(new ExpandableCheckableGroupEntity(categoryTitle, checkableItemEntities));
        }

        return disruptionGroupsEntity;
    }

    /**
     * Items here are entries of the form name;id,id[;logo] rather than single ids, so one item can
     * stand for several provider ids.
     */
    public List<ExpandableCheckableGroupEntity> translateTransitProviders(Set<String> selectedTransitProviders) {

        List<ExpandableCheckableGroupEntity> transitProviderGroups = new ArrayList<>();
        for (int j = 0; j < allTransitProvidersResources.length(); j++) {
            int arrayId = allTransitProvidersResources.getResourceId(j, DEF_RESOURCE_ID_VALUE);

            List<String> groupsItemValues = Arrays.asList(context.getResources().getStringArray(arrayId));
            if (groupsItemValues.isEmpty())
                return transitProviderGroups;

            String groupTitleName = groupsItemValues.get(0);
            int groupTitleNameResourceId = context.getResources().getIdentifier(groupTitleName, STRING_RESOURCE, context.getPackageName());
            String categoryTitle = context.getString(groupTitleNameResourceId);

            List<ExpandableCheckableItemEntity> checkableItemEntities = Lists.newArrayList();

            for (int i = 1; i < groupsItemValues.size(); i++) {

                String operatorIdStringValue = groupsItemValues.get(i);

                // For example "Line A;12,15;logo_a" splits into the name "Line A", the ids [12,
                // 15] and the logo name "logo_a". An entry without a ';' has a single part, so the
                // [1] access throws ArrayIndexOutOfBoundsException.
                String[] operatorSplitValues = operatorIdStringValue.split(PROVIDER_SEPARATOR);
                String operatorName = operatorSplitValues[0];
                List<String> operatorIds = Arrays.asList(operatorSplitValues[1].split(PROVIDER_ID_SEPARATOR));
                // Only a third part gives a logo, and any further parts are ignored; "Line A;12;"
                // also has no logo, because split drops trailing empty strings.
                String providerLogoName = operatorSplitValues.length > 2 ? operatorSplitValues[2] : null;

                // The item is checked when at least one of its ids is selected, so selecting any
                // single id of a multi-id operator checks the whole item.
                boolean checked = determineIsChecked(operatorIds, selectedTransitProviders);
                // 0 means no logo, as getIdentifier returns for unknown names
                int logoIconResourceId = providerLogoName == null ? 0
                        : context.getResources().getIdentifier(providerLogoName, DRAWABLE, context.getPackageName());
                TransitProviderCheckableItemEntity transitProviderCheckableItemEntity = new TransitProviderCheckableItemEntity(operatorName, logoIconResourceId, operatorIds, checked);
                checkableItemEntities.add(transitProviderCheckableItemEntity);
            }

            transitProviderGroups.add(new ExpandableCheckableGroupEntity(categoryTitle, checkableItemEntities));
        }

        return transitProviderGroups;
    }

    /**
     * Items are transport mode codes mapped through TransportModeType and
     * TransportModeDrawableType to a label and an icon; the raw code string is kept as the item id
     * and used for the checked test.
     */
    public List<ExpandableCheckableGroupEntity> translateTransportMode(Set<String> selectedTransportModeTypes) {

        List<ExpandableCheckableGroupEntity> transportModeGroupsEntity = new ArrayList<>();

        for (int j = 0; j < allTransportModeResources.length(); j++) {
            int arrayId = allTransportModeResources.getResourceId(j, DEF_RESOURCE_ID_VALUE);

            List<String> transportModeGroupsItemValues = Arrays.asList(context.getResources().getStringArray(arrayId));
            // As in the other translate methods, an empty group ends the walk early and returns
            // the groups built so far.
            if (transportModeGroupsItemValues.isEmpty()) {
                return transportModeGroupsEntity;
            }

            String groupTitleName = transportModeGroupsItemValues.get(0);
            int groupTitleNameResourceId = context.getResources().getIdentifier(groupTitleName, STRING_RESOURCE, context.getPackageName());
            String groupTitle = context.getString(groupTitleNameResourceId);

            List<ExpandableCheckableItemEntity> checkableItemEntities = Lists.newArrayList();

            for (int i = 1; i < transportModeGroupsItemValues.size(); i++) {

                String transportModeTypeIdLabel = transportModeGroupsItemValues.get(i);

                TransportModeDrawableType transportModeDrawableType = TransportModeDrawableType.fromTransportModeType(TransportModeType.fromValue(Integer.valueOf(transportModeTypeIdLabel)));

                boolean checked = selectedTransportModeTypes.contains(transportModeTypeIdLabel);
                String text = context.getString(transportModeDrawableType.getLabelRes());
                int transportModeIconResource = transportModeDrawableType.getIconRes();
                TransportModeCheckableItemEntity transportModeCheckableItemEntity = new TransportModeCheckableItemEntity(text, transportModeIconResource, transportModeTypeIdLabel, checked);
                checkableItemEntities.add(transportModeCheckableItemEntity);
            }
            transportModeGroupsEntity.add(new ExpandableCheckableGroupEntity(groupTitle, checkableItemEntities));
        }

        return transportModeGroupsEntity;
    }
}
