/*
 * Supplies a PlayRankingFragment with its presenter. A Builder gathers an optional
 * PlayRankingModule and a required ApplicationComponent. inject pulls the repository from the
 * ApplicationComponent and has the module build a GetSongs use case from it. The module then
 * builds a PlayRankingContract presenter around that use case, and the presenter is set into the
 * fragment's mPresenter. Objects are created on every inject call, so each fragment gets its own
 * presenter. The component has no state beyond the module and the ApplicationComponent copied from
 * the builder.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.PlayRankingModule;
import com.dorlebex.listenplayer.injector.module.PlayRankingModule_GetPlayRankingPresenterFactory;
import com.dorlebex.listenplayer.injector.module.PlayRankingModule_GetSongsUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.PlayRankingContract;
import com.dorlebex.listenplayer.mvp.usecase.GetSongs;
import com.dorlebex.listenplayer.ui.fragment.PlayRankingFragment;
import com.dorlebex.listenplayer.ui.fragment.PlayRankingFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPlayRankingComponent implements PlayRankingComponent {
  /**
   * Non-null after build, which makes a default PlayRankingModule if none was given.
   */
  private PlayRankingModule playRankingModule;

  private ApplicationComponent applicationComponent;

  private DaggerPlayRankingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is read on each call; a null result stops here with NullPointerException and
   * the message below.
   */
  private GetSongs getGetSongs() {
    return PlayRankingModule_GetSongsUsecaseFactory.proxyGetSongsUsecase(
        playRankingModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The use case is made first, because the module needs it to make the presenter.
   */
  private PlayRankingContract.Presenter getPresenter() {
    return PlayRankingModule_GetPlayRankingPresenterFactory.proxyGetPlayRankingPresenter(
        playRankingModule, getGetSongs());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.playRankingModule = builder.playRankingModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(PlayRankingFragment playRankingFragment) {
    injectPlayRankingFragment(playRankingFragment);
  }

  private PlayRankingFragment injectPlayRankingFragment(PlayRankingFragment instance) {
    PlayRankingFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private PlayRankingModule playRankingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module gets a default before the ApplicationComponent is checked, which has none. For
     * example, builder().build() throws IllegalStateException.
     */
    public PlayRankingComponent build() {
      if (playRankingModule == null) {
        this.playRankingModule = new PlayRankingModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayRankingComponent(this);
    }

    public Builder playRankingModule(PlayRankingModule playRankingModule) {
      this.playRankingModule = Preconditions.checkNotNull(playRankingModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException immediately instead of reaching the check in
     * build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
