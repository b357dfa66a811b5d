package com.lanvitor.android.resource.dafengche.toast;

public final class R {
    private R() {
    }


    public static final class drawable {
        private drawable() {
        }

        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_complete = 0x7f0800f9;
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading = 0x7f0800fa;
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_circle = 0x7f0800fb;
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_fengche = 0x7f0800fc;
        public static final int dafengche_dafengche_dafengche_toast_icon_complete = 0x7f0800fd;
        public static final int dafengche_dafengche_dafengche_toast_icon_loading = 0x7f0800fe;
        public static final int dafengche_dafengche_dafengche_toast_icon_loading_circle = 0x7f0800ff;
        public static final int dafengche_dafengche_dafengche_toast_icon_loading_fengche = 0x7f080100;
        public static final int dafengche_dafengche_toast_icon_complete = 0x7f080101;
        public static final int dafengche_dafengche_toast_icon_loading = 0x7f080102;
        public static final int dafengche_dafengche_toast_icon_loading_circle = 0x7f080103;
        public static final int dafengche_dafengche_toast_icon_loading_fengche = 0x7f080104;
        public static final int dafengche_toast_icon_complete = 0x7f080105;
        public static final int dafengche_toast_icon_loading = 0x7f080106;
        public static final int dafengche_toast_icon_loading_circle = 0x7f080107;
        public static final int dafengche_toast_icon_loading_fengche = 0x7f080108;
    }

}
