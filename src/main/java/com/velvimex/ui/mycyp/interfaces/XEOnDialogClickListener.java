/*
 * Callback pair through which an XEDialog reports a cancel or confirm choice.
 */
package com.velvimex.ui.mycyp.interfaces;

import com.velvimex.ui.mycyp.view.dialog.XEDialog;

/**
 * Dialog的回调接口
 */
public interface XEOnDialogClickListener {

    void onConfirmCancel(XEDialog dialog);

    void onConfirmOk(XEDialog dialog);
}
