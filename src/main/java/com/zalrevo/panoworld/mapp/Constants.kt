package com.zalrevo.panoworld.mapp

/**
 * Server addresses. The host comes from the system property mapp.server (a base URL ending in "/").
 */
object Constants {
    private val SERVER = System.getProperty("mapp.server") ?: "http://127.0.0.1:8089/"

    val BASE_URL_V2 = SERVER
    val OSS_BASE_URL = SERVER + "oss/"
    val IMAGE_URL = SERVER + "oss/"
    val WEBAPP_URL = SERVER + "webapp/"
}
