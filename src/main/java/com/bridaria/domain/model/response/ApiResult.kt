package com.bridaria.domain.model.response

import com.squareup.moshi.Json

/**
 * The envelope of every answer: code 200 means success, data holds the payload. An answer with
 * another code may come without data, which is then null whatever T says.
 */
@Suppress("UNCHECKED_CAST")
data class ApiResult<T>(
    @Json(name = "code") val code: Int,
    @Json(name = "data") val data: T = null as T,
    @Json(name = "message") val message: String? = null
)

/**
 * An answer without payload.
 */
data class ApiResultNull(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String? = null
)
