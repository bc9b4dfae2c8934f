/*
 * Moshi body with phone and nickname, both required non-null strings.
 */
package com.bridaria.domain.model.request

import com.squareup.moshi.Json

data class AddMemberRequest(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "nickname")
    val nickname: String
)
