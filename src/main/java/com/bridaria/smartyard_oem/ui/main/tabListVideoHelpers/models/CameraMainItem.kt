/*
 * Holds one camera entry as a DisplayableItem, with preview and banner URLs, an optional entrance
 * id and display flags.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models

import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem

/**
 * Only bannerLink can change after construction; the display flags default to false and isEnabled
 * to true.
 */
data class CameraMainItem(
    val cameraId: Int,
    val cameraPreviewUrl: String?,
    val cameraName: String?,
    val isShowMain: Boolean = false,
    val isShowFavorite: Boolean = false,
    val isShowBanner: Boolean = false,
    val bannerUrl: String?,
    val isEnabled: Boolean = true,
    val entranceId: Int?,
    var bannerLink: String? = null
) : DisplayableItem
