/*
 * Holds a response with a status, a message and image-link entries.
 */
package com.ixbetra.gofly.main.data.entity

data class AD(
    val data: List<Data>?,
    val message: String?,
    val status: String?
) {
    data class Data(
        val img: String?,
        val title: String?,
        val url: String?
    )
}
