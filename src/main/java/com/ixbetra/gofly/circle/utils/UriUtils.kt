package com.ixbetra.gofly.circle.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

object UriUtils {
    fun getUriFromDrawableRes(context: Context, id: Int): Uri {
        val resources = context.resources
        // Uses the entry name instead of the numeric id, giving the URI form package/type/name.
        val path =
            (ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(id) + "/"
                    + resources.getResourceTypeName(id) + "/"
                    + resources.getResourceEntryName(id))
        return Uri.parse(path)
    }
}
