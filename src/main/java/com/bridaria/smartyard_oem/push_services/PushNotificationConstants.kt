/*
 * Holds the push message types; NO_DEFINE is the only one declared.
 */
package com.bridaria.smartyard_oem.push_services

object PushNotificationConstants {
    enum class TypeMessage {
        NO_DEFINE
    }
}
