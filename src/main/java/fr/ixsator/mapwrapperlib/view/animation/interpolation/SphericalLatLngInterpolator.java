package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import com.google.android.gms.maps.model.LatLng;

/**
 * Interpolates between two positions along the great circle joining them.
 */

public class SphericalLatLngInterpolator implements Interpolator<LatLng> {
    // Great-circle angle between two points given in radians
    private double greatCircleAngle(double lat1, double lng1, double lat2, double lng2) {
        // This is the haversine form of the central angle, and the result lies in 0..π. For
        // example, two equator points 90° of longitude apart give π/2.
        return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((lat1 - lat2) / 2), 2) +
                Math.cos(lat1) * Math.cos(lat2) *
                        Math.pow(Math.sin((lng1 - lng2) / 2), 2)));
    }

    // Intermediate point on the great circle at the given fraction
    @Override
    public LatLng interpolate(float fraction, LatLng from, LatLng to) {
        double fromLat = Math.toRadians(from.latitude);
        double fromLng = Math.toRadians(from.longitude);
        double toLat = Math.toRadians(to.latitude);
        double toLng = Math.toRadians(to.longitude);
        double cosFromLat = Math.cos(fromLat);
        double cosToLat = Math.cos(toLat);

        // Computes Spherical interpolation coefficients.
        double angle = greatCircleAngle(fromLat, fromLng, toLat, toLng);
        float v2 = fraction;
        float v1 = 1 - fraction;
        double sinAngle = Math.sin(angle);
        // Points a few metres apart (angle under 1e-6 rad) are interpolated linearly, so the item
        // still reaches its new position.
        if (angle > 0 && angle < 0.000001) {
            return new LatLng(from.latitude + fraction * (to.latitude - from.latitude),
                    from.longitude + fraction * (to.longitude - from.longitude));
        }
        // Coincident points (angle 0) and antipodal points (sin π ≈ 0) would divide by almost zero
        // below. Both cases return the start point unchanged.
        if (sinAngle < 0.000001) {
            return from;
        }
        // These are the slerp weights. Fraction 0 gives a = 1 and b = 0, so the result is exactly
        // from; fraction 1 gives to.
        double a = Math.sin(v1 * angle) / sinAngle;
        double b = Math.sin(v2 * angle) / sinAngle;

        // Converts from polar to vector and interpolate.
        double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
        double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
        double z = a * Math.sin(fromLat) + b * Math.sin(toLat);

        // Converts interpolated vector back to polar.
        double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
        // The longitude comes back in -180..180 degrees, whatever range the inputs used.
        double lng = Math.atan2(y, x);
        return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
    }
}
