/*
 * Gives each media show type its integer code, from 1 through 6.
 */
package com.zalrevo.panoworld.mapp.models.api.moment

enum class ShowType(val value: Int) {
    IMAGE_AND_VOICE_VIDEO(1),
    IMAGE(2),
    VOICE(3),
    IMAGE_AND_VOICE(4),
    IMAGE_AND_VIDEO(5),
    ALL(6)
}
