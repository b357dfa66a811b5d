/*
 * Builds an ffmpeg command that trims a video, re-encodes it to H.264 video and AAC audio, and
 * reports the native task's progress, errors and completion to a caller-supplied callback. The
 * caller fills in paths, time range, level and video info through the setters. generateCommand
 * then reads them and sets frameNumber, which onProgress divides by, so it has to run before any
 * progress is reported.
 */
package com.lanvitor.android.sdk.scmedia.uploader.videocompress;

import com.lanvitor.android.sdk.scmedia.core.jni.SCCmdTask;
import com.lanvitor.android.sdk.scmedia.core.jni.SCVideoInfo;
import com.lanvitor.android.sdk.scmedia.core.util.SystemInfoUtils;
import com.lanvitor.android.sdk.scmedia.utils.SCMediaLog;

public class SCVideoCompressTask extends SCCmdTask {

    private SCVideoCompressCallback compressCallback;
    private SCVideoInfo videoInfo;
    private String filePath;
    private String savePath;
    private String startTime;
    private String endTime;
    private int compressLevel;
    /**
     * Expected output frame count used as the progress denominator; it starts as the source count
     * and is reduced when level 3 caps the frame rate.
     */
    private int frameNumber;

    @Override
    protected void onCancel() {
        // With the callback cleared, every later error, progress or completion event is dropped.
        compressCallback = null;
    }

    @Override
    protected void onError(int errorCode) {
        if (compressCallback != null) {
            compressCallback.onError(errorCode);
        }
    }

    @Override
    protected void onProgress(int currentIndex) {
        // Converts the frame index into a percentage, e.g. frame 150 of 300 frames gives 50.
        int progress = (int) ((currentIndex / (double) frameNumber) * 100);
        if (compressCallback != null) {
            compressCallback.onProgress(progress);
        }
    }

    @Override
    protected void onCompletion() {
        if (compressCallback != null) {
            compressCallback.onCompletion(savePath);
        }
    }

    @Override
    protected String generateCommand() {
        SCMediaLog.logw("scmedia-uploader", "压缩视频 = " + videoInfo.toString());
        frameNumber = videoInfo.framesNumber;
        StringBuilder command = new StringBuilder();
        // Placing -vcodec before -i makes it pick the decoder for the input, here the hardware
        // MediaCodec decoder matching the source codec.
        command.append("ffmpeg -vcodec");
        //配置解码方式
        if ("h264".equals(videoInfo.vcodec)) {
            command.append(" h264_mediacodec");
        } else if ("hevc".equals(videoInfo.vcodec)) {
            command.append(" hevc_mediacodec");
        } else {
            // Any codec other than h264 or hevc produces no command at all.
            return null;
        }

        // 线程数
        command.append(" -threads " + SystemInfoUtils.getNumCores());

        // 视频裁剪信息
        command.append(" -ss " + startTime);
        // ffmpeg reads the value after -to as the end position in the input.
        command.append(" -to " + endTime);

        // 视频路径
        command.append(" -i " + filePath);

        //配置视频压缩方式
        switch (compressLevel) {
            // Levels 1 and 2 only set the x264 constant rate factor; the higher value at level 2
            // gives a smaller, lower-quality file.
            case 1:
                command.append(" -crf 28");
                break;
            case 2:
                command.append(" -crf 30");
                break;
            // Level 3 caps bitrates, frame rate and size, each only when the source exceeds the
            // cap.
            case 3:
                // 视频码率
                if (videoInfo.vbitRate > 1300) {
                    command.append(" -b:v 1300k");
                }
                // 音频码率
                if (videoInfo.abitRate > 128) {
                    command.append(" -b:a 128k");
                }

                // 帧率
                if (videoInfo.fps > 20) {
                    command.append(" -r 20");
                    // The frame count is recomputed at the new rate, e.g. 10 s gives 200 frames,
                    // so progress can still reach 100.
                    frameNumber = (int)(videoInfo.duration * 20);
                }

                // 视频尺寸
                double scale = videoInfo.width / (double) videoInfo.height;
                // Exact double comparison, so a preset size applies only when width/height equals
                // the ratio exactly, e.g. 1920x1440 for 4:3.
                if (scale == 4 / 3.0 && videoInfo.width > 1280) {
                    command.append(" -s 1280x960");
                } else if (scale == 3 / 4.0 && videoInfo.height > 1280) {
                    command.append(" -s 960x1280");
                } else if (scale == 9 / 16.0 && videoInfo.height > 1280) {
                    command.append(" -s 720x1280");
                } else if (scale == 16 / 9.0 && videoInfo.width > 1280) {
                    command.append(" -s 1280x720");
                } else {
                    // Short side divided by 1000 picks the scale factor: 2560x1080 gives level 1
                    // and 1792x756, while under 1000 keeps the original size.
                    int level = Math.min(videoInfo.width, videoInfo.height) / 1000;
                    int width = videoInfo.width;
                    int height = videoInfo.height;
                    switch (level) {
                        case 0:
                            break;
                        case 1:
                            width = (int) (videoInfo.width * 0.7);
                            height = (int) (videoInfo.height * 0.7);
                            break;
                        case 2:
                            width = (int) (videoInfo.width * 0.5);
                            height = (int) (videoInfo.height * 0.5);
                            break;
                        default:
                            width = (int) (videoInfo.width * 0.3);
                            height = (int) (videoInfo.height * 0.3);
                            break;
                    }
                    command.append(" -s " + width + "x" + height);
                }
                break;
            default:
                break;
        }

        if (savePath.endsWith(".mp4")) {
            // faststart moves the MP4 index to the front of the file so playback can begin before
            // the download finishes.
            command.append(" -movflags faststart");
        }

        //配置视频编码方式
        command.append(" -vcodec libx264");
        command.append(" -acodec libfdk_aac");
        //配置cpu利用率
        command.append(" -preset ultrafast");
        // -y lets ffmpeg overwrite an existing file at savePath without prompting.
        command.append(" -y");

        //配置输出文件路径
        command.append(" " + savePath);
        return command.toString();
    }

    public void setCallback(SCVideoCompressCallback callback) {
        this.compressCallback = callback;
    }

    public void setVideoPath(String filePath) {
        this.filePath = filePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCompressLevel(int compressLevel) {
        this.compressLevel = compressLevel;
    }

    /**
     * Must be set before generateCommand, which reads videoInfo fields with no null check.
     */
    public void setVideoInfo(SCVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}
