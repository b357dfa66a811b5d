/*
 * Builds the trading hall screen on top of TradingHallBaseActivity. onCreate looks up the views by
 * id, registers this activity as context and transHandler as message handler on the
 * TransactionHallModel singleton, and sets up the title switch and the filter tabs. It then sets
 * up the list and starts the first request. The filter tabs need FixedData's filter rows, so they
 * are built at once when those rows are loaded and otherwise after the server's more-list answer.
 * The switch pop and the brand panel both end in a reload, and updateCondition resets paging so
 * that the reload starts from page one. switchPop, mViewArray, mConditionData, pageNum, aucId and
 * mLoadType are not declared here; they come from the base class and are shared with it.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velvimex.core.base.recycler.HRecyclerView;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.mvpmodel.DealWithDataModel;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.publicbusiness.UILayoutUtils;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;
import com.velvimex.ui.tradinghall.utils.FixedData;
import com.velvimex.ui.tradinghall.view.FixedPopupWindow;
import com.velvimex.ui.tradinghall.view.HallExpandTabView;
import com.velvimex.ui.tradinghall.view.TradingHallBrandView;
import com.velvimex.ui.tradinghall.view.TradingHallFilterView;
import com.velvimex.ui.tradinghall.view.TradingHallMoreViewNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 交易大厅: the hall's car list with its pinned car, the 全部/露底价/不露底价 switch and the filter
 * tabs (brand, location, years, more). The list, paging and pushes live in TradingHallBaseActivity.
 */
public class TradingHallAchieveActivity extends TradingHallBaseActivity {

