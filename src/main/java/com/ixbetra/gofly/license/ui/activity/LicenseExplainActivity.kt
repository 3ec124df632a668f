/*
 * Static explanation screen for a license. Its header image is picked from the "type" extra. Its
 * two text views are filled with fixed bilingual Chinese and English text. One block explains how
 * the five-character sporting level code is built. The other lists the rules for holding and using
 * the license. No data is loaded and nothing is returned to the caller.
 */
package com.ixbetra.gofly.license.ui.activity

import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_license_explain.*

class LicenseExplainActivity : BaseActivity() {

    override fun initView() {
        // A missing extra becomes an empty string, so the comparison below never sees null.
        val type = intent.getStringExtra("type") ?: ""
        // Only the exact value "delta" selects the delta image. Any other value, including the
        // empty default, shows the um_license_explain image.
        mHeaderIv.setImageResource(if (type == "delta") R.drawable.delta_license_explain else R.drawable.um_license_explain)
        // Code layout: two letters for the sport, one letter for pilot level, one for take-off
        // mode and one for passenger count, written as XX-XXX. The parachuting A or B suffix is
        // noted at the end.
        mContentTv.text = "\n" +
                "1.运动等级代码由带\"-\"的5个字母和数字表示：XX-XXX\n" +
                "Sporting level code is formed by five letters & digits.\n        \n" +
                "2.前2位为运动项目代码：The first two letters are sporting code.\n" +
                "悬挂滑翔翼     Hanggliding     -HG\n" +
                "滑翔伞     Paragliding     -PG\n" +
                "动力滑翔伞     Powered Paragliding     -PP\n" +
                "牵引伞     Paradescending     -PD\n" +
                "动力悬挂滑翔机     Powered Hanggliding     -WS\n" +
                "跳伞     Parachuting     -PR\n" +
                "\n" +
                "3.第3位为飞行技术等级代码：The 3rd letters is pilot level code.\n" +
                "初级飞行员      -B     中级飞行员      -M     高级飞行员     -S\n" +
                "Beginner Pilot     -B     Intermediate Pilot     -M     Senior Pilot     -S\n" +
                "飞行员（不分级别）     -P     教练员     -I     检查员      -E\n" +
                "Pilot(No class)      -P     Instructor      -I     Examiner      -E\n" +
                "\n" +
                "4.第4位为起飞方式： The 4th letters is take-off mode code.\n" +
                "脚式      -F     轮式      -L     水上      -S     两栖      -M     牵引      -T     其它      -X\n" +
                "Foot      -F     Land      -L     Sea      -S     Amphibian    -M     Tow      -T     Other      -X\n" +
                "\n" +
                "5.第5位为乘员数：The 5th letter is passenger number code.\n" +
                "单人      -1     双人      -2     不分单双人      -X\n" +
                "Single      -1     Double      -2     No distinction      -X\n" +
                "\n" +
                "*注：跳伞运动中，取得飞机跳伞等级，在代码结尾加注“A”，取得室内跳伞等级，在代码结尾加注“B”。\n" +
                "        "
        // Fixed notes on the license's purpose, personal use, reporting loss, filling in with ink
        // and the sport list being open to extension.
        mTipTv.text = "\n" +
                "1.此证为航空体育运动项目飞行和教学资质证明。\n" +
                "The license is used for aero sports flying and teaching qualification proof.\n" +
                "\n" +
                "2.此证只限本人使用，不得涂改、转借。\n" +
                "The license if limited to personal use only and may not be altered,lent.\n" +
                "\n" +
                "3.持证人应妥为保存。如遗失，应及时报告发证单位申请补办。\n" +
                "The license should be kept well. If lost, holder should promptly report to issuing authority for the replacement.\n" +
                "\n" +
                "4.所有项目必须用墨水笔填写。\n" +
                "All items must be filled out with ink.\n" +
                "\n" +
                "5.本证书所列运动项目不是全部，如有新运动符合定义和条件，将增加该运动等级内容。\n" +
                "The listed sports in the license are not all sports, If other sports fulfill any sports definition and requirements, it will be extended in the license.\n" +
                "        "
    }

    override fun setLayoutId() = R.layout.activity_license_explain
}
