package fr.ixsator.product.presentation.infrastructure.dialog.rating;

import android.content.Context;

/**
 * Contract of {@link RatingDialogFactoryImpl}, the class the app creates for it.
 */
public interface RatingDialogFactory {

    RatingDialog createDialog(Context context);
}
