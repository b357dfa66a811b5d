/*
 * Lets the user type or step a custom bid, in units of ten thousand, and enables the confirm
 * button only for a price at or above a minimum bid and below the risk ceiling taken from the
 * auction data. setEditorPrice must run first, because it derives the priority offer and the
 * minimum bid that the text watcher, the plus and minus clicks and the risk check compare against.
 * Each edit passes through DecimalInputTextWatcher, which cleans up the text, sets mCustomPrice
 * and mStatus, and redraws through update(). An accepted price then schedules mRunnable 800 ms
 * later, which sets mRiskStatus and redraws through updateRiskButton(). Confirming passes the
 * price, and its difference from the priority offer, to OnBigButtonClickListener.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class SetPriceFragment extends BaseFragment {
    /**
     * 点击列表按钮时的智能出价
     */
    public final static int TYPE_BID = 0;
    /**
     * 点击抢拍类按钮时的智能出价
     */
    public final static int TYPE_INTELLIGENT = 1;
    /**
     * 点击预览时的相关按钮
     */
    public final static int TYPE_PREVIEW = 2;

    public final static int TYPE_DAO = 3;

    /**
     * 输入框有值，可出价，可加
     */
    private final static int STATUS_BIDABLE = 2;
    /**
     * 输入框有值，不可出价，可加，不可减
     */
    private final static int STATUS_DISABLE = 1;
    /**
     * 输入框为空，不可出价，不可加，不可减
     */
    private final static int STATUS_NO_INPUT = 0;
    /**
     * 弹出确认弹层
     */
    private final static int STATUS_CONFIRM = 3;

    private final static int STATUS_RISK_NORMAL = 0;     //风险正常

    private final static int STATUS_RISK_WARNING = 1;    //风险临界

    private final static int STATUS_RISK_MAX = 2;        //风险过高

    @BindView(R2.id.frl_reduce_price)
    FrameLayout uiReducePrice;
    @BindView(R2.id.imv_reduce_price)
    ImageView uiReducePriceIcon;
    /*价格输入框*/
    @BindView(R2.id.edt_price)
    public EditText uiEditor;
    @BindView(R2.id.imv_add_price)
    ImageView uiAddPrice;


    @BindView(R2.id.bid_user_defined_tv)
    TextView bid_user_defined_tv;

    @BindView(R2.id.car_bid_offer_warning_tv)
    TextView car_bid_offer_warning_tv;
    /**
     * 自定义当前价格
     */
    private BigDecimal mCustomPrice = new BigDecimal("0");

    /**
     * Priority offer plus the minimum step, set in setEditorPrice. A price at or above it is
     * bidable, and the minus button is enabled only when the price is strictly above it.
     */
    private BigDecimal mMinimumBidablePrice = new BigDecimal("0");

    /**
     * Converts editor units to the integer price: 12.60 times 10000 gives 126000. This is the
     * value mRunnable compares to the risk limits and the value getCurrentFinalPrice reports.
     */
    private BigDecimal mUnit = new BigDecimal("10000");
    /**
     * Amount added or removed by one tap on plus or minus.
     */
    private BigDecimal mPriceChangeRange = new BigDecimal("0.01");
    /**
     * Two-decimal priority offer, assigned only in setEditorPrice. getCurrentFinalPrice and the
     * confirm branch dereference it.
     */
    private BigDecimal mPriorityOffer;
    /**
     * Set by setType, depending on whether the type is TYPE_PREVIEW.
     */
    private String mBigButtonText;
    private String mConfirmText;
    /**
     * Only used to post and cancel the debounced risk check.
     */
    private MyHandler mhandler;

    private OnBigButtonClickListener mListener;
    /*状态【0：空不可出价，1：可加，不可减，2：可加，可减，3：弹出确认弹层】*/
    private int mStatus = 0;

    //风险状态
    private int mRiskStatus = 0;

    /*价格输入框的监听器*/
    private DecimalInputTextWatcher watcher;

    public int mType = TYPE_BID;
    /**
     * Set by setWithinTime. While it is true, update() and updateRiskButton() leave the buttons
     * unchanged for the bidable, warning and normal states, and the confirm click returns before
     * sending tracking or bidding.
     */
    private boolean withintenSecond = false;

    private boolean timerCountDown;  //true代表不重置价格（保持上次价格）

    /**
     * Formats to exactly two fraction digits. Used to fix the scale of the priority offer and the
     * minimum price.
     */
    DecimalFormat mFormatter = new DecimalFormat("#.00");
    /**
     * Risk ceiling in the integer unit, taken from the bean; mRunnable treats 0 as 2000000.
     */
    private int mRiskHighestPriceY; //出价 危险高价格
    private AuctionInfoBean mAuctionInfoBean;


    /***
     * 获取当前最终出价
     */
    public void getCurrentFinalPrice(final OnDelayPriceListener listener) {
        // Computed now and delivered 300 ms later through the editor's message queue. It reports
        // the priority offer (12.50 gives 125000), not the typed price, and needs setEditorPrice
        // to have run.
        final int result = mPriorityOffer.multiply(mUnit).intValue();
        uiEditor.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onPriceReturn(result);
            }
        },300);
    }

    public void onPreBidFailed() {
    }

    public void onPreBidSuccess(int result) {
    }


    public interface OnDelayPriceListener {
        /**
         * 返回最终的出价
         *
         * @param price
         */
        void onPriceReturn(int price);
    }

    /**
     * 确定出价的按钮点击事件
     */
    public interface OnBigButtonClickListener {
        void onConfirmBid(String price,int deposit);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.detail_bid_define_price_fg;
    }

    /**
     * 输入监听
     */
    private class DecimalInputTextWatcher implements TextWatcher {
        /*最多整数个数*/
        private static final int INTEGER_DIGITS = 4;
        private static final int DECIMAL_DIGITS = 2;
        private EditText editText;

        DecimalInputTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            CYPLogger.i("12378", "beforeTextChanged: ");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            CYPLogger.i("12378", "onTextChanged: ");
        }

        @Override
        public void afterTextChanged(Editable s) {
            CYPLogger.i("12378", "afterTextChanged: ");
            String str = s.toString();
            // Detached while the text is rewritten, so the s.replace calls below and the setText
            // in update() do not re-enter this method. It is re-attached on both exit paths.
            editText.removeTextChangedListener(this);
            if (TextUtils.isEmpty(str)) {
                mStatus = 0;
                mRiskStatus = 0;
                // updateRiskButton() runs before update(), so the confirm button that the normal
                // risk state enables is turned grey again by the no-input state.
                updateRiskButton();
                mCustomPrice = null;
                update();
                editText.addTextChangedListener(this);
                return;
            }
            /*如果有小数点,则强制最多四位保留两位小数*/
            if (str.contains(".")) {
                // Allows seven characters: four integer digits, the point and two decimals.
                // Anything past two decimals is cut, for example 12.345 becomes 12.34.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(INTEGER_DIGITS + DECIMAL_DIGITS + 1)});
                if (str.length() - 1 - str.indexOf(".") > DECIMAL_DIGITS) {
                    str = str.substring(0, str.indexOf(".") + DECIMAL_DIGITS + 1);
                    s.replace(0, s.length(), str.trim());
                }
            /*如果没有小数点,则强制最多四位整数*/
            } else {
                // Without a point the limit is five characters, so a point can still be typed
                // after four digits. A fifth digit is cut, for example 12345 becomes 1234.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(INTEGER_DIGITS + 1)});
                if (str.length() > INTEGER_DIGITS) {
                    str = str.substring(0, INTEGER_DIGITS);
                    s.replace(0, s.length(), str.trim());
                }
            }
            /*如果第一位为小数点,前面补零*/
            if (str.trim().equals(".")) {
                str = "0" + str;
                s.replace(0, s.length(), str.trim());
            }
            /*如果第一位为零,第二位不为小数点,去零处理*/
            if (str.startsWith("0") && str.trim().length() > 1) {
                if (!str.substring(1, 2).equals(".")) {
                    str = "0";
                    s.replace(0, s.length(), "0");
                }
            }
            /*如果以小数点结尾,补零操作*/
            if (str.endsWith(".")) {
                str += "0";
            }
            /*赋值出价*/
            mCustomPrice = new BigDecimal(str);

            // With a minimum of 12.60, an input of 12.6 is bidable and 12.5 is disabled.
            if (mCustomPrice.compareTo(mMinimumBidablePrice) >= 0) {
                mStatus = STATUS_BIDABLE;
            } else {
                mStatus = STATUS_DISABLE;
            }

            update();
            editText.addTextChangedListener(this);
            // A below-minimum price schedules no risk check, so mRiskStatus and the warning text
            // keep their last values.
            if (mStatus == STATUS_DISABLE) {
                return;
            }

            // Restarting the 800 ms delay means the risk check runs only after typing pauses.
            if (mRunnable != null) {
                mhandler.removeCallbacks(mRunnable);
            }
            mhandler.postDelayed(mRunnable, 800);



        }


    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Null only if the editor was emptied after this check was posted. In that case the
            // warning is hidden, but updateRiskButton is not called.
            if (mCustomPrice != null) {
                String numString = mCustomPrice.toString();
                // A missing ceiling (0) falls back to 2000000, which is a typed price of 200.00.
                mRiskHighestPriceY = mRiskHighestPriceY == 0 ? 2000000 : mRiskHighestPriceY;
                // The bean holds this limit as a string, and Integer.parseInt throws
                // NumberFormatException if it is not an int.
                int bidRiskY = Integer.parseInt(mAuctionInfoBean.getBidRiskY());
                // For example, 12.60 becomes 126000 and is compared to both limits in that unit.
                int price = mCustomPrice.multiply(mUnit).intValue();
                CYPLogger.i("SetPriceFg", "run: mRiskHighestPriceY:" + mRiskHighestPriceY + "||bidRiskY:" + bidRiskY);
                // Plus is re-enabled first; only the MAX branch below disables it again, through
                // updateRiskButton.
                uiAddPrice.setEnabled(true);
                if (price >= mRiskHighestPriceY) {    //风险过高
                    car_bid_offer_warning_tv.setText("无法出价，该价格高于市场价，存在风险");
                    mRiskStatus = STATUS_RISK_MAX;
                } else if (price >= bidRiskY && mStatus != STATUS_DISABLE) {      //风险警告
                    mRiskStatus = STATUS_RISK_WARNING;
                    car_bid_offer_warning_tv.setText("该价格高于市场价，存在风险");
                } else {
                    mRiskStatus = STATUS_RISK_NORMAL;
                }
                updateRiskButton();
                CYPLogger.i("SetPriceFg", "run: customPrice：" + numString);
            } else {
                mRiskStatus = STATUS_RISK_NORMAL;
                CYPLogger.i("SetPriceFg", "run: null：");
                car_bid_offer_warning_tv.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void init() {
        watcher = new DecimalInputTextWatcher(uiEditor);
        uiEditor.addTextChangedListener(watcher);
        // Numeric keyboard with a decimal point; the watcher still cleans up whatever text
        // arrives.
        uiEditor.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // mContext from BaseFragment is passed as the Activity that MyHandler expects.
        mhandler = new MyHandler(mContext);
    }

    /**
     * 设置优先报价及最低可出价
     *
     * @param auctionInfoBean
     */
    public void setEditorPrice(AuctionInfoBean auctionInfoBean) {
        this.mAuctionInfoBean = auctionInfoBean;
        mRiskHighestPriceY = auctionInfoBean.getRiskHighestPriceY();
        // The priority offer string is parsed as a double and formatted to two decimals, so 12.5
        // becomes 12.50. The hint shows this value.
        this.mPriorityOffer = new BigDecimal(mFormatter.format(Double.parseDouble(auctionInfoBean.getPriorityOfferW())));
        uiEditor.setHint(String.valueOf(mPriorityOffer));
        // Minimum bid is step / 10000 plus the priority offer, rounded to two decimals: a step of
        // 1000 with 12.50 gives 12.60. The division is done in float before the rounding.
        mMinimumBidablePrice = new BigDecimal(mFormatter.format(new BigDecimal(auctionInfoBean.getMinimumPriceStep() / 10000f).add(mPriorityOffer)));
    }

    public void setType(int type) {
        this.mType = type;
        mBigButtonText = type == TYPE_PREVIEW ? "我要报价" : "自定义出价";
        mConfirmText = type == TYPE_PREVIEW ? "确认报价" : "确认出价";
    }

    @OnClick({R2.id.frl_reduce_price, R2.id.imv_add_price, R2.id.bid_user_defined_tv, R2.id.edt_price})
    public void OnClick(View view) {
        int i = view.getId();
        // Minus works only from a bidable price strictly above the minimum, and moves down one
        // step, for example from 12.62 to 12.61.
        if (i == R.id.frl_reduce_price) { //加价减
            CYPLogger.i("12378", "-----: ");
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJCJQ_ZDYJIAN", mAuctionInfoBean);

            if (mStatus == STATUS_NO_INPUT || mStatus == STATUS_DISABLE) {
                return;
            }
            if (mCustomPrice.compareTo(mMinimumBidablePrice) <= 0) {
                return;
            }
            mCustomPrice = mCustomPrice.subtract(mPriceChangeRange);
            if (mCustomPrice.compareTo(mMinimumBidablePrice) < 0) {
                mStatus = STATUS_DISABLE;
            } else {
                mStatus = STATUS_BIDABLE;
            }

            if (mCustomPrice != null) {
                // The seven-character limit is set first, so a five-character limit left over from
                // integer input does not cut the decimal text.
                uiEditor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DecimalInputTextWatcher.INTEGER_DIGITS + DecimalInputTextWatcher.DECIMAL_DIGITS + 1)});
                // setText runs the watcher, which re-derives mCustomPrice and mStatus from the
                // text and schedules the risk check. doubleValue drops trailing zeros, so 12.60 is
                // shown as 12.6.
                uiEditor.setText(String.valueOf(mCustomPrice.doubleValue()));

            }

            // Keeps the cursor at the end of the rewritten text.
            uiEditor.setSelection(uiEditor.getText().length());
            update();
        } else if (i == R.id.imv_add_price) {
            CYPLogger.i("12378", "++++: ");
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJCJQ_ZDYJIA", mAuctionInfoBean);

            // Plus jumps to the minimum from an empty or below-minimum state, and otherwise adds
            // 0.01. The state is forced to bidable before setText lets the watcher recompute it.
            if (mStatus == STATUS_NO_INPUT) {
                if (mMinimumBidablePrice != null) {
                    // Double.toString drops the two-decimal scale, so 12.60 becomes 12.6.
                    mCustomPrice = new BigDecimal(Double.toString(mMinimumBidablePrice.doubleValue()));
                }
            } else {
                if (mCustomPrice.compareTo(mMinimumBidablePrice) < 0) {
                    if (mMinimumBidablePrice != null) {
                        mCustomPrice = new BigDecimal(Double.toString(mMinimumBidablePrice.doubleValue()));
                    }
                } else {
                    mCustomPrice = mCustomPrice.add(mPriceChangeRange);
                }
            }
            mStatus = STATUS_BIDABLE;
            if (mCustomPrice != null) {
                uiEditor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DecimalInputTextWatcher.INTEGER_DIGITS + DecimalInputTextWatcher.DECIMAL_DIGITS + 1)});
                uiEditor.setText(String.valueOf(mCustomPrice.doubleValue()));

            }
            uiEditor.setSelection(uiEditor.getText().length());
            update();
        } else if (i == R.id.bid_user_defined_tv) { // 确定出价
            if (DisplayUtil.isFastDoubleClick()) return;
            if (withintenSecond) return;
            // The tracking event is sent even when the state then blocks the bid; a null price is
            // simply left out of the params.
            Map<String, String> params = new HashMap<>();
            if (mCustomPrice != null) {
                params.put("price", String.valueOf(mCustomPrice.doubleValue()));
            }
            params.put("auctionId", mAuctionInfoBean.getAuctionId());
            params.put("priorityOfferW", mAuctionInfoBean.getPriorityOfferW());
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR", params);
            if (mStatus == STATUS_NO_INPUT || mStatus == STATUS_DISABLE) {
                return;
            }
            if (mListener != null) {
                // The second argument is the raise over the priority offer in the integer unit:
                // (12.60 minus 12.50) times 10000 = 1000.
                int result = mCustomPrice.subtract(mPriorityOffer).multiply(mUnit).intValue();//组合成用户出价的参数
                mListener.onConfirmBid(mCustomPrice.toString(),result);
            }

        } else if (i == R.id.edt_price) {
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJCJQ_ZDYSRK", mAuctionInfoBean);

        }
    }

    /**
     * 更新加减号UI等
     */
    private void update() {
        // Redraws the minus and confirm buttons from mStatus; the plus button and the warning text
        // are handled by updateRiskButton().
        switch (mStatus) {
            case STATUS_NO_INPUT://无输入值
                uiReducePriceIcon.setEnabled(false);
                uiReducePriceIcon.setImageResource(R.mipmap.cyp_ic_minus_disabled);
                bid_user_defined_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
                bid_user_defined_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.white));
                bid_user_defined_tv.setEnabled(false);
                // With the watcher attached, this setText re-enters it through the empty branch.
                // That branch nulls mCustomPrice and calls update() again with the watcher
                // detached, so the recursion stops there.
                uiEditor.setText("");
                uiReducePriceIcon.setEnabled(false);
                break;
            case STATUS_BIDABLE: //可出价
                // While within the time window, the bidable state leaves every button as it was.
                if (withintenSecond) return;
                if (mCustomPrice.compareTo(mMinimumBidablePrice) <= 0) {
                    uiReducePriceIcon.setEnabled(false);
                    uiReducePriceIcon.setImageResource(R.mipmap.cyp_ic_minus_disabled);
                } else {
                    uiReducePriceIcon.setEnabled(true);
                    uiReducePriceIcon.setImageResource(R.mipmap.cyp_ic_minus_enabled);
                }
                bid_user_defined_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
                bid_user_defined_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
                bid_user_defined_tv.setEnabled(true);
                break;
            case STATUS_DISABLE: //不可出价(小于设定最小出价)
                uiReducePriceIcon.setEnabled(false);
                uiReducePriceIcon.setImageResource(R.mipmap.cyp_ic_minus_disabled);
                bid_user_defined_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
                bid_user_defined_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.white));
                bid_user_defined_tv.setEnabled(false);
                if (mCustomPrice.compareTo(mMinimumBidablePrice) <= 0) {
                    uiReducePriceIcon.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新风险按钮
     */
    private void updateRiskButton() {
        // Redraws the warning text and the plus and confirm buttons from mRiskStatus. Only MAX
        // disables plus, and MAX is applied even within the time window.
        switch (mRiskStatus) {
            case STATUS_RISK_MAX:
                car_bid_offer_warning_tv.setVisibility(View.VISIBLE);
                uiAddPrice.setEnabled(false);
                bid_user_defined_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
                bid_user_defined_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.white));
                bid_user_defined_tv.setEnabled(false); //不能出价
                break;
            case STATUS_RISK_WARNING:
                if (withintenSecond) return;
                car_bid_offer_warning_tv.setVisibility(View.VISIBLE);
                bid_user_defined_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
                bid_user_defined_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
                bid_user_defined_tv.setEnabled(true);
                break;
            case STATUS_RISK_NORMAL:
                if (withintenSecond) return;
                uiAddPrice.setEnabled(true);
                car_bid_offer_warning_tv.setVisibility(View.GONE);
                bid_user_defined_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
                bid_user_defined_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
                bid_user_defined_tv.setEnabled(true);//可出价
                break;
            default:
                break;
        }
    }

    /**
     * 重置状态
     */
    public void reset(boolean clearTxt) {
        // Recomputes mStatus from the kept price, using the same rule as the watcher.
        if (mCustomPrice == null) { //当前自定义价格为空
            mStatus = STATUS_NO_INPUT; //状态
        } else if (mCustomPrice.compareTo(mMinimumBidablePrice) >= 0) {
            mStatus = STATUS_BIDABLE;
        } else { //输入值小于设定最小出价
            mStatus = STATUS_DISABLE;
        }
        if (clearTxt) {
            // With timerCountDown true, the typed price is kept. Otherwise, clearing the editor
            // runs the watcher's empty branch, which nulls the price and resets both states.
            if (!timerCountDown) {
                uiEditor.setText("");
            }
        }
        // If the editor was just cleared, the watcher has already reset mStatus to
        // STATUS_NO_INPUT, and this redraw uses that state.
        update();
    }


    public void setWithinTime(boolean w) {
        this.withintenSecond = w;
    }

    /**
     * 设置加价按钮和输入框是否可用
     */
    public void setValide(boolean valid, boolean timerCountDown) {
        this.timerCountDown = timerCountDown;
        // reset(true) runs before the enabled flags are toggled, so the text can be cleared even
        // when the editor is then disabled.
        reset(true);
        if (valid) {
            uiAddPrice.setEnabled(true);
            uiEditor.setEnabled(true);
        } else {
            uiAddPrice.setEnabled(false);
            uiEditor.setEnabled(false);
        }
    }

    /**
     * Reports whether the plus button is enabled. mRunnable and updateRiskButton also change that
     * flag, and the method returns false once the views are unbound.
     */
    public boolean getValide() {
        if (uiAddPrice != null) {
            return uiAddPrice.isEnabled();
        }
        return false;
    }

    public void setOnBigButtonClickListener(OnBigButtonClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only used to post and cancel mRunnable; handleMessage adds nothing, and the weakly held
     * Activity is never read.
     */
    private static class MyHandler extends Handler {
        private WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

}
