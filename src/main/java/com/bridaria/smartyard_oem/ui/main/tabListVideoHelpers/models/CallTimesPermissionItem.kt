package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models

import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem

/**
 * Описание разрешенного времени для звонка
 *
 * @property id Идентификатор разрешенного времени
 * @property startTime Время начала интервала
 * @property endTime Время окончания интервала
 * @property flatId Идентификатор квартиры, для которой применяется интервал
 */

data class CallTimesPermissionItem(
        val id: Int,
        val startTime: String,
        val endTime: String,
        val flatId: Int
) : DisplayableItem
