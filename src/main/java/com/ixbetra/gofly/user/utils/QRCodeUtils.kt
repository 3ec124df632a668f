/*
 * Builds a square QR code bitmap with ZXing, optionally coloring dark modules from a picture and
 * stamping a logo in the middle. The short overloads all forward to the ten-argument
 * createQRCodeBitmap with UTF-8 and a margin of "4". That method builds encoder hints, encodes
 * into a BitMatrix, maps each cell to a color in a flat pixel array and copies the array into an
 * ARGB_8888 bitmap. When a logo is given, the bitmap is then passed to addLogo.
 */
package com.ixbetra.gofly.user.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

object QRCodeUtils {
    /**
     * @param content 文本内容
     * @param size   图片大小
     */
    fun createQRCodeBitmap(content: String, size: Int): Bitmap? {
        // Only this overload uses error-correction level "Q"; the others use "H", ZXing's highest
        // level, which leaves more redundancy for a logo covering the centre.
        return createQRCodeBitmap(content, size, "utf-8", "Q", "4", Color.BLACK, Color.WHITE, null, null, 0f)
    }

    /**
     * @param content 文本内容
     * @param size   图片大小
     * @param color_black 二维码颜色
     * @param color_white 二维码背景颜色
     */
    fun createQRCodeBitmap(content: String, size: Int, color_black: Int, color_white: Int): Bitmap? {
        return createQRCodeBitmap(content, size, "utf-8", "H", "4", color_black, color_white, null, null, 0f)
    }

    /**
     * @param content 文本内容
     * @param size   图片大小
     * @param logoBitmap logo 图片
     * @param logoPercent logo 所占的百分比
     */
    fun createQRCodeBitmap(content: String, size: Int, logoBitmap: Bitmap, logoPercent: Float): Bitmap? {
        return createQRCodeBitmap(content, size, "utf-8", "H", "4", Color.BLACK, Color.WHITE, null, logoBitmap, logoPercent)
    }

    /**
     * @param content 文本内容
     * @param size   图片大小
     * @param targetBitmap 二维码的颜色是 targetBitmap 上对应点的颜色
     */
    fun createQRCodeBitmap(content: String, size: Int, targetBitmap: Bitmap): Bitmap? {
        return createQRCodeBitmap(content, size, "utf-8", "H", "4", Color.BLACK, Color.WHITE, targetBitmap, null, 0f)
    }

    /**
     * @param character_set 编码方式
     * @param error_correction 容错级别
     * @param margin 二维码周围留白宽度
     * @param color_black 黑色色块
     * @param color_white 白色色块
     * @param targetBitmap 二维码的颜色是 targetBitmap 上对应点的颜色
     * @param logoBitmap logo 图片
     * @param logoPercent logo 所占的百分比
     */
    fun createQRCodeBitmap(
        content: String,
        size: Int,
        character_set: String,
        error_correction: String,
        margin: String,
        color_black: Int,
        color_white: Int,
        targetBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        logoPercent: Float
    ): Bitmap? {
        /** 1.判断参数合法 */
        if (TextUtils.isEmpty(content)) {
            return null
        }
        // Zero or negative sizes return null before encoding, since the pixel array and the bitmap
        // are both size by size.
        if (size <= 0) {
            return null
        }
        try {
            /** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            val hints = Hashtable<EncodeHintType, String>()
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                // Each hint is added only when its string is non-empty; ZXing reads the
                // error-correction value as a level name and the margin as a quiet-zone width in
                // modules.
                hints[EncodeHintType.CHARACTER_SET] = character_set
            }
            // 容错率设置
            if (!TextUtils.isEmpty(error_correction)) {
                hints[EncodeHintType.ERROR_CORRECTION] = error_correction
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints[EncodeHintType.MARGIN] = margin
            }
            var bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            /** 3.将targetBitmap缩放到二维码大小 */
            var scaledTarget = targetBitmap
            if (targetBitmap != null) {
                // Filtering is off, so target colors are sampled by nearest neighbour rather than
                // blended, and getPixel(x, y) below stays within the size-by-size bounds.
                scaledTarget = Bitmap.createScaledBitmap(targetBitmap, size, size, false)
            }
            /** 4.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    // A set cell is a dark module: it takes the target's color at the same point,
                    // or color_black when there is no target.
                    if (bitMatrix[x, y]) {
                        // 默认是黑色
                        if (scaledTarget != null) {
                            pixels[y * size + x] = scaledTarget.getPixel(x, y)
                        } else {
                            pixels[y * size + x] = color_black
                        }
                    } else {
                        // 默认是白色
                        pixels[y * size + x] = color_white
                    }
                }
            }
            /** 5.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值 */
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            // The stride equals size because pixels are stored row by row, so pixel (x, y) sits at
            // y * size + x; for example, (3, 2) in a 10-pixel code is index 23.
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
            // 将logo添加到二维码中
            return if (logoBitmap != null) {
                addLogo(bitmap, logoBitmap, logoPercent)
            } else {
                bitmap
            }
        } catch (e: WriterException) {
            // Only WriterException is caught; it is printed and control falls through to the null
            // return.
            e.printStackTrace()
        }
        return null
    }

    /**
     * 在二维码中间添加logo图案
     *
     * @param srcBitmap srcBitmap 原图
     * @param logoBitmap 小图标
     */
    fun addLogo(srcBitmap: Bitmap?, logoBitmap: Bitmap?, logoPercent: Float): Bitmap? {
        /** 1.参数合法性判断  */
        if (srcBitmap == null) {
            return null
        }
        if (logoBitmap == null) {
            // A missing logo returns the same srcBitmap object, not a copy.
            return srcBitmap
        }
        var percent = logoPercent
        // A percentage outside 0..1 falls back to 0.2, so the logo spans a fifth of each side.
        if (percent < 0f || percent > 1f) {
            percent = 0.2f
        }
        /** 2.获取原图和Logo图各自的宽、高值  */
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height
        val logoWidth = logoBitmap.width
        val logoHeight = logoBitmap.height
        /** 3.计算画布缩放的宽高比  */
        val scaleWidth = srcWidth * percent / logoWidth
        val scaleHeight = srcHeight * percent / logoHeight
        /** 4.使用Canvas绘制,然后保存  */
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)
        // The scale is set after the code is drawn, so it affects only the logo, and it is taken
        // about the centre. Drawing the logo at its unscaled centred position then lands it
        // centred at its scaled size. Half sizes use integer division, so odd sizes round down.
        canvas.scale(scaleWidth, scaleHeight, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat())
        canvas.drawBitmap(logoBitmap, (srcWidth / 2 - logoWidth / 2).toFloat(), (srcHeight / 2 - logoHeight / 2).toFloat(), null)
        return bitmap
    }
}
