/*
 * A reusable list row for a preview car: it shows the car's photo, title, price rows, a countdown,
 * the viewing city and a VIP badge. The constructor inflates the layout and injects the views, and
 * resetData fills them from one car. When the car has a quote, its button sends a withdraw request
 * through a GET. The shared callback then zeroes the quote prices and refreshes the adapter, which
 * redraws the row as unquoted. The row also listens to the countdown for the bound car and removes
 * that car from the adapter once its time runs out.
 */
package com.belmera.p.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.activity.PreviewListActivity;
import com.belmera.p.adapter.PreviewAdapter;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.belmera.p.entity.serverentity.PreviewCarListEntity;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

/*
 * 预展车辆列表项
 */
public class PreviewListItem extends LinearLayout implements
		View.OnClickListener, TimeCountUtils.TimeCountDownListener {

	/**
	 * ------------------界面------------------------
	 */
	/** 首图 */
	@ViewInject(id = R.id.preview_iv_firstimg)
	ImageView iv_firstimg;
	/** 标题 */
	@ViewInject(id = R.id.preview_tv_cartitle)
	TextView tv_cartitle;
	/** 等级 */
	@ViewInject(id = R.id.preview_tv_rank)
	TextView tv_rank;
	/** 上牌时间 */
	@ViewInject(id = R.id.preview_tv_regdata)
	TextView tv_regdata;
	/** 上拍时间 */
	@ViewInject(id = R.id.preview_tv_timeremaining)
	TextView tv_timeremaining;
	/** 本地价格 */
	@ViewInject(id = R.id.price)
	TextView price;
	/** 本地价格的标签 */
	@ViewInject(id = R.id.price_txt)
	TextView price_txt;
	/** 外地价格 */
	@ViewInject(id = R.id.price2)
	TextView price2;
	/** 外地价格的标签 */
	@ViewInject(id = R.id.price_txt2)
	TextView price_txt2;
	/** 外地价格布局 */
	@ViewInject(id = R.id.temporary_2)
	LinearLayout temporary_2;
	/** 撤销报价按钮，按钮的tag里存放车辆信息 */
	@ViewInject(id = R.id.preview_btn_processpreview)
	Button btn_processepreview;
	/** 是否是VIP */
	@ViewInject(id = R.id.realtimetraffic_iv_isvip)
	ImageView iv_isvip;
	/** 标题下边的看车地点 */
	@ViewInject(id = R.id.preview_tv_rootidandlicense)
	TextView tv_rootidandlicense;
	/** 右边的箭头 */
	@ViewInject(id = R.id.preview_iv_arrow)
	ImageView iv_arrow;

	/**
	 * --------------数据实体---------------------
	 */
	private PreviewCarListEntity.PreviewCarInfo info;
	/** 上下文 */
	private Context context;
	/** 适配器，主要用于改变数据集后刷新此适配器 */
	private PreviewAdapter adapter;
	/** 正在撤销报价的车辆 */
	private PreviewCarListEntity.PreviewCarInfo undoInfo;

	/**
	 * -----------------回调-----------------------
	 */

	/** 撤销预展报价的回调 */
	private AjaxCallBack<String> delQuoteCallback = new AjaxCallBack<String>() {
		// ResId 0 means the quote was withdrawn. The server's ResMsg is shown for every result
		// that parses.
		@Override
		public void onSuccess(String paramObj) {
			super.onSuccess(paramObj);
			CYPLogger.i("JSON_DATA", "撤销预展报价:" + paramObj);
			try {
				JSONObject json = JSON.parseObject(paramObj);
				int resid = json.getIntValue("ResId");
				String msg = json.getString("ResMsg");
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
				if (resid == 0) {
					// Both prices become "0" so that, after notifyDataSetChanged, resetData sees
					// no quote: the row then shows start prices and the arrow, and hides the
					// button. undoInfo is the car that onClick stored before sending the request.
					undoInfo.setLocalquoteprice("0");
					undoInfo.setNonlocalquoteprice("0");
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
			((PreviewListActivity)context).dismissDialog(0);
		};

		// A failed request only closes the dialog that onClick opened; the quote stays as it was
		// and no message is shown.
		@Override
		public void onFailure(Throwable t, String strMsg) {
			((PreviewListActivity)context).dismissDialog(0);
		}
	};

	/**
	 * The context must be a PreviewListActivity, because onClick and the callback cast it to show
	 * and dismiss dialog 0. The adapter is used to refresh the list after a withdrawal and to
	 * remove cars whose countdown has expired.
	 */
	public PreviewListItem(Context context, PreviewAdapter adapter) {
		super(context);
		this.context = context;
		this.adapter = adapter;
		LayoutInflater.from(context).inflate(R.layout.preview_listview_item,
				this);
		// Injection runs after inflation so that each @ViewInject id resolves to a child of this
		// row.
		CYPActivity.initInjectedView(this, this);// 注解注入视图

	}

	/**
	 * 重新装配数据
	 * 
	 * @param info
	 *            车辆信息
	 */
	public void resetData(PreviewCarListEntity.PreviewCarInfo info) {

		/*
		 * 重置数据源
		 */
		this.info = info;
		/*
		 * 加载显示首图
		 */
		CYPBitmapHelper bitmapHelper = CYPBitmapHelper.create(context);
		bitmapHelper.configLoadingImage(R.drawable.list_iv_loadingimg);
		String imgRoot = UserInfoManager.getInstance(context).getConfigInfo()
				.getImgRoot();
		// The image URL is the configured image root followed by the car's photo path.
		bitmapHelper.display(iv_firstimg, imgRoot + info.getPhoto());

		/*
		 * 设置标题
		 */
		tv_cartitle.setText(info.getModel());

		/*
		 * 设置第二个line的内容
		 */
/*
 * 说明：
 * 		1，已报本地价时，显示本地报价
 * 		2，已报外地价时，显示外地报价
 * 		3，有报价时显示撤销按钮，否则按可报类型显示起拍价并显示箭头
 */
		String pricetxt = null; // 已报的价格,不为空表示已报此车
		// type is 0 for no quote, 1 for a local quote, 2 for a non-local quote, and 3 for a quote
		// shown without a label.
		int type = 0; // 价格的显示类型为外地或本地
		int nonlocaltag = info.getNonlocaltag();// 可报类型
		// "0" means no quote. The local price is checked first, so when both prices are quoted
		// only the local one is shown.
		if (!"0".equals(info.getLocalquoteprice())) {
			type = 1; // 本地
			pricetxt = info.getLocalquoteprice();
		} else if (!"0".equals(info.getNonlocalquoteprice())) {
			type = 2; // 外地
			pricetxt = info.getNonlocalquoteprice();
		}
		// nonlocaltag 3 overrides the label choice. For example, a local quote "5.2" with tag 3
		// gives type 3, so "5.2" appears in price with no label.
		if (pricetxt != null && nonlocaltag == 3) {
			type = 3;
		}
		
		String auctionprice_local = null;
		String auctionprice_nonlocal = null;
		// Start prices are read only when there is no quote. Tag 3 uses the local start price, tag
		// 4 uses both, and any other tag leaves both null.
		if (pricetxt == null) {
			if (nonlocaltag == 1) { // 本地
				auctionprice_local = info.getAuctionPrice();
			} else if (nonlocaltag == 2) { // 外地
				auctionprice_nonlocal = info.getAuctionPriceNonlocal();
			} else if(nonlocaltag == 3){
				auctionprice_local = info.getAuctionPrice();
			}else if(nonlocaltag == 4){  //本地和外地
				auctionprice_local = info.getAuctionPrice();
				auctionprice_nonlocal = info.getAuctionPriceNonlocal();
			}
		}

		// Rows are reused, so all four price views are hidden first, and each branch below shows
		// only what it needs.
		price.setVisibility(View.GONE);
		price_txt.setVisibility(View.GONE);
		price2.setVisibility(View.GONE);
		price_txt2.setVisibility(View.GONE);
		
		if (type > 0) {
			if (type == 1) { // 显示本地，隐藏外地
				price.setVisibility(View.VISIBLE);
				price_txt.setVisibility(View.VISIBLE);
				price.setText(pricetxt);
			} else if (type == 2) { // 显示外地，隐藏本地
				price2.setVisibility(View.VISIBLE);
				price_txt2.setVisibility(View.VISIBLE);
				price2.setText(pricetxt);
			} else if (type == 3) { // 只显示价格，不显示标签
				price.setVisibility(View.VISIBLE);
				price.setText(pricetxt);
			}
			btn_processepreview.setVisibility(View.VISIBLE); //显示撤销按钮
			iv_arrow.setVisibility(View.GONE); //隐藏箭头
		} else { // 未报价，不显示撤销按钮
			if(nonlocaltag == 1){   //本地
				price.setVisibility(View.VISIBLE);
				price_txt.setVisibility(View.VISIBLE);
				price.setText(auctionprice_local);
			}else if(nonlocaltag == 2){   //外地
				price2.setVisibility(View.VISIBLE);
				price_txt2.setVisibility(View.VISIBLE);
				price2.setText(auctionprice_nonlocal);
			}else if(nonlocaltag == 3){  //只显示价格，不显示标签
				price.setVisibility(View.VISIBLE);
				price.setText(auctionprice_local);
			}else if(nonlocaltag == 4){  //本地在上，外地在下
				price.setVisibility(View.VISIBLE);
				price_txt.setVisibility(View.VISIBLE);
				price.setText(auctionprice_local);
				
				price2.setVisibility(View.VISIBLE);
				price_txt2.setVisibility(View.VISIBLE);
				price2.setText(auctionprice_nonlocal);
			}
			
			btn_processepreview.setVisibility(View.GONE);
			iv_arrow.setVisibility(View.VISIBLE);
		}

		/*
		 * 设置第三个项line中的说明文字内容
		 */
		tv_rank.setText(info.getRank());
		tv_regdata.setText(info.getRegshort());

		/*
		 * 加载倒计时
		 */
		tv_timeremaining.setText("距离上拍:" + info.getCountdown());

/*
 * 设置按钮文字内容
 * 		有报价，显示撤销报价
 */
		if (!info.isQuoteNull()) {
			// When isQuoteNull is true, the button text is left as it was.
			btn_processepreview.setText(R.string.preview_btn_deletequote);
		}
		// The tag carries the bound car, so onClick acts on the car that this row showed when it
		// was clicked.
		btn_processepreview.setTag(info);
		btn_processepreview.setOnClickListener(this);

		/*
		 * 加载看车地点
		 */
		String city = UserInfoManager.getInstance(context).getOrName(
				info.getRootid());
		tv_rootidandlicense.setText(city);

		/*
		 * 添加至时间刷新器，以便使得倒计时生效
		 */
		info.addLinstener(this);
		// Registering the car with the countdown utility is what drives timeChanged for this row.
		TimeCountUtils.addTimeCountDown(info);
		
		/*
		 * 设置是否是VIP,VIP加载特殊图片
		 */
		setVip();
	}
	
	/**
	 * Only vipsource "1" shows the badge; every other value hides it, so a reused row never keeps
	 * an old badge.
	 */
	private void setVip(){
		if("1".equals(info.getVipsource())){
			iv_isvip.setImageResource(R.drawable.list_iv_isvip);
			iv_isvip.setVisibility(View.VISIBLE);
		}else{
			iv_isvip.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
/*
 * 进行 撤销预展报价 操作
 */
		PreviewCarListEntity.PreviewCarInfo info = (PreviewCarListEntity.PreviewCarInfo) v.getTag();
		// Clicks on a car without a quote do nothing.
		if (!info.isQuoteNull()) {
			URLBuilder.PreviewUndoURLEntity preview = new URLBuilder.PreviewUndoURLEntity(
					info.getId());
			String url = URLBuilder.buildURL(context, preview);
			// The car is stored before the request because the shared callback has no other way to
			// know which car to reset.
			undoInfo = info;
			((PreviewListActivity)context).showDialog(0);
			new CYPHttpHelper().get(url, delQuoteCallback);
		}
	}

	@Override
	public void timeChanged(TimeCountDownEntity info) {
	/* 倒计时变化时重新变更显示文本，结束时从列表移除 */
		if (info.getKey() == this.info.getId()) {
			if (info.getTime().getIntTime() <= 0) {
				// Once the remaining time is zero or less, the car is removed from the adapter;
				// the text below is still updated for this tick.
				adapter.remove(this.info);
			}
			tv_timeremaining.setText("距离上拍:"
					+ info.getTime().getHour() + ":"
					+ info.getTime().getMinute() + ":"
					+ info.getTime().getSecond());
		}
	}
}
