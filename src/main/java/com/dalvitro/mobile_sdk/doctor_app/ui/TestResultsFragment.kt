/*
 * Builds the screen that reports whether the native or web-view test run passed, reading shared
 * results and the current state from the DoctorApp singleton. onCreateView inflates the layout,
 * picks which result set to judge from the state store's current state, evaluates it for the
 * active framework, and sets the message and image. It then wires both buttons through the
 * companion helpers. Their click handlers dispatch actions back to DoctorApp, and their touch
 * handlers pass the motion event and the regular and pressed images to the style extension.
 * DoctorApp.instance and its framework must be set before the view is created.
 */
package com.dalvitro.mobile_sdk.doctor_app.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalvitro.mobile_sdk.R
import com.dalvitro.mobile_sdk.doctor_app.DoctorApp
import com.dalvitro.mobile_sdk.doctor_app.DoctorActionType
import com.dalvitro.mobile_sdk.doctor_app.Framework
import com.dalvitro.mobile_sdk.doctor_app.model.DoctorAction
import com.dalvitro.mobile_sdk.doctor_app.model.TestResultsModel
import com.dalvitro.mobile_sdk.doctor_app.state.ContinueState
import com.dalvitro.mobile_sdk.doctor_app.state.NativeResultsState
import com.dalvitro.mobile_sdk.doctor_app.state.SummaryState
import com.dalvitro.mobile_sdk.doctor_app.state.WebViewResultsState
import com.dalvitro.mobile_sdk.extensions.style

internal class TestResultsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_test_results, container, false)
        // Every !! on DoctorApp.instance and framework throws NullPointerException if either is
        // unset.
        val testResults: TestResultsModel = DoctorApp.instance!!.testResults
        val testResultsText = view.findViewById<TextView>(R.id.results_text)
        val testResultsImage = view.findViewById<ImageView>(R.id.results_image)

        // Only NativeResultsState and WebViewResultsState change the text and image; any other
        // current state leaves the layout's own values in place.
        if (DoctorApp.instance!!.stateStore.current() is NativeResultsState) {
            val passed = testResults.config?.let { cfg ->
                when (DoctorApp.instance!!.framework!!) {
                    Framework.ANDROID -> cfg.checkA == true && cfg.checkB == true && cfg.checkC == true && cfg.checkD == true && cfg.checkE == true && cfg.checkF == true
                    // checkK only counts when checkJ is set
                    Framework.REACT -> cfg.checkG == true && cfg.checkH == true && cfg.checkI == true && (if (cfg.checkJ == true) cfg.checkK == true else true)
                }
            } ?: false
            if (passed) {
                testResultsText.text = "You have successfully completed tests for your native framework."
                testResultsImage.setImageBitmap(DoctorApp.instance!!.imageLoader.load("native_test_success"))
            } else {
                testResultsText.text = "Your native framework tests failed and were not completed."
                testResultsImage.setImageBitmap(DoctorApp.instance!!.imageLoader.load("native_test_failure"))
            }
        } else if (DoctorApp.instance!!.stateStore.current() is WebViewResultsState) {
            // Same pattern for web view: null webViewResults fails. ANDROID needs all three flags,
            // but REACT checks only webCheck1, so REACT passes with webCheck2 false.
            val passed = testResults.webViewResults?.let { web ->
                when (DoctorApp.instance!!.framework!!) {
                    Framework.ANDROID -> web.webCheck1 == true && web.webCheck2 == true && web.webCheck3 == true
                    Framework.REACT -> web.webCheck1 == true
                }
            } ?: false
            if (passed) {
                testResultsText.text = "You have successfully completed tests for your web view framework."
                testResultsImage.setImageBitmap(DoctorApp.instance!!.imageLoader.load("web_view_test_success"))
            } else {
                testResultsText.text = "Your web view tests failed and were not completed."
                testResultsImage.setImageBitmap(DoctorApp.instance!!.imageLoader.load("web_view_test_failure"))
            }
        }

        // Button setup runs whatever the state, so both buttons are always wired.
        setupContinueButton(view)
        setupResultsButton(view)

        // These initial backgrounds use the same regular images that the touch handlers pass to
        // style.
        view.findViewById<Button>(R.id.continue_button).background =
            BitmapDrawable(resources, DoctorApp.instance!!.imageLoader.load("rectangle_full_regular"))
        view.findViewById<Button>(R.id.results_button).background =
            BitmapDrawable(resources, DoctorApp.instance!!.imageLoader.load("rectangle_empty_regular"))

        return view
    }

    /**
     * The helpers keep no fragment state; they reach everything through the view passed in and the
     * DoctorApp and HSDoctorActivity singletons.
     */
    companion object {
        fun setupContinueButton(view: View) {
            val continueButton = view.findViewById<Button>(R.id.continue_button)
            continueButton.text = "Continue testing"
            continueButton.setOnClickListener { onContinueClicked(it) }
            continueButton.setOnTouchListener { v, e -> onContinueTouched(v, e) }
        }

        fun onContinueClicked(view: View?) {
            // Dispatches one action carrying a ContinueState; the view argument is unused.
            DoctorApp.instance!!.dispatch(listOf(DoctorAction(ContinueState())))
        }

        fun setupResultsButton(view: View) {
            val summaryButton = view.findViewById<Button>(R.id.results_button)
            summaryButton.text = "Open test results"
            summaryButton.setOnClickListener { onResultsClicked(it) }
            summaryButton.setOnTouchListener { v, e -> onResultsTouched(v, e) }
        }

        fun onResultsClicked(view: View?) {
            // Both actions go in one list: the save action first, then the SummaryState
            // transition.
            DoctorApp.instance!!.dispatch(listOf(
                DoctorAction(DoctorActionType.SAVE_CURRENT_SUMMARY),
                DoctorAction(SummaryState())
            ))
        }

        /**
         * Passes null for both text colour arguments, where onResultsTouched passes colour
         * resources.
         */
        fun onContinueTouched(view: View, motionEvent: MotionEvent): Boolean {
            (view as Button)
                .style(
                    motionEvent,
                    HSDoctorActivity.instance!!,
                    null,
                    null,
                    DoctorApp.instance!!.imageLoader.load("rectangle_full_regular"),
                    DoctorApp.instance!!.imageLoader.load("rectangle_full_pressed"),
                )
            // Returning false leaves the touch unconsumed, so the button still handles the event
            // and the click listener set in setupContinueButton can fire.
            return false
        }

        fun onResultsTouched(view: View, motionEvent: MotionEvent): Boolean {
            (view as Button)
                .style(
                    motionEvent,
                    HSDoctorActivity.instance!!,
                    R.color.button_text_regular,
                    R.color.button_text_pressed,
                    DoctorApp.instance!!.imageLoader.load("rectangle_empty_regular"),
                    DoctorApp.instance!!.imageLoader.load("rectangle_empty_pressed"),
                )
            // Same as onContinueTouched: false keeps onResultsClicked reachable.
            return false
        }
    }
}
