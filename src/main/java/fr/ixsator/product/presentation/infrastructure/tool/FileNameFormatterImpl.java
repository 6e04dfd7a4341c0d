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
    public File formatFile(Context context, int planId, String planName)
    {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String filename = planId + separator + planName + extension;
        // Slashes are stripped so a plan name cannot add a subdirectory: plan 12 named "A/B"
        // gives "12_AB.pdf".
        return new File(directory, filename.replace(slash, empty));
    }
}
