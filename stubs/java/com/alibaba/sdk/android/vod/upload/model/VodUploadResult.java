// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), not served by any registry.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}
