/*
 * Plain event value that carries a single group id.
 */
package com.ixbetra.gofly.circle.event

class UpdateGroupMemberEvent(val groupId: Long)
