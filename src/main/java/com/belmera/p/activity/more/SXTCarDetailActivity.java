/*
 * Shows the detail of one record passed in through the launching Intent. onCreate reads two
 * integer amounts plus a time and a status string from the extras, writes them into four text
 * views, and wires the close button to finish the activity.
 */
package com.belmera.p.activity.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvimex.ui.R;

/**
 * 顺心通明细查询页
 * 
 */
public class SXTCarDetailActivity extends Activity{
	private Button close;
	private TextView tvPrice,tvDealtTime,tvStatus,actualMoney;
	int price;
	int aMoney;
	String time;
	String status;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sxt_car_detail);
		// A missing "price" or "money" extra falls back to 0, so the screen then shows "0元".
		price = getIntent().getIntExtra("price", 0);
		aMoney = getIntent().getIntExtra("money", 0);
		time = getIntent().getStringExtra("time");
		status = getIntent().getStringExtra("status");
		
		close = (Button) findViewById(R.id.bt_close);
		tvPrice = (TextView) findViewById(R.id.tv_sxt_price);
		tvDealtTime = (TextView) findViewById(R.id.tv_dealt_time2);
		tvStatus = (TextView) findViewById(R.id.tv_car_status2);
		actualMoney = (TextView) findViewById(R.id.tv_actual_money);
		// The %,d format adds grouping separators for the default locale, so 1234567 is shown as
		// "1,234,567元" in an English locale.
		tvPrice.setText(String.format("%,d", price) + "元");
		actualMoney.setText(String.format("%,d", aMoney) + "元");
		tvDealtTime.setText(time);
		tvStatus.setText(status);
		
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SXTCarDetailActivity.this.finish();
			}
		});
		
	}
}
