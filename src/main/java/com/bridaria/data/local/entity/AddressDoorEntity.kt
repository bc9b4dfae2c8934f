package com.bridaria.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bridaria.domain.model.StateButton

/**
 * A door chosen for a home-screen widget; appWidgetId ties it to the widget that shows it.
 */
@Entity(tableName = "address_door")
data class AddressDoorEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val name: String,
    val address: String,
    val deviceId: Int,
    val flatId: Int,
    val entranceId: Int,
    val deviceType: String,
    val entranceType: String,
    val state: StateButton,
    val appWidgetId: Int
)
