/*
 * Supplies a StructuringLinesRepository from ApplicationModule.provideStructuringLinesRepository,
 * which takes no injected dependencies.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.StructuringLinesRepository;

public final class ApplicationModule_ProvideLinesRepositoryFactory implements Factory<StructuringLinesRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLinesRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public StructuringLinesRepository get() {
    // The class name says lines repository, but the bound type and the module method are
    // StructuringLinesRepository and provideStructuringLinesRepository.
    return provideStructuringLinesRepository(module);
  }

  public static ApplicationModule_ProvideLinesRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLinesRepositoryFactory(module);
  }

  public static StructuringLinesRepository provideStructuringLinesRepository(
      ApplicationModule instance) {
    // Each call invokes the module method anew and throws a NullPointerException with this message
    // if it yields null.
    return Preconditions.checkNotNull(instance.provideStructuringLinesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
