/*
 * Drives the header of a product report screen: title, countdown time, current, base and appraise
 * prices, rebate texts and the bid controls, with button clicks passed on to a
 * ReportHeaderController. The host calls onCreateView first, which stores the activity and header
 * helper, finds some views in the given root and inflates a separate header layout for the
 * annotated fields. It then calls loadData, which reads the product and privilege list from the
 * activity and builds the controller. After that, the change methods switch view visibility from a
 * policy tag and a nonlocal tag, and the set methods write values into whichever views are
 * visible. Some fields carry state between calls: the last prices for the rise flash, and the VIP
 * level and last shown rebate for the rebate texts.
 */
package com.belmera.p.activity.productreport.newreport;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.PrivilegeInfo;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.DeflautDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain helper object driven by its activity rather than an Android Fragment; it is also the
 * editor-action listener for the bid price field.
 */
@SuppressLint("HandlerLeak")
public class ReportHeaderFragment implements TextView.OnEditorActionListener{
    /**
     * The nonlocal tag picks which side each row shows.
     */
    public static final int NONLOCALTAG_BEN = 1;
    /**
     * The four nonlocal tags are matched in every change switch below; any other value reaches
     * default and leaves the views as they were.
     */
    public static final int NONLOCALTAG_WAI = 2;
    public static final int NONLOCALTAG_BUXIANWU = 3;
    public static final int NONLOCALTAG_BUXIAN = 4;
    
    public static final int BIDTYPE_BID = 0;
    public static final int BIDTYPE_QUOTE = 1;
    
    /**
     * Policy tags as read from the product: -1 means none chosen yet, which shows the policy
     * buttons instead of the price-step and bid rows.
     */
    public static final int BIDSTATE_POLICY_LOCAL = 0;
    public static final int BIDSTATE_POLICY_NONLOCAL = 1;
    public static final int BIDSTATE_POLICY_NULL = -1;
	/**
	 * Outer bid area; timeEnd hides it through setBidlyVisibility, which checks it for null first.
	 */
	@ViewInject(id = R.id.bidly)
	View bidly;
	
	@ViewInject(id = R.id.bid_et_price)
	EditText bid_et_price;
	
	
	
	
	/**
	 * Both policy buttons share the click name toPolicy, which tells them apart by view id; the
	 * five step buttons likewise share plusPrice.
	 */
	@ViewInject(click = "toPolicy",id = R.id.bid_btn_localpolicy)
	Button btn_localpolicy;
	@ViewInject(click = "toPolicy",id = R.id.bid_btn_nonlocalpolicy)
	Button btn_nonlocalpolicy;
	
	@ViewInject(click = "plusPrice",id = R.id.bid_btn_priceplus200)
	Button btn_priceplus200;
	@ViewInject(click = "plusPrice",id = R.id.bid_btn_priceplus300)
	Button btn_priceplus300;
	@ViewInject(click = "plusPrice",id = R.id.bid_btn_priceplus500)
	Button btn_priceplus500;
	@ViewInject(click = "plusPrice",id = R.id.bid_btn_priceplus1000)
	Button btn_priceplus1000;
	@ViewInject(click = "plusPrice",id = R.id.bid_btn_priceplus2000)
	Button btn_priceplus2000;
	
	@ViewInject(click = "toBid",id = R.id.bid_btn_tobid)
	Button btn_tobid;
	
	@ViewInject(click = "toRobot",id = R.id.bid_btn_toRobotBid)
	Button bid_btn_toRobotBid;
	

	@ViewInject(id = R.id.bid_ll_youhui)
	LinearLayout bid_ll_youhui;
	
	
	@ViewInject(id = R.id.bid_ll_fanli)
	LinearLayout bid_ll_fanli;
	
	@ViewInject(id = R.id.bid_tv_youhui)
	TextView bid_tv_youhui;
	@ViewInject(id = R.id.bid_tv_fanli)
	TextView bid_tv_fanli;
	
	@ViewInject(id = R.id.bid_ll_appraise)
	LinearLayout bid_ll_appraise;
	
	
	@ViewInject(id = R.id.bid_tv_benappraise)
	TextView bid_tv_benappraise;
	@ViewInject(id = R.id.bid_tv_waiappraise)
	TextView bid_tv_waiappraise;
	@ViewInject(id = R.id.bid_tv_localappraise)
	TextView bid_tv_localappraise;
	@ViewInject(id = R.id.bid_tv_nonlocalappraise)
	TextView bid_tv_nonlocalappraise;
	
	private ProductInfo productInfo;
	
