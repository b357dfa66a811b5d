package com.velvimex.ui.homepage.models.bean;

/**
 * The user's contact info handed to InterfaceManage.CallBackUserTellInfo. No caller reads a field
 * of it yet.
 */
public class UserTellInfo {
}
