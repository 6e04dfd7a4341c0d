/*
 * Fills two fields of a DownloadService, the file name formatter and the plans provider. Each has
 * its own static method, which assigns the field directly without checks. Because injectMembers
 * always throws UnsupportedOperationException, each field must be set through its own method, and
 * the two can be set in any order.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  @Override
  public void injectMembers(DownloadService instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Whatever is passed is stored, null included.
   */
  public static void injectFileNameFormatter(DownloadService instance, FileNameFormatter fileNameFormatter) {
    instance.fileNameFormatter = fileNameFormatter;
  }

  public static void injectPlansProvider(DownloadService instance, PlansProvider plansProvider) {
    instance.plansProvider = plansProvider;
  }
}
