/*
 * Pairs a service id with its name, both decoded from JSON.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

data class ServiceResponseItem(
    @Json(name = "service_id") val serviceId: Int,
    @Json(name = "service_name") val name: String
)
