package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * Maps NET_FILE to 0 and LOCAL_FILE to 1 through value.
 */
enum class FileType(val value: Int) {
    NET_FILE(0),
    LOCAL_FILE(1)
}
