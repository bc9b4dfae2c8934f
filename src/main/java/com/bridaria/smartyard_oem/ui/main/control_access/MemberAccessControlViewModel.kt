/*
 * Loads and edits a household member's access settings per flat, per entrance or camera.
 * getMemberFlatAccess fetches the settings and turns each device and its fields into display items
 * in devicesList, splitting timestamps into day and time-of-day parts. The addChange* methods
 * record each edit in one of two pending maps, keyed by device id and access type, and patch the
 * matching display item. setMemberAccess sends the lists it is given and empties both maps once
 * the server answers 200. getAccessButtons separately fills the four flags that say which device
 * kinds the flat has.
 */
package com.bridaria.smartyard_oem.ui.main.control_access

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.domain.model.SetAccessCameraFlatItem
import com.bridaria.domain.model.SetAccessEntranceFlatItem
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.AccessMemberFlatItemDisplayable
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.DeviceAccessItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Job
import timber.log.Timber

class MemberAccessControlViewModel(
    private val addressInteractor: AddressInteractor
) : GenericViewModel() {
    /**
     * Each entry is one entrance or camera; its position is the index the addChange* methods use
     * to find and replace its items.
     */
    val devicesList = MutableLiveData<MutableList<DeviceAccessItem>>()
    val memberId = MutableLiveData<Int>()
    val entranceType = MutableLiveData<String>()
    val hasCamerasAccess = MutableLiveData(false)
    val hasWicketsAccess = MutableLiveData(false)
    val hasEntrancesAccess = MutableLiveData(false)
    val hasBarriersAccess = MutableLiveData(false)
    /**
     * Pending entrance edits keyed by getMapKey, so a later edit of the same device and access
     * type replaces the earlier one.
     */
    var entrancesChangesMap = HashMap<String, SetAccessEntranceFlatItem>()
    var camerasChangesMap = HashMap<String, SetAccessCameraFlatItem>()
    /**
     * Set only by addChangeDate, and reset to null by setIndex when another device index is
     * chosen.
     */
    var lastChosenDate = MutableLiveData<Long>()
    var lastChosenIndex = MutableLiveData<Int>()
    val setSuccess = MutableLiveData<Boolean>()
    // The request of the sheet shown last. A new request empties the list and cancels the one before
    // it, so a sheet shows no devices but its own answer.
    private var accessRequest: Job? = null

    fun getMemberFlatAccess(flatId: Int, entranceType: String?){
        Timber.d("4040 here")
        Timber.d("4040 here memberId.value=${memberId.value}")
        Timber.d("4040 here entranceType=${entranceType}")
        // Does nothing until memberId has a value.
        if(memberId.value != null){
            // A null entranceType asks for camera settings; any non-null value asks for entrance
            // settings.
            val isCamera = entranceType == null
            Timber.d("4949 here isCamera=$isCamera")
            accessRequest?.cancel()
            devicesList.value = mutableListOf()
            accessRequest = viewModelScope.withProgress(
                onError = { true },
                action =
                {
                    Timber.d("5858 here memberId.value=${memberId.value}")
                    val result = addressInteractor.getMemberAccessSettings(memberId.value!!, entranceType, flatId, isCamera)
                    if(result != null && result.code == 200){
                        val devicesList = result.data.map { device ->
                            DeviceAccessItem(device.entranceOrCameraId, device.name, device.entranceType, device.items.map { item ->
                                var dateStr: String? = null
                                var timeStr: String? = null
                                var time: Int? = null
                                var date: Int? = null
                                // Only timestamp fields with a value get split; other fields keep
                                // null date and time parts.
                                if(item.fieldType == "timestamp" && item.accessFieldValue != null){
                                    val dateTimeStr = getDateTimeFromTimestamp(item.accessFieldValue!!)
                                    // The formatted text holds one space, so two parts are
                                    // expected; otherwise both strings stay null.
                                    if(dateTimeStr.size == 2){
                                        dateStr = dateTimeStr[0]
                                        timeStr = dateTimeStr[1]
                                    }
                                    // split into seconds since midnight and the start of the day
                                    time = item.accessFieldValue!! % 86400
                                    // For example, 90061 gives time 90061 % 86400 = 3661 and date
                                    // 90061 - 3661 = 86400, so date + time rebuilds the original
                                    // value.
                                    date = item.accessFieldValue!! - time
                                }

                                AccessMemberFlatItemDisplayable(item.flatId, item.ownerFlatId, item.deviceType, item.deviceId, item.entranceType, item.entranceOrCameraId, item.name, item.defaultValue, item.fieldType, item.label, item.accessFieldValue, item.accessType, date, dateStr, time, timeStr)
                            })
                        }
                        // The qualified name is needed because the local devicesList hides the
                        // property; the new list replaces the empty one set before the request.
                        this@MemberAccessControlViewModel.devicesList.value = devicesList.toMutableList()
                        Timber.d("6565 here devicesList.size=${this@MemberAccessControlViewModel.devicesList.value?.size}")
                    }
                }
            )
        }
    }

    /**
     * Reads time as seconds since the epoch and formats it in UTC as day.month.year and
     * hours:minutes, then splits at the space into a date part and a time part.
     */
    fun getDateTimeFromTimestamp(time: Int):List<String>{
        val sdf = SimpleDateFormat("dd.MM.yy HH:mm")
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"))
        val dateTime = sdf.format(Date(time.toLong() * 1000))
        Timber.d("3333 history debug getDateTimeFromTimestamp str = _${dateTime}_")
        return dateTime.split(' ')
    }

    /**
     * The lists are passed in by the caller, and the pending maps are cleared only after a 200
     * answer.
     */
    fun setMemberAccess(memberId: Int, entrancesAccess: List<SetAccessEntranceFlatItem>, camerasAccess: List<SetAccessCameraFlatItem>){
        viewModelScope.withProgress(
            onError = { true },
            action =
            {
                Timber.d(" 858585 entrancesChangesMap.size = ${entrancesChangesMap.size}")
                setSuccess.value = false
                val result = addressInteractor.setMemberAccess(memberId, entrancesAccess, camerasAccess)
                if(result != null && result.code == 200){
                    entrancesChangesMap.clear()
                    camerasChangesMap.clear()
                    setSuccess.value = true
                }
            }
        )
    }

    /**
     * For example, id 5 and accessType "a" give the key "5_a".
     */
    fun getMapKey(entranceOrCameraId: Int, accessType: String):String{
        return "${entranceOrCameraId}_$accessType"
    }

    /**
     * Switching to another device index drops the remembered date; picking the same index keeps
     * it.
     */
    fun setIndex(index: Int){
        if(lastChosenIndex.value == null || lastChosenIndex.value != index){
            lastChosenDate.value = null
        }
        lastChosenIndex.value = index
    }
    fun addChangeDate(item: AccessMemberFlatItemDisplayable, timestamp: Long, index: Int, accessIndex: Int){
        setIndex(index)
        lastChosenDate.value = timestamp
        // The Long timestamp is narrowed to Int here, so it must fit in seconds as an Int.
        addChange(item, index, timestamp.toInt(), accessIndex, isDate = true, isTime = false)
    }

    fun addChangeTime(item: AccessMemberFlatItemDisplayable, timeFromMidnight: Int, index: Int, accessIndex: Int){
        setIndex(index)
        addChange(item, index, timeFromMidnight, accessIndex, isDate = false, isTime =  true)
    }

    fun addChangeBool(item: AccessMemberFlatItemDisplayable, index: Int, value: Boolean, accessIndex: Int){
        setIndex(index)
        // Booleans are stored as 1 for true and 0 for false.
        addChange(item, index, if (value) 1 else 0, accessIndex)
    }

    fun addChange(item: AccessMemberFlatItemDisplayable, index: Int, intval: Int, accessIndex: Int, isDate: Boolean = false, isTime: Boolean = false){
        val mapKey = getMapKey(item.entranceOrCameraId, item.accessType)
        Timber.d("203203 item.accessType=${item.accessType} item.fieldType=${item.fieldType}")
        // Items without an entranceType are cameras, as in getMemberFlatAccess.
        if(item.entranceType == null){
            var resDate = intval

            if(item.fieldType == "timestamp"){
                // A date choice adds the item's time of day, a time choice adds its day start, and
                // other edits keep the value as given; for example, date 86400 with stored time
                // 3661 gives 90061.
                resDate =   if(isDate)
                                (item.time?:0) + intval
                            else if(!isTime){
                                intval
                            }
                            else
                                (item.date?:0) + intval

            }
            Timber.d("219219 access res=${resDate} item.fieldType=${item.fieldType} isDate=$isDate isTime=$isTime ${mapKey}")
            camerasChangesMap[mapKey] =
                SetAccessCameraFlatItem(item.flatId, item.entranceOrCameraId, resDate, item.accessType)
        } else{
            // Entrance changes store the value as given, with no date and time merging.
            entrancesChangesMap[mapKey] =
                SetAccessEntranceFlatItem(item.flatId, item.entranceOrCameraId, intval, item.accessType)
        }
        // The edited item is swapped into a copy of the device's item list, and the device is
        // replaced in the existing list, so devicesList.value keeps the same list object.
        val deviceItem = devicesList.value?.get(index)
        if(deviceItem != null){
            val itemNew = createNewAccessItem(item, intval, isDate, isTime)
            val newList = deviceItem.items.toMutableList()
            newList[accessIndex] = itemNew
            val newDeviceItem = DeviceAccessItem(deviceItem.entranceOrCameraId, deviceItem.name, deviceItem.entranceType, newList)
            devicesList.value?.set(index, newDeviceItem)
        }
    }

    /**
     * Builds the display item that replaces the edited one, recomputing date and time strings only
     * for timestamp fields changed by a date or time choice.
     */
    fun createNewAccessItem(item: AccessMemberFlatItemDisplayable, intval: Int, isDate: Boolean, isTime: Boolean):AccessMemberFlatItemDisplayable{
        Timber.d("169169 259259 $intval ${item.accessType} ${item.name}")

        if(item.fieldType == "timestamp"){
            Timber.d("169169 261261 $intval")
            var date: Int? = null
            var time: Int? = null
            if(isDate){
                date = intval
                time = item.time
            } else if(isTime){
                time = intval
                date = item.date
            }
            Timber.d("169169 276276 $date $time")
            // A missing part counts as zero, so a date with no stored time means midnight UTC of
            // that day.
            val timestamp = (date?:0)+(time?:0)
            val dateTimeStr = getDateTimeFromTimestamp(timestamp)
            var dateStr: String? = null
            var timeStr: String? = null
            if(dateTimeStr.size == 2){
                dateStr = dateTimeStr[0]
                timeStr = dateTimeStr[1]
            }
            Timber.d("169169 287287 $dateTimeStr")
            // A timestamp edit that is neither a date nor a time falls through to the generic copy
            // below.
            if(isDate || isTime){
                return AccessMemberFlatItemDisplayable(item.flatId, item.ownerFlatId, item.deviceType, item.deviceId, item.entranceType, item.entranceOrCameraId, item.name, item.defaultValue, item.fieldType, item.label, timestamp, item.accessType, date, dateStr, time, timeStr)
            }
        }
        // The raw value becomes the field value, and the previous date and time parts and strings
        // are carried over.
        return AccessMemberFlatItemDisplayable(item.flatId, item.ownerFlatId, item.deviceType, item.deviceId, item.entranceType, item.entranceOrCameraId, item.name, item.defaultValue, item.fieldType, item.label, intval, item.accessType, item.date, item.dateStr, item.time, item.timeStr)
    }

    fun getAccessButtons(flatId: Int){
        viewModelScope.withProgress(
            onError = { true },
            action =
            {
                val result = addressInteractor.getAccessButtons(flatId)
                if(result != null && result.code == 200){
                    Timber.d("getAccessButtons ${result.data}")
                    // postValue hands each flag to the main thread instead of setting it directly.
                    hasCamerasAccess.postValue(result.data.hasCameras)
                    hasWicketsAccess.postValue(result.data.hasWickets)
                    hasBarriersAccess.postValue(result.data.hasBarriers)
                    hasEntrancesAccess.postValue(result.data.hasEntrances)
                }
            }
        )
    }
}
