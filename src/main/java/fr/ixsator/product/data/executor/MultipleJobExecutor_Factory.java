/*
 * Injection provider for MultipleJobExecutor that holds a ThreadFactory provider. create wraps the
 * given provider in a new provider instance.
 */
package fr.ixsator.product.data.executor;

import dagger.internal.Factory;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

public final class MultipleJobExecutor_Factory implements Factory<MultipleJobExecutor> {
  private final Provider<ThreadFactory> threadFactoryProvider;

  public MultipleJobExecutor_Factory(Provider<ThreadFactory> threadFactoryProvider) {  
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public MultipleJobExecutor get() {  
    return newMultipleJobExecutor();
  }

  public static MultipleJobExecutor_Factory create(Provider<ThreadFactory> threadFactoryProvider) {    
    return new MultipleJobExecutor_Factory(threadFactoryProvider);
  }

  /**
   * Asks the provider for a ThreadFactory on every call and passes it to a new
   * MultipleJobExecutor. Whether executors share one ThreadFactory therefore depends on that
   * provider.
   */
  public MultipleJobExecutor newMultipleJobExecutor() {
    return new MultipleJobExecutor(threadFactoryProvider.get());
  }
}
