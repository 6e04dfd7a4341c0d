package fr.ixsator.product.presentation.infrastructure.tool;

import android.content.Context;

import java.io.File;

public interface FileNameFormatter {
    /**
     * Returns the file for a downloaded plan, named from the plan id and the plan name.
     */
    File formatFile(Context context, int planId, String planName);
}
