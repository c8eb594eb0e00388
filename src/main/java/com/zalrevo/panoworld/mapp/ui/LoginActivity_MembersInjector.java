package com.zalrevo.panoworld.mapp.ui;

import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserRepo> accountRepoProvider;

  private final Provider<AccountPreference> accountServiceProvider;

  public LoginActivity_MembersInjector(Provider<UserRepo> accountRepoProvider, Provider<AccountPreference> accountServiceProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserRepo> accountRepoProvider, Provider<AccountPreference> accountServiceProvider) {
    return new LoginActivity_MembersInjector(accountRepoProvider, accountServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
  }

  public static void injectAccountRepo(LoginActivity instance, UserRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAccountService(LoginActivity instance, AccountPreference accountService) {
    instance.accountService = accountService;
  }
}
