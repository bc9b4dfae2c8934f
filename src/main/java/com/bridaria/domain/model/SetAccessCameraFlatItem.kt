/*
 * Moshi-mapped record pairing a flat with a camera and an access type; the JSON key fieldValue
 * fills the nullable accessFieldValue.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

data class SetAccessCameraFlatItem(
    @Json(name = "flatId"           ) val flatId: Int,
    @Json(name = "cameraId"         ) val cameraId: Int,
    @Json(name = "fieldValue"       ) val accessFieldValue: Int?,
    @Json(name = "houseAccessType"  ) val accessType: String,
) : AccessItem
