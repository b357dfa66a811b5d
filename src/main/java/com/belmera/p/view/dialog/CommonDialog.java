/*
 * Builds a dialog that cannot be cancelled and wraps a caller-supplied view in an inflated frame
 * with yes and no buttons. The window is centered and lightly dimmed. The constructor inflates the
 * layout, injects the annotated fields, and wires the buttons. Yes first runs the optional
 * Callback, then, only while check is true, reports the request code to the DialogLinstener and
 * dismisses. No always reports and dismisses. The setters that return this can be chained after
 * construction, before any button is pressed.
 */
package com.belmera.p.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

public  class CommonDialog extends Dialog {

	

	public interface Callback {
		public void callback(CommonDialog dialog);
	}

	public interface DialogLinstener {
		void onNegativeButtonClicked(int requestCode);

		void onPositiveButtonClicked(int requestCode);
	}
	
	@ViewInject(id=R.id.dialog_btn_yes)
    public Button btn_yes;
	@ViewInject(id=R.id.dialog_btn_no)
	public Button btn_no;
	@ViewInject(id=R.id.dialog_content)
	FrameLayout container;
	/**
	 * Passed unchanged to both listener methods so one listener can tell dialogs apart; stays 0
	 * unless setRequestCode is called.
	 */
	private int requestCode = 0;
	/**
	 * When false, a yes press only runs the Callback and the dialog stays open.
	 */
	private boolean check = true;  //默认消失
    public CommonDialog(final Context context, View view,final DialogLinstener linstener) {
        super(context, R.style.ProgressHUD1);
        LayoutInflater inflater = LayoutInflater.from(context);
        ll_content = (LinearLayout) inflater.inflate(R.layout.dialog_basedialog, null);
        // Must run before the button setup below, because btn_yes, btn_no and container are
        // assigned only by this injection.
        CYPActivity.initInjectedView(this, ll_content);
        setContentView(ll_content);
        btn_yes.setText(R.string.dialog_btn_yes);
        btn_no.setText(R.string.dialog_btn_no);
        btn_yes.setOnClickListener(new  View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Runs before the check test, so the Callback fires on every yes press, even when
				// the dialog then stays open.
				callback();
				if (check) {
					if (linstener != null) {
						linstener.onPositiveButtonClicked(requestCode);
					}
					dismiss();
				}
			}
		});
        
        btn_no.setOnClickListener(new  View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (linstener != null) {
					linstener.onNegativeButtonClicked(requestCode);
				}
				dismiss();
			}
		});
        container.addView(view);
        // Back key and outside touches are both disabled, so only the two buttons close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Changing the attributes object alone does not update the window; setAttributes applies
        // the 0.2 dim.
        WindowManager.LayoutParams lp = getWindow().getAttributes();  
        lp.dimAmount = 0.2f;
        getWindow().setAttributes(lp); 
    }
   
    LinearLayout ll_content;
    
    public void setLayoutParams(ViewGroup.LayoutParams p){
    	ll_content.setLayoutParams(p);
    }
    
    public   CommonDialog setBackGroundColor(String color){
    	// Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
    	// for text it cannot parse.
    	ll_content.setBackgroundColor(Color.parseColor(color));
    	return this;
    }
    
    public CommonDialog setBackGroundResource(int id){
    	ll_content.setBackgroundResource(id);
    	return this;
    }
    
    public void setCheck(boolean check) {
		this.check = check;
	}
    
    public CommonDialog setRequestCode(int requestCode){
		this.requestCode = requestCode;
		return this;
    }
    
    Callback callback;
    public CommonDialog setCallback(Callback callback){
    	this.callback = callback;
    	return this;
    }
    
    private void callback(){
		if (callback != null) {
			callback.callback(this);
		}
    }
    
}
