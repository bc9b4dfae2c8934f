/*
 * Declares every server call for Retrofit. Each method POSTs to a relative path under mobile/,
 * sends a Params map, a typed request class or nothing as its JSON body, and returns the decoded
 * envelope. DataModule's Retrofit builds the implementation: its Moshi converter writes bodies and
 * reads answers, and its OkHttp interceptor moves each path onto the current BASE_URL and adds the
 * bearer token. As suspend functions, these calls throw to the caller with IOException on a
 * network failure or HttpException on a non-2xx status.
 */
package com.bridaria.data.remote

import com.bridaria.domain.model.AccessMemberItemByDevice
import com.bridaria.domain.model.AddressFlatItem
import com.bridaria.domain.model.CameraItem
import com.bridaria.domain.model.HistoryResponseItem
import com.bridaria.domain.model.MemberItem
import com.bridaria.domain.model.ServiceResponseItem
import com.bridaria.domain.model.TempKeyItem
import com.bridaria.domain.model.TimeCallPermissionsItem
import com.bridaria.domain.model.request.AddMemberRequest
import com.bridaria.domain.model.request.AddTimeCallsPermissionsRequest
import com.bridaria.domain.model.request.CCTVAllRequest
import com.bridaria.domain.model.request.CCTVRangesRequest
import com.bridaria.domain.model.request.CCTVRecPrepareRequest
import com.bridaria.domain.model.request.ChangePassRequest
import com.bridaria.domain.model.request.ConfirmCodeNoPassRequest
import com.bridaria.domain.model.request.ConfirmCodeRequest
import com.bridaria.domain.model.response.AccessButtons
import com.bridaria.domain.model.response.ApiResult
import com.bridaria.domain.model.response.ApiResultNull
import com.bridaria.domain.model.response.BannerItem
import com.bridaria.domain.model.response.CCTVData
import com.bridaria.domain.model.response.CCTVRange
import com.bridaria.domain.model.response.CameraRights
import com.bridaria.domain.model.response.ConfirmCodeData
import com.bridaria.domain.model.response.ConfirmCodeNoPassData
import com.bridaria.domain.model.response.CreateOrderAddServicesItem
import com.bridaria.domain.model.response.CreatePaymentAccountUrlItem
import com.bridaria.domain.model.response.GetValuesForSettingsData
import com.bridaria.domain.model.response.HotSearchAddressData
import com.bridaria.domain.model.response.MainScreenData
import com.bridaria.domain.model.response.NotificationsList
import com.bridaria.domain.model.response.OwnerFlatRights
import com.bridaria.domain.model.response.Provider
import com.bridaria.domain.model.response.ProviderConfig
import com.bridaria.domain.model.response.RequestCode
import com.bridaria.domain.model.response.ResetPassCheckCodeItem
import com.bridaria.domain.model.response.ResetPassItem
import com.bridaria.domain.model.response.ShowDeleteResponseItem
import com.bridaria.domain.model.response.SignInPhoneContractData
import com.bridaria.domain.model.response.SiteAuthData
import com.bridaria.domain.model.response.UseTimeCallPermissions
import com.bridaria.domain.model.response.UserNotification
import com.bridaria.domain.model.response.WebsiteLoginItem
import retrofit2.http.Body
import retrofit2.http.POST

/** A JSON object of named values. */
typealias Params = Map<String, @JvmSuppressWildcards Any?>

/**
 * The server's calls: POST mobile/<area>/<call> with a JSON body, answered in the ApiResult envelope.
 */
interface ApiService {

    // user: sign-in, account and members

