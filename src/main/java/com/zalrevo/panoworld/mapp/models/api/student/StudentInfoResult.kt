/*
 * Holds student profile fields; Gson maps the JSON keys en_name and sex onto enName and gender.
 */
package com.zalrevo.panoworld.mapp.models.api.student

import com.google.gson.annotations.SerializedName

data class StudentInfoResult (
    val birthday: String,
    @SerializedName("en_name")
    val enName: String,
    val name: String,
    @SerializedName("sex")
    val gender: Int
    )
