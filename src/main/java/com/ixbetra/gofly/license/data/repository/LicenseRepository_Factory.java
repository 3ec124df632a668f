/*
 * Dagger factory for LicenseRepository, which needs no dependencies: create returns one shared
 * factory, and get or either static method builds a new repository on each call.
 */
package com.ixbetra.gofly.license.data.repository;

import dagger.internal.Factory;

public final class LicenseRepository_Factory implements Factory<LicenseRepository> {
  /**
   * Shared because the factory holds no state that could differ between uses.
   */
  private static final LicenseRepository_Factory INSTANCE = new LicenseRepository_Factory();

  @Override
  public LicenseRepository get() {
    return provideInstance();
  }

  public static LicenseRepository provideInstance() {
    return new LicenseRepository();
  }

  public static LicenseRepository_Factory create() {
    return INSTANCE;
  }

  public static LicenseRepository newLicenseRepository() {
    return new LicenseRepository();
  }
}
