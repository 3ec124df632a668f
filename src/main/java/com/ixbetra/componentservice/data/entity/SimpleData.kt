/*
 * An id and name pair with a mutable checked flag, which is false by default.
 */
package com.ixbetra.componentservice.data.entity

data class SimpleData(val id:Int,val name:String,var checked:Boolean=false)
