package com.garvatro.components.core.threedsecure.usecase

import android.net.Uri
import com.garvatro.components.core.threedsecure.model.ThreeDSResult
import com.garvatro.components.interfaces.usecase.UseCase

/**
 * Reads the URL the challenge page navigates to: the gateway ends a challenge on a URL whose path
 * ends in "/3ds/success" or "/3ds/failure"; any other URL is part of the challenge (null).
 */
internal class ProcessThreeDSUseCase : UseCase<String, ThreeDSResult> {
    override fun execute(input: String): ThreeDSResult? {
        val uri = Uri.parse(input)
        val path = uri.path ?: return null
        val token = uri.getQueryParameter("cko-session-id")
        return when {
            path.endsWith("/3ds/success") -> ThreeDSResult.Success(token)
            path.endsWith("/3ds/failure") -> ThreeDSResult.Failure(token)
            else -> null
        }
    }

    companion object {
        internal val INSTANCE by lazy { ProcessThreeDSUseCase() }
    }
}
