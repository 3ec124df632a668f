/*
 * Shows a form of extra match fields in a multi-type list: type 0 is a plain label, 1 a text
 * input, 2 an image slot and 3 a selectable choice. Binding writes user input straight back into
 * the item models (the setValue lists and the isChecked flags), so the models hold the form state.
 * getAllData later walks those models, reports empty text or image fields, and gathers the values
 * into OtherCons entries. Callers read isTextError and isImageError only after calling getAllData,
 * which resets both flags first.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.widgets.DefaultTextWatcher
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.ExtraCheckBean
import com.ixbetra.gofly.game.data.entity.MatchExtra
import com.ixbetra.gofly.game.data.entity.OtherCons
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class MatchExtraAdapter(extras: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(extras.toMutableList()) {

    /**
     * These view type ids must match each item's itemType; convert casts types 0 to 2 to
     * MatchExtra and type 3 to ExtraCheckBean, so an item with a mismatched type throws
     * ClassCastException.
     */
    init {
        addItemType(0, R.layout.layout_match_extra_item)
        addItemType(1, R.layout.layout_match_extra_text_item)
        addItemType(2, R.layout.layout_match_extra_image_item)
        addItemType(3, R.layout.layout_match_extra_value_item)

    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            0 -> {
                val matchExtra = item as MatchExtra
                holder.setText(R.id.extraTv, matchExtra.label)
            }
            1 -> {
                val matchExtra = item as MatchExtra
                val editTextItem = holder.getView<EditTextItem>(R.id.mMatchExtraEtItem)
                editTextItem.setTitle(matchExtra.label)
                editTextItem.setHintContent("请输入${matchExtra.label}")
                if (matchExtra.checks.contains("number")) {
                    // Digits-only input for extras whose checks contain "number"; other fields get
                    // plain text input back when a recycled view binds a non-number
                    // field.
                    editTextItem.contentEt.keyListener = DigitsKeyListener.getInstance("0123456789")
                    editTextItem.contentEt.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    editTextItem.contentEt.inputType = InputType.TYPE_CLASS_TEXT
                }
                // Drop the watcher left over from the recycled view before binding a new one
                if (editTextItem.contentEt.tag is TextWatcher) {
                    editTextItem.contentEt.removeTextChangedListener(editTextItem.contentEt.tag as TextWatcher)
                }

                // The old value is set after the previous watcher is removed and before the new
                // one is attached, so filling the field fires no watcher and does not overwrite
                // setValue.
                editTextItem.setContentStr(if (matchExtra.setValue.isNotEmpty()) matchExtra.setValue[0] else "")
                val listener = object : DefaultTextWatcher() {
                    // Keeps at most one value: setValue is cleared on every change and the text is
                    // added back only when it is non-empty, so an emptied field leaves setValue
                    // empty and getAllData reports it as missing.
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            s.toString()?.let {
                                matchExtra.setValue.clear()
                                if (it.isNotEmpty()) {
                                    matchExtra.setValue.add(it)
                                }
                            }
                        }
                    }
                }
                editTextItem.contentEt.addTextChangedListener(listener)
                // The tag holds this watcher so the next bind of this recycled view can find it
                // and remove it.
                editTextItem.contentEt.tag = listener
            }

            2 -> {
                val matchExtra = item as MatchExtra
                holder.setText(R.id.extraTv, matchExtra.label)
                holder.setText(R.id.mPhotoTv, "点击上传${matchExtra.label}")
                // With a stored path, the add icon and the photo swap visibility, and the first
                // setValue entry is appended to a fixed host prefix to load the photo. With no
                // path, the opposite visibility pair is set.
                if (matchExtra.setValue.isNotEmpty()) {
                    holder.setGone(R.id.mAddIv, false)
                    holder.setGone(R.id.mPhoto, true)

                    val mPhoto = holder.getView<ImageView>(R.id.mPhoto)
                    mPhoto.load("https://media.example" + matchExtra.setValue[0])
                } else {
                    holder.setGone(R.id.mAddIv, true)
                    holder.setGone(R.id.mPhoto, false)
                }
            }

            3 -> {
                val checkBean = item as ExtraCheckBean
                holder.setText(R.id.mValueTv, checkBean.label)
                val tv = holder.getView<TextView>(R.id.mValueTv)
                // A selected choice shows the selected drawable at the end of its text; an
                // unselected one clears all four drawables, so a recycled row keeps no stale mark.
                if (checkBean.isChecked) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected),
                        null
                    )
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                tv.clickWithTrigger {
                    // The other choices of the same question (same name) are unchecked, so each
                    // question keeps one choice.
                    data.filter { it.itemType == 3 }.map {
                        it as ExtraCheckBean
                    }.filter { it.name == checkBean.name }.forEach {
                        it.isChecked = it == checkBean
                    }
                    // Every row is rebound so the siblings that were just unchecked also lose
                    // their mark; refreshing only this row would leave the old choice drawn as
                    // checked.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Each text and image field must have a value. An empty one shows a toast and sets its flag,
     * but the loop continues, so several toasts can appear and the returned list still holds every
     * filled field. Type 0 rows are skipped.
     */
    fun getAllData(): List<OtherCons> {
        val list = mutableListOf<OtherCons>()
        val checkList = mutableListOf<ExtraCheckBean>()
        isTextError = false
        isImageError = false
        data.forEach {
            when (it.itemType) {
                1 -> {
                    val matchExtra = it as MatchExtra
                    if (matchExtra.setValue.isNotEmpty()) {
                        list.add(OtherCons(matchExtra.name, matchExtra.setValue))
                    } else {
                        mContext.toast(matchExtra.label + "不能为空")
                        isTextError = true
                    }
                }
                2 -> {
                    val matchExtra = it as MatchExtra
                    if (matchExtra.setValue.isNotEmpty()) {
                        list.add(OtherCons(matchExtra.name, matchExtra.setValue))
                    } else {
                        mContext.toast(matchExtra.label + "不能为空")
                        isImageError = true
                    }
                }
                // Only checked choices are collected; a question with nothing checked adds no
                // entry and raises no flag.
                3 -> {
                    val checkBean = it as ExtraCheckBean
                    if (checkBean.isChecked) {
                        checkList.add(checkBean)
                    }
                }
            }
        }

        if (checkList.isNotEmpty()) {
            // Checked beans are grouped by question name. For example, (name "a", value "x") and
            // (name "b", value "y") become OtherCons("a", ["x"]) and OtherCons("b", ["y"]). These
            // groups follow the text and image entries, in the order each name was first seen.
            val checkResult: Map<String, List<ExtraCheckBean>> = checkList.groupBy { it.name }
            val otherCons = checkResult.map { it ->
                OtherCons(it.key, it.value.map { beans ->
                    beans.value
                })
            }
            list.addAll(otherCons)

        }
        return list
    }

    /**
     * Both flags describe only the most recent getAllData call.
     */
    var isTextError: Boolean = false
    var isImageError: Boolean = false
}
