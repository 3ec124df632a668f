/*
 * Shows one player's per-round times, scores or lap counts and lets the user file an appeal
 * against them, or view an appeal already filed. initView reads the PlayerScoreDetail passed in
 * the intent and fills the header. It then calls layoutByType, where resultInputType (1 to 5)
 * picks which of the time, score and lap sections appear; a non-empty appealId makes the screen
 * read-only. loadData then fills mResultList, either from the appeal detail the presenter returns
 * through onGetAppealDetailResult, or from the intent detail's own results. Submitting builds one
 * AppealListBean per mResultList entry from the shown labels and typed fields and passes them to
 * the presenter, and onCommitAppealResult then locks the form.
 */
package com.ixbetra.gofly.score.ui.activity

import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.AppealDetail
import com.ixbetra.gofly.score.data.entity.AppealListBean
import com.ixbetra.gofly.score.data.entity.AppealResultListBean
import com.ixbetra.gofly.score.data.entity.PlayerScoreDetail
import com.ixbetra.gofly.score.di.component.DaggerScoreComponent
import com.ixbetra.gofly.score.di.module.ScoreModule
import com.ixbetra.gofly.score.presenter.ScoreAppealPresenter
import com.ixbetra.gofly.score.presenter.view.ScoreAppealView
import kotlinx.android.synthetic.main.activity_score_appeal.*
import java.math.BigDecimal

/**
 * 成绩申诉详情页面
 */
