/*
 * Shows a two-button dialog over the take-car screen. The add button clears that activity's create
 * flag and opens AddTakeCarPersonActivity; both buttons dismiss the dialog.
 */
package com.belmera.p.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.velvimex.ui.R;
import com.belmera.p.activity.more.AddTakeCarPersonActivity;
import com.belmera.p.activity.more.TakeCarActivity;
import com.belmera.p.zAPI.CYPActivity;

public class AddTakePersonDialog extends Dialog implements android.view.View.OnClickListener{
	private CYPActivity context;
	private View view;
	public AddTakePersonDialog(CYPActivity context){
		super(context, R.style.PriceHistory);
		this.context = context;
		// Inflated in the constructor so that init can wire the buttons before onCreate installs
		// the view as content.
		view = LayoutInflater.from(context).inflate(R.layout.add_takecar_dialog, null);
		init();
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(view);
	}
	
	private void init(){
		Button bt_add = (Button)view.findViewById(R.id.dialog_add);
		Button bt_cancle = (Button)view.findViewById(R.id.dialog_cancle);
		
		bt_add.setOnClickListener(this);
		bt_cancle.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// The cast requires the dialog to have been built from a TakeCarActivity. The flag is set
		// before the new screen starts, and the dialog is dismissed afterwards.
		case R.id.dialog_add:
			//添加提车人
			((TakeCarActivity)context).setIsCreate(false);
			Intent intent = new Intent(context, AddTakeCarPersonActivity.class);
			context.startActivity(intent);
			dismiss();
			break;
		case R.id.dialog_cancle:
			dismiss();
			break;
		}
	}

	
}