    public HRecyclerView trading_hall_hrv;
    public View trading_hall_empty_layout;
    public ToggleButton tradingHallTbSwitch;
    public LinearLayout trading_hall_ll_up;
    public HallExpandTabView transExpandtabView;
    public ImageView attention_switch_up_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading_hall);
        // Views are looked up right after setContentView. Every later step in onCreate uses them,
        // so this block must stay ahead of the rest.
        trading_hall_hrv = (HRecyclerView) findViewById(R.id.trading_hall_hrv);
        trading_hall_empty_layout = findViewById(R.id.trading_hall_empty_layout);
        tradingHallTbSwitch = (ToggleButton) findViewById(R.id.trading_hall_tb_switch);
        trading_hall_ll_up = (LinearLayout) findViewById(R.id.trading_hall_ll_up);
        transExpandtabView = (HallExpandTabView) findViewById(R.id.trans_expandtab_view);
        attention_switch_up_iv = (ImageView) findViewById(R.id.attention_switch_up_iv);
        // tabGroupBottom is an inherited field. It is filled in here along with the views this
        // class declares.
        tabGroupBottom = (LinearLayout) findViewById(R.id.trading_hall_tab_group_bottom);

        initTradingHallSon(this);
        // The model is a getInstance singleton. Setting its context and handler here replaces any
        // set on it earlier, and transHandler then receives its messages.
        mTransHallModel = TransactionHallModel.getInstance();
        mTransHallModel.setmContext(this);
        mTransHallModel.setMessageHandler(transHandler);
        mUILayoutUtils = UILayoutUtils.getInstance();

        initSwitch();
        // The filter tabs need FixedData's rows. When those rows are missing, the server is asked
        // first and the tabs are built in its callback. The callback's arguments go unused because
        // initFilterTabs reads FixedData again.
        if (FixedData.getAllData() != null) {
            initFilterTabs();
        } else {
            DealWithDataModel.getInstance().requestMoreList(this, new InterfaceManage.CallHallMoreList() {
                @Override
                public void getCallHallMoreList(String[] rootData, String[] yearsData, String[][] allData) {
                    initFilterTabs();
                }
            });
        }
        // The up arrow jumps the list back to its first item.
        attention_switch_up_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trading_hall_hrv.scrollToPosition(0);
            }
        });
        initTradingHallRecyclerView();
        requestCarAndBanner(trading_hall_hrv);
    }

    /** The title switch opens a pop of 全部, 露底价 and 不露底价; a choice reloads the list. */
    private void initSwitch() {
        // The three rows are built in code, with texts from string resources. A click on any row
        // closes the pop and passes that row's own text to setTitleTBtnData with true. The shown
        // label itself therefore carries the choice, so it must match what setTitleTBtnData
        // expects.
        LinearLayout choices = new LinearLayout(this);
        choices.setOrientation(LinearLayout.VERTICAL);
        choices.setBackgroundColor(0xFFFFFFFF);
        for (String text : Arrays.asList(getString(R.string.trading_hall_all), getString(R.string.lu_upset),
                getString(R.string.no_lu_upset))) {
            // The row is final so that its click listener can read its text back.
            final TextView choice = new TextView(this);
            choice.setText(text);
            choice.setTextColor(0xFF333333);
            choice.setPadding(24, 16, 24, 16);
            choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeHallPop();
                    setTitleTBtnData(choice.getText().toString(), true);
                }
            });
            choices.addView(choice);
        }
        // The pop wraps its content in both directions and accepts touches outside itself.
        switchPop = new FixedPopupWindow(choices, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switchPop.setOutsideTouchable(true);
        tradingHallTbSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the pop: a tap while it is showing closes it through
                // closeHallPop, and otherwise it opens below the switch.
                if (switchPop.isShowing()) {
                    closeHallPop();
                } else {
                    switchPop.showAsDropDown(tradingHallTbSwitch);
                }
            }
        });
    }

    /**
     * The filter tabs: brand, and location, years and more from the hall's filter rows
     * (FixedData.getAllData), asked of the server first when none are loaded. A brand picked in
     * the brand panel is the hall's brand choice (globalBrandList) and reloads the list.
     */
    private void initFilterTabs() {
        // titles and mViewArray grow in step, so tab i's title belongs to panel i when both go to
        // setValue. mViewArray is not cleared here, so each call appends to whatever it already
        // holds.
        ArrayList<String> titles = new ArrayList<>();
        mBrandView = new TradingHallBrandView(this);
        // A brand choice is stored as the model's globalBrandList. updateCondition then resets
        // paging, and the list is requested again.
        mBrandView.setOnSelectListener(new TradingHallBrandView.OnSelectListener() {
            @Override
            public void getValue(ArrayList<HashMap<String, Object>> mBrandData) {
                mTransHallModel.globalBrandList = mBrandData;
                updateCondition();
                requestTradingHallLvService();
            }
        });
        titles.add("品牌");
        mViewArray.add(mBrandView);
        String[][] allData = FixedData.getAllData();
        // The location, years and more tabs are added only when every filter row is present; if
        // any row of allData is null, only the brand tab shows. Arrays.asList on a String[][]
        // gives a list of its rows, so contains(null) tests whole rows, not single strings.
        if (allData != null && !Arrays.asList(allData).contains(null)) {
            // The location and years views get the same allData and differ only by their
            // filterType.
            mTradingHallRootView = new TradingHallFilterView(this, TradingHallFilterView.filterType.ROOT);
            mTradingHallRootView.init(this, allData);
            titles.add("所在地");
            mViewArray.add(mTradingHallRootView);
            mTradingHallYearsView = new TradingHallFilterView(this, TradingHallFilterView.filterType.YEARS);
            mTradingHallYearsView.init(this, allData);
            titles.add("年限");
            mViewArray.add(mTradingHallYearsView);
            mMoreView = new TradingHallMoreViewNew(this);
            mMoreView.init(this);
            mMoreView.setMoreData(allData);
            titles.add("更多");
            mViewArray.add(mMoreView);
        }
        transExpandtabView.setValue(titles, mViewArray);
    }

    /**
     * A filter panel was confirmed or cleared: the chosen conditions are taken over, the panel
     * closes, and the list that follows starts again from its first page.
     */
    public void updateCondition() {
        // The conditions are taken from the model's globalMoreList, not its brand list. A copy is
        // kept, so later changes to the model's list do not reach mConditionData, and a null list
        // stays null.
        ArrayList<HashMap<String, Object>> chosen = mTransHallModel.globalMoreList;
        mConditionData = chosen == null ? null : new ArrayList<>(chosen);
        // onPressBack closes the open filter panel.
        transExpandtabView.onPressBack();
        // The load type, the page and aucId are reset together. Callers request the list after
        // this call, as the brand listener does.
        mLoadType = LOAD_REFRESH;
        pageNum = 1;
        aucId = 0;
    }

    /** Closes the title switch's pop when it is open. */
    public void closeHallPop() {
        // The null check lets this run before initSwitch has created the pop.
        if (switchPop != null && switchPop.isShowing()) {
            switchPop.dismiss();
        }
    }
}
