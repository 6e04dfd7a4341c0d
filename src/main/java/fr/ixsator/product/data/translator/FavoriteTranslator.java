/*
 * Converts favourites between three forms: domain objects (trip points, trips and lines), local or
 * server database records, and HTTP favourite responses. Writing to the database goes through one
 * shared fill method per domain kind, so the local and server records for the same item get
 * identical fields. Reading back goes through toFavorites, which routes each record by its stored
 * favourite type to toTripPoint, toTrip or toLine. Response data reaches the domain through
 * dispatchAll or toTripPoints, which also compute each point's distance from the user. Each fill
 * method and its matching reader must write and read the same fields for a favourite to
 * round-trip.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import com.google.common.collect.Lists;

import fr.ixsator.product.data.database.model.FavoriteSerializableObject;
import fr.ixsator.product.data.database.model.FavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;
import fr.ixsator.product.data.http.response.CoordinateResponse;
import fr.ixsator.product.data.http.response.FavoriteTripPointResponse;
import fr.ixsator.product.data.http.response.GetFavoritesDataResponse;
import fr.ixsator.product.data.http.response.GetFavoritesResponse;
import fr.ixsator.product.data.infrastructure.category.DataCategoryType;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripBuilder;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.Favorite;
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointImpl;
import fr.ixsator.product.domain.model.trippoint.PublicTransportPoint;
import fr.ixsator.product.domain.model.trippoint.PublicTransportPointImpl;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps no state beyond the four injected helpers, which are set once in the constructor, so one
 * instance can be reused for any number of conversions.
 */
public class FavoriteTranslator
{
   /**
    * Passed to DataCategoryType to map a point category to a stored category id and back.
    */
   private final Context context;
   /**
    * Serializes and rebuilds the origin, destination and stop-over points of trip favourites.
    */
   private final TripPointTranslator tripPointTranslator;
   /**
    * Gives the distance from the user to each point built from a response.
    */
   private final DistanceCalculator distanceCalculator;
   /**
    * Converts the colour field of a line response before it is put into the Line.
    */
   private final ColorTranslator colorTranslator;

   /**
    * Every collaborator arrives through injection; FavoriteTranslator_Factory calls this
    * constructor with values taken from its providers.
    */
   @Inject
   public FavoriteTranslator(
      Context context,
      TripPointTranslator tripPointTranslator,
      DistanceCalculator distanceCalculator,
      ColorTranslator colorTranslator)
   {
      this.context = context;
      this.tripPointTranslator = tripPointTranslator;
      this.distanceCalculator = distanceCalculator;
      this.colorTranslator = colorTranslator;
   }

   /**
    * Create database local TripPoint persister.
    *
    * @param tripPoint original item.
    * @param specificFavoriteType kind of original item (like history, home...)
    * @return database local TripPoint persister.
    */
   public LocalFavoritesDataBaseObject toLocalObject(TripPoint tripPoint, SpecificFavoriteType specificFavoriteType)
   {
      final LocalFavoritesDataBaseObject localFavoritesDataBaseObject;
      localFavoritesDataBaseObject = new LocalFavoritesDataBaseObject();
      // The record is filled by the same fillFromTripPoint used for server records, so both kinds
      // of record carry identical data.
      fillFromTripPoint(tripPoint, localFavoritesDataBaseObject, specificFavoriteType);
      return localFavoritesDataBaseObject;
   }

   /**
    * Server counterpart of toLocalObject(TripPoint, SpecificFavoriteType): same fields, different
    * record class.
    */
   public ServerFavoritesDataBaseObject tripPointToServerFavorite(TripPoint tripPoint, SpecificFavoriteType specificFavoriteType)
   {
      final ServerFavoritesDataBaseObject serverFavoritesDataBaseObject;
      serverFavoritesDataBaseObject = new ServerFavoritesDataBaseObject();
      fillFromTripPoint(tripPoint, serverFavoritesDataBaseObject, specificFavoriteType);
      return serverFavoritesDataBaseObject;
   }

