/*
 * Builds one four-column row of a price table: deal price, VIP1, VIP2 and status, with a thin
 * vertical rule before each column. The one-argument constructor fills the columns with fixed
 * header labels. The PrivilegeInfo constructor formats values from the info object, or fills all
 * four columns with the report_item_vip_price string when info is null. Both constructors set up
 * the row and its first rule, then pass four strings to generateView, which adds the columns in
 * order.
 */
package com.belmera.p.activity.productreport;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.PrivilegeInfo;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

public class ReportVIPItemView extends LinearLayout {

	public ReportVIPItemView(CYPActivity context,PrivilegeInfo info) {
		super(context);
		this.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		this.setPadding(DensityUtils.dipTopx(context, 3), 
				DensityUtils.dipTopx(context, 2), DensityUtils.dipTopx(context, 3), 
				DensityUtils.dipTopx(context, 2));
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.addView(ReportDefaultItemView.generateCutoffRuleView(context,LinearLayout.VERTICAL));
		// Each of the four values falls back to the same report_item_vip_price string when info is
		// null.
		String offer="";
		if (info==null) {
			offer=context.getResources().getString(R.string.report_item_vip_price);
		}else {
			// The offer is offerMin followed by "-" and offerMax, or by "+" when offerMax is 0.
			// Min 10 and max 20 give "10-20"; min 30 and max 0 give "30+".
			offer=info.getOfferMin()+""+(info.getOfferMax()==0?"+":"-"+info.getOfferMax());
		}
		String vip1="";
		if (info==null) {
			vip1=context.getResources().getString(R.string.report_item_vip_price);
		}else {
			vip1=info.getVip1()+"";
		}
		String vip2="";
		if (info==null) {
			vip2=context.getResources().getString(R.string.report_item_vip_price);
		}else {
			vip2=info.getVip2()+"";
		}
		String state="";
		if (info==null) {
			state=context.getResources().getString(R.string.report_item_vip_price);
		}else {
			// Status 1 shows 进行中 (in progress); any other value shows 已关闭 (closed).
			state=(info.getStatus()==1?"进行中":"已关闭");
		}
		generateView(context,offer,vip1,vip2,state);
	}
	public ReportVIPItemView(CYPActivity context) {
		super(context);
		this.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		this.setPadding(DensityUtils.dipTopx(context, 3), 
				DensityUtils.dipTopx(context, 2), DensityUtils.dipTopx(context, 3), 
				DensityUtils.dipTopx(context, 2));
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.addView(ReportDefaultItemView.generateCutoffRuleView(context,LinearLayout.VERTICAL));
		// These are the header labels for the same four columns, so a header row built here lines
		// up with the value rows.
		generateView(context,"成交车价","VIP1","VIP2","状态");
	}
	// 四列：成交车价、VIP1、VIP2、状态
	private void generateView(CYPActivity context,String one,String two,String three,String four) {
		TextView tv_price =new TextView(context);
		// The price column gets weight 2 and the other three get weight 1. Of the width left after
		// padding and the four 1dp rules, the price takes 2/5 and each other column takes 1/5.
		LayoutParams offerlp=new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT,2.0f);
		offerlp.gravity=Gravity.CENTER_VERTICAL;
		tv_price.setLayoutParams(offerlp);
		tv_price.setGravity(android.view.Gravity.CENTER);
		tv_price.setPadding(DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 3), 0, DensityUtils.dipTopx(context, 3));
		// Only the price column is bold.
		tv_price.getPaint().setFakeBoldText(true);
		tv_price.setTextColor(Color.parseColor("#000000"));
		tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,Integer.parseInt(context.getString(R.string.contentlevel1),10));
		tv_price.setText(one);
		this.addView(tv_price);
		TextView tv_vip1 = new TextView(context);
		LayoutParams  vip1lp=new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT,1.0f);
		vip1lp.gravity=Gravity.CENTER_VERTICAL;
		tv_vip1.setLayoutParams(vip1lp);
		tv_vip1.setGravity(android.view.Gravity.CENTER);
		tv_vip1.setPadding(DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 3), 0, DensityUtils.dipTopx(context, 3));
		tv_vip1.setTextColor(Color.parseColor("#000000"));
		tv_vip1.setTextSize(TypedValue.COMPLEX_UNIT_SP,Integer.parseInt(context.getString(R.string.contentlevel1),10));
		tv_vip1.setText(two);
		// A rule is added before each column, so rules separate every pair of columns; the first
		// rule was added by the constructor.
		this.addView(ReportDefaultItemView.generateCutoffRuleView(context,LinearLayout.VERTICAL));
		this.addView(tv_vip1);
        
		TextView tv_vip2 = new TextView(context);
		// tv_vip1, tv_vip2 and tv_state share this one params object, so changing it changes all
		// three columns.
		tv_vip2.setLayoutParams(vip1lp);
		tv_vip2.setGravity(android.view.Gravity.CENTER);
		tv_vip2.setPadding(DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 3), 0, DensityUtils.dipTopx(context, 3));
		tv_vip2.setTextColor(Color.parseColor("#000000"));
		tv_vip2.setTextSize(TypedValue.COMPLEX_UNIT_SP,Integer.parseInt(context.getString(R.string.contentlevel1),10));
		tv_vip2.setText(three);
		this.addView(ReportDefaultItemView.generateCutoffRuleView(context,LinearLayout.VERTICAL));
		this.addView(tv_vip2);
        
		TextView tv_state =new TextView(context);
		tv_state.setLayoutParams(vip1lp);
		tv_state.setGravity(android.view.Gravity.CENTER);
		tv_state.setPadding(DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 3), 0, DensityUtils.dipTopx(context, 3));
		tv_state.setTextColor(Color.parseColor("#000000"));
		tv_state.setTextSize(TypedValue.COMPLEX_UNIT_SP,Integer.parseInt(context.getString(R.string.contentlevel1),10));
		tv_state.setText(four);
		this.addView(ReportDefaultItemView.generateCutoffRuleView(context,LinearLayout.VERTICAL));
		this.addView(tv_state);
        
	}

}
