/*
 * Checks that Gson with the five number adapters registered reads JSON null and empty strings as
 * zero for Int, Long, Double, Float and Number fields. It also checks that real numbers and
 * numeric strings still come through unchanged.
 */
package com.ixbetra.basiclib.data.net.adapter

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberTypeAdaptersTest {

    /**
     * The trailing string field shows that parsing carries on correctly past each null or empty
     * number token.
     */
    private data class Numbers(val i: Int, val l: Long, val d: Double, val f: Float, val n: Number, val after: String)

    private val gson = GsonBuilder()
        .registerTypeAdapter(Int::class.java, IntegerTypeAdapter())
        .registerTypeAdapter(Long::class.java, LongTypeAdapter())
        .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
        .registerTypeAdapter(Float::class.java, FloatTypeAdapter())
        .registerTypeAdapter(Number::class.java, NumberTypeAdapter())
        .create()

    @Test
    fun nullAndEmptyReadAsZero() {
        val fromNull = gson.fromJson("""{"i":null,"l":null,"d":null,"f":null,"n":null,"after":"x"}""", Numbers::class.java)
        /**
         * The data class compares n by equals on Double 0.0, so NumberTypeAdapter must give a
         * Double; an Integer 0 would not match.
         */
        assertEquals(Numbers(0, 0L, 0.0, 0f, 0.0, "x"), fromNull)
        val fromEmpty = gson.fromJson("""{"i":"","l":"","d":"","f":"","n":"","after":"x"}""", Numbers::class.java)
        assertEquals(Numbers(0, 0L, 0.0, 0f, 0.0, "x"), fromEmpty)
        /**
         * The string "4" is read as the Long 4, and the Number 7 comes back as 7.0.
         */
        assertEquals(Numbers(3, 4L, 1.5, 2.5f, 7.0, "x"),
            gson.fromJson("""{"i":3,"l":"4","d":1.5,"f":2.5,"n":7,"after":"x"}""", Numbers::class.java))
    }
}
