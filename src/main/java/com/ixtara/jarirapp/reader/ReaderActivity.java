/*
 * Hosts the PDF reader for a book passed as a parcelable extra, built through getIntent. onCreate
 * shows an error message and finishes when the book is missing. For landscape books it requests
 * landscape and runs setupUi only on a pass that is already in landscape. setupUi inflates the
 * layout, adds a PdfReaderFragment for the book, and installs the toolbar as the action bar with a
 * back arrow and no title.
 */
package com.ixtara.jarirapp.reader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultShoppingGuide;

public class ReaderActivity extends BaseActivity {

    private static final String TAG = "ReaderActivity";

    public static final String EXTRA_BOOK = "book";

    private ResultShoppingGuide mBook;
    private TextView toolbar_title;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageManger.setLocale(ReaderActivity.this);
        mBook = getIntent().getParcelableExtra(EXTRA_BOOK);
        if (mBook == null) {
            ErrorMessagesManger.getInstance().sendSystemMessage(this, "error", this.getString(R.string.error_loading_file));
            finish();
            return;
        }
        // For landscape books, requesting the new orientation makes the system recreate the
        // activity unless the device is already in landscape. The UI is built only on the pass
        // that already runs in landscape, so the
        // fragment is added once rather than on both passes.
        if(mBook.orientation.equals("landscape")) {
            // Once landscape is already the requested orientation, as on a pass after the request,
            // the UI is built straight away.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // A device already held in landscape is not recreated by the request, so this pass
                // must build the UI or the screen would stay empty.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setupUi();
                }
            } else {
                setupUi();
            }
        }else{
            setupUi();
        }
    }

    private void setupUi(){
        setContentView(R.layout.activity_reader);
        // Create new fragment and transaction
        Fragment newFragment = new PdfReaderFragment().setBook(mBook);
        // commit() only schedules the transaction, so the fragment's view, and its own action-bar
        // changes, come after this method has installed the toolbar below.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Add the reader fragment to the container view
        transaction.add(R.id.fragmentContainer, newFragment);

        // Commit the transaction
        transaction.commit();
        toolbar_title = findViewById(R.id.toolbar_title);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The activity title stays hidden here, and the fragment turns it back on when the screen
        // is in landscape.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.pdp_back_arrow);
    }

    @Override
    public void onWindowFocusChanged (boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Builds the launch intent under EXTRA_BOOK, the key onCreate reads back.
     */
    public static Intent getIntent(Context context, ResultShoppingGuide book) {
        Intent intent = new Intent(context, ReaderActivity.class);
        intent.putExtra(EXTRA_BOOK, book);
        return intent;
    }

    @Override
    protected void onConnectionFailed() {

    }

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_reader;
    }

    @Override
    protected String getToolBarTitle() {
        return "";
    }
}
