/*
 * Builds the content for sharing a group from the intent's extras: name, id, game id and header
 * image path. It shows the share sentence and the header avatar, and assembles a link to the group
 * page. A copy button puts that link on the clipboard. onClick sends the same title, text, image
 * and link to ShareManager for the platform whose view id was clicked.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import cn.renneno.share.ShareManager
import cn.renneno.share.widget.ShareDialog.MyShareCallback
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import java.net.URLEncoder
import kotlinx.android.synthetic.main.activity_share_group.*
import timber.log.Timber

class ShareGroupActivity : BaseActivity(), View.OnClickListener {

    private var mUrl = ""
    private var mText = ""
    private var mImgUrl = ""
    private var mTitle = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_share_group
    }

    override fun initView() {
        mTitle = "圈子分享"
        val groupName = intent.getStringExtra("groups_name")
        val groupId = intent.getStringExtra("groups_id")
        val matchId = intent.getStringExtra("game_id")
        mImgUrl = "https://upload.host.example" + intent.getStringExtra("groups_header")
        // The same sentence is shown on screen and, on the next line, stored as the share text.
        mTipsTv.text = "我刚刚加入了去飞行${groupName}圈，学干货，看爆料，与各路飞手大神互动，赶紧入圈吧！"
        mText = "我刚刚加入了去飞行${groupName}圈，学干货，看爆料，与各路飞手大神互动，赶紧入圈吧！"
        mHeaderIv.load(mImgUrl, R.drawable.default_useravatar)
        //生成分享链接
        mUrl = "http://www.host.example/effect/circle?groupName=$groupName&headPortrait=${URLEncoder.encode(mImgUrl, "utf-8")}&groupId=$groupId&matchId=$matchId"
        Timber.d(mUrl)
        mCopy.clickWithTrigger {
            val clipboard =getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The link is copied as plain text under the label "Url", then a toast confirms the
            // copy.
            val clip = ClipData.newPlainText("Url", mUrl)
            clipboard.setPrimaryClip(clip)
            toast("复制成功！")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each share call gets a new MyShareCallback bound to this activity.
            R.id.mWechat -> ShareManager.shareWechat(mTitle, mText, mImgUrl, mUrl, MyShareCallback(this))
            R.id.mWechatMoments -> ShareManager.shareWechatMoments(mTitle, mText, mImgUrl, mUrl, MyShareCallback(this))
            R.id.mQQ -> ShareManager.shareQQ(mTitle, mText, mImgUrl, mUrl, MyShareCallback(this))
            R.id.mQzone -> ShareManager.shareQzone(mTitle, mText, mImgUrl, mUrl, MyShareCallback(this))
            // The Weibo call takes no separate title or link. The link is appended to the text
            // instead, with an empty string in the third argument.
            R.id.mWeibo -> ShareManager.shareSinaWeiBo("$mText$mUrl", mImgUrl, "", MyShareCallback(this))
        }
    }

}
