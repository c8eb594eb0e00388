/*
 * Sets MainActivity's clazzRepo field to the nv ClazzRepo, by provider in injectMembers or by
 * value through the static setter that DaggerMainComponent calls.
 */
package com.zalrevo.panoworld.mapp.ui;

import com.zalrevo.panoworld.mapp.repositories.nv.ClazzRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ClazzRepo> clazzRepoProvider;

  public MainActivity_MembersInjector(Provider<ClazzRepo> clazzRepoProvider) {
    this.clazzRepoProvider = clazzRepoProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ClazzRepo> clazzRepoProvider) {
    return new MainActivity_MembersInjector(clazzRepoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // One provider call per injection.
    injectClazzRepo(instance, clazzRepoProvider.get());
  }

  public static void injectClazzRepo(MainActivity instance, ClazzRepo clazzRepo) {
    // Assigns the field directly, replacing any earlier repository.
    instance.clazzRepo = clazzRepo;
  }
}