	/**
	 * These six views carry no ViewInject: onCreateView looks them up in the root view it is
	 * given, not in the inflated header layout.
	 */
	TextView bid_tv_title;
	TextView bid_tv_time;
	
	TextView bid_tv_localprice;
	TextView bid_tv_nonloacalprice;
	
	TextView bid_tv_ben;
	TextView bid_tv_wai;
	
	@ViewInject(id = R.id.bid_tv_bidallowtimes)
	TextView bid_tv_bidallowtimes;
	@ViewInject(id = R.id.bid_tv_policytype)
	TextView bid_tv_policytype;
	@ViewInject(id = R.id.bid_tv_robotType)
	TextView bid_tv_robotType;
	@ViewInject(id = R.id.bid_tv_robotPolicytype)
	TextView bid_tv_robotPolicytype;
	@ViewInject(id = R.id.bid_ll_topolicy)
	LinearLayout bid_ll_topolicy;
	@ViewInject(id = R.id.bid_ll_priceplus)
	LinearLayout bid_ll_priceplus;
	@ViewInject(id = R.id.bid_ll_tobid)
	LinearLayout bid_ll_tobid;
	
	
	
	@ViewInject(id = R.id.bid_ll_robot)
	LinearLayout bid_ll_robot;
	
	@ViewInject(id = R.id.bid_et_robotPrice)
	EditText bid_et_robotPrice;
	
	@ViewInject(id = R.id.bid_et_robot_price)
	TextView bid_et_robot_price;
	
	@ViewInject(id = R.id.bid_ll_toRobotBid)
	LinearLayout bid_ll_toRobotBid;
	
	@ViewInject(id = R.id.bid_ll_baseprice)
	LinearLayout bid_ll_baseprice;
	
	@ViewInject(id = R.id.bid_tv_benbase)
	TextView bid_tv_benbase;
	@ViewInject(id = R.id.bid_tv_localbaseprice)
	TextView bid_tv_localbaseprice;
	@ViewInject(id = R.id.bid_tv_waibase)
	TextView bid_tv_waibase;
	@ViewInject(id = R.id.bid_tv_nonloacalbaseprice)
	TextView bid_tv_nonloacalbaseprice;
	
	
    /**
     * Header content inflated in onCreateView; the injected fields come from it and getHeight
     * measures it.
     */
    View view;
    
    /**
     * Built in loadData and used by every click handler, so loadData must have run before the user
     * can click.
     */
    ReportHeaderController controller;
   
    ReportScrollViewHeaderHelper headerHelper;
    
    
    
    private ReportDetailActivity mActivity;
    
    
    /**
     * Must follow onCreateView, which sets mActivity and headerHelper. productInfo is assigned
     * before setAppraise reads it, and the header height is initialised last because setAppraise
     * may show or hide the appraise row.
     */
    public void loadData() {
        productInfo = mActivity.getProductInfo();
        youhuiInfos = mActivity.getPrivilegeInfoList();
        controller = new ReportHeaderController(this,productInfo);
        setAppraise();
        headerHelper.initHeight();
    }
    
    public View onCreateView(ReportDetailActivity mActivity,ReportScrollViewHeaderHelper headerHelper,View rootView){
        this.mActivity = mActivity;
        this.headerHelper = headerHelper;
        bid_tv_title = (TextView)rootView.findViewById(R.id.bid_tv_title);
        bid_tv_time = (TextView)rootView.findViewById(R.id.bid_tv_time);
        bid_tv_localprice = (TextView)rootView.findViewById(R.id.bid_tv_localprice);
        bid_tv_nonloacalprice = (TextView)rootView.findViewById(R.id.bid_tv_nonloacalprice);
        bid_tv_ben = (TextView)rootView.findViewById(R.id.bid_tv_ben);
        bid_tv_wai = (TextView)rootView.findViewById(R.id.bid_tv_wai);
        
        
        // Inflated with no parent; the annotated fields are bound from this view, and the next
        // lines already use bid_et_price, so the injection call must come before them.
        view = LayoutInflater.from(mActivity).inflate(R.layout.report_detail_header_content, null);
        CYPActivity.initInjectedView(this, view); 
        // Adjust-resize mode makes the window shrink when the soft keyboard opens, so the price
        // field stays reachable.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bid_et_price.setOnEditorActionListener(this);
        // The phone input class brings up a phone-number keypad for typing a price.
        bid_et_price.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        return view;
    }
    
    public void setTitle(String title){
        bid_tv_title.setText(title);
    }
    
