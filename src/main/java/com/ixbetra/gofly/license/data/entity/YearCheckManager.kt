/*
 * Holds yearly application, success and check counts alongside a checker id.
 */
package com.ixbetra.gofly.license.data.entity

data class YearCheckManager(
        val id: Int,
        val apply_year: Int,
        val apply_count: Int,
        val success_count: Int,
        val check_count: Int,
        val checker_id: Int
)