    @POST("mobile/user/providers") suspend fun providers(): ApiResult<List<Provider>?>
    // Moshi writes Params values by their runtime type, and an entry whose value is null is left
    // out of the JSON because the converter is not set to serialize nulls. @JvmSuppressWildcards
    // on Params keeps the map's Java type free of wildcards, which Retrofit refuses in parameter
    // types.
    @POST("mobile/user/registerPushToken") suspend fun registerPushToken(@Body body: Params): ApiResultNull
    @POST("mobile/user/requestCode") suspend fun requestCode(@Body body: Params): ApiResult<RequestCode?>
    // confirmCode and confirmCodeNoPass send typed request classes instead of Params, so their
    // JSON keys come from those classes rather than from map keys written at the call site.
    @POST("mobile/user/confirmCode") suspend fun confirmCode(@Body body: ConfirmCodeRequest): ApiResult<ConfirmCodeData?>
    @POST("mobile/user/confirmCodeNoPass") suspend fun confirmCodeNoPass(@Body body: ConfirmCodeNoPassRequest): ApiResult<ConfirmCodeNoPassData?>
    // Answers with the same ConfirmCodeData type as confirmCode.
    @POST("mobile/user/checkPhone") suspend fun checkPhone(@Body body: Params): ApiResult<ConfirmCodeData?>
    @POST("mobile/user/sendName") suspend fun sendName(@Body body: Params): ApiResultNull
    @POST("mobile/user/appVersion") suspend fun appVersion(@Body body: Params): ApiResult<String?>
    @POST("mobile/user/notification") suspend fun userNotification(@Body body: Params): ApiResult<UserNotification?>
    // Calls with no @Body, such as this one, providers, logout or getTempKeys, still POST with an
    // empty body. The only caller-specific value they carry is the Authorization header the
    // interceptor adds when a token is stored.
    @POST("mobile/user/getOptions") suspend fun getOptions(): ApiResult<ProviderConfig?>
    @POST("mobile/user/phonePattern") suspend fun phonePattern(): ApiResult<String?>
    @POST("mobile/user/signInPhoneContractNoPass") suspend fun signInPhoneContractNoPass(@Body body: Params): ApiResult<SignInPhoneContractData?>
    @POST("mobile/user/signInMember") suspend fun signInMember(@Body body: Params): ApiResult<SignInPhoneContractData?>
    // addMember and deleteMember answer with the same List<MemberItem> type as getMembersList.
    @POST("mobile/user/addMember") suspend fun addMember(@Body body: AddMemberRequest): ApiResult<List<MemberItem>>
    @POST("mobile/user/deleteMember") suspend fun deleteMember(@Body body: Params): ApiResult<List<MemberItem>>
    @POST("mobile/user/deleteUser") suspend fun deleteUser(): ApiResultNull
    @POST("mobile/user/getMembersList") suspend fun getMembersList(): ApiResult<List<MemberItem>>
    @POST("mobile/user/resetPass") suspend fun resetPass(@Body body: Params): ApiResult<ResetPassItem?>
    @POST("mobile/user/resetPassCheckCode") suspend fun resetPassCheckCode(@Body body: Params): ApiResult<ResetPassCheckCodeItem?>
    @POST("mobile/user/resetPassNewPass") suspend fun resetPassNewPass(@Body body: Params): ApiResultNull
    @POST("mobile/user/websiteLogin") suspend fun websiteLogin(@Body body: Params): ApiResult<WebsiteLoginItem?>
    @POST("mobile/user/logout") suspend fun logout(): ApiResultNull
    @POST("mobile/user/changePass") suspend fun changePass(@Body body: ChangePassRequest): ApiResultNull
    @POST("mobile/user/setAllowNotifications") suspend fun setAllowNotifications(@Body body: Params): ApiResultNull
    @POST("mobile/user/getValuesForSettings") suspend fun getValuesForSettings(): ApiResult<GetValuesForSettingsData?>
    @POST("mobile/user/showDelete") suspend fun showDelete(): ApiResult<ShowDeleteResponseItem?>
    @POST("mobile/user/deleteAccount") suspend fun deleteAccount(): ApiResultNull
    @POST("mobile/user/siteAuth") suspend fun siteAuth(@Body body: Params): ApiResult<SiteAuthData?>
    @POST("mobile/user/updateDeviceInfo") suspend fun updateDeviceInfo(@Body body: Params): ApiResultNull
    // The Kotlin name differs from the path here: getMemberAccessSettings posts to
    // getMemberAccess. Search by path when matching a call to the server. Several calls below
    // differ the same way, among them getCallPeriods, getCallAlways, setSubscriberSettings,
    // cctv/all, cctv/ranges and inbox/getNotifications.
    @POST("mobile/user/getMemberAccess") suspend fun getMemberAccessSettings(@Body body: Params): ApiResult<List<AccessMemberItemByDevice>>
    @POST("mobile/user/setMemberAccess") suspend fun setMemberAccess(@Body body: Params): ApiResultNull
    @POST("mobile/user/getAccessButtons") suspend fun getAccessButtons(@Body body: Params): ApiResult<AccessButtons>

    // address: flats, doors, keys, call periods, history

