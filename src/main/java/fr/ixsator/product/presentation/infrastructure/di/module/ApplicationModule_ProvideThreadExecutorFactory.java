/*
 * Supplies a ThreadExecutor by pulling a SingleJobExecutor from its provider and handing it to
 * ApplicationModule.provideThreadExecutor. The constructor only stores the module and the
 * provider, and no work happens until get() is called. Each call asks the module again rather than
 * reusing an earlier result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.executor.SingleJobExecutor;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<SingleJobExecutor> singleJobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module,
      Provider<SingleJobExecutor> singleJobExecutorProvider) {
    this.module = module;
    this.singleJobExecutorProvider = singleJobExecutorProvider;
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module,
      Provider<SingleJobExecutor> singleJobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, singleJobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor(ApplicationModule instance, SingleJobExecutor singleJobExecutor) {
    // If the module method returns null, this throws NullPointerException with this message, so a
    // caller cannot receive a null executor.
    return Preconditions.checkNotNull(instance.provideThreadExecutor(singleJobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor(module, this.singleJobExecutorProvider.get());
  }
}
