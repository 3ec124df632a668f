/*
 * Immutable student record; the data class supplies value equality, copy and toString.
 */
package com.ixbetra.gofly.license.data.entity

data class Student(
    val userId: Long,
    val trainTime: String,
    val fullName: String,
    val headPortrait: String,
    val signinCount: Int,
    val level: Int)
