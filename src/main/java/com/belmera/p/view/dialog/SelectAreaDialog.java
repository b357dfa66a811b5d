/*
 * Shows a tree of areas one level at a time and sends the chosen leaf area to the caller's
 * Handler. Entries in the flat data list are linked when one entry's pcode equals another's code.
 * The two traverse methods refill the shared selectData list, and each change ends with
 * notifyDataSetChanged on the adapter built over that list.
 */
package com.belmera.p.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.velvimex.ui.R;
import com.belmera.p.adapter.SelectAreaAdapter;
import com.belmera.p.entity.serverentity.UserRegistAreaEntity;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaDialog extends Dialog {

	private Context context;
	private ListView areaListView;
	private SelectAreaAdapter areaListViewAdapter;
	private List<UserRegistAreaEntity.AreaData> data;
	private List<UserRegistAreaEntity.AreaData> selectData = new ArrayList<UserRegistAreaEntity.AreaData>();
	private Button back;
	private Handler handler;
	/**
	 * Entries whose selectBox equals this value are leaves, which end the selection.
	 */
	private String leafNode = "2";
	
	public SelectAreaDialog(Context context,List<UserRegistAreaEntity.AreaData> data,Handler handler) {
		super(context, R.style.SelectAreaDialog);
		this.context=context;
		this.data=data;
		this.handler=handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 加载自定义布局
		setContentView(R.layout.select_area_dialog);

		areaListView = (ListView) findViewById(R.id.area_listview);
		back = (Button) findViewById(R.id.back_parent);
		initView();
	
	}
	
	private void initView() {
		// Climbs one level: the shown entries' pcode names their parent, traverseUpAreaList loads
		// that parent, and the parent's own pcode then loads the parent's siblings. Returning
		// false leaves the touch unconsumed.
		back.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					traverseUpAreaList(selectData.get(0).getPcode());
					traverseDownAreaList(selectData.get(0).getPcode());
					if (selectData.get(0).getPcode().equals("10")) {
						back.setVisibility(View.INVISIBLE);
					} else {
						back.setVisibility(View.VISIBLE);
					}
					areaListViewAdapter.notifyDataSetChanged();
				}
				return false;
			}
		});

		// Loads the entries with pcode "0", then replaces them with the children of the first one,
		// so the dialog opens one level below the first root; get(0) throws if no entry has pcode
		// "0".
		traverseDownAreaList("0");
		traverseDownAreaList(selectData.get(0).getCode());

		areaListViewAdapter = new SelectAreaAdapter(context, selectData);
		areaListView.setAdapter(areaListViewAdapter);
		areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String code = selectData.get(position).getCode();	
				String selectBox = selectData.get(position).getSelectBox();
				// A leaf sends what = 0 with obj {title, code} and leaves the dialog open; any
				// other entry shows its children, and one with no children leaves selectData
				// empty, so the next get(0) throws.
				if(selectBox.equals(leafNode)){
					Message msg = Message.obtain();
					msg.what = 0;
					
					String []info = new String[2];
					info[0] = selectData.get(position).getTitle().toString().trim();
					info[1] = selectData.get(position).getCode().toString().trim();
					msg.obj = info;
					
					handler.sendMessage(msg);
					
				}else{
					traverseDownAreaList(code);
					if (selectData.get(0).getPcode().equals("10")) {
						back.setVisibility(View.INVISIBLE);
					} else {
						back.setVisibility(View.VISIBLE);
					}
					areaListViewAdapter.notifyDataSetChanged();
				}
			}
		});
	}
	
	/**
	 * Keeps data order; the log always prints 0 because it runs right after clear.
	 */
	private void traverseDownAreaList(String pCode) {
		selectData.clear();
		CYPLogger.v("SELECTDATADOWN",String.valueOf(selectData.size()));
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i).getPcode().equals(pCode)) {
				selectData.add(data.get(i));
			}
		}
	}

	private void traverseUpAreaList(String code) {
		selectData.clear();
		CYPLogger.v("SELECTDATAUP",String.valueOf(selectData.size()));
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i).getCode().equals(code)) {
				selectData.add(data.get(i));
			}
		}
	}
}
