/*
 * Lists every theme color id the SDK knows, each with the lowest config version that requires it.
 * STheme uses this list both to reject unknown keys in stheme.json and to demand the required
 * ones. getColor resolves an entry through the loaded theme.
 */
package com.velvimex.android.sdk.stheme;

/**
 * The colorId strings are the exact JSON keys expected in stheme.json. Each entry here has
 * minVersion 1, so a version-1 config must supply all of them.
 */
public enum SThemeColor {
    //主属性

    PrimaryColor("color_primary", 1),
    PrimaryTextColor("color_primary_text", 1),
    PrimaryPressColor("color_primary_press", 1),
    PrimaryDisableColor("color_primary_disable", 1),
    PrimarySelectedColor("color_primary_selected", 1),
    TextSelectedColor("color_text_selected", 1),


    //标示属性

    WaringColor("color_warning", 1),
    SuccessColor("color_success", 1),
    LinkColor("color_link", 1),
    BackgroundNoticeColor("color_background_notice", 1),
    BackgroundWarningColor("color_background_warning", 1),


    //文本属性

    TextTitleColor("color_text_title", 1),
    TextBodyColor("color_text_body", 1),
    TextCaptionColor("color_text_caption", 1),
    TextHintColor("color_text_hint", 1),
    TextAntiColor("color_text_anti", 1),


    //线属性

    LineBColor("color_line_b", 1),
    LineCColor("color_line_c", 1),


    //面属性

    PressColor("color_press", 1),
    BackgroundPageColor("color_background_page", 1),
    BackgroundBlockColor("color_background_block", 1),

    //其他

    WhiteColor("color_white", 1),
    MaskColor("color_mask", 1),

    //主渐变色属性

    PrimaryColorLeft("color_primary_orangeL", 1),
    PrimaryColorRight("color_primary_orangeR", 1),
    PrimaryColorYellow("color_primary_yellow", 1),
    PrimaryColorbtnBackDisabled("color_btnBack_disabled", 1),
    PrimaryColorbtntextDisabled("color_btntext_disabled", 1),
    PrimaryColorbtnBackWeak("color_btnBack_weak", 1),
    PrimaryColorLoginbtnBackDisabled("color_loginbtnBack_disabled", 1),
    PrimaryColorbtntextWeak("color_btntext_weak", 1),

    ;

    /**
     * Highest config "version" STheme.init accepts. Raising it lets newer config files load;
     * entries with a higher minVersion are then required only in configs at that version.
     */
    public static final int SDK_THEME_VERSION = 1;

    private final String colorId;
    private final int minVersion;

    SThemeColor(String colorId, int minVersion) {
        this.colorId = colorId;
        this.minVersion = minVersion;
    }

    public String getColorId() {
        return colorId;
    }

    public int getMinVersion() {
        return minVersion;
    }

    /**
     * Looks the id up in the theme loaded by STheme.init. It requires init to have succeeded, and
     * throws otherwise.
     */
    public int getColor() {
        return STheme.getColorById(colorId);
    }
}
