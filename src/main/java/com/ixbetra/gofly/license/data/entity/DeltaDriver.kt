/*
 * Pairs an integer id with a driver name; compared by value.
 */
package com.ixbetra.gofly.license.data.entity

data class DeltaDriver(
    val id:Int,
    val driverName:String
)
