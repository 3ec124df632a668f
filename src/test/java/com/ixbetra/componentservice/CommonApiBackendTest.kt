package com.ixbetra.componentservice

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.ext.convert
import com.ixbetra.componentservice.apiservice.impl.CommonServiceImpl
import com.ixbetra.componentservice.data.api.CommonApi
import com.ixbetra.componentservice.data.protocol.LikeReq
import com.ixbetra.componentservice.data.repository.CommonRepository
import com.ixbetra.gofly.AppRun
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The foundation's HTTP client, pointed by the setting at the backend stand-in, reads and writes through it. */
@RunWith(RobolectricTestRunner::class)
class CommonApiBackendTest {

    private val server = AppRun.server

    private val api get() = RetrofitFactory.getInstance().create(CommonApi::class.java)

    @Test
    fun likeIsStoredAndReadBack() {
        api.like(LikeReq("CAMP", "7", "device", "ANDROID")).blockingFirst()
        val like = api.getLike("CAMP", "7").convert().blockingFirst()
        assertEquals("CAMP", like?.objectType)
        assertEquals(7, like?.objectId)
    }

    @Test
    fun uploadedImageIsKeptAndServed() {
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val service = CommonServiceImpl().apply { repository = CommonRepository() }
        val url = service.uploadImg(file).blockingFirst()
        val target = if (url.startsWith("http")) url else server + url.trimStart('/')
        val body = OkHttpClient().newCall(Request.Builder().url(target).build()).execute().body()!!.bytes()
        assertTrue(body.contentEquals(byteArrayOf(1, 2, 3, 4)))
    }
}
