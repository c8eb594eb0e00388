package com.zalrevo.panoworld.mapp.models.api.nv.childrensong

/**
 * The songs of a textbook; textbookId is written on after parsing.
 */
data class ChildrenSongListResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: ChildrenSongList?,
    var textbookId: String?
)

data class ChildrenSongList(
    val list: List<ChildrenSong>,
    val taskId: String?
)

data class ChildrenSong(
    val id: String,
    val name: String,
    val imageUrl: String,
    val videoUrl: String,
    val lyricsUrl: String,
    val done: Boolean
)
