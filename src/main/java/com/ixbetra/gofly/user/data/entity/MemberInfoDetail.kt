/*
 * Groups one VipMember with its dates, project and two string lists; only contactEmail may be
 * null.
 */
package com.ixbetra.gofly.user.data.entity

data class MemberInfoDetail(
    val comeIndate: String,
    val member: VipMember,
    val contactEmail: String?,
    val projectName: String,
    val payApplicationList: List<String>,
    val paymentRecordlist: List<String>
) {
}
