/*
 * Sets RegisterActivity's accountRepo field, which holds a UserRepo, through the provider or
 * through the static setter DaggerMainComponent uses.
 */
package com.zalrevo.panoworld.mapp.ui;

import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<UserRepo> accountRepoProvider;

  public RegisterActivity_MembersInjector(Provider<UserRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<UserRepo> accountRepoProvider) {
    return new RegisterActivity_MembersInjector(accountRepoProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Each injection pulls a fresh value from the provider.
    injectAccountRepo(instance, accountRepoProvider.get());
  }

  public static void injectAccountRepo(RegisterActivity instance, UserRepo accountRepo) {
    // Direct write, so the field needs package visibility.
    instance.accountRepo = accountRepo;
  }
}
