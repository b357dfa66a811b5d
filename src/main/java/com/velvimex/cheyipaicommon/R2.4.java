package com.velvimex.cheyipaicommon;

/**
 * Every field below is static final and set from an int literal, so each is a compile-time
 * constant. javac copies the number into any class that reads it, so changing a value here reaches
 * callers only after they are recompiled too. Being constants, these fields can also serve as
 * switch case labels and annotation element values, which a computed or non-final field could not.
 */
public final class R2 {
  /**
   * This nested class holds 279 constants whose values run without a gap from 0x0e69 to 0x0f7f,
   * each one more than the field above it. For example, 0x0f7f - 0x0e69 = 0x116 = 278 steps, plus
   * the first field, gives 279. No two fields share a value, which a switch over these ids depends
   * on, since duplicate case labels do not compile.
   */
  public static final class style {
    /**
     * The range starts at 0x0e69, not zero, so no field in this class equals 0. Code that treats 0
     * as "no style" cannot collide with any of these values.
     */
    public static final int TextAppearance_AppCompat_Button=0x0e69;
    public static final int TextAppearance_AppCompat_Caption=0x0e6a;
    public static final int TextAppearance_AppCompat_Display1=0x0e6b;
    public static final int TextAppearance_AppCompat_Display2=0x0e6c;
    public static final int TextAppearance_AppCompat_Display3=0x0e6d;
    public static final int TextAppearance_AppCompat_Display4=0x0e6e;
    public static final int TextAppearance_AppCompat_Headline=0x0e6f;
    public static final int TextAppearance_AppCompat_Inverse=0x0e70;
    public static final int TextAppearance_AppCompat_Large=0x0e71;
    public static final int TextAppearance_AppCompat_Large_Inverse=0x0e72;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x0e73;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x0e74;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x0e75;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x0e76;
    public static final int TextAppearance_AppCompat_Medium=0x0e77;
    public static final int TextAppearance_AppCompat_Medium_Inverse=0x0e78;
    public static final int TextAppearance_AppCompat_Menu=0x0e79;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x0e7a;
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x0e7b;
    public static final int TextAppearance_AppCompat_Small=0x0e7c;
    public static final int TextAppearance_AppCompat_Small_Inverse=0x0e7d;
    public static final int TextAppearance_AppCompat_Subhead=0x0e7e;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x0e7f;
    public static final int TextAppearance_AppCompat_Title=0x0e80;
    public static final int TextAppearance_AppCompat_Title_Inverse=0x0e81;
    public static final int TextAppearance_AppCompat_Tooltip=0x0e82;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x0e83;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x0e84;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x0e85;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x0e86;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0e87;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0e88;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x0e89;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x0e8a;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x0e8b;
    public static final int TextAppearance_AppCompat_Widget_Button=0x0e8c;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x0e8d;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x0e8e;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x0e8f;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x0e90;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x0e91;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x0e92;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x0e93;
    public static final int TextAppearance_AppCompat_Widget_Switch=0x0e94;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x0e95;
    public static final int TextAppearance_Compat_Notification=0x0e96;
    public static final int TextAppearance_Compat_Notification_Info=0x0e97;
    public static final int TextAppearance_Compat_Notification_Info_Media=0x0e98;
    public static final int TextAppearance_Compat_Notification_Line2=0x0e99;
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x0e9a;
    public static final int TextAppearance_Compat_Notification_Media=0x0e9b;
    public static final int TextAppearance_Compat_Notification_Time=0x0e9c;
    public static final int TextAppearance_Compat_Notification_Time_Media=0x0e9d;
    public static final int TextAppearance_Compat_Notification_Title=0x0e9e;
    public static final int TextAppearance_Compat_Notification_Title_Media=0x0e9f;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x0ea0;
    public static final int TextAppearance_Design_Counter=0x0ea1;
    public static final int TextAppearance_Design_Counter_Overflow=0x0ea2;
    public static final int TextAppearance_Design_Error=0x0ea3;
    public static final int TextAppearance_Design_HelperText=0x0ea4;
    public static final int TextAppearance_Design_Hint=0x0ea5;
    public static final int TextAppearance_Design_Placeholder=0x0ea6;
    public static final int TextAppearance_Design_Prefix=0x0ea7;
    public static final int TextAppearance_Design_Snackbar_Message=0x0ea8;
    public static final int TextAppearance_Design_Suffix=0x0ea9;
    public static final int TextAppearance_Design_Tab=0x0eaa;
    public static final int TextAppearance_MaterialComponents_Badge=0x0eab;
    public static final int TextAppearance_MaterialComponents_Body1=0x0eac;
    public static final int TextAppearance_MaterialComponents_Body2=0x0ead;
    public static final int TextAppearance_MaterialComponents_Button=0x0eae;
    public static final int TextAppearance_MaterialComponents_Caption=0x0eaf;
    public static final int TextAppearance_MaterialComponents_Chip=0x0eb0;
    public static final int TextAppearance_MaterialComponents_Headline1=0x0eb1;
    public static final int TextAppearance_MaterialComponents_Headline2=0x0eb2;
    public static final int TextAppearance_MaterialComponents_Headline3=0x0eb3;
    public static final int TextAppearance_MaterialComponents_Headline4=0x0eb4;
    public static final int TextAppearance_MaterialComponents_Headline5=0x0eb5;
    public static final int TextAppearance_MaterialComponents_Headline6=0x0eb6;
    public static final int TextAppearance_MaterialComponents_Overline=0x0eb7;
    public static final int TextAppearance_MaterialComponents_Subtitle1=0x0eb8;
    public static final int TextAppearance_MaterialComponents_Subtitle2=0x0eb9;
    public static final int TextAppearance_MaterialComponents_Tooltip=0x0eba;
    public static final int TextAppearance_StatusBar_EventContent=0x0ebb;
    public static final int TextAppearance_StatusBar_EventContent_Info=0x0ebc;
    public static final int TextAppearance_StatusBar_EventContent_Line2=0x0ebd;
    public static final int TextAppearance_StatusBar_EventContent_Time=0x0ebe;
    public static final int TextAppearance_StatusBar_EventContent_Title=0x0ebf;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x0ec0;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x0ec1;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x0ec2;
    /**
     * Names are ordered by comparing characters as ASCII, and values are handed out in that order.
     * A shorter name that is a prefix of longer ones comes first, so Theme (0x0ec3) precedes every
     * Theme... name. Then 'O' (0x4F) sorts before '_' (0x5F), so all ThemeOverlay names (0x0ec4 to
     * 0x0ef3) sit between Theme and Theme_AppCompat.
     */
    public static final int Theme=0x0ec3;
    /**
     * This name has no underscore after ThemeOverlay, but it follows the same rule: 'C' (0x43)
     * sorts before '_' (0x5F), so it takes 0x0ec4, ahead of ThemeOverlay_AppCompat.
     */
    public static final int ThemeOverlayColorAccentRed=0x0ec4;
    /**
     * The ThemeOverlay_ block spans 0x0ec5 to 0x0ef3, which is 47 fields. Inserting or removing a
     * name anywhere in it shifts every later value in this class by one.
     */
    public static final int ThemeOverlay_AppCompat=0x0ec5;
    public static final int ThemeOverlay_AppCompat_ActionBar=0x0ec6;
    public static final int ThemeOverlay_AppCompat_Dark=0x0ec7;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x0ec8;
    public static final int ThemeOverlay_AppCompat_DayNight=0x0ec9;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x0eca;
    public static final int ThemeOverlay_AppCompat_Dialog=0x0ecb;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x0ecc;
    public static final int ThemeOverlay_AppCompat_Light=0x0ecd;
    public static final int ThemeOverlay_Design_TextInputEditText=0x0ece;
    public static final int ThemeOverlay_MaterialComponents=0x0ecf;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x0ed0;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x0ed1;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x0ed2;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x0ed3;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x0ed4;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x0ed5;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x0ed6;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x0ed7;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x0ed8;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x0ed9;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x0eda;
    public static final int ThemeOverlay_MaterialComponents_Dark=0x0edb;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x0edc;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x0edd;
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x0ede;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x0edf;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x0ee0;
    public static final int ThemeOverlay_MaterialComponents_Light=0x0ee1;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x0ee2;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x0ee3;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x0ee4;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x0ee5;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x0ee6;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x0ee7;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x0ee8;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x0ee9;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x0eea;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x0eeb;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x0eec;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x0eed;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x0eee;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x0eef;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x0ef0;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x0ef1;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x0ef2;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x0ef3;
    /**
     * Theme_AppCompat = 0x0ef4 = Theme (0x0ec3) + 0x31, so exactly 48 ThemeOverlay fields lie
     * between the two. The Theme_ names continue in ASCII order from here up to 0x0f47.
     */
    public static final int Theme_AppCompat=0x0ef4;
    public static final int Theme_AppCompat_CompactMenu=0x0ef5;
    public static final int Theme_AppCompat_DayNight=0x0ef6;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x0ef7;
    public static final int Theme_AppCompat_DayNight_Dialog=0x0ef8;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x0ef9;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x0efa;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x0efb;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x0efc;
    public static final int Theme_AppCompat_Dialog=0x0efd;
    public static final int Theme_AppCompat_DialogWhenLarge=0x0efe;
    public static final int Theme_AppCompat_Dialog_Alert=0x0eff;
    /**
     * The step from 0x0eff to 0x0f00 (3839 to 3840) is an ordinary increment. The higher hex digit
     * changes only because of the carry and does not start a new group.
     */
    public static final int Theme_AppCompat_Dialog_MinWidth=0x0f00;
    public static final int Theme_AppCompat_Empty=0x0f01;
    public static final int Theme_AppCompat_Light=0x0f02;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x0f03;
    public static final int Theme_AppCompat_Light_Dialog=0x0f04;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x0f05;
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x0f06;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x0f07;
    public static final int Theme_AppCompat_Light_NoActionBar=0x0f08;
    public static final int Theme_AppCompat_NoActionBar=0x0f09;
    /**
     * Theme_Catalyst sorts after Theme_AppCompat_NoActionBar because 'C' follows 'A'. It sits here
     * only because of its name and does not belong to the AppCompat run above.
     */
    public static final int Theme_Catalyst=0x0f0a;
    public static final int Theme_Catalyst_RedBox=0x0f0b;
    public static final int Theme_Design=0x0f0c;
    public static final int Theme_Design_BottomSheetDialog=0x0f0d;
    public static final int Theme_Design_Light=0x0f0e;
    public static final int Theme_Design_Light_BottomSheetDialog=0x0f0f;
    public static final int Theme_Design_Light_NoActionBar=0x0f10;
    public static final int Theme_Design_NoActionBar=0x0f11;
    /**
     * Theme_FullScreenDialog comes before Theme_FullScreenDialogAnimatedFade because it is a
     * prefix of it. The two Animated names then follow in letter order, Fade before Slide.
     */
    public static final int Theme_FullScreenDialog=0x0f12;
    public static final int Theme_FullScreenDialogAnimatedFade=0x0f13;
    public static final int Theme_FullScreenDialogAnimatedSlide=0x0f14;
    public static final int Theme_MaterialComponents=0x0f15;
    public static final int Theme_MaterialComponents_BottomSheetDialog=0x0f16;
    public static final int Theme_MaterialComponents_Bridge=0x0f17;
    public static final int Theme_MaterialComponents_CompactMenu=0x0f18;
    public static final int Theme_MaterialComponents_DayNight=0x0f19;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x0f1a;
    public static final int Theme_MaterialComponents_DayNight_Bridge=0x0f1b;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x0f1c;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x0f1d;
    public static final int Theme_MaterialComponents_DayNight_Dialog=0x0f1e;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x0f1f;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x0f20;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x0f21;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x0f22;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x0f23;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x0f24;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x0f25;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x0f26;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x0f27;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x0f28;
    public static final int Theme_MaterialComponents_Dialog=0x0f29;
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x0f2a;
    public static final int Theme_MaterialComponents_Dialog_Alert=0x0f2b;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x0f2c;
    public static final int Theme_MaterialComponents_Dialog_Bridge=0x0f2d;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x0f2e;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x0f2f;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x0f30;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x0f31;
    public static final int Theme_MaterialComponents_Light=0x0f32;
    public static final int Theme_MaterialComponents_Light_BarSize=0x0f33;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x0f34;
    public static final int Theme_MaterialComponents_Light_Bridge=0x0f35;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x0f36;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x0f37;
    public static final int Theme_MaterialComponents_Light_Dialog=0x0f38;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x0f39;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x0f3a;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x0f3b;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x0f3c;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x0f3d;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x0f3e;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x0f3f;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x0f40;
    public static final int Theme_MaterialComponents_Light_LargeTouch=0x0f41;
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x0f42;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x0f43;
    public static final int Theme_MaterialComponents_NoActionBar=0x0f44;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x0f45;
    public static final int Theme_ReactNative_AppCompat_Light=0x0f46;
    public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen=0x0f47;
    public static final int ToolTipLayoutDefaultStyle=0x0f48;
    public static final int ToolTipOverlayDefaultStyle=0x0f49;
    /**
     * Widget_ names follow the ToolTip ones because 'W' (0x57) sorts after 'T' (0x54). The same
     * ASCII ordering runs from here to the end of the class.
     */
    public static final int Widget_AppCompat_ActionBar=0x0f4a;
    public static final int Widget_AppCompat_ActionBar_Solid=0x0f4b;
    public static final int Widget_AppCompat_ActionBar_TabBar=0x0f4c;
    public static final int Widget_AppCompat_ActionBar_TabText=0x0f4d;
    public static final int Widget_AppCompat_ActionBar_TabView=0x0f4e;
    public static final int Widget_AppCompat_ActionButton=0x0f4f;
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x0f50;
    public static final int Widget_AppCompat_ActionButton_Overflow=0x0f51;
    public static final int Widget_AppCompat_ActionMode=0x0f52;
    public static final int Widget_AppCompat_ActivityChooserView=0x0f53;
    public static final int Widget_AppCompat_AutoCompleteTextView=0x0f54;
    public static final int Widget_AppCompat_Button=0x0f55;
    /**
     * Widget_AppCompat_ButtonBar (0x0f56) comes before Widget_AppCompat_Button_Borderless (0x0f58)
     * because 'B' (0x42) sorts before '_' (0x5F). Names that look like they belong to the same
     * family are therefore not contiguous.
     */
    public static final int Widget_AppCompat_ButtonBar=0x0f56;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x0f57;
    public static final int Widget_AppCompat_Button_Borderless=0x0f58;
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x0f59;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x0f5a;
    public static final int Widget_AppCompat_Button_Colored=0x0f5b;
    public static final int Widget_AppCompat_Button_Small=0x0f5c;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x0f5d;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x0f5e;
    public static final int Widget_AppCompat_CompoundButton_Switch=0x0f5f;
    public static final int Widget_AppCompat_DrawerArrowToggle=0x0f60;
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x0f61;
    public static final int Widget_AppCompat_EditText=0x0f62;
    public static final int Widget_AppCompat_ImageButton=0x0f63;
    public static final int Widget_AppCompat_Light_ActionBar=0x0f64;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x0f65;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x0f66;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x0f67;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x0f68;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x0f69;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x0f6a;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x0f6b;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x0f6c;
    public static final int Widget_AppCompat_Light_ActionButton=0x0f6d;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x0f6e;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x0f6f;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x0f70;
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x0f71;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x0f72;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x0f73;
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x0f74;
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x0f75;
    public static final int Widget_AppCompat_Light_PopupMenu=0x0f76;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x0f77;
    public static final int Widget_AppCompat_Light_SearchView=0x0f78;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x0f79;
    public static final int Widget_AppCompat_ListMenuView=0x0f7a;
    public static final int Widget_AppCompat_ListPopupWindow=0x0f7b;
    public static final int Widget_AppCompat_ListView=0x0f7c;
    public static final int Widget_AppCompat_ListView_DropDown=0x0f7d;
    public static final int Widget_AppCompat_ListView_Menu=0x0f7e;
    /**
     * This is the last and highest value in the class. A name that sorts after it would take
     * 0x0f80. A name that sorts earlier moves every later value up by one, and any caller compiled
     * against the old numbers would keep them, which would then belong to a different name.
     */
    public static final int Widget_AppCompat_PopupMenu=0x0f7f;
  }
}
