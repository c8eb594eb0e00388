/*
 * Fills three fields of a UserInfoActivity, each from its own provider: an UploadFileRepo, a
 * UserRepo and an AccountPreference. injectMembers asks each provider once per call, in that
 * order. It passes each value to a static setter that assigns the field directly. Callers may also
 * use those setters one by one.
 */
package com.zalrevo.panoworld.mapp.ui.me;

import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.repositories.nv.UploadFileRepo;
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UploadFileRepo> uploadFileRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AccountPreference> accountPreferenceProvider;

  public UserInfoActivity_MembersInjector(Provider<UploadFileRepo> uploadFileRepoProvider, Provider<UserRepo> userRepoProvider, Provider<AccountPreference> accountPreferenceProvider) {
    this.uploadFileRepoProvider = uploadFileRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.accountPreferenceProvider = accountPreferenceProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UploadFileRepo> uploadFileRepoProvider, Provider<UserRepo> userRepoProvider, Provider<AccountPreference> accountPreferenceProvider) {
    return new UserInfoActivity_MembersInjector(uploadFileRepoProvider, userRepoProvider, accountPreferenceProvider);
  }

  /**
   * Every call asks the providers again; whether that yields new or shared objects depends on what
   * the providers return.
   */
  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectUploadFileRepo(instance, uploadFileRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectAccountPreference(instance, accountPreferenceProvider.get());
  }

  /**
   * Direct assignment means the field can't be private in UserInfoActivity, and whatever value is
   * passed is stored as is.
   */
  public static void injectUploadFileRepo(UserInfoActivity instance, UploadFileRepo uploadFileRepo) {
    instance.uploadFileRepo = uploadFileRepo;
  }

  public static void injectUserRepo(UserInfoActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectAccountPreference(UserInfoActivity instance, AccountPreference accountPreference) {
    instance.accountPreference = accountPreference;
  }
}
