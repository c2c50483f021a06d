/*
 * Lets the user pick one image or video and finishes with the chosen URI as the result data. Three
 * pickers are tried in turn: the system photo picker, then an ACTION_PICK intent limited to images
 * and videos, then GetContent for images only. Each is tried only if launching the one before it
 * throws. All launchers are registered in onCreate, and every successful pick goes through
 * onUriReady.
 */
package ai.belmetor.common.photopicker

import ai.belmetor.library._InstabugActivity
import ai.belmetor.library.util.StatusBarUtils
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class PhotoPickerActivity : ComponentActivity(), _InstabugActivity {
    /**
     * These are lateinit because the Activity Result API requires registration before the activity
     * starts, and onCreate does it.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var legacyPickMedia: ActivityResultLauncher<Intent>
    private lateinit var fallbackPickMedia: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarForDialog(this)
        pickMedia = createPickMediaLauncher()
        legacyPickMedia = createLegacyPickLauncher()
        fallbackPickMedia = createGetContentLauncher()
        // The picker launches only on first creation. After a recreation the launchers registered
        // above receive the pending result instead of opening a second picker.
        if (savedInstanceState == null) {
            launchPicker()
        }
    }

    private fun createPickMediaLauncher(): ActivityResultLauncher<PickVisualMediaRequest> {
        return registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onUriReady)
    }

    private fun createLegacyPickLauncher(): ActivityResultLauncher<Intent> {
        // Unlike the other two launchers, a non-OK result here cancels explicitly. An OK result
        // whose intent carries no data still ends as OK with a null URI.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                onUriReady(intent?.getData())
            } else {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun createGetContentLauncher(): ActivityResultLauncher<String> {
        return registerForActivityResult(ActivityResultContracts.GetContent(), ::onUriReady)
    }

    private fun launchPicker() {
        try {
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
            pickMedia.launch(request)
        } catch (e: Exception) {
            launchLegacyPicker()
        }
    }

    private fun launchLegacyPicker() {
        try {
            val intent = Intent(Intent.ACTION_PICK)
            // The wildcard type together with EXTRA_MIME_TYPES limits the picker to images and
            // videos.
            intent.setType("*/*")
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("image/*", "video/*")
            )
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            legacyPickMedia.launch(intent)
        } catch (e: Exception) {
            launchFallbackPicker()
        }
    }

    private fun launchFallbackPicker() {
        try {
            fallbackPickMedia.launch("image/*")
        } catch (e: Exception) {
            // If even the last picker cannot launch, the activity finishes as cancelled.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun onUriReady(uri: Uri?) {
        // When the user backs out of the photo picker or GetContent, the URI is null, and the
        // activity still finishes with RESULT_OK and no data.
        val resultIntent = Intent().setData(uri)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
