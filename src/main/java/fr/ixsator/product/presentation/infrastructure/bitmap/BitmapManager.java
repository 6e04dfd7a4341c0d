/*
 * Interface for rendering a view into a bitmap and for rounding a bitmap, implemented by
 * BitmapManagerImpl.
 */
package fr.ixsator.product.presentation.infrastructure.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import com.google.android.gms.maps.model.BitmapDescriptor;

public interface BitmapManager {

    Bitmap getBitmapFromView(Context context, View view);

    Bitmap getRoundedBitmap(Bitmap bitmap);
}
