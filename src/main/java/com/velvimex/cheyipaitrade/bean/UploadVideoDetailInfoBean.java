/*
 * Holds a request id and a nested video record with an id and a cover URL, bound through DataBean
 * as the type argument of CYPBaseEntity.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class UploadVideoDetailInfoBean extends CYPBaseEntity<UploadVideoDetailInfoBean.DataBean> {


    public static class DataBean {
        public VideoDetailInfo getVideo() {
            return video;
        }

        public void setVideo(VideoDetailInfo video) {
            this.video = video;
        }

        /**
         * requestId : REQUEST_ID
         * video : {"videoId":"VIDEO_ID","coverURL":"COVER_URL"}
         */

        private String requestId;
        private VideoDetailInfo video;


        /**
         * requestId has a setter but no getter, so outside code can write it but can only see it
         * through toString.
         */
        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }



        /**
         * Prints the video's cover URL rather than the whole object, and guards against null: with
         * no video it prints video=null instead of throwing.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "requestId='" + requestId + '\'' +
                    ", video=" + (video == null ? null : video.getCoverURL()) +
                    '}';
        }

        /**
         * VideoDetailInfo keeps videoId and coverURL as plain Strings that are null until set.
         */
        public static class VideoDetailInfo {
            /**
             * videoId : VIDEO_ID
             * coverURL : COVER_URL
             */

            private String videoId;
            private String coverURL;

            public String getCoverURL() {
                return coverURL;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setCoverURL(String coverURL) {
                this.coverURL = coverURL;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }
        }
    }
}
