/*
 * Builds an appraisal input view with a local and a non-local price field, prefilled from the
 * given prices and titled with the given name. nonlocaltag picks which field rows are shown and
 * which field gets focus and the soft keyboard. getViewString returns both trimmed texts, and the
 * two clear handlers are bound through the ViewInject click names.
 */
package com.belmera.p.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

public class AppraiseDialog extends LinearLayout {
	
	
	@ViewInject(id=R.id.appraise_tv_title)
	TextView tv_title;
	@ViewInject(id=R.id.appraise_et_local)
	EditText et_local;
	@ViewInject(id=R.id.appraise_tv_ben)
	TextView tv_ben;
	@ViewInject(id=R.id.apprise_tv_local,click="cleanLocal")
	TextView tv_local;
	@ViewInject(id=R.id.appraise_ll_local)
	LinearLayout ll_local;
	
	@ViewInject(id=R.id.appraise_et_nonlocal)
	EditText et_nonlocal;
	
	@ViewInject(id=R.id.apprise_tv_nonlocal,click="cleanNonLocal")
	TextView tv_nonlocal;
	@ViewInject(id=R.id.appraise_ll_nonlocal)
	LinearLayout ll_nonlocal;
	
	
	public AppraiseDialog(Context context,int aucid,int carid,int policyTag,int nonlocaltag,String name,int[] appraisePrices) {
		super(context);
		
		LayoutInflater.from(context).inflate(R.layout.dialog_appraise, this);
		// Must run after inflating, since it fills the annotated fields from this view's children.
		CYPActivity.initInjectedView(this, this);
		
		// Index 0 is the local price and index 1 the non-local one. A value of zero or less shows
		// an empty field; for example, {35000, 0} fills only the local field with "35000".
		int[] prices = appraisePrices;
		et_local.setText(prices[0] <= 0 ? "" : String.format("%d", prices[0]));
		et_nonlocal.setText(prices[1] <= 0 ? "" : String.format("%d", prices[1]));
		
		switch (nonlocaltag) {
		// Case 3 falls through into case 1: it hides tv_ben and then shows only the local row. Any
		// tag outside 1 to 4 keeps the layout's own visibility and requests no focus.
		case 3:
			tv_ben.setVisibility(View.INVISIBLE);
		case 1:
			ll_nonlocal.setVisibility(View.GONE);
			ll_local.setVisibility(View.VISIBLE);
			et_local.requestFocus();
			popInputMethod(et_local);
			break;
		case 2:
			ll_nonlocal.setVisibility(View.VISIBLE);
			ll_local.setVisibility(View.GONE);
			et_nonlocal.requestFocus();
			popInputMethod(et_nonlocal);
			break;
		case 4:
			ll_local.setVisibility(View.VISIBLE);
			ll_nonlocal.setVisibility(View.VISIBLE);
			et_local.requestFocus();
			popInputMethod(et_local);
			break;
		}
		tv_title.setText(String.format("对 %s 进行估价", name));
	}

	
	public String[] getViewString(){
		// Returns both texts even when a row is hidden, so a hidden field still reports its
		// prefilled value.
		String[] viewString = {et_local.getText().toString().trim(),et_nonlocal.getText().toString().trim()};
		return viewString;
	}
	
	public void cleanLocal(View v){
		et_local.setText("");
	}
	
	public void cleanNonLocal(View v){
		et_nonlocal.setText("");
	}
	
	
	private void popInputMethod(final EditText editText){
		Handler h = new Handler();
		// The keyboard request is posted 200 ms later on the current thread's looper instead of
		// being made during construction.
		h.postDelayed(new Runnable(){
			@Override
			public void run() {
				InputMethodManager inputManager = 
	                    (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE); 
		        inputManager.showSoftInput(editText, 0); 
			}
		}, 200);
	}
}
