/*
 * Pairs an immutable year string with a mutable checked flag, which also affects data-class
 * equality.
 */
package com.ixbetra.gofly.user.data.entity

data class UnCheckYearBean(val year: String, var isChecked: Boolean)
