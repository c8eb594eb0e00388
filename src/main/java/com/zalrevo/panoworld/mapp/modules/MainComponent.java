package com.zalrevo.panoworld.mapp.modules;

import dagger.Component;

@Component
public interface MainComponent {
    void inject(com.zalrevo.panoworld.mapp.ui.SplashActivity a);
    void inject(com.zalrevo.panoworld.mapp.ui.LoginActivity a);
    void inject(com.zalrevo.panoworld.mapp.ui.RegisterActivity a);
    void inject(com.zalrevo.panoworld.mapp.ui.MainActivity a);
    void inject(com.zalrevo.panoworld.mapp.ui.home.HomeFragment a);
    void inject(com.zalrevo.panoworld.mapp.ui.practise.PractiseFragment a);
    void inject(com.zalrevo.panoworld.mapp.ui.clazz.ClazzFragment a);
    void inject(com.zalrevo.panoworld.mapp.ui.checkpoint.CheckPointFragment a);
    void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.PractiseFragmentViewModel a);
    void inject(com.zalrevo.panoworld.mapp.ui.JoinClazzActivity a);
    void inject(com.zalrevo.panoworld.mapp.ui.me.MeFragment a);
    void inject(com.zalrevo.panoworld.mapp.ui.me.UserInfoActivity a);
    void inject(com.zalrevo.panoworld.mapp.viewmodel.me.clazzes.ClazzesActivityViewModel a);
    void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.exercise.ExerciseActivityViewModel a);
    void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.preview.LoadingActivityViewModel a);
    void inject(com.zalrevo.panoworld.mapp.viewmodel.practise.preview.HomeworkActivityViewModel a);
}
