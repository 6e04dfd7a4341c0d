package fr.ixsator.product.presentation.infrastructure.tool;

import android.content.Context;

import java.io.File;

public interface FileNameFormatter {
    /**
     * Returns the file for a trip document, named from the trip id and the zone name.
     */
    File formatFile(Context context, int tripId, String zoneName);
}
