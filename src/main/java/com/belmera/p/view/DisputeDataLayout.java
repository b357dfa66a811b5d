/*
 * Renders one inflated card per dispute record and appends it below any cards already present.
 * setData stores the list and adds a card for each entry. Every card shows the dispute type, the
 * status with its time and the reason with its time. A processing section is shown and filled only
 * when the solve status equals a fixed literal.
 */
package com.belmera.p.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.DisputeDetailsEntity;

import java.util.List;

/**
 * 争议面板类
 */
public class DisputeDataLayout extends LinearLayout {
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Holds the list from the most recent setData call.
	 */
	List<DisputeDetailsEntity.DisputeInfo> data;
	public DisputeDataLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public DisputeDataLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public DisputeDataLayout(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Each call appends cards for the whole list without removing earlier ones, so calling it
	 * twice with the same list shows every dispute twice; a null list throws in the loop.
	 */
	public void setData(List<DisputeDetailsEntity.DisputeInfo> data) {
		this.data = data;
		initViews();
	}

	private void initViews() {
		inflater = LayoutInflater.from(context);
		for (DisputeDetailsEntity.DisputeInfo info : data) {
			addViews(info);
		}
	}

	private void addViews(DisputeDetailsEntity.DisputeInfo info) {
		// Inflated without a parent, so addView gives it this layout's default parameters.
		View view = inflater.inflate(R.layout.zy_list_item, null);
		TextView title = (TextView) view.findViewById(R.id.tv_zy_title);
		TextView status = (TextView) view.findViewById(R.id.tv_zy_status_explain);
		TextView reason = (TextView) view.findViewById(R.id.tv_zy_reason_explain);
		TextView clsm = (TextView) view.findViewById(R.id.tv_zy_cl_explain);
		TextView result = (TextView) view.findViewById(R.id.tv_zy_result_explain);
		LinearLayout clgc = (LinearLayout) view.findViewById(R.id.ll_zy_cl);
		
		// toString().trim() is called on each getter result, so a null field throws here.
		title.setText(info.getDisputeType().toString().trim());
		// Each value and its time are joined by three spaces.
		status.setText(info.getSolveStatus().toString().trim()+" "+" "+" "+info.getDisputeTime().toString().trim());
		reason.setText(info.getTranDisputeTagDesc().toString().trim()+" "+" "+" "+info.getTranDisputeTime().toString().trim());
		
		// When the status does not match, the section keeps the visibility declared in the layout
		// file.
		if("\u5df2\u5904\u7406".equals(info.getSolveStatus())){
			clgc.setVisibility(View.VISIBLE);
			clsm.setText(info.getSolveDesc().toString().trim()+" "+" "+" "+info.getSolveCreated().toString().trim());
			// Result, amount and amount message are joined with no separators, followed by three
			// spaces and the solve time.
			result.setText(info.getDisputeResult().toString().trim()+info.getSolveMoney().toString().trim()+info.getSolveMoneyMsg().toString().trim()+" "+" "+" "+info.getSolveCreated().toString().trim());
		}
		addView(view);
	}

}
