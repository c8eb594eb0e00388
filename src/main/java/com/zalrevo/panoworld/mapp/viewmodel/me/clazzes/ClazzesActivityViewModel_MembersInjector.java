/*
 * Fills the two repository fields of a ClazzesActivityViewModel from a pair of providers. The
 * constructor or create stores the providers, and injectMembers then asks each for a value and
 * hands it to a static setter that assigns the field directly. The two fields take different
 * ClazzRepo types from separate packages, so each field keeps its own provider.
 */
package com.zalrevo.panoworld.mapp.viewmodel.me.clazzes;

import com.zalrevo.panoworld.mapp.repositories.nv.ClazzRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClazzesActivityViewModel_MembersInjector implements MembersInjector<ClazzesActivityViewModel> {
  /**
   * This provider supplies the ClazzRepo from the nv package, which is assigned to the clazzListRepo
   * field.
   */
  private final Provider<ClazzRepo> clazzListRepoProvider;

  /**
   * Supplies the ClazzRepo from the non-nv repositories package, which is assigned to the
   * clazzRepo field.
   */
  private final Provider<com.zalrevo.panoworld.mapp.repositories.ClazzRepo> clazzRepoProvider;

  public ClazzesActivityViewModel_MembersInjector(Provider<ClazzRepo> clazzListRepoProvider,
      Provider<com.zalrevo.panoworld.mapp.repositories.ClazzRepo> clazzRepoProvider) {
    this.clazzListRepoProvider = clazzListRepoProvider;
    this.clazzRepoProvider = clazzRepoProvider;
  }

  public static MembersInjector<ClazzesActivityViewModel> create(
      Provider<ClazzRepo> clazzListRepoProvider,
      Provider<com.zalrevo.panoworld.mapp.repositories.ClazzRepo> clazzRepoProvider) {
    return new ClazzesActivityViewModel_MembersInjector(clazzListRepoProvider, clazzRepoProvider);
  }

  @Override
  public void injectMembers(ClazzesActivityViewModel instance) {
    // Each call asks both providers again, clazzListRepo before clazzRepo, so the instances come
    // from whatever scope the providers apply.
    injectClazzListRepo(instance, clazzListRepoProvider.get());
    injectClazzRepo(instance, clazzRepoProvider.get());
  }

  /**
   * The static setters let a caller assign one field without building an injector.
   */
  public static void injectClazzListRepo(ClazzesActivityViewModel instance, ClazzRepo clazzListRepo) {
    instance.clazzListRepo = clazzListRepo;
  }

  public static void injectClazzRepo(ClazzesActivityViewModel instance,
      com.zalrevo.panoworld.mapp.repositories.ClazzRepo clazzRepo) {
    instance.clazzRepo = clazzRepo;
  }
}
