/*
 * Presents six sort choices as checkboxes, each inside a tappable row, and makes them act as a
 * single-choice group. onCreateView keeps the hosting TrafficActivity, and onViewCreated binds the
 * rows and boxes, then calls reset() to show the stored sort index. When the user changes a box,
 * every box is unchecked with listeners detached and the box that fired is checked again. It then
 * sets isClose and calls the activity's sort and refreshData. getSort reads the checked box once
 * the view exists and otherwise returns the value given to setSort.
 */
package com.belmera.p.activity.productlist.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.velvimex.ui.R;
import com.belmera.p.activity.productlist.TrafficActivity;

public class SortFragment extends Fragment implements
		CompoundButton.OnCheckedChangeListener {
	
	/**
	 * Set only after the views are bound, so getSort knows whether the cbox entries can be read.
	 */
	private boolean isCreated = false;
	/**
	 * Index of the option that reset() shows as checked; it indexes cbox directly, so it must be 0
	 * to 5 when reset() runs.
	 */
	private  int sort;
	private RelativeLayout[] layout = new RelativeLayout[6];
	private CheckBox[] cbox = new CheckBox[6];
	private TrafficActivity traffic;

	public boolean isCreated() {
		return isCreated;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		traffic = (TrafficActivity) this.getActivity(); 
		return inflater.inflate(R.layout.productlist_sort, null);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		layout[0] = (RelativeLayout) view.findViewById(R.id.sort0);
		layout[1] = (RelativeLayout) view.findViewById(R.id.sort1);
		layout[2] = (RelativeLayout) view.findViewById(R.id.sort2);
		layout[3] = (RelativeLayout) view.findViewById(R.id.sort3);
		layout[4] = (RelativeLayout) view.findViewById(R.id.sort4);
		layout[5] = (RelativeLayout) view.findViewById(R.id.sort5);
		cbox[0] = (CheckBox) view.findViewById(R.id.sortcb0);
		cbox[1] = (CheckBox) view.findViewById(R.id.sortcb1);
		cbox[2] = (CheckBox) view.findViewById(R.id.sortcb2);
		cbox[3] = (CheckBox) view.findViewById(R.id.sortcb3);
		cbox[4] = (CheckBox) view.findViewById(R.id.sortcb4);
		cbox[5] = (CheckBox) view.findViewById(R.id.sortcb5);
		reset();
		isCreated=true;
	}
	
	public void setSort(int sort)
	{
		this.sort=sort;
		
	}
	
	public int getSort()
	{
		// Returns the index of the first checked box, or 0 if none is checked; before the view
		// exists, the stored value is returned.
		if(isCreated||sort<=-1)
		{
			for (int i = 0; i < cbox.length; i++)
			{
				if(cbox[i].isChecked())
					return i;
			}
			return 0;
		}
		return sort;
	}
	
	/**
	 * 重置控件，绑定事件，选定状态
	 */
	public void reset() {
		// Listeners are removed first so the unchecking and checking below never reach
		// onCheckedChanged, which would sort and reload the data.
		for (CheckBox cb : cbox) {
			cb.setOnCheckedChangeListener(null);
		}
		for (CheckBox cb : cbox) {
			cb.setChecked(false);
		}
		cbox[sort].setChecked(true);
		for (CheckBox cb : cbox) {
			cb.setOnCheckedChangeListener(this);
		}
		for (int i = 0; i < layout.length; i++) {
			final RelativeLayout ly = layout[i];
			final CheckBox cb = cbox[i];
			ly.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Checking a box that is already checked changes no state, so tapping the
					// selected row fires no listener.
					cb.setChecked(true);
				}
			});
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		for (CheckBox cb : cbox) {
			cb.setOnCheckedChangeListener(null);
		}
		// Clearing every box also unchecks the one that fired, and the switch checks it again;
		// tapping the selected box 2 therefore ends with box 2 still checked.
		for (CheckBox cb : cbox) {
			cb.setChecked(false);
		}


		switch (buttonView.getId()) {
			case R.id.sortcb0:
				cbox[0].setChecked(true);
				break;
			case R.id.sortcb1:
				cbox[1].setChecked(true);
				break;
			case R.id.sortcb2:
				cbox[2].setChecked(true);
				break;
			case R.id.sortcb3:
				cbox[3].setChecked(true);
				break;
			case R.id.sortcb4:
				cbox[4].setChecked(true);
				break;
			case R.id.sortcb5:
				cbox[5].setChecked(true);
				break;
			default:
				break;
		}


		for (CheckBox cb : cbox) {
			cb.setOnCheckedChangeListener(this);
		}
		isClose = true;
		traffic.sort(buttonView);
		traffic.refreshData();


	}


	/**
	 * Set to true after any user selection and never reset here.
	 */
	public boolean isClose = false;

}
