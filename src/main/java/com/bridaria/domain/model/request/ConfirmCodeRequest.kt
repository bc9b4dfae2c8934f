/*
 * Moshi body with confirmationToken and smsCode; unlike ConfirmCodeNoPassRequest, it has no recId.
 */
package com.bridaria.domain.model.request

import com.squareup.moshi.Json

data class ConfirmCodeRequest(
    @Json(name = "confirmationToken")
    val confirmationToken: String,
    @Json(name = "smsCode")
    val smsCode: String
)
