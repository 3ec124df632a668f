/*
 * Holds an agency's numeric id together with its name.
 */
package com.ixbetra.componentservice.data.entity

data class Agency(val id:Int,val agencyName:String)
