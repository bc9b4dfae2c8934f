/*
 * Gives the screens one entry point for a flat's addresses, main screen, cameras, temporary keys,
 * call-time windows and member access. Nothing is cached between calls, so each call reaches the
 * repository afresh and calls may come in any order.
 */
package com.bridaria.domain.interactors

import com.bridaria.domain.interfaces.AddressRepository
import com.bridaria.domain.model.SetAccessCameraFlatItem
import com.bridaria.domain.model.SetAccessEntranceFlatItem

/**
 * Forwards every call to the repository unchanged, as AuthInteractor does.
 */
class AddressInteractor(private val repository: AddressRepository) {

    suspend fun getMyAddresses(onlyOwner: Boolean) = repository.getMyAddresses(onlyOwner)

    /**
     * withCameras decides whether cameras are asked for; when they are not, MainScreenData.cameras
     * falls back to its default of null.
     */
    suspend fun getMainScreenForFlat(flatId: Int, withCameras: Boolean) = repository.getMainScreenForFlat(flatId, withCameras)

    suspend fun getOwnerFlatRights(flatId: Int) = repository.getOwnerFlatRights(flatId)

    suspend fun getBanners(flatId: Int) = repository.getBanners(flatId)

    suspend fun getHistory(flatId: Int) = repository.getHistory(flatId)

    /**
     * entranceId may be null; flatId and cameraId are always required.
     */
    suspend fun getCameraRights(flatId: Int, cameraId: Int, entranceId: Int?) = repository.getCameraRights(flatId, cameraId, entranceId)

    suspend fun getCamerasList(flatId: Int, type: String) = repository.getCamerasList(flatId, type)

    suspend fun setCamerasSubscriberSettings(cameraId: Int, showOnMain: Int?, showInFavorites: Int?) =
        repository.setCamerasSubscriberSettings(cameraId, showOnMain, showInFavorites)

    /**
     * Answers with the new TempKeyItem, whereas delTempKey answers with a list of keys.
     */
    suspend fun genTempKey(entranceId: Int, flatId: Int, comment: String) = repository.genTempKey(entranceId, flatId, comment)

    suspend fun getTempKeys() = repository.getTempKeys()

    suspend fun delTempKey(tempKeyId: Int) = repository.delTempKey(tempKeyId)

    suspend fun getTimeCallsPermissionsList(flatId: Int) = repository.getTimeCallsPermissionsList(flatId)

    /**
     * Both times are Ints passed on as given; this layer checks neither their order nor their
     * range.
     */
    suspend fun addTimeCallsPermissions(flatId: Int, startTime: Int, endTime: Int) =
        repository.addTimeCallsPermissions(flatId, startTime, endTime)

    suspend fun delTimeCallsPermissions(id: Int, flatId: Int) = repository.delTimeCallsPermissions(id, flatId)

    suspend fun getUseTimeCallPermissions(flatId: Int) = repository.getUseTimeCallPermissions(flatId)

    /**
     * Takes a Boolean, while getUseTimeCallPermissions answers with isCallAllways as an Int.
     */
    suspend fun setUseTimeCallPermissions(flatId: Int, value: Boolean) = repository.setUseTimeCallPermissions(flatId, value)

    suspend fun getMemberAccessSettings(memberId: Int, entranceType: String?, flatId: Int, isCamera: Boolean) =
        repository.getMemberAccessSettings(memberId, entranceType, flatId, isCamera)

    /**
     * Both access lists go in one call, so entrance and camera access are set together.
     */
    suspend fun setMemberAccess(memberId: Int, entrancesAccess: List<SetAccessEntranceFlatItem>, camerasAccess: List<SetAccessCameraFlatItem>) =
        repository.setMemberAccess(memberId, entrancesAccess, camerasAccess)

    suspend fun getAccessButtons(flatId: Int) = repository.getAccessButtons(flatId)
}
