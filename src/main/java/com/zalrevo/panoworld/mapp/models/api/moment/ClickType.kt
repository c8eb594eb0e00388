package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * Two plain constants, RECORD_VOICE and IMAGE_VIDEO, with no attached value.
 */
enum class ClickType {
    RECORD_VOICE,
    IMAGE_VIDEO
}
