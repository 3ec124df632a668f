// Stand-in for Anko's support-v4 helpers (not served by the registry here), on the androidx Fragment: only the members this app calls.
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.intentFor

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(requireActivity().intentFor<T>(*params))
}