    @SuppressWarnings("deprecation")
    public void setVipLevel(int vipLevel){
        if(vipLevel == 1){
            btn_priceplus200.setClickable(false);
            btn_priceplus200.setBackgroundResource(R.color.grey_btn);
            btn_priceplus300.setClickable(true);
        }else if(vipLevel == 2){
            btn_priceplus200.setClickable(true);
            btn_priceplus300.setClickable(true);
        }else{
            btn_priceplus200.setClickable(false);
            btn_priceplus200.setBackgroundResource(R.color.grey_btn);
            btn_priceplus300.setClickable(false);
            btn_priceplus300.setBackgroundResource(R.color.grey_btn);
        }
    }
    
    
    /**
     * Sets the policy area, the 本/外 labels and the bid rows from the chosen policy, then the
     * nonlocal tag can blank the labels. An unknown policyTag changes none of the rows but still
     * applies the label rule and re-measures.
     */
    public void changePolicyState(int policyTag,int nonlocalTag,boolean isRobotBid,boolean isRobotPrice){
        switch (policyTag) {
        // No policy yet: pick which policy buttons to show, hide the step row and all bid rows.
        case BIDSTATE_POLICY_NULL:
            changePolicyState(nonlocalTag);
            bid_ll_topolicy.setVisibility(View.VISIBLE);
            bid_ll_priceplus.setVisibility(View.GONE);
            bid_tv_policytype.setText("");
            bid_tv_robotPolicytype.setText("");
            bid_tv_robotType.setText("");
            changeBidState(false,isRobotBid,isRobotPrice);
            break;
        case BIDSTATE_POLICY_LOCAL:
            bid_ll_topolicy.setVisibility(View.GONE);
            bid_ll_priceplus.setVisibility(View.VISIBLE);
            bid_tv_policytype.setText("本");
            bid_tv_robotPolicytype.setText("本");
            bid_tv_robotType.setText("本");
            // The step row is shown just above, but changeBidState hides it again in either robot
            // mode, so this call has to come after.
            changeBidState(true,isRobotBid,isRobotPrice);
            break;
        case BIDSTATE_POLICY_NONLOCAL:
            bid_ll_topolicy.setVisibility(View.GONE);
            bid_ll_priceplus.setVisibility(View.VISIBLE);
            bid_tv_policytype.setText("外");
            bid_tv_robotPolicytype.setText("外");
            bid_tv_robotType.setText("外");
            changeBidState(true,isRobotBid,isRobotPrice);
            break;
        default:
            break;
        }
        // Runs after the switch, so for BUXIANWU the labels end empty whatever policy was set.
        if(nonlocalTag == NONLOCALTAG_BUXIANWU){
            bid_tv_policytype.setText("");
            bid_tv_robotPolicytype.setText("");
            bid_tv_robotType.setText("");
        }
        // Visibility may have changed, so the helper's header height is initialised again.
        headerHelper.initHeight();
    }

    
    /**
     * BEN shows only the local policy button, WAI only the nonlocal one, BUXIAN both; BUXIANWU and
     * unknown tags leave both as they were.
     */
    public void changePolicyState(int nonlocalTag){
        switch (nonlocalTag) {
        case NONLOCALTAG_BEN:
            btn_localpolicy.setVisibility(View.VISIBLE);
            btn_nonlocalpolicy.setVisibility(View.GONE);
            break;
        case NONLOCALTAG_WAI:
            btn_localpolicy.setVisibility(View.GONE);
            btn_nonlocalpolicy.setVisibility(View.VISIBLE);
            break;
        case NONLOCALTAG_BUXIAN:
            btn_localpolicy.setVisibility(View.VISIBLE);
            btn_nonlocalpolicy.setVisibility(View.VISIBLE);
            break;
        case NONLOCALTAG_BUXIANWU:
            break;
        default:
            break;
        }
    }
    
    

