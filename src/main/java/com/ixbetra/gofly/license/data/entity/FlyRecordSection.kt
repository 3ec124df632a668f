/*
 * Lets a sectioned list adapter mix title rows and record rows: each item is either a header
 * string or one FlyRecord.
 */
package com.ixbetra.gofly.license.data.entity

import com.chad.library.adapter.base.entity.SectionEntity

class FlyRecordSection : SectionEntity<FlyRecord> {

    /**
     * 创建一个SectionHeader
     */
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)

    /**
     * 创建一个Section
     */
    constructor(t: FlyRecord) : super(t)

}
