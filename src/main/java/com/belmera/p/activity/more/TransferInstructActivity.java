/*
 * Shows a two-level list of transfer instruction entries loaded from the server, and opens the
 * detail text of a picked entry in another screen. One Handler receives every server result: code
 * 1 brings the full flat list, code 3 a detail string, code 2 a failed request, and code 4 leads
 * to reLogin. The flat list is split into top-level groups (pid 0) and, for each group name, the
 * entries whose pid equals that group's id. Groups with one of four fixed names get no child list,
 * and tapping them requests their detail at once. Other groups expand, and tapping one of their
 * children requests that child's detail. The adapter reads the same groupList and cityDataMap
 * objects that the activity fills.
 */
package com.belmera.p.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.TraInstructEntity.TraInstructInfo;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransferInstructActivity extends CYPActivity {
	@ViewInject(id=R.id.tv_title_a)
	TextView tv_transfertitle;
	@ViewInject(click = "onClick", id=R.id.bt_back)
	Button bt_back; 
	@ViewInject(id=R.id.trainstruct_lv_contentfg)
	ExpandableListView elv_trainstruct;
	@ViewInject(id=R.id.trainstruct_ll_whole)
	LinearLayout ll_whole;
	private TraInstructAdapter mTraInstructAdpter;
	private MoreListData mData;
	
	/**
	 * Top-level entries in server order. The adapter holds this same list object, so entries added
	 * here appear after notifyDataSetChanged.
	 */
	private ArrayList<TraInstructInfo> groupList = new ArrayList<TraInstructInfo>();
	/**
	 * Child lists keyed by group name, not id. Two groups with the same name would share the list
	 * that was put last, and the four fixed-name groups never get a key.
	 */
	private HashMap<String, List<TraInstructInfo>> cityDataMap = new HashMap<String, List<TraInstructInfo>>();
	/**
	 * Flat list from the last code 1 message. getChildList scans it, so it must be set before that
	 * method is called.
	 */
	private List<TraInstructInfo> dataList;
	private TraInstructInfo traInstructInfo;
	
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case 1:
				closeDialog();
				// For code 1, msg.obj is expected to be the flat list of TraInstructInfo; the cast
				// is unchecked.
				dataList = (List<TraInstructInfo>) msg.obj;
				for(int i = 0; i < dataList.size(); i++) {
					TraInstructInfo info = dataList.get(i);
					if(info.getPid() == 0) {
						groupList.add(info);
					} 
				}
				for(int j = 0; j < groupList.size(); j++) {
					String cityName = groupList.get(j).getName();
					// These four names have their detail fetched directly on group click, so no
					// children are collected for them.
					if(cityName.equals("北京市") || cityName.equals("上海市") || cityName.equals("天津市")
							|| cityName.equals("重庆市")) {
						continue;
					}
					// For a group with id 5, every entry with pid 5 becomes its child list. Each
					// group rescans the whole flat list, so the cost grows with groups times
					// entries.
					List<TraInstructInfo> cityNameList = getChildList(groupList.get(j).getId());
					cityDataMap.put(cityName, cityNameList);
				}
				mTraInstructAdpter.changeData(groupList, cityDataMap);
				mTraInstructAdpter.notifyDataSetChanged();
				break;
			case 2:
				closeDialog();
				// If the network is reachable, the request itself failed and the request error
				// text is shown; otherwise the no-network text is shown.
				if(NetworkUtils.isNetworkAvailable(TransferInstructActivity.this)) {
					Toast.makeText(TransferInstructActivity.this, getString(R.string.require_network_err), 
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(TransferInstructActivity.this, getString(R.string.network_access_err), 
							Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				closeDialog();
				String tranInstructContent = (String) msg.obj;
				// The detail string is passed as CONTENT with a fixed title, and POSITION is set
				// to -1 for the receiving screen.
				Intent intent = new Intent(TransferInstructActivity.this, CommonBusRequireActivity.class);
				intent.putExtra("CONTENT", tranInstructContent);
				intent.putExtra("TITLE", getString(R.string.transfer_insturct_detail));
				intent.putExtra("POSITION", -1);
				startActivity(intent);
				break;
			case 4:
				closeDialog();
				reLogin();
				break;
			}
		}
	};
	
	/**
	 * Returns a new list of the entries in dataList whose pid matches, in list order. The list is
	 * empty if none match.
	 */
	private List<TraInstructInfo> getChildList(int pid) {
		List<TraInstructInfo> childList2 = new ArrayList<TraInstructInfo>();
		for(int j = 0; j < dataList.size(); j++) {
			if(dataList.get(j).getPid() == pid) {
				childList2.add(dataList.get(j));
			}
		}
		return childList2;
	}
	@Override
	protected void onAfterSetContentView() {
		tv_transfertitle.setText(getString(R.string.head_title_trainstruct));
		mData = MoreListData.getInstance(this);
		// The request starts before the adapter is created below. The Handler delivers results on
		// this thread only after this method returns, so the adapter is already set by then.
		initData();
		elv_trainstruct.setGroupIndicator(null);
		elv_trainstruct.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				String cityName = groupList.get(groupPosition).getName();
				if(cityName.equals("北京市") || cityName.equals("上海市") || cityName.equals("天津市")
						|| cityName.equals("重庆市")) {
					showDialog();
					mData.getTraInsDetailFromServer(groupList.get(groupPosition).getId(), handler);
					// Returning true consumes the click so the group does not expand; false lets
					// the list expand or collapse it as usual.
					return true;
				} else {
					return false;
				}
			}
		});
		
		elv_trainstruct.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				showDialog();
				// Finds the child by group name and then by position, the same path getChild uses,
				// and requests its detail by id.
				mData.getTraInsDetailFromServer(cityDataMap.get(groupList.get(groupPosition).getName()).get(childPosition).getId(), handler);
				return true;
			}
		});
		mTraInstructAdpter = new TraInstructAdapter(TransferInstructActivity.this, groupList, cityDataMap);
		elv_trainstruct.setAdapter(mTraInstructAdpter);
	}
	
	private void initData(){
		showDialog();
		mData.getTraInstuctFromServer(handler);
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back :
			doBack(this);
			finish();
			break;
		default:
			break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only back is consumed; it leaves the screen.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			doBack(this);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Group rows show each group's name and child rows show each child's name, both read straight
	 * from the activity's lists.
	 */
	public class TraInstructAdapter extends BaseExpandableListAdapter {

		private Context context;
		private List<TraInstructInfo> groupItemList;
		private HashMap<String, List<TraInstructInfo>> cityMap;
		public TraInstructAdapter(Context context, List<TraInstructInfo> groupList,
				HashMap<String, List<TraInstructInfo>> cityDataMap) {
			super();
			this.context = context;
			this.groupItemList = groupList;
			this.cityMap = cityDataMap;
		}
		
		/**
		 * Only swaps the references, so the caller must still call notifyDataSetChanged, as the
		 * handler does.
		 */
		public void changeData(ArrayList<TraInstructInfo> groupList,
				HashMap<String, List<TraInstructInfo>> cityDataMap) {
			this.groupItemList = groupList;
			this.cityMap = cityDataMap;
		}
		@Override
		public int getGroupCount() {
			return groupItemList.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			String cityName = groupItemList.get(groupPosition).getName();
			// Fixed-name groups report zero children, which matches cityMap having no key for
			// them. Every other group name must be present in cityMap.
			if(cityName.equals("北京市") || cityName.equals("上海市") || cityName.equals("天津市")
					|| cityName.equals("重庆市")) {
				return 0;
			}
			return cityMap.get(groupItemList.get(groupPosition).getName()).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupItemList.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return cityMap.get(groupItemList.get(groupPosition).getName()).get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Ids are plain positions, and hasStableIds returns false, so ids are not kept across
			// data changes.
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			ViewHolder viewholder = new ViewHolder();
			//条目布局
			if(convertView == null) {
				convertView = View.inflate(context, R.layout.transfer_instruct_group, null);
				viewholder = new ViewHolder();
				viewholder.tv_groupname = (TextView) convertView.findViewById(R.id.tv_trainstruct);
				convertView.setTag(viewholder);
			} else {
				viewholder = (ViewHolder) convertView.getTag();
			}
			viewholder.tv_groupname.setText(groupItemList.get(groupPosition).getName());
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ViewHolder viewHolder2 = new ViewHolder();
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.transfer_instruct_child, null);
				viewHolder2 = new ViewHolder();
				viewHolder2.tv_childname = (TextView) convertView.findViewById(R.id.tv_trainstrctchild);
				convertView.setTag(viewHolder2);
			} else {
				viewHolder2 = (ViewHolder) convertView.getTag();
			}
			viewHolder2.tv_childname.setText(cityMap.get(groupItemList.get(groupPosition).getName()).get(childPosition).getName());
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
		/**
		 * Shared by group and child rows, and each row type fills only its own field.
		 */
		public class ViewHolder {
			TextView tv_groupname;
			TextView tv_childname;
		}
	}
}
