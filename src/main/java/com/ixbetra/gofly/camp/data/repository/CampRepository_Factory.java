/*
 * Dagger factory for CampRepository; get, provideInstance and newCampRepository all build a new
 * repository with its no-argument constructor.
 */
package com.ixbetra.gofly.camp.data.repository;

import dagger.internal.Factory;

public final class CampRepository_Factory implements Factory<CampRepository> {
  /**
   * A single shared factory is returned by create because it holds no dependencies.
   */
  private static final CampRepository_Factory INSTANCE = new CampRepository_Factory();

  @Override
  public CampRepository get() {
    return provideInstance();
  }

  public static CampRepository provideInstance() {
    return new CampRepository();
  }

  public static CampRepository_Factory create() {
    return INSTANCE;
  }

  public static CampRepository newCampRepository() {
    return new CampRepository();
  }
}
