/*
 * Declares an AndroidX ViewModel subclass that adds no fields or methods of its own.
 */
package com.zalrevo.panoworld.mapp.viewmodel.me.message

import androidx.lifecycle.ViewModel

class CreateMessageViewModel : ViewModel() {
}
