// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk), not served by any registry.
// The settings of the carrier's auth page, kept as given; there is no auth page to draw them.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each Builder setter records its value in an insertion-ordered map and returns the builder for
 * chaining. The key is the setter's name without "set". build() copies that map and the
 * custom-view list into read-only snapshots.
 */
public class JVerifyUIConfig {
    private final Map<String, Object> settings;
    private final List<CustomView> customViews;

    private JVerifyUIConfig(Builder builder) {
        // Because these are copies, builder calls made after build() leave an already built config
        // unchanged.
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    static final class CustomView {
        final View view;
        final boolean finishFlag;
        final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        public Builder setAuthBGImgPath(String value) {
            settings.put("AuthBGImgPath", value);
            return this;
        }

        public Builder setNavText(String value) {
            settings.put("NavText", value);
            return this;
        }

        public Builder setNavTextColor(int value) {
            settings.put("NavTextColor", value);
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            settings.put("NavReturnImgPath", value);
            return this;
        }

        public Builder setPrivacyNavReturnBtn(View value) {
            settings.put("PrivacyNavReturnBtn", value);
            return this;
        }

        public Builder setPrivacyNavColor(int value) {
            settings.put("PrivacyNavColor", value);
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int value) {
            settings.put("PrivacyNavTitleTextColor", value);
            return this;
        }

        public Builder setNavReturnBtnOffsetX(int value) {
            settings.put("NavReturnBtnOffsetX", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            settings.put("LogoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            settings.put("LogoHeight", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            settings.put("NumberColor", value);
            return this;
        }

        /**
         * Setters that take two values store them together as a two-element list under one key.
         */
        public Builder setPrivacyText(String value1, String value2) {
            settings.put("PrivacyText", java.util.Arrays.asList(value1, value2));
            return this;
        }

        public Builder setPrivacyOffsetX(int value) {
            settings.put("PrivacyOffsetX", value);
            return this;
        }

        public Builder setAppPrivacyOne(String value1, String value2) {
            settings.put("AppPrivacyOne", java.util.Arrays.asList(value1, value2));
            return this;
        }

        public Builder setAppPrivacyTwo(String value1, String value2) {
            settings.put("AppPrivacyTwo", java.util.Arrays.asList(value1, value2));
            return this;
        }

        public Builder setPrivacyTopOffsetY(int value) {
            settings.put("PrivacyTopOffsetY", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            settings.put("LogBtnText", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            settings.put("LogBtnTextSize", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            settings.put("LogBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnImgPath(String value) {
            settings.put("LogBtnImgPath", value);
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            settings.put("LogBtnWidth", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            settings.put("LogBtnHeight", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            settings.put("LogBtnOffsetY", value);
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            settings.put("PrivacyTextSize", value);
            return this;
        }

        public Builder setAppPrivacyColor(int value1, int value2) {
            settings.put("AppPrivacyColor", java.util.Arrays.asList(value1, value2));
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            settings.put("UncheckedImgPath", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            settings.put("CheckedImgPath", value);
            return this;
        }

        public Builder setPrivacyCheckboxSize(int value) {
            settings.put("PrivacyCheckboxSize", value);
            return this;
        }

        public Builder setPrivacyTextWidth(int value) {
            settings.put("PrivacyTextWidth", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            settings.put("SloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSize(int value) {
            settings.put("SloganTextSize", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            settings.put("LogoImgPath", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            settings.put("LogoOffsetY", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            settings.put("NumFieldOffsetY", value);
            return this;
        }

        public Builder setSloganBottomOffsetY(int value) {
            settings.put("SloganBottomOffsetY", value);
            return this;
        }

        public Builder setNumberSize(Number value) {
            settings.put("NumberSize", value);
            return this;
        }

        public Builder setNumberTextBold(boolean value) {
            settings.put("NumberTextBold", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            settings.put("PrivacyState", value);
            return this;
        }

        public Builder setNavTransparent(boolean value) {
            settings.put("NavTransparent", value);
            return this;
        }

        public Builder setStatusBarTransparent(boolean value) {
            settings.put("StatusBarTransparent", value);
            return this;
        }

        public Builder setStatusBarDarkMode(boolean value) {
            settings.put("StatusBarDarkMode", value);
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> value) {
            settings.put("PrivacyNameAndUrlBeanList", value);
            return this;
        }

        /**
         * When enable is false, null is stored under HintToast rather than the key being left out.
         */
        public Builder enableHintToast(boolean enable, android.widget.Toast toast) {
            settings.put("HintToast", enable ? toast : null);
            return this;
        }

        /**
         * The SDK adds this view to its auth page and calls the callback when the view is tapped.
         * Here the view and callback are only stored, and the callback is never called.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, finishFlag, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
