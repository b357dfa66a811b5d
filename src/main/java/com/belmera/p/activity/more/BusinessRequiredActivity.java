/*
 * Lists four business-rule topics, and on a tap it fetches that topic's text and opens it in
 * CommonBusRequireActivity. The titles are built from string resources in onAfterSetContentView,
 * which also gets MoreListData and sets up the list. A tap saves its position in type, shows a
 * dialog and requests content for position plus one. Code 1 on the Handler then starts the detail
 * screen with the content, the saved title and the position, while codes 2 and 4 report a failure
 * or force a new login.
 */
package com.belmera.p.activity.more;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 *=================================
 *@包名：com.belmera.p.activity.more
 *@类名：BusinessRequiredActivity
 *@类职责：业务条例
 *==================================
 */
public class BusinessRequiredActivity extends CYPActivity implements AdapterView.OnItemClickListener
{
	@ViewInject(click = "onClick", id = R.id.bt_back)
	Button bt_back;

	@ViewInject(id = R.id.tv_title_a)
	TextView tv_bustitle;

	@ViewInject(id = R.id.busrequire_lv_contentfg)
	ListView lv;

	@ViewInject(id = R.id.businessrequire_ll_whole)
	LinearLayout ll_whole;

	/**
	 * Row titles in display order; the index of each is the position the click handler and reply
	 * use.
	 */
	private List<String> list = new ArrayList<String>();

	private MoreListData mData;

	/** 根据列表传过来的值,判断是哪一项 */
	private int type;

	@Override
	protected void onAfterSetContentView()
	{
		super.onAfterSetContentView();
		tv_bustitle.setText(getString(R.string.head_title_businessrequire));
		initData();
		
		// The adapter holds this same list, so it must be filled by initData first, as done above.
		lv.setAdapter(new BusRequireAdapter(list));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				type = position;
				showDialog();
				// Topic ids are one-based, so tapping the third row (position 2) requests topic 3;
				// type remembers the row for when the reply arrives.
				mData.getListDataFromServer(position+1, handler);
			}
			
		});
	}

	private void initData()
	{
		list.add(getString(R.string.head_title_businessrequire));
		list.add(getString(R.string.check_promise));
		list.add(getString(R.string.integral_reward));
		list.add(getString(R.string.new_reward));
		mData = MoreListData.getInstance(this);
	}

	/**
	 * The reply reads type to build the title, so it uses the most recently tapped row.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				closeDialog();
				String content = (String) msg.obj;
				Intent intent = new Intent(BusinessRequiredActivity.this,CommonBusRequireActivity.class);
				intent.putExtra("CONTENT", content);
				// The title is the row's own text and POSITION is the zero-based row index, not
				// the requested topic id.
				intent.putExtra("TITLE", list.get(type));
				intent.putExtra("POSITION", type);
				startActivity(intent);
				break;
			case 2:
				closeDialog();
				if (!NetworkUtils.isNetworkAvailable(BusinessRequiredActivity.this)) {
					Toast.makeText(BusinessRequiredActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(BusinessRequiredActivity.this, getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();
				}
				break;
			case 4:
		    	closeDialog();
		    	reLogin();
		    	break;
			}
		}
	};

	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.bt_back:
			// doBack comes before finish, matching the back-key path below.
			doBack(BusinessRequiredActivity.this);
			BusinessRequiredActivity.this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			doBack(BusinessRequiredActivity.this);
			BusinessRequiredActivity.this.finish();
			return true;
		}

		// Other key codes go on to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Row view that inflates its layout into itself and then binds its annotated field.
	 */
	class BusRequireItem extends LinearLayout
	{
		@ViewInject(id = R.id.tv_more_busrequire)
		TextView tv_busrequire;

		public BusRequireItem(String str)
		{
			super(BusinessRequiredActivity.this);
			LayoutInflater.from(BusinessRequiredActivity.this).inflate(R.layout.common_busrequire_item, this);
			// Injection must run after inflation and before setText, since tv_busrequire is null
			// until it is bound.
			CYPActivity.initInjectedView(this, this);
			tv_busrequire.setText(str);
		}
	}

	class BusRequireAdapter extends BaseAdapter
	{
		List<String> info;

		/**
		 * Keeps a reference to the caller's list rather than a copy, so getCount always reflects
		 * that list.
		 */
		public <T> BusRequireAdapter(List<String> info)
		{
			this.info = info;
		}

		@Override
		public int getCount()
		{
			return info.size();
		}

		@Override
		public Object getItem(int position)
		{
			return info.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Recycled rows only need new text; the cast holds because this adapter creates every
			// row as a BusRequireItem.
			if (convertView == null)
			{
				return new BusRequireItem(info.get(position));
			}
			((BusRequireItem) convertView).tv_busrequire.setText(info.get(position));
			return convertView;
		}
	}
}
