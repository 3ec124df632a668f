/*
 * Empty marker event with no fields; its type alone signals.
 */
package com.ixbetra.gofly.circle.event

class UpdateRedHotEvent
