/*
 * Puts a folder list presenter into a FoldersFragment. The Builder holds an optional FolderModule
 * and a required ApplicationComponent, and build checks both before it creates the component. On
 * inject, the component takes the repository from the ApplicationComponent and feeds it to the
 * module to get a GetFolders use case. The module then turns that use case into the
 * FoldersContract presenter that goes into mPresenter. The component keeps only the module and the
 * ApplicationComponent, and each inject call builds its objects anew.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.FolderModule;
import com.dorlebex.listenplayer.injector.module.FolderModule_GetFoldersPresenterFactory;
import com.dorlebex.listenplayer.injector.module.FolderModule_GetFoldersUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.FoldersContract;
import com.dorlebex.listenplayer.mvp.usecase.GetFolders;
import com.dorlebex.listenplayer.ui.fragment.FoldersFragment;
import com.dorlebex.listenplayer.ui.fragment.FoldersFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFoldersComponent implements FoldersComponent {
  /**
   * Either the module passed to the builder or a new FolderModule made in build; never null.
   */
  private FolderModule folderModule;

  private ApplicationComponent applicationComponent;

  private DaggerFoldersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fails with NullPointerException and the message below if repository() gives null.
   */
  private GetFolders getGetFolders() {
    return FolderModule_GetFoldersUsecaseFactory.proxyGetFoldersUsecase(
        folderModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private FoldersContract.Presenter getPresenter() {
    return FolderModule_GetFoldersPresenterFactory.proxyGetFoldersPresenter(
        folderModule, getGetFolders());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.folderModule = builder.folderModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(FoldersFragment foldersFragment) {
    injectFoldersFragment(foldersFragment);
  }

  /**
   * Fills mPresenter only; the fragment is returned unchanged otherwise.
   */
  private FoldersFragment injectFoldersFragment(FoldersFragment instance) {
    FoldersFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private FolderModule folderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public FoldersComponent build() {
      // The module has a default but the ApplicationComponent does not. So build() with no setters
      // throws IllegalStateException naming ApplicationComponent.
      if (folderModule == null) {
        this.folderModule = new FolderModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoldersComponent(this);
    }

    /**
     * Null throws NullPointerException; calling this again replaces the earlier module.
     */
    public Builder folderModule(FolderModule folderModule) {
      this.folderModule = Preconditions.checkNotNull(folderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
