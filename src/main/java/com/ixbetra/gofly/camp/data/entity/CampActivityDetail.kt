/*
 * Data class holding one Int id, compared, hashed and copied by value.
 */
package com.ixbetra.gofly.camp.data.entity

data class CampActivityDetail(val id: Int)//详情数据结构
