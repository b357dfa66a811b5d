/*
 * Builds an ffmpeg command line that turns a video (mediaType 1) or a still image (any other
 * value) into an output file. It can overlay a chartlet image, add a background audio track, crop
 * to a ratio and mirror. generateCommand reads the source size from SCCoreJNI.getVideoInfo, or
 * from the decoded bitmap and its EXIF rotation. It chains filters in -filter_complex and, for
 * video, adds rate, size, codec and duration options. Callbacks pass error, progress and
 * completion to the listener set by setCallback. onCancel drops that listener, so later events are
 * ignored.
 */
package com.lanvitor.android.sdk.scmedia.editor.videochartlet;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.scmedia.core.jni.SCCmdTask;
import com.lanvitor.android.sdk.scmedia.core.jni.SCCoreJNI;
import com.lanvitor.android.sdk.scmedia.core.jni.SCVideoInfo;
import com.lanvitor.android.sdk.scmedia.utils.SCMediaLog;

import java.io.IOException;
import java.text.DecimalFormat;

@NBSInstrumented
public class SCVideoChartletTask extends SCCmdTask {
    private final SCVideoChartletParam mParam;
    private SCVideoChartletCallback callback;
    /**
     * Expected total frames: fps times duration for a video, 1 for an image. onProgress divides by
     * it, and only generateCommand sets it.
     */
    private int framesNumber;

    public SCVideoChartletTask(SCVideoChartletParam param) {
        this.mParam = param;
    }

