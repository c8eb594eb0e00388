package com.zalrevo.panoworld.mapp.modules;

import dagger.Component;

@Component
public interface MainComponent {
}
