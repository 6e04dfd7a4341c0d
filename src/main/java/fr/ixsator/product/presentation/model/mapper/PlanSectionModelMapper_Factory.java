/*
 * Supplies PlanSectionModelMapper instances to Dagger in two steps: it builds the mapper with its
 * no-argument constructor, then sets fileNameFormatter through the members injector. newInstance
 * skips the second step, so a mapper obtained that way has no formatter until one is injected.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;

import javax.inject.Provider;

public final class PlanSectionModelMapper_Factory implements Factory<PlanSectionModelMapper> {
  private final Provider<FileNameFormatter> fileNameFormatterProvider;

  public PlanSectionModelMapper_Factory(Provider<FileNameFormatter> fileNameFormatterProvider) {
    this.fileNameFormatterProvider = fileNameFormatterProvider;
  }

  @Override public PlanSectionModelMapper get() {
    PlanSectionModelMapper instance = new PlanSectionModelMapper();
    // The injection must follow construction because the mapper's constructor does not take the
    // formatter.
    PlanSectionModelMapper_MembersInjector.injectFileNameFormatter(instance, fileNameFormatterProvider.get());
    return instance;
  }

  public static PlanSectionModelMapper_Factory create(Provider<FileNameFormatter> fileNameFormatterProvider) {
    return new PlanSectionModelMapper_Factory(fileNameFormatterProvider);
  }

  /** Proxies {@link PlanSectionModelMapper#PlanSectionModelMapper}. */
  public static PlanSectionModelMapper newInstance() {
    return new PlanSectionModelMapper();
  }
}
