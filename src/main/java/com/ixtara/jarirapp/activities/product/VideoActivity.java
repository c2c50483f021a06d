/*
 * Plays a video by building a small HTML page, with the title text above an iframe whose source is
 * the URL extra, and loading it into an AdvancedWebView. getAboutIntent writes the URL and title
 * extras; onCreate and getToolBarTitle read them back. Both connection callbacks are empty.
 */
package com.ixtara.jarirapp.activities.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;

import im.delight.android.webview.AdvancedWebView;

public class VideoActivity extends BaseActivity {

    private static final String EXTRA_URL = "video_url";
    private static final String EXTRA_TITLE = "title";

    private static final String TAG = "VideoActivity";
    private String mUrl;
      private AdvancedWebView myWebView;

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected void onConnectionFailed() {

    }

    public static Intent getAboutIntent(Context context, String mUrl, String mTitle) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(EXTRA_URL, mUrl);
        intent.putExtra(EXTRA_TITLE, mTitle);

        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Video Screen");

        // get handle to the WebView from layout
        myWebView = (AdvancedWebView) findViewById(R.id.webview);
        // mUrl keeps the raw, unescaped URL; only the escaped copy goes into the markup.
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // escape extras before embedding them in the page markup
        String safeTitle = title == null ? null : TextUtils.htmlEncode(title);
        String safeUrl = mUrl == null ? null : TextUtils.htmlEncode(mUrl);
        String html = "<html><body> " + safeTitle + "<br> <iframe class=\"youtube-player\" type=\"text/html\" width=\"320\" height=\"385\" src=\"" + safeUrl + "\" frameborder=\"0\"></body></html>";
        // With a null base URL, the WebView loads the page as about:blank and the iframe fetches
        // the video from its own source.
        myWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected String getToolBarTitle() {
        // Returns the raw title extra, unescaped and possibly null.
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        }catch (Exception e){
            // Any exception during touch dispatch is swallowed, and the event is reported as
            // consumed.
            return true;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_video_youtube;
    }
}
