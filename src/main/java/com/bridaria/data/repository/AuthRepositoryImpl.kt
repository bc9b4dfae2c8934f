/*
 * Implements AuthRepository over ApiService. Every method builds a request body and returns the
 * api call's answer as it comes, with no caching, retry or error handling, so exceptions from the
 * api reach the caller. A body is either a map keyed by the server's field names or one of the
 * request classes, and a null map value is put in as null. The class keeps no state of its own, so
 * it enforces no order between the steps of a flow such as code confirmation or password reset.
 */
package com.bridaria.data.repository

import com.bridaria.data.remote.ApiService
import com.bridaria.domain.interfaces.AuthRepository
import com.bridaria.domain.model.TF
import com.bridaria.domain.model.request.AddMemberRequest
import com.bridaria.domain.model.request.ChangePassRequest
import com.bridaria.domain.model.request.ConfirmCodeNoPassRequest
import com.bridaria.domain.model.request.ConfirmCodeRequest

/**
 * Sends each call to the server. confirmCode's userPhone carries the confirmation token, as its
 * caller passes it.
 */
class AuthRepositoryImpl(private val api: ApiService) : AuthRepository {

    override suspend fun providers() = api.providers()

    /**
     * The map keys must match the server's field names; token goes in even when null, while type
     * and platform always carry values.
     */
    override suspend fun registerPushToken(token: String?, type: Int, platform: String) =
        api.registerPushToken(mapOf("pushToken" to token, "type" to type, "platform" to platform))

    override suspend fun requestCode(userPhone: String?) = api.requestCode(mapOf("userPhone" to userPhone))

    /**
     * orEmpty turns a null phone or code into an empty string, so the request class never receives
     * null.
     */
    override suspend fun confirmCode(userPhone: String?, sms_code: String?) =
        api.confirmCode(ConfirmCodeRequest(userPhone.orEmpty(), sms_code.orEmpty()))

    /**
     * Same null handling as confirmCode, applied to recId as well.
     */
    override suspend fun confirmCodeNoPass(userPhone: String?, sms_code: String?, recId: String?) =
        api.confirmCodeNoPass(ConfirmCodeNoPassRequest(userPhone.orEmpty(), sms_code.orEmpty(), recId.orEmpty()))

    override suspend fun checkPhone(userPhone: String?) = api.checkPhone(mapOf("userPhone" to userPhone))

    override suspend fun sendName(name: String?, middlename: String?) =
        api.sendName(mapOf("name" to name, "middlename" to middlename))

    /**
     * doorId is the only nullable value here and goes into the map as null when absent.
     */
    override suspend fun openDoor(domophoneId: Int, doorId: Int?, flatId: Int) =
        api.openDoor(mapOf("domophoneId" to domophoneId, "doorId" to doorId, "flatId" to flatId))

    override suspend fun openDevice(flatId: Int, entranceId: Int, deviceType: String?) =
        api.openDevice(mapOf("flatId" to flatId, "entranceId" to entranceId, "deviceType" to deviceType))

    override suspend fun getServices() = api.getServices()

    override suspend fun appVersion(version: String) = api.appVersion(mapOf("version" to version))

    /**
     * Sends the value of each TF argument rather than the object itself.
     */
    override suspend fun userNotification(money: TF, enable: TF) =
        api.userNotification(mapOf("money" to money.value, "enable" to enable.value))

    override suspend fun getOptions() = api.getOptions()

    override suspend fun phonePattern() = api.phonePattern()

    override suspend fun signInPhoneContractNoPass(phone: String?, contract: String?) =
        api.signInPhoneContractNoPass(mapOf("phone" to phone, "contract" to contract))

    override suspend fun signInMember(phone: String) = api.signInMember(mapOf("phone" to phone))

    override suspend fun addMember(phone: String, nickname: String) = api.addMember(AddMemberRequest(phone, nickname))

    override suspend fun deleteMember(memberId: Int) = api.deleteMember(mapOf("memberId" to memberId))

    override suspend fun deleteUser() = api.deleteUser()

    override suspend fun getMembersList() = api.getMembersList()

    /**
     * time and subscriberId may be null and are sent as such; lineId and isOpened always have
     * values.
     */
    override suspend fun doorOpened(lineId: String, time: Int?, subscriberId: Int?, isOpened: Boolean) =
        api.doorOpened(mapOf("lineId" to lineId, "time" to time, "subscriberId" to subscriberId, "isOpened" to isOpened))

    override suspend fun resetPass(phone: String, contract: String) =
        api.resetPass(mapOf("phone" to phone, "contract" to contract))

    override suspend fun resetPassCheckCode(resId: Int, code: String) =
        api.resetPassCheckCode(mapOf("resId" to resId, "code" to code))

    override suspend fun resetPassNewPass(resId: Int, newPass: String) =
        api.resetPassNewPass(mapOf("resId" to resId, "newPass" to newPass))

    override suspend fun websiteLogin(contract: String, pass: String) =
        api.websiteLogin(mapOf("contract" to contract, "pass" to pass))

    override suspend fun logout() = api.logout()

    /**
     * ChangePassRequest receives newPass first and token second, in this method's order.
     */
    override suspend fun changePass(newPass: String, token: String) = api.changePass(ChangePassRequest(newPass, token))

    override suspend fun createPaymentAccountUrl(ownerFlatId: Int, sum: Int) =
        api.createPaymentAccountUrl(mapOf("ownerFlatId" to ownerFlatId, "sum" to sum))

    /**
     * ownerFlatId is a String here, though createPaymentAccountUrl takes it as an Int; the map
     * carries it as given.
     */
    override suspend fun createBuyKeyPaymentUrl(flatId: Int, number: Int, ownerFlatId: String, address: String, phone: String) =
        api.createBuyKeyPaymentUrl(
            mapOf("flatId" to flatId, "number" to number, "ownerFlatId" to ownerFlatId, "address" to address, "phone" to phone)
        )

    /**
     * serviceIds goes in as one list value under a single key, not as separate entries.
     */
    override suspend fun createOrderAddServices(
        name: String, surname: String, middleName: String, address: String, phone: String,
        serviceIds: List<Int>, fiasId: String, flat: String
    ) = api.createOrderAddServices(
        mapOf(
            "name" to name, "surname" to surname, "middleName" to middleName, "address" to address,
            "phone" to phone, "serviceIds" to serviceIds, "fiasId" to fiasId, "flat" to flat
        )
    )

    override suspend fun createOrder(flatId: Int, description: String, phone: String) =
        api.createOrder(mapOf("flatId" to flatId, "description" to description, "phone" to phone))

    override suspend fun setAllowNotifications(allow: Boolean) = api.setAllowNotifications(mapOf("allow" to allow))

    override suspend fun hotSearchAddress(address: String) = api.hotSearchAddress(mapOf("address" to address))

    override suspend fun getValuesForSettings() = api.getValuesForSettings()

    override suspend fun showDelete() = api.showDelete()

    override suspend fun deleteAccount() = api.deleteAccount()

    override suspend fun siteAuth(login: String, password: String, agent: String) =
        api.siteAuth(mapOf("login" to login, "password" to password, "agent" to agent))

    override suspend fun updateDeviceInfo(appVersion: String, deviceModel: String) =
        api.updateDeviceInfo(mapOf("appVersion" to appVersion, "deviceModel" to deviceModel))
}
