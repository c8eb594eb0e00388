package com.zalrevo.panoworld.mapp.ui.checkpoint.follow.event

/**
 * 基础练习已完成
 */
class DoBasicEvent
