package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * Maps STUDENT and TEACHER to the ints 1 and 2 through value.
 */
enum class AccountType(val value: Int) {
    STUDENT(1),
    TEACHER(2)
}
