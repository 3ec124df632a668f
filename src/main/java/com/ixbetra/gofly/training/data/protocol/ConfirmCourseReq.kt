/*
 * Carries a training id and a student name as the body sent by TrainingRepository.confirmCourse.
 */
package com.ixbetra.gofly.training.data.protocol

data class ConfirmCourseReq(
    val trainingId: String,
    val stuName: String
)
