package com.lanvitor.android.sdk.dataupload2.upload;

/**
 * How a plug-in's data is collected when its strategy fires; passive plug-ins (events, pages)
 * collect on their own and submit to {@link UploadManager}.
 */
public class CollectBehavior<T> {
}
