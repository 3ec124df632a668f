/*
 * Hands out CircleRepository objects for Dagger; the repository takes no dependencies, so every
 * path ends in its no-argument constructor.
 */
package com.ixbetra.gofly.circle.data.repository;

import dagger.internal.Factory;

public final class CircleRepository_Factory implements Factory<CircleRepository> {
  /**
   * One stateless factory is shared, while each get() still builds a new repository.
   */
  private static final CircleRepository_Factory INSTANCE = new CircleRepository_Factory();

  @Override
  public CircleRepository get() {
    return provideInstance();
  }

  public static CircleRepository provideInstance() {
    return new CircleRepository();
  }

  public static CircleRepository_Factory create() {
    return INSTANCE;
  }

  public static CircleRepository newCircleRepository() {
    return new CircleRepository();
  }
}
