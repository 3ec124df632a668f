/*
 * Plain event value that carries a list of group name strings.
 */
package com.ixbetra.gofly.circle.event

class UpdateGroupNameEvent(val groupNameList: List<String>)
