/*
 * Carries no fields; its class alone is the signal sent.
 */
package com.zalrevo.panoworld.mapp.models.eventbus

class JoinClazzEvent
