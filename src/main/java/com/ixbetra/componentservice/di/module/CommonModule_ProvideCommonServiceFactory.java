/*
 * Turns the module's provideCommonService method into a Dagger provider of CommonService: get
 * takes a CommonServiceImpl from the injected provider and passes it, with the module, to that
 * method, whose result is returned only when it is non-null.
 */
package com.ixbetra.componentservice.di.module;

import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.componentservice.apiservice.impl.CommonServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final CommonModule module;

  private final Provider<CommonServiceImpl> commonServiceProvider;

  public CommonModule_ProvideCommonServiceFactory(
      CommonModule module, Provider<CommonServiceImpl> commonServiceProvider) {
    this.module = module;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public CommonService get() {
    return provideInstance(module, commonServiceProvider);
  }

  public static CommonService provideInstance(
      CommonModule module, Provider<CommonServiceImpl> commonServiceProvider) {
    // A fresh implementation is requested from the provider on each call, so any reuse of one
    // instance depends on that provider.
    return proxyProvideCommonService(module, commonServiceProvider.get());
  }

  public static CommonModule_ProvideCommonServiceFactory create(
      CommonModule module, Provider<CommonServiceImpl> commonServiceProvider) {
    return new CommonModule_ProvideCommonServiceFactory(module, commonServiceProvider);
  }

  public static CommonService proxyProvideCommonService(
      CommonModule instance, CommonServiceImpl commonService) {
    // When the module method returns null, a NullPointerException with this message is thrown
    // instead of the null being returned.
    return Preconditions.checkNotNull(
        instance.provideCommonService(commonService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
