/*
 * Sets JoinClazzActivity's clazzRepo field, of type repositories.ClazzRepo, either from a provider
 * or from a value passed to the static setter.
 */
package com.zalrevo.panoworld.mapp.ui;

import com.zalrevo.panoworld.mapp.repositories.ClazzRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinClazzActivity_MembersInjector implements MembersInjector<JoinClazzActivity> {
  private final Provider<ClazzRepo> clazzRepoProvider;

  public JoinClazzActivity_MembersInjector(Provider<ClazzRepo> clazzRepoProvider) {
    this.clazzRepoProvider = clazzRepoProvider;
  }

  public static MembersInjector<JoinClazzActivity> create(Provider<ClazzRepo> clazzRepoProvider) {
    return new JoinClazzActivity_MembersInjector(clazzRepoProvider);
  }

  @Override
  public void injectMembers(JoinClazzActivity instance) {
    // Asks the provider on each injection, so repeated injections can get new instances.
    injectClazzRepo(instance, clazzRepoProvider.get());
  }

  public static void injectClazzRepo(JoinClazzActivity instance, ClazzRepo clazzRepo) {
    // Direct field write; the field must be visible to this package.
    instance.clazzRepo = clazzRepo;
  }
}
