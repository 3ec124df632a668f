/*
 * Holds three license records and a hasData flag; as a plain class, equality compares references.
 */
package com.ixbetra.gofly.license.data.entity

class AllLicense(
    val flyModelLicense: FlyModelLicense,
    val deltaLicense: DeltaLicense,
    val umLicense: UmLicense,
    val hasData: Boolean
)