    /**
     * Maps the EXIF orientation to degrees. An unreadable file and any other orientation, flips
     * included, give 0.
     */
    private static int getRotateDegree(String videoPath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new android.media.ExifInterface(videoPath);
            int orientation = exifInterface.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
        }
        return degree;
    }

    @Override
    protected String generateCommand() {
        int videoWidth = 0;
        int videoHeight = 0;
        double videoDuration = 0f;
        int videoFps = 0;
        int videoDegree = 0;
        if (mParam.mediaType == 1) {
            SCVideoInfo info = SCCoreJNI.getVideoInfo(mParam.inputVideoPath);
            videoWidth = info.width;
            videoHeight = info.height;
            // A rotation of "90" or "-90" swaps the sides, so later math uses the displayed size:
            // 1920x1080 with rotate 90 becomes 1080x1920.
            if (info.rotate.equals("90") || info.rotate.equals("-90")) {
                videoWidth = info.height;
                videoHeight = info.width;
            }
            videoDuration = info.duration;
            // A requested duration of 0 means the full length. Otherwise the shorter of the two is
            // used: 10 s asked of a 30 s clip at 30 fps gives 300 frames.
            if (mParam.videoDuration != 0) {
                videoDuration = Math.min(mParam.videoDuration, info.duration);
            }
            framesNumber = (int) (info.fps * videoDuration);
            videoFps = (int) info.fps;
        } else {
            Bitmap originalSource = NBSBitmapFactoryInstrumentation.decodeFile(mParam.inputVideoPath);
            videoDegree = getRotateDegree(mParam.inputVideoPath);
            videoWidth = originalSource.getWidth();
            videoHeight = originalSource.getHeight();
            if (videoDegree == 90 || videoDegree == 270) {
                videoWidth = originalSource.getHeight();
                videoHeight = originalSource.getWidth();
            }
            framesNumber = 1;
            videoFps = 25;
        }
        int chartletWidth = 0;
        int chartletHeight = 0;
        if (mParam.chartletPath != null) {//花字
            Bitmap originalChartlet = NBSBitmapFactoryInstrumentation.decodeFile(mParam.chartletPath);
            chartletWidth = originalChartlet.getWidth();
            chartletHeight = originalChartlet.getHeight();
        }
        // Input indexes are 0 for the source, 1 for the chartlet if present, then the audio. So
        // the audio is 2:a with a chartlet and 1:a without one.
        StringBuilder command = new StringBuilder("ffmpeg -i ");
        command.append(mParam.inputVideoPath);
        if (mParam.chartletPath != null) {
            command.append(" -i " + mParam.chartletPath);
        }
        if (mParam.bgmPath != null) {
            command.append(" -i " + mParam.bgmPath);
        }
        if (mParam.chartletPath != null) {//花字合成
            command.append(" -filter_complex [0:v]");
            // videoDegree is nonzero only for images. transpose=1 turns 90° clockwise, transpose=2
            // turns 90° counter-clockwise, and 180° is hflip plus vflip.
            if (videoDegree == 90) {
                command.append("transpose=1,");
            } else if (videoDegree == 270) {
                command.append("transpose=2,");
            } else if (videoDegree == 180) {
                command.append("hflip,vflip,");
            }
            if (mParam.isMirror) {
                command.append("hflip,");
            }
            if (mParam.cropWidth != 0) {
                // The crop keeps the full width and centres vertically. A 1080x1920 source with a
                // 1:1 crop gets height 1080 and y offset 420, and videoHeight is updated so the
                // fitting below uses the cropped ratio.
                int height = (int) (videoWidth / ((float) mParam.cropWidth / (float) mParam.cropHeight));
                command.append("crop=" + videoWidth + ":" + height + ":0:" + (videoHeight - height) / 2 + ",");
                videoHeight = height;
            }
            // For a landscape chartlet, the source is scaled to the chartlet's height, with its
            // width rounded up to even. It is then centre-cropped or padded horizontally to the
            // chartlet size. A 1280x720 chartlet over a 1080x1080 source scales to 720x720 and
            // pads with x offset 280.
            if (chartletWidth > chartletHeight) {//宽>高 水平填充
                int height = (int) (chartletHeight * ((double) videoWidth / videoHeight));
                if (height % 2 != 0) {
                    height += 1;
                }
                command.append("scale=" + height + ":" + chartletHeight + ",");

                if (height > chartletWidth) {
                    command.append("crop=" + chartletWidth + ":" + chartletHeight + ":" + (height - chartletWidth) / 2 + ":0[source];");
                } else {
                    command.append("pad=" + chartletWidth + ":" + chartletHeight + ":" + (chartletWidth - height) / 2 + ":0:black[source];");
                }
            } else {//高>宽 垂直填充
                // For a portrait or square chartlet, the width is fixed to the chartlet's, and the
                // height follows the source ratio, rounded up to even. A 720x1280 chartlet over a
                // 1920x1080 source gives 405, raised to 406, and then pads to 1280.
                int width = (int) (chartletWidth / ((double) videoWidth / videoHeight));
                if (width % 2 != 0) {
                    width += 1;
                }
                command.append("scale=" + chartletWidth + ":" + width + ",");

                if (width > chartletHeight) {
                    command.append("crop=" + chartletWidth + ":" + chartletHeight + ":0:" + (width - chartletHeight) / 2 + "[source];");
                } else {
                    command.append("pad=" + chartletWidth + ":" + chartletHeight + ":0:" + (width - chartletHeight) / 2 + ":black[source];");
                }
            }

            // The chartlet is laid at the top-left over the fitted source, so the result has the
            // chartlet's size. Without audio only the video stream is mapped.
            command.append("[source][1:v]overlay=x=0:y=0[result] -map [result]");
            if (mParam.bgmPath != null) {
                command.append(" -map 2:a");
            }
        } else {
            // An image without a chartlet fits the crop inside the frame. If a full-width crop
            // would be taller than the frame, full height is kept and the width narrowed and
            // centred. A 1920x1080 image with a 1:1 crop becomes 1080x1080 at x offset 420.
            if (mParam.mediaType == 0) {
                command.append(" -filter_complex [0:v]");
                if (videoDegree == 90) {
                    command.append("transpose=1");
                } else if (videoDegree == 270) {
                    command.append("transpose=2");
                } else if (videoDegree == 180) {
                    command.append("hflip,vflip");
                } else {
                    command.append("scale=" + videoWidth + ":" + videoHeight);
                }
                if (mParam.cropWidth != 0) {
                    int height = (int) (videoWidth / ((float) mParam.cropWidth / (float) mParam.cropHeight));
                    if (videoHeight < height) {
                        int width = (int) (videoHeight * ((float) mParam.cropWidth / (float) mParam.cropHeight));
                        command.append(",crop=" + width + ":" + videoHeight + ":" + (videoWidth - width) / 2 + ":0");
                    } else {
                        command.append(",crop=" + videoWidth + ":" + height + ":0:" + (videoHeight - height) / 2);
                    }
                }

                if (mParam.isMirror) {
                    command.append(",hflip");
                }
                command.append("[result] -map [result]");
            } else {
                // A video without a chartlet is cropped at full width, centred vertically, then
                // scaled to that same width and cropped height.
                command.append(" -filter_complex [0:v]");

                int height = videoHeight;
                if (mParam.cropWidth != 0) {
                    height = (int) (videoWidth / ((float) mParam.cropWidth / (float) mParam.cropHeight));
                    command.append("crop=" + videoWidth + ":" + height + ":0:" + (videoHeight - height) / 2 + ",");
                    videoHeight = height;
                }

                if (mParam.isMirror) {
                    command.append("hflip,");
                }

                command.append("scale=" + videoWidth + ":" + height + "[result]");
                command.append(" -map [result]");
                if (mParam.bgmPath != null) {
                    command.append(" -map 1:a");
                }
            }
        }

        // Rate, size, codec and duration options are added only for video. An image gets just
        // faststart and -y.
        if (mParam.mediaType == 1) {
            double crop = 1;
            if (mParam.chartletPath == null) {
                // Without a chartlet, the ratio comes from the size after any crop.
                crop = (double) videoWidth / videoHeight;
            } else {
                videoWidth = chartletWidth;
                videoHeight = chartletHeight;
                crop = (double) videoWidth / videoHeight;
            }


            // The ratio is rounded to two decimals and compared with the common ratios formatted
            // the same way, so locale separators match. 1080x1920 gives 0.56, matches 9/16 and
            // yields 540x960.
            DecimalFormat format = new DecimalFormat("0.00");
            String formatRes = format.format(crop);
            int outWidth = videoWidth;
            int outHeight = videoHeight;
            // 常见宽高比使用固定的输出分辨率，其余保持原尺寸
            if (format.format(9d / 16).equals(formatRes)) {
                outWidth = 540;
                outHeight = 960;
            } else if (format.format(16d / 9).equals(formatRes)) {
                outWidth = 960;
                outHeight = 540;
            } else if (format.format(3d / 4).equals(formatRes)) {
                outWidth = 600;
                outHeight = 800;
            } else if (format.format(4d / 3).equals(formatRes)) {
                outWidth = 800;
                outHeight = 600;
            } else if (format.format(1).equals(formatRes)) {
                outWidth = 800;
                outHeight = 800;
            }

            // A nonzero requested width or height overrides each side on its own.
            if (mParam.outputVideoWidth != 0) {
                outWidth = mParam.outputVideoWidth;
            }
            if (mParam.outputVideoHeight != 0) {
                outHeight = mParam.outputVideoHeight;
            }

            command.append(" -r " + videoFps);
            command.append(" -s " + outWidth + "x" + outHeight);
            // -t trims the output to the duration computed above, so progress and length agree.
            command.append(" -vcodec libx264 -c:a libfdk_aac -crf 18 -t " + videoDuration);
        }
        // For .mp4, faststart moves the index to the front of the file so playback can begin
        // before it fully loads.
        if (mParam.outputVideoPath.endsWith(".mp4")) {
            command.append(" -movflags faststart");
        }
        // -y lets ffmpeg overwrite an existing output file.
        command.append(" -y " + mParam.outputVideoPath);
        return command.toString();
    }

    public void setCallback(SCVideoChartletCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCancel() {
        callback = null;
    }

    @Override
    protected void onError(int errorCode) {
        SCMediaLog.logd("scmedia-editor", "视频合成任务执行发生错误");
        // The callback is read once into a local, so an onCancel between the null check and the
        // call cannot clear it.
        SCVideoChartletCallback callback = this.callback;
        if (callback != null) {
            callback.onError(errorCode);
        }
    }

    @Override
    protected void onProgress(int progress) {
        // The frame count is turned into a percentage: 150 of 300 frames reports 50, and an image
        // reports progress times 100.
        progress = (int) ((double) progress / framesNumber * 100);
        SCVideoChartletCallback callback = this.callback;
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    @Override
    protected void onCompletion() {
        SCMediaLog.logd("scmedia-editor", "视频合成任务执行完成");
        SCVideoChartletCallback callback = this.callback;
        if (callback != null) {
            callback.onCompletion(mParam.outputVideoPath);
        }
    }
}
