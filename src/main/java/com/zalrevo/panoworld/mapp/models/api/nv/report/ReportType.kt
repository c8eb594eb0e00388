/*
 * Maps each report kind to the integer code held in type.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.report

enum class ReportType(val type: Int) {
    HOMEWORK(1),//测评报告
    READING(2)//阅读理解报告
}
