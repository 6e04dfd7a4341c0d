/*
 * Reads, writes and clears the single followed trip id; UserPreferencesImpl keeps it as a string.
 */
package fr.ixsator.product.presentation.infrastructure.preference;

import fr.ixsator.product.domain.model.ServerTripId;

public interface UserTripPreferences
{
	void clearFollowedTripTrip();

	ServerTripId getFollowedTripTrip();

	void setFollowedTripTrip(ServerTripId serverTripId);
}
