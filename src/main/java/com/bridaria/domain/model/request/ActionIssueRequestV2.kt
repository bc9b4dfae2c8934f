/*
 * Moshi body; action defaults to "close" and deliveryType to null unless given.
 */
package com.bridaria.domain.model.request

import com.squareup.moshi.Json

data class ActionIssueRequestV2(
    @Json(name = "key")val key: String,
    @Json(name = "action")val action: String = "close",
    @Json(name = "deliveryType")val deliveryType: String? = null
)
