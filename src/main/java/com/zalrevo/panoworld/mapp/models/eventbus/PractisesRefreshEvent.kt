/*
 * Empty event whose type, not any data, tells receivers to act.
 */
package com.zalrevo.panoworld.mapp.models.eventbus

class PractisesRefreshEvent
