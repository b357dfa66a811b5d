/*
 * Streams a file as an OkHttp request body and tells the listener after each chunk how many bytes
 * have gone out of file.length(). The listener is optional and may be null.
 */
package com.velvimex.ui.basecomponents.retrofit.progress;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file as a multipart body part that reports how much of it has been written.
 */
public class UploadFileRequestBody extends RequestBody {
    private static final MediaType TYPE = MediaType.parse("application/octet-stream");
    private final File file;
    private final ProgressListener listener;

    public UploadFileRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return TYPE;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        Source source = Okio.source(file);
        try {
            long read;
            // source.read moves up to 8192 bytes straight into the sink's buffer and returns -1 at
            // end of file. Flushing each time passes the chunk on, so the reported count follows
            // bytes handed onward rather than bytes still buffered.
            while ((read = source.read(sink.buffer(), 8192)) != -1) {
                written += read;
                sink.flush();
                if (listener != null) {
                    // done is true only when written reaches the length taken before the loop.
                    // With full chunks, a 20000-byte file reports 8192, 16384 and then 20000 with
                    // done true. An empty file never reports.
                    listener.onProgress(written, total, written == total);
                }
            }
        } finally {
            source.close();
        }
    }
}
