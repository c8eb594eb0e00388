/*
 * Maps each moment type to its integer code: TASK is 1, SHARE is 2.
 */
package com.zalrevo.panoworld.mapp.models.api.moment

enum class MomentType(val value: Int) {
    SHARE(2),
    TASK(1)
}
