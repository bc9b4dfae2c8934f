/*
 * Payloads of AuthRepository calls, read with Moshi into ApiResult.data.
 */
package com.bridaria.domain.model.response

import com.squareup.moshi.Json

// Answers of the sign-in and account calls; a class without fields is an answer that nothing reads.

data class ConfirmCodeData(@Json(name = "accessToken") val accessToken: String)

/**
 * Both tokens are non-null, unlike the sign-in fields below.
 */
data class ConfirmCodeNoPassData(
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "siteToken") val siteToken: String
)

/**
 * Every field is nullable, so even a success may lack the confirmation token or recId.
 */
data class SignInPhoneContractData(
    @Json(name = "confirmationToken") val confirmationToken: String?,
    @Json(name = "subscriberPhone") val subscriberPhone: String?,
    @Json(name = "recId") val recId: String?
)

/**
 * token may be null even on success.
 */
data class WebsiteLoginItem(@Json(name = "token") val token: String?)

/**
 * fiasId is the value that createOrderAddServices takes later.
 */
data class HotSearchAddressData(
    @Json(name = "fullAddress") val fullAddress: String,
    @Json(name = "address") val address: String,
    @Json(name = "fiasId") val fiasId: String
)

data class CreatePaymentAccountUrlItem(@Json(name = "url") val url: String)

data class GetValuesForSettingsData(@Json(name = "allowNotifications") val allowNotifications: Boolean)

data class ShowDeleteResponseItem(@Json(name = "showDelete") val showDelete: Boolean)

class CreateOrderAddServicesItem

class Provider

class ProviderConfig

class RequestCode

data class ResetPassItem(@Json(name = "resId") val resId: Int)

class ResetPassCheckCodeItem

class SiteAuthData

class UserNotification
