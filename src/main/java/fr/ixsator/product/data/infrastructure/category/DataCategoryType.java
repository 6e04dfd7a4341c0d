/*
 * Maps each data-layer category, identified by an integer read from app resources, to a domain
 * CategoryType and a priority. Several constants share one CategoryType, so lookups run both ways.
 * fromCategoryId turns a resource-defined id into a CategoryType. getCategoryIds lists every
 * positive id behind a CategoryType, and getPrimaryCategoryId picks the id of the highest-priority
 * constant through resolveCategoryId. Every lookup scans values() in declaration order and reads
 * each id through the given Context's resources, so results depend on those resources and on the
 * order of the constants.
 */
package fr.ixsator.product.data.infrastructure.category;

import android.content.Context;

import fr.ixsator.product.data.R;
import fr.ixsator.product.domain.type.CategoryType;

import java.util.ArrayList;
import java.util.List;

public enum DataCategoryType {
    /**
     * Each constant holds a domain type, the resource id of its numeric category id, and a
     * priority of 1000 or 100; the priority only matters when several constants share a domain
     * type.
     */
    PUBLIC_PLACE(CategoryType.PUBLIC_PLACE, R.integer.category_id__public_place, 1000),
    SALE_POINT(CategoryType.SALE_POINT, R.integer.category_id__sale_point, 1000),
    CITY(CategoryType.CITY, R.integer.category_id__city, 1000),
    CYCLE_PARK(CategoryType.CYCLE_PARK, R.integer.category_id__cycle_park, 1000),
    CYCLE_PARKING(CategoryType.CYCLE_PARKING, R.integer.category_id__cycle_parking, 1000),
    PARK_RIDE(CategoryType.PARK_RIDE, R.integer.category_id__park_ride, 1000),
    SWITCH_POINT(CategoryType.SWITCH_POINT, R.integer.category_id__switch_point, 1000),
    NEIGHBOURHOOD(CategoryType.NEIGHBOURHOOD, R.integer.category_id__neighbourhood, 1000),
    ZONE(CategoryType.ZONE, R.integer.category_id__zone, 1000),
    SERVICE(CategoryType.SERVICE, R.integer.category_id__service, 1000),
    PARKING(CategoryType.PARKING, R.integer.category_id__parking, 1000),
    CAR_SHARING(CategoryType.CAR_SHARING, R.integer.category_id__car_sharing, 1000),
    CAR_SHARING_PARK(CategoryType.CAR_SHARING_PARK, R.integer.category_id__car_sharing_park, 1000),
    TAXI(CategoryType.TAXI, R.integer.category_id__taxi, 1000),
    ENTER_POINT(CategoryType.ENTER_POINT, R.integer.category_id__enter_point, 1000),
    ROAD(CategoryType.ROAD, R.integer.category_id__road, 1000),
    DISTRICT(CategoryType.DISTRICT, R.integer.category_id__district, 1000),
    CAR_SHARING_LINK(CategoryType.CAR_SHARING_LINK, R.integer.category_id__car_sharing_link, 1000),
    TRANSITION_POINT(CategoryType.TRANSITION_POINT, R.integer.category_id__transition_point, 1000),
    EDUCATIONAL(CategoryType.EDUCATIONAL, R.integer.category_id__educational, 1000),
    /**
     * OTHER_SERVICES shares SERVICE with the SERVICE constant at a lower priority.
     * getPrimaryCategoryId(SERVICE) gives SERVICE's id because 1000 beats 100, while
     * getCategoryIds(SERVICE) returns both ids.
     */
    OTHER_SERVICES(CategoryType.SERVICE, R.integer.category_id__other_services, 100),
    ENTERTAINMENT(CategoryType.ENTERTAINMENT, R.integer.category_id__entertainment, 1000),
    HEALTHCARE(CategoryType.HEALTHCARE, R.integer.category_id__healthcare, 1000),
    PARKS_RECREATION(CategoryType.PARKS_RECREATION, R.integer.category_id__park_recreation, 1000),
    SHOPPING(CategoryType.SHOPPING, R.integer.category_id__shopping, 1000),
    AIRPORT(CategoryType.AIRPORT, R.integer.category_id__airport, 1000),
    TOURISM(CategoryType.TOURISM, R.integer.category_id__tourism, 1000),
    SPORT(CategoryType.SPORT, R.integer.category_id__sport, 1000),
    TAD_STOP(CategoryType.TOD_STOP, R.integer.category_id__tad_stop, 1000),
    WORSHIP(CategoryType.WORSHIP, R.integer.category_id__worship, 1000),
    COMPANIES(CategoryType.COMPANIES, R.integer.category_id__companies, 1000),
    CYCLE_RENTAL(CategoryType.CYCLE_RENTAL, R.integer.category_id__cycle_rental, 1000),
    TRAIN_STATION(CategoryType.TRAIN_STATION, R.integer.category_id__train_station, 1000),
    COMMUNITY_SERVICE(CategoryType.COMMUNITY_SERVICES, R.integer.category_id__community_service, 1000),
    CARPOOLING_ZONE(CategoryType.CAR_POOLING_ZONE, R.integer.category_id__carpooling_zone, 1000),
    /**
     * CYCLE_STATION, TAXI_TERMINAL, CITY_CATEGORY and PANAM likewise sit at priority 100 beside
     * CYCLE_PARK, TAXI, CITY and SPORT, which have 1000.
     */
    CYCLE_STATION(CategoryType.CYCLE_PARK, R.integer.category_id__cycle_station, 100),
    TAXI_TERMINAL(CategoryType.TAXI, R.integer.category_id__taxi_terminal, 100),
    CULTURE(CategoryType.CULTURE, R.integer.category_id__culture, 100),
    BANK(CategoryType.BANK, R.integer.category_id__bank, 1000),
    CITY_CATEGORY(CategoryType.CITY, R.integer.category_id__city_category, 100),
    PANAM(CategoryType.SPORT, R.integer.category_id__panam, 100),
    RESTAURANT(CategoryType.RESTAURANT, R.integer.category_id__restaurants, 100),
    BUSINESS_FACILITIES(CategoryType.BUSINESS_FACILITIES, R.integer.category_id__business_facilities, 100),
    BOAT_STATION(CategoryType.BOAT_STATION, R.integer.category_id__boat_station, 1000),
    BICYCLE_RACK(CategoryType.BICYCLE_RACK, R.integer.category_id__bicycle_rack, 1000),
    COMMERCIAL_AGENCY(CategoryType.COMMERCIAL_AGENCY, R.integer.category_id__commercial_agency, 1000),
    BUS_STATION(CategoryType.BUS_STATION, R.integer.category_id__bus_station, 100),
    GREEN_P(CategoryType.GREEN_P, R.integer.category_id__green_p, 1000),
    /**
     * UNKNOWN supplies the fallback for fromCategoryId and resolveCategoryId.
     */
    UNKNOWN(CategoryType.UNKNOWN, R.integer.category_id__error, 1000),
    ADMINISTRATION(CategoryType.ADMINISTRATION, R.integer.category_id__administration, 1000),
    INFO_AGENCY(CategoryType.INFO_AGENCY, R.integer.category_id__info_agency, 1000),
    INFO_BUS(CategoryType.INFO_BUS, R.integer.category_id__info_bus, 1000),
    INFO_TOURISM(CategoryType.INFO_TOURISM, R.integer.category_id__info_tourism, 1000),
    MUSEUM(CategoryType.MUSEUM, R.integer.category_id__museum, 1000),
    BEACH(CategoryType.BEACH, R.integer.category_id__beach, 1000),
    POLICE(CategoryType.POLICE, R.integer.category_id__police, 1000),
    MARINA(CategoryType.MARINA, R.integer.category_id__marina, 1000),
    ACCOMMODATION(CategoryType.ACCOMMODATION, R.integer.category_id__accommodation, 1000),
    PUBLIC_FACILITIES(CategoryType.PUBLIC_FACILITIES, R.integer.category_id__public_facilities, 1000),
    OTHER(CategoryType.OTHER, R.integer.category_id__other, 1000),
    UNIVERSITY(CategoryType.UNIVERSITY, R.integer.category_id__university, 1000),
    GRAVEYARD(CategoryType.GRAVEYARD, R.integer.category_id__graveyard, 1000),
    PROFESSIONAL_TRAINING(CategoryType.PROFESSIONAL_TRAINING, R.integer.category_id__professional_training, 1000),
    PUBLIC_POOL(CategoryType.PUBLIC_POOL, R.integer.category_id___public_pool, 1000),
    GENERATED_AIRPORT(CategoryType.GENERATED_AIRPORT, R.integer.category_id__generated_airport, 1000),
    GAS_STATION(CategoryType.GAS_STATION, R.integer.category_id__gas_station, 1000),
    MONUMENT(CategoryType.MONUMENT, R.integer.category_id__monument, 1000),
    CAMPING(CategoryType.CAMPING, R.integer.category_id__camping, 1000),
    ASSOCIATE_MOBILITY_PLATFORM(CategoryType.ASSOCIATE_MOBILITY_PLATFORM, R.integer.category_id__associate_mobility_platform, 1000),
    ELECTRICAL_CHARGING_TERMINAL(CategoryType.ELECTRICAL_CHARGING_TERMINAL, R.integer.category_id__electrical_charging_terminal, 1000),
    /**
     * SELF_SERVICE_BIKE ties CYCLE_PARKING at 1000. resolveCategoryId keeps the first of equal
     * priorities and CYCLE_PARKING is declared earlier, so the primary id for CYCLE_PARKING stays
     * CYCLE_PARKING's.
     */
    SELF_SERVICE_BIKE(CategoryType.CYCLE_PARKING, R.integer.category_id__self_service_bike, 1000);

