/*
 * Lists shopping-guide books from setBooks in a two-column grid, where the user can download or
 * delete them. Download state comes back as EventBus events, handled on the main thread between
 * onStart and onStop. Each event's serial is matched against title_en plus serial to find the row;
 * the row's flag in mDownloading is updated and the row is refreshed with a payload (0 started,
 * progress, 100 complete, -1 failed). setBooks must be called before onCreateView, because that is
 * when the adapter receives the array.
 */
package com.ixtara.jarirapp.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.events.BookDownloadCompleteEvent;
import com.ixtara.jarirapp.events.BookDownloadFailedEvent;
import com.ixtara.jarirapp.events.BookDownloadProgressEvent;
import com.ixtara.jarirapp.events.BookDownloadStartedEvent;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultShoppingGuide;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.reader.DownloadService;
import com.ixtara.jarirapp.reader.ReaderBookAdapter;
import com.ixtara.jarirapp.reader.ShoppingGuideManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingGuideFragment extends Fragment implements ReaderBookAdapter.BookListener {
    private static final String TAG = "ShoppingGuideFragment";
    private ReaderBookAdapter mAdapter;

    /**
     * Starts empty so getIndex and the adapter work before setBooks is called.
     */
    private ResultShoppingGuide[] mBooks = new ResultShoppingGuide[0];
    /**
     * Parallel to mBooks, one flag per book at the same index; setBooks resets it to all false.
     */
    private boolean[] mDownloading = new boolean[0];
    /**
     * Language label sent with the download tracking event; onCreateView sets it from the stored
     * language.
     */
    private String languageCD="English";

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_edit, menu);
    }

    /**
     * Any selected item toggles the adapter's edit mode, whatever its id.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mAdapter != null) {
            mAdapter.setEditMode(!mAdapter.isEditMode());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns this for chaining and clears every download flag. A null array throws on length.
     */
    public ShoppingGuideFragment setBooks(ResultShoppingGuide[] books) {
        mBooks = books;
        mDownloading = new boolean[mBooks.length];
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shopping_guide, container, false);
        RecyclerView recycler = root.findViewById(R.id.recycler);

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

        mAdapter = new ReaderBookAdapter(getContext());
        mAdapter.setBooks(mBooks);
        mAdapter.setListener(this);
        recycler.setAdapter(mAdapter);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        return root;
    }

    @Override
    public void onDelete(String serial) {
        // Deletes through the manager, then redraws every row rather than one.
        ShoppingGuideManager.deleteBook(getContext(), serial);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDownload(ResultShoppingGuide serial) {
        // The key joins title_en and serial exactly as getIndex does. A book not in the list is
        // ignored, and a book already flagged as downloading starts nothing, so repeated taps do
        // not start a second download.
        int ind = getIndex(serial.title_en + serial.serial);
        if (ind == -1) return;
        if (mDownloading[ind]) {
            // Already downloading
        } else {
            FirebaseEventHelper.FirebaseTrackingEventWithLang(
                    "click",
                    serial.title_en.toLowerCase(),
                    languageCD,
                    FirebaseEventHelper.File_Download
            );
            DownloadService.startDownload(getContext(), serial);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events sent while stopped do not reach these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Linear search returning the first book whose title_en plus serial equals the key. Title
     * "Guide" with serial "12" matches "Guide12"; no match gives -1.
     */
    private int getIndex(String filename) {
        for (int i = 0; i < mBooks.length; i++) {
            if ((mBooks[i].title_en + mBooks[i].serial).equals(filename)) return i;
        }
        return -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookDownloadCompleteEvent event) {
        int ind = getIndex(event.serial);
        if (ind == -1) return;
        // Clears the flag so the book can be downloaded again, and refreshes the row with payload
        // 100.
        mDownloading[ind] = false;
        mAdapter.notifyItemChanged(ind, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookDownloadFailedEvent event) {
        int ind = getIndex(event.serial);
        if (ind == -1) return;
        // Clears the flag so a failed download can be retried, and refreshes the row with payload
        // -1.
        mDownloading[ind] = false;
        mAdapter.notifyItemChanged(ind, -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookDownloadProgressEvent event) {
        int ind = getIndex(event.serial);
        if (ind == -1) return;
        // Progress also sets the flag, so a download still running keeps it marked even if its
        // start event was missed.
        mDownloading[ind] = true;
        mAdapter.notifyItemChanged(ind, event.progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookDownloadStartedEvent event) {
        int ind = getIndex(event.serial);
        if (ind == -1) return;
        // Marks the row as downloading and refreshes it with payload 0.
        mDownloading[ind] = true;
        mAdapter.notifyItemChanged(ind, 0);
    }
}
