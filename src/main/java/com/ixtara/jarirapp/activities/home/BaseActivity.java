package com.ixtara.jarirapp.activities.home;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.ixtara.jarirapp.R;

/**
 * Base of the screens that give their layout and toolbar title. onCreate sets the layout from
 * getContentView (0: the subclass sets it itself) and puts getToolBarTitle (when not null) in the
 * toolbar_title view of that layout. The toolbar's up arrow goes back, as the back key does.
 */
public abstract class BaseActivity extends SuperBaseActivity {

    protected abstract int getContentView();

    protected abstract String getToolBarTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getContentView();
        if (layout != 0) {
            setContentView(layout);
            String title = getToolBarTitle();
            TextView toolbarTitle = findViewById(R.id.toolbar_title);
            if (title != null && toolbarTitle != null) {
                toolbarTitle.setText(title);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Context getContext() {
        return this;
    }
}
