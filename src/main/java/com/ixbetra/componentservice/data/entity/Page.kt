package com.ixbetra.componentservice.data.entity

/**
 * 分页数据结构
 */
data class Page<T>(val page: Int, val pages: Int,
                   val total: Int,
                   val rows: T
)
