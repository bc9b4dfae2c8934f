/*
 * Moshi-mapped record pairing a flat with an entrance and an access type, also typed as an
 * AccessItem.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

data class SetAccessEntranceFlatItem(
    @Json(name = "flatId"  ) val flatId: Int,
    @Json(name = "entranceId") val entranceId: Int,
    @Json(name = "fieldValue") val accessFieldValue: Int?,
    @Json(name = "houseAccessType") val accessType: String,
) : AccessItem
