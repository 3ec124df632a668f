/*
 * Dagger factory that supplies the LifecycleProvider from LifecycleProviderModule: get and
 * provideInstance both end in proxyProvideLifecycleProvider, which calls the module's
 * provideLifecycleProvider and rejects a null result.
 */
package com.ixbetra.basiclib.di.module;

import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleProviderModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider<?>> {
  /**
   * The module is kept and asked again on every get, so this factory itself caches nothing.
   */
  private final LifecycleProviderModule module;

  public LifecycleProviderModule_ProvideLifecycleProviderFactory(LifecycleProviderModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider<?> get() {
    return provideInstance(module);
  }

  public static LifecycleProvider<?> provideInstance(LifecycleProviderModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  /**
   * create and the constructor are equivalent; both just capture the module.
   */
  public static LifecycleProviderModule_ProvideLifecycleProviderFactory create(LifecycleProviderModule module) {
    return new LifecycleProviderModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider<?> proxyProvideLifecycleProvider(LifecycleProviderModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
