/*
 * A banner entry with image, link and title; newstype and origin default to empty strings.
 */
package com.ixbetra.componentservice.data.entity

data class BannerBean(val img:String,val url:String,val title:String,val newstype:String="",val origin:String="")
