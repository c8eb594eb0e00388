/*
 * Injects three dependencies into a SplashActivity: an account preference, a class repository and
 * a user repository. The injector keeps one Provider per dependency. injectMembers asks each
 * provider for an instance and passes it to the matching static setter, which assigns the
 * activity's field directly. The static setters can also be called on their own with a ready
 * instance.
 */
package com.zalrevo.panoworld.mapp.ui;

import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.repositories.ClazzRepo;
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AccountPreference> accountPreferenceProvider;

  private final Provider<ClazzRepo> clazzRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  public SplashActivity_MembersInjector(Provider<AccountPreference> accountPreferenceProvider, Provider<ClazzRepo> clazzRepoProvider, Provider<UserRepo> userRepoProvider) {
    this.accountPreferenceProvider = accountPreferenceProvider;
    this.clazzRepoProvider = clazzRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AccountPreference> accountPreferenceProvider, Provider<ClazzRepo> clazzRepoProvider, Provider<UserRepo> userRepoProvider) {
    return new SplashActivity_MembersInjector(accountPreferenceProvider, clazzRepoProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Pulls from the providers in a fixed order: account preference, then class repo, then user
    // repo. Whether each get returns a new or a shared instance is up to that provider.
    injectAccountPreference(instance, accountPreferenceProvider.get());
    injectClazzRepo(instance, clazzRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectAccountPreference(SplashActivity instance, AccountPreference accountPreference) {
    instance.accountPreference = accountPreference;
  }

  public static void injectClazzRepo(SplashActivity instance, ClazzRepo clazzRepo) {
    instance.clazzRepo = clazzRepo;
  }

  public static void injectUserRepo(SplashActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
