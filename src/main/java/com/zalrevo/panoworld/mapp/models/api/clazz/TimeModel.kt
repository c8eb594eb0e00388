package com.zalrevo.panoworld.mapp.models.api.clazz

/**
 * The shown week of the class feed: unix seconds and their display texts.
 */
class TimeModel {
    var startTime: Long = 0
    var endTime: Long = 0
    var startTimeStr: String = ""
    var endTimeStr: String = ""
}
