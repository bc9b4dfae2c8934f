/*
 * Moshi body pairing a new password with a token, both required strings.
 */
package com.bridaria.domain.model.request

import com.squareup.moshi.Json

data class ChangePassRequest(
    @Json(name = "newPass")
    val newPass: String,
    @Json(name = "token")
    val token: String
)
