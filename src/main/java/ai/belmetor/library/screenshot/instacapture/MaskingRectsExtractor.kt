package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.interactionstracking.UINodeTransformer
import ai.belmetor.library.internal.Provider
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator

import android.app.Activity

import java.util.concurrent.Future

/**
 * [MaskingRectsExtractor] is a generic interface for extracting masking rects from an activity.
 */
internal interface MaskingRectsExtractor {

    /**
     * Extracts masking rects from the given activity.
     *
     * @param activity The activity from which to extract masking rects.
     * @return A Future representing the asynchronous result of the extraction.
     */
    fun extractMaskingRects(activity: Activity): Future<*>

    /**
     * Defaults for create() are evaluated on each call. The views filter is read from the service
     * locator when the extractor is created, but the transformer lookup is deferred.
     */
    companion object {
        @JvmField
        val Factory: MaskingRectsExtractorFactory = MaskingRectsExtractorFactory
    }

    /**
     * Factory used to create MaskingRectsExtractor instances.
     */
    object MaskingRectsExtractorFactory {

        /**
         * Creates a new instance of ViewMaskingRectsExtractor
         * @param viewsFilter The filter to apply to views when extracting masking rects.
         *
         * @return A new MaskingRectsExtractor instance.
         */
        fun create(
            viewsFilter: ViewsFilter = CoreServiceLocator.getComposedViewsFilter(),
            nodeTransformerProvider: Provider<UINodeTransformer> = Provider { defaultNodeTransformer() }
        ): MaskingRectsExtractor = ViewMaskingRectsExtractor(viewsFilter, nodeTransformerProvider)

        /**
         * Wrapped in a Provider, so the transformer is looked up each time the extractor invokes
         * the provider, not when the extractor is built.
         */
        private fun defaultNodeTransformer(): UINodeTransformer = CoreServiceLocator.getUiNodesTransformer()
    }
}
