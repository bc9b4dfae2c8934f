/*
 * Declares the sign-in, account, member, payment and order calls that AuthRepositoryImpl sends to
 * the server. Answers come in the ApiResult envelope, or in ApiResultNull when there is no
 * payload. An outer ? means a call may yield no envelope at all, and a ? on T means a success may
 * still carry no data. Calls that return a bare ApiResult or ApiResultNull always give an
 * envelope.
 */
package com.bridaria.domain.interfaces

import com.bridaria.domain.model.MemberItem
import com.bridaria.domain.model.ServiceResponseItem
import com.bridaria.domain.model.TF
import com.bridaria.domain.model.response.ApiResult
import com.bridaria.domain.model.response.ApiResultNull
import com.bridaria.domain.model.response.ConfirmCodeData
import com.bridaria.domain.model.response.ConfirmCodeNoPassData
import com.bridaria.domain.model.response.CreateOrderAddServicesItem
import com.bridaria.domain.model.response.CreatePaymentAccountUrlItem
import com.bridaria.domain.model.response.GetValuesForSettingsData
import com.bridaria.domain.model.response.HotSearchAddressData
import com.bridaria.domain.model.response.Provider
import com.bridaria.domain.model.response.ProviderConfig
import com.bridaria.domain.model.response.RequestCode
import com.bridaria.domain.model.response.ResetPassCheckCodeItem
import com.bridaria.domain.model.response.ResetPassItem
import com.bridaria.domain.model.response.ShowDeleteResponseItem
import com.bridaria.domain.model.response.SignInPhoneContractData
import com.bridaria.domain.model.response.SiteAuthData
import com.bridaria.domain.model.response.UserNotification
import com.bridaria.domain.model.response.WebsiteLoginItem

interface AuthRepository {
    /**
     * Both the envelope and its list may be null, so callers check each level.
     */
    suspend fun providers(): ApiResult<List<Provider>?>?
    suspend fun registerPushToken(token: String?, type: Int, platform: String): ApiResultNull
    suspend fun requestCode(userPhone: String?): ApiResult<RequestCode?>?
    suspend fun confirmCode(userPhone: String?, sms_code: String?): ApiResult<ConfirmCodeData?>
    /**
     * Answers with both accessToken and siteToken, neither of them nullable.
     */
    suspend fun confirmCodeNoPass(userPhone: String?, sms_code: String?, recId: String?): ApiResult<ConfirmCodeNoPassData?>
    /**
     * Shares confirmCode's answer type, ConfirmCodeData.
     */
    suspend fun checkPhone(userPhone: String?): ApiResult<ConfirmCodeData?>
    suspend fun sendName(name: String?, middlename: String?): ApiResultNull
    suspend fun openDoor(domophoneId: Int, doorId: Int?, flatId: Int): ApiResultNull
    suspend fun openDevice(flatId: Int, entranceId: Int, deviceType: String?): ApiResultNull
    suspend fun getServices(): ApiResult<List<ServiceResponseItem>>?
    suspend fun appVersion(version: String): ApiResult<String?>?
    suspend fun userNotification(money: TF, enable: TF): ApiResult<UserNotification?>?
    suspend fun getOptions(): ApiResult<ProviderConfig?>?
    suspend fun phonePattern(): ApiResult<String?>?
    suspend fun signInPhoneContractNoPass(phone: String?, contract: String?): ApiResult<SignInPhoneContractData?>?
    suspend fun signInMember(phone: String): ApiResult<SignInPhoneContractData?>?
    suspend fun addMember(phone: String, nickname: String): ApiResult<List<MemberItem>>?
    suspend fun deleteMember(memberId: Int): ApiResult<List<MemberItem>>?
    suspend fun deleteUser(): ApiResultNull
    suspend fun getMembersList(): ApiResult<List<MemberItem>>?
    suspend fun doorOpened(lineId: String, time: Int?, subscriberId: Int?, isOpened: Boolean): ApiResultNull
    /**
     * The answer's resId is an Int, which both resetPassCheckCode and resetPassNewPass take.
     */
    suspend fun resetPass(phone: String, contract: String): ApiResult<ResetPassItem?>?
    suspend fun resetPassCheckCode(resId: Int, code: String): ApiResult<ResetPassCheckCodeItem?>?
    suspend fun resetPassNewPass(resId: Int, newPass: String): ApiResultNull
    suspend fun websiteLogin(contract: String, pass: String): ApiResult<WebsiteLoginItem?>?
    suspend fun logout(): ApiResultNull
    suspend fun changePass(newPass: String, token: String): ApiResultNull
    suspend fun createPaymentAccountUrl(ownerFlatId: Int, sum: Int): ApiResult<CreatePaymentAccountUrlItem?>?
    suspend fun createBuyKeyPaymentUrl(flatId: Int, number: Int, ownerFlatId: String, address: String, phone: String): ApiResult<Boolean?>?
    suspend fun createOrderAddServices(name: String, surname: String, middleName: String, address: String, phone: String,
                                       serviceIds: List<Int>, fiasId: String, flat: String): ApiResult<CreateOrderAddServicesItem?>?
    suspend fun createOrder(flatId: Int, description: String, phone: String): ApiResultNull
    suspend fun setAllowNotifications(allow: Boolean): ApiResultNull
    /**
     * Each match carries a fiasId, the string that createOrderAddServices takes.
     */
    suspend fun hotSearchAddress(address: String): ApiResult<List<HotSearchAddressData>>?
    suspend fun getValuesForSettings(): ApiResult<GetValuesForSettingsData?>?
    suspend fun showDelete(): ApiResult<ShowDeleteResponseItem?>?
    suspend fun deleteAccount(): ApiResultNull
    suspend fun siteAuth(login: String, password: String, agent: String): ApiResult<SiteAuthData?>?
    suspend fun updateDeviceInfo(appVersion: String, deviceModel: String): ApiResultNull
}
