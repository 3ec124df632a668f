/*
 * Holds an image upload result: its status, resulting URL and error message.
 */
package com.ixbetra.componentservice.data.entity

data class UploadImg(
    val status: String,
    val url: String,
    val errorMessage : String
)