    /**
     * With a bid allowed exactly one of three rows is shown: robot bid wins over robot price, and
     * the manual bid row (with the step row) appears only when neither robot flag is set. For
     * example isBid true, isRobotBid false, isRobotPrice true shows only the robot row.
     */
    public void changeBidState(boolean isBid,boolean isRobotBid,boolean isRobotPrice){
        if(isBid){
            if(isRobotBid){
                bid_ll_tobid.setVisibility(View.GONE);
                bid_ll_toRobotBid.setVisibility(View.VISIBLE);
                bid_ll_robot.setVisibility(View.GONE);
                bid_ll_priceplus.setVisibility(View.GONE);
            }else if(isRobotPrice){
                bid_ll_tobid.setVisibility(View.GONE);
                bid_ll_toRobotBid.setVisibility(View.GONE);
                bid_ll_robot.setVisibility(View.VISIBLE);
                bid_ll_priceplus.setVisibility(View.GONE);
            }else{
                bid_ll_tobid.setVisibility(View.VISIBLE);
                bid_ll_toRobotBid.setVisibility(View.GONE);
                bid_ll_robot.setVisibility(View.GONE);
                bid_ll_priceplus.setVisibility(View.VISIBLE);
            }
        }else{
            // The step row is left as it is here; the no-policy caller hides it itself.
            bid_ll_tobid.setVisibility(View.GONE);
            bid_ll_toRobotBid.setVisibility(View.GONE);
            bid_ll_robot.setVisibility(View.GONE);
        }
    }
    
    
    /**
     * Picks which price label and value views show per tag; BUXIANWU shows the local price value
     * without its 本 label.
     */
    public void changePriceState(int nonlocalTag) {
        switch (nonlocalTag) {
        case NONLOCALTAG_BEN:
            bid_tv_ben.setVisibility(View.VISIBLE);
            bid_tv_localprice.setVisibility(View.VISIBLE);
            bid_tv_wai.setVisibility(View.GONE);
            bid_tv_nonloacalprice.setVisibility(View.GONE);
            break;
        case NONLOCALTAG_WAI:
            bid_tv_ben.setVisibility(View.GONE);
            bid_tv_localprice.setVisibility(View.GONE);
            bid_tv_wai.setVisibility(View.VISIBLE);
            bid_tv_nonloacalprice.setVisibility(View.VISIBLE);
            break;
        case NONLOCALTAG_BUXIANWU:
            bid_tv_ben.setVisibility(View.GONE);
            bid_tv_localprice.setVisibility(View.VISIBLE);
            bid_tv_wai.setVisibility(View.GONE);
            bid_tv_nonloacalprice.setVisibility(View.GONE);
            break;
        case NONLOCALTAG_BUXIAN:
            bid_tv_ben.setVisibility(View.VISIBLE);
            bid_tv_localprice.setVisibility(View.VISIBLE);
            bid_tv_wai.setVisibility(View.VISIBLE);
            bid_tv_nonloacalprice.setVisibility(View.VISIBLE);
            
            break;
        default:
            break;
        }
    }
    
    /**
     * Other tags change nothing.
     */
    public void changePriceColor(int policyTag,int color){
        if(policyTag == BIDSTATE_POLICY_LOCAL){
            bid_tv_localprice.setTextColor(color);
        }else if(policyTag == BIDSTATE_POLICY_NONLOCAL){
            bid_tv_nonloacalprice.setTextColor(color);
        }
    }
    
