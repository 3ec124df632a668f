/*
 * Deferred action that opens the online test screen from the fragment held by the
 * OnlineTestEntryClick it was built with.
 */
package com.ixbetra.gofly.training.ui.fragment

import android.content.Intent
import com.ixbetra.gofly.training.ui.activity.OnLineTestActivity

/**
 * 方法体
 */
class OnlineTestOpener (private val outer: OnlineTestEntryClick):
    () -> Unit {
    override fun invoke() {
        // Runs later than the login check, so the activity is looked up again and may be null.
        outer.fragment.activity?.let {
            outer.fragment.startActivity(Intent(it,OnLineTestActivity::class.java))
        }
    }
}
