/*
 * Dagger members injector for ClazzFragment. Each injectMembers call asks the stored Provider for
 * a MomentRepo and writes it straight into the fragment's momentRepo field; the static
 * injectMomentRepo does the field write alone.
 */
package com.zalrevo.panoworld.mapp.ui.clazz;

import com.zalrevo.panoworld.mapp.repositories.MomentRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClazzFragment_MembersInjector implements MembersInjector<ClazzFragment> {
  private final Provider<MomentRepo> momentRepoProvider;

  public ClazzFragment_MembersInjector(Provider<MomentRepo> momentRepoProvider) {
    this.momentRepoProvider = momentRepoProvider;
  }

  public static MembersInjector<ClazzFragment> create(Provider<MomentRepo> momentRepoProvider) {
    return new ClazzFragment_MembersInjector(momentRepoProvider);
  }

  @Override
  public void injectMembers(ClazzFragment instance) {
    // get() is called on every injection, so whether fragments share one repo depends on how the
    // provider's binding is scoped.
    injectMomentRepo(instance, momentRepoProvider.get());
  }

  public static void injectMomentRepo(ClazzFragment instance, MomentRepo momentRepo) {
    instance.momentRepo = momentRepo;
  }
}