   /**
    * The trip point must have a non-null favourite and a non-null geolocalizable point, because
    * both are dereferenced without checks.
    */
   private void fillFromTripPoint(
      TripPoint tripPoint,
      FavoritesDataBaseObject favoritesDataBaseObject,
      SpecificFavoriteType specificFavoriteType)
   {
      final Favorite favorite;

      // favorite
      favorite = tripPoint.getFavorite();

      // geoLocalizablePoint
      final GeoLocalizablePoint geoLocalizablePoint;
      geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();
      favoritesDataBaseObject.numberAddress = geoLocalizablePoint.getStreetNumber();
      // The numeric point id is stored as text, and toTripPoint parses it back with
      // Integer.valueOf: a point id of 42 is stored as "42" and read back as 42.
      favoritesDataBaseObject.objectId = String.valueOf(geoLocalizablePoint.getId());
      favoritesDataBaseObject.favoriteServerId = favorite.getServerId();
      favoritesDataBaseObject.favoriteType = favorite.getFavoriteType().getValue();
      // Only trip-point records are given a specific favourite type here; toTrip and toLine
      // rebuild their favourites with SpecificFavoriteType.NONE.
      favoritesDataBaseObject.specificFavoriteType = specificFavoriteType.getValue();
      // Name, coordinates, locality, category and, for transport points, the mode go into the
      // serialized part built by toSerializableObject.
      favoritesDataBaseObject.favoriteSerializableObject = toSerializableObject(tripPoint);
   }

   /**
    * Create database local Trip persister.
    *
    * @param trip original item.
    */
   public LocalFavoritesDataBaseObject toLocalObject(Trip trip)
   {
      final LocalFavoritesDataBaseObject local;

      local = new LocalFavoritesDataBaseObject();
      fillFromTrip(trip, local);
      return local;
   }

   /**
    * Server counterpart of toLocalObject(Trip).
    */
   public ServerFavoritesDataBaseObject tripToServerFavorite(Trip trip)
   {
      final ServerFavoritesDataBaseObject server;

      server = new ServerFavoritesDataBaseObject();
      fillFromTrip(trip, server);
      return server;
   }

   /**
    * Trip endpoints are serialized by TripPointTranslator rather than by this class's
    * toSerializableObject; toTrip reads them back with that translator's fromSerializableObject.
    */
   private void fillFromTrip(Trip trip, FavoritesDataBaseObject favoritesDataBaseObject)
   {
      final FavoriteSerializableObject favoriteSerializableObject;
      final Favorite favorite;
      final TripPoint origin;
      final TripPoint destination;
      final TripPoint intermediate;

      favoriteSerializableObject = new FavoriteSerializableObject();

      favorite = trip.getFavorite();

      origin = trip.getOrigin();
      destination = trip.getDestination();
      intermediate = trip.getIntermediate();
      favoriteSerializableObject.departureTripPoint = tripPointTranslator.toSerializableObject(origin);
      favoriteSerializableObject.arrivalTripPoint = tripPointTranslator.toSerializableObject(destination);
      // The stop-over is written in every case, and toTrip treats a read-back stop-over whose
      // point id is -1 as no stop-over.
      favoriteSerializableObject.stopOverTripPoint = tripPointTranslator.toSerializableObject(intermediate);

      favoriteSerializableObject.algorithm = trip.getAlgorithm().getValue();
      favoriteSerializableObject.typeDate = trip.getDateType().getValue();
      favoriteSerializableObject.customName = favorite.getCustomName();
      // The trip key is stored as objectId unchanged; toTrip never parses it, unlike toTripPoint
      // and toLine, which expect an integer there.
      favoritesDataBaseObject.objectId = trip.getKey();
      // A trip has no house number: kept empty, as the favourites are looked up and keyed with it.
      favoritesDataBaseObject.numberAddress = "";
      favoritesDataBaseObject.favoriteServerId = favorite.getServerId();
      favoritesDataBaseObject.favoriteType = favorite.getFavoriteType().getValue();
      // specificFavoriteType is not set for trips, so the record keeps whatever default its class
      // gives that field.
      favoritesDataBaseObject.favoriteSerializableObject = favoriteSerializableObject;
   }

   /**
    * Create database local Line persister.
    *
    * @param line original item (Line).
    */
   public LocalFavoritesDataBaseObject toLocalObject(Line line)
   {
      final LocalFavoritesDataBaseObject local;

      local = new LocalFavoritesDataBaseObject();
      fillFromLine(line, local);
      return local;
   }

   /**
    * Server counterpart of toLocalObject(Line).
    */
   public ServerFavoritesDataBaseObject lineToServerFavorite(Line line)
   {
      final ServerFavoritesDataBaseObject server;

      server = new ServerFavoritesDataBaseObject();
      fillFromLine(line, server);
      return server;
   }

