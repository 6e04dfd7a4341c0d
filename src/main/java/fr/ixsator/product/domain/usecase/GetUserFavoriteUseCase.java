package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.strategy.MergeFavoriteStrategy;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.FavoriteReply;
import fr.ixsator.product.domain.repository.response.SpecificFavoriteReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.ErrorContextType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads favorites, publishes them followed by an end marker, then optionally a real-time update. A
 * signed-in user gets server favorites, re-synced on request. Anonymous users, and users whose
 * credentials are rejected during sync, get local favorites.
 */
public class GetUserFavoriteUseCase
		implements UseCase
{

	// Attributes
	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
	private final UserRepository userRepository;
	private final FavoriteProvider favoriteProvider;
	private final FavoritesServerRepository favoritesServerRepository;
	private final FavoritesLocalRepository favoritesLocalRepository;
	private final CommonLocationPreference locationPreference;
	private final MergeFavoriteStrategy mergeStrategy;
	private final PositionManager positionManager;
	private final boolean syncWithServer;
	private final boolean withRealTime;


	public GetUserFavoriteUseCase(final EventBus eventBus,
								  final AnswerFactory answerFactory,
								  final UserRepository userRepository,
								  final FavoriteProvider favoriteProvider,
								  final FavoritesServerRepository favoritesServerRepository,
								  final FavoritesLocalRepository favoritesLocalRepository,
								  final CommonLocationPreference locationPreference,
								  final MergeFavoriteStrategy mergeStrategy,
								  final PositionManager positionManager,
								  final boolean syncWithServer,
								  final boolean withRealTime)
	{

		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.userRepository = userRepository;
		this.favoriteProvider = favoriteProvider;
		this.favoritesServerRepository = favoritesServerRepository;
		this.favoritesLocalRepository = favoritesLocalRepository;
		this.locationPreference = locationPreference;
		this.mergeStrategy = mergeStrategy;
		this.positionManager = positionManager;
		this.syncWithServer = syncWithServer;
		this.withRealTime = withRealTime;
	}

	// Init
	private Favorites loadFavorites(User current)
	{
		Favorites favorites = null;

		// This is an identity comparison against the DEFAULT_USER sentinel: a signed-out state is that
		// instance, not null.
		if (current != UserRepository.DEFAULT_USER)
		{
			// Starts from the cached server favorites. These are returned unchanged when sync is
			// off, or when the sync reply is neither successful nor NO_SOLUTION.
			favorites = this.favoritesServerRepository.getFavorites();

			// If requested, synchronise data with server
			if (this.syncWithServer)
			{
				final FavoriteReply reply =
						favoriteProvider.fetchFavorites(current.getLogin());

				final StatusCodeType statusCodeType = reply.getStatus();

				// A rejected password or unknown account signs the user out. Stored user data is
				// cleared and current becomes DEFAULT_USER, so local favorites are returned. The error
				// is published with false as its last flag.
				if (statusCodeType == StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD
						|| statusCodeType == StatusCodeType.NOT_FOUND)
				{
					// If authentication failed, clear user data
					userRepository.clearUsers();
					current = UserRepository.DEFAULT_USER;

					this.eventBus.post(
							answerFactory.createFavoriteError(
									reply.getStatus(),
									ErrorContextType.FROM_GET_FAVORITE.getValue(),
									false
							)
					);
				}
				else
				{
					final SpecificFavoriteReply specificReply = this.favoriteProvider.fetchSpecificFavorites(current.getLogin());

					// Temporary lists used to store merged and fetched data
					final List tripPoints = new ArrayList<>();

					// Use a Set to remove duplicate trip points
					Set tempSet = new HashSet<>();
					// Specific favorite handling
					if (specificReply.getStatus().isSuccessful() && !specificReply.getFavoriteTripPoints().isEmpty())
					{
						// Specific trip points are added only when that call succeeded and
						// returned at least one.
						tempSet.addAll(specificReply.getFavoriteTripPoints());
					}

					// Both sources pass through the set, so a point present in both appears once.
					// Duplicates are detected with the trip point's equals and hashCode. HashSet
					// order is unspecified, so the resulting list order is arbitrary.
					tempSet.addAll(reply.getTripPoints());
					tripPoints.addAll(tempSet);

					// Line handling
					final List<Line>
							fetchedLines = reply.getLines();

					// Trip handling
					final List<Trip>
							fetchedTrips = reply.getTrips();

					final StatusCodeType statusCode = reply.getStatus();

					// NO_SOLUTION counts as success here. An empty server result still clears and
					// overwrites the cache, so favorites removed on the server disappear locally.
					if (statusCode.isSuccessful() || StatusCodeType.NO_SOLUTION == statusCode)
					{
						// If server data is retrieved successfully, clear and update local cache
						this.favoritesServerRepository.deleteAllFavorites();
						this.favoritesServerRepository.saveAll(
								fetchedTrips,
								fetchedLines,
								tripPoints
						);

						// Replace cached favorites by server data
						favorites = new Favorites(
								tripPoints,
								fetchedLines,
								fetchedTrips
						);

					}
				}
			}
		}

		// If no user is logged in or authentication failed, rely on locally stored favorites
		return current == UserRepository.DEFAULT_USER ? favoritesLocalRepository.getFavorites() : favorites;
	}


	private void sendRealTimeUpdate(final Favorites favorites)
	{
		final UserLocation userLocation = locationPreference.getLastLocation();
		final int radius = locationPreference.getAreaRadiusDistanceInKilometer();

		// Check if position is within the specified radius
		final boolean
				isWithPosition =
				positionManager.isLocationWithinDistance(userLocation, radius);
		// Whether the stored location lies within the stored radius is passed on, and
		// resolveCoordinate decides which coordinate the real-time request uses.
		final Coordinate coordinate =
				positionManager.resolveCoordinate(userLocation, isWithPosition);

		// Retrieve real-time context based on location
		final Double latitude = coordinate.getLatitude();
		final Double longitude = coordinate.getLongitude();

		// Fetch real-time data for favorites
		final FavoriteReply realTimeReply =
				this.favoriteProvider.fetchRealTimeFavorites(favorites, latitude, longitude);

		// A failed real-time fetch publishes nothing; the plain favorites answer already sent
		// stands.
		if (realTimeReply.getStatus().isSuccessful())
		{
			// Merge real-time data into existing favorites
			final Favorites mergedFavorites = this.mergeStrategy.mergeFavoritesWithPoints(
					favorites,
					realTimeReply.getRealTimeCycleParks(),
					realTimeReply.getRealTimeParkings(),
					realTimeReply.getRealTimeStops(),
					realTimeReply.getRealTimeOtherPoints()
			);
			this.eventBus.post(this.answerFactory.createRealTimeFavoriteAnswer(mergedFavorites));
		}
	}

	// UseCase
	@Override
	public void execute()
	{
		Favorites currentFavorites = loadFavorites(userRepository.getUser());


		// The published answer wraps a copy, while the real-time merge receives the original
		// instance.
		Favorites favorites = new Favorites(currentFavorites);
		final GetFavoriteAnswer fbAnswer =
				this.answerFactory.createFavoriteAnswer(favorites);
		this.eventBus.post(fbAnswer);
		// The end marker follows the favorites answer but precedes any real-time answer, so
		// listeners can still receive an update after it.
		this.eventBus.post(this.answerFactory.createFavoritesEnd());

		if (this.withRealTime)
		{
			sendRealTimeUpdate(currentFavorites);
		}
	}

}
