/*
 * Wraps Member as SectionEntity items so one list can mix header rows and member rows.
 */
package com.ixbetra.gofly.user.data.entity

import com.chad.library.adapter.base.entity.SectionEntity

class MemberSection : SectionEntity<Member> {
    /**
     * Header row: carries only its title text and no Member.
     */
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)

    constructor(member: Member) : super(member)
}
