/*
 * Holds company contact details; empty-string defaults let Company() take no arguments.
 */
package com.ixbetra.gofly.user.data.entity

data class Company(val name: String = "",
                   val contactName: String = "",
                   val contactPhone: String = "")
