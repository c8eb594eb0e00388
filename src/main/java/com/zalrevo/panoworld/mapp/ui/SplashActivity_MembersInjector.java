package com.zalrevo.panoworld.mapp.ui;

import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.repositories.ClazzRepo;
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AccountPreference> accountRepoProvider;

  private final Provider<ClazzRepo> clazzRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  public SplashActivity_MembersInjector(Provider<AccountPreference> accountRepoProvider, Provider<ClazzRepo> clazzRepoProvider, Provider<UserRepo> userRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.clazzRepoProvider = clazzRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AccountPreference> accountRepoProvider, Provider<ClazzRepo> clazzRepoProvider, Provider<UserRepo> userRepoProvider) {
    return new SplashActivity_MembersInjector(accountRepoProvider, clazzRepoProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
    injectClazzRepo(instance, clazzRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectAccountRepo(SplashActivity instance, AccountPreference accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectClazzRepo(SplashActivity instance, ClazzRepo clazzRepo) {
    instance.clazzRepo = clazzRepo;
  }

  public static void injectUserRepo(SplashActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
