/*
 * Pairs a name with a list of string values; @Parcelize generates the Parcelable code so it can be
 * passed in an Intent or Bundle.
 */
package com.ixbetra.gofly.game.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OtherCons(
    val name: String,
    val value: List<String>
) : Parcelable
