/*
 * Holds two nullable strings, checking and alreadyMember, so either may be null.
 */
package com.ixbetra.gofly.user.data.entity

data class PersonalMemberApplyResp(val checking: String?, val alreadyMember: String?) {
}
