/*
 * Injection provider for SingleJobExecutor that holds a ThreadFactory provider. create wraps the
 * given provider in a new provider instance.
 */
package fr.ixsator.product.data.executor;

import dagger.internal.Factory;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

public final class SingleJobExecutor_Factory implements Factory<SingleJobExecutor> {
  private final Provider<ThreadFactory> threadFactoryProvider;

  public SingleJobExecutor_Factory(Provider<ThreadFactory> threadFactoryProvider) {  
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public SingleJobExecutor get() {  
    return newSingleJobExecutor();
  }

  public static SingleJobExecutor_Factory create(Provider<ThreadFactory> threadFactoryProvider) {    
    return new SingleJobExecutor_Factory(threadFactoryProvider);
  }

  /**
   * Fetches a ThreadFactory from the provider on each call and builds a new SingleJobExecutor with
   * it. Any sharing between executors is decided by that provider.
   */
  public SingleJobExecutor newSingleJobExecutor() {
    return new SingleJobExecutor(threadFactoryProvider.get());
  }
}