   /**
    * Each field written here is read back by toLine in the matching LineBuilder position.
    * lineColor carries the line colour and goes back into the color slot, so change both methods
    * together.
    */
   private void fillFromLine(Line line, FavoritesDataBaseObject favoritesDataBaseObject)
   {
      final FavoriteSerializableObject favoriteSerializableObject = new FavoriteSerializableObject();
      final Favorite favorite = line.getFavorite();

      // The short name goes into lineNumber and the long name into name; toLine passes them back
      // to LineBuilder in that order.
      favoriteSerializableObject.lineNumber = line.getShortName();
      favoriteSerializableObject.lineColor = line.getColor();
      favoriteSerializableObject.operatorId = line.getOperatorId();
      favoriteSerializableObject.operatorName = line.getOperatorName();
      favoriteSerializableObject.transportMode = line.getTransportMode().getValue();
      favoriteSerializableObject.name = line.getLongName();
      favoriteSerializableObject.customName = favorite.getCustomName();
      // The line id is stored as text and parsed back in toLine with Integer.parseInt, which
      // throws NumberFormatException if the stored text is not an integer.
      favoritesDataBaseObject.objectId = String.valueOf(line.getLineId());
      // A line has no house number: kept empty, as the favourites are looked up and keyed with it.
      favoritesDataBaseObject.numberAddress = "";
      favoritesDataBaseObject.favoriteServerId = favorite.getServerId();
      favoritesDataBaseObject.favoriteType = favorite.getFavoriteType().getValue();
      favoritesDataBaseObject.favoriteSerializableObject = favoriteSerializableObject;
   }

   /**
    * Create FavoriteSerializableObject as record in database.
    *
    * @param tripPoint original item (TripPoint).
    */
   public FavoriteSerializableObject toSerializableObject(TripPoint tripPoint)
   {
      final FavoriteSerializableObject favoriteSerializableObject;
      final Favorite favorite;
      final GeoLocalizablePoint geoLocalizablePoint;

      favoriteSerializableObject = new FavoriteSerializableObject();
      favorite = tripPoint.getFavorite();
      geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();

      favoriteSerializableObject.name = geoLocalizablePoint.getName();
      favoriteSerializableObject.latitudeAddress = geoLocalizablePoint.getLatitude();
      favoriteSerializableObject.longitudeAddress = geoLocalizablePoint.getLongitude();
      favoriteSerializableObject.localityName = geoLocalizablePoint.getCityName();
      // The category is stored as the primary category id that DataCategoryType derives with the
      // context; toGeoLocalizablePointFromObject maps it back with fromCategoryId.
      favoriteSerializableObject.categoryId = DataCategoryType.getPrimaryCategoryId(context, geoLocalizablePoint.getCategory());
      favoriteSerializableObject.customName = favorite.getCustomName();

      PublicTransportPoint publicTransportPoint = tripPoint.getPublicTransportPoint();
      // Only points with a public transport part record a transport mode; otherwise the field
      // keeps its default. toTripPoint reads this field to choose the public transport part of a
      // reloaded STOP favourite.
      if(publicTransportPoint != null)
      {
         favoriteSerializableObject.transportMode = publicTransportPoint.getTransportModeType().getValue();
      }
      return favoriteSerializableObject;
   }

   /**
    * Create asynchronous FavoriteTripPoint request string.
    *
    * @param tripPoints List of original item.
    * @param computeType type of point to compute (stop place or point)
    * @param primaryTypeCategory category of point to compute.
    * @return request string of point ids joined with '|'.
    */
   public String joinPointIds(List<TripPoint> tripPoints, TripPointType computeType, CategoryType primaryTypeCategory)
   {
      // Joins the ids of points that match both computeType and
      // primaryTypeCategory, in list order. For example ids 12 and 34 give "12|34"; no match gives
      // "".
      StringBuilder stringBuilder;
      TripPoint tripPoint;
      GeoLocalizablePoint geoLocalizablePoint;

      stringBuilder = new StringBuilder();
      for(TripPoint queryTripPoint : tripPoints)
      {
         // if correspond to compute type
         if(queryTripPoint.getType() == computeType)
         {
            // if have the same primary category
            if(primaryTypeCategory == queryTripPoint.getGeoLocalizablePoint().getCategory())
            {
               tripPoint = queryTripPoint;
               geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();
               stringBuilder.append(geoLocalizablePoint.getId());
               stringBuilder.append("|");
            }
         }
      }

      // delete last pipe '|'
      if(stringBuilder.length() != 0)
      {
         // Each matching id is followed by a pipe, so once anything has been appended the last
         // character is a trailing pipe. The length check stops deleteCharAt from being called
         // with -1 on an empty builder, which would throw.
         stringBuilder.deleteCharAt(stringBuilder.length() - 1);
      }

      return stringBuilder.toString();
   }

