/*
 * Adapts UmLicense to a sectioned list: one constructor takes a header flag and title, the other
 * wraps an item.
 */
package com.ixbetra.gofly.license.data.entity

import com.chad.library.adapter.base.entity.SectionEntity

class UmLicenseSection : SectionEntity<UmLicense> {

    constructor(isHeader: Boolean, header: String) : super(isHeader, header)

    constructor(t: UmLicense) : super(t)

}
