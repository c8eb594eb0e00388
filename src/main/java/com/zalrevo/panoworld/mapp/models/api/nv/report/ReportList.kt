/*
 * Wraps a list of ReportItem entries under the single field lessonList.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.report

data class ReportList (
    val lessonList: List<ReportItem>
)
