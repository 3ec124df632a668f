package com.ixbetra.gofly.license.data.entity

/**
 * All three licence parts are non-null; hasData is carried separately, not derived from them.
 */
class AllLicense(
    val p1: FlyModelLicense,
    val p2: DeltaLicense,
    val p3: UmLicense,
    val hasData: Boolean
)
