/*
 * Copies every field between the stored AddressDoorEntity and the domain AddressItem in both
 * directions, id included. An item read from the table and converted back therefore refers to the
 * same row, and an id of 0 becomes a new row when inserted.
 */
package com.bridaria.data.local.mapper

import com.bridaria.data.local.entity.AddressDoorEntity
import com.bridaria.domain.model.AddressItem

fun AddressDoorEntity.toItem() = AddressItem(
    id = id,
    name = name,
    address = address,
    deviceId = deviceId,
    flatId = flatId,
    entranceId = entranceId,
    deviceType = deviceType,
    entranceType = entranceType,
    state = state,
    appWidgetId = appWidgetId
)

fun AddressItem.toItemEntity() = AddressDoorEntity(
    id = id,
    name = name,
    address = address,
    deviceId = deviceId,
    flatId = flatId,
    entranceId = entranceId,
    deviceType = deviceType,
    entranceType = entranceType,
    state = state,
    appWidgetId = appWidgetId
)
