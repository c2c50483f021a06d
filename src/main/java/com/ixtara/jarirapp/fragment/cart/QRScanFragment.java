/*
 * Runs a continuous camera barcode scanner and routes each new decode. QR codes that match a
 * jarir.com SKU link trigger a product lookup by SKU, which opens the product details page. Other
 * formats longer than four characters finish the host activity and start MainActivity with a
 * search deep-link intent for the scanned text. onCreateView starts decoding only when camera
 * permission is granted and a camera exists; otherwise onResume starts it later, and scanStarted
 * stops a second start. lastText drops repeated results and is cleared on each pause and resume.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QRScanFragment extends GtmTrackableFragment {

    private static final String TAG = "QRScanFragment";
    private ProductViewModel productViewModel;


    /**
     * Request code for the camera permission request; permission results reaching this fragment
     * are handed to the CaptureManager.
     */
    private static final int REQ_PERMISSION = 1;

    private CaptureManager capture;
    private BeepManager beepManager;
    /**
     * Text of the last handled decode, compared against each new result so repeated reports of the
     * same code are ignored until it is cleared.
     */
    private String lastText;
    private ImageView mImagePreview;
    Pattern URL_PATTERN = Pattern.compile("https*://.*jarir\\.com/SKU/(\\d+)");
    /**
     * Returns the digits after /SKU/ or an empty string when the text does not match, which the
     * caller reports as not in the expected format.
     */
    private String getSkuString(String Url) {
        Matcher matcher = URL_PATTERN.matcher(Url);
        if (matcher.find()) {
            return matcher.group(1);
        }else{
            return "";
        }
    }

    private DecoratedBarcodeView barcodeView;

    private String languageCD="English";
    /**
     * True once decodeContinuous has been attached, so onResume does not initialize and attach the
     * callback again.
     */
    private boolean scanStarted;
    private BarcodeCallback callback = new BarcodeCallback() {

        @Override
        public void barcodeResult(BarcodeResult result) {
            // The language is re-read on every decode, and the tracking event fires before the
            // duplicate check, so repeats of the same code are also tracked.
            languageCD=(SharedPreferencesManger.getInstance(getContext()).isArabic())?"Arabic":"English";
            FirebaseEventHelper.FirebaseTrackingEventWithLang("Track Barcode Scanning",null,languageCD,FirebaseEventHelper.Track_Barcode_Scanning);
            if (result.getText() != null) {
                if (result.getText().equals(lastText)) {
                    // Prevent duplicate scans
                    return;
                }
                lastText = result.getText();
                beepManager.playBeepSoundAndVibrate();
                // Shows the captured frame with the detected result points drawn in yellow.
                mImagePreview.setImageBitmap(result.getBitmapWithResultPoints(Color.YELLOW));
                // QR codes are treated as product links; every other format is treated as a plain
                // code to search for.
                if (result.getBarcodeFormat() == BarcodeFormat.QR_CODE) {
                    String sku=getSkuString(result.getText());
                    if(sku!=null && !sku.isEmpty()) {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("Track Barcode Scanning success",sku,languageCD,FirebaseEventHelper.Track_Barcode_Scanning_Success);
                        AdjustHelper.trackBarCodeScanningSuccess(getContext(), result.getText(), sku);
                        Log.d(TAG, "Track Barcode Scanning success: sku = [" + sku + "]");

                        getProductsBySku(sku);
                    }else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),"error",getString(R.string.not_in_format));
                    }



                } else {
                    // Only length is checked, so "12345" opens a search while "1234" leaves the
                    // scanner running with an invalid-code status.
                    if (isValidBarcode(lastText)) {
                        Log.d(TAG, "Track Barcode Scanning success: result = [" + lastText + "]");

                        // The host activity is finished before the search screen starts, so going
                        // back does not return to the scanner.
                        getActivity().finish();
                        getActivity().startActivity(MainActivity.getQrSearchDeepLinkIntent(getActivity(),lastText, true));
                        barcodeView.pause();
                    } else {
                        barcodeView.setStatusText(getString(R.string.invalid_bar_code));
                    }
                }
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Locks the host activity to portrait while this scanner is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View v = inflater.inflate(R.layout.qr_fragment, container, false);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(),"QRScan Screen");
        languageCD=(SharedPreferencesManger.getInstance(getContext()).isArabic())?"Arabic":"English";
        productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
        productViewModel.setActivity(getActivity());
        barcodeView = v.findViewById(R.id.barcode_scanner);
        mImagePreview = (ImageView) v.findViewById(R.id.barcodePreview);
        beepManager = new BeepManager(getActivity());


        // Created before the permission check so that onResume, onPause and onDestroy find a
        // non-null capture even when scanning has not started yet.
        capture = new CaptureManager(getActivity(), barcodeView);
        boolean permission = checkPermission();
        // Without permission the view is returned idle; onResume starts scanning once
        // checkPermission succeeds.
        if (!permission) {
            askForPermission();
            return v;
        }

        // Check if device has a camera
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return v;
        }
        barcodeView.setStatusText(getString(R.string.scan_qr));
        // Reads scan settings from the activity's intent, with no saved state.
        capture.initializeFromIntent(getActivity().getIntent(), null);
        barcodeView.decodeContinuous(callback);
        scanStarted = true;
        capture.onResume();


        return v;
    }

    private boolean checkPermission(){
        return (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    private void askForPermission(){
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQ_PERMISSION);
    }



    private boolean isValidBarcode(String code) {
        return code != null && code.length() > 4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(capture != null) capture.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where permission was granted after onCreateView returned early, starting
        // decoding on the first resume that has both permission and a camera.
        if (capture != null && !scanStarted && checkPermission()
                && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            barcodeView.setStatusText(getString(R.string.scan_qr));
            capture.initializeFromIntent(getActivity().getIntent(), null);
            barcodeView.decodeContinuous(callback);
            scanStarted = true;
        }
        if(capture != null)
            capture.onResume();
        // Cleared so that the same code can be scanned again after the screen comes back.
        lastText = "";
        if(barcodeView != null)
            barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(capture != null)
            capture.onPause();

        // Cleared on pause as well, so a code scanned before leaving is accepted again on return.
        lastText = "";
    }

    /**
     * Observes once, with the fragment's view as lifecycle owner. A null response shows a retry error.
     * Otherwise the first hit opens the product page.
     */
    private void getProductsBySku(String sku) {

        try {

            final LiveData<ElasticProductsResponse> data = productViewModel.getProductsBySku(sku);
            data.observe(getViewLifecycleOwner(), new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(ElasticProductsResponse product) {
                    // Removing the observer on the first callback makes the lookup one-shot, so
                    // later emissions of the same LiveData do not reopen the product page.
                    data.removeObserver(this);
                    if (product == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                    } else {
                       try {
                           // Takes the first inner hit; an empty or missing hit list throws, and
                           // the exception is only logged, so no page opens and no message is
                           // shown.
                           ElasticProduct prod = product.getOuterHits().getInnerHits().get(0).getProduct();
                           startActivity(ProductDetailsPageActivity.getMainDetailsIntent(getActivity(), prod, ContextCompat.getColor(getActivity(), R.color.textPrimary), "PLP-listing"));
                       }catch (Exception e){
                           e.printStackTrace();
                       }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * No-op: this screen ignores availability updates.
     */
    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }
}
