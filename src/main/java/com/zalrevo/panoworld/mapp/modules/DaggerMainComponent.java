/*
 * Builds the component that fills the @Inject fields of screens and view models. builder() and
 * create() both end in the same private implementation, which holds no providers. Each inject
 * method hands new instances straight to the static setters of the matching MembersInjector.
 * Nothing is cached, so two calls never share a repository or preference object, and neither do
 * two fields of one target. A target's fields stay unset until its inject method runs, so callers
 * must inject before first use.
 */
package com.zalrevo.panoworld.mapp.modules;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainComponent {
  // Private, so components come only from builder() or create().
  private DaggerMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Shortcut for builder().build(); this works because the builder takes no modules or arguments.
  public static MainComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * Each build() returns a separate component, but no component keeps any dependency, so they
     * all behave the same.
     */
    public MainComponent build() {
      return new MainComponentImpl();
    }
  }

  // Implements every MainComponent method; its only field is a reference to itself.
  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private MainComponentImpl() {
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.JoinClazzActivity a) {
      // The repositories.ClazzRepo, not the nv one, goes into JoinClazzActivity.
      com.zalrevo.panoworld.mapp.ui.JoinClazzActivity_MembersInjector.injectClazzRepo(a, new com.zalrevo.panoworld.mapp.repositories.ClazzRepo());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.me.MeFragment a) {
      // Three new objects: accountRepo and userRepo each get their own UserRepo instance rather
      // than a shared one.
      com.zalrevo.panoworld.mapp.ui.me.MeFragment_MembersInjector.injectAccountPreference(a, new com.zalrevo.panoworld.mapp.preference.AccountPreference());
      com.zalrevo.panoworld.mapp.ui.me.MeFragment_MembersInjector.injectAccountRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.UserRepo());
      com.zalrevo.panoworld.mapp.ui.me.MeFragment_MembersInjector.injectUserRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.UserRepo());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.me.UserInfoActivity a) {
      // UploadFileRepo, UserRepo and AccountPreference, each a new object for this activity alone.
      com.zalrevo.panoworld.mapp.ui.me.UserInfoActivity_MembersInjector.injectUploadFileRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.UploadFileRepo());
      com.zalrevo.panoworld.mapp.ui.me.UserInfoActivity_MembersInjector.injectUserRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.UserRepo());
      com.zalrevo.panoworld.mapp.ui.me.UserInfoActivity_MembersInjector.injectAccountPreference(a, new com.zalrevo.panoworld.mapp.preference.AccountPreference());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.viewmodel.me.clazzes.ClazzesActivityViewModel a) {
      // Both ClazzRepo classes meet here: the nv one fills clazzListRepo and the repositories one
      // fills clazzRepo.
      com.zalrevo.panoworld.mapp.viewmodel.me.clazzes.ClazzesActivityViewModel_MembersInjector.injectClazzListRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.ClazzRepo());
      com.zalrevo.panoworld.mapp.viewmodel.me.clazzes.ClazzesActivityViewModel_MembersInjector.injectClazzRepo(a, new com.zalrevo.panoworld.mapp.repositories.ClazzRepo());
    }
  
    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.SplashActivity a) {
      // Splash receives account state, the repositories.ClazzRepo and a UserRepo, all newly built.
      com.zalrevo.panoworld.mapp.ui.SplashActivity_MembersInjector.injectAccountPreference(a, new com.zalrevo.panoworld.mapp.preference.AccountPreference());
      com.zalrevo.panoworld.mapp.ui.SplashActivity_MembersInjector.injectClazzRepo(a, new com.zalrevo.panoworld.mapp.repositories.ClazzRepo());
      com.zalrevo.panoworld.mapp.ui.SplashActivity_MembersInjector.injectUserRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.UserRepo());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.LoginActivity a) {
      // The field named accountRepo receives a UserRepo; field names and types differ here and
      // elsewhere.
      com.zalrevo.panoworld.mapp.ui.LoginActivity_MembersInjector.injectAccountRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.UserRepo());
      com.zalrevo.panoworld.mapp.ui.LoginActivity_MembersInjector.injectAccountPreference(a, new com.zalrevo.panoworld.mapp.preference.AccountPreference());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.RegisterActivity a) {
      com.zalrevo.panoworld.mapp.ui.RegisterActivity_MembersInjector.injectAccountRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.UserRepo());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.MainActivity a) {
      // MainActivity uses the nv ClazzRepo, unlike JoinClazzActivity.
      com.zalrevo.panoworld.mapp.ui.MainActivity_MembersInjector.injectClazzRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.ClazzRepo());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.home.HomeFragment a) {
      com.zalrevo.panoworld.mapp.ui.home.HomeFragment_MembersInjector.injectHomeRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.HomeRepo());
      // HomeFragment's HomeRepo comes from the nv package and its CourseRepo from repositories.
      com.zalrevo.panoworld.mapp.ui.home.HomeFragment_MembersInjector.injectCourseRepo(a, new com.zalrevo.panoworld.mapp.repositories.CourseRepo());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.practise.PractiseFragment a) {
      com.zalrevo.panoworld.mapp.ui.practise.PractiseFragment_MembersInjector.injectCourseRepo(a, new com.zalrevo.panoworld.mapp.repositories.CourseRepo());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.clazz.ClazzFragment a) {
      com.zalrevo.panoworld.mapp.ui.clazz.ClazzFragment_MembersInjector.injectMomentRepo(a, new com.zalrevo.panoworld.mapp.repositories.MomentRepo());
    }

    /**
     * Does nothing: nothing is set on CheckPointFragment by this component.
     */
    @Override
    public void inject(com.zalrevo.panoworld.mapp.ui.checkpoint.CheckPointFragment a) {
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.PractiseFragmentViewModel a) {
      // A view model can be a target too; it gets its own HomeRepo, separate from HomeFragment's.
      com.zalrevo.panoworld.mapp.viewmodel.practise.PractiseFragmentViewModel_MembersInjector.injectHomeRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.HomeRepo());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.exercise.ExerciseActivityViewModel a) {
      // HomeworkRepo comes from repositories and GameRepo from the nv package.
      com.zalrevo.panoworld.mapp.viewmodel.practise.exercise.ExerciseActivityViewModel_MembersInjector.injectHomeworkRepo(a, new com.zalrevo.panoworld.mapp.repositories.HomeworkRepo());
      com.zalrevo.panoworld.mapp.viewmodel.practise.exercise.ExerciseActivityViewModel_MembersInjector.injectGameRepo(a, new com.zalrevo.panoworld.mapp.repositories.nv.GameRepo());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.preview.LoadingActivityViewModel a) {
      // The loading and homework view models each get a fresh HomeworkRepo, so they share no
      // repository state.
      com.zalrevo.panoworld.mapp.viewmodel.practise.preview.LoadingActivityViewModel_MembersInjector.injectHomeworkRepo(a, new com.zalrevo.panoworld.mapp.repositories.HomeworkRepo());
    }

    @Override
    public void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.preview.HomeworkActivityViewModel a) {
      com.zalrevo.panoworld.mapp.viewmodel.practise.preview.HomeworkActivityViewModel_MembersInjector.injectHomeworkRepo(a, new com.zalrevo.panoworld.mapp.repositories.HomeworkRepo());
    }
  }
}
