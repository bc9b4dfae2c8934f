/*
 * Declares the Room database whose only table is address_door and hands out its AddressDao.
 */
package com.bridaria.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bridaria.data.local.dao.AddressDao
import com.bridaria.data.local.entity.AddressDoorEntity

@Database(entities = [AddressDoorEntity::class], version = 4, exportSchema = false)
abstract class ItemsDatabase : RoomDatabase() {
    abstract fun itemDao(): AddressDao
}
