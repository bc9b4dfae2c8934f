package com.bridaria.domain.model.request

import com.squareup.moshi.Json

/**
 * login is serialized under key "phone" and password under "nickname".
 */
data class AddMemberRequest(
    @Json(name = "phone")
    val login: String,
    @Json(name = "nickname")
    val password: String
)
