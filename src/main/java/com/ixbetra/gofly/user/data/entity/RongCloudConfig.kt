/*
 * Holds appKey, appSecret and profilesActive, all nullable, so readers must handle null values.
 */
package com.ixbetra.gofly.user.data.entity

data class RongCloudConfig(val appKey: String?, val appSecret: String?, val profilesActive: String?) {
}