   /**
    * Create TripPoint from a database favorite.
    *
    * @param tripPointAddress database favorite.
    * @return TripPoint created.
    */
   public TripPoint toTripPoint(FavoritesDataBaseObject tripPointAddress)
   {
      final TripPoint tripPoint;
      final GeoLocalizablePoint geoLocalizablePoint;
      final FavoriteType favoriteType;
      final TripPointType tripPointType;
      final FavoriteSerializableObject favoriteSerializableObject;
      final FavoriteImpl favorite;
      final SpecificFavoriteType specificFavoriteType;
      final TripPoint.TripPointBuilder tripPointBuilder;

      // load database favorite type
      favoriteType = FavoriteType.fromValue(tripPointAddress.favoriteType);

      // The record must have a serialized part; it is dereferenced without a null check when the
      // favourite is created just below.
      favoriteSerializableObject = tripPointAddress.favoriteSerializableObject;

      // load specific favorite type
      specificFavoriteType = SpecificFavoriteType.fromValue(tripPointAddress.specificFavoriteType);

      // create a favorite object
      favorite = new FavoriteImpl(tripPointAddress.favoriteServerId,
         tripPointAddress.favoriteSerializableObject.customName, favoriteType,
         specificFavoriteType);

      // by favorite type, create TripPoint subclass
      switch(favoriteType)
      {
         // Any favourite type other than STOP and ADDRESS falls into this branch and is rebuilt as
         // a POI. toFavorites only sends POI, STOP and ADDRESS records here.
         case POI:
         default:
            // objectId must hold an integer, or Integer.valueOf throws NumberFormatException. POI
            // and STOP points are rebuilt without a street number.
            geoLocalizablePoint = toGeoLocalizablePointFromObject(Integer.valueOf(tripPointAddress.objectId), // idObject
               favoriteSerializableObject,
               "", // numberAddress
               PointType.POI);
            tripPointType = TripPointType.POI;
            tripPointBuilder = new TripPoint.TripPointBuilder(tripPointType).favorite(favorite)
               .geoLocalizablePoint(geoLocalizablePoint);
            break;
         case STOP:
            geoLocalizablePoint = toGeoLocalizablePointFromObject(Integer.valueOf(tripPointAddress.objectId), // idObject
               favoriteSerializableObject, // favoriteSerializableObject
               "", // numberAddress
               PointType.STOP_PLACE);
            // A STOP favourite becomes a LOGICAL_STOP trip point that carries a public transport
            // part.
            tripPointType = TripPointType.LOGICAL_STOP;

            final PublicTransportPoint publicTransportPoint;
            // Only the two transport mode values tested here are restored as a
            // PublicTransportPointImpl of that mode; any other stored value yields
            // PublicTransportPoint.EMPTY, so its mode is not kept.
            if(favoriteSerializableObject.transportMode == 16
               || favoriteSerializableObject.transportMode == 2)
            {
               // Accessibility and code come from EMPTY, so a reloaded stop carries no data of its
               // own beyond its mode.
               publicTransportPoint = new PublicTransportPointImpl(
                  TransportModeType.fromValue(favoriteSerializableObject.transportMode),
                  PublicTransportPoint.EMPTY.getAccessibilityTypes(),
                  PublicTransportPoint.EMPTY.getCode());
            }
            else
            {
               publicTransportPoint = PublicTransportPoint.EMPTY;
            }

            tripPointBuilder = new TripPoint.TripPointBuilder(tripPointType).favorite(favorite)
               .geoLocalizablePoint(geoLocalizablePoint)
               .publicTransportPoint(publicTransportPoint);
            break;
         case ADDRESS:
            // Only ADDRESS favourites get back the street number that fillFromTripPoint saved in
            // numberAddress.
            geoLocalizablePoint = toGeoLocalizablePointFromObject(Integer.valueOf(tripPointAddress.objectId), // idObject
               favoriteSerializableObject, // favoriteSerializableObject
               tripPointAddress.numberAddress, // numberAddress
               PointType.ADDRESS);
            tripPointType = TripPointType.ADDRESS;
            tripPointBuilder = new TripPoint.TripPointBuilder(tripPointType).favorite(favorite)
               .geoLocalizablePoint(geoLocalizablePoint);
            break;
      }

      // build TripPoint and return it
      tripPoint = tripPointBuilder.build();
      return tripPoint;
   }

