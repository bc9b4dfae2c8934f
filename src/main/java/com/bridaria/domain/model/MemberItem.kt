/*
 * Carries one household member decoded from JSON, with id read from the house_subscriber_id key.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

data class MemberItem(
    @Json(name = "house_subscriber_id") val id: Int,
    @Json(name = "member_nickname") val nickname: String,
    @Json(name = "phone") val phone: String
)
