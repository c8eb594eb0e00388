/*
 * Empty open supertype that lets HistoryItem and MessageItem share one list type.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.history

open class BaseHistory
