/*
 * Lists the integer feature ids the feature checks accept; the IntDef limits annotated Int
 * parameters to these three values.
 */
package ai.belmetor.library.internal.crossplatform

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    CoreFeature.W3C_EXTERNAL_TRACE_ID,
    CoreFeature.W3C_ATTACHING_GENERATED_HEADER,
    CoreFeature.W3C_ATTACHING_CAPTURED_HEADER
)
internal annotation class  CoreFeature
{
    companion object {
        const val W3C_EXTERNAL_TRACE_ID = 1
        const val W3C_ATTACHING_GENERATED_HEADER = 2
        const val W3C_ATTACHING_CAPTURED_HEADER = 3
    }
}