    /**
     * Same pattern as changePriceState, except that BUXIANWU here shows the local label as well as
     * the value, like BEN.
     */
    public void changeAppraiseState(int nonlocalTag) {
        
        
        switch (nonlocalTag) {
        case NONLOCALTAG_BEN:
            bid_tv_benappraise.setVisibility(View.VISIBLE);
            bid_tv_localappraise.setVisibility(View.VISIBLE);
            bid_tv_waiappraise.setVisibility(View.GONE);
            bid_tv_nonlocalappraise.setVisibility(View.GONE);
            break;
        case NONLOCALTAG_WAI:
            bid_tv_benappraise.setVisibility(View.GONE);
            bid_tv_localappraise.setVisibility(View.GONE);
            bid_tv_waiappraise.setVisibility(View.VISIBLE);
            bid_tv_nonlocalappraise.setVisibility(View.VISIBLE);
            break;
        case NONLOCALTAG_BUXIANWU:
            bid_tv_benappraise.setVisibility(View.VISIBLE);
            bid_tv_localappraise.setVisibility(View.VISIBLE);
            bid_tv_waiappraise.setVisibility(View.GONE);
            bid_tv_nonlocalappraise.setVisibility(View.GONE);
            break;
        case NONLOCALTAG_BUXIAN:
            bid_tv_benappraise.setVisibility(View.VISIBLE);
            bid_tv_localappraise.setVisibility(View.VISIBLE);
            bid_tv_waiappraise.setVisibility(View.VISIBLE);
            bid_tv_nonlocalappraise.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
    }
    
    /**
     * The row flag and the per-side views are set separately, so the side views change even while
     * the whole row is hidden.
     */
    public void changeBasepriceState(int nonlocalTag,boolean isShowBasePrice) {
        
        
        if(isShowBasePrice){
            bid_ll_baseprice.setVisibility(View.VISIBLE);
        }else{
            bid_ll_baseprice.setVisibility(View.GONE);
        }
        switch (nonlocalTag) {
        case NONLOCALTAG_BEN:
            bid_tv_benbase.setVisibility(View.VISIBLE);
            bid_tv_localbaseprice.setVisibility(View.VISIBLE);
            bid_tv_waibase.setVisibility(View.GONE);
            bid_tv_nonloacalbaseprice.setVisibility(View.GONE);
            break;
        case NONLOCALTAG_WAI:
            bid_tv_benbase.setVisibility(View.GONE);
            bid_tv_localbaseprice.setVisibility(View.GONE);
            bid_tv_waibase.setVisibility(View.VISIBLE);
            bid_tv_nonloacalbaseprice.setVisibility(View.VISIBLE);
            break;
        case NONLOCALTAG_BUXIANWU:
            bid_tv_benbase.setVisibility(View.VISIBLE);
            bid_tv_localbaseprice.setVisibility(View.VISIBLE);
            bid_tv_waibase.setVisibility(View.GONE);
            bid_tv_nonloacalbaseprice.setVisibility(View.GONE);
            break;
        case NONLOCALTAG_BUXIAN:
            bid_tv_benbase.setVisibility(View.VISIBLE);
            bid_tv_localbaseprice.setVisibility(View.VISIBLE);
            bid_tv_waibase.setVisibility(View.VISIBLE);
            bid_tv_nonloacalbaseprice.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
    }
    
    public void changeBidAllowTimes(int allowBidTimes){
        bid_tv_bidallowtimes.setText(String.valueOf(allowBidTimes));
    }
    
    

    /**
     * Prices from the previous setPrice call; 0 means none yet, which keeps the first update from
     * flashing.
     */
    int localPrice = 0;
    int nonlocalPrice = 0;
    /**
     * Writes only into price views that are currently visible, so changePriceState should run
     * first. A visible price that rose flashes: stored 12000 and new 12500 flashes, new 11800 or a
     * first update from 0 does not.
     */
    public void setPrice(int localPrice,int nonlocalPrice,int nonlocalTag){
        // Stops any earlier flash and resets its background before a new one can start.
        clearAnimation();
        if(bid_tv_localprice.getVisibility() == View.VISIBLE){
            setPrice(bid_tv_localprice, localPrice);
            if(this.localPrice != 0 && this.localPrice < localPrice){
                flickerBg(bid_tv_localprice);
            }
        }
        if(bid_tv_nonloacalprice.getVisibility() == View.VISIBLE){
            setPrice(bid_tv_nonloacalprice, nonlocalPrice);
            if(this.nonlocalPrice != 0  && this.nonlocalPrice < nonlocalPrice){
                flickerBg(bid_tv_nonloacalprice);
            }
        }
        // Stored even for hidden views, so the next comparison uses the latest value on both
        // sides.
        this.localPrice = localPrice;
        this.nonlocalPrice = nonlocalPrice;
    }
    
    
    /**
     * A price of 0 leaves the field empty instead of showing "0".
     */
    public void setToBidPrice(int price){
        if(price != 0){
            bid_et_price.setText(String.valueOf(price));
        }else{
            bid_et_price.setText("");
        }
    }
    
    /**
     * The strings are shown as given, with no number formatting, and only in the views
     * changeBasepriceState made visible.
     */
    public void setBasePrice(String localPrice,String nonlocalPrice,int nonlocalTag){
        if(bid_tv_localbaseprice.getVisibility() == View.VISIBLE){
            
            bid_tv_localbaseprice.setText(localPrice);
        }
        if(bid_tv_nonloacalbaseprice.getVisibility() == View.VISIBLE){
            bid_tv_nonloacalbaseprice.setText(nonlocalPrice);
        }
    }
    
    /**
     * Groups digits with the default locale's separator: 1234567 becomes "1,234,567" in an English
     * locale.
     */
    public void setPrice(TextView view,int price){
    	view.setText(String.format("%,d", price));
    }
    
    
    public void setRobotPrice(int price){
        setPrice(bid_et_robot_price, price);
    }
    
    
    
    public void setTime(String time,int color){
        bid_tv_time.setText(time);
        bid_tv_time.setTextColor(color);
    }
    
    /**
     * Shows a one-button dialog and hides the bid area; when the activity is already finishing,
     * neither happens.
     */
    public void timeEnd(){
        if(!mActivity.isFinishing()){
            CommonDialog cd = new CommonDialog(mActivity, new DeflautDialog(mActivity, mActivity.getString(R.string.dialog_error_jsonparse_title),mActivity.getString(R.string.dialog_error_timeend_content)), null);
            // The no button is hidden so the dialog only offers the yes button with its new text.
            cd.btn_no.setVisibility(View.GONE);
            cd.btn_yes.setText("关闭");
            cd.show();
            setBidlyVisibility(View.GONE);
        }
    }
    
    public void setBidlyVisibility(int visibility) {
        if(bidly!= null)
            bidly.setVisibility(visibility);
    }
    
    
    /**
     * Maps the clicked button's id to a policy tag; any other id does nothing.
     */
    public void toPolicy(View v){
        switch (v.getId()) {
        case R.id.bid_btn_localpolicy:
            controller.policy(BIDSTATE_POLICY_LOCAL);
            break;
        case R.id.bid_btn_nonlocalpolicy:
            controller.policy(BIDSTATE_POLICY_NONLOCAL);
            break;
        default:
            break;
        }
    }

    /**
     * Maps the clicked id to its step amount; an unmatched id still calls the controller, with 0.
     */
    public void plusPrice(View tv){
        int pricePlused = 0;
        switch (tv.getId()) {
        case R.id.bid_btn_priceplus200:
            pricePlused = 200;
            break;
        case R.id.bid_btn_priceplus300:
            pricePlused = 300;
            break;
        case R.id.bid_btn_priceplus500:
            pricePlused = 500;
            break;
        case R.id.bid_btn_priceplus1000:
            pricePlused = 1000;
            break;
        case R.id.bid_btn_priceplus2000:
            pricePlused = 2000;
            break;
        default:
            break;
        }

        controller.plusPrice(pricePlused);
    }

    public void toBid(View v){
        // Passes the raw field text, possibly empty, for the controller to check and parse.
        controller.bid(bid_et_price.getText().toString());
    }
    
    public void toRobot(View v){
        controller.toRobot(bid_et_robotPrice.getText().toString());
    }
    
    /**
     * Sets the fanli row from the product's policy, then the rebate text from the tier the price
     * falls in. Example with tiers [10000 to 19999, 100] and [20000 to no limit, 300], backPrice
     * 0: price 18500 hits the first tier and, as 20000 is 1500 above, shows both 100 and 300 and
     * stores 100; a later 20500 hits the second tier, shows the rise to 300 and stores 300.
     */
    public void setYouhui(List<PrivilegeInfo> youhuiInfos,String vipLevel,ProductInfo productInfo){
        // Any other tag leaves the fanli row untouched, and a fanli of 0 hides it.
        if(productInfo.getPolicyTag() == BIDSTATE_POLICY_LOCAL){
            if(productInfo.getFanLi()!=0){
                bid_ll_fanli.setVisibility(View.VISIBLE);
                bid_tv_fanli.setText(getString(R.string.fan)+ String.valueOf(productInfo.getFanLi())+getString(R.string.monney));
            }else{
                bid_ll_fanli.setVisibility(View.GONE);
            }
        }else if(productInfo.getPolicyTag() == BIDSTATE_POLICY_NONLOCAL){
            if(productInfo.getFanLiNonlocal()!=0){
                bid_ll_fanli.setVisibility(View.VISIBLE);
                bid_tv_fanli.setText(getString(R.string.fan)+ String.valueOf(productInfo.getFanLiNonlocal())+getString(R.string.monney));
            }else{
                bid_ll_fanli.setVisibility(View.GONE);
            }
        }
        
        // A null or non-numeric level throws and is ignored, so vipInt keeps its value from the
        // previous call, 0 at first.
        try{
            vipInt = Integer.parseInt(vipLevel, 10);
        }catch(Exception e){
            
        }
        // Tiers need a parsed non-zero level and a chosen policy.
        if(vipInt != 0 && productInfo.getPolicyTag() != BIDSTATE_POLICY_NULL){
            // An empty list hides the rebate row; otherwise each tier is checked in list order and
            // later tiers overwrite the text of earlier ones.
            if(youhuiInfos.size() == 0){
                bid_ll_youhui.setVisibility(View.GONE);
            }else{
                int price = productInfo.getPrice();
                // rebate tiers: an offerMax of 0 means the tier has no upper bound
                for(int i = 0;i < youhuiInfos.size();i++){
                    PrivilegeInfo info = youhuiInfos.get(i);
                    // Only tiers with status 1 whose range holds the product price take part here.
                    if(price >= info.getOfferMin() && price <= (info.getOfferMax() == 0 ? Integer.MAX_VALUE : info.getOfferMax()) && info.getStatus() == 1){
                        bid_ll_youhui.setVisibility(View.VISIBLE);
                        // backPrice is the rebate last recorded, kept across calls; a higher
                        // rebate is either the first one shown or a rise.
                        if(info.getYouhuiPrice(vipInt) > backPrice){
                            // First rebate: a short hint naming the next tier is added when that
                            // tier starts at most 2000 above the price and pays more.
                            if(backPrice == 0){
                                if(i + 1 < youhuiInfos.size()){
                                    // The difference is not checked for a lower bound, so a next
                                    // tier that starts at or below the price also passes.
                                    if((youhuiInfos.get(i+1).getOfferMin() - price) <= 2000 && youhuiInfos.get(i+1).getYouhuiPrice(vipInt) > backPrice){
                                        String s = String.format("成交即返%d",info.getYouhuiPrice(vipInt)) +",距离返" + youhuiInfos.get(i+1).getYouhuiPrice(vipInt)+"还有半步之遥!";
                                        SpannableString ss = new SpannableString(s);
                                        // Each span ends where its amount ends: a rebate of 50
                                        // is coloured at 4 to 6, ",距离返" follows at 6 to 10 and
                                        // the next amount runs from 10 up to "还有".
                                        ss.setSpan(
                                                new ForegroundColorSpan(getResources().getColor(R.color.red)), 4, s.indexOf(","), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                );
                                        ss.setSpan(
                                                new ForegroundColorSpan(getResources().getColor(R.color.red)), s.indexOf(",") + 4, s.indexOf("还有"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                );
                                        bid_tv_youhui.setText(ss);
                                        backPrice =  info.getYouhuiPrice(vipInt);
                                    }else{
                                        String s = "成交即返" + info.getYouhuiPrice(vipInt);
                                        SpannableString ss = new SpannableString(s);
                                        ss.setSpan(
                                                new ForegroundColorSpan(getResources().getColor(R.color.red)), 4, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                );
                                        bid_tv_youhui.setText(ss);
                                        backPrice =  info.getYouhuiPrice(vipInt);
                                    }
                                }else{
                                    String s = "成交即返" + info.getYouhuiPrice(vipInt);
                                    SpannableString ss = new SpannableString(s);
                                    ss.setSpan(
                                            new ForegroundColorSpan(getResources().getColor(R.color.red)), 4, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            );
                                    bid_tv_youhui.setText(ss);
                                    backPrice =  info.getYouhuiPrice(vipInt);
                                }
                            }else{
                                // This prefix is eight characters, so 8 to the end covers the
                                // amount.
                                String s = "恭喜,返金上升到" + info.getYouhuiPrice(vipInt);
                                SpannableString ss = new SpannableString(s);
                                ss.setSpan(
                                        new ForegroundColorSpan(getResources().getColor(R.color.red)), 8, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        );
                                bid_tv_youhui.setText(ss);
                                backPrice = info.getYouhuiPrice(vipInt);
                                // After 2000 ms the rise message is replaced by the plain rebate
                                // text; the Handler posts to the calling thread's looper, and
                                // vipInt is read when the runnable runs, not when it is posted.
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        String s = "成交即返" + info.getYouhuiPrice(vipInt);
                                        SpannableString ss = new SpannableString(s);
                                        ss.setSpan(
                                                new ForegroundColorSpan(getResources().getColor(R.color.red)), 4, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                );
                                        bid_tv_youhui.setText(ss);
                                    }
                                    
                                }, 2000);
                                
                            }
                        }else{
                            // Rebate not higher than the last recorded: the same texts as for the
                            // first rebate, but backPrice stays unchanged.
                            if(i + 1 < youhuiInfos.size()){
                                if((youhuiInfos.get(i+1).getOfferMin() - price) <= 2000 && youhuiInfos.get(i+1).getYouhuiPrice(vipInt) > backPrice){
                                    String s = String.format("成交即返%d",info.getYouhuiPrice(vipInt)) +",距离返" + youhuiInfos.get(i+1).getYouhuiPrice(vipInt)+"还有半步之遥!";
                                    SpannableString ss = new SpannableString(s);
                                    ss.setSpan(
                                            new ForegroundColorSpan(getResources().getColor(R.color.red)), 4, s.indexOf(","), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            );
                                    ss.setSpan(
                                            new ForegroundColorSpan(getResources().getColor(R.color.red)), s.indexOf(",") + 4, s.indexOf("还有"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            );
                                    bid_tv_youhui.setText(ss);
                                }else{
                                    String s = "成交即返" + info.getYouhuiPrice(vipInt);
                                    SpannableString ss = new SpannableString(s);
                                    ss.setSpan(
                                            new ForegroundColorSpan(getResources().getColor(R.color.red)), 4, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            );
                                    bid_tv_youhui.setText(ss);
                                }
                            }else{
                                String s = "成交即返" + info.getYouhuiPrice(vipInt);
                                SpannableString ss = new SpannableString(s);
                                ss.setSpan(
                                        new ForegroundColorSpan(getResources().getColor(R.color.red)), 4, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        );
                                bid_tv_youhui.setText(ss);
                            }
                        }
                    }else{
                        // Below the first entry's minimum by at most 2000, a status-1 tier shows a
                        // hint naming the first entry's rebate; the first entry is read as the
                        // entry threshold.
                        if(price < youhuiInfos.get(0).getOfferMin() && info.getStatus() == 1){
                            if(youhuiInfos.get(0).getOfferMin() - price <= 2000){
                                bid_ll_youhui.setVisibility(View.VISIBLE);
                                String s = "距离返"+youhuiInfos.get(0).getYouhuiPrice(vipInt)+ "还有半步之遥!";
                                SpannableString ss = new SpannableString(s);
                                // The prefix is three characters, so 3 up to "还有" covers the
                                // amount.
                                ss.setSpan(
                                        new ForegroundColorSpan(getResources().getColor(R.color.red)), 3, s.indexOf("还有"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        );
                                bid_tv_youhui.setText(ss);
                            }
                        }
                    }
                }
            }
        }
        
    }

    
    /**
     * Both persist across setYouhui calls: vipInt is the last level that parsed, backPrice the
     * last rebate recorded.
     */
    private int vipInt = 0;
    private int backPrice = 0;
    
    /**
     * Filled by loadData; setYouhui works on the list passed to it rather than on this field.
     */
    public ArrayList<PrivilegeInfo> youhuiInfos;
    

    private Resources getResources() {
        return mActivity.getResources();
    }

    private String getString(int resId) {
        return mActivity.getString(resId);
    }

    private boolean isFirst = true;
    /**
     * Hides the appraise row when neither price is above 0; otherwise each side's label shows for
     * a positive price, and the 外 label also needs the product's nonlocal tag to be WAI or BUXIAN.
     */
    public void setAppraise() {
        int priceLocal = productInfo.getAppraisePrice();
        int priceNonlocal = productInfo.getAppraisePriceNonlocal();
        if(priceLocal<=0&&priceNonlocal<=0)
            bid_ll_appraise.setVisibility(View.GONE);
        else{
            bid_ll_appraise.setVisibility(View.VISIBLE);
            if (priceLocal <= 0) {
                bid_tv_benappraise.setVisibility(View.GONE);
            } else {
                bid_tv_benappraise.setVisibility(View.VISIBLE);
            }
            if (priceNonlocal <= 0) {
                bid_tv_waiappraise.setVisibility(View.GONE);
            } else {
                if(productInfo.getNonLocalTag() == NONLOCALTAG_WAI || productInfo.getNonLocalTag() == NONLOCALTAG_BUXIAN){
                    bid_tv_waiappraise.setVisibility(View.VISIBLE);
                }else{
                    bid_tv_waiappraise.setVisibility(View.GONE);
                }
            }
            
            // The value text is blanked only for exactly 0; other values, negative ones too, are
            // formatted with grouping.
            bid_tv_localappraise.setText(priceLocal == 0?"":String.format("%,d", priceLocal));
            bid_tv_nonlocalappraise.setText(priceNonlocal == 0 ? "" : String.format("%,d", priceNonlocal));
            
        }
        
      
        
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }
    
    /**
     * Fades the view in from 0.1 to full opacity over one second, once, with a coloured background
     * set at the start and cleared to fully transparent at the end.
     */
    public void flickerBg(View view){
        
      AlphaAnimation alphaAnimation1 = new AlphaAnimation(0.1f, 1.0f);
      alphaAnimation1.setDuration(1000);
      alphaAnimation1.setRepeatCount(0);
      alphaAnimation1.setRepeatMode(Animation.REVERSE);
      view.setAnimation(alphaAnimation1);
      alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
        
        @Override
        public void onAnimationStart(Animation animation) {
            view.setBackgroundColor(0XFFFFFF00);
        }
        
        @Override
        public void onAnimationRepeat(Animation animation) {
            
        }
        
        @Override
        public void onAnimationEnd(Animation animation) {
            view.setBackgroundColor(0X00000000);
        }
    });
      alphaAnimation1.start();
    }
    
    /**
     * Resets both price views directly, so no highlight is left behind when a flash is cut short.
     */
    public void clearAnimation(){
        bid_tv_localprice.clearAnimation();
        bid_tv_localprice.setBackgroundColor(0X00000000);
        bid_tv_nonloacalprice.clearAnimation();
        bid_tv_nonloacalprice.setBackgroundColor(0X00000000);
    }

    public CYPActivity getActivity() {
        return this.mActivity;
    }

    
    /**
     * Measures the inflated header at the full screen width with unlimited height and returns the
     * height it asks for; it measures the header content, not the root view.
     */
    public int getHeight() {
        int w = View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }
    
}
