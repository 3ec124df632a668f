/*
 * Holds one news item and picks its list layout from how many non-empty image URLs it has: none or
 * only the placeholder gives TEXT, one real image gives IMG, and two or more give MULTI_IMG.
 */
package com.ixbetra.gofly.news.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class News(
  val id: Long,
  val title: String,
  val contentUrl: String,
  val imgUrl: List<String>,
  val date: String,
  val source: String,
  val type: Int,
  val topAble: Int,
  val user: String,
  val time: String
) : MultiItemEntity {

  override fun getItemType(): Int {
    // Empty strings are dropped first, so a list of one URL plus one empty string counts as a
    // single image.
    val urls = imgUrl.filter { it.isNotEmpty() }
    return when (urls.size) {
      0 -> TEXT
      // A single placeholder image counts as no image.
      1 -> if (urls[0] != "/r/cms/www/no_picture.gif") {
        IMG
      } else {
        TEXT
      }
      else -> MULTI_IMG
    }
  }

  companion object {
    const val TEXT = 1
    const val IMG = 2
    const val MULTI_IMG = 3
  }
}
