/*
 * Implements the repository by handing the key and event batch straight to InsightApi and
 * returning its raw Response.
 */
package com.garvatro.components.insight.data.repository

import com.garvatro.components.insight.data.dto.Events
import com.garvatro.components.insight.data.remote.InsightApi
import com.garvatro.components.insight.domain.repository.InsightRepository
import javax.inject.Inject
import retrofit2.Response

internal class InsightRepositoryImpl @Inject constructor(
    private val api: InsightApi,
) : InsightRepository {
    override suspend fun sendLogBatch(
        publicKey: String,
        body: Events,
    ): Response<Unit> {
        // Only named arguments are passed, so the interface defaults fill the other three headers.
        return api.sendLogBatch(publicKey = publicKey, body = body)
    }
}
