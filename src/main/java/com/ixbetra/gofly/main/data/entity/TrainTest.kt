/*
 * Holds a training's name, price, address, company and displayed state.
 */
package com.ixbetra.gofly.main.data.entity

data class TrainTest(
        val name: String,
        val price: Double,
        val address: String,
        val company: String,
        val showState: String
)
