/*
 * Implements CCTVRepository by handing each request object, built by the caller, straight to
 * ApiService and returning its answer unchanged; no map is built here.
 */
package com.bridaria.data.repository

import com.bridaria.data.remote.ApiService
import com.bridaria.domain.interfaces.CCTVRepository
import com.bridaria.domain.model.request.CCTVAllRequest
import com.bridaria.domain.model.request.CCTVRangesRequest
import com.bridaria.domain.model.request.CCTVRecPrepareRequest

class CCTVRepositoryImpl(private val api: ApiService) : CCTVRepository {

    override suspend fun getCCTVAll(request: CCTVAllRequest) = api.getCCTVAll(request)

    override suspend fun getCCTVRanges(request: CCTVRangesRequest) = api.getCCTVRanges(request)

    override suspend fun recPrepare(request: CCTVRecPrepareRequest) = api.recPrepare(request)
}
