/*
 * Declares the screens and view models whose @Inject fields the component fills, with one inject
 * overload per target type.
 */
package com.zalrevo.panoworld.mapp.modules;

import dagger.Component;

@Component
public interface MainComponent {
    /**
     * The overload is chosen by the argument's static type, so a new screen needs its own method
     * here before it can inject.
     */
    void inject(com.zalrevo.panoworld.mapp.ui.SplashActivity activity);
    void inject(com.zalrevo.panoworld.mapp.ui.LoginActivity activity);
    void inject(com.zalrevo.panoworld.mapp.ui.RegisterActivity activity);
    void inject(com.zalrevo.panoworld.mapp.ui.MainActivity activity);
    void inject(com.zalrevo.panoworld.mapp.ui.home.HomeFragment fragment);
    void inject(com.zalrevo.panoworld.mapp.ui.practise.PractiseFragment fragment);
    void inject(com.zalrevo.panoworld.mapp.ui.clazz.ClazzFragment fragment);
    /**
     * Listed even though the component sets nothing on CheckPointFragment.
     */
    void inject(com.zalrevo.panoworld.mapp.ui.checkpoint.CheckPointFragment fragment);
    void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.PractiseFragmentViewModel viewModel);
    void inject(com.zalrevo.panoworld.mapp.ui.JoinClazzActivity activity);
    void inject(com.zalrevo.panoworld.mapp.ui.me.MeFragment fragment);
    void inject(com.zalrevo.panoworld.mapp.ui.me.UserInfoActivity activity);
    void inject(com.zalrevo.panoworld.mapp.viewmodel.me.clazzes.ClazzesActivityViewModel viewModel);
    void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.exercise.ExerciseActivityViewModel viewModel);
    void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.preview.LoadingActivityViewModel viewModel);
    void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.preview.HomeworkActivityViewModel viewModel);
}
