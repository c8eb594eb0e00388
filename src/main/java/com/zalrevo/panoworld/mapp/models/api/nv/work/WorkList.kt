/*
 * Wraps a list of WorkItem values in a single list field.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.work

data class WorkList (val list: List<WorkItem>)
