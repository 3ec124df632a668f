/*
 * Wraps training records for a sectioned list, where each entry is either a text header or one
 * record.
 */
package com.ixbetra.gofly.license.data.entity

import com.chad.library.adapter.base.entity.SectionEntity

class UmTrainingRecordSection : SectionEntity<UmTrainingRecord> {

    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(t: UmTrainingRecord) : super(t)
}
