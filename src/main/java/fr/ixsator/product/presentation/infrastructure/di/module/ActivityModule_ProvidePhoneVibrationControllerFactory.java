/*
 * Creates PhoneVibrationController instances from ActivityModule.providePhoneVibrationController,
 * using a Context taken from a Provider when one is requested. Both get and provide end in the
 * static proxy, which throws if the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.phone.PhoneVibrationController;

import javax.inject.Provider;

public final class ActivityModule_ProvidePhoneVibrationControllerFactory implements Factory<PhoneVibrationController> {
  private ActivityModule module;
  private Provider<Context> context;

  public ActivityModule_ProvidePhoneVibrationControllerFactory(ActivityModule module,
      Provider<Context> context) {
    this.module = module;
    this.context = context;
  }
  
  public static PhoneVibrationController proxyProvidePhoneVibrationController(ActivityModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePhoneVibrationController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PhoneVibrationController provide() {
    // The Context Provider is asked on every call, and a new module invocation follows each time.
    return proxyProvidePhoneVibrationController(module, context.get());
  }
  
  @Override
  public PhoneVibrationController get() {
    return provide();
  }
}
