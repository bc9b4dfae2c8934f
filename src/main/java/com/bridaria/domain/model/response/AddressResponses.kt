/*
 * Holds the payloads that AddressRepository calls carry in ApiResult.data, read from JSON with
 * Moshi. Each @Json name must match the server's key exactly, while the Kotlin property names may
 * differ from it. Nullable fields such as timeTo or entranceId may be missing from an answer.
 * cameras falls back to null by its default when it is absent.
 */
package com.bridaria.domain.model.response

import com.bridaria.domain.model.CameraItem
import com.bridaria.domain.model.EntranceItem
import com.squareup.moshi.Json

/**
 * What the user may do with one camera of a flat.
 */
data class CameraRights(
    @Json(name = "showOnlineTab") val showOnlineTab: Boolean,
    @Json(name = "showArchiveTab") val showArchiveTab: Boolean,
    @Json(name = "showOnlineScreenshotButton") val showOnlineScreenshotButton: Boolean,
    @Json(name = "showArchiveScreenshotButton") val showArchiveScreenshotButton: Boolean,
    @Json(name = "showArchiveDownloadButton") val showArchiveDownloadButton: Boolean,
    @Json(name = "timeTo") val timeTo: Int?,
    @Json(name = "timeFrom") val timeFrom: Int?,
    @Json(name = "entranceId") val entranceId: Int?,
    @Json(name = "deviceType") val deviceType: String?,
    @Json(name = "cameraId") val cameraId: Int?
)

/**
 * The entrances of a flat, and whether its balance allows using them; cameras are the ones shown on
 * the main screen, when asked for.
 */
data class MainScreenData(
    @Json(name = "entrances") val entrances: List<EntranceItem>,
    @Json(name = "isEnoughMoney") val isEnoughMoney: Boolean,
    @Json(name = "cameras") val cameras: List<CameraItem>? = null
)

/**
 * role 0 is the flat's owner; members have other roles.
 */
data class OwnerFlatRights(
    @Json(name = "isEnoughMoney") val isEnoughMoney: Boolean,
    @Json(name = "role") val role: Int
)

/**
 * An advertising tile of the main screen: place "camera" puts it in the carousel, "device" in the
 * device list.
 */
data class BannerItem(
    @Json(name = "place") val place: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "link") val link: String?
)

/**
 * One flag for each kind of device a flat may have: cameras, wickets, barriers and entrances.
 */
data class AccessButtons(
    @Json(name = "hasCameras") val hasCameras: Boolean,
    @Json(name = "hasWickets") val hasWickets: Boolean,
    @Json(name = "hasBarriers") val hasBarriers: Boolean,
    @Json(name = "hasEntrances") val hasEntrances: Boolean
)

/**
 * An Int, not a Boolean, though setUseTimeCallPermissions sends a Boolean.
 */
data class UseTimeCallPermissions(@Json(name = "isCallAllways") val isCallAllways: Int)