class ScoreAppealActivity : BaseMvpActivity<ScoreAppealPresenter>(),
    ScoreAppealView {

    /**
     * Empty means no appeal has been filed yet; initView, layoutByType and loadData all branch on
     * it to choose between edit mode and read-only mode.
     */
    private var mAppealId = ""
    /**
     * Set from the intent in initView, and every other method reads it, so none of them may run
     * before initView.
     */
    private lateinit var mResult: PlayerScoreDetail
    /**
     * Per-round appeal entries. Submission maps each entry to one AppealListBean, so this list,
     * not the visible fields, decides how many entries are sent.
     */
    private var mResultList = mutableListOf<AppealResultListBean>()

    override fun setLayoutId(): Int {
        return R.layout.activity_score_appeal
    }

    override fun initView() {
        // The cast throws if the "score_detail" extra is missing or holds another type.
        mResult = intent.getSerializableExtra("score_detail") as PlayerScoreDetail
        mAppealId = mResult.appealId

        // The appeal button and the tip are mutually exclusive: an empty appealId shows the
        // button, and any other value shows the tip.
        mAppealBtn.visibility = if (mAppealId.isEmpty()) View.VISIBLE else View.GONE
        mTipTv.visibility = if (mAppealId.isNotEmpty()) View.VISIBLE else View.GONE
        mUserNameTv.text = mResult.fullName
        // The icon text view is filled with the full name as well.
        mUserIconTv.text = mResult.fullName
        mUserCodeTv.text = mResult.joinerNo
        mLeaderTv.text = mResult.leaderName
        mAgeTv.text = "${mResult.age}岁"
        // The comparison is exact and case-sensitive, so any value other than "MAN" shows 女.
        mGenderTv.text = if (mResult.sexType.equals("MAN")) "男" else "女"
        mNationTv.text = mResult.ethnicity
        mTeamTv.text = mResult.companyName
        mGameTv.text = mResult.matchItemName
        // Must come after mAppealId is set, because layoutByType reads it to lock the appeal
        // fields of an existing appeal.
        layoutByType(mResult.resultInputType)
        if (mAppealId.isNotEmpty()){
            // The remark stays read-only when viewing an appeal that already exists.
            mRemarkEt.isEnabled = false
        }

        //提交申诉
        mAppealBtn.clickWithTrigger {
            // Filled only once every required field of the current type is non-empty. An unknown
            // resultInputType matches no branch and submits an empty list.
            val list = mutableListOf<AppealListBean>()
            when(mResult.resultInputType){
                1 -> {
                    // Both rounds' fields are required whatever rounds mResultList holds. The
                    // first empty one shows a toast and returns, so no request is made.
                    if (mTimeOneEt.text.toString().isEmpty()){
                        toast("请填写申诉时间")
                        return@clickWithTrigger
                    }
                    if (mTimeTwoEt.text.toString().isEmpty()){
                        toast("请填写申诉时间")
                        return@clickWithTrigger
                    }
                    val collection = mResultList.map {
                        // Each mResultList entry yields one bean. An entry with round 1 reads the
                        // first-row widgets; any other round reads the second-row widgets and is
                        // tagged 2.
                        val numId = it.joiner_result_id.toInt()
                        if (it.round == 1){
                            // The original value is recovered from the label by dropping its last
                            // character, the unit "S" set in layoutByType, then trimming the space
                            // before it; "12.5 S" gives "12.5". A label of "- S" leaves "-", sent
                            // as null: the round has no recorded time.
                            AppealListBean(1,numId,null,null,mTimeOneTv.text.toString().substring(0,mTimeOneTv.text.toString().length -1).trim().toBigDecimalOrNull(),BigDecimal(mTimeOneEt.text.toString()),null,null)
                        }else{
                            // The fifth argument is the time parsed from the label and the sixth
                            // is the typed time, converted with BigDecimal; the score and lap
                            // slots stay null for this type.
                            AppealListBean(2,numId,null,null,mTimeTwoTv.text.toString().substring(0,mTimeTwoTv.text.toString().length -1).trim().toBigDecimalOrNull(),BigDecimal(mTimeTwoEt.text.toString()),null,null)
                        }
                    }
                    list.addAll(collection)
                }
                2 -> {
                    if (mScoreOneEt.text.toString().isEmpty()){
                        toast("请填写申诉得分")
                        return@clickWithTrigger
                    }
                    if (mScoreTwoEt.text.toString().isEmpty()){
                        toast("请填写申诉得分")
                        return@clickWithTrigger
                    }
                    // Scores are checked before times, so when several fields are empty the score
                    // toast appears first.
                    if (mTimeOneEt.text.toString().isEmpty()){
                        toast("请填写申诉时间")
                        return@clickWithTrigger
                    }
                    if (mTimeTwoEt.text.toString().isEmpty()){
                        toast("请填写申诉时间")
                        return@clickWithTrigger
                    }
                    val collection = mResultList.map {
                        val numId = it.joiner_result_id.toInt()
                        if (it.round == 1){
                            AppealListBean(1,numId,mScoreOneTv.text.toString().substring(0,mScoreOneTv.text.toString().length -1).trim().toDoubleOrNull(),mScoreOneEt.text.toString().toDouble(),
                                mTimeOneTv.text.toString().substring(0,mTimeOneTv.text.toString().length -1).trim().toBigDecimalOrNull(),BigDecimal(mTimeOneEt.text.toString()),null,null)
                        }else{
                            AppealListBean(2,numId,mScoreTwoTv.text.toString().substring(0,mScoreTwoTv.text.toString().length -1).trim().toDoubleOrNull(),mScoreTwoEt.text.toString().toDouble(),
                                mTimeTwoTv.text.toString().substring(0,mTimeTwoTv.text.toString().length -1).trim().toBigDecimalOrNull(),BigDecimal(mTimeTwoEt.text.toString()),null,null)
                        }
                    }
                    list.addAll(collection)
                }
                3 -> {
                    if (mScoreOneEt.text.toString().isEmpty()){
                        toast("请填写申诉得分")
                        return@clickWithTrigger
                    }
                    if (mScoreTwoEt.text.toString().isEmpty()){
                        toast("请填写申诉得分")
                        return@clickWithTrigger
                    }
                    val collection = mResultList.map {
                        val numId = it.joiner_result_id.toInt()
                        if (it.round == 1){
                            // Score-only type: the time and lap slots are null.
                            AppealListBean(1,numId,mScoreOneTv.text.toString().substring(0,mScoreOneTv.text.toString().length -1).trim().toDoubleOrNull(),mScoreOneEt.text.toString().toDouble(),
                                null,null,null,null)
                        }else{
                            AppealListBean(2,numId,mScoreTwoTv.text.toString().substring(0,mScoreTwoTv.text.toString().length -1).trim().toDoubleOrNull(),mScoreTwoEt.text.toString().toDouble(),
                                null,null,null,null)
                        }
                    }
                    list.addAll(collection)
                }
                4 -> {
                    // Lap-count type: only the two lap fields are required.
                    if (mCountOneEt.text.toString().isEmpty()){
                        toast("请填写申诉圈数")
                        return@clickWithTrigger
                    }
                    if (mCountTwoEt.text.toString().isEmpty()){
                        toast("请填写申诉圈数")
                        return@clickWithTrigger
                    }
                    val collection = mResultList.map {
                        val numId = it.joiner_result_id.toInt()
                        if (it.round == 1){
                            AppealListBean(1,numId,null,null,null,null,
                                mCountOneTv.text.toString().substring(0,mCountOneTv.text.toString().length -1).trim().toDoubleOrNull(),mCountOneEt.text.toString().toDouble())
                        }else{
                            AppealListBean(2,numId,null,null,null,null,
                                mCountTwoTv.text.toString().substring(0,mCountTwoTv.text.toString().length -1).trim().toDoubleOrNull(),mCountTwoEt.text.toString().toDouble())
                        }
                    }
                    list.addAll(collection)
                }
                5 -> {
                    if (mCountOneEt.text.toString().isEmpty()){
                        toast("请填写申诉圈数")
                        return@clickWithTrigger
                    }
                    if (mCountTwoEt.text.toString().isEmpty()){
                        toast("请填写申诉圈数")
                        return@clickWithTrigger
                    }
                    // Lap counts are checked before scores, so an empty lap field is reported
                    // first.
                    if (mScoreOneEt.text.toString().isEmpty()){
                        toast("请填写申诉得分")
                        return@clickWithTrigger
                    }
                    if (mScoreTwoEt.text.toString().isEmpty()){
                        toast("请填写申诉得分")
                        return@clickWithTrigger
                    }
                    val collection = mResultList.map {
                        val numId = it.joiner_result_id.toInt()
                        if (it.round == 1){
                            // Fills the score and lap slots and leaves the time slots null.
                            AppealListBean(1,numId,
                                mScoreOneTv.text.toString().substring(0,mScoreOneTv.text.toString().length -1).trim().toDoubleOrNull(),mScoreOneEt.text.toString().toDouble(),
                                null,null,mCountOneTv.text.toString().substring(0,mCountOneTv.text.toString().length -1).trim().toDoubleOrNull(),mCountOneEt.text.toString().toDouble())
                        }else{
                            AppealListBean(2,numId,
                                mScoreTwoTv.text.toString().substring(0,mScoreTwoTv.text.toString().length -1).trim().toDoubleOrNull(),mScoreTwoEt.text.toString().toDouble(),
                                null,null,mCountTwoTv.text.toString().substring(0,mCountTwoTv.text.toString().length -1).trim().toDoubleOrNull(),mCountTwoEt.text.toString().toDouble())
                        }
                    }
                    list.addAll(collection)
                }
            }
            // The remark is trimmed before sending. The identity fields come from the intent's
            // detail, and list comes from whichever branch ran.
            mPresenter.commitAppeal(mResult.joinerId,mResult.matchId,mResult.matchItemId,mResult.matchItemName,mResult.fullName,mRemarkEt.text.toString().trim(),list)
        }
    }

    /**
     * 根据成绩录入的方式展示不同的布局
     */
    private fun layoutByType(type:Int){
        // Only ever sets sections to VISIBLE, so sections of other types keep the visibility the
        // layout gives them; an unknown type changes nothing.
        when(type){
            1 -> {
                //详细时间
                mTimeOneTv.visibility = View.VISIBLE
                mTimeTwoTv.visibility = View.VISIBLE
                mTimeOneLl.visibility = View.VISIBLE
                mTimeTwoLl.visibility = View.VISIBLE
                // For an existing appeal the fields only display what onGetAppealDetailResult puts
                // in them.
                if (mAppealId.isNotEmpty()){
                    mTimeOneEt.isEnabled = false
                    mTimeTwoEt.isEnabled = false
                }
                // find runs twice per label, once for the null check and once for the text. A
                // missing round or null spanTime shows "- S", which submission sends as null.
                mTimeOneTv.text = if (mResult.resultList?.find { it.round == 1 }?.spanTime == null) "- S" else "${mResult.resultList?.find { it.round == 1 }?.spanTime} S"
                mTimeTwoTv.text = if (mResult.resultList?.find { it.round == 2 }?.spanTime == null) "- S" else "${mResult.resultList?.find { it.round == 2 }?.spanTime} S"
            }
            2 -> {
                //时间+分数
                mTimeOneTv.visibility = View.VISIBLE
                mTimeTwoTv.visibility = View.VISIBLE
                mTimeOneLl.visibility = View.VISIBLE
                mTimeTwoLl.visibility = View.VISIBLE
                if (mAppealId.isNotEmpty()){
                    mTimeOneEt.isEnabled = false
                    mTimeTwoEt.isEnabled = false
                }
                // Same time labels as type 1, so submission can parse them back the same way.
                mTimeOneTv.text = if (mResult.resultList?.find { it.round == 1 }?.spanTime == null) "- S" else "${mResult.resultList?.find { it.round == 1 }?.spanTime} S"
                mTimeTwoTv.text = if (mResult.resultList?.find { it.round == 2 }?.spanTime == null) "- S" else "${mResult.resultList?.find { it.round == 2 }?.spanTime} S"
                mScoreOneTv.visibility = View.VISIBLE
                mScoreTwoTv.visibility = View.VISIBLE
                mScoreOneLl.visibility = View.VISIBLE
                mScoreTwoLl.visibility = View.VISIBLE
                if (mAppealId.isNotEmpty()){
                    mScoreOneEt.isEnabled = false
                    mScoreTwoEt.isEnabled = false
                }
                // A missing round or a null result shows "- 分", which submission turns back into
                // null.
                mScoreOneTv.text = if (mResult.resultList?.find { it.round == 1 }?.result == null) "- 分" else "${mResult.resultList?.find { it.round == 1 }?.result} 分"
                mScoreTwoTv.text = if (mResult.resultList?.find { it.round == 2 }?.result == null) "- 分" else "${mResult.resultList?.find { it.round == 2 }?.result} 分"
            }
            3 -> {
                //分数
                mScoreOneTv.visibility = View.VISIBLE
                mScoreTwoTv.visibility = View.VISIBLE
                mScoreOneLl.visibility = View.VISIBLE
                mScoreTwoLl.visibility = View.VISIBLE
                if (mAppealId.isNotEmpty()){
                    mScoreOneEt.isEnabled = false
                    mScoreTwoEt.isEnabled = false
                }
                mScoreOneTv.text = if (mResult.resultList?.find { it.round == 1 }?.result == null) "- 分" else "${mResult.resultList?.find { it.round == 1 }?.result} 分"
                mScoreTwoTv.text = if (mResult.resultList?.find { it.round == 2 }?.result == null) "- 分" else "${mResult.resultList?.find { it.round == 2 }?.result} 分"
            }
            4 -> {
                //圈数
                mCountOneTv.visibility = View.VISIBLE
                mCountTwoTv.visibility = View.VISIBLE
                mCountOneLl.visibility = View.VISIBLE
                mCountTwoLl.visibility = View.VISIBLE
                if (mAppealId.isNotEmpty()){
                    mCountOneEt.isEnabled = false
                    mCountTwoEt.isEnabled = false
                }
                // A missing round or a null lapsNum shows "- 圈", which parses back to null on
                // submission.
                mCountOneTv.text = if (mResult.resultList?.find { it.round == 1 }?.lapsNum == null) "- 圈" else "${mResult.resultList?.find { it.round == 1 }?.lapsNum} 圈"
                mCountTwoTv.text = if (mResult.resultList?.find { it.round == 2 }?.lapsNum == null) "- 圈" else "${mResult.resultList?.find { it.round == 2 }?.lapsNum} 圈"
            }
            5 -> {
                //圈数+分数
                mCountOneTv.visibility = View.VISIBLE
                mCountTwoTv.visibility = View.VISIBLE
                mCountOneLl.visibility = View.VISIBLE
                mCountTwoLl.visibility = View.VISIBLE
                if (mAppealId.isNotEmpty()){
                    mCountOneEt.isEnabled = false
                    mCountTwoEt.isEnabled = false
                }
                mCountOneTv.text = if (mResult.resultList?.find { it.round == 1 }?.lapsNum == null) "- 圈" else "${mResult.resultList?.find { it.round == 1 }?.lapsNum} 圈"
                mCountTwoTv.text = if (mResult.resultList?.find { it.round == 2 }?.lapsNum == null) "- 圈" else "${mResult.resultList?.find { it.round == 2 }?.lapsNum} 圈"
                mScoreOneTv.visibility = View.VISIBLE
                mScoreTwoTv.visibility = View.VISIBLE
                mScoreOneLl.visibility = View.VISIBLE
                mScoreTwoLl.visibility = View.VISIBLE
                if (mAppealId.isNotEmpty()){
                    mScoreOneEt.isEnabled = false
                    mScoreTwoEt.isEnabled = false
                }
                mScoreOneTv.text = if (mResult.resultList?.find { it.round == 1 }?.result == null) "- 分" else "${mResult.resultList?.find { it.round == 1 }?.result} 分"
                mScoreTwoTv.text = if (mResult.resultList?.find { it.round == 2 }?.result == null) "- 分" else "${mResult.resultList?.find { it.round == 2 }?.result} 分"
            }
        }
    }

    /**
     * Relies on initView having set mAppealId and mResult. With an appeal, the fields are filled
     * later by onGetAppealDetailResult. Without one, mResultList is rebuilt from the intent's
     * results, cleared first so a repeated call does not duplicate entries.
     */
    override fun loadData() {
        if (mAppealId.isNotEmpty()){
            mPresenter.getAppealDetail(mAppealId)
        }else{
            mResultList.clear()
            // filterNot drops the round-0 total row, keeping the per-round entries.
            // The !! assumes resultList is present on the detail passed in the
            // intent; a null list throws here.
            mResultList.addAll(mResult.resultList!!.filterNot(ZeroRoundPredicate).map(ResultToAppealMapper))
        }
    }

    override fun injectComponent() {
        DaggerScoreComponent.builder()
            .activityComponent(mActivityComponent)
            .scoreModule(
                ScoreModule()
            )
            .build()
            .inject(this)
        // Points the presenter back at this activity as its ScoreAppealView, the interface that
        // onGetAppealDetailResult and onCommitAppealResult implement.
        mPresenter.mView = this
    }

    /**
     * Replaces mResultList with the fetched entries, so from here on they no longer come from the
     * intent.
     */
    override fun onGetAppealDetailResult(result: AppealDetail) {
        mResultList.clear()
        mResultList.addAll(result.resultList)
        mRemarkEt.setText(result.appeal_note)
        // Fields are only filled when the appeal has entries. A round missing from the list leaves
        // its field empty.
        if (mResultList.isNotEmpty()){
            // Dispatches on the input type from the intent's detail, not from the fetched
            // AppealDetail. Fields belonging to other types are left untouched.
            when(mResult.resultInputType){
                1 -> {
                    // A null appeal_span_time also leaves the field empty.
                    mTimeOneEt.setText(mResultList.find { it.round == 1 }?.appeal_span_time?.toString())
                    mTimeTwoEt.setText(mResultList.find { it.round == 2 }?.appeal_span_time?.toString())
                }
                2 -> {
                    mTimeOneEt.setText(mResultList.find { it.round == 1 }?.appeal_span_time?.toString())
                    mTimeTwoEt.setText(mResultList.find { it.round == 2 }?.appeal_span_time?.toString())
                    // The score fields are filled from appeal_result in the same way; a null value
                    // leaves the field empty.
                    mScoreOneEt.setText(mResultList.find { it.round == 1 }?.appeal_result?.toString())
                    mScoreTwoEt.setText(mResultList.find { it.round == 2 }?.appeal_result?.toString())
                }
                3 -> {
                    mScoreOneEt.setText(mResultList.find { it.round == 1 }?.appeal_result?.toString())
                    mScoreTwoEt.setText(mResultList.find { it.round == 2 }?.appeal_result?.toString())
                }
                4 -> {
                    // Lap fields take appeal_laps_num, and a null count leaves the field empty.
                    mCountOneEt.setText(mResultList.find { it.round == 1 }?.appeal_laps_num?.toString())
                    mCountTwoEt.setText(mResultList.find { it.round == 2 }?.appeal_laps_num?.toString())
                }
                5 -> {
                    mCountOneEt.setText(mResultList.find { it.round == 1 }?.appeal_laps_num?.toString())
                    mCountTwoEt.setText(mResultList.find { it.round == 2 }?.appeal_laps_num?.toString())
                    mScoreOneEt.setText(mResultList.find { it.round == 1 }?.appeal_result?.toString())
                    mScoreTwoEt.setText(mResultList.find { it.round == 2 }?.appeal_result?.toString())
                }
            }
        }
    }

    /**
     * After a commit the screen ends in the same state as one opened on an existing appeal: the
     * button is hidden and the tip shown.
     */
    override fun onCommitAppealResult(result: String) {
        showCustomToast(result,true)
        mAppealBtn.visibility = View.GONE
        mTipTv.visibility = View.VISIBLE
        // All six appeal fields are disabled, whatever the input type, including those whose
        // sections are not shown.
        mCountOneEt.isEnabled = false
        mCountTwoEt.isEnabled = false
        mScoreOneEt.isEnabled = false
        mScoreTwoEt.isEnabled = false
        mTimeOneEt.isEnabled = false
        mTimeTwoEt.isEnabled = false
    }
}
