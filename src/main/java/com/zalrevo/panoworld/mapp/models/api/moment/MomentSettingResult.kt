/*
 * Holds the language carried in a moment-setting reply's result.
 */
package com.zalrevo.panoworld.mapp.models.api.moment

data class MomentSettingResult (
    val language: String
)
