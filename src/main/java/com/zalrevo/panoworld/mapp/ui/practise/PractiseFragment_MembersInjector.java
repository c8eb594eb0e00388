/*
 * Dagger members injector for PractiseFragment. injectMembers takes a CourseRepo from the held
 * Provider and assigns it to the fragment's courseRepo field. The Provider is queried again on
 * every injectMembers call, and injectCourseRepo lets a caller assign an instance it already
 * holds.
 */
package com.zalrevo.panoworld.mapp.ui.practise;

import com.zalrevo.panoworld.mapp.repositories.CourseRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PractiseFragment_MembersInjector implements MembersInjector<PractiseFragment> {
  private final Provider<CourseRepo> courseRepoProvider;

  public PractiseFragment_MembersInjector(Provider<CourseRepo> courseRepoProvider) {
    this.courseRepoProvider = courseRepoProvider;
  }

  public static MembersInjector<PractiseFragment> create(Provider<CourseRepo> courseRepoProvider) {
    return new PractiseFragment_MembersInjector(courseRepoProvider);
  }

  @Override
  public void injectMembers(PractiseFragment instance) {
    injectCourseRepo(instance, courseRepoProvider.get());
  }

  public static void injectCourseRepo(PractiseFragment instance, CourseRepo courseRepo) {
    instance.courseRepo = courseRepo;
  }
}
