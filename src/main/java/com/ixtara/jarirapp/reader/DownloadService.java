/*
 * Downloads a book's PDF into app-private storage on the IntentService worker thread and reports
 * each stage over the default EventBus, keyed by the English title joined to the serial.
 * startDownload packs the book into an intent, and onHandleIntent unpacks it and runs
 * handleDownload, posting a failure event when that returns false. handleDownload skips books
 * already on disk. Otherwise it fetches the URL through an OkHttp client whose network interceptor
 * wraps the body in ProgressResponseBody, so each read becomes a percentage event, and then writes
 * the bytes to the file ShoppingGuideManager names.
 */
package com.ixtara.jarirapp.reader;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.ixtara.jarirapp.events.BookDownloadCompleteEvent;
import com.ixtara.jarirapp.events.BookDownloadFailedEvent;
import com.ixtara.jarirapp.events.BookDownloadProgressEvent;
import com.ixtara.jarirapp.events.BookDownloadStartedEvent;
import com.ixtara.jarirapp.helpers.payment.data.ResultShoppingGuide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends IntentService {

    private static final String ACTION_DOWNLOAD = "com.jarir.reader.action.download";
    private static final String EXTRA_BOOK = "com.jarir.reader.extra.book";
    private static final String TAG = "DownloadService";

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * Can be called from any context. IntentService queues each request and handles them one at a
     * time, so two books download one after the other, not in parallel.
     */
    public static void startDownload(Context context, ResultShoppingGuide book) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_BOOK, book);
        context.startService(intent);
    }

    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_DOWNLOAD.equals(action)) {
                final ResultShoppingGuide book = intent.getParcelableExtra(EXTRA_BOOK);
                // Any false result, whether from an HTTP error status or a thrown exception,
                // becomes one failure event under the same key the other events use.
                if (!handleDownload(book))
                    EventBus.getDefault().post(new BookDownloadFailedEvent(book.title_en + book.serial));
            }
        }
    }

    private boolean handleDownload(final ResultShoppingGuide book) {
        // An existing file counts as success with no started or complete event, so a repeated
        // request for a book already on disk posts nothing.
        if (ShoppingGuideManager.fileExists(this, book.title_en + book.serial)) {
            return true;
        }
        EventBus.getDefault().post(new BookDownloadStartedEvent(book.title_en + book.serial));
        Request request2 = new Request.Builder()
                .url(book.pdf)
                .build();

        final ProgressListener progressListener = new ProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // contentLength is -1 when the server sends no length, and this check also avoids
                // dividing by zero. Example: 512000 of 2048000 bytes gives 0.25 * 100 = 25. The
                // int cast truncates, so 99.9 becomes 99.
                if (contentLength > 0) {
                    EventBus.getDefault().post(new BookDownloadProgressEvent(book.title_en + book.serial, (int) ((float) bytesRead / contentLength * 100.0F)));
                }
            }
        };

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(com.ixtara.jarirapp.newApi.RetrofitClient.storeStandIn)
                .addNetworkInterceptor(new Interceptor() {
                    @Override public Response intercept(Chain chain) throws IOException {
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                .build();
                    }
                })
                .build();

        try {
            Response response2 = FirebasePerfOkHttpClient.execute(client.newCall(request2));

            if (!response2.isSuccessful()) {
                response2.close();
                return false;
            }

            // bytes() reads the whole body into memory through the counting source, so all
            // progress events are posted before the file is opened.
            byte[] fullBook = response2.body().bytes();

            File file = ShoppingGuideManager.getFile(this, book.title_en + book.serial);

            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(fullBook);
            } catch (IOException e) {
                file.delete();
                throw e;
            } finally {
                fileOutputStream.close();
            }

            EventBus.getDefault().post(new BookDownloadCompleteEvent(book.title_en + book.serial));

            return true;
        } catch (Exception e) {
            return false;
        }

    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final ProgressListener progressListener;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one buffer and one running
            // byte count.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // At end of stream the total stays unchanged and done is true, so the listener
                    // still gets a final call with the full count.
                    progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            };
        }
    }

    interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

}
