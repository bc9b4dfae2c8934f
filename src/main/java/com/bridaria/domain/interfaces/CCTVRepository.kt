/*
 * Declares the camera calls: nearby cameras, recorded ranges and preparing a download. Each takes
 * one request object and may yield no envelope.
 */
package com.bridaria.domain.interfaces

import com.bridaria.domain.model.request.CCTVAllRequest
import com.bridaria.domain.model.request.CCTVRangesRequest
import com.bridaria.domain.model.request.CCTVRecPrepareRequest
import com.bridaria.domain.model.response.ApiResult
import com.bridaria.domain.model.response.CCTVData
import com.bridaria.domain.model.response.CCTVRange

interface CCTVRepository {
    suspend fun getCCTVAll(request: CCTVAllRequest): ApiResult<List<CCTVData>>?
    suspend fun getCCTVRanges(request: CCTVRangesRequest): ApiResult<List<CCTVRange>>?
    suspend fun recPrepare(request: CCTVRecPrepareRequest): ApiResult<Int>?
}
