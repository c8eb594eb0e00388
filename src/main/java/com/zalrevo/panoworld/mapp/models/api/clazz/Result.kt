/*
 * Holds one list of classes together with a total count.
 */
package com.zalrevo.panoworld.mapp.models.api.clazz

data class Result(val data: List<Clazz>,val total: Int)
