/*
 * Builds the quick controls presenter and injects it into a QuickControlsFragment, using a lyric
 * use case. The Builder holds an optional QuickControlsModule and a required ApplicationComponent.
 * It also accepts an ActivityModule but does not keep it. On inject, the repository from the
 * ApplicationComponent becomes a GetLyric use case through the module. That use case is wrapped in
 * a QuickControlsContract presenter, which is written into mPresenter. A new use case and
 * presenter are made on each inject call, after the component has been built.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.ActivityModule;
import com.dorlebex.listenplayer.injector.module.QuickControlsModule;
import com.dorlebex.listenplayer.injector.module.QuickControlsModule_GetLyricUsecaseFactory;
import com.dorlebex.listenplayer.injector.module.QuickControlsModule_GetQuickControlsPresenterFactory;
import com.dorlebex.listenplayer.mvp.contract.QuickControlsContract;
import com.dorlebex.listenplayer.mvp.usecase.GetLyric;
import com.dorlebex.listenplayer.ui.fragment.QuickControlsFragment;
import com.dorlebex.listenplayer.ui.fragment.QuickControlsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerQuickControlsComponent implements QuickControlsComponent {
  /**
   * Non-null after build, either as the given module or as a new default.
   */
  private QuickControlsModule quickControlsModule;

  private ApplicationComponent applicationComponent;

  private DaggerQuickControlsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * repository() is read on every call; a null result throws NullPointerException with the message
   * below.
   */
  private GetLyric getGetLyric() {
    return QuickControlsModule_GetLyricUsecaseFactory.proxyGetLyricUsecase(
        quickControlsModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The GetLyric use case is built first, because the module makes the presenter from it.
   */
  private QuickControlsContract.Presenter getPresenter() {
    return QuickControlsModule_GetQuickControlsPresenterFactory.proxyGetQuickControlsPresenter(
        quickControlsModule, getGetLyric());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.quickControlsModule = builder.quickControlsModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(QuickControlsFragment quickControlsFragment) {
    injectQuickControlsFragment(quickControlsFragment);
  }

  private QuickControlsFragment injectQuickControlsFragment(QuickControlsFragment instance) {
    QuickControlsFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private QuickControlsModule quickControlsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public QuickControlsComponent build() {
      // The module is defaulted, while a missing ApplicationComponent throws IllegalStateException
      // naming ApplicationComponent.
      if (quickControlsModule == null) {
        this.quickControlsModule = new QuickControlsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuickControlsComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Still throws NullPointerException on null, although the argument is not kept anywhere in
      // the builder.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder quickControlsModule(QuickControlsModule quickControlsModule) {
      this.quickControlsModule = Preconditions.checkNotNull(quickControlsModule);
      return this;
    }

    /**
     * Null is rejected with NullPointerException here, so build only fails if this setter was
     * never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
