/*
 * Fills LoginActivity's accountRepo field, typed UserRepo, and its accountPreference field.
 * DaggerMainComponent calls the static setters with new objects; injectMembers is the
 * provider-driven route to the same writes.
 */
package com.zalrevo.panoworld.mapp.ui;

import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Named accountRepo but supplies a UserRepo, matching the target field's name.
   */
  private final Provider<UserRepo> accountRepoProvider;

  private final Provider<AccountPreference> accountPreferenceProvider;

  public LoginActivity_MembersInjector(Provider<UserRepo> accountRepoProvider, Provider<AccountPreference> accountPreferenceProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.accountPreferenceProvider = accountPreferenceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserRepo> accountRepoProvider, Provider<AccountPreference> accountPreferenceProvider) {
    return new LoginActivity_MembersInjector(accountRepoProvider, accountPreferenceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The repo is set first, then the preference; each provider is asked once per injection.
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAccountPreference(instance, accountPreferenceProvider.get());
  }

  public static void injectAccountRepo(LoginActivity instance, UserRepo accountRepo) {
    // Plain assignment, so injecting twice replaces the earlier object.
    instance.accountRepo = accountRepo;
  }

  public static void injectAccountPreference(LoginActivity instance, AccountPreference accountPreference) {
    instance.accountPreference = accountPreference;
  }
}
