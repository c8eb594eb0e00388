package com.zalrevo.panoworld.mapp.models.api.nv.game

/**
 * Envelope with type, code, optional codeMessage and non-null GameReportData.
 */
data class GameReportResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: GameReportData
)
