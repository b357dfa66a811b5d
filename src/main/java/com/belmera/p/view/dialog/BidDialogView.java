/*
 * Builds the bid confirmation view for a product. It shows the remaining bid attempts, the bid
 * price in figures and in upper-case words, a warning line, the base price plus increment, and an
 * auto-bid checkbox. All values are read from ProductInfo in the constructor. The checkbox is
 * enabled only when getMyOptimizationOffer() is 0, each change of it is forwarded to
 * BidDialogController, and isRobotPrice reports its state.
 */
package com.belmera.p.view.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.controller.BidDialogController;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;

/**
 * 出价对话框
 */
public class BidDialogView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {
	public static String TAG = "Traffic";
	
	@ViewInject(id=R.id.biddialog_checkbox)
	CheckBox cb;
	
	@ViewInject(id=R.id.biddialog_checkbox_tv)
	TextView cb_tv;
	
	@ViewInject(id=R.id.dialog_tv_price)
	TextView tv_price;
	@ViewInject(id=R.id.dialog_tv_priceString)
	TextView priceString;
	@ViewInject(id=R.id.dialog_tv_priceplused)
	TextView tv_priceplused;
	@ViewInject(id=R.id.dialog_tv_warning)
	TextView tv_warning;
	@ViewInject(id=R.id.dialog_tv_bidtimes)
	TextView tv_bidtimes;
	Context context;
	BidDialogController bc ;
	
	public BidDialogView(Context context,final ProductInfo info,BidDialogController bc) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.dialog_traffic, this);
		CYPActivity.initInjectedView(this, this);
		
		this.setAllowBidTimes(info.getBidedTimes(),info.getAllowbidtimes());
		this.setPrice(info.getPolicyTag(),info.getToBidPrice());
		int busid = UserInfoManager.getInstance(context).getUserInfo().getBusID();
		// Policy tag 0 compares against the local appraisal and any other tag against the
		// non-local one; the current user's business id is passed to isHighestPrice.
		this.setWarning(info.getPolicyTag() == 0 ? info.getAppraisePrice() : info.getAppraisePriceNonlocal(), info.getToBidPrice(), info.isHighestPrice(busid));
		setPricePlused(info);
		this.bc = bc;
		// Unchecked before the listener is attached, so no controller call happens during
		// construction.
		cb.setChecked(false);
		cb.setOnCheckedChangeListener(this);
		if(info.getMyOptimizationOffer() == 0){
			cb.setClickable(true);
			cb.setButtonDrawable(R.drawable.biddialog_checkbox);
			cb_tv.setClickable(true);
		}else {//不可点
			cb.setClickable(false);
			cb.setButtonDrawable(R.drawable.biddialog_checkbox_disable);
			cb_tv.setClickable(false);
		}
		// The label toggles the checkbox under the same condition that made it clickable, so a
		// disabled checkbox cannot be flipped through its text.
		cb_tv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(info.getMyOptimizationOffer() == 0){
					cb.setChecked(!cb.isChecked());
				}
			}
		});
	}
	
	private void setAllowBidTimes(int bidedTimes,int allowTimes){
		// With allowTimes 10 only the remaining count is shown; otherwise both counts appear. For
		// example, 2 and 8 show "已经出价2次 剩余8次机会" with the numbers in red.
		if(allowTimes != 10) {
			String bidTimes = "已经出价<font color='red'>"+bidedTimes+"</font>次"+"     剩余<font color='red'>"+allowTimes+"</font>次机会"; 
			tv_bidtimes.setText(Html.fromHtml(bidTimes));
		}else {
			String bidTimes = "剩余<font color='red'>"+allowTimes+"</font>次机会"; 
			tv_bidtimes.setText(Html.fromHtml(bidTimes));
		}
	}
	
	private void setPrice(int tag,int price){
		String pre = "";
		// Tag 0 adds the prefix "本", tag 1 adds "外" and any other tag adds none. The format groups
		// thousands, so 12345 with tag 0 shows "本   12,345  元".
		if(tag == 0)
			pre = "本   ";
		else if(tag == 1)
			pre = "外   ";
			
		tv_price.setText(pre.concat(String.format("%,d  元", price)));
		priceString.setText(BidQuoteDialogView.digitUppercase(price));
	}

	private void setWarning(int appraisePrice,int price,boolean isHigh){
		// The appraisal warning wins: with appraisal 50000 and price 52000 it shows even if isHigh
		// is true. An appraisal of 0 or less never triggers it. With neither warning the line is
		// INVISIBLE, so it keeps its space in the layout.
		if(price > appraisePrice && appraisePrice > 0){
			tv_warning.setText(R.string.bid_wraning_appraise);
			tv_warning.setVisibility(View.VISIBLE);
		}else if(isHigh){
			tv_warning.setText(R.string.bid_wraning_price);
			tv_warning.setVisibility(View.VISIBLE);
		}else
			tv_warning.setVisibility(View.INVISIBLE);
	}
	
	private void setPricePlused(ProductInfo info){
		//0本地，其他取外地价
		int prePrice;
		// Unlike setPrice, every nonzero tag takes the non-local base price here.
		if(info.getPolicyTag() == 0){
			prePrice = PriceCalculaterUtils.turnStringPriceToInt(info.getPrice_local());
		}else {
			prePrice = PriceCalculaterUtils.turnStringPriceToInt(info.getPrice_nonlocal());
		}
		
		String content;
		// A -1 from the parser is shown as "未知", e.g. "[ 未知 + 500 ]"; otherwise the text reads
		// like "[ 30000 + 500 ]".
		if(prePrice == -1)
			content = "[ " + "未知" + " + " + info.getPricePlused() + " ]";
		else
			content = "[ " + prePrice + " + " + info.getPricePlused() + " ]";
		
		tv_priceplused.setText(content);
	}
	
	public void getTobidPrice(){
		
	}
	
	public boolean isRobotPrice(){
		return cb.isChecked();
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// bc may be null, in which case the checkbox only changes its own state.
		if(bc != null){
			bc.changeBidCDBtn(isChecked);
		}
	}
}
