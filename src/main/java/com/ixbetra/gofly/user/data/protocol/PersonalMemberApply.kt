/*
 * Carries a personal member application as read-only properties; only the nullable ones may be
 * left null.
 */
package com.ixbetra.gofly.user.data.protocol

/**
 * A plain class, not a data class, so it has no generated equals, hashCode, toString or copy, and
 * instances compare by identity.
 */
class PersonalMemberApply(
    val photo: String,
    val name: String,
    val birthDay: String,
    val memberType: String,
    val  type: Int,
    val groupName: String,
    val sex: String,
    val credentialsType: String,
    val credentialsNumber: String,
    val contactPhone: String,
    val area: String,
    val areaName: String,
    val address: String,
    val invoice: Int,
    val invoiceTitle: String?,
    val dutyParagraph: String?,
    val paragliderNumber: String?,
    val coach: String?,
    val nationality: String?,
    val career: String?,
    val contactEmail: String,
    val projectName: String,
    val hangingNumber: String?,
    val companyId: String,
    val resume: String,
    val bankOfDeposit: String?,
    val cardNo: String?,
    val named: String?)
