/*
 * Dagger members injector that sets the homeworkRepo field of a HomeworkActivityViewModel. create
 * wraps the provider, and injectMembers requests one HomeworkRepo per call and assigns it through
 * the static injectHomeworkRepo, which can also be used alone on an existing instance.
 */
package com.zalrevo.panoworld.mapp.viewmodel.practise.preview;

import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkActivityViewModel_MembersInjector implements MembersInjector<HomeworkActivityViewModel> {
  private final Provider<HomeworkRepo> homeworkRepoProvider;

  public HomeworkActivityViewModel_MembersInjector(Provider<HomeworkRepo> homeworkRepoProvider) {
    this.homeworkRepoProvider = homeworkRepoProvider;
  }

  public static MembersInjector<HomeworkActivityViewModel> create(
      Provider<HomeworkRepo> homeworkRepoProvider) {
    return new HomeworkActivityViewModel_MembersInjector(homeworkRepoProvider);
  }

  @Override
  public void injectMembers(HomeworkActivityViewModel instance) {
    // Whether repeated injections share one repo depends on the provider's scope.
    injectHomeworkRepo(instance, homeworkRepoProvider.get());
  }

  public static void injectHomeworkRepo(HomeworkActivityViewModel instance,
      HomeworkRepo homeworkRepo) {
    instance.homeworkRepo = homeworkRepo;
  }
}
