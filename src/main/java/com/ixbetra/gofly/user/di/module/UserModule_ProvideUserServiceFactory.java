/*
 * Supplies the UserService binding by calling UserModule.provideUserService with a UserServiceImpl
 * taken from a provider. get() routes through provideInstance, which resolves the implementation
 * and then calls the proxy method. The proxy rejects a null result from the module with a
 * NullPointerException carrying a fixed message.
 */
package com.ixbetra.gofly.user.di.module;

import com.ixbetra.gofly.user.service.UserService;
import com.ixbetra.gofly.user.service.impl.UserServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final UserModule module;

  // Resolved again on every get(), so each call requests a UserServiceImpl from this provider.
  private final Provider<UserServiceImpl> userServiceProvider;

  public UserModule_ProvideUserServiceFactory(UserModule module,
      Provider<UserServiceImpl> userServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserService get() {
    return provideInstance(module, userServiceProvider);
  }

  public static UserService provideInstance(UserModule module,
      Provider<UserServiceImpl> userServiceProvider) {
    return proxyProvideUserService(module, userServiceProvider.get());
  }

  public static UserModule_ProvideUserServiceFactory create(UserModule module,
      Provider<UserServiceImpl> userServiceProvider) {
    return new UserModule_ProvideUserServiceFactory(module, userServiceProvider);
  }

  public static UserService proxyProvideUserService(UserModule instance,
      UserServiceImpl userService) {
    // A null from the module fails here instead of reaching the classes that receive the service.
    return Preconditions.checkNotNull(instance.provideUserService(userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
