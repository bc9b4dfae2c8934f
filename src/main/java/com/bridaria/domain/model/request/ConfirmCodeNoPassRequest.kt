package com.bridaria.domain.model.request

import com.squareup.moshi.Json

//Подтверждение смс кода, аутентификация без пароля
data class ConfirmCodeNoPassRequest(
    @Json(name = "confirmationToken")
    val confirmationToken: String,
    @Json(name = "smsCode")
    val smsCode: String,
    @Json(name = "recId")
    val recId: String
)
