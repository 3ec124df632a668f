package com.ixbetra.basiclib.data.net

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points the app at a stand-in for its backend: when the JVM system property
 * [PROPERTY] holds a base address (e.g. "http://127.0.0.1:8080/"), every request keeps its path and
 * query but goes to that scheme, host and port. Without the property the app keeps its own
 * addresses. Every place that builds an HTTP client adds this interceptor; places that take a plain
 * address string use [rewrite].
 */
class ServerRedirect : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = rewrite(request.url())
        // When the property is unset, the request is passed on without being rebuilt.
        if (url == request.url()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val PROPERTY = "gofly.server"

        /**
         * Read on every call, so setting or clearing the property applies to the next request. A
         * value HttpUrl cannot parse counts as unset.
         */
        private fun target(): HttpUrl? = System.getProperty(PROPERTY)?.let { HttpUrl.parse(it) }

        private fun rewrite(url: HttpUrl): HttpUrl {
            val target = target() ?: return url
            return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build()
        }

        /** The same redirect for an address string (image loads, web pages, the update check). */
        @JvmStatic
        fun rewrite(url: String): String {
            // Strings that are not absolute http(s) addresses, such as file paths, come back
            // unchanged.
            val parsed = HttpUrl.parse(url) ?: return url
            return if (target() == null) url else rewrite(parsed).toString()
        }
    }
}
