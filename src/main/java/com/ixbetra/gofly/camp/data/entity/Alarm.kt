/*
 * Holds one alarm type as a code and a display name, as listed by getAlarmTypes.
 */
package com.ixbetra.gofly.camp.data.entity

data class Alarm(val alarmCode: String,val alarmName:String)
