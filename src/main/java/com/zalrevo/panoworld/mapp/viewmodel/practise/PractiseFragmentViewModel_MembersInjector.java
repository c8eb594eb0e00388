/*
 * Dagger members injector that fills the homeRepo field of a PractiseFragmentViewModel. create
 * wraps the provider, and injectMembers takes one HomeRepo from it per call and hands it to the
 * static injectHomeRepo, which can also be called directly on an existing instance.
 */
package com.zalrevo.panoworld.mapp.viewmodel.practise;

import com.zalrevo.panoworld.mapp.repositories.nv.HomeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PractiseFragmentViewModel_MembersInjector implements MembersInjector<PractiseFragmentViewModel> {
  private final Provider<HomeRepo> homeRepoProvider;

  public PractiseFragmentViewModel_MembersInjector(Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  public static MembersInjector<PractiseFragmentViewModel> create(
      Provider<HomeRepo> homeRepoProvider) {
    return new PractiseFragmentViewModel_MembersInjector(homeRepoProvider);
  }

  @Override
  public void injectMembers(PractiseFragmentViewModel instance) {
    // get() runs on every injection, so whether instances share one repo depends on the provider's
    // scope.
    injectHomeRepo(instance, homeRepoProvider.get());
  }

  public static void injectHomeRepo(PractiseFragmentViewModel instance, HomeRepo homeRepo) {
    instance.homeRepo = homeRepo;
  }
}