    private final CategoryType categoryType;
    /**
     * An R.integer resource id, not the category id itself; the numeric id is read at lookup time
     * through Context resources.
     */
    private final int categoryIdResId;
    /**
     * Read only by resolveCategoryId.
     */
    private final int priority;

    DataCategoryType(CategoryType categoryType, int categoryIdResId, int priority) {
        this.categoryType = categoryType;
        this.categoryIdResId = categoryIdResId;
        this.priority = priority;
    }

    /**
     * The first constant whose resource integer equals categoryId wins, so if two resources hold
     * the same value, the earlier-declared constant decides the type. No match yields UNKNOWN's
     * type.
     */
    public static CategoryType fromCategoryId(Context context, int categoryId) {
        for (DataCategoryType datacategory : DataCategoryType.values()) {
            if (context.getResources().getInteger(datacategory.getCategoryIdResId()) == categoryId) {
                return datacategory.getCategoryType();
            }
        }
        return UNKNOWN.getCategoryType();
    }

    /**
     * Starts from UNKNOWN's id so that a null or empty list, meaning no constant maps to the
     * requested type, still yields an id. bestPriority starts at 0 and every priority is positive,
     * so the first entry always replaces that default. Later entries replace it only with a
     * strictly higher priority, so ties keep list order. Example: [CYCLE_PARK 1000, CYCLE_STATION
     * 100] takes CYCLE_PARK since 1000 > 0, then 100 is not > 1000, so the result is CYCLE_PARK's
     * id.
     */
    private static Integer resolveCategoryId(Context context, List<DataCategoryType> dataCategories) {
        int bestCategoryId = context.getResources().getInteger(UNKNOWN.categoryIdResId);

        if (dataCategories != null && !dataCategories.isEmpty()) {
            int bestPriority = 0;
            for (DataCategoryType dataCategory : dataCategories) {

                if (dataCategory.priority > bestPriority) {
                    bestCategoryId = context.getResources().getInteger(dataCategory.getCategoryIdResId());
                    bestPriority = dataCategory.priority;
                }
            }
        }

        return bestCategoryId;
    }

