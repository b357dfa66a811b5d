/*
 * A plain layout, not a Dialog, that shows a car title and a promise text chosen by index, and
 * keeps that index for getPolicyTag.
 */
package com.belmera.p.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

public class PromiseDialog extends LinearLayout {

	private Context context;
	private int promiseTag = -1;
	@ViewInject(id = R.id.title)
	TextView title;
	
	@ViewInject(id = R.id.promiseTxt)
	TextView promiseTxt;
	
	
	public PromiseDialog(Context context,int promiseIndex,String car) {
		super(context);

		this.context = context;
		this.promiseTag = promiseIndex;

		 LayoutInflater.from(context).inflate(R.layout.dialog_promise, this);
		// Must follow the inflate, since the annotated title and promiseTxt views are read right
		// after it.
		CYPActivity.initInjectedView(this, this);

		title.setText(car);
		// Index 1 and 2 map to promise1 and promise2, and 3 maps to promise0; any other value
		// keeps the layout's own text.
		if(promiseIndex==1){
			promiseTxt.setText(R.string.promise1);
		}
		if(promiseIndex==2){
			promiseTxt.setText(R.string.promise2);
		}
		if(promiseIndex==3){
			promiseTxt.setText(R.string.promise0);
		}
	}

	/**
	 * Shifts the stored index down by one, so index 3 gives 2 and index 1 gives 0.
	 */
	public 	int getPolicyTag(){
		return promiseTag-1;
	}

}
