/*
 * Shows a picture-verification dialog that is 80% of the screen width and cannot be cancelled with
 * the back key. onCreate inflates the layout, binds the views and starts loading the image from
 * picUrl on a background thread, and tapping the image loads it again. The decoded bitmap goes
 * into a shared field and is applied to the ImageView by posting to handler. Callers read the
 * typed code with getInputInfo and attach button callbacks with setOnClickListener, which needs
 * onCreate to have run first (for example after show()).
 */
package com.velvimex.ui.login.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.velvimex.ui.R;
import com.velvimex.ui.publicbusiness.NewViewTools;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.IOException;
import java.io.InputStream;

public class PicCodeDialog extends Dialog {
    private Context context;
    private Button btnCancel;
    private Button btnConfirm;
    private EditText editText;
    private ImageView imageView;
    private String picUrl;
    Bitmap bitmap;
    InputStream inputStream;
    /**
     * Created on the thread that constructs the dialog, so runnables posted to it from the loader
     * thread run there and may touch imageView.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            imageView.setImageBitmap(bitmap);
        };
    };

    public PicCodeDialog(Context context, String picUrl) {
        // setCancelable(false) keeps back-key presses from cancelling the dialog.
        super(context, R.style.PicCodeDialog);
        this.context = context;
        this.picUrl = picUrl;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView();
    }

    private void createView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pic_code_dialog, null);
        this.setContentView(contentView);
        initView(contentView);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Truncated 80% of the screen width in pixels, so a 1080-pixel-wide screen gives 864.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    private void initView(View contentView) {
        btnCancel = (Button) contentView.findViewById(R.id.btn_pic_code_cancel);
        btnConfirm = (Button) contentView.findViewById(R.id.btn_pic_code_confirm);
        editText = (EditText) contentView.findViewById(R.id.et_pic_code);
        imageView = (ImageView) contentView.findViewById(R.id.iv_pic_code);

        // Tapping the picture fetches a new one from the same picUrl.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                loadImage();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // First fetch, made as soon as the views are bound.
        loadImage();
    }

    private void loadImage() {
        // Each call starts its own thread, and every one of them writes the same bitmap and
        // inputStream fields.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = NewViewTools.getImageViewInputStream(picUrl);
                    inputStream = in;
                    // The finally closes the stream whether decoding succeeds or throws, and skips
                    // the close when no stream was returned.
                    try {
                        bitmap = NBSBitmapFactoryInstrumentation.decodeStream(in);
                    } finally {
                        if (in != null) {
                            in.close();
                        }
                    }

                    // View changes belong on the handler's thread, so the bitmap is applied
                    // through a posted runnable.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
                        }
                    });
                } catch (IOException e) {
                    // On a read failure the error is only printed and the image keeps its previous
                    // content.
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Reads editText, which is bound in onCreate, so this works only once the dialog has been
     * created.
     */
    public String getInputInfo() {
        return editText.getText().toString();
    }

    /**
     * Both buttons are bound in onCreate, so call this after the dialog is created. A null
     * listener leaves that button without a handler from this method.
     */
    public void setOnClickListener(final OnConfirmClickListener confirmListener, final OnCancelClickListener cancelListener) {
        if (confirmListener != null) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The callback runs before dismiss, so it can still read getInputInfo.
                    confirmListener.OnConfirmClick();
                    PicCodeDialog.this.dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        if (cancelListener != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    cancelListener.OnCancelClick();
                    PicCodeDialog.this.dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * Callback types that setOnClickListener invokes just before the dialog dismisses itself.
     */
    public interface OnConfirmClickListener {
        void OnConfirmClick();
    }
    
    public interface OnCancelClickListener {
        void OnCancelClick();
    }
}
