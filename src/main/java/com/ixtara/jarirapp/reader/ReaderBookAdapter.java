/*
 * Lists books as cards with a cover, a localized title and a status badge, and turns taps into
 * downloads, reader launches or deletions. The adapter owns the book array and the edit flag. Each
 * BookViewHolder reads them in bind and keeps the bound book for its click listeners. Outside edit
 * mode, tapping a book not on disk calls BookListener.onDownload and tapping a downloaded one
 * opens ReaderActivity. In edit mode row taps are off, and the badge of a downloaded book calls
 * onDelete. Download progress arrives as a partial-bind payload and drives the holder's progress
 * bars.
 */
package com.ixtara.jarirapp.reader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.payment.data.ResultShoppingGuide;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.journify.JournifyHelper;

import java.util.List;

public class ReaderBookAdapter extends RecyclerView.Adapter {

    private static final String TAG = "ReaderBookAdapter";

    private static int[] sTintColors = new int[]{
            -2147450880, -2139095040, -2147472768, -2139084032,
            -2147450799, -2135716096, -2147450752, -2139062144,
            -2147473344, -2146435008, -2147467253, -2147479488,
            -2143279104, -2147467221, -2143273216, -2143272896,
    };

    /**
     * Empty until setBooks, so the item count starts at 0.
     */
    private ResultShoppingGuide[] mBooks = new ResultShoppingGuide[0];
    /**
     * Shared by every holder, and changing it through setEditMode rebinds all rows.
     */
    private boolean mEditMode;
    /**
     * Must be set before the first tap on a missing book or on a delete badge, because the holders
     * call it without a null check.
     */
    private BookListener mListener;
    private Context mContext;
    private float radius;

