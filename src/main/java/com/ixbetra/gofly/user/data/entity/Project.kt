/*
 * Immutable project record with a numeric id and string code and parentCode; equals and copy come
 * from the data class.
 */
package com.ixbetra.gofly.user.data.entity

data class Project(val id: Int, val name: String, val code: String, val parentCode: String)
