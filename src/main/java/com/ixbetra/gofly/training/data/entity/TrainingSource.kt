package com.ixbetra.gofly.training.data.entity

/**
 * @desc 课程资源
 */
data class TrainingSource(
    val id: Int,
    val kindCover: String,
    val kindName: String,
    val description: String
)