    /**
     * Collects the ids of all constants with this domain type in declaration order, skipping any
     * resource value of zero or below; a type with no positive id gives an empty list. Example:
     * TAXI gives TAXI's id, then TAXI_TERMINAL's.
     */
    public static List<Integer> getCategoryIds(Context context, CategoryType categoryType) {
        List<Integer> categoryIds = new ArrayList<>();
        for (DataCategoryType dataCategory : DataCategoryType.values()) {
            if (dataCategory.getCategoryType() == categoryType) {
                int categoryId = context.getResources().getInteger(dataCategory.getCategoryIdResId());
                if (categoryId > 0) {
                    categoryIds.add(categoryId);
                }
            }
        }

        return categoryIds;
    }

    /**
     * Never returns null: a type with no constant falls back to UNKNOWN's id through
     * resolveCategoryId.
     */
    public static Integer getPrimaryCategoryId(Context context, CategoryType categoryType) {
        List<DataCategoryType> dataCategories = new ArrayList<>();

        for (DataCategoryType dataCategory : DataCategoryType.values()) {
            if (dataCategory.getCategoryType() == categoryType) {
                dataCategories.add(dataCategory);
            }
        }

        return resolveCategoryId(context, dataCategories);
    }

    public CategoryType getCategoryType() {
        return this.categoryType;
    }

    public int getCategoryIdResId() {
        return this.categoryIdResId;
    }
}
