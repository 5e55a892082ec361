/*
 * Wires the folder songs presenter into a FolderSongsFragment. The Builder takes an optional
 * FolderSongsModule and a required ApplicationComponent. On each inject, the component takes the
 * repository from the ApplicationComponent and turns it into a GetFolderSongs use case through the
 * module. It then turns that use case into a FolderSongsContract presenter, which is written into
 * the fragment's mPresenter. Call order is builder, setters, build, then inject. No presenter or
 * use case is kept between inject calls.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.FolderSongsModule;
import com.dorlebex.listenplayer.injector.module.FolderSongsModule_GetFolderSongsPresenterFactory;
import com.dorlebex.listenplayer.injector.module.FolderSongsModule_GetFolderSongsUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.FolderSongsContract;
import com.dorlebex.listenplayer.mvp.usecase.GetFolderSongs;
import com.dorlebex.listenplayer.ui.fragment.FolderSongsFragment;
import com.dorlebex.listenplayer.ui.fragment.FolderSongsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFolderSongsComponent implements FolderSongsComponent {
  private FolderSongsModule folderSongsModule;

  /**
   * Set only through the builder, and build refuses to finish without it, so it is non-null here.
   */
  private ApplicationComponent applicationComponent;

  private DaggerFolderSongsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call reads repository() again. If it returns null, checkNotNull throws
   * NullPointerException carrying the message below.
   */
  private GetFolderSongs getGetFolderSongs() {
    return FolderSongsModule_GetFolderSongsUsecaseFactory.proxyGetFolderSongsUsecase(
        folderSongsModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nothing is cached here, so two inject calls ask the module twice and get two presenters.
   */
  private FolderSongsContract.Presenter getPresenter() {
    return FolderSongsModule_GetFolderSongsPresenterFactory.proxyGetFolderSongsPresenter(
        folderSongsModule, getGetFolderSongs());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.folderSongsModule = builder.folderSongsModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(FolderSongsFragment folderSongsFragment) {
    injectFolderSongsFragment(folderSongsFragment);
  }

  private FolderSongsFragment injectFolderSongsFragment(FolderSongsFragment instance) {
    FolderSongsFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private FolderSongsModule folderSongsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public FolderSongsComponent build() {
      // A missing module is replaced by a new default, while a missing ApplicationComponent throws
      // IllegalStateException because it has no default.
      if (folderSongsModule == null) {
        this.folderSongsModule = new FolderSongsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFolderSongsComponent(this);
    }

    public Builder folderSongsModule(FolderSongsModule folderSongsModule) {
      this.folderSongsModule = Preconditions.checkNotNull(folderSongsModule);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException rather than later in build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
