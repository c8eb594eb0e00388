/*
 * Sets three fields of a MeFragment from providers: accountPreference and two UserRepo fields,
 * accountRepo and userRepo. The repo fields have separate providers, so they hold one object only
 * if both providers return it. injectMembers fills the fields in the order preference,
 * accountRepo, userRepo. Each static inject method can also set one field on its own.
 */
package com.zalrevo.panoworld.mapp.ui.me;

import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<AccountPreference> accountPreferenceProvider;

  private final Provider<UserRepo> accountRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Both UserRepo providers have the same type, so argument order alone decides which field each
   * one fills; swapping them swaps the fields.
   */
  public MeFragment_MembersInjector(Provider<AccountPreference> accountPreferenceProvider, Provider<UserRepo> accountRepoProvider, Provider<UserRepo> userRepoProvider) {
    this.accountPreferenceProvider = accountPreferenceProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<AccountPreference> accountPreferenceProvider, Provider<UserRepo> accountRepoProvider, Provider<UserRepo> userRepoProvider) {
    return new MeFragment_MembersInjector(accountPreferenceProvider, accountRepoProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    injectAccountPreference(instance, accountPreferenceProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectAccountPreference(MeFragment instance, AccountPreference accountPreference) {
    instance.accountPreference = accountPreference;
  }

  public static void injectAccountRepo(MeFragment instance, UserRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectUserRepo(MeFragment instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