   /**
    * Create Line from a database favorite.
    *
    * @param lineAddress database favorite.
    * @return Line created.
    */
   private Line toLine(FavoritesDataBaseObject lineAddress)
   {
      final Line line;
      final FavoriteSerializableObject favoriteSerializableObject;
      final Line.LineBuilder lineBuilder;
      final FavoriteImpl favorite;

      // The record must have a serialized part, because its fields are read without a null check.
      favoriteSerializableObject = lineAddress.favoriteSerializableObject;

      // create a favorite object
      favorite = new FavoriteImpl(lineAddress.favoriteServerId, favoriteSerializableObject.customName,
         FavoriteType.fromValue(lineAddress.favoriteType), SpecificFavoriteType.NONE);

      // The arguments follow what fillFromLine stored: id, lineNumber as short name, name as long
      // name, lineColor as colour, operator id and name, then transport mode. The two empty-string
      // slots are not saved by fillFromLine.
      lineBuilder = new Line.LineBuilder(Integer.parseInt(lineAddress.objectId),
         favoriteSerializableObject.lineNumber, favoriteSerializableObject.name,
         favoriteSerializableObject.lineColor, favoriteSerializableObject.operatorId,
         favoriteSerializableObject.operatorName, "",
         TransportModeType.fromValue(favoriteSerializableObject.transportMode), "");
      lineBuilder.setFavorite(favorite);

      // fill Line and return it
      line = lineBuilder.build();
      return line;
   }

   /**
    * Create Trip from a database favorite.
    *
    * @param tripAddress database favorite.
    * @return Trip created.
    */
   private Trip toTrip(FavoritesDataBaseObject tripAddress)
   {
      final Trip trip;
      final TripBuilder tripBuilder;
      final FavoriteSerializableObject favoriteSerializableObject;
      final TripPoint origin;
      final TripPoint destination;
      final TripPoint intermediate;

      favoriteSerializableObject = tripAddress.favoriteSerializableObject;

      // fill tripBuilder with all trip points
      origin = tripPointTranslator.fromSerializableObject(favoriteSerializableObject.departureTripPoint);
      // Both endpoints and the stop-over go through TripPointTranslator.fromSerializableObject,
      // mirroring fillFromTrip.
      destination = tripPointTranslator.fromSerializableObject(favoriteSerializableObject.arrivalTripPoint);
      intermediate = tripPointTranslator.fromSerializableObject(favoriteSerializableObject.stopOverTripPoint);

      // an intermediate point with id -1 means there is no stop over
      if(intermediate.getGeoLocalizablePoint().getId() != -1)
      {
         tripBuilder = new TripBuilder().setOrigin(origin).setDestination(destination).setIntermediate(intermediate);
      }
      else
      {
         tripBuilder = new TripBuilder().setOrigin(origin).setDestination(destination);
      }

      // fill Trip and return it
      tripBuilder.setAlgorithm(PlanTripAlgorithmType.fromValue(favoriteSerializableObject.algorithm))
         .setDateType(PlanTripDateType.fromValue(favoriteSerializableObject.typeDate))
         .setFavorite(new FavoriteImpl(tripAddress.favoriteServerId, favoriteSerializableObject.customName,
            FavoriteType.fromValue(tripAddress.favoriteType), SpecificFavoriteType.NONE));
      // The algorithm and date type were rebuilt from the values fillFromTrip stored, and the
      // favourite was given the specific type NONE because trip records do not store one.
      trip = tripBuilder.build();
      return trip;
   }

   /**
    * Translate response object to TripPoint.
    *
    * @param response original item.
    * @return TripPoint created.
    */
   public TripPoint toTripPointFromResponse(GetFavoritesDataResponse response, Favorite favorite, FavoriteType favoriteType,
      UserLocation userLocation)
   {
      final GeoLocalizablePointImpl geoLocalizablePoint;
      final TripPoint tripPoint;
      final TripPointType favoriteTripPointType;
      final TripPoint.TripPointBuilder tripPointBuilder;
      // The distance stays 0 when the response has no coordinate;
      // toGeoLocalizablePointFromResponse then also places the point at latitude 0 and longitude
      // 0.
      int distanceFromUser = 0;

      // distance between the user and the point
      if(response.coordinate != null)
      {
         // userLocation is dereferenced only when a coordinate is present, so a null location is
         // accepted only for responses without a coordinate.
         distanceFromUser = distanceCalculator.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(),
            response.coordinate.latitude, response.coordinate.longitude);
      }

