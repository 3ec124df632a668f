/*
 * Supplies CommonRepository objects through one shared factory; create returns INSTANCE, while get
 * builds a new repository on every call.
 */
package com.ixbetra.componentservice.data.repository;

import dagger.internal.Factory;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  /**
   * The factory holds no state, so one instance serves all callers.
   */
  private static final CommonRepository_Factory INSTANCE = new CommonRepository_Factory();

  @Override
  public CommonRepository get() {
    return provideInstance();
  }

  public static CommonRepository provideInstance() {
    return new CommonRepository();
  }

  public static CommonRepository_Factory create() {
    return INSTANCE;
  }

  public static CommonRepository newCommonRepository() {
    return new CommonRepository();
  }
}