    public ReaderBookAdapter(Context context) {
        mContext = context;
        radius = context.getResources().getDimension(R.dimen.cover_radius);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final BookViewHolder holder = new BookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reader_book_item, parent, false), mContext);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BookViewHolder bookViewHolder = (BookViewHolder) holder;
        bookViewHolder.bind(position, mEditMode);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @Nullable List payloads) {
        final BookViewHolder bookViewHolder = (BookViewHolder) holder;
        bookViewHolder.bind(position, mEditMode);
        if (payloads != null && !payloads.isEmpty())
            bookViewHolder.updateProgress((int) payloads.get(0));
    }

    @Override
    public int getItemCount() {
        return mBooks.length;
    }

    /**
     * Replaces the list. It does not notify the RecyclerView, so callers must do that themselves.
     */
    public void setBooks(ResultShoppingGuide[] books) {
        this.mBooks = books;
    }

    public ResultShoppingGuide[] getBooks() {
        return mBooks;
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    /**
     * The full notify makes every holder redraw its badge and click handling. It returns this for
     * chaining.
     */
    public ReaderBookAdapter setEditMode(boolean editMode) {
        this.mEditMode = editMode;
        notifyDataSetChanged();
        return this;
    }

    /**
     * Returns the layout id, which is the same value for every position, so all rows share one
     * view type.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.reader_book_item;
    }

    public ReaderBookAdapter setListener(BookListener listener) {
        mListener = listener;
        return this;
    }

    public interface BookListener {
        void onDownload(ResultShoppingGuide book);

        /**
         * Receives the same title-plus-serial key that serves as the book's file name.
         */
        void onDelete(String fileName);
    }

    private class BookViewHolder extends RecyclerView.ViewHolder {
        private final View root;
        private final ImageView cover;
        private final TextView title;
        private final ImageView badge;
        private final ProgressBar waitingProgress;
        private final ProgressBar downloadProgress;
        private final View.OnClickListener mClickListener;
        private final View.OnClickListener mDeleteClickListener;

        /**
         * Set by bind and read by the click listeners, so a tap acts on the book this row
         * currently shows.
         */
        private ResultShoppingGuide mBook;
        private final Context mContext;

        public BookViewHolder(final View root, Context context) {
            super(root);
            mContext = context;

            cover = root.findViewById(R.id.cover);
            title = root.findViewById(R.id.title);
            badge = root.findViewById(R.id.badge);
            waitingProgress = root.findViewById(R.id.waiting_progress_bar);
            downloadProgress = root.findViewById(R.id.downloading_progress_bar);

            mClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps that arrive before the holder is first bound.
                    if (mBook == null) return;
                    if (!ShoppingGuideManager.fileExists(context, mBook.title_en + mBook.serial)) {
                        mListener.onDownload(mBook);
                    } else {
                        final Intent intent = ReaderActivity.getIntent(context, mBook);
                        // On API 16 and up the reader opens with a scale-up from the cover. A
                        // cover holding a bitmap gives a thumbnail animation; otherwise the
                        // cover's bounds are scaled.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            final Bitmap bitmap = (cover.getDrawable() != null &&
                                    cover.getDrawable() instanceof BitmapDrawable) ?
                                    ((BitmapDrawable) cover.getDrawable()).getBitmap() : null;
                            final ActivityOptionsCompat options = bitmap != null ?
                                    ActivityOptionsCompat.makeThumbnailScaleUpAnimation(cover, bitmap, 0, 0) :
                                    ActivityOptionsCompat.makeScaleUpAnimation(cover, 0, 0, cover.getWidth(), cover.getHeight());
                            mContext.startActivity(intent, options.toBundle());
                        } else
                            mContext.startActivity(intent);
                    }
                }
            };

            mDeleteClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onDelete(mBook.title_en + mBook.serial);
                }
            };

            this.root = root;
            root.setOnClickListener(mClickListener);

        }

        public void bind(int position, boolean editMode) {
            this.mBook = mBooks[position];
            final ResultShoppingGuide book = mBooks[position];

            // The spinner stays until Glide reports success or failure for the cover.
            waitingProgress.setVisibility(View.VISIBLE);

            title.setText(App.sLanguage.equals("en") ? book.title_en : book.title_ar);

            Glide.with(mContext)
                    .load(book.thumbnail)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            waitingProgress.setVisibility(View.GONE);
                            // Returning false in both callbacks leaves Glide to finish as usual,
                            // so the loaded image, or its failure handling, still reaches the
                            // cover.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            waitingProgress.setVisibility(View.GONE);
                            // Clears any color filter on the cover so the loaded image appears
                            // without a tint.
                            cover.clearColorFilter();
                            return false;
                        }
                    })
                    .apply(new RequestOptions().dontAnimate())
                    .into(cover);
            // In edit mode the row ignores taps, leaving the badge as the only action.
            root.setOnClickListener(editMode ? null : mClickListener);

            final boolean fileExists = ShoppingGuideManager.fileExists(mContext, book.title_en + book.serial);

            // Badge states: on disk and not editing, hidden; on disk and editing, a delete icon;
            // not on disk, a download icon in either mode. Only the delete icon gets a click
            // listener, set just below.
            if (fileExists && !editMode) {
                badge.setVisibility(View.GONE);
            } else if (fileExists) {
                badge.setVisibility(View.VISIBLE);
                badge.setImageResource(android.R.drawable.ic_menu_delete);
            } else {
                badge.setVisibility(View.VISIBLE);
                badge.setImageResource(R.drawable.badge_download);
            }
            badge.setOnClickListener(editMode && fileExists ?
                    mDeleteClickListener : null);
        }

        /**
         * Takes a percentage from 0 to 100. Below 100 both bars show and the bar fills, so 40
         * shows it at 40. At 100 both bars hide and each call sends one download report to each of
         * the three tracking helpers, so a second call with 100 reports again.
         */
        public void updateProgress(int progress) {
            downloadProgress.setVisibility(progress == 100 ? View.INVISIBLE : View.VISIBLE);
            downloadProgress.setProgress(progress);
            waitingProgress.setVisibility(progress == 100 ? View.INVISIBLE : View.VISIBLE);
            if(progress == 100){
                GtmHelper.trackingFileDownload(mContext, mBook.title_en);
                AdjustHelper.trackFileDownload(mContext, mBook.title_en, mBook.serial);
                JournifyHelper.trackFileDownload(mContext, mBook.title_en, mBook.serial);
            }
        }
    }
}
