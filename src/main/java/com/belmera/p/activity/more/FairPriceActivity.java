/*
 * Shows a read-only list of fair-price entries passed in through the intent, with one row per
 * entry giving its model, market year and auction price. The back button finishes the screen.
 */
package com.belmera.p.activity.more;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.FairPriceEntity;

import java.util.List;

public class FairPriceActivity extends Activity {

	private ListView listView;
	Button back;
	FairPriceAdapter adapter;

	private List<FairPriceEntity.FairPriceInfo> info;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fair_price);
		// Expects the extras to hold a serializable list under "fairprice". The cast to the entry
		// type is unchecked, and missing extras fail here.
		info = (List<FairPriceEntity.FairPriceInfo>) getIntent().getExtras().getSerializable("fairprice");
		back = (Button) this.findViewById(R.id.fair_price_back);
		listView = (ListView) this.findViewById(R.id.fair_price_lv);
		adapter = new FairPriceAdapter(FairPriceActivity.this, info);
		listView.setAdapter(adapter);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public class FairPriceAdapter extends BaseAdapter {
		private List<FairPriceEntity.FairPriceInfo> data;
		private LayoutInflater inflater; // 转化布局资源

		public FairPriceAdapter(Context c, List<FairPriceEntity.FairPriceInfo> data) {
			this.data = data;
			inflater = LayoutInflater.from(c);
		}

		public int getCount() { // 总共可以获取数量
			// The row count follows the list from the intent; the adapter never copies or changes
			// it.
			return data.size();
		}

		public Object getItem(int position) {
			// Returns the position rather than the entry, so callers of getItem get an index.
			return position;
		}

		public long getItemId(int position) { // 位置对应的编号
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) { // 创建列表项，复用convertView
			ViewHolder holder;
			// New row views are inflated once, and their child views are cached in a ViewHolder
			// tag for reuse on recycling.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.fairpricelist_item, null);
				holder = new ViewHolder();
				holder.model = (TextView) convertView.findViewById(R.id.tv_d_model);
				holder.martket_year = (TextView) convertView.findViewById(R.id.tv_market_year_prompt);
				holder.year = (TextView) convertView.findViewById(R.id.tv_market_year);
				holder.auction_price = (TextView) convertView.findViewById(R.id.tv_price_prompt);
				holder.price = (TextView) convertView.findViewById(R.id.tv_auction_price);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Only model, year and price are set for each row. The two prompt views are looked up
			// but left as the layout defines them.
			holder.model.setText(data.get(position).getD_model().toString().trim());
			holder.year.setText(data.get(position).getMarket_year().toString().trim());
			holder.price.setText(data.get(position).getAuction_price().toString().trim());
			return convertView;
		}

		class ViewHolder {
			TextView model;
			TextView martket_year;
			TextView year;
			TextView auction_price;
			TextView price;
		}

	}

}
