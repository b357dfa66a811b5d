/*
 * Drives the bid panel on the product details screen: current, appraisal and base prices for local
 * and nonlocal policy, the countdown, rebate and privilege messages, policy choice, and manual or
 * robot bid entry. Views are bound by annotation injection in onCreateView, and button clicks go
 * to plusPrice, toPolicy, toBid and toRobot, which forward the user's input to the BidController
 * built there with this fragment. The public change and set methods take ready values and only
 * adjust views. Shared state carries over between calls: the last prices decide whether setPrice
 * flashes, and vipInt with backPrice decide which rebate message setYouhui shows. onCreateView
 * must run before any of these methods, since the views exist only after injection.
 */
package com.belmera.p.activity.productdetails;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.controller.BidController;
import com.belmera.p.entity.serverentity.PrivilegeInfo;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.DeflautDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class BidFragment extends Fragment implements TextView.OnEditorActionListener {

	/**
	 * Set in onCreateView by casting getActivity(), so the host must be a ProductDetailsActivity
	 * or a ClassCastException is thrown there; it supplies the product data and the finishing
	 * check in timeEnd.
	 */
	private ProductDetailsActivity mActivity;
	/**
	 * Root of the bid panel; it is assigned only by injection, so it is null before onCreateView,
	 * which setBidlyVisibility checks for.
	 */
	@ViewInject(id = R.id.bidly)
    View bidly;
	/**
	 * Manual bid amount: setToBidPrice fills it, and toBid hands its raw text to the controller.
	 */
	@ViewInject(id = R.id.bid_et_price)
    EditText bid_et_price;
	@ViewInject(id = R.id.bid_et_robotPrice)
    EditText bid_et_robotPrice;
	@ViewInject(id = R.id.bid_ll_fanli)
    LinearLayout bid_ll_fanli;
	@ViewInject(id = R.id.bid_ll_youhui)
    LinearLayout bid_ll_youhui;
	@ViewInject(id = R.id.bid_ll_appraise)
    LinearLayout bid_ll_appraise; // 评估价布局
	@ViewInject(id = R.id.bid_ll_priceplus)
    LinearLayout bid_ll_priceplus; // 加价按钮
	@ViewInject(id = R.id.bid_ll_tobid)
    LinearLayout bid_ll_tobid; // 去出价
	@ViewInject(id = R.id.bid_ll_topolicy)
    LinearLayout bid_ll_topolicy; // 选择政策
	@ViewInject(id = R.id.bid_ll_robot)
    LinearLayout bid_ll_robot; // 机器人出价
	@ViewInject(id = R.id.bid_ll_toRobotBid)
    LinearLayout bid_ll_toRobotBid; // 去机器人出价
	@ViewInject(id = R.id.bid_ll_baseprice)
    LinearLayout bid_ll_baseprice;
	@ViewInject(id = R.id.bid_tv_title)
    TextView bid_tv_title;
	@ViewInject(id = R.id.bid_tv_time)
    TextView bid_tv_time;
	@ViewInject(id = R.id.bid_tv_bidallowtimes)
    TextView bid_tv_bidallowtimes;
	@ViewInject(id = R.id.bid_tv_ben)
    TextView bid_tv_ben;
	@ViewInject(id=R.id.bid_tv_benappraise)
    TextView bid_tv_benappraise;
	@ViewInject(id=R.id.bid_tv_wai)
    TextView bid_tv_wai;
	@ViewInject(id=R.id.bid_tv_waiappraise)
    TextView bid_tv_waiappraise;
	@ViewInject(id = R.id.bid_tv_localprice)
    TextView bid_tv_localprice;
	@ViewInject(id = R.id.bid_tv_nonloacalprice)
    TextView bid_tv_nonloacalprice;
	@ViewInject(id=R.id.bid_tv_localappraise)
    TextView bid_tv_localappraise;
	@ViewInject(id=R.id.bid_tv_nonlocalappraise)
    TextView bid_tv_nonlocalappraise;
	@ViewInject(id = R.id.bid_tv_fanli)
    TextView bid_tv_fanli;
	@ViewInject(id = R.id.bid_tv_youhui)
    TextView bid_tv_youhui;
	@ViewInject(id = R.id.bid_tv_policytype)
    TextView bid_tv_policytype;
	@ViewInject(id = R.id.bid_tv_robotPolicytype)
    TextView bid_tv_robotPolicytype;
	@ViewInject(id = R.id.bid_tv_robotType)
    TextView bid_tv_robotType;
	@ViewInject(id = R.id.bid_tv_localbaseprice)
    TextView bid_tv_localbaseprice;
	@ViewInject(id = R.id.bid_tv_nonloacalbaseprice)
    TextView bid_tv_nonloacalbaseprice;
	@ViewInject(id = R.id.bid_tv_benbase)
    TextView bid_tv_benbase;
	@ViewInject(id = R.id.bid_tv_waibase)
    TextView bid_tv_waibase;
	@ViewInject(id = R.id.bid_et_robot_price)
    TextView bid_et_robot_price;
	/**
	 * All five increment buttons share plusPrice, which tells them apart by view id; setVipLevel
	 * changes only the 200 and 300 ones.
	 */
	@ViewInject(click = "plusPrice", id = R.id.bid_btn_priceplus200)
    Button btn_priceplus200;
	@ViewInject(click = "plusPrice", id = R.id.bid_btn_priceplus300)
    Button btn_priceplus300;
	@ViewInject(click = "plusPrice", id = R.id.bid_btn_priceplus500)
    Button btn_priceplus500;
	@ViewInject(click = "plusPrice", id = R.id.bid_btn_priceplus1000)
    Button btn_priceplus1000;
	@ViewInject(click = "plusPrice", id = R.id.bid_btn_priceplus2000)
    Button btn_priceplus2000;
	/**
	 * Both policy buttons share toPolicy; changePolicyState(int) decides which of them are
	 * visible.
	 */
	@ViewInject(click = "toPolicy", id = R.id.bid_btn_localpolicy)
    Button btn_localpolicy;
	@ViewInject(click = "toPolicy", id = R.id.bid_btn_nonlocalpolicy)
    Button btn_nonlocalpolicy;
	@ViewInject(click = "toBid", id = R.id.bid_btn_tobid)
    Button btn_tobid; 	// 出价按钮
	@ViewInject(click = "toRobot", id = R.id.bid_btn_toRobotBid)
    Button bid_btn_toRobotBid;  // 机器人出价按钮

	/**
	 * Read from the host in loadData and handed to the controller; setAppraise reads this field,
	 * while setYouhui works on the instance passed to it.
	 */
	private ProductInfo productInfo;
	/**
	 * Loaded from the host together with productInfo; setYouhui uses the list passed as its
	 * argument rather than this field.
	 */
	public ArrayList<PrivilegeInfo> youhuiInfos;	//优惠信息

	/** 是不是第一次出价*/
	private boolean isFirst = true;
	/**
	 * Receives this fragment and the loaded product; every click handler forwards to it.
	 */
	BidController controller;

	// 出价类型
	public static final int BIDTYPE_BID = 0;
	public static final int BIDTYPE_QUOTE = 1;

	/** 政策类型-未知*/
    public static final int BIDSTATE_POLICY_NULL = -1;
	// 政策类型
	public static final int BIDSTATE_POLICY_LOCAL = 0;
	/**
	 * Policy state codes used as the show argument of changePolicyState and the policyTag of
	 * changePriceColor, and compared with ProductInfo.getPolicyTag in setYouhui; -1 means no
	 * policy chosen yet.
	 */
	public static final int BIDSTATE_POLICY_NONLOCAL = 1;

	// 是否本外都有
	public static final int NONLOCALTAG_BEN = 1;
	/**
	 * With NONLOCALTAG_BEN only the local columns show, with NONLOCALTAG_WAI only the nonlocal
	 * ones, with NONLOCALTAG_BUXIAN both; NONLOCALTAG_BUXIANWU shows the local price without its
	 * label and blanks the policy letters.
	 */
	public static final int NONLOCALTAG_WAI = 2;
	public static final int NONLOCALTAG_BUXIANWU = 3;
	public static final int NONLOCALTAG_BUXIAN = 4;

	/**
	 * VIP level last parsed in setYouhui; it starts at 0, which turns the rebate offers off, and a
	 * failed parse keeps the previous value.
	 */
	private int vipInt = 0;
	/**
	 * Highest rebate announced so far, 0 while none has been shown; it is only ever assigned a
	 * larger value, so it never decreases. setYouhui compares each matching tier against it to
	 * choose between the first, risen and near-next messages.
	 */
	private int backPrice = 0;

	/**
	 * Order matters: loadData needs mActivity, the annotated fields are assigned only by
	 * initInjectedView, the controller needs the loaded productInfo, and setAppraise needs both
	 * productInfo and the injected views.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		mActivity = (ProductDetailsActivity) getActivity();
		loadData();
		View bidview = LayoutInflater.from(mActivity).inflate(R.layout.productdetails_fg_bid, null);
		CYPActivity.initInjectedView(this, bidview);
	    // The soft input mode is set on the host's window, so it stays in effect for the whole
	    // activity, not just this panel.
	    mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); // 键盘不会遮住页面
		bid_et_price.setOnEditorActionListener(this);
		// The phone keypad also offers characters such as + and #, so the text passed on in toBid
		// can contain more than digits.
		bid_et_price.setInputType(InputType.TYPE_CLASS_PHONE); // 数字键盘

		controller = new BidController(this, productInfo);
		setAppraise();
		return bidview;
	}

	private void loadData() {
		this.productInfo = mActivity.getProductInfo();
		this.youhuiInfos = mActivity.getPrivilegeInfoList();
	}

	public void setTitle(String title) {
		bid_tv_title.setText(title);
	}

	/**
	 * Only the +200 and +300 buttons depend on the level: 1 disables +200, 2 enables both, and any
	 * other value, 0 and 3 included, disables both. Disabling also paints the button grey, while
	 * enabling only sets clickability.
	 */
	public void setVipLevel(int viplevel) {
	    if (viplevel == 1) {
            btn_priceplus200.setClickable(false);
            btn_priceplus200.setBackgroundResource(R.color.grey_btn);
            btn_priceplus300.setClickable(true);
        } else if (viplevel == 2) {
            btn_priceplus200.setClickable(true);
            btn_priceplus300.setClickable(true);
        } else {
            btn_priceplus200.setClickable(false);
            btn_priceplus200.setBackgroundResource(R.color.grey_btn);
            btn_priceplus300.setClickable(false);
            btn_priceplus300.setBackgroundResource(R.color.grey_btn);
        }
	}

	//改变政策显示状态
	public void changePolicyState(int show,int nonlocalTag,boolean isrobotBid,boolean isrobotPrice) {
		// Any show value other than the three policy states leaves the panel as it is, apart from
		// the label blanking after the switch. With no policy, the choice buttons follow
		// nonlocalTag and the bid rows hide; once a policy is chosen, the chooser hides and the
		// bid rows follow the robot flags.
		switch (show) {
		case BIDSTATE_POLICY_NULL: // 尚未选择政策
		    changePolicyState(nonlocalTag);
			bid_ll_topolicy.setVisibility(View.VISIBLE);
			bid_ll_priceplus.setVisibility(View.GONE);
			bid_tv_policytype.setText("");
			bid_tv_robotPolicytype.setText("");
			bid_tv_robotType.setText("");
            changeBidState(false, isrobotBid, isrobotPrice);
			break;
		case BIDSTATE_POLICY_LOCAL: // 选择本地政策
			bid_ll_topolicy.setVisibility(View.GONE);
			bid_ll_priceplus.setVisibility(View.VISIBLE);
			bid_tv_policytype.setText("本");
			bid_tv_robotPolicytype.setText("本");
			bid_tv_robotType.setText("本");
            // changeBidState runs after bid_ll_priceplus is made visible, so in either robot mode
            // its GONE wins.
            changeBidState(true, isrobotBid, isrobotPrice);
			break;
		case BIDSTATE_POLICY_NONLOCAL: // 选择外地政策
			bid_ll_topolicy.setVisibility(View.GONE);
			bid_ll_priceplus.setVisibility(View.VISIBLE);
			bid_tv_policytype.setText("外");
			bid_tv_robotPolicytype.setText("外");
			bid_tv_robotType.setText("外");
            changeBidState(true, isrobotBid, isrobotPrice);
			break;
		default:
			break;
		}
		// Runs after the switch so it overrides the letters any branch set: for this tag no policy
		// letter is shown.
		if (nonlocalTag == NONLOCALTAG_BUXIANWU) {
			bid_tv_policytype.setText("");
			bid_tv_robotPolicytype.setText("");
			bid_tv_robotType.setText("");
		}
	}

	/**
	 *
	 * @Description 改变政策布局的显示状态
	 */
	public void changePolicyState(int nonlocalTag) {
        // NONLOCALTAG_BUXIANWU and unknown tags leave both buttons as they were.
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
        default:
            break;
        }
	}




	/**
	 * isrobotBid is tested first, so when both flags are true the robot-bid entry row wins over
	 * the robot price row. Hiding leaves bid_ll_priceplus untouched; the no-policy branch of
	 * changePolicyState hides it itself.
	 */
	public void changeBidState(boolean isShow,boolean isrobotBid,boolean isrobotPrice) {
		if (isShow) {
			if (isrobotBid) {
				bid_ll_tobid.setVisibility(View.GONE);
				bid_ll_toRobotBid.setVisibility(View.VISIBLE);
				bid_ll_robot.setVisibility(View.GONE);
				bid_ll_priceplus.setVisibility(View.GONE);
			} else if (isrobotPrice) {
				bid_ll_tobid.setVisibility(View.GONE);
				bid_ll_toRobotBid.setVisibility(View.GONE);
				bid_ll_robot.setVisibility(View.VISIBLE);
				bid_ll_priceplus.setVisibility(View.GONE);
			} else {
				bid_ll_tobid.setVisibility(View.VISIBLE);
				bid_ll_toRobotBid.setVisibility(View.GONE);
				bid_ll_robot.setVisibility(View.GONE);
				bid_ll_priceplus.setVisibility(View.VISIBLE);
			}
		} else {
			bid_ll_tobid.setVisibility(View.GONE);
			bid_ll_toRobotBid.setVisibility(View.GONE);
			bid_ll_robot.setVisibility(View.GONE);
		}
	}

	/**
	 * INVISIBLE keeps hidden columns taking up their space, so the visible ones stay in place.
	 * setPrice writes only the value views left visible here, so this must run before it for a new
	 * tag to show its prices.
	 */
	public void changePriceState(int nonlocalTag) {
        switch (nonlocalTag) {
        case NONLOCALTAG_BEN:
            bid_tv_ben.setVisibility(View.VISIBLE);
            bid_tv_localprice.setVisibility(View.VISIBLE);
            bid_tv_wai.setVisibility(View.INVISIBLE);
            bid_tv_nonloacalprice.setVisibility(View.INVISIBLE);
            break;
        case NONLOCALTAG_WAI:
            bid_tv_ben.setVisibility(View.INVISIBLE);
            bid_tv_localprice.setVisibility(View.INVISIBLE);
            bid_tv_wai.setVisibility(View.VISIBLE);
            bid_tv_nonloacalprice.setVisibility(View.VISIBLE);
            break;
        case NONLOCALTAG_BUXIANWU:
            bid_tv_ben.setVisibility(View.INVISIBLE);
            bid_tv_localprice.setVisibility(View.VISIBLE);
            bid_tv_wai.setVisibility(View.INVISIBLE);
            bid_tv_nonloacalprice.setVisibility(View.INVISIBLE);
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

	// 改变当前价格的颜色
	public void changePriceColor(int policyTag, int color) {
		// Any other policyTag, BIDSTATE_POLICY_NULL included, changes no colour.
		if (BIDSTATE_POLICY_LOCAL == policyTag) {
			bid_tv_localprice.setTextColor(color);
		} else if (BIDSTATE_POLICY_NONLOCAL == policyTag) {
			bid_tv_nonloacalprice.setTextColor(color);
		}
	}

    /**
     * Same layout as changePriceState, except that NONLOCALTAG_BUXIANWU keeps the local label
     * visible here.
     */
    public void changeAppraiseState(int nonlocalTag) {
        switch (nonlocalTag) {
        case NONLOCALTAG_BEN:
            bid_tv_benappraise.setVisibility(View.VISIBLE);
            bid_tv_localappraise.setVisibility(View.VISIBLE);
            bid_tv_waiappraise.setVisibility(View.INVISIBLE);
            bid_tv_nonlocalappraise.setVisibility(View.INVISIBLE);
            break;
        case NONLOCALTAG_WAI:
            bid_tv_benappraise.setVisibility(View.INVISIBLE);
            bid_tv_localappraise.setVisibility(View.INVISIBLE);
            bid_tv_waiappraise.setVisibility(View.VISIBLE);
            bid_tv_nonlocalappraise.setVisibility(View.VISIBLE);
            break;
        case NONLOCALTAG_BUXIANWU:
            bid_tv_benappraise.setVisibility(View.VISIBLE);
            bid_tv_localappraise.setVisibility(View.VISIBLE);
            bid_tv_waiappraise.setVisibility(View.INVISIBLE);
            bid_tv_nonlocalappraise.setVisibility(View.INVISIBLE);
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
     *
     * @Description 改变底价显示状态
     */
    public void changeBasepriceState(int nonlocalTag, boolean isShowBasePrice) {
        // The row's visibility and the column choice are set independently, so the columns are
        // arranged even while the row is hidden.
        if(isShowBasePrice){
            bid_ll_baseprice.setVisibility(View.VISIBLE);
        }else{
            bid_ll_baseprice.setVisibility(View.GONE);
        }
        switch (nonlocalTag) {
        case NONLOCALTAG_BEN:
            bid_tv_benbase.setVisibility(View.VISIBLE);
            bid_tv_localbaseprice.setVisibility(View.VISIBLE);
            bid_tv_waibase.setVisibility(View.INVISIBLE);
            bid_tv_nonloacalbaseprice.setVisibility(View.INVISIBLE);
            break;
        case NONLOCALTAG_WAI:
            bid_tv_benbase.setVisibility(View.INVISIBLE);
            bid_tv_localbaseprice.setVisibility(View.INVISIBLE);
            bid_tv_waibase.setVisibility(View.VISIBLE);
            bid_tv_nonloacalbaseprice.setVisibility(View.VISIBLE);
            break;
        case NONLOCALTAG_BUXIANWU:
            bid_tv_benbase.setVisibility(View.VISIBLE);
            bid_tv_localbaseprice.setVisibility(View.VISIBLE);
            bid_tv_waibase.setVisibility(View.INVISIBLE);
            bid_tv_nonloacalbaseprice.setVisibility(View.INVISIBLE);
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


    public void changeBidAllowTimes(int allowBidTimes) {
        bid_tv_bidallowtimes.setText(String.valueOf(allowBidTimes));
    }

    /** 设置当前的价格*/
    int localPrice = 0;
    int nonlocalPrice = 0;
	public void setPrice(int localprice, int nonlocalprice, int priceType) {
	    // A flash still running from the previous update is stopped first. A new flash needs a
	    // known earlier price and a higher new one: 10,000 then 10,500 flashes, while a first
	    // 10,000 or a drop does not. Both stored prices are updated even when their view is
	    // hidden, so a column shown later compares against the hidden value.
	    clearAnimation();
	    // 本政策
		if (bid_tv_localprice.getVisibility() == View.VISIBLE) {
			setPrice(bid_tv_localprice, localprice);
			if (localPrice != 0 && localPrice < localprice) {
	            flickerBg(bid_tv_localprice);
	        }
		}
		// 外政策
		if (bid_tv_nonloacalprice.getVisibility() == View.VISIBLE) {
			setPrice(bid_tv_nonloacalprice, nonlocalprice);
			if (nonlocalPrice != 0 && nonlocalPrice < nonlocalprice) {
                flickerBg(bid_tv_nonloacalprice);
            }
		}
		this.localPrice = localprice;
		this.nonlocalPrice = nonlocalprice;

	}

	public void setToBidPrice(int price) {
        // 0 clears the field rather than showing "0".
        if (price != 0) {
            bid_et_price.setText(String.valueOf(price));
        } else {
            bid_et_price.setText("");
        }
	}

	// 设置底价
	public void setBasePrice(String localbaseprice, String nonlocalbaseprice, int priceType) {
	    // The strings are shown as given, without the grouping used for prices; hidden columns
	    // keep their old text.
	    if (bid_tv_localbaseprice.getVisibility() == View.VISIBLE) {
            bid_tv_localbaseprice.setText(localbaseprice);
        }
        // 外政策
        if (bid_tv_nonloacalbaseprice.getVisibility() == View.VISIBLE) {
            bid_tv_nonloacalbaseprice.setText(nonlocalbaseprice);
        }
	}


	// 以千分位格式设置价格
	public void setPrice(TextView price,int pricenum) {
		// %,d groups digits by the default locale: in an English locale 1234567 shows as
		// "1,234,567".
		price.setText(String.format("%,d", pricenum));
	}

	// 设置机器人价格
	public void setRobotPrice(int pricenum) {
		setPrice(bid_et_robot_price,pricenum);
	}

	/** 设置当前时间*/
	public void setTime(String time, int color) {
		bid_tv_time.setText(time);
		bid_tv_time.setTextColor(color);
	}

	// 时间结束
	public void timeEnd() {
		// While the host is finishing nothing happens, so neither a dialog nor the hidden panel.
		// Otherwise only a close button is left on the dialog, and the whole bid panel is hidden
		// so no further bid can be entered.
		if(!mActivity.isFinishing()){
			CommonDialog cd = new CommonDialog(mActivity, new DeflautDialog(mActivity,getString(R.string.dialog_error_jsonparse_title),getString(R.string.dialog_error_timeend_content)),null);
			cd.btn_no.setVisibility(View.GONE);
			cd.btn_yes.setText("关闭");
			cd.show();
			setBidlyVisibility(View.GONE);
		}
	}

	// 设置主布局的显示状态
	public void setBidlyVisibility(int visibility) {
		// Before injection bidly is null and the call does nothing.
		if(bidly!=null){
			bidly.setVisibility(visibility);
		}
	}

	public void toPolicy(View v) {
		// The id of the clicked button selects the policy constant sent to the controller.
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
	 * 
	 * @Description 价格加
	 */
	public void plusPrice(View tv) {
		// An id outside the five buttons leaves prices at 0, and 0 is still passed to the
		// controller.
		int prices = 0;
		switch (tv.getId()) {
		case R.id.bid_btn_priceplus200:
			prices = 200;
			break;
		case R.id.bid_btn_priceplus300:
			prices = 300;
			break;
		case R.id.bid_btn_priceplus500:
			prices = 500;
			break;
		case R.id.bid_btn_priceplus1000:
			prices = 1000;
			break;
		case R.id.bid_btn_priceplus2000:
			prices = 2000;
			break;
		default:
			break;
		}
		this.controller.plusPrice(prices);
	}

	public void toBid(View v) {
	    // The raw text, possibly empty, goes to the controller; nothing is parsed here.
	    this.controller.bid(bid_et_price.getText().toString());
	}
	public void toRobot(View v) {
		controller.toRobot(bid_et_robotPrice.getText().toString());
	}
    public void setYouhui(List<PrivilegeInfo> list,String viplevel,ProductInfo productInfo){
        // The rebate row uses the amount for the product's policy and shows only when it is
        // non-zero, e.g. 300 gives the fan string, "300", then the money string; with no policy
        // the row keeps its state.
        if(productInfo.getPolicyTag() == BIDSTATE_POLICY_LOCAL){//获取返利
            if (productInfo.getFanLi() != 0) {
                bid_ll_fanli.setVisibility(View.VISIBLE);
                bid_tv_fanli.setText(getString(R.string.fan)+String.valueOf(productInfo.getFanLi())+getString(R.string.monney));// 设置返利文字显示
            }else {
                bid_ll_fanli.setVisibility(View.GONE);
            }
        }else if (productInfo.getPolicyTag() == BIDSTATE_POLICY_NONLOCAL) {
            if (productInfo.getFanLiNonlocal() != 0) {
                bid_ll_fanli.setVisibility(View.VISIBLE);
                bid_tv_fanli.setText(getString(R.string.fan)+String.valueOf(productInfo.getFanLiNonlocal())+getString(R.string.monney));// 设置返利文字显示
            }else {
                bid_ll_fanli.setVisibility(View.GONE);
            }
        }
        
        //获取优惠相关信息
        try {
            // A null or non-numeric level throws NumberFormatException, which is caught, so vipInt
            // keeps its previous value.
            vipInt = Integer.parseInt(viplevel,10);
        } catch (Exception e) {
        }
        // 0：VIP0；1：VIP1；2：VIP2；3：VIP3，VIP0或政策未知时不处理优惠
        if(vipInt != 0 && productInfo.getPolicyTag() != BIDSTATE_POLICY_NULL){
            if(list.size() == 0){//判断是否存在优惠
                bid_ll_youhui.setVisibility(View.GONE);
            }else{
                // price is the product's current price from the passed productInfo, not a typed
                // bid. Tiers are checked in list order without stopping, so when several match the
                // last one written wins. The look-ahead at i+1 and the check against index 0 find
                // the next and lowest tier only if the list is sorted by ascending offer minimum.
                int price = productInfo.getPrice();
                for (int i = 0; i < list.size(); i++) {
                    PrivilegeInfo privilegeInfo = list.get(i);
                    // A tier matches when its status is 1 and price lies in [offerMin, offerMax],
                    // an offerMax of 0 meaning no upper bound. With tiers 10,000–19,999 and
                    // 20,000–0 and price 25,000, only the second matches.
                    if (price >= privilegeInfo.getOfferMin() 
                            && price <= (privilegeInfo.getOfferMax()==0?Integer.MAX_VALUE:privilegeInfo.getOfferMax()) 
                            && privilegeInfo.getStatus()==1) {//出价大于优惠金额
                        bid_ll_youhui.setVisibility(View.VISIBLE);//显示优惠
                        // A rebate above backPrice is new: at backPrice 0 it is the first one
                        // shown, otherwise it is announced as a rise. Equal or lower rebates go to
                        // the else branch, which redraws the text but leaves backPrice alone.
                        if (privilegeInfo.getYouhuiPrice(vipInt)>backPrice) {//返回金额大于上次金额
                            if (backPrice==0) {/**首次*/
                                /** 判断相邻金额返回升高情况*/
                                if (i+1<list.size()){//下一个价格
                                    // The next tier is hinted when its minimum is at most 2,000
                                    // above price and its rebate beats backPrice, which is still 0
                                    // here; price 19,000 with a next minimum of 20,000 gives a gap
                                    // of 1,000.
                                    if (list.get(i+1).getOfferMin()-price<=2000&&list.get(i+1).getYouhuiPrice(vipInt)>backPrice) {
                                        String info = String.format("成交即返%d", privilegeInfo.getYouhuiPrice(vipInt))
                                                +",距离返"+list.get(i+1).getYouhuiPrice(vipInt) +"还有半步之遥!";
                                        SpannableString spanString = new SpannableString(info); 
                                        // The spans end where each amount ends. With 50 and 800,
                                        // "成交即返50,距离返800还有半步之遥!" colours "50" at 4–5 and "800"
                                        // at 10–12.
                                        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                                                4,info.indexOf(","),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 
                                                info.indexOf(",") + 4, info.indexOf("还有"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        bid_tv_youhui.setText(spanString);//设置显示
                                        backPrice = privilegeInfo.getYouhuiPrice(vipInt);//记录上次金额
                                    }else{
                                        String info ="成交即返"+privilegeInfo.getYouhuiPrice(vipInt);
                                        SpannableString spanString = new SpannableString(info); 
                                        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                                                4,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        bid_tv_youhui.setText(spanString);//设置显示
                                        backPrice = privilegeInfo.getYouhuiPrice(vipInt);//记录上次金额
                                    }
                                }else{
                                    String info ="成交即返"+privilegeInfo.getYouhuiPrice(vipInt);
                                    SpannableString spanString = new SpannableString(info); 
                                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                                            4,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    bid_tv_youhui.setText(spanString);//设置显示
                                    backPrice = privilegeInfo.getYouhuiPrice(vipInt);//记录上次金额
                                }
                            }else{//非首次
                                // From the second rise on, the new amount is announced first and
                                // then replaced by the steady text two seconds later.
                                String info ="恭喜,返金上升到" +privilegeInfo.getYouhuiPrice(vipInt);
                                SpannableString spanString = new SpannableString(info); 
                                // "恭喜,返金上升到" is eight characters long, so the span from 8 to the
                                // end colours the new rebate.
                                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),8,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                bid_tv_youhui.setText(spanString);//设置显示
                                /** 延迟两秒*/
                                backPrice = privilegeInfo.getYouhuiPrice(vipInt);//记录上次金额
                                // The Handler is created on the calling thread, which needs a
                                // Looper. After two seconds it replaces the "risen to" message
                                // with the steady rebate text of the same tier, unless the screen
                                // has been left by then.
                                new Handler().postDelayed(new Runnable(){    
                                    public void run() {    
                                        if (!isAdded()) {
                                            return;
                                        }
                                        //延迟两秒更改显示
                                        String info ="成交即返"+privilegeInfo.getYouhuiPrice(vipInt);
                                        SpannableString spanString = new SpannableString(info); 
                                        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                                                4,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        bid_tv_youhui.setText(spanString);//设置显示
                                    }    
                                 }, 2000);    
                                
                            }
                        }else{//小于上一金额
                            /** 判断相邻金额返回升高情况*/
                            if (i+1<list.size()){//下一个价格
                                // Same hint as the first-time case, but backPrice is now non-zero,
                                // so the next tier must beat the highest rebate already announced.
                                if (list.get(i+1).getOfferMin()-price<=2000&&list.get(i+1).getYouhuiPrice(vipInt)>backPrice) {
                                    String info = String.format("成交即返%d", privilegeInfo.getYouhuiPrice(vipInt))
                                            +",距离返"+list.get(i+1).getYouhuiPrice(vipInt) +"还有半步之遥!";
                                    SpannableString spanString = new SpannableString(info); 
                                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                                            4,info.indexOf(","),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 
                                            info.indexOf(",") + 4, info.indexOf("还有"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    bid_tv_youhui.setText(spanString);//设置显示
                                }else{
                                    String info ="成交即返"+privilegeInfo.getYouhuiPrice(vipInt);
                                    SpannableString spanString = new SpannableString(info); 
                                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                                            4,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    bid_tv_youhui.setText(spanString);//设置显示
                                }
                            }else{
                                String info ="成交即返"+privilegeInfo.getYouhuiPrice(vipInt);
                                SpannableString spanString = new SpannableString(info); 
                                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                                        4,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                bid_tv_youhui.setText(spanString);//设置显示
                            }
                        }
                        
                    }else if(price<list.get(0).getOfferMin()&&privilegeInfo.getStatus()==1){
                        //距离第一档优惠足够近时显示提示
                        if(list.get(0).getOfferMin()-price<=2000){
                            // Only within 2,000 of the first tier does the hint appear; farther
                            // away the row is left unchanged.
                            bid_ll_youhui.setVisibility(View.VISIBLE);//显示优惠
                            String info ="距离返"+list.get(0).getYouhuiPrice(vipInt) +"还有半步之遥!";
                            SpannableString spanString = new SpannableString(info); 
                            // "距离返" is three characters long, so the colour runs from index 3 up
                            // to "还有"; with 800 that covers indices 3–5.
                            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                                    3,info.indexOf("还有"),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            bid_tv_youhui.setText(spanString);//设置显示
                        }
                    }
                }
            }
        }
    }
    /**
     * The appraisal row shows when either amount is positive. The local label depends only on its
     * amount, while the nonlocal label also needs NONLOCALTAG_WAI or NONLOCALTAG_BUXIAN. Only
     * labels and text are set here; changeAppraiseState sets the value views' visibility.
     */
    public void setAppraise(){
        int priceLocal = productInfo.getAppraisePrice();
        int priceNonlocal = productInfo.getAppraisePriceNonlocal();
        if (priceLocal>0||priceNonlocal>0) {
            bid_ll_appraise.setVisibility(View.VISIBLE);
            if (priceLocal>0) {
                bid_tv_benappraise.setVisibility(View.VISIBLE);
            }else{
                bid_tv_benappraise.setVisibility(View.INVISIBLE);
            }
            if (priceNonlocal>0) {
                if (productInfo.getNonLocalTag()==NONLOCALTAG_WAI
                        ||productInfo.getNonLocalTag()==NONLOCALTAG_BUXIAN) {
                    bid_tv_waiappraise.setVisibility(View.VISIBLE);
                }else{
                    bid_tv_waiappraise.setVisibility(View.INVISIBLE);
                }
            }else{
                bid_tv_waiappraise.setVisibility(View.INVISIBLE);
            }
            // A zero amount shows as empty text; 120000 becomes "120,000" under comma grouping.
            bid_tv_localappraise.setText(priceLocal==0?"":String.format("%,d", priceLocal));
            bid_tv_nonlocalappraise.setText(priceNonlocal==0?"":String.format("%,d", priceNonlocal));
        }else{
            bid_ll_appraise.setVisibility(View.GONE);
        }
    }
    
	/**
	 * Returning false leaves every editor action unhandled, so the keyboard's default behaviour
	 * for it still applies.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return false;
	}

    /**
     * The view fades in from 10% to full opacity over one second on a yellow background, which
     * turns transparent when the animation ends. The listener is attached before start(), so the
     * start callback paints the yellow.
     */
    public void flickerBg(final View view) {
        
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation1.setDuration(1000);// 设置动画持续时间
        alphaAnimation1.setRepeatCount(0);
        alphaAnimation1.setRepeatMode(Animation.REVERSE);
        view.setAnimation(alphaAnimation1);
        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
                int backColor1 = 0xFFFFFF00; // 黄色
                view.setBackgroundColor(backColor1);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                int backColor2 = 0x00000000; // 透明
                view.setBackgroundColor(backColor2);
            }
        });
        alphaAnimation1.start(); // 开始
    }
    

    /** 清空动画*/
    public void clearAnimation() {
        // The backgrounds are set transparent here directly, so a flash stopped midway leaves no
        // yellow behind, whether or not its end callback fires.
        bid_tv_localprice.clearAnimation();
        bid_tv_localprice.setBackgroundColor(0);
        bid_tv_nonloacalprice.clearAnimation();
        bid_tv_nonloacalprice.setBackgroundColor(0);
    }

}
