/*
 * Empty event type with no fields or behaviour of its own.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.event;

public class UpdateMomentEvent {
}
