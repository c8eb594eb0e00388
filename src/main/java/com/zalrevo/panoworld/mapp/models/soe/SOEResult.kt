package com.zalrevo.panoworld.mapp.models.soe

import com.tencent.taisdk.TAIOralEvaluationRet

/**
 * The outcome of one oral evaluation: an error message, or the result and the recorded file.
 */
data class SOEResult(
    val msg: String? = null,
    val result: TAIOralEvaluationRet? = null,
    val audioPath: String? = null
)
