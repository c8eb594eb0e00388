package com.zalrevo.panoworld.mapp.models.api.nv.textbook

/**
 * Envelope with type, code and an optional message; data, when present, lists Chapters that each
 * carry a textbookId.
 */
data class ChapterListResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: ChapterList?
)

data class ChapterList(
    val list: List<Chapter>
)

data class Chapter(
    val xid: String,
    val mark: String,
    val name: String,
    val textbookId: String
)
