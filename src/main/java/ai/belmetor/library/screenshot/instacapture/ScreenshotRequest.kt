package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.instacapture.ActivityReferenceManager
import ai.belmetor.library.screenshot.ScreenshotCaptor

/**
 * Represents a generic screenshot request.
 */
internal interface ScreenshotRequest {
    val listener: ScreenshotCaptor.CapturingCallback

    val activity: ActivityReferenceManager

    /**
     * Starts the screenshot request.
     */
    fun start()

    companion object {
        /**
         * The factory instance used to create ScreenshotRequests objects.
         */
        @JvmField
        val Factory = ScreenshotRequestFactory

        // Java callers reach the factory through this static method and get the same construction
        // as Factory.create.
        @JvmStatic
        fun createScreenshotRequest(args: ScreenshotParams): ScreenshotRequest {
            return Factory.create(args)
        }
    }

    /**
     * The factory used to create ScreenshotRequest objects.
     */
    object ScreenshotRequestFactory {
        /**
         * Every request built here masks the captured bitmap. The strategy comes from
         * args.captureType, and the extractor uses the default views filter and node transformer.
         */
        fun create(args: ScreenshotParams): ScreenshotRequest =
            MaskedScreenshotRequest(
                args.listener,
                ActivityReferenceManager(args.activity),
                ScreenshotCapturingStrategy.forCaptureType(args.captureType),
                MaskingRectsExtractor.Factory.create()
            )
    }
}
