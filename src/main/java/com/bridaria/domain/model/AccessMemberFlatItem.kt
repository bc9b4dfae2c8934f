/*
 * Holds one access entry linking a flat to a device, decoded from JSON by Moshi;
 * AccessMemberItemByDevice groups these entries under one entrance or camera.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

data class AccessMemberFlatItem(
    @Json(name = "house_flat_id")
    val flatId: Int,
    @Json(name = "owner_flat_id")
    val ownerFlatId: Int,
    @Json(name = "device_type")
    val deviceType: String,
    @Json(name = "oks_infra_id")
    val deviceId: Int,
    @Json(name = "entrance_type")
    val entranceType: String?,
    @Json(name = "entrance_or_camera_id")
    val entranceOrCameraId: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "default_value")
    val defaultValue: Int?,
    @Json(name = "field_type")
    val fieldType: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "access_field_value")
    val accessFieldValue: Int?,
    @Json(name = "house_access_type")
    val accessType: String,
): AccessItem
