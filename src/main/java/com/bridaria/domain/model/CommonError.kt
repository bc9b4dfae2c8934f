/*
 * Pairs a failure's cause with its status; httpCode defaults to -1 and errorData to null.
 */
package com.bridaria.domain.model

import com.bridaria.domain.model.response.ApiResultNull

data class CommonError(

    val cause: Throwable,
    val status: ErrorStatus,
    val httpCode: Int = -1,
    val errorData: ApiResultNull? = null

)
