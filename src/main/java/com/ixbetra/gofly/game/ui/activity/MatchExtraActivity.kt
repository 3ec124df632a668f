/*
 * Lets the user fill in the extra items of a match, passed in as "game_extra", and returns them
 * under "game_other_cons" with result code 1. Radio items get one ExtraCheckBean sub-item per
 * option, and the adapter expands them all. Tapping an item of view type 2 stores its name and
 * calls showAlertView. The compressed path of the first picked media is uploaded by the presenter,
 * and the returned URL is appended to every type-2 item with the stored name.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.ExtraCheckBean
import com.ixbetra.gofly.game.data.entity.MatchExtra
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.MatchExtraPresenter
import com.ixbetra.gofly.game.presenter.view.MatchExtraView
import com.ixbetra.gofly.game.ui.adapter.MatchExtraAdapter
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_match_extra.*

/**
 * 赛事附加信息页面
 */
class MatchExtraActivity : BaseTakePhotoActivity<MatchExtraPresenter>(), MatchExtraView {

    private lateinit var mAdapter: MatchExtraAdapter
    // Comes from the intent, or is an empty list when the extra is absent.
    private lateinit var mMatchExtras: ArrayList<MatchExtra>

    // Name of the last tapped type-2 item, used to route the upload URL back to it.
    private var mSelectedName: String = ""

    override fun setLayoutId() = R.layout.activity_match_extra

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent).gameModule(GameModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mMatchExtras = intent.getParcelableArrayListExtra<MatchExtra>("game_extra") ?: ArrayList()
        mMatchExtras.forEach {
            if (it.type == "radio") {
                it.value.forEachIndexed { index, it1 ->
                    it.addSubItem(ExtraCheckBean(it.name, it1.label, it1.value, index == 0))
                }
            }
        }

        mAdapter = MatchExtraAdapter(mMatchExtras).apply { mMatchExtraRv.adapter = this }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            // 类型 2 为可上传图片的附加项
            if (adapter.getItemViewType(position) == 2) {
                val item = adapter.data[position] as MatchExtra
                mSelectedName = item.name
                showAlertView()
            }
        }
        // Expands all items so the radio sub-items are visible.
        mAdapter.expandAll()

        //提交附加信息
        mApplyBtn.clickWithTrigger {

            val matchExtraCons = ArrayList(mAdapter.getAllData())
            // Submits only when the adapter reports neither a text nor an image error; otherwise
            // the screen stays open.
            if (!mAdapter.isTextError && !mAdapter.isImageError) {
                val intent = Intent()
                intent.putParcelableArrayListExtra("game_other_cons", matchExtraCons)
                setResult(1, intent)
                finish()
            }
        }
    }

    override fun onGetUploadUrlResult(result: String) {
        // Matching is by name, so items that share a name all receive the URL.
        mAdapter.data.filter { it.itemType == 2 }.map { it as MatchExtra }
                .filter { mSelectedName == it.name }.forEach { it.setValue.add(result) }
        mAdapter.notifyDataSetChanged()
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first media is used, and a null compressed path skips the upload.
        result[0].compressPath?.let { mPresenter.uploadImg(it) }
    }
}
