/*
 * Passes the three camera requests to CCTVRepository as they come; the request objects are built
 * by callers, and nothing is added or checked here.
 */
package com.bridaria.domain.interactors

import com.bridaria.domain.interfaces.CCTVRepository
import com.bridaria.domain.model.request.CCTVAllRequest
import com.bridaria.domain.model.request.CCTVRangesRequest
import com.bridaria.domain.model.request.CCTVRecPrepareRequest

class CCTVInteractor(private val repository: CCTVRepository) {

    /** The cameras around the one that request names, itself among them. */
    suspend fun getCCTVAll(request: CCTVAllRequest) = repository.getCCTVAll(request)

    /**
     * Answers with the recorded stretches of the archive, each as a CCTVRange.
     */
    suspend fun getCCTVRanges(request: CCTVRangesRequest) = repository.getCCTVRanges(request)

    /** Asks the server to prepare a recording or a picture for download; data is its id. */
    suspend fun recPrepare(request: CCTVRecPrepareRequest) = repository.recPrepare(request)
}
