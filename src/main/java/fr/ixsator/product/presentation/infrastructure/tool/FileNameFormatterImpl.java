package fr.ixsator.product.presentation.infrastructure.tool;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileNameFormatterImpl implements FileNameFormatter
{
    private final String separator = "_";
    private final String extension = ".pdf";
    private final String slash = "/";
    private final String empty = "";

    public FileNameFormatterImpl()
    {

    }

    @Override
    public File formatFile(Context context, int tripId, String zoneName)
    {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String filename = tripId + separator + zoneName + extension;
        // Slashes are stripped so a zone name cannot add a subdirectory: trip 12 with zone "A/B"
        // gives "12_AB.pdf".
        return new File(directory, filename.replace(slash, empty));
    }
}
