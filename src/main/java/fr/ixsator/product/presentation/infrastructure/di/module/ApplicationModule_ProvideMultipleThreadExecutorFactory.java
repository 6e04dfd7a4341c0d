/*
 * Exposes a ThreadExecutor binding whose value comes from
 * ApplicationModule.provideMultipleThreadExecutor, given a MultipleJobExecutor. The concrete
 * executor is resolved from its provider at each get(). The module decides how the
 * MultipleJobExecutor is presented as the ThreadExecutor type, and a null result throws.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.executor.MultipleJobExecutor;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMultipleThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;
  private final Provider<MultipleJobExecutor> multipleJobExecutorProvider;

  public ApplicationModule_ProvideMultipleThreadExecutorFactory(ApplicationModule module,
      Provider<MultipleJobExecutor> multipleJobExecutorProvider) {
    this.module = module;
    this.multipleJobExecutorProvider = multipleJobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Each call resolves the MultipleJobExecutor again. Whether callers end up sharing one
    // executor depends on that provider and on the module, because this factory keeps no instance.
    return proxyProvideMultipleThreadExecutor(module, multipleJobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideMultipleThreadExecutorFactory create(ApplicationModule module,
      Provider<MultipleJobExecutor> multipleJobExecutorProvider) {
    return new ApplicationModule_ProvideMultipleThreadExecutorFactory(module, multipleJobExecutorProvider);
  }

  /**
   * Static form for a MultipleJobExecutor that is already resolved; it applies the same non-null
   * rule as get().
   */
  public static ThreadExecutor proxyProvideMultipleThreadExecutor(ApplicationModule instance,
      MultipleJobExecutor multipleJobExecutor) {
    return Preconditions.checkNotNull(instance.provideMultipleThreadExecutor(multipleJobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
