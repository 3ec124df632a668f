/*
 * Groups the four home-screen lists into one value, each non-null.
 */
package com.ixbetra.gofly.main.data.entity

data class AllResult(
     val games: List<HomeGame>,
     val trainings: List<HomeTraining>,
     val circles: List<HomeCircle>,
     val camps: List<HomeCamp>,
)
