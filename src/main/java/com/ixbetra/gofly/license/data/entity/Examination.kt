/*
 * An exam date and status with its attachment list.
 */
package com.ixbetra.gofly.license.data.entity

data class Examination(
    val exam_date: String,
    val status: Int,
    val attachList: List<ExaminationAttach>
) {
    /**
     * One uploaded file: path, upload time and ids.
     */
    data class ExaminationAttach(
        val upload_time: String,
        val physical_exam_id: Int,
        val id: Int,
        val attach_path: String
    )
}
