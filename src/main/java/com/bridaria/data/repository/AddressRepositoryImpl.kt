/*
 * Adapts AddressRepository's calls to ApiService. Each method packs its arguments into a Params
 * map under the keys the server expects, or into AddTimeCallsPermissionsRequest, and returns the
 * server's ApiResult unchanged. Nothing is cached or caught, so network and HTTP errors from
 * ApiService reach the caller as thrown exceptions.
 */
package com.bridaria.data.repository

import com.bridaria.data.remote.ApiService
import com.bridaria.domain.interfaces.AddressRepository
import com.bridaria.domain.model.SetAccessCameraFlatItem
import com.bridaria.domain.model.SetAccessEntranceFlatItem
import com.bridaria.domain.model.request.AddTimeCallsPermissionsRequest

class AddressRepositoryImpl(private val api: ApiService) : AddressRepository {

    override suspend fun getMyAddresses(onlyOwner: Boolean) = api.getMyAddresses(mapOf("onlyOwner" to onlyOwner))

    override suspend fun getMainScreenForFlat(flatId: Int, withCameras: Boolean) =
        api.getMainScreenForFlat(mapOf("flatId" to flatId, "withCameras" to withCameras))

    override suspend fun getOwnerFlatRights(flatId: Int) = api.getOwnerFlatRights(mapOf("flatId" to flatId))

    override suspend fun getBanners(flatId: Int) = api.getBanners(mapOf("flatId" to flatId))

    override suspend fun getHistory(flatId: Int) = api.getHistory(mapOf("flatId" to flatId))

    /**
     * entranceId may be null, in which case the converter leaves the key out of the body instead
     * of sending null.
     */
    override suspend fun getCameraRights(flatId: Int, cameraId: Int, entranceId: Int?) =
        api.getCameraRights(mapOf("flatId" to flatId, "cameraId" to cameraId, "entranceId" to entranceId))

    override suspend fun getCamerasList(flatId: Int, type: String) =
        api.getCamerasList(mapOf("flatId" to flatId, "type" to type))

    /**
     * Null settings are dropped from the body, so (5, 1, null) sends {"cameraId":5,"showOnMain":1}
     * and leaves showInFavorites out.
     */
    override suspend fun setCamerasSubscriberSettings(cameraId: Int, showOnMain: Int?, showInFavorites: Int?) =
        api.setCamerasSubscriberSettings(
            mapOf("cameraId" to cameraId, "showOnMain" to showOnMain, "showInFavorites" to showInFavorites)
        )

    override suspend fun genTempKey(entranceId: Int, flatId: Int, comment: String) =
        api.genTempKey(mapOf("entranceId" to entranceId, "flatId" to flatId, "comment" to comment))

    override suspend fun getTempKeys() = api.getTempKeys()

    override suspend fun delTempKey(tempKeyId: Int) = api.delTempKey(mapOf("tempKeyId" to tempKeyId))

    override suspend fun getTimeCallsPermissionsList(flatId: Int) =
        api.getTimeCallsPermissionsList(mapOf("flatId" to flatId))

    override suspend fun addTimeCallsPermissions(flatId: Int, startTime: Int, endTime: Int) =
        api.addTimeCallsPermissions(AddTimeCallsPermissionsRequest(flatId, startTime, endTime))

    override suspend fun delTimeCallsPermissions(id: Int, flatId: Int) =
        api.delTimeCallsPermissions(mapOf("id" to id, "flatId" to flatId))

    override suspend fun getUseTimeCallPermissions(flatId: Int) = api.getUseTimeCallPermissions(mapOf("flatId" to flatId))

    /**
     * The flag goes under the key value, not a key named after the method.
     */
    override suspend fun setUseTimeCallPermissions(flatId: Int, value: Boolean) =
        api.setUseTimeCallPermissions(mapOf("flatId" to flatId, "value" to value))

    /**
     * A null entranceType is left out of the body, while isCamera is always sent.
     */
    override suspend fun getMemberAccessSettings(memberId: Int, entranceType: String?, flatId: Int, isCamera: Boolean) =
        api.getMemberAccessSettings(
            mapOf("memberId" to memberId, "entranceType" to entranceType, "flatId" to flatId, "isCamera" to isCamera)
        )

    /**
     * The lists go under the keys entrances and cameras, and Moshi writes each element as a JSON
     * object from its runtime class.
     */
    override suspend fun setMemberAccess(
        memberId: Int, entrancesAccess: List<SetAccessEntranceFlatItem>, camerasAccess: List<SetAccessCameraFlatItem>
    ) = api.setMemberAccess(mapOf("memberId" to memberId, "entrances" to entrancesAccess, "cameras" to camerasAccess))

    override suspend fun getAccessButtons(flatId: Int) = api.getAccessButtons(mapOf("flatId" to flatId))
}
