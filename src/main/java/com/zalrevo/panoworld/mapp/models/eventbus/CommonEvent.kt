/*
 * Event with a key and an optional value; data class equality compares both fields.
 */
package com.zalrevo.panoworld.mapp.models.eventbus

data class CommonEvent(val msgKey: String, val msgValue: String?)
