/*
 * Supplies HomeRepository objects through one shared, stateless factory. Each call to get,
 * provideInstance or newHomeRepository builds a new repository with its no-argument constructor.
 */
package com.ixbetra.gofly.main.data.respository;

import dagger.internal.Factory;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private static final HomeRepository_Factory INSTANCE = new HomeRepository_Factory();

  @Override
  public HomeRepository get() {
    return provideInstance();
  }

  public static HomeRepository provideInstance() {
    return new HomeRepository();
  }

  public static HomeRepository_Factory create() {
    return INSTANCE;
  }

  public static HomeRepository newHomeRepository() {
    return new HomeRepository();
  }
}
