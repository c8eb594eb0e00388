/*
 * Response envelope around a list of textbooks; codeMessage and data may be null, and each
 * textbook carries an active flag.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.textbook

data class TextbookListResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: TextbookList?
)

data class TextbookList(
    val list: List<Textbook>
)

data class Textbook(
    val xid: String,
    val name: String,
    val img: String,
    val active: Boolean
)
