/*
 * Implements ActivityComponent on top of an AppComponent and a LifecycleProviderModule. Builder
 * collects both, and build() requires them before handing them over. context() delegates to the
 * AppComponent and lifecycleProvider() asks the module on each call, so nothing is cached here.
 * The ActivityModule given to the builder is only null-checked and then dropped.
 */
package com.ixbetra.basiclib.di.component;

import android.content.Context;

import com.ixbetra.basiclib.di.module.ActivityModule;
import com.ixbetra.basiclib.di.module.LifecycleProviderModule;
import com.ixbetra.basiclib.di.module.LifecycleProviderModule_ProvideLifecycleProviderFactory;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private AppComponent appComponent;

  private LifecycleProviderModule lifecycleProviderModule;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.lifecycleProviderModule = builder.lifecycleProviderModule;
  }

  @Override
  public Context context() {
    // A null Context from AppComponent is rejected with a NullPointerException carrying this
    // message, since the method is not marked nullable.
    return Preconditions.checkNotNull(
        appComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LifecycleProvider<?> lifecycleProvider() {
    // Asks the module on each call; this component keeps no copy of the provider it returns.
    return LifecycleProviderModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
        lifecycleProviderModule);
  }

  public static final class Builder {
    private LifecycleProviderModule lifecycleProviderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ActivityComponent build() {
      // Both dependencies must be set before build(); a missing one fails with
      // IllegalStateException naming the missing type.
      if (lifecycleProviderModule == null) {
        throw new IllegalStateException(
            LifecycleProviderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // The module is only checked for null and not stored, so passing one has no effect beyond
      // rejecting null.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder lifecycleProviderModule(LifecycleProviderModule lifecycleProviderModule) {
      // Setters reject null immediately and return the builder for chaining; a second call
      // replaces the earlier value.
      this.lifecycleProviderModule = Preconditions.checkNotNull(lifecycleProviderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
