/*
 * Runs search-suggestion work on its own background thread. Each request first posts the matching
 * recent queries as an interim UpdateSearchSuggestionsEvent flagged false, waits 200 ms, then asks
 * KlevuSearch for suggestions and posts the combined result flagged true. Search history is a
 * lowercase, most-recent-first list kept in memory and read from disk the first time a task needs
 * it. It is saved as a serialized String array in the app's files directory and rewritten after
 * each change. The history list and its loaded flag are read and changed only inside runnables
 * posted to this thread's handler, so they need no locking.
 */
package com.ixtara.jarirapp.helpers.api.search;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.ixtara.jarirapp.events.UpdateSearchSuggestionsEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SearchManager extends HandlerThread {

    private static final String TAG = "SearchManager";
    private static final int REQUEST_DELAY_MILLIS = 200;
    private static final String CACHE_FILE = "search.history.cache";
    private boolean isSearchHistoryLoaded = false;
    private final List<String> mSearchHistory = new LinkedList<>();

    /**
     * start() launches the looper, but mHandler is set later in onLooperPrepared, so the get and
     * log calls made right after construction can find it null and do nothing.
     */
    public SearchManager() {
        super(TAG);
        start();
    }

    /**
     * Bound to this thread's looper; null until onLooperPrepared has run.
     */
    private Handler mHandler;
    /**
     * The latest posted suggestions task, either plain or category search.
     */
    private SuggestionsTask mSuggestionsTask;

    public void getSuggestions(Context context, String query) {
        if (mHandler == null) {
            return;
        }

        if (mSuggestionsTask != null) {
            mSuggestionsTask.cancel();
        }
        // removeCallbacks drops the previous task only if it is still waiting in the queue.
        mHandler.removeCallbacks(mSuggestionsTask);
        // Queued tasks hold the context weakly and return early if it has been collected.
        WeakReference<Context> weakContext = new WeakReference<Context>(context);
        mSuggestionsTask = new GetSuggestionsTask(weakContext, query);
        mHandler.post(mSuggestionsTask);
    }

    /**
     * Same sequence as getSuggestions, but the network fetch is scoped to the given category name.
     */
    public void getCategorySuggestions(Context context, String query, String categoryName) {
        if (mHandler == null) {
            return;
        }

        if (mSuggestionsTask != null) {
            mSuggestionsTask.cancel();
        }
        mHandler.removeCallbacks(mSuggestionsTask);
        WeakReference<Context> weakContext = new WeakReference<Context>(context);
        mSuggestionsTask = new GetCategorySuggestionsTask(weakContext, query,categoryName);
        mHandler.post(mSuggestionsTask);
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        mHandler = new Handler(getLooper());
    }

    public void logSearchQuery(Context context, String query) {
        if (mHandler == null) {
            return;
        }
        // Lowercased so entries match the lowercase history and repeat searches differing only in
        // case merge into one entry.
        String lowerCase = query.toLowerCase();
        WeakReference<Context> weakContext = new WeakReference<>(context);
        mHandler.post(new LogSearchQueryTask(weakContext, lowerCase.toLowerCase()));
    }

    /**
     * Returns the history entries that contain the lowercased query, in stored order, with the
     * first match bolded. An empty query matches every entry at index 0 with a zero-length span,
     * so the whole history comes back unbolded.
     */
    private Spanned[] getSearchHistory(Context context, String query) {
        if (!isSearchHistoryLoaded) {
            loadSearchHistoryFromDisk(context);
        }
        // History is stored lowercased, so the query is lowercased to match it.
        query = query.toLowerCase();
        List<Spanned> result = new LinkedList<>();
        for (String item : mSearchHistory) {
            // Only the first occurrence is bolded. For example, "red pen" with query "Pen" gives
            // index 4 and a span over 4..7.
            if (item.contains(query)) {
                int index = item.indexOf(query);
                SpannableStringBuilder text = new SpannableStringBuilder(item);
                text.setSpan(new StyleSpan(Typeface.BOLD), index, index + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                result.add(text);
            }
        }
        return result.toArray(new Spanned[result.size()]);
    }

    /**
     * Replaces the in-memory list with the file contents; a missing or unreadable file leaves it
     * empty. The flag is set in both cases, so the disk is read at most once per instance.
     */
    private void loadSearchHistoryFromDisk(Context context) {
        mSearchHistory.clear();
        String[] history = loadSearchHistory(context);
        if (history != null) {
            mSearchHistory.addAll(Arrays.asList(history));
        }
        isSearchHistoryLoaded = true;
    }

    private void writeSearchHistoryToDisk(Context context) {
        writeSearchHistory(context, mSearchHistory.toArray(new String[mSearchHistory.size()]));
    }

    /**
     * Returns null when the file is absent or on any failure, including a stored object that is
     * not a String array.
     */
    private static String[] loadSearchHistory(Context context) {
        try {
            File file = new File(context.getFilesDir(), CACHE_FILE);
            if (!file.exists()) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(file);
                 ObjectInputStream ois = new ObjectInputStream(fis)) {
                return (String[]) ois.readObject();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Overwrites the whole file each time; failures are swallowed, so the file can lag behind the
     * in-memory list.
     */
    private static void writeSearchHistory(Context context, String[] value) {
        try {
            File file = new File(context.getFilesDir(), CACHE_FILE);
            try (FileOutputStream fos = new FileOutputStream(file);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                oos.writeObject(value);
            }
        } catch (Exception e) {
            // don't care
        }
    }

    private abstract class SuggestionsTask implements Runnable {
        boolean isCancelled = false;
        private WeakReference<Context> context;
        private String query;
        private String categoryName;

        public void cancel() {
            isCancelled = true;
        }
    }

    /**
     * Moves the query to the front of the history and saves it. For example, with ["pen", "ink"],
     * logging "ink" removes the old entry and gives ["ink", "pen"], so the list never holds the
     * same query twice.
     */
    private class LogSearchQueryTask implements Runnable {
        private final WeakReference<Context> mContextRef;
        private final String mQuery;

        LogSearchQueryTask(WeakReference<Context> contextRef, String query) {
            mContextRef = contextRef;
            mQuery = query;
        }

        @Override
        public void run() {
            Context context = mContextRef.get();
            if (context == null) {
                return;
            }
            // The list must be loaded before editing, or the next write would replace the stored
            // history with only this query.
            if (!isSearchHistoryLoaded) {
                loadSearchHistoryFromDisk(context);
            }
            if (mSearchHistory.contains(mQuery)) {
                mSearchHistory.remove(mQuery);
            }
            mSearchHistory.add(0, mQuery);
            writeSearchHistoryToDisk(context);
        }
    }

    private class GetSuggestionsTask extends SuggestionsTask implements Runnable {

        private WeakReference<Context> context;
        private String query;

        private GetSuggestionsTask(WeakReference<Context> context, String query) {
            this.context = context;
            this.query = query;
        }

        /**
         * Any exception, including an interrupted sleep or a failed fetch, ends the run silently,
         * so only the interim history event may have been posted.
         */
        @Override
        public void run() {
            try {
                Context context = this.context.get();
                if (context == null) {
                    return;
                }
                Spanned[] searchHistory = getSearchHistory(context, query);
                EventBus.getDefault().post(new UpdateSearchSuggestionsEvent(new KlevuSuggestions(query, searchHistory), false));
                // The history-only event has already been posted, so recent queries appear without
                // waiting for this pause or the network call.
                Thread.sleep(REQUEST_DELAY_MILLIS);
                JSONObject suggestionsJson = KlevuSearch.getInstance(context).getSuggestions(query);
                KlevuSuggestions suggestions = new KlevuSuggestions(query, suggestionsJson, searchHistory);
                EventBus.getDefault().post(new UpdateSearchSuggestionsEvent(suggestions, true));
            } catch (Exception e) {
            }
        }
    }

    private class GetCategorySuggestionsTask extends SuggestionsTask implements Runnable {

        private WeakReference<Context> context;
        private String query;
        private String categoryName;
        private boolean isCancelled = false;

        private GetCategorySuggestionsTask(WeakReference<Context> context, String query, String categoryName) {
            this.context = context;
            this.query = query;
            this.categoryName = categoryName;
        }

        /**
         * Same flow as the plain task, with categoryName passed to the fetch.
         */
        @Override
        public void run() {
            try {
                Context context = this.context.get();
                if (context == null) {
                    return;
                }
                Spanned[] searchHistory = getSearchHistory(context, query);
                EventBus.getDefault().post(new UpdateSearchSuggestionsEvent(new KlevuSuggestions(query, searchHistory), false));
                Thread.sleep(REQUEST_DELAY_MILLIS);
                JSONObject suggestionsJson = KlevuSearch.getInstance(context).getCategorySuggestions(query,categoryName);
                KlevuSuggestions suggestions = new KlevuSuggestions(query, suggestionsJson, searchHistory);
                EventBus.getDefault().post(new UpdateSearchSuggestionsEvent(suggestions, true));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Posts a DeleteRecent with no recent entry, which empties the whole history; query is used
     * only to refresh suggestions afterwards and must be non-null.
     */
    public void clearHistory(Context context,  String query) {
        WeakReference<Context> weakContext = new WeakReference<>(context);
        mHandler.post(new DeleteRecent(weakContext, query.toLowerCase(), null));
    }
    /**
     * recentQuery is removed by exact equality against the stored lowercase entries, so it must
     * match one as stored.
     */
    public void deleteRecent(Context context, String recentQuery, String query) {
        WeakReference<Context> weakContext = new WeakReference<>(context);
        mHandler.post(new DeleteRecent(weakContext,query.toLowerCase(), recentQuery));
    }

    private class DeleteRecent implements Runnable {
        private WeakReference<Context> context;
        private String query;
        private final String recent;

        private DeleteRecent(WeakReference<Context> context, String query, String recentQuery) {
            this.context = context;
            this.query = query;
            recent = recentQuery;
        }


        @Override
        public void run() {
            try {
                Context context = this.context.get();
                if (context == null) {
                    return;
                }
                // A null recent means clear everything; an empty array is written rather than
                // deleting the file, so a later load yields an empty list.
                if (recent == null) {
                    mSearchHistory.clear();
                    // Called from this thread, so the new suggestions task is queued behind this
                    // runnable and sees the history after the change.
                    getSuggestions(context, query);
                    writeSearchHistory(context, new String[0]);
                    return;
                }
                mSearchHistory.remove(recent);
                getSuggestions(context, query);
                writeSearchHistory(context, mSearchHistory.toArray(new String[mSearchHistory.size()]));
            } catch (Exception e) {
            }
        }
    }
}
