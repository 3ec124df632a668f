/*
 * Wraps the list of examinees for one exam; both classes implement Serializable so the whole list
 * can be serialized together.
 */
package com.ixbetra.gofly.license.data.entity

data class TestDetail(val examineeList: List<TestStudent>) : java.io.Serializable {

    data class TestStudent(
        val score: String,
        val name: String,
        val train_exam_id: Int,
        val student_id: Int,
        val level: Int,
        val description: String,
        val id: Int,
        val result: Int?
    ) : java.io.Serializable
}
