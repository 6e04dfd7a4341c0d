/*
 * Lets the Dagger graph make UseCaseRunner instances on demand, holding the two executor providers
 * and calling them only when a runner is asked for.
 */
package fr.ixsator.product.domain.infrastructure;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds a UseCaseRunner from the providers of its constructor arguments, in the constructor's order. */
public final class UseCaseRunner_Factory implements Factory<UseCaseRunner> {
  private final Provider<ThreadExecutor> singleThreadExecutorProvider;
  private final Provider<ThreadExecutor> multipleThreadExecutorProvider;

  public UseCaseRunner_Factory(Provider<ThreadExecutor> singleThreadExecutorProvider, Provider<ThreadExecutor> multipleThreadExecutorProvider) {
    this.singleThreadExecutorProvider = singleThreadExecutorProvider;
    this.multipleThreadExecutorProvider = multipleThreadExecutorProvider;
  }

  @Override
  public UseCaseRunner get() {
    // Each call builds a new runner; whether the two executors are distinct or shared depends only
    // on what the providers return.
    return new UseCaseRunner(singleThreadExecutorProvider.get(), multipleThreadExecutorProvider.get());
  }

  /**
   * Stores the providers without calling them, so no executor exists until get.
   */
  public static UseCaseRunner_Factory create(Provider<ThreadExecutor> singleThreadExecutorProvider, Provider<ThreadExecutor> multipleThreadExecutorProvider) {
    return new UseCaseRunner_Factory(singleThreadExecutorProvider, multipleThreadExecutorProvider);
  }
}
