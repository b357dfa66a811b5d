/*
 * Holds an image upload reply in the shape of the JSON sample above: a code, a message and a data
 * block with the full and thumbnail URLs and the image size. Both classes print all their fields
 * in toString.
 */
package com.velvimex.ui.mycyp.bean;

/*
 {

    "code": 1000,

    "msg": "上传成功",

    "data": {

        "realImgUrl": "http://image.example/attachs/offer_goods/201903/26/15/20190326155724061573.jpeg",

        "smallImgUrl": "http://image.example/attachs/offer_goods/201903/26/15/20190326155724061573.jpeg_105x79.jpg",

        "width": 340,

        "height": 226

    }

}
*/
public class UploadImgResponse {
    public int code;
    public String msg;
    /**
     * May be null; toString then prints "data=null" instead of failing.
     */
    public DataBean data;

    @Override
    public String toString() {
        return "UploadImgResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so it can be created without an UploadImgResponse instance.
     */
    public static class DataBean {
        public String realImgUrl;
        public String smallImgUrl;
        /**
         * Whole numbers, as in the sample's 340 by 226.
         */
        public int width;
        public int height;

        @Override
        public String toString() {
            return "DataBean{" +
                    "realImgUrl='" + realImgUrl + '\'' +
                    ", smallImgUrl='" + smallImgUrl + '\'' +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }
}
