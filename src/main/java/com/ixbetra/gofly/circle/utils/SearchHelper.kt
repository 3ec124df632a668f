/*
 * Builds a search-result snippet in which the first case-insensitive match of filterStr inside
 * content is coloured blue. Long content is cut to a 14-character window around the match, with
 * ellipses marking the removed sides. The window is chosen by where the match falls: near the
 * start, near the end, or in the middle. An optional label for links or files is put in front of
 * the snippet. When there is no match, an empty builder is returned.
 */
package com.ixbetra.gofly.circle.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.ixbetra.gofly.R

import java.util.Locale

/**
 * @desc search相关工具类
 */
object SearchHelper {
    /**
     * type 1 adds the prefix "[链接] " and type 2 adds "[文件] ". Any other value adds no prefix. An
     * empty filterStr matches at index 0 and colours nothing.
     */
    fun getOmitColored(context: Context,filterStr: String, content: String, type: Int = 0): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val filterStrLowerCase = filterStr.lowercase(Locale.getDefault())
        val contentLowerCase = content.lowercase(Locale.getDefault())
        // With no match, the empty builder is returned without any type prefix.
        if (contentLowerCase.contains(filterStrLowerCase)) {
            val tempBuilder = SpannableStringBuilder()
            when (type) {
                1 -> {
                    tempBuilder.append("[链接] ")
                }
                2 -> {
                    tempBuilder.append("[文件] ")
                }
            }
            val contentLength = content.length
            val filterStrLength = 14  //最大字体显示个数
            val startIndex = contentLowerCase.indexOf(filterStrLowerCase)  //返回该字符串第一次出现的索引值
            // Counts the characters from the match start to the end of content. For example, a
            // length of 30 with startIndex 20 gives 10.
            val contentMinusIndexLength = content.substring(startIndex).length
            // Content of at most 14 characters is shown whole, with the match coloured and no
            // ellipsis.
            if (contentLength <= filterStrLength) {
                val spannableStringBuilder = SpannableStringBuilder(content)
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context,R.color.common_blue)),
                    startIndex,
                    startIndex + filterStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                return tempBuilder.append(spannableStringBuilder)
            } else {
                // Here the match ends inside the first 14 characters. For example, a length of 20,
                // startIndex 3 and a filter length of 4 give 7 < 14, so the first 14 characters
                // are shown followed by a trailing ellipsis.
                if (startIndex + filterStr.length < filterStrLength) {
                    val headStr = content.substring(0, filterStrLength)
                    val spannableStringBuilder = SpannableStringBuilder(headStr)
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context,R.color.common_blue)),
                        startIndex,
                        startIndex + filterStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.append("...") //省略号
                    return tempBuilder.append(spannableStringBuilder)
                } else {
                    // Fewer than 14 characters remain from the match onward, so the last 14
                    // characters are shown after a leading ellipsis. The match is searched again
                    // in that tail because its offset changes. With a length of 30 and startIndex
                    // 20, the tail covers 16..30 and the match sits at index 4.
                    if (contentMinusIndexLength < filterStrLength) {
                        val endStr = content.substring(contentLength - filterStrLength, contentLength)
                        val endStrSpan = SpannableStringBuilder(endStr)
                        val endStrLowerCase = contentLowerCase.substring(contentLength - filterStrLength, contentLength)
                        val spanIndex = endStrLowerCase.indexOf(filterStrLowerCase)
                        //前面省略，后面着色
                        val spannableStringBuilder = SpannableStringBuilder("...")
                        endStrSpan.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context,R.color.common_blue)),
                            spanIndex,
                            spanIndex + filterStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.append(endStrSpan)
                        return tempBuilder.append(spannableStringBuilder)
                    } else {
                        // The match is deep inside long content, so a 14-character window is cut
                        // and given an ellipsis on both sides.
                        var hiddenStr: String
                        var hiddenStrSpan: SpannableStringBuilder
                        var hiddenStrSpanLowerCase: String
                        var spanIndex = 0
                        // For example, startIndex 8 cuts the range 3..17 and colours from index 5.
                        // Because contentMinusIndexLength is at least 14, startIndex + 9 stays
                        // inside content.
                        if (startIndex >= 5) {
                            //检索的字符串起始位置与内容字符串起始距离不少于5个字符
                            hiddenStr = content.substring(startIndex - 5, startIndex + 14 - 5)
                            hiddenStrSpan = SpannableStringBuilder(hiddenStr)
                            hiddenStrSpanLowerCase =
                                contentLowerCase.substring(startIndex - 5, startIndex + 14 - 5)
                            spanIndex = 5
                        } else {
                            //截取片段从检索字符串开始，着色位置为0
                            hiddenStr = content.substring(startIndex, startIndex + 14)
                            hiddenStrSpan = SpannableStringBuilder(hiddenStr)
                            hiddenStrSpanLowerCase = contentLowerCase.substring(startIndex, startIndex + 14)
                        }

                        val spannableStringBuilder = SpannableStringBuilder("...")
                        // The window can cut the match short, so the end of the span is clamped to
                        // the window length.
                        hiddenStrSpan.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context,R.color.common_blue)),
                            spanIndex,
                            getSmallerLength(hiddenStr.length, spanIndex + filterStr.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.append(hiddenStrSpan)
                        spannableStringBuilder.append("...") //省略号
                        return tempBuilder.append(spannableStringBuilder)
                    }
                }
            }
        } else {
            return builder
        }
    }

    /**
     * 返回不超过字符串长度的结束位置
     */
    private fun getSmallerLength(stringLength: Int, endIndex: Int): Int {
        // Returns endIndex, or the full length when endIndex runs past it.
        return if (stringLength > endIndex) endIndex else stringLength
    }

}
