package com.zalrevo.panoworld.mapp.ui.checkpoint.follow.event

/**
 * 本地课程文件有误，需要重新获取
 */
class UpdateLocalFileEvent