    @POST("mobile/address/openDoor") suspend fun openDoor(@Body body: Params): ApiResultNull
    @POST("mobile/address/openDevice") suspend fun openDevice(@Body body: Params): ApiResultNull
    @POST("mobile/address/doorOpened") suspend fun doorOpened(@Body body: Params): ApiResultNull
    @POST("mobile/address/getMyAddresses") suspend fun getMyAddresses(@Body body: Params): ApiResult<List<AddressFlatItem>>
    // getMainScreenForFlat posts to getMainScreen and decodes MainScreenData.
    @POST("mobile/address/getMainScreen") suspend fun getMainScreenForFlat(@Body body: Params): ApiResult<MainScreenData>
    @POST("mobile/address/getOwnerFlatRights") suspend fun getOwnerFlatRights(@Body body: Params): ApiResult<OwnerFlatRights>
    @POST("mobile/address/getBanners") suspend fun getBanners(@Body body: Params): ApiResult<List<BannerItem>>
    @POST("mobile/address/getHistory") suspend fun getHistory(@Body body: Params): ApiResult<List<HistoryResponseItem>>
    @POST("mobile/address/genTempKey") suspend fun genTempKey(@Body body: Params): ApiResult<TempKeyItem>
    @POST("mobile/address/getTempKeys") suspend fun getTempKeys(): ApiResult<List<TempKeyItem>>
    // delTempKey answers with the same List<TempKeyItem> type as getTempKeys, and addCallPeriod
    // and delCallPeriod share getCallPeriods' result type.
    @POST("mobile/address/delTempKey") suspend fun delTempKey(@Body body: Params): ApiResult<List<TempKeyItem>>
    @POST("mobile/address/getCallPeriods") suspend fun getTimeCallsPermissionsList(@Body body: Params): ApiResult<List<TimeCallPermissionsItem>>
    // Sends a typed request class, which the repository fills from flatId, startTime and endTime.
    @POST("mobile/address/addCallPeriod") suspend fun addTimeCallsPermissions(@Body body: AddTimeCallsPermissionsRequest): ApiResult<List<TimeCallPermissionsItem>>
    @POST("mobile/address/delCallPeriod") suspend fun delTimeCallsPermissions(@Body body: Params): ApiResult<List<TimeCallPermissionsItem>>
    @POST("mobile/address/getCallAlways") suspend fun getUseTimeCallPermissions(@Body body: Params): ApiResult<UseTimeCallPermissions>
    @POST("mobile/address/setCallAlways") suspend fun setUseTimeCallPermissions(@Body body: Params): ApiResultNull

    // cctv: camera lists and rights, streams, ranges and recordings

    @POST("mobile/cctv/getCameraRights") suspend fun getCameraRights(@Body body: Params): ApiResult<CameraRights?>
    @POST("mobile/cctv/getCamerasList") suspend fun getCamerasList(@Body body: Params): ApiResult<List<CameraItem>>
    @POST("mobile/cctv/setSubscriberSettings") suspend fun setCamerasSubscriberSettings(@Body body: Params): ApiResultNull
    // The cctv stream calls send typed request classes, and recPrepare answers with a bare Int
    // inside the envelope.
    @POST("mobile/cctv/all") suspend fun getCCTVAll(@Body body: CCTVAllRequest): ApiResult<List<CCTVData>>
    @POST("mobile/cctv/ranges") suspend fun getCCTVRanges(@Body body: CCTVRangesRequest): ApiResult<List<CCTVRange>>
    @POST("mobile/cctv/recPrepare") suspend fun recPrepare(@Body body: CCTVRecPrepareRequest): ApiResult<Int>

    // geo, issues and pay: services, address search, orders, payments

    @POST("mobile/geo/getServices") suspend fun getServices(): ApiResult<List<ServiceResponseItem>>
    @POST("mobile/geo/hotSearchAddress") suspend fun hotSearchAddress(@Body body: Params): ApiResult<List<HotSearchAddressData>>
    @POST("mobile/geo/createOrderAddServices") suspend fun createOrderAddServices(@Body body: Params): ApiResult<CreateOrderAddServicesItem?>
    // createOrder sits under mobile/issues and answers with ApiResultNull.
    @POST("mobile/issues/createOrder") suspend fun createOrder(@Body body: Params): ApiResultNull
    @POST("mobile/pay/createPaymentAccountUrl") suspend fun createPaymentAccountUrl(@Body body: Params): ApiResult<CreatePaymentAccountUrlItem?>
    @POST("mobile/pay/createBuyKeyPaymentUrl") suspend fun createBuyKeyPaymentUrl(@Body body: Params): ApiResult<Boolean?>

    // inbox

    @POST("mobile/inbox/getNotifications") suspend fun getNotificationsList(): ApiResult<NotificationsList?>
    // deleteNotification answers with the same NotificationsList type as getNotificationsList.
    @POST("mobile/inbox/deleteNotification") suspend fun deleteNotification(@Body body: Params): ApiResult<NotificationsList?>
}
