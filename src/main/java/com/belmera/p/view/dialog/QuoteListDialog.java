/*
 * A list layout of quote records meant to sit inside a dialog. The constructor inflates it, binds
 * the annotated views and attaches an inner adapter that reads the shared infos list. setData
 * replaces that list's contents, refreshes the adapter and shows the empty prompt when nothing
 * came back. Each row shows the mode, creation time and final offer of one QuotePriceEntity.
 */
package com.belmera.p.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.QuotePriceListEntity.QuotePriceEntity;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class QuoteListDialog extends LinearLayout {

	@ViewInject(id = R.id.listview)
	ListView listview;
	@ViewInject(id = R.id.empty)
	LinearLayout empty_prompt;
	private Context context;

	/**
	 * Owned by this view; setData copies into it, so the caller's list is not kept and the adapter
	 * always reads this same instance.
	 */
	private List<QuotePriceEntity> infos = new ArrayList<QuotePriceEntity>();
	private QuoteAdapter adapter;

	public QuoteListDialog(Context context) {
		super(context);

		this.context = context;

		 LayoutInflater.from(context).inflate(R.layout.common_dialog_list, this);
		CYPActivity.initInjectedView(this, this);
		adapter = new QuoteAdapter();
		listview.setAdapter(adapter);
	}

	public void setData(List<QuotePriceEntity> data) {
		infos.clear();
		// A null list throws here from ArrayList.addAll, before the adapter or prompt are touched.
		infos.addAll(data);
		adapter.notifyDataSetChanged();
		// The prompt is toggled after the refresh: an empty list shows it, and any entry hides it.
		if (infos.size() == 0) {
			empty_prompt.setVisibility(View.VISIBLE);
		} else {
			empty_prompt.setVisibility(View.GONE);
		}
	}

	class QuoteAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return infos.size();
		}

		@Override
		public Object getItem(int position) {
			return infos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are inflated only when the ListView has none to recycle; a recycled row is
			// refilled below, so every field must be set on each call.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.common_bidlist_item, null);
			}

			QuotePriceEntity info = infos.get(position);
			TextView tv_type = (TextView) convertView
					.findViewById(R.id.bidlist_tv_dealttype);
			tv_type.setText(info.getMode());

			TextView tv_time = (TextView) convertView
					.findViewById(R.id.bidlist_tv_dealttime);
			tv_time.setText(info.getCreated());

			TextView tv_localprice = (TextView) convertView
					.findViewById(R.id.bidlist_tv_localprice);
			// The offer is shown as a plain number with no separators, e.g. 12000.
			tv_localprice.setText(String.valueOf(info.getFinalOffer()));

			return convertView;
		}
	}

}
