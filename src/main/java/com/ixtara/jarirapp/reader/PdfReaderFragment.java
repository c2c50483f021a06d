/*
 * Shows one downloaded book's PDF from the app's files directory, with the title in the current
 * language. The book must be passed to setBook before the view is created. With no book,
 * onCreateView returns no view and nothing loads.
 */
package com.ixtara.jarirapp.reader;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.payment.data.ResultShoppingGuide;

public class PdfReaderFragment extends Fragment {

    private ResultShoppingGuide mBook;
    private PDFView pdfView;

    public PdfReaderFragment setBook(ResultShoppingGuide book) {
        this.mBook = book;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceBundle) {

        View root = inflater.inflate(R.layout.fragment_pdf_reader, container, false);

        setHasOptionsMenu(true);

        // Not retained across configuration changes, so the fragment and its book reference are
        // rebuilt along with the activity.
        setRetainInstance(false);

        if (root == null) {
            return null;
        }
        pdfView = root.findViewById(R.id.pdfView);
        if (mBook != null) {
            // Any language value other than "en" selects the Arabic title.
            String title = App.sLanguage.equals("en") ? mBook.title_en : mBook.title_ar;
            getActivity().setTitle(title);
        } else
            return null;
        initCore();
        return root;
    }

    private void initCore() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Orientation is read when the view is created, so the action bar shows the title only in
        // landscape.
        final boolean landscape = this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(landscape);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The path uses the same title-plus-serial key that DownloadService writes to, and the
        // reader opens at the first page.
        pdfView.fromFile(ShoppingGuideManager.getFile(getContext(), mBook.title_en + mBook.serial))
                .enableSwipe(true) // allows to block changing pages using swipe
                .enableDoubletap(true)
                .defaultPage(0)
                .load();
    }
}
