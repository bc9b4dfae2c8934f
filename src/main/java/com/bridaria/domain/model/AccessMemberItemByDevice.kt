package com.bridaria.domain.model

import com.squareup.moshi.Json

//особый объект для получения прав доступа FlatId
data class AccessMemberItemByDevice(
    @Json(name = "entrance_or_camera_id")
    val entranceOrCameraId: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "entrance_type")
    val entranceType: String?,
    @Json(name = "items")
    val items: List<AccessMemberFlatItem>
)
