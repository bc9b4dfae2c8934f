/*
 * Declares the address, camera, temporary key, call-time and member-access calls that
 * AddressInteractor forwards. The outer ? on every answer means a call may yield no envelope at
 * all. Calls with nothing to return use ApiResultNull. Since data is null whenever code is not
 * 200, callers check code before reading data.
 */
package com.bridaria.domain.interfaces

import com.bridaria.domain.model.AccessMemberItemByDevice
import com.bridaria.domain.model.AddressFlatItem
import com.bridaria.domain.model.CameraItem
import com.bridaria.domain.model.HistoryResponseItem
import com.bridaria.domain.model.SetAccessCameraFlatItem
import com.bridaria.domain.model.SetAccessEntranceFlatItem
import com.bridaria.domain.model.TempKeyItem
import com.bridaria.domain.model.TimeCallPermissionsItem
import com.bridaria.domain.model.response.AccessButtons
import com.bridaria.domain.model.response.ApiResult
import com.bridaria.domain.model.response.ApiResultNull
import com.bridaria.domain.model.response.BannerItem
import com.bridaria.domain.model.response.CameraRights
import com.bridaria.domain.model.response.MainScreenData
import com.bridaria.domain.model.response.OwnerFlatRights
import com.bridaria.domain.model.response.UseTimeCallPermissions

interface AddressRepository {
    suspend fun getMyAddresses(onlyOwner: Boolean): ApiResult<List<AddressFlatItem>>?
    suspend fun getMainScreenForFlat(flatId: Int, withCameras: Boolean): ApiResult<MainScreenData>?
    suspend fun getOwnerFlatRights(flatId: Int): ApiResult<OwnerFlatRights>?
    suspend fun getBanners(flatId: Int): ApiResult<List<BannerItem>>?
    suspend fun getHistory(flatId: Int): ApiResult<List<HistoryResponseItem>>?
    suspend fun getCameraRights(flatId: Int, cameraId: Int, entranceId: Int?): ApiResult<CameraRights?>?
    suspend fun getCamerasList(flatId: Int, type: String): ApiResult<List<CameraItem>>?
    suspend fun setCamerasSubscriberSettings(cameraId: Int, showOnMain: Int?, showInFavorites: Int?): ApiResultNull?
    suspend fun genTempKey(entranceId: Int, flatId: Int, comment: String): ApiResult<TempKeyItem>?
    suspend fun getTempKeys(): ApiResult<List<TempKeyItem>>?
    suspend fun delTempKey(tempKeyId: Int): ApiResult<List<TempKeyItem>>?
    suspend fun getTimeCallsPermissionsList(flatId: Int): ApiResult<List<TimeCallPermissionsItem>>?
    suspend fun addTimeCallsPermissions(flatId: Int, startTime: Int, endTime: Int): ApiResult<List<TimeCallPermissionsItem>>?
    suspend fun delTimeCallsPermissions(id: Int, flatId: Int): ApiResult<List<TimeCallPermissionsItem>>?
    suspend fun getUseTimeCallPermissions(flatId: Int): ApiResult<UseTimeCallPermissions>?
    suspend fun setUseTimeCallPermissions(flatId: Int, value: Boolean): ApiResultNull?
    suspend fun getMemberAccessSettings(memberId: Int, entranceType: String?, flatId: Int, isCamera: Boolean): ApiResult<List<AccessMemberItemByDevice>>?
    suspend fun setMemberAccess(memberId: Int, entrancesAccess: List<SetAccessEntranceFlatItem>, camerasAccess: List<SetAccessCameraFlatItem>): ApiResultNull?
    suspend fun getAccessButtons(flatId: Int): ApiResult<AccessButtons>?
}
