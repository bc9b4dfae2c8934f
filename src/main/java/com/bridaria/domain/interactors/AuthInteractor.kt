/*
 * Forwards authentication, account, household-member, door, payment, order and settings requests
 * to an injected AuthRepository, with one suspend method for each repository call. Each method
 * passes its arguments straight through and returns the repository's result as it is, adding no
 * caching, validation or error handling. The repository reference is the only state, so every call
 * must run inside a coroutine. Most methods return a nullable ApiResult wrapping nullable data,
 * while those typed ApiResultNull are declared non-null.
 */
package com.bridaria.domain.interactors

import com.bridaria.domain.interfaces.AuthRepository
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

/**
 * The repository is fixed at construction and never reassigned, so all calls on one instance share
 * the same data source.
 */
class AuthInteractor(private val repository: AuthRepository) {

    suspend fun providers(): ApiResult<List<Provider>?>? {
        return repository.providers()
    }

    suspend fun registerPushToken(token: String?, type: Int, platform: String): ApiResultNull{
        return repository.registerPushToken(token, type, platform)
    }

    suspend fun requestCode(userPhone: String?): ApiResult<RequestCode?>? {
        return repository.requestCode(userPhone)
    }

    /**
     * The repository names this parameter sms_code, so it is passed by name to keep the mapping
     * explicit.
     */
    suspend fun confirmCode(userPhone: String?, smsCode: String?): ApiResult<ConfirmCodeData?>{
        return repository.confirmCode(userPhone = userPhone, sms_code = smsCode)
    }

    suspend fun confirmCodeNoPass(
        userPhone: String?,
        smsCode: String?,
        recId: String?
    ): ApiResult<ConfirmCodeNoPassData?>{
        // recId is forwarded untouched alongside the phone and code; null is allowed for all
        // three.
        return repository.confirmCodeNoPass(userPhone = userPhone, sms_code = smsCode, recId = recId)
    }

    suspend fun checkPhone(userPhone: String?) : ApiResult<ConfirmCodeData?>{
        return repository.checkPhone(userPhone = userPhone)
    }

    /**
     * The patronymic is sent under the repository's middlename parameter.
     */
    suspend fun sendName(name: String?, patronymic: String?) : ApiResultNull{
        return repository.sendName(name = name, middlename = patronymic)
    }

    /**
     * Because doorId sits between two required parameters, a caller that omits it must name
     * flatId, for example openDoor(5, flatId = 12), which forwards doorId = null.
     */
    suspend fun openDoor(domophoneId: Int, doorId: Int? = null, flatId: Int): ApiResultNull{
        return repository.openDoor(domophoneId = domophoneId, doorId = doorId, flatId = flatId)
    }

    suspend fun openDevice(flatId: Int, entranceId: Int, deviceType: String?) : ApiResultNull{
        return repository.openDevice(flatId = flatId, entranceId = entranceId, deviceType = deviceType)
    }

    suspend fun getServices() : ApiResult<List<ServiceResponseItem>>?{
        return repository.getServices()
    }

    suspend fun appVersion(version: String) : ApiResult<String?>?{
        return repository.appVersion(version)
    }

    suspend fun userNotification(money: TF, enable: TF) : ApiResult<UserNotification?>?{
        // Both TF values are forwarded by name without conversion.
        return repository.userNotification(money = money, enable = enable)
    }

    suspend fun getOptions(): ApiResult<ProviderConfig?>?{
        return repository.getOptions()
    }

    suspend fun phonePattern(): ApiResult<String?>?{
        return repository.phonePattern()
    }

    /**
     * The expression-bodied methods that follow behave exactly like the block-bodied ones: a
     * single delegated call.
     */
    suspend fun signInPhoneContractNoPass(phone: String?, contract: String?) : ApiResult<SignInPhoneContractData?>?
        = repository.signInPhoneContractNoPass(phone, contract)

    suspend fun signInMember(phone: String): ApiResult<SignInPhoneContractData?>?
        = repository.signInMember(phone)

    /**
     * addMember and deleteMember return the same List<MemberItem> result type as getMembersList.
     */
    suspend fun addMember(phone: String, nickname: String): ApiResult<List<MemberItem>>?
        = repository.addMember(phone, nickname)

    suspend fun deleteMember(memberId: Int): ApiResult<List<MemberItem>>?
        = repository.deleteMember(memberId)

