package com.zalrevo.panoworld.mapp.viewmodel.clazz

import androidx.lifecycle.ViewModel

/**
 * The Class tab's view model; ClazzFragment only creates it.
 */
class ClazzFragmentViewModel : ViewModel()
