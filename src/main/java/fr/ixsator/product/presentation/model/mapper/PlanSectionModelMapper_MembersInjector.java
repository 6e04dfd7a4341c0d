package fr.ixsator.product.presentation.model.mapper;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;

import javax.inject.Provider;

/**
 * Dagger's field injector for PlanSectionModelMapper: it keeps the FileNameFormatter provider, and
 * on each injectMembers it asks it for an instance and writes that into the mapper's field.
 */
public final class PlanSectionModelMapper_MembersInjector implements MembersInjector<PlanSectionModelMapper> {
  private final Provider<FileNameFormatter> fileNameFormatterProvider;

  public PlanSectionModelMapper_MembersInjector(Provider<FileNameFormatter> fileNameFormatterProvider) {
    this.fileNameFormatterProvider = fileNameFormatterProvider;
  }

  public static MembersInjector<PlanSectionModelMapper> create(Provider<FileNameFormatter> fileNameFormatterProvider) {
    return new PlanSectionModelMapper_MembersInjector(fileNameFormatterProvider);
  }

  @Override
  public void injectMembers(PlanSectionModelMapper instance) {
    // A new get() on every injection, so whether mappers share one formatter depends on the
    // provider.
    injectFileNameFormatter(instance, fileNameFormatterProvider.get());
  }

  public static void injectFileNameFormatter(PlanSectionModelMapper instance, FileNameFormatter fileNameFormatter) {
    // The field is written directly, so it cannot be private in the mapper.
    instance.fileNameFormatter = fileNameFormatter;
  }
}
