/*
 * Click handler for the online test entry: it records an analytics event, then hands an
 * OnlineTestOpener to afterLogin, passing itself so the opener can reach the fragment later.
 */
package com.ixbetra.gofly.training.ui.fragment

import android.widget.FrameLayout
import com.ixbetra.gofly.afterLogin
import com.umeng.analytics.MobclickAgent

class OnlineTestEntryClick(val fragment: TrainingFragment) :
    (FrameLayout) -> Unit {
    override fun invoke(layout: FrameLayout) {
        // The event is recorded on every tap, before and regardless of login.
        MobclickAgent.onEventObject(fragment.requireActivity(), "train_test", null)
        // Open the online test only once the user is logged in
        fragment.requireActivity().afterLogin(OnlineTestOpener(this))
    }

}
