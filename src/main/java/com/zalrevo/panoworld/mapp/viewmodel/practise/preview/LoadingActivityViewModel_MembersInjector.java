/*
 * Dagger members injector that sets the homeworkRepo field of a LoadingActivityViewModel. create
 * wraps the provider, and injectMembers asks it for one HomeworkRepo per call, then assigns it
 * through the static injectHomeworkRepo, which can also set the field directly.
 */
package com.zalrevo.panoworld.mapp.viewmodel.practise.preview;

import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivityViewModel_MembersInjector implements MembersInjector<LoadingActivityViewModel> {
  private final Provider<HomeworkRepo> homeworkRepoProvider;

  public LoadingActivityViewModel_MembersInjector(Provider<HomeworkRepo> homeworkRepoProvider) {
    this.homeworkRepoProvider = homeworkRepoProvider;
  }

  public static MembersInjector<LoadingActivityViewModel> create(
      Provider<HomeworkRepo> homeworkRepoProvider) {
    return new LoadingActivityViewModel_MembersInjector(homeworkRepoProvider);
  }

  @Override
  public void injectMembers(LoadingActivityViewModel instance) {
    // A new get() happens on each injection, so sharing of the repo follows the provider's scope.
    injectHomeworkRepo(instance, homeworkRepoProvider.get());
  }

  public static void injectHomeworkRepo(LoadingActivityViewModel instance,
      HomeworkRepo homeworkRepo) {
    instance.homeworkRepo = homeworkRepo;
  }
}
