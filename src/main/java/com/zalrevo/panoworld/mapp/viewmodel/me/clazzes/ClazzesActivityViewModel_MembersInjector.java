package com.zalrevo.panoworld.mapp.viewmodel.me.clazzes;

import com.zalrevo.panoworld.mapp.repositories.nv.ClazzRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ClazzesActivityViewModel. It fills two fields whose types share the
 * simple name ClazzRepo but come from different packages.
 */
public final class ClazzesActivityViewModel_MembersInjector implements MembersInjector<ClazzesActivityViewModel> {
  /**
   * This provider supplies the ClazzRepo from the nv package, which is assigned to the studentRepo
   * field.
   */
  private final Provider<ClazzRepo> studentRepoProvider;

  private final Provider<com.zalrevo.panoworld.mapp.repositories.ClazzRepo> clazzRepoProvider;

  public ClazzesActivityViewModel_MembersInjector(Provider<ClazzRepo> studentRepoProvider,
      Provider<com.zalrevo.panoworld.mapp.repositories.ClazzRepo> clazzRepoProvider) {
    this.studentRepoProvider = studentRepoProvider;
    this.clazzRepoProvider = clazzRepoProvider;
  }

  public static MembersInjector<ClazzesActivityViewModel> create(
      Provider<ClazzRepo> studentRepoProvider,
      Provider<com.zalrevo.panoworld.mapp.repositories.ClazzRepo> clazzRepoProvider) {
    return new ClazzesActivityViewModel_MembersInjector(studentRepoProvider, clazzRepoProvider);
  }

  @Override
  public void injectMembers(ClazzesActivityViewModel instance) {
    injectStudentRepo(instance, studentRepoProvider.get());
    injectClazzRepo(instance, clazzRepoProvider.get());
  }

  public static void injectStudentRepo(ClazzesActivityViewModel instance, ClazzRepo studentRepo) {
    instance.studentRepo = studentRepo;
  }

  public static void injectClazzRepo(ClazzesActivityViewModel instance,
      com.zalrevo.panoworld.mapp.repositories.ClazzRepo clazzRepo) {
    instance.clazzRepo = clazzRepo;
  }
}
