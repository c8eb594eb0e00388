package com.zalrevo.panoworld.mapp.models.api.homework

/**
 * A homework question; body is the game's JSON payload, handed to the game screen as it is.
 */
data class Question(
    val title: String,
    val audio: String,
    val xid: String,
    val courseworkId: String,
    val sequence: Int,
    val type: Int,
    var body: String,
    val isEnabled: Boolean
)