      // by favorite type, create TripPoint subclass
      switch(favoriteType)
      {
         // As in toTripPoint, any unlisted favourite type becomes a POI point. This includes
         // ITINERARY or LINE entries passed in by toTripPoints.
         case POI:
         default:
            geoLocalizablePoint = toGeoLocalizablePointFromResponse(response, // response
               "", // numberAddress
               distanceFromUser,
               PointType.POI); // type by response
            favoriteTripPointType = TripPointType.POI;
            tripPointBuilder = new TripPoint.TripPointBuilder(favoriteTripPointType).favorite(favorite)
               .geoLocalizablePoint(geoLocalizablePoint);
            break;
         case STOP:
            TransportModeType transportModeType = TransportModeType.fromValue(response.transportMode);
            geoLocalizablePoint = toGeoLocalizablePointFromResponse(response, // response
               "", // numberAddress
               distanceFromUser, PointType.STOP_PLACE); // type by response
            favoriteTripPointType = TripPointType.LOGICAL_STOP;
            // If TransportModeType.fromValue returns null the mode becomes UNKNOWN, so a STOP
            // built from a response always has a PublicTransportPointImpl, unlike a STOP reloaded
            // by toTripPoint.
            PublicTransportPoint publicTransportPoint = new PublicTransportPointImpl(
               transportModeType == null ? TransportModeType.UNKNOWN : transportModeType,
               PublicTransportPoint.EMPTY.getAccessibilityTypes(),
               PublicTransportPoint.EMPTY.getCode());
            tripPointBuilder = new TripPoint.TripPointBuilder(favoriteTripPointType).favorite(favorite)
               .geoLocalizablePoint(geoLocalizablePoint)
               .publicTransportPoint(publicTransportPoint);
            break;
         case ADDRESS:
            String numberAddress;
            // A street number of "0" is replaced by an empty one, and any other value, null
            // included, is passed on unchanged: "0" gives an empty number, while "12" stays "12".
            if("0".equals(response.number))
            {
               numberAddress = "";
            }
            else
            {
               numberAddress = response.number;
            }
            geoLocalizablePoint = toGeoLocalizablePointFromResponse(response, // response
               numberAddress, distanceFromUser, PointType.ADDRESS); // type by response
            favoriteTripPointType = TripPointType.ADDRESS;
            tripPointBuilder = new TripPoint.TripPointBuilder(favoriteTripPointType).favorite(favorite)
               .geoLocalizablePoint(geoLocalizablePoint);
            break;
      }

