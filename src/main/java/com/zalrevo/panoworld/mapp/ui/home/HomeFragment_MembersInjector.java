/*
 * Puts a HomeRepo and a CourseRepo into a HomeFragment's fields. Each injectMembers call asks both
 * providers for a value, the home repo first. Whether a fragment gets a shared or a fresh repo
 * depends on what the providers return. The static inject methods can also set a single field
 * directly.
 */
package com.zalrevo.panoworld.mapp.ui.home;

import com.zalrevo.panoworld.mapp.repositories.CourseRepo;
import com.zalrevo.panoworld.mapp.repositories.nv.HomeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<CourseRepo> courseRepoProvider;

  public HomeFragment_MembersInjector(Provider<HomeRepo> homeRepoProvider, Provider<CourseRepo> courseRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.courseRepoProvider = courseRepoProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeRepo> homeRepoProvider, Provider<CourseRepo> courseRepoProvider) {
    return new HomeFragment_MembersInjector(homeRepoProvider, courseRepoProvider);
  }

  /**
   * The fields are assigned directly, so HomeFragment must not declare them private.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomeRepo(instance, homeRepoProvider.get());
    injectCourseRepo(instance, courseRepoProvider.get());
  }

  public static void injectHomeRepo(HomeFragment instance, HomeRepo homeRepo) {
    instance.homeRepo = homeRepo;
  }

  public static void injectCourseRepo(HomeFragment instance, CourseRepo courseRepo) {
    instance.courseRepo = courseRepo;
  }
}
