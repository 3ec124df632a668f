/*
 * Holds one entry with a label, a type, a list of label/value pairs, a mutable list of set values,
 * a name and checks, shown as an item in a multi-type, expandable list adapter whose children are
 * ExtraCheckBean. The type string chooses the row's view type, and getLevel keeps every entry at
 * the top level. Entries can be parceled: writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order. A field added on one side must be
 * added at the same position on the other.
 */
package com.ixbetra.gofly.game.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class MatchExtra(
        val label: String,
        val type: String,
        val value: List<ExtraValue>,
        val setValue: MutableList<String>,
        val name: String,
        val checks: List<String>
) : AbstractExpandableItem<ExtraCheckBean>(), Parcelable, MultiItemEntity {

    data class ExtraValue(
            val label: String,
            val value: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes label then value, the order Creator.createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(value)
        }

        class Creator : Parcelable.Creator<ExtraValue> {
            override fun createFromParcel(`in`: Parcel): ExtraValue = ExtraValue(
                    label = `in`.readString(),
                    value = `in`.readString()
            )

            override fun newArray(size: Int): Array<ExtraValue?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExtraValue> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // parcel 目的地
    // flags 0x0001：表示当前对象需要作为返回值返回，不能立即释放资源
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(type)
        // The count goes first so the reader knows how many ExtraValue records follow; each record
        // is written inline without a class name.
        parcel.writeInt(value.size)
        value.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeStringList(setValue)
        parcel.writeString(name)
        parcel.writeStringList(checks)
    }

    /**
     * For example, "text" gives 1, and any unlisted type falls back to 0, the same as "radio".
     */
    override fun getItemType() = when (type) {
        "radio" -> {
            0
        }
        "text" -> {
            1
        }
        "game_extra_other" -> {
            2
        }
        else -> {
            0
        }
    }

    override fun getLevel(): Int = 0

    class Creator : Parcelable.Creator<MatchExtra> {
        override fun createFromParcel(`in`: Parcel): MatchExtra {

            return MatchExtra(
                    label = `in`.readString(),
                    type = `in`.readString(),
                    value = `in`.readInt().let { size ->
                        val list = ArrayList<ExtraValue>(size)
                        for (i in 0 until size) {
                            list.add(ExtraValue.CREATOR.createFromParcel(`in`))
                        }
                        return@let list
                    },
                    setValue = `in`.createStringArrayList(),
                    name = `in`.readString(),
                    checks = `in`.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MatchExtra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field when it rebuilds a MatchExtra from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MatchExtra> = Creator()
    }

}
