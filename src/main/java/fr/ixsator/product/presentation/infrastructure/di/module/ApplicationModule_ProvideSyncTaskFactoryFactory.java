/*
 * Creates a SyncTaskFactory from a UseCaseRunner through ApplicationModule.provideSyncTaskFactory.
 * get resolves the runner from its provider when it runs, passes it to the static method, and
 * returns the module's result after a null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSyncTaskFactoryFactory implements Factory<SyncTaskFactory> {
  private final ApplicationModule module;

  /**
   * Looked up anew on every get call, so the factory never keeps its own UseCaseRunner between
   * requests.
   */
  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  public ApplicationModule_ProvideSyncTaskFactoryFactory(ApplicationModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
  }

  public static ApplicationModule_ProvideSyncTaskFactoryFactory create(ApplicationModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider) {
    return new ApplicationModule_ProvideSyncTaskFactoryFactory(module, useCaseRunnerProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, so injected SyncTaskFactory values
   * are never null.
   */
  public static SyncTaskFactory provideSyncTaskFactory(ApplicationModule instance, UseCaseRunner useCaseRunner) {
    return Preconditions.checkNotNull(instance.provideSyncTaskFactory(useCaseRunner), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncTaskFactory get() {
    return provideSyncTaskFactory(module, this.useCaseRunnerProvider.get());
  }
}