      // build trip point
      tripPoint = tripPointBuilder.build();
      return tripPoint;
   }

   /**
    * Translate response objects to TripPoints.
    *
    * @param dataResponseList original items.
    * @return TripPoints created.
    */
   public List<TripPoint> toTripPoints(List<GetFavoritesDataResponse> dataResponseList, UserLocation userLocation)
   {
      // A new list is returned each time, and it is empty when the input is null or empty.
      final List<TripPoint> tripPoints = Lists.newArrayList();
      FavoriteType favoriteType;
      SpecificFavoriteType specificFavoriteType;
      int idFavorite;
      String descFavorite;

      if(dataResponseList != null && !dataResponseList.isEmpty())
      {
         for(GetFavoritesDataResponse dataResponse : dataResponseList)
         {
            // Every entry is converted as a point whatever its favourite type, and the ignored
            // flag is not read. dispatchAll is the path that sorts entries by kind and skips
            // ignored ones.
            favoriteType = FavoriteType.fromValue(dataResponse.favoriteType);
            specificFavoriteType = SpecificFavoriteType.fromValue(dataResponse.specificFavoriteType);
            // A missing favourite id becomes -1 and a missing description becomes an empty custom
            // name.
            idFavorite = dataResponse.favoriteId == null ? -1 : dataResponse.favoriteId;
            descFavorite = dataResponse.description == null ? "" : dataResponse.description;
            tripPoints.add(toTripPointFromResponse(dataResponse,
               new FavoriteImpl(idFavorite, descFavorite, favoriteType, specificFavoriteType), favoriteType,
               userLocation));
         }
      }
      return tripPoints;
   }

   /**
    * The point is built from stored fields only, and its distance is set to 0 because no user
    * position is passed in.
    */
   private GeoLocalizablePoint toGeoLocalizablePointFromObject(int id, FavoriteSerializableObject favoriteSerializableObject,
      String numberAddress, PointType pointType)
   {
      final CategoryType dataCategoryType;
      final GeoLocalizablePoint geoLocalizablePoint;
      final GeoLocalizablePointBuilder geoLocalizablePointBuilder;

      // category type of the point
      dataCategoryType = DataCategoryType.fromCategoryId(context, favoriteSerializableObject.categoryId);
      // compile the GeoLocalizablePointImpl
      geoLocalizablePointBuilder = new GeoLocalizablePointBuilder(id, // idAddress
         favoriteSerializableObject.name, // nameAddress
         favoriteSerializableObject.latitudeAddress, // latitudeAddress
         favoriteSerializableObject.longitudeAddress); // longitudeAddress

      geoLocalizablePointBuilder.cityName(favoriteSerializableObject.localityName).pointType(pointType)
         .category(dataCategoryType).distance(0).streetNumber(numberAddress);

      geoLocalizablePoint = geoLocalizablePointBuilder.build();

      return geoLocalizablePoint;
   }

   /**
    * Translate response object to GeoLocalizablePointImpl.
    *
    * @param response original item (GetFavoritesDataResponse).
    * @return GeoLocalizablePointImpl created.
    */
   private GeoLocalizablePointImpl toGeoLocalizablePointFromResponse(GetFavoritesDataResponse response,
      String numberAddress, int distanceFromUser, PointType type)
   {
      final GeoLocalizablePointImpl geoLocalizablePoint;
      final GeoLocalizablePointBuilder geoLocalizablePointBuilder;

      // compile the GeoLocalizablePointImpl
      geoLocalizablePointBuilder = new GeoLocalizablePointBuilder(response.id, // idAddress
         response.name, // nameAddress
         response.coordinate == null ? 0 : response.coordinate.latitude, // latitudeAddress
         response.coordinate != null ? response.coordinate.longitude : 0); // longitudeAddress

         // A missing coordinate gives 0 for both latitude and longitude. The category id is mapped
         // with the same DataCategoryType lookup used for stored favourites.
         geoLocalizablePointBuilder.cityName(response.localityName)
            .pointType(type)
            .category(DataCategoryType.fromCategoryId(context, response.categoryId))
            .distance(distanceFromUser)
            .streetNumber(numberAddress);

      geoLocalizablePoint = geoLocalizablePointBuilder.build();
      return geoLocalizablePoint;
   }

   /**
    * Translate response object to a default TripPoint.
    *
    */
   private TripPoint toTripPointFromFavoriteResponse(FavoriteTripPointResponse response)
   {
      TripPoint tripPoint;
      GeoLocalizablePointBuilder geoLocalizablePointBuilder;
      GeoLocalizablePointImpl geoLocalizablePointImpl;
      // The response must not be null, because its fields are read without checks. A null
      // coordinate places the point at 0, 0.
      CoordinateResponse center = response.coordinate;

      // compile the GeoLocalizablePointImpl
      geoLocalizablePointBuilder = new GeoLocalizablePointBuilder(response.id, // id
         response.name, // name
         center == null ? 0 : center.latitude, // latitude
         center == null ? 0 : center.longitude); // longitude

      // build
      geoLocalizablePointBuilder.cityName(response.localityName)
         .pointType(PointType.fromLevel(response.level))
         .category(CategoryType.UNKNOWN)
         .distance(0)
         .streetNumber(response.numberAddress);

      geoLocalizablePointImpl = geoLocalizablePointBuilder.build();
      // Response trip endpoints become DEFAULT trip points with no favourite, category UNKNOWN and
      // distance 0, with the point type taken from the response's level.
      tripPoint = new TripPoint.TripPointBuilder(TripPointType.DEFAULT).geoLocalizablePoint(geoLocalizablePointImpl)
         .build();
      return tripPoint;
   }

   /**
    * Dispatch response object to collection.
    *
    * @param response original item.
    */
   public void dispatchAll(GetFavoritesResponse response, List<TripPoint> pointsList, List<Trip> tripsList, List<Line> linesList,
      UserLocation userLocation)
   {
      // The three lists belong to the caller and are only appended to, never cleared, so entries
      // from earlier calls stay in them. A null or empty favourites list leaves them unchanged.
      List<GetFavoritesDataResponse> dataResponseList = response.favorites;
      if(dataResponseList != null && !dataResponseList.isEmpty())
      {
         for(GetFavoritesDataResponse dataResponse : dataResponseList)
         {
            // Entries are handled in response order, so each list keeps that relative order.
            dispatchResponse(pointsList, tripsList, linesList, userLocation, dataResponse);
         }
      }
   }

   /**
    * Each target list must be non-null for any kind of favourite that appears in the response.
    */
   private void dispatchResponse(List<TripPoint> pointsList, List<Trip> tripsList, List<Line> linesList,
      UserLocation userLocation, GetFavoritesDataResponse dataResponse)
   {
      final FavoriteImpl favorite;
      final FavoriteType favoriteType;
      final SpecificFavoriteType specificFavoriteType;
      final int idFavorite;
      String descFavorite;

      // ignored entries are skipped
      if(!dataResponse.ignored)
      {
         favoriteType = FavoriteType.fromValue(dataResponse.favoriteType);
         specificFavoriteType = SpecificFavoriteType.fromValue(dataResponse.specificFavoriteType);
         idFavorite = dataResponse.favoriteId == null ? -1 : dataResponse.favoriteId;
         descFavorite = dataResponse.description == null ? "" : dataResponse.description;
         favorite = new FavoriteImpl(idFavorite, descFavorite, favoriteType, specificFavoriteType);

         // depending type favorite
         switch(favoriteType)
         {
            // Favourite types not listed here are dropped without error.
            case ADDRESS:
            case POI:
            case STOP:
               // Only point favourites use userLocation.
               pointsList.add(toTripPointFromResponse(dataResponse, favorite, favoriteType, userLocation));
               break;
            case ITINERARY:
               tripsList.add(toTripFromResponse(dataResponse, favorite));
               break;
            case LINE:
               linesList.add(toLineFromResponse(dataResponse, favorite));
               break;
         }
      }
   }

   /**
    * Each stored record goes into one of three new lists according to its stored favourite type,
    * in input order, and records of any other type are skipped. The input list must not be null.
    */
   public Favorites toFavorites(List<FavoritesDataBaseObject> favorites)
   {
      FavoriteType favoriteType;
      List<TripPoint> pointList;
      List<Line> lineList;
      List<Trip> tripList;

      pointList = new ArrayList<>();
      lineList = new ArrayList<>();
      tripList = new ArrayList<>();
      for(FavoritesDataBaseObject favoriteElement : favorites)
      {
         favoriteType = FavoriteType.fromValue(favoriteElement.favoriteType);
         switch(favoriteType)
         {
            case POI:
            case STOP:
            case ADDRESS:
               pointList.add(toTripPoint(favoriteElement));
               break;
            case ITINERARY:
               tripList.add(toTrip(favoriteElement));
               break;
            case LINE:
               lineList.add(toLine(favoriteElement));
               break;
         }
      }
      // Favorites takes points, lines and trips, in that order.
      return new Favorites(pointList, lineList, tripList);
   }

   /**
    * Unlike toTrip, which tests the stop-over id for -1, the response form marks a missing
    * stop-over with a null stopOver field.
    */
   public Trip toTripFromResponse(GetFavoritesDataResponse responseObject, Favorite favorite)
   {
      final Trip trip;
      final TripBuilder tripBuilder;
      final TripPoint origin;
      final TripPoint destination;
      final TripPoint intermediate;

      // departure and arrival must both be present, because toTripPointFromFavoriteResponse reads
      // their fields without a null check.
      origin = toTripPointFromFavoriteResponse(responseObject.departure);
      destination = toTripPointFromFavoriteResponse(responseObject.arrival);
      // The algorithm and date type are turned into text before lookup because their fromValue
      // methods take strings, the same form fillFromTrip stores.
      tripBuilder = new TripBuilder().setOrigin(origin).setDestination(destination)
         .setAlgorithm(PlanTripAlgorithmType.fromValue(String.valueOf(responseObject.algorithm)))
         .setDateType(PlanTripDateType.fromValue(String.valueOf(responseObject.dateType))).setFavorite(favorite);
      if(responseObject.stopOver != null)
      {
         intermediate = toTripPointFromFavoriteResponse(responseObject.stopOver);
         tripBuilder.setIntermediate(intermediate);
      }

      trip = tripBuilder.build();
      return trip;
   }

   /**
    * The translated color goes into the color slot, matching fillFromLine, which stores the line
    * colour under lineColor.
    */
   public Line toLineFromResponse(GetFavoritesDataResponse responseObject, Favorite favorite)
   {
      String lineColor;
      Line line;
      Line.LineBuilder lineBuilder;

      // Only response colours go through colorTranslator; toLine uses the stored lineColor as it
      // is.
      lineColor = colorTranslator.translateColor(responseObject.color);
      // The arguments come in the same order as in toLine, with the same two empty-string slots.
      lineBuilder = new Line.LineBuilder(responseObject.id, // lineId
         responseObject.number, // shortName
         responseObject.name, // longname
         lineColor, // color
         responseObject.operatorId, // idoperator
         responseObject.operatorName, // nameoperator
         "",
         TransportModeType.fromValue(responseObject.transportMode), "");
      lineBuilder.setFavorite(favorite);
      line = lineBuilder.build();
      return line;
   }
}
