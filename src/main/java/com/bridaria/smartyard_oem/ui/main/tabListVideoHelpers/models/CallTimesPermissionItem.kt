package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models

import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem

/**
 * Описание разрешенного времени для звонка
 *
 * @property id Идентификатор разрешенного времени
 * @property startTime Время начала интервала
 * @property endTime Время окончания интервала
 * @property addressId Идентификатор объекта, для которого применяется интервал
 */

data class CallTimesPermissionItem(
        val id: Int,
        val startTime: String,
        val endTime: String,
        val addressId: Int
) : DisplayableItem