    /**
     * deleteUser and deleteAccount call two separate repository methods, and neither takes
     * arguments.
     */
    suspend fun deleteUser(): ApiResultNull
        = repository.deleteUser()

    suspend fun getMembersList(): ApiResult<List<MemberItem>>?
        = repository.getMembersList()

    suspend fun doorOpened(lineId: String, time: Int?, subscriberId: Int?, isOpened: Boolean): ApiResultNull{
        // Arguments are positional, so their order must match the repository signature. time and
        // subscriberId may be null.
        return repository.doorOpened(lineId, time, subscriberId, isOpened)
    }

    suspend fun resetPass(phone: String, contract: String): ApiResult<ResetPassItem?>?{
        return repository.resetPass(phone, contract)
    }

    /**
     * resId is an Int here and in resetPassNewPass, while resetPass takes only phone and contract.
     */
    suspend fun resetPassCheckCode(resId: Int, code: String): ApiResult<ResetPassCheckCodeItem?>?{
        return repository.resetPassCheckCode(resId, code)
    }

    suspend fun resetPassNewPass(resId: Int, newPass: String): ApiResultNull{
        return repository.resetPassNewPass(resId, newPass)
    }

    suspend fun websiteLogin(contract: String, pass: String): ApiResult<WebsiteLoginItem?>?{
        return repository.websiteLogin(contract, pass)
    }

    suspend fun logout(): ApiResultNull{
        return repository.logout()
    }

    /**
     * The token is passed as the second argument, after the new password.
     */
    suspend fun changePass(newPass: String, token: String): ApiResultNull{
        return repository.changePass(newPass, token)
    }

    /**
     * ownerFlatId is an Int here and sum is a whole number, with no unit conversion done in this
     * layer.
     */
    suspend fun createPaymentAccountUrl(ownerFlatId: Int, sum: Int): ApiResult<CreatePaymentAccountUrlItem?>?{
        return repository.createPaymentAccountUrl(ownerFlatId, sum)
    }

    suspend fun createBuyKeyPaymentUrl(flatId: Int, number: Int, ownerFlatId: String,
                                       address: String, phone: String): ApiResult<Boolean?>?{
        // ownerFlatId is a String in this method, unlike the Int in createPaymentAccountUrl, and
        // it is forwarded without conversion.
        return repository.createBuyKeyPaymentUrl(flatId, number, ownerFlatId, address, phone)
    }

    suspend fun createOrderAddServices(name: String, surname: String, middleName: String,
                                       address: String, phone: String, serviceIds: List<Int>,
                                       fiasId: String, flat: String
    ): ApiResult<CreateOrderAddServicesItem?>?{
        // Eight positional arguments, most of them Strings. Swapping two of the same type would
        // still compile, so keep the order in step with the repository.
        return repository.createOrderAddServices(name, surname, middleName, address,
            phone, serviceIds, fiasId, flat)
    }

    suspend fun createOrder(flatId: Int, description: String, phone: String): ApiResultNull{
        return repository.createOrder(flatId, description, phone)
    }

    /**
     * The flag is forwarded as a plain Boolean, and the result carries no data.
     */
    suspend fun setAllowNotifications(allow: Boolean): ApiResultNull{
        return repository.setAllowNotifications(allow)
    }

    suspend fun hotSearchAddress(address: String): ApiResult<List<HotSearchAddressData>>?{
        // The raw address text goes out on each call, with no trimming or minimum length enforced
        // here.
        return repository.hotSearchAddress(address)
    }

    suspend fun getValuesForSettings(): ApiResult<GetValuesForSettingsData?>?{
        // showDelete and deleteAccount below are separate calls: one returns a
        // ShowDeleteResponseItem, the other only an ApiResultNull status.
        return repository.getValuesForSettings()
    }

    suspend fun showDelete(): ApiResult<ShowDeleteResponseItem?>? {
        return repository.showDelete()
    }

    suspend fun deleteAccount(): ApiResultNull {
        return repository.deleteAccount()
    }

    suspend fun siteAuth(login: String, password: String, agent: String): ApiResult<SiteAuthData?>?{
        // login, password and agent are passed in that order, unchanged.
        return repository.siteAuth(login, password, agent)
    }

    suspend fun updateDeviceInfo(appVersion: String, deviceModel: String): ApiResultNull{
        // Both strings are supplied by the caller; this method does not read the app version or
        // device model itself.
        return repository.updateDeviceInfo(appVersion, deviceModel)
    }
}
