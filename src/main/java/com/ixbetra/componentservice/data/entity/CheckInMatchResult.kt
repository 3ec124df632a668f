/*
 * A check-in match result: a flag plus a nested group, which is null when absent.
 */
package com.ixbetra.componentservice.data.entity

data class CheckInMatchResult(val flag:Int,val group:GroupBean?) {
    data class GroupBean(val group_name:String,val id:Long)
}
