/*
 * Turns a list of order beans into order-centre RecyclerView rows of nine kinds. getItemViewType
 * derives each row's kind from the bean's actionMode, from the userType fixed at construction and,
 * for actionMode 200, from the header, footer and body flags. onCreateViewHolder inflates a layout
 * and holder for each kind, and onBindViewHolder recomputes the kind and hands the bean to one
 * bind method. Bind methods set texts, show or hide buttons by order status, and attach click
 * listeners that open pages or call UserOrderCenterModel and BindCardModel. Holders are recycled
 * per kind, so bind code resets what it changes, and updateListView swaps the shared list and
 * redraws.
 */
package com.velvimex.ui.mycyp.adapters;

import android.app.Activity;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.view.PasswordView;
import com.velvimex.ui.homepage.activitys.SellerSourceActivity;
import com.velvimex.ui.mycyp.activitys.OrderEvaluateActivity;
import com.velvimex.ui.mycyp.activitys.ZichanReportActivity;
import com.velvimex.ui.mycyp.activitys.carbusiness.CarBusinessDetailActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.OrderFormActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderNoServiceChargeActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderStruggleActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderTrackingActivity;
import com.velvimex.ui.mycyp.bean.UserOrderCenterBean;
import com.velvimex.ui.mycyp.models.BindCardModel;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.mycyp.models.bean.UserOrderCarInfoBean;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderDetailActivity;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderDetailFaceActivity;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderPayServiceActivity;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderRateActivity;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderServiceChargeRecordActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.BigCircleOrderDetailActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.BuyerOrdersDetailsActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.OrderDisputeDetailsActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.SellersOrdersDetailsActivity;
import com.velvimex.ui.mycyp.utils.PassWordDialog;
import com.velvimex.ui.mycyp.view.UserOrderCarInfoView;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;
import com.velvimex.ui.tradinghall.bean.RxBusTradingHallEvent;

import java.util.List;

/**
 * @Descrption 订单中心 recyclerview
 */
public class UserOrderCenterRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag passed to CYPLogger.i by getItemViewType and the bind methods; it has no effect on
     * what is drawn.
     */
    private static final String TAG = "UserOrderCenterRecycler";
    /**
     * Activity used for three things: inflating every row layout, reading colours and strings from
     * its resources, and starting every page the click listeners open.
     */
    private Activity context;
    /**
     * Rows to show, one bean per position. The adapter keeps the caller's list reference rather
     * than a copy, so changes to that list show only after a notify call such as updateListView. A
     * null list gives zero rows through getItemCount, and a null element gets SHOP_BUYER_ORDER
     * from getItemViewType.
     */
    private List<UserOrderCenterBean.DataBean> mList;
    /**
     * Role of the current user per the constructor javadoc, 0 for buyer and 1 for seller. It
     * selects which actionMode mapping getItemViewType uses and which details page a market row
     * opens. Any other value leaves every row as SHOP_BUYER_ORDER and makes the market row click
     * do nothing outside status 20.
     */
    private int userType;
    /**
     * These values are the keys of both switches. BUSINESS_FACING is also compared in the bind
     * methods, so the values must stay distinct and must not change.
     */
    public static final int SHOP_BUYER_ORDER = 0;//直营
    public static final int MARKET_BUYER_ORDER = 1;//市场
    public static final int MARKET_SELLER_ORDER = 2;//卖家市场
    public static final int SHOP_FAST_AUCTION = 3;//直营--极速竞拍
    /**
     * The three collective-order kinds split one order over several rows: a header row, body rows
     * and a footer row, all chosen for actionMode 200 from the bean's flags.
     */
    public static final int BUSINESS_HEADER = 4;//集采订单头
    public static final int BUSINESS_FOOTER = 5;//集采订单足
    public static final int BUSINESS_BODY = 6;//集采订单体
    public static final int BUSINESS_FACING = 7;//面销订单
    public static final int BIG_CIRCLE = 8;//大圈子订单
    /**
     * Confirm-receipt password dialog most recently opened from a market row. Each confirm click
     * creates a new one and overwrites this field, and closeDialog cancels whatever it holds.
     */
    PassWordDialog mPassWordDialog;
    /**
     * Set to the seller holder most recently passed through setButtonListener; each seller row
     * bind overwrites it.
     */
    ViewHolderMarketSeller mViewHolderMarketSeller;

    /**
     * Shortcut for buyer lists: it passes userType 0, so rows use the buyer actionMode mapping in
     * getItemViewType.
     */
    public UserOrderCenterRecyclerAdapter(Activity context, List<UserOrderCenterBean.DataBean>
            orderList) {
        this(context, orderList, 0);
    }

    /**
     * @param userType 0:买家 1：卖家
     */
    public UserOrderCenterRecyclerAdapter(Activity context, List<UserOrderCenterBean.DataBean>
            orderList, int userType) {
        // Construction only stores references; nothing is inflated or bound until RecyclerView
        // asks for rows.
        this.context = context;
        this.mList = orderList;
        this.userType = userType;

    }

    @Override
    public int getItemViewType(int position) {
        // Starts as SHOP_BUYER_ORDER, which is also the result for a null bean and for a userType
        // other than 0 or 1.
        int itemViewType = SHOP_BUYER_ORDER;
        UserOrderCenterBean.DataBean dataBean = mList.get(position);
        if (dataBean != null) {
            if (userType == 0) {
                // Buyer mapping, tested in this order: 69 gives MARKET_BUYER_ORDER, 67
                // SHOP_FAST_AUCTION, 73 BIG_CIRCLE, 72 or 35 BUSINESS_FACING, 200 one of the
                // collective-order kinds, and any other actionMode SHOP_BUYER_ORDER. For example
                // actionMode 35 lands on BUSINESS_FACING, which shares the shop layout but is
                // filled by faceToFaceBind.
                if (dataBean.getActionMode() == 69) {
                    itemViewType = MARKET_BUYER_ORDER;
                } else if (dataBean.getActionMode() == 67) {
                    itemViewType = SHOP_FAST_AUCTION;
                } else if (dataBean.getActionMode() == 73) {
                    itemViewType = BIG_CIRCLE;
                } else if (dataBean.getActionMode() == 72 || dataBean.getActionMode() == 35) {
                    itemViewType = BUSINESS_FACING;
                } else if (dataBean.getActionMode() == 200) {
                    //集采订单
                    if (dataBean.getHeader()) {
                        //订单头部
                        itemViewType = BUSINESS_HEADER;
                        // The flags are tested header, then footer, then body, so a bean with both
                        // header and footer set becomes a header row.
                        CYPLogger.i(TAG, "getItemViewType: BUSINESS_HEADER");
                    } else if (dataBean.getFooter()) {
                        //订单尾部
                        CYPLogger.i(TAG, "getItemViewType: getFooter");
                        itemViewType = BUSINESS_FOOTER;
                    } else if (dataBean.getBody()) {
                        //订单中部
                        itemViewType = BUSINESS_BODY;
                        CYPLogger.i(TAG, "getItemViewType: getBody");
                    } else {
                        // A bean with actionMode 200 and none of the three flags set is still
                        // drawn as a body row.
                        itemViewType = BUSINESS_BODY;
                    }
                } else {
                    itemViewType = SHOP_BUYER_ORDER;
                }
            } else if (userType == 1) {
                // The seller mapping is narrower. Only actionMode 67 gives SHOP_FAST_AUCTION, and
                // every other value, 69 included, gives MARKET_SELLER_ORDER. A seller bean with
                // actionMode 73 therefore gets the market layout, not the BIG_CIRCLE one.
                if (dataBean.getActionMode() == 69) {
                    itemViewType = MARKET_SELLER_ORDER;
                } else if (dataBean.getActionMode() == 67) {
                    itemViewType = SHOP_FAST_AUCTION;
                } else {
                    itemViewType = MARKET_SELLER_ORDER;
                }
            }
        }

        return itemViewType;
    }

    /**
     * Replaces the list reference and redraws all rows with notifyDataSetChanged. Passing null
     * empties the view, because getItemCount then returns 0.
     */
    public void updateListView(List<UserOrderCenterBean.DataBean> orderList) {
        mList = orderList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        // Every value getItemViewType can return has a case below, so holder is set for each of
        // them. It stays null only for a view type outside the nine constants.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case SHOP_BUYER_ORDER:
                // SHOP_BUYER_ORDER, SHOP_FAST_AUCTION and BUSINESS_FACING all inflate
                // car_order_center_item_layout into ViewHolderShopBuyer. They still keep separate
                // recycling pools because their view types differ.
                View shopBuyerView = LayoutInflater.from(context).inflate(R.layout.car_order_center_item_layout, parent, false);
                holder = new ViewHolderShopBuyer(shopBuyerView);
                break;
            case MARKET_BUYER_ORDER:
                View marketBuyerView = LayoutInflater.from(context).inflate(R.layout.car_order_center_market_layout, parent, false);
                holder = new ViewHolderMarketBuyer(marketBuyerView);
                break;
            case MARKET_SELLER_ORDER:
                // Market buyer and seller rows share one layout. The seller holder also looks up
                // the accept and compensate views, which is why the seller type gets its own
                // holder class.
                View marketSellerView = LayoutInflater.from(context).inflate(R.layout.car_order_center_market_layout, parent, false);
                holder = new ViewHolderMarketSeller(marketSellerView);

                break;
            case SHOP_FAST_AUCTION:
                View fastAuctionView = LayoutInflater.from(context).inflate(R.layout.car_order_center_item_layout, parent, false);
                holder = new ViewHolderShopBuyer(fastAuctionView);
                break;
            case BUSINESS_HEADER:
                //头布局
                View headerView = LayoutInflater.from(context).inflate(R.layout.car_order_center_item_header, parent, false);
                holder = new ViewHolderHeader(headerView);
                break;
            case BUSINESS_FOOTER:
                //底布局
                View footerView = LayoutInflater.from(context).inflate(R.layout.car_order_center_item_footer, parent, false);
                holder = new ViewHolderFooter(footerView);
                break;
            case BUSINESS_BODY:
                //中部布局
                View bodyView = LayoutInflater.from(context).inflate(R.layout.car_order_center_item_body, parent, false);
                holder = new ViewHolderBody(bodyView);
                break;

            case BIG_CIRCLE:
                //大圈子
                View bigCircleView = LayoutInflater.from(context).inflate(R.layout.car_order_center_bigcircle_layout, parent, false);
                // Big-circle rows get their own layout and holder, and bigCircleBind resets their
                // optional views one by one rather than through setTextviewGone.
                holder = new ViewHolderBigCircle(bigCircleView);
                break;
            case BUSINESS_FACING:
                //面销订单
                View faceToFaceView = LayoutInflater.from(context).inflate(R.layout.car_order_center_item_layout, parent, false);
                holder = new ViewHolderShopBuyer(faceToFaceView);
                break;
        }
        // The holder returned here is the one cast in onBindViewHolder, so the holder class chosen
        // for each type must match the cast used there.
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the bean rather than read from the holder. The casts below
        // hold only while the bean at this position still maps to the type the holder was created
        // for. That stays true when every list change is followed by a notify call such as
        // updateListView.
        UserOrderCenterBean.DataBean dataBean = mList.get(position);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case SHOP_BUYER_ORDER:
                ViewHolderShopBuyer viewHolderShopBuyer = (ViewHolderShopBuyer) holder;
                // itemViewType is passed through so the detail clicks can forward it to
                // UserOrderDetailActivity.
                shopBuyerBind(viewHolderShopBuyer, dataBean, itemViewType);
                break;
            case MARKET_BUYER_ORDER:
                ViewHolderMarketBuyer viewHolderMarketBuyer = (ViewHolderMarketBuyer) holder;
                marketBuyerBind(viewHolderMarketBuyer, dataBean);
                break;
            case MARKET_SELLER_ORDER:
                ViewHolderMarketSeller viewHolderMarketSeller = (ViewHolderMarketSeller) holder;
                marketSellerBind(viewHolderMarketSeller, dataBean);
                break;
            case SHOP_FAST_AUCTION:
                //极速竞拍
                ViewHolderShopBuyer viewHolderShopFast = (ViewHolderShopBuyer) holder;
                // Fast-auction rows reuse shopBuyerBind. The only difference is the
                // SHOP_FAST_AUCTION value that reaches the detail page through itemViewType.
                shopBuyerBind(viewHolderShopFast, dataBean, itemViewType);
                break;
            case BUSINESS_HEADER:
                //集采订单头布局
                ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
                BusinessBindHeader(viewHolderHeader, dataBean);
                break;
            case BUSINESS_FOOTER:
                //集采订单底布局
                ViewHolderFooter viewHolderFooter = (ViewHolderFooter) holder;
                BusinessBindFooter(viewHolderFooter, dataBean);
                break;

            case BUSINESS_BODY:
                //集采订单中部布局
                ViewHolderBody viewHolderBody = (ViewHolderBody) holder;
                BusinessBindBody(viewHolderBody, dataBean);
                break;

            case BIG_CIRCLE:
                //大圈子订单
                ViewHolderBigCircle viewHolderBigCircle = (ViewHolderBigCircle) holder;
                bigCircleBind(viewHolderBigCircle, dataBean);
                break;
            case BUSINESS_FACING:
                //面销订单
                ViewHolderShopBuyer viewHolderFaceToFace = (ViewHolderShopBuyer) holder;
                // Face-to-face rows use the shop holder but a separate bind method, whose status
                // handling and pay calls differ from shopBuyerBind.
                faceToFaceBind(viewHolderFaceToFace, dataBean, itemViewType);
                break;
            // Not reached for the nine known types; an unknown type leaves the holder unbound.
            default:
                break;
        }
    }


    /**
     * Fills a shop-layout row in three passes. First come car info, supplier and status text. Next
     * a status switch sets the status colour, the price label and which bottom buttons show. Last
     * come the after-sales button style, tips, discount and price, then listeners for every button
     * and for the row itself. Listeners are attached whatever the buttons' visibility, so a hidden
     * button still carries the current row's listener.
     */
    private void shopBuyerBind(final ViewHolderShopBuyer holder, final UserOrderCenterBean.DataBean dataBean, final int itemViewType) {
        // The car view's price is AppPrice turned into a string by concatenation; the bottom price
        // line uses AppPriceDesc instead.
        UserOrderCarInfoBean carInfoBean = new UserOrderCarInfoBean(dataBean.getCarFirstImg(),
                dataBean.getProductName(),
                dataBean.getSubHead(),
                "" + dataBean.getAppPrice(),
                dataBean.getModel());
        //车辆信息
        holder.car_info_view.setCarInfoBean(carInfoBean);
        // actionMode is passed to the car view as its source type; UserOrderCarInfoView decides
        // what to do with it.
        holder.car_info_view.setSourceType(dataBean.getActionMode());

        // Status is read once into a final local so the row-click listener uses the value from
        // this bind.
        final int OrderStatus = dataBean.getOrderStatus();
        //订单状态
        holder.order_center_top_right_tv.setText(dataBean.getOrderStatuDesc());

        //供应商
        if (!TextUtils.isEmpty(dataBean.getCompanyName()) && dataBean.getCompanyID() != 0) {
            holder.order_center_shop_name_tv.setText(dataBean.getCompanyName());
        } else {
            // The name is cleared rather than left alone because the holder may still show a
            // previous row's supplier. It is shown only when it is non-empty and the company id is
            // non-zero.
            holder.order_center_shop_name_tv.setText("");
        }

        // DisputeNum is read only by the 40 to 70 case, where a non-empty value shows the dispute
        // button.
        final String DisputeNum = dataBean.getDisputeNum();
        final int comment = dataBean.getComment();
        // Discount amount used after the switch: a positive value shows the discount line, and
        // zero or a negative value hides it.
        final int recDiscountAmount = dataBean.getRecDiscountAmount();
        // Status decides the colour of the status text, the price label and the bottom buttons. A
        // status outside 20, 30, 40 to 70, 80 and 100 matches none of the cases, so those views
        // keep whatever the recycled holder last had.
        switch (OrderStatus) {
            case 20:
                // Status 20 hides all eight bottom buttons, order details included. The row click
                // for this status opens the report page instead of order details.
                holder.order_center_top_right_tv.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
                //应付款
                holder.order_center_bottom_pay_message_tv.setText("应付款：");
                //底部按钮
                holder.car_order_center_btn_service_tv.setVisibility(View.GONE);//售后
                holder.car_order_center_btn_detail_tv.setVisibility(View.GONE);//订单详情
                holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);//结算
                holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);//支付
                holder.car_order_center_btn_zhifuinfo_tv.setVisibility(View.GONE);//支付详情
                holder.car_order_center_btn_zhuizong_tv.setVisibility(View.GONE);//追踪
                holder.car_order_center_btn_zhengyi_tv.setVisibility(View.GONE);//争议
                holder.car_order_center_btn_rate_tv.setVisibility(View.GONE);//评价
                break;
            case 30:
                holder.order_center_top_right_tv.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
                //应付款
                holder.order_center_bottom_pay_message_tv.setText("应付款：");
                //底部按钮
                holder.car_order_center_btn_service_tv.setVisibility(View.GONE);//售后隐藏
                holder.car_order_center_btn_detail_tv.setVisibility(View.GONE);//订单详情
                holder.car_order_center_btn_zhengyi_tv.setVisibility(View.GONE);//争议隐藏
                holder.car_order_center_btn_rate_tv.setVisibility(View.GONE);//评价隐藏
                // For status 30, pay details is the one button shown outright; PayStatusBtn
                // decides pay and settle below.
                holder.car_order_center_btn_zhifuinfo_tv.setVisibility(View.VISIBLE);//支付详情显示
                holder.car_order_center_btn_zhuizong_tv.setVisibility(View.GONE);//追踪隐藏
                int PayStatus = dataBean.getPayStatusBtn();
                CYPLogger.i(TAG, "shopBuyerBind: PayStatus:" + PayStatus);

                // PayStatusBtn shows at most one of pay and settle: 0 shows neither, 1 shows pay,
                // and 2 shows settle. For example 2 shows settle and hides pay. A value outside 0
                // to 2 changes neither button.
                switch (PayStatus) {
                    case 0://无
                        holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);//结算隐藏
                        holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);//支付隐藏
                        break;
                    case 1://支付
                        holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);//结算隐藏
                        holder.car_order_center_btn_zhifu_tv.setVisibility(View.VISIBLE);//支付显示
                        break;
                    case 2://结算
                        holder.car_order_center_btn_jiesuan_tv.setVisibility(View.VISIBLE);//结算显示
                        holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);//支付隐藏
                        break;
                }
                break;
            case 40:
            case 50:
            case 60:
            case 70:
                // Statuses 40, 50, 60 and 70 share one case. After-sales always shows, tracking
                // shows only when ServiceID is non-empty, and dispute shows only when DisputeNum
                // is non-empty.
                holder.order_center_top_right_tv.setTextColor(context.getResources().getColor(R.color.blue4));
                //实付款
                holder.order_center_bottom_pay_message_tv.setText("实付款：");

                //底部按钮
                holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_rate_tv.setVisibility(View.GONE);//评价按钮
                holder.car_order_center_btn_detail_tv.setVisibility(View.GONE);//订单详情按钮
                holder.car_order_center_btn_zhifuinfo_tv.setVisibility(View.GONE);//支付详情
                //售后按钮显示
                holder.car_order_center_btn_service_tv.setVisibility(View.VISIBLE);
                //如果售后id为空，则隐藏追踪按钮
                if (TextUtils.isEmpty(dataBean.getServiceID())) {
                    holder.car_order_center_btn_zhuizong_tv.setVisibility(View.GONE);//追踪按钮
                } else {
                    //追踪按钮
                    holder.car_order_center_btn_zhuizong_tv.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(DisputeNum)) {
                    //争议按钮
                    holder.car_order_center_btn_zhengyi_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.car_order_center_btn_zhengyi_tv.setVisibility(View.GONE);
                }
                break;
            case 80:
                // Status 80 adds the rate button to the 40 to 70 set but hides dispute.
                holder.order_center_top_right_tv.setTextColor(context.getResources().getColor(R.color.blue4));

                //提示信息不显示
                holder.order_center_tips_ll1.setVisibility(View.GONE);
                // These two tip rows are hidden here, but the tip code after the switch sets them
                // again from FirstDesc and PromptDesc. Their final visibility therefore follows
                // those strings.
                holder.order_center_tips_ll2.setVisibility(View.GONE);
                //实付款
                holder.order_center_bottom_pay_message_tv.setText("实付款：");
                //底部按钮
                holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);//结算
                holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);//支付
                holder.car_order_center_btn_zhifuinfo_tv.setVisibility(View.GONE);//隐藏支付详情
                holder.car_order_center_btn_zhengyi_tv.setVisibility(View.GONE);//争议按钮隐藏
                holder.car_order_center_btn_service_tv.setVisibility(View.VISIBLE);//显示售后按钮
                //如果售后id为空，则隐藏追踪按钮
                if (TextUtils.isEmpty(dataBean.getServiceID())) {
                    holder.car_order_center_btn_zhuizong_tv.setVisibility(View.GONE);//隐藏追踪按钮
                } else {
                    holder.car_order_center_btn_zhuizong_tv.setVisibility(View.VISIBLE);//显示追踪按钮
                }
                holder.car_order_center_btn_rate_tv.setVisibility(View.VISIBLE);//评价按钮显示
                // Only comment 1 counts as rated and gives the grey "查看评价" style; every other
                // value, 0 or 2 included, gives the red "评价" style. Both styles lead to
                // intentOrderRate.
                if (comment == 1) {
                    //已经评价
                    holder.car_order_center_btn_rate_tv.setBackgroundResource(R.mipmap.car_order_center_btn_bg_white);
                    holder.car_order_center_btn_rate_tv.setText("查看评价");
                    holder.car_order_center_btn_rate_tv.setTextColor(context.getResources().getColor(R.color.select_gray));
                } else {
                    holder.car_order_center_btn_rate_tv.setBackgroundResource(R.mipmap.car_order_center_btn_bg_red);
                    holder.car_order_center_btn_rate_tv.setText("评价");
                    holder.car_order_center_btn_rate_tv.setTextColor(context.getResources().getColor(R.color.white));

                }
                break;
            case 100:
                // Status 100 shows the same buttons as status 80, but colours the status text
                // black3 and leaves the tip rows alone here.
                holder.order_center_top_right_tv.setTextColor(context.getResources().getColor(R.color.black3));

                //实付款
                holder.order_center_bottom_pay_message_tv.setText("实付款：");
                //底部按钮
                holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);//结算
                holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);//支付
                holder.car_order_center_btn_zhifuinfo_tv.setVisibility(View.GONE);//支付详情
                holder.car_order_center_btn_zhengyi_tv.setVisibility(View.GONE);//争议按钮隐藏
                holder.car_order_center_btn_service_tv.setVisibility(View.VISIBLE);//售后按钮显示
                holder.car_order_center_btn_rate_tv.setVisibility(View.VISIBLE);//评价按钮显示
                if (comment == 1) {
                    //已经评价
                    holder.car_order_center_btn_rate_tv.setBackgroundResource(R.mipmap.car_order_center_btn_bg_white);
                    holder.car_order_center_btn_rate_tv.setText("查看评价");
                    holder.car_order_center_btn_rate_tv.setTextColor(context.getResources().getColor(R.color.select_gray));
                } else {
                    holder.car_order_center_btn_rate_tv.setBackgroundResource(R.mipmap.car_order_center_btn_bg_red);
                    holder.car_order_center_btn_rate_tv.setText("评价");
                    holder.car_order_center_btn_rate_tv.setTextColor(context.getResources().getColor(R.color.white));
                }
                //如果售后id为空，则隐藏追踪按钮
                if (TextUtils.isEmpty(dataBean.getServiceID())) {
                    holder.car_order_center_btn_zhuizong_tv.setVisibility(View.GONE);//隐藏追踪按钮
                } else {
                    holder.car_order_center_btn_zhuizong_tv.setVisibility(View.VISIBLE);//显示追踪按钮
                }
                break;
        }

        // The pen counts default to 0 and are parsed only when both strings are non-empty; if
        // either is empty, both stay 0. For example "3" and "1" give NumberPens 3 and WaitPens 1.
        // Text that is not an integer makes Integer.valueOf throw NumberFormatException during
        // binding.
        int NumberPens = 0;
        int WaitPens = 0;
        if (!TextUtils.isEmpty(dataBean.getNumberPens()) && !TextUtils.isEmpty(dataBean.getWaitPens())) {
            NumberPens = Integer.valueOf(dataBean.getNumberPens());
            WaitPens = Integer.valueOf(dataBean.getWaitPens());
        }
        //售后按钮样式 0-灰色 1-红色
        switch (WaitPens) {
            // WaitPens 0 gives the grey style and 1 the red one. Any other value leaves the
            // button's background and text colour as they were.
            case 0:
                holder.car_order_center_btn_service_tv.setBackgroundResource(R.mipmap.car_order_center_btn_bg_white);
                holder.car_order_center_btn_service_tv.setTextColor(context.getResources().getColor(R.color.select_gray));
                break;
            case 1:
                holder.car_order_center_btn_service_tv.setBackgroundResource(R.mipmap.car_order_center_btn_bg_red);
                holder.car_order_center_btn_service_tv.setTextColor(context.getResources().getColor(R.color.white));
                break;
        }

        //tips
        final String firstDesc = dataBean.getFirstDesc();
        // Each tip row is shown with its text only when the string is non-empty and is hidden
        // otherwise, so a recycled row does not keep a previous tip visible.
        if (!TextUtils.isEmpty(firstDesc)) {
            holder.order_center_tips_ll1.setVisibility(View.VISIBLE);
            holder.rder_center_tips_tv1.setText(firstDesc);
        } else {
            holder.order_center_tips_ll1.setVisibility(View.GONE);
        }

        final String PromptDesc = dataBean.getPromptDesc();
        if (!TextUtils.isEmpty(PromptDesc)) {
            holder.order_center_tips_ll2.setVisibility(View.VISIBLE);
            holder.rder_center_tips_tv2.setText(PromptDesc);
        } else {
            holder.order_center_tips_ll2.setVisibility(View.GONE);
        }

        // "%,d" groups digits by the default locale, so an amount of 12345 shows as
        // "已优惠：\t¥12,345" where the locale uses commas.
        if (recDiscountAmount > 0) {
            holder.order_center_bottom_youhui_momey_tv.setVisibility(View.VISIBLE);
            holder.order_center_bottom_youhui_momey_tv.setText("已优惠：\t¥" + String.format("%,d", dataBean.getRecDiscountAmount()));
        } else {
            holder.order_center_bottom_youhui_momey_tv.setVisibility(View.GONE);
        }

        // The bottom price comes from AppPriceDesc for every status; the status switch above set
        // the label in front of it.
        holder.order_center_bottom_pay_money_tv.setText(dataBean.getAppPriceDesc());

        //结算
        holder.car_order_center_btn_jiesuan_tv.setOnClickListener(new OnClickListener() {
            // Each bind replaces the previous listener on this button. The bean captured in the
            // closure is the one bound last, so a click acts on the row currently shown.
            @Override
            public void onClick(View v) {
                /**结算*/
                UserOrderCenterModel.getInstance().toOrderSettlement(context, dataBean.getOrderID() + "", 1);
                FilePutUtils.writeFile("myPayDeposit_Click");
            }
        });

        //支付
        holder.car_order_center_btn_zhifu_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserOrderCenterModel.getInstance().toCashierPay(context
                        , dataBean.getOrderID() + "", 1);
                FilePutUtils.writeFile("myPayDeposit_Click");
            }
        });


        //支付详情
        holder.car_order_center_btn_zhifuinfo_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay details gets the order id plus car fields, with the registration date, rank
                // and transfer text turned into strings by concatenation. The fixed values -2 and
                // 1 are passed through unchanged.
                BindCardModel bindCardModel = BindCardModel.getInstance();
                //支付详情
                bindCardModel.switchPayDetailActivity(context, dataBean.getOrderID() + ""
                        , dataBean.getCarFirstImg()
                        , dataBean.getCarLocation()
                        , dataBean.getCarRegDate() + ""
                        , dataBean.getMileage()
                        , dataBean.getRankLDesc() + ""
                        , dataBean.getTranserTypeDesc() + ""
                        , -2, 1);
            }
        });

        //争议
        holder.car_order_center_btn_zhengyi_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转争议页面
                UserOrderStruggleActivity.startCarOrderStruggleActivity(context, dataBean.getOrderID() + "");
            }
        });
        //追踪
        holder.car_order_center_btn_zhuizong_tv.setOnClickListener(new OnClickListener() {
            // Tracking opens with the order id and false; dispute, above, opens with the order id
            // only.
            @Override
            public void onClick(View v) {
                //跳转订单追踪页面
                UserOrderTrackingActivity.startCarOrderTrackingActivity(context, dataBean.getOrderID() + "", false);

            }
        });
        //评价
        holder.car_order_center_btn_rate_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker is written before the rating page starts; intentOrderRate gathers the
                // page arguments from the same bean.
                FilePutUtils.writeFile("orderList_evaluate_click");
                intentOrderRate(dataBean);
            }
        });

        //售后
        final int finalWaitPens = WaitPens;
        // The pen counts are copied into finals because the anonymous listener can capture only
        // effectively final locals, and NumberPens and WaitPens were reassigned above. The click
        // therefore uses the counts from bind time, while it reads ServiceID from the bean at
        // click time.
        final int finalNumberPens = NumberPens;
        holder.car_order_center_btn_service_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a ServiceID and WaitPens 0, NumberPens 0 opens the no-charge page and
                // NumberPens above 0 the charge record. With WaitPens 1, NumberPens 1 opens
                // pay-service and NumberPens above 1 the record. For example WaitPens 1 with
                // NumberPens 0 matches no branch, so the click does nothing. The same holds for
                // any WaitPens other than 0 or 1.
                final String serviceID = dataBean.getServiceID();
                if (!TextUtils.isEmpty(serviceID)) {//如果serviceID 不为空
                    switch (finalWaitPens) {
                        case 0:
                            if (finalNumberPens == 0) {//未享受售后服务收费页面
                                UserOrderNoServiceChargeActivity.startUserOrderNoServiceChargeActivity(context, serviceID);
                            } else if (finalNumberPens > 0) {//收费记录
                                UserOrderServiceChargeRecordActivity.startUserOrderServiceChargeRecordActivity(context, serviceID);
                            }
                            break;
                        case 1:
                            if (finalNumberPens == 1) {//购买跳转支付收费详情
                                UserOrderPayServiceActivity.startUserOrderPayServiceActivity(context, serviceID);
                            } else if (finalNumberPens > 1) {//查看收费记录
                                UserOrderServiceChargeRecordActivity.startUserOrderServiceChargeRecordActivity(context, serviceID);
                            }
                            break;
                    }
                } else {//未享受售后服务收费页面
                    // Without a ServiceID the no-charge page is opened anyway, receiving the empty
                    // or null id.
                    UserOrderNoServiceChargeActivity.startUserOrderNoServiceChargeActivity(context, serviceID);
                }
            }
        });

        // The row click uses the status captured at bind time. Status 20 opens
        // ZichanReportActivity with the trade code and auction id, and any other status opens
        // order details.
        holder.order_center_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (OrderStatus) {
                    case 20:
                        //去车辆评估页面
                        ZichanReportActivity.startCarDetailInfoActivity(context, dataBean.getTradeCode(), dataBean.getAucID());
                        break;
                    default:
                        //订单详情界面
                        if (itemViewType == BUSINESS_FACING) {
                            UserOrderDetailFaceActivity.startActivity(context, dataBean.getOrderID());
                        } else {
                            UserOrderDetailActivity.startUserOrderDetailActivity(context, dataBean.getOrderID(), itemViewType);
                        }
                        break;
                }

            }
        });

        //订单详情
        holder.car_order_center_btn_detail_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called from shopBuyerBind, itemViewType is SHOP_BUYER_ORDER or
                // SHOP_FAST_AUCTION, so the else branch forwards one of those two values to
                // UserOrderDetailActivity. The face-details branch is taken when the same code
                // runs inside faceToFaceBind.
                if (itemViewType == BUSINESS_FACING) {
                    UserOrderDetailFaceActivity.startActivity(context, dataBean.getOrderID());
                } else {
                    //订单详情界面
                    UserOrderDetailActivity.startUserOrderDetailActivity(context, dataBean.getOrderID(), itemViewType);
                }
            }
        });

    }

    /**
     * Fills a face-to-face row with the shop holder and follows shopBuyerBind for statuses 20 to
     * 70, with these differences. The car view gets no price and both tip rows stay hidden.
     * Statuses 80 and 100 show only the detail button, and status 100 shows OrderPriceDesc under
     * "合手价：". Settle and pay call the face-to-face model methods. The after-sales style, discount
     * line and remaining listeners match shopBuyerBind.
     */
    private void faceToFaceBind(final ViewHolderShopBuyer holder, final UserOrderCenterBean.DataBean dataBean, final int itemViewType) {
        // An empty price string is passed, so the car view has no AppPrice to show; the price
        // appears only in the bottom line.
        UserOrderCarInfoBean carInfoBean = new UserOrderCarInfoBean(dataBean.getCarFirstImg(),
                dataBean.getProductName(),
                dataBean.getSubHead(),
                "",
                dataBean.getModel());
        //车辆信息
        holder.car_info_view.setCarInfoBean(carInfoBean);
        holder.car_info_view.setSourceType(dataBean.getActionMode());

        final int OrderStatus = dataBean.getOrderStatus();
        //订单状态
        holder.order_center_top_right_tv.setText(dataBean.getOrderStatuDesc());

        //供应商
        if (!TextUtils.isEmpty(dataBean.getCompanyName()) && dataBean.getCompanyID() != 0) {
            holder.order_center_shop_name_tv.setText(dataBean.getCompanyName());
        } else {
            holder.order_center_shop_name_tv.setText("");
        }

        final String DisputeNum = dataBean.getDisputeNum();
        final int recDiscountAmount = dataBean.getRecDiscountAmount();
        // Tips are hidden before the switch and nothing later in this method shows them, so a
        // face-to-face row does not display FirstDesc or PromptDesc.
        holder.order_center_tips_ll1.setVisibility(View.GONE);
        holder.order_center_tips_ll2.setVisibility(View.GONE);
        switch (OrderStatus) {
            case 20:
                holder.order_center_top_right_tv.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
                //应付款
                holder.order_center_bottom_pay_message_tv.setText("应付款：");
                //底部按钮
                holder.car_order_center_btn_service_tv.setVisibility(View.GONE);//售后
                holder.car_order_center_btn_detail_tv.setVisibility(View.GONE);//订单详情
                holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);//结算
                holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);//支付
                holder.car_order_center_btn_zhifuinfo_tv.setVisibility(View.GONE);//支付详情
                holder.car_order_center_btn_zhuizong_tv.setVisibility(View.GONE);//追踪
                holder.car_order_center_btn_zhengyi_tv.setVisibility(View.GONE);//争议
                holder.car_order_center_btn_rate_tv.setVisibility(View.GONE);//评价
                break;
            case 30:
                holder.order_center_top_right_tv.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
                //应付款
                holder.order_center_bottom_pay_message_tv.setText("应付款：");
                //底部按钮
                holder.car_order_center_btn_service_tv.setVisibility(View.GONE);//售后隐藏
                holder.car_order_center_btn_detail_tv.setVisibility(View.GONE);//订单详情
                holder.car_order_center_btn_zhengyi_tv.setVisibility(View.GONE);//争议隐藏
                holder.car_order_center_btn_rate_tv.setVisibility(View.GONE);//评价隐藏
                holder.car_order_center_btn_zhifuinfo_tv.setVisibility(View.VISIBLE);//支付详情显示
                holder.car_order_center_btn_zhuizong_tv.setVisibility(View.GONE);//追踪隐藏
                int PayStatus = dataBean.getPayStatusBtn();
                CYPLogger.i(TAG, "shopBuyerBind: PayStatus:" + PayStatus);

                // Same PayStatusBtn rule as in shopBuyerBind: 1 shows pay, 2 shows settle, 0 shows
                // neither, and any other value changes neither.
                switch (PayStatus) {
                    case 0://无
                        holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);//结算隐藏
                        holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);//支付隐藏
                        break;
                    case 1://支付
                        holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);//结算隐藏
                        holder.car_order_center_btn_zhifu_tv.setVisibility(View.VISIBLE);//支付显示
                        break;
                    case 2://结算
                        holder.car_order_center_btn_jiesuan_tv.setVisibility(View.VISIBLE);//结算显示
                        holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);//支付隐藏
                        break;
                }
                break;
            case 40:
            case 50:
            case 60:
            case 70:
                // Statuses 40 to 70 behave as in shopBuyerBind, with the rate button hidden.
                holder.order_center_top_right_tv.setTextColor(context.getResources().getColor(R.color.blue4));
                //实付款
                holder.order_center_bottom_pay_message_tv.setText("实付款：");

                //底部按钮
                holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_rate_tv.setVisibility(View.GONE);//评价按钮
                holder.car_order_center_btn_detail_tv.setVisibility(View.GONE);//订单详情按钮
                holder.car_order_center_btn_zhifuinfo_tv.setVisibility(View.GONE);//支付详情
                //售后按钮显示
                holder.car_order_center_btn_service_tv.setVisibility(View.VISIBLE);
                //如果售后id为空，则隐藏追踪按钮
                if (TextUtils.isEmpty(dataBean.getServiceID())) {
                    holder.car_order_center_btn_zhuizong_tv.setVisibility(View.GONE);//追踪按钮
                } else {
                    //追踪按钮
                    holder.car_order_center_btn_zhuizong_tv.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(DisputeNum)) {
                    //争议按钮
                    holder.car_order_center_btn_zhengyi_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.car_order_center_btn_zhengyi_tv.setVisibility(View.GONE);
                }
                break;
            // Statuses 80 and 100 show only the detail button among the bottom buttons and set
            // the status colour and the price label and text.
            case 80:
                holder.order_center_top_right_tv.setTextColor(context.getResources().getColor(R.color.blue4));
                holder.car_order_center_btn_service_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_zhifuinfo_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_zhuizong_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_zhengyi_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_rate_tv.setVisibility(View.GONE);

                //订单详情
                holder.car_order_center_btn_detail_tv.setVisibility(View.VISIBLE);
                //实付款
                holder.order_center_bottom_pay_message_tv.setText("实付款：");
                // This price text is written again after the switch for every status but 100, with
                // the same AppPriceDesc value.
                holder.order_center_bottom_pay_money_tv.setText(dataBean.getAppPriceDesc());
                break;
            case 100:
                holder.order_center_top_right_tv.setTextColor(context.getResources().getColor(R.color.black3));
                holder.car_order_center_btn_service_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_jiesuan_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_zhifu_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_zhifuinfo_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_zhuizong_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_zhengyi_tv.setVisibility(View.GONE);
                holder.car_order_center_btn_rate_tv.setVisibility(View.GONE);

                //订单详情
                holder.car_order_center_btn_detail_tv.setVisibility(View.VISIBLE);
                //合手价
                holder.order_center_bottom_pay_message_tv.setText("合手价：");
                // Status 100 is the one status whose bottom price comes from OrderPriceDesc; the
                // check after the switch keeps AppPriceDesc from overwriting it.
                holder.order_center_bottom_pay_money_tv.setText(dataBean.getOrderPriceDesc());
                break;
        }

        // Same parsing rule as in shopBuyerBind: both strings must be non-empty, otherwise both
        // counts stay 0.
        int NumberPens = 0;
        int WaitPens = 0;
        if (!TextUtils.isEmpty(dataBean.getNumberPens()) && !TextUtils.isEmpty(dataBean.getWaitPens())) {
            NumberPens = Integer.valueOf(dataBean.getNumberPens());
            WaitPens = Integer.valueOf(dataBean.getWaitPens());
        }
        //售后按钮样式 0-灰色 1-红色
        switch (WaitPens) {
            case 0:
                holder.car_order_center_btn_service_tv.setBackgroundResource(R.mipmap.car_order_center_btn_bg_white);
                holder.car_order_center_btn_service_tv.setTextColor(context.getResources().getColor(R.color.select_gray));
                break;
            case 1:
                holder.car_order_center_btn_service_tv.setBackgroundResource(R.mipmap.car_order_center_btn_bg_red);
                holder.car_order_center_btn_service_tv.setTextColor(context.getResources().getColor(R.color.white));
                break;
        }


        if (recDiscountAmount > 0) {
            holder.order_center_bottom_youhui_momey_tv.setVisibility(View.VISIBLE);
            holder.order_center_bottom_youhui_momey_tv.setText("已优惠：\t¥" + String.format("%,d", dataBean.getRecDiscountAmount()));
        } else {
            holder.order_center_bottom_youhui_momey_tv.setVisibility(View.GONE);
        }

        //合手价状态下保留上面设置的合手价
        if (OrderStatus != 100) {
            holder.order_center_bottom_pay_money_tv.setText(dataBean.getAppPriceDesc());
        }

        //结算
        holder.car_order_center_btn_jiesuan_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                /**结算*/
                UserOrderCenterModel.getInstance().faceToFaceOrderSettlement(context, dataBean.getOrderID() + "", 1);
                FilePutUtils.writeFile("myPayDeposit_Click");
            }
        });

        //支付
        holder.car_order_center_btn_zhifu_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserOrderCenterModel.getInstance().faceToFacePay(context
                        , dataBean.getOrderID() + "", 1);
                FilePutUtils.writeFile("myPayDeposit_Click");
            }
        });


        //支付详情
        holder.car_order_center_btn_zhifuinfo_tv.setOnClickListener(new OnClickListener() {
            // Pay details uses the same arguments as on the shop row, including -2 and 1.
            @Override
            public void onClick(View v) {
                BindCardModel bindCardModel = BindCardModel.getInstance();
                //支付详情
                bindCardModel.switchPayDetailActivity(context, dataBean.getOrderID() + ""
                        , dataBean.getCarFirstImg()
                        , dataBean.getCarLocation()
                        , dataBean.getCarRegDate() + ""
                        , dataBean.getMileage()
                        , dataBean.getRankLDesc() + ""
                        , dataBean.getTranserTypeDesc() + ""
                        , -2, 1);
            }
        });

        //争议
        holder.car_order_center_btn_zhengyi_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转争议页面
                UserOrderStruggleActivity.startCarOrderStruggleActivity(context, dataBean.getOrderID() + "");
            }
        });
        //追踪
        holder.car_order_center_btn_zhuizong_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转订单追踪页面
                UserOrderTrackingActivity.startCarOrderTrackingActivity(context, dataBean.getOrderID() + "", false);

            }
        });
        //评价
        holder.car_order_center_btn_rate_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FilePutUtils.writeFile("orderList_evaluate_click");
                intentOrderRate(dataBean);
            }
        });

        //售后
        final int finalWaitPens = WaitPens;
        final int finalNumberPens = NumberPens;
        holder.car_order_center_btn_service_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same after-sales routing as in shopBuyerBind, using the bind-time pen counts and
                // the click-time ServiceID.
                final String serviceID = dataBean.getServiceID();
                if (!TextUtils.isEmpty(serviceID)) {//如果serviceID 不为空
                    switch (finalWaitPens) {
                        case 0:
                            if (finalNumberPens == 0) {//未享受售后服务收费页面
                                UserOrderNoServiceChargeActivity.startUserOrderNoServiceChargeActivity(context, serviceID);
                            } else if (finalNumberPens > 0) {//收费记录
                                UserOrderServiceChargeRecordActivity.startUserOrderServiceChargeRecordActivity(context, serviceID);
                            }
                            break;
                        case 1:
                            if (finalNumberPens == 1) {//购买跳转支付收费详情
                                UserOrderPayServiceActivity.startUserOrderPayServiceActivity(context, serviceID);
                            } else if (finalNumberPens > 1) {//查看收费记录
                                UserOrderServiceChargeRecordActivity.startUserOrderServiceChargeRecordActivity(context, serviceID);
                            }
                            break;
                    }
                } else {//未享受售后服务收费页面
                    UserOrderNoServiceChargeActivity.startUserOrderNoServiceChargeActivity(context, serviceID);
                }
            }
        });

        // Here itemViewType is BUSINESS_FACING from onBindViewHolder, so outside status 20 the row
        // click opens UserOrderDetailFaceActivity with the numeric order id.
        holder.order_center_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (OrderStatus) {
                    case 20:
                        //去车辆评估页面
                        ZichanReportActivity.startCarDetailInfoActivity(context, dataBean.getTradeCode(), dataBean.getAucID());
                        break;
                    default:
                        //订单详情界面
                        if (itemViewType == BUSINESS_FACING) {
                            UserOrderDetailFaceActivity.startActivity(context, dataBean.getOrderID());
                        } else {
                            UserOrderDetailActivity.startUserOrderDetailActivity(context, dataBean.getOrderID(), itemViewType);
                        }
                        break;
                }

            }
        });

        //订单详情
        holder.car_order_center_btn_detail_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same detail routing as the row click, but with no special case for status 20.
                if (itemViewType == BUSINESS_FACING) {
                    UserOrderDetailFaceActivity.startActivity(context, dataBean.getOrderID());
                } else {
                    //订单详情界面
                    UserOrderDetailActivity.startUserOrderDetailActivity(context, dataBean.getOrderID(), itemViewType);
                }
            }
        });

    }

    /**
     * @description 绑定市场正常数据
     */
    private void marketBuyerBind(final ViewHolderMarketBuyer holder, final UserOrderCenterBean.DataBean orderBean) {
        //车辆信息
        UserOrderCarInfoBean carInfoBean = new UserOrderCarInfoBean(
                orderBean.getCarFirstImg(),
                orderBean.getProductName(),
                orderBean.getSubHead(),
                orderBean.getOrderPrice() + "",
                orderBean.getModel());
        // The car view shows OrderPrice, while the bottom price line shows AppPrice passed through
        // PriceCalculaterUtils.getPriceFormat, so the two numbers can differ.
        holder.car_info_view.setCarInfoBean(carInfoBean);
        holder.car_info_view.setSourceType(orderBean.getActionMode());
        final int OrderStatus = orderBean.getOrderStatus();
        // comment drives the rate buttons at status 80: 2 shows the rate button, 1 shows the
        // view-rating button, and other values show neither.
        final int comment = orderBean.getComment();
        //供应商
        holder.order_center_shop_name_tv.setText(orderBean.getStoreName());
        CYPLogger.i(TAG, "marketBuyerBind: bean.getStoreName():" + orderBean.getStoreName());
        //订单状态
        holder.order_center_market_status_right_tv.setText(orderBean.getOrderStatuDesc());
        //成交价
        holder.order_center_market_bottom_right_price_tv.setText(PriceCalculaterUtils.getPriceFormat(orderBean.getAppPrice() + ""));

        CYPLogger.i(TAG, "marketBuyerBind: OrderStatus：" + OrderStatus);

        //tips
        final String firstDesc = orderBean.getFirstDesc();
        // Tip rows follow the same rule as the shop rows: shown with their text when non-empty,
        // hidden otherwise.
        if (!TextUtils.isEmpty(firstDesc)) {
            holder.order_center_market_bottom_description_first_tv.setVisibility(View.VISIBLE);
            holder.order_center_market_bottom_description_first_tv.setText(firstDesc);
        } else {
            holder.order_center_market_bottom_description_first_tv.setVisibility(View.GONE);
        }

        final String PromptDesc = orderBean.getPromptDesc();
        if (!TextUtils.isEmpty(PromptDesc)) {
            holder.order_center_market_bottom_description_second_tv.setVisibility(View.VISIBLE);
            holder.order_center_market_bottom_description_second_tv.setText(PromptDesc);
        } else {
            holder.order_center_market_bottom_description_second_tv.setVisibility(View.GONE);
        }

        //先隐藏底部按钮，再按状态显示
        setTextviewGone(holder);
        // setTextviewGone has just hidden every child of the bottom bar and the second price row,
        // so each case turns on only what its status needs. For example status 40 shows just the
        // confirm-receipt button and sets the label to "已付定金：". Statuses 50 and 60, and any
        // unlisted value, leave every bar child hidden.
        switch (OrderStatus) {
            case 20:
                //催卖
                holder.order_center_market_urge_tv.setVisibility(View.VISIBLE);
                break;
            case 30:
                //价格
                holder.order_center_price_second_llyt.setVisibility(View.VISIBLE);
                //待付定金
                holder.order_center_market_bottom_right_tv.setText("待付定金：");
                //支付
                holder.order_center_market_topay_tv.setVisibility(View.VISIBLE);
                //支付详情
                holder.order_center_market_zhifuinfo_tv.setVisibility(View.VISIBLE);
                break;
            case 40:
                //确认收货
                holder.order_center_market_confirm_tv.setVisibility(View.VISIBLE);
                //已付定金
                holder.order_center_market_bottom_right_tv.setText("已付定金：");
                break;
            case 70:
                //已付定金
                holder.order_center_market_bottom_right_tv.setText("已付定金：");
                // Status 70 sets the same deposit label as status 40 but shows complaint details
                // instead of confirm receipt.
                holder.order_center_market_complain_detail_tv.setVisibility(View.VISIBLE);
                break;
            case 80:
                //实付定金
                //价格
                holder.order_center_price_second_llyt.setVisibility(View.VISIBLE);
                holder.order_center_market_bottom_right_tv.setText("实付定金：");
                // Market rows test comment 2 explicitly, so a comment of 0 at status 80 leaves
                // both rate buttons hidden.
                if (comment == 2) {
                    //评价
                    holder.order_center_market_evaluate_tv.setVisibility(View.VISIBLE);
                    holder.order_center_market_evaluate_tv.setTextColor(context.getResources().getColor(R.color.white));
                } else if (comment == 1) {
                    //查看评价
                    holder.order_center_market_evaluate_detail_tv.setVisibility(View.VISIBLE);
                    holder.order_center_market_evaluate_detail_tv.setText("查看评价");
                    holder.order_center_market_evaluate_detail_tv.setTextColor(context.getResources().getColor(R.color.select_gray));
                }

                break;
            case 100:
                // At status 100, complaint details appears only when PayStatusBtn is 1.
                int PayStatusBtn = orderBean.getPayStatusBtn();
                if (PayStatusBtn == 1) {
                    //投诉详情
                    holder.order_center_market_complain_detail_tv.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Listeners are set after visibility is decided, on every button whether it is shown or
        // not.
        setButtonListener(holder, orderBean);
    }

    /**
     * @description 绑定大圈子正常数据
     */
    private void bigCircleBind(final ViewHolderBigCircle holder, final UserOrderCenterBean.DataBean orderBean) {
        //车辆信息
        UserOrderCarInfoBean carInfoBean = new UserOrderCarInfoBean(
                orderBean.getCarFirstImg(),
                orderBean.getProductName(),
                orderBean.getSubHead(),
                0 + "",
                orderBean.getModel());
        // The car view gets a fixed price of "0"; the real amount goes to the bottom price line.
        holder.car_info_view.setCarInfoBean(carInfoBean);
        holder.car_info_view.setSourceType(orderBean.getActionMode());
        final int OrderStatus = orderBean.getOrderStatus();
        //店铺名
        holder.order_center_shop_name_tv.setText(orderBean.getStoreName());
        // The label and price are reset to their defaults on every bind, and statuses 20 and 25
        // overwrite both below, so a recycled row does not keep an offer label from another row.
        holder.order_center_bigcircle_bottom_right_tv.setText("实付款：");
        //订单状态
        holder.order_center_market_status_right_tv.setText(orderBean.getOrderStatuDesc());
        //成交价
        holder.order_center_market_bottom_right_price_tv.setText(PriceCalculaterUtils.getPriceFormat(orderBean.getAppPrice() + ""));
        // The base-price text is emptied on every bind.
        holder.order_center_bigcircle_baseprice_tv.setText("");
        CYPLogger.i(TAG, "bigCircleBind: OrderStatus：" + OrderStatus);

        final String reMark = orderBean.getRemark();
        // Every optional view starts hidden so each status turns on only its own. For statuses
        // other than 20, 25 and 30 they all stay hidden, and the price keeps the "实付款：" label with
        // AppPrice.
        holder.order_center_market_bottom_description_second_tv.setVisibility(View.GONE);
        holder.order_center_bigcircle_bottom_description_first_tv.setVisibility(View.GONE);
        holder.order_center_price_second_llyt.setVisibility(View.GONE);
        holder.order_center_market_zhifuinfo_tv.setVisibility(View.GONE);
        holder.order_center_market_topay_tv.setVisibility(View.GONE);
        holder.car_order_big_circle_jiesuan_tv.setVisibility(View.GONE);
        // Statuses 20 and 25 replace the price with FinalOffer under "我的报价：". For example a
        // FinalOffer of 50000 reaches getPriceFormat as the string "50000".
        switch (OrderStatus) {
            case 20:
                //我的报价
                holder.order_center_bigcircle_bottom_right_tv.setText("我的报价：");
                holder.order_center_market_bottom_right_price_tv.setText(PriceCalculaterUtils.getPriceFormat(orderBean.getFinalOffer() + ""));
                break;
            case 25:
                //我的报价
                holder.order_center_bigcircle_bottom_right_tv.setText("我的报价：");
                holder.order_center_market_bottom_right_price_tv.setText(PriceCalculaterUtils.getPriceFormat(orderBean.getFinalOffer() + ""));
                break;
            // Only status 30 shows the tip, the second price row, pay details and the pay and
            // settle buttons.
            case 30:
                //tips
                if (!TextUtils.isEmpty(reMark)) {
                    holder.order_center_bigcircle_bottom_description_first_tv.setVisibility(View.VISIBLE);
                    holder.order_center_bigcircle_bottom_description_first_tv.setText(reMark);
                } else {
                    holder.order_center_bigcircle_bottom_description_first_tv.setVisibility(View.GONE);
                }
                holder.order_center_price_second_llyt.setVisibility(View.VISIBLE);
                holder.order_center_market_zhifuinfo_tv.setVisibility(View.VISIBLE);
                //应付款
                holder.order_center_bigcircle_bottom_right_tv.setText("应付款：");
                // Same PayStatusBtn rule as the shop rows, applied to the big-circle settle button
                // and the pay button; pay details shows for every row with status 30.
                int PayStatus = orderBean.getPayStatusBtn();
                CYPLogger.i(TAG, "bigCircleBind: PayStatus:" + PayStatus);
                switch (PayStatus) {
                    case 0://无
                        holder.car_order_big_circle_jiesuan_tv.setVisibility(View.GONE);
                        holder.order_center_market_topay_tv.setVisibility(View.GONE);
                        break;
                    case 1://支付
                        holder.car_order_big_circle_jiesuan_tv.setVisibility(View.GONE);
                        holder.order_center_market_topay_tv.setVisibility(View.VISIBLE);
                        break;
                    case 2://结算
                        holder.car_order_big_circle_jiesuan_tv.setVisibility(View.VISIBLE);
                        holder.order_center_market_topay_tv.setVisibility(View.GONE);
                        break;
                }
                break;
        }

        // Big-circle rows use their own listener setup, since their holder is not a
        // ViewHolderMarketBuyer.
        setBigCircleButtonListener(holder, orderBean);
    }


    /**
     * @description 绑定市场卖家正常数据 去掉催卖
     */
    private void marketSellerBind(final ViewHolderMarketSeller holder, final UserOrderCenterBean.DataBean orderBean) {
        //车辆信息
        UserOrderCarInfoBean carInfoBean = new UserOrderCarInfoBean(
                orderBean.getCarFirstImg(),
                orderBean.getProductName(),
                orderBean.getSubHead(),
                orderBean.getOrderPrice() + "",
                orderBean.getModel());
        // Seller rows reuse the market layout and, through the ViewHolderMarketSeller subclass,
        // the buyer listener setup.
        holder.car_info_view.setCarInfoBean(carInfoBean);
        holder.car_info_view.setSourceType(orderBean.getActionMode());
        final int OrderStatus = orderBean.getOrderStatus();

        //供应商
        holder.order_center_shop_name_tv.setText(orderBean.getStoreName());
        //订单状态
        holder.order_center_market_status_right_tv.setText(orderBean.getOrderStatuDesc());
        //成交价
        holder.order_center_market_bottom_right_price_tv.setText(orderBean.getAppPrice() + "元");
        // The seller price above is the raw AppPrice followed by "元", not passed through
        // getPriceFormat as in marketBuyerBind.
        final int comment = orderBean.getComment();
        /**隐藏店铺名字*/
        holder.order_center_shop_name_tv.setVisibility(View.GONE);
        //tips
        final String firstDesc = orderBean.getFirstDesc();
        // The store name was just hidden. RecyclerView pools holders by view type, so a seller
        // holder is reused only for seller rows, and the hidden name does not reach a buyer row.
        if (!TextUtils.isEmpty(firstDesc)) {
            holder.order_center_market_bottom_description_first_tv.setVisibility(View.VISIBLE);
            holder.order_center_market_bottom_description_first_tv.setText(firstDesc);
        } else {
            holder.order_center_market_bottom_description_first_tv.setVisibility(View.GONE);
        }

        final String PromptDesc = orderBean.getPromptDesc();
        if (!TextUtils.isEmpty(PromptDesc)) {
            holder.order_center_market_bottom_description_second_tv.setVisibility(View.VISIBLE);
            holder.order_center_market_bottom_description_second_tv.setText(PromptDesc);
        } else {
            holder.order_center_market_bottom_description_second_tv.setVisibility(View.GONE);
        }

        // The seller holder is passed as its ViewHolderMarketBuyer parent, so the same hide-all
        // step runs before the status switch.
        setTextviewGone(holder);
        holder.order_center_market_car_above_rlly.setVisibility(View.VISIBLE);
        // Seller statuses work as follows: 20 shows accept, 30 the pending-deposit row, and 40
        // only the received-deposit label. Statuses 50 to 70 show complaint details, 80 one rate
        // button chosen by comment, and 100 complaint details when PayStatusBtn is 1. Unlisted
        // statuses leave every bar child hidden.
        switch (OrderStatus) {
            case 20:
                //接单
                holder.order_center_market_accept_tv.setVisibility(View.VISIBLE);
                // The area above the car is hidden only for statuses 20 and 30. It is shown again
                // before the switch for every other status.
                holder.order_center_market_car_above_rlly.setVisibility(View.GONE);
                break;
            case 30:
                holder.order_center_market_car_above_rlly.setVisibility(View.GONE);
                //待收定金
                holder.order_center_price_second_llyt.setVisibility(View.VISIBLE);
                holder.order_center_market_bottom_right_tv.setText("待收定金：");
                break;
            case 40:
                //已收定金
                holder.order_center_market_bottom_right_tv.setText("已收定金：");
                break;
            case 50:
            case 60:
            case 70:
                //查看投诉详情
                holder.order_center_market_complain_detail_tv.setVisibility(View.VISIBLE);
                holder.order_center_market_bottom_right_tv.setText("已收定金：");
                break;
            case 80:
                // Same comment rule as for buyers: 2 shows rate, 1 shows view rating, and anything
                // else shows neither.
                if (comment == 2) {
                    //评价
                    holder.order_center_market_evaluate_tv.setVisibility(View.VISIBLE);
                    holder.order_center_market_evaluate_tv.setTextColor(context.getResources().getColor(R.color.white));
                } else if (comment == 1) {
                    //查看评价
                    holder.order_center_market_evaluate_detail_tv.setVisibility(View.VISIBLE);
                    holder.order_center_market_evaluate_detail_tv.setText("查看评价");
                    holder.order_center_market_evaluate_detail_tv.setTextColor(context.getResources().getColor(R.color.select_gray));
                }
                break;
            case 100:
                int PayStatusBtn = orderBean.getPayStatusBtn();
                if (PayStatusBtn == 1) {
                    //投诉详情
                    holder.order_center_market_complain_detail_tv.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Because the holder is a ViewHolderMarketSeller, setButtonListener also attaches the
        // accept-order listener.
        setButtonListener(holder, orderBean);
    }

    /**
     * 绑定集采订单头数据
     */
    private void BusinessBindHeader(final ViewHolderHeader holder, final UserOrderCenterBean.DataBean orderBean) {
        // A header row shows only the store name and the status text; no buttons or listeners are
        // set.
        final int OrderStatus = orderBean.getOrderStatus();
        //供应商
        holder.order_center_shop_name_tv.setText(orderBean.getStoreName());
        CYPLogger.i(TAG, "marketBuyerBind: bean.getStoreName():" + orderBean.getStoreName());
        //订单状态
        holder.order_center_top_right_tv.setText(orderBean.getOrderStatuDesc());
        CYPLogger.i(TAG, "marketBuyerBind: OrderStatus：" + OrderStatus);
    }

    /**
     * 绑定集采订单中部数据
     */
    private void BusinessBindBody(final ViewHolderBody holder, final UserOrderCenterBean.DataBean orderBean) {
        //车辆信息
        UserOrderCarInfoBean carInfoBean = new UserOrderCarInfoBean(
                orderBean.getCarFirstImg(),
                orderBean.getProductName(),
                orderBean.getSubHead(),
                orderBean.getProductPrice() + "",
                orderBean.getModel());


        // Body rows use setBusinessCarInfoBean and show ProductPrice instead of AppPrice or
        // OrderPrice.
        holder.car_info_view.setBusinessCarInfoBean(carInfoBean);
        //最后一个item不显示线
        if (!orderBean.getLastItem()) {
            // The line is switched on here; rows flagged as last switch it off.
            holder.car_info_view.setLineVisible(true);
        } else {
            holder.car_info_view.setLineVisible(false);
        }
        // The source type is set after the line visibility, from the same actionMode the other
        // rows pass.
        holder.car_info_view.setSourceType(orderBean.getActionMode());

        CYPLogger.i(TAG, "marketBuyerBind: bean.getStoreName():" + orderBean.getStoreName());
        // The click goes on the car view itself and opens CarBusinessDetailActivity with the
        // order's H5 detail URL and an empty title.
        holder.car_info_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CarBusinessDetailActivity.startActivity(context, orderBean.getorderDetailH5Url(), "");
            }
        });
    }

    /**
     * 绑定集采订单尾数据
     */
    private void BusinessBindFooter(final ViewHolderFooter holder, final UserOrderCenterBean.DataBean orderBean) {
        // A footer row carries the totals and buttons for the whole collective order: remark,
        // discount, item count and price, then pay, settle, pay details and rate by status.
        final int OrderStatus = orderBean.getOrderStatus();


        final int comment = orderBean.getComment();
        //提示信息
        String remark = orderBean.getRemark();
        // A non-empty remark shows the remark block with its text and divider; an empty one hides
        // only the block.
        if (!TextUtils.isEmpty(remark)) {
            holder.order_center_footer_remark_llyt.setVisibility(View.VISIBLE);
            holder.car_order_center_footer_remark_tv.setText(remark);
            holder.car_order_center_footer_remark_v.setVisibility(View.VISIBLE);
        } else {
            holder.order_center_footer_remark_llyt.setVisibility(View.GONE);
        }


        //优惠金额
        int recDiscountAmount = orderBean.getRecDiscountAmount();

        // Same discount rule as the shop rows: only positive amounts show, grouped with "%,d".
        if (recDiscountAmount > 0) {
            holder.order_center_footer_youhui_momey_tv.setVisibility(View.VISIBLE);
            holder.order_center_footer_youhui_momey_tv.setText("已优惠：\t¥" + String.format("%,d", orderBean.getRecDiscountAmount()));
        } else {
            holder.order_center_footer_youhui_momey_tv.setVisibility(View.GONE);
        }

        //商品总数
        holder.order_center_footer_item_count_tv.setText(orderBean.getProductCountDesc());
        //价格总数
        holder.order_center_bottom_pay_money_tv.setText(orderBean.getAppPriceDesc());

        // The four footer buttons start hidden on each bind; statuses other than 30, 40 and 80
        // leave them all hidden.
        holder.car_order_center_footer_zhifu_tv.setVisibility(View.GONE);
        holder.car_order_center_footer_jiesuan_tv.setVisibility(View.GONE);
        holder.car_order_center_footer_zhifuinfo_tv.setVisibility(View.GONE);
        holder.car_order_center_footer_rate_tv.setVisibility(View.GONE);
        switch (OrderStatus) {
            case 30:
                //应付款
                holder.order_center_footer_pay_message_tv.setText("应付款");
                // At status 30 pay details shows, and PayStatusBtn chooses pay for 1, settle for
                // 2, or neither for 0.
                holder.car_order_center_footer_zhifuinfo_tv.setVisibility(View.VISIBLE);
                int PayStatus = orderBean.getPayStatusBtn();
                CYPLogger.i(TAG, "shopBuyerBind: PayStatus:" + PayStatus);
                switch (PayStatus) {
                    case 0://无
                        holder.car_order_center_footer_jiesuan_tv.setVisibility(View.GONE);
                        holder.car_order_center_footer_zhifu_tv.setVisibility(View.GONE);
                        break;
                    case 1://支付
                        holder.car_order_center_footer_jiesuan_tv.setVisibility(View.GONE);
                        holder.car_order_center_footer_zhifu_tv.setVisibility(View.VISIBLE);
                        break;
                    case 2://结算
                        holder.car_order_center_footer_jiesuan_tv.setVisibility(View.VISIBLE);
                        holder.car_order_center_footer_zhifu_tv.setVisibility(View.GONE);
                        break;
                }
                break;
            case 40:
                //实付款
                holder.order_center_footer_pay_message_tv.setText("实付款");
                // Status 40 shows pay and pay details without checking PayStatusBtn, and hides
                // settle.
                holder.car_order_center_footer_zhifu_tv.setVisibility(View.VISIBLE);
                holder.car_order_center_footer_zhifuinfo_tv.setVisibility(View.VISIBLE);

                holder.car_order_center_footer_jiesuan_tv.setVisibility(View.GONE);
                break;

            case 80:
                // comment 2 gives a red "评价" button and comment 1 a grey "查看评价". Other values
                // leave the button hidden. The click listener is set only for status 80, and it
                // opens the evaluation page only when the H5 URL is non-empty.
                if (comment == 2) {
                    holder.car_order_center_footer_rate_tv.setVisibility(View.VISIBLE);
                    holder.car_order_center_footer_rate_tv.setText("评价");
                    holder.car_order_center_footer_rate_tv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.car_order_center_footer_rate_tv.setBackgroundResource(R.mipmap.car_order_center_btn_bg_red);

                } else if (comment == 1) {
                    holder.car_order_center_footer_rate_tv.setVisibility(View.VISIBLE);
                    holder.car_order_center_footer_rate_tv.setText("查看评价");
                    holder.car_order_center_footer_rate_tv.setTextColor(context.getResources().getColor(R.color.select_gray));
                    holder.car_order_center_footer_rate_tv.setBackgroundResource(R.mipmap.car_order_center_btn_bg_white);
                }

                //查看评价
                holder.car_order_center_footer_rate_tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(orderBean.getOrderEvaH5Url())) {
                            CarBusinessDetailActivity.startActivity(context, orderBean.getOrderEvaH5Url(), "评价详情");
                        }
                    }
                });

                break;
        }

        //支付
        holder.car_order_center_footer_zhifu_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Footer pay and settle pass 5, where shop rows pass 1 and market rows pass 4.
                UserOrderCenterModel.getInstance().toCashierPay(context
                        , orderBean.getOrderID() + "", 5);
            }
        });
        //结算
        holder.car_order_center_footer_jiesuan_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserOrderCenterModel.getInstance().toOrderSettlement(context
                        , orderBean.getOrderID() + "", 5);
            }
        });
        //支付详情
        holder.car_order_center_footer_zhifuinfo_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付详情
                BindCardModel bindCardModel = BindCardModel.getInstance();
                // Pay details from the footer uses the footer bean's car fields and passes 5 as
                // the last value.
                bindCardModel.switchPayDetailActivity(context, orderBean.getOrderID() + ""
                        , orderBean.getCarFirstImg()
                        , orderBean.getCarLocation()
                        , orderBean.getCarRegDate() + ""
                        , orderBean.getMileage()
                        , orderBean.getRankLDesc() + ""
                        , orderBean.getTranserTypeDesc() + ""
                        , -2, 5);
            }
        });

    }

    /**
     * @description 隐藏市场订单底部的全部按钮和价格区域
     */

    private void setTextviewGone(final ViewHolderMarketBuyer holder) {
        // Hides the market bottom bar by walking its direct children. Each child is cast to
        // TextView, so the bar may hold only TextView children; any other child type makes the
        // cast throw ClassCastException.
        LinearLayout order_center_market_bottom_llyt = holder.order_center_market_bottom_llyt;
        int childCount = order_center_market_bottom_llyt.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView child = (TextView) order_center_market_bottom_llyt.getChildAt(i);
            if (child != null) {
                child.setVisibility(View.GONE);
            }
        }

        // The second price row is hidden separately here, after the bar's children.
        holder.order_center_price_second_llyt.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so RecyclerView has no position to request from the other
        // methods.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Holder for car_order_center_item_layout, used by shop, fast-auction and face-to-face rows.
     * The views are looked up once here and reused across binds.
     */
    public class ViewHolderShopBuyer extends RecyclerView.ViewHolder {
        /**
         * Row container, looked up under the id order_center_market_item_ll; shopBuyerBind and
         * faceToFaceBind put the row click on it.
         */
        LinearLayout order_center_ll;//条目布局
        TextView order_center_shop_name_tv;//商店
        TextView order_center_top_right_tv;//右上角状态
        UserOrderCarInfoView car_info_view;
        LinearLayout order_center_tips_ll1;//提示信息
        /**
         * Text views for the two tip rows; the bind methods show or hide their parents,
         * order_center_tips_ll1 and order_center_tips_ll2.
         */
        TextView rder_center_tips_tv1;
        LinearLayout order_center_tips_ll2;//提示信息
        TextView rder_center_tips_tv2;
        TextView order_center_bottom_youhui_momey_tv;//已优惠
        TextView order_center_bottom_pay_message_tv;//应付款：
        TextView order_center_bottom_pay_money_tv;//应付款价格  ¥95,800
        TextView car_order_center_btn_service_tv;//售后
        TextView car_order_center_btn_jiesuan_tv;//结算
        TextView car_order_center_btn_zhifu_tv;//支付
        TextView car_order_center_btn_zhifuinfo_tv;
        TextView car_order_center_btn_zhuizong_tv;//追踪
        TextView car_order_center_btn_zhengyi_tv;//争议
        TextView car_order_center_btn_rate_tv;//评价
        TextView car_order_center_btn_history_tv;//评估报告
        TextView car_order_center_btn_detail_tv;//订单详情


        public ViewHolderShopBuyer(View itemView) {
            super(itemView);
//          加载订单状态和商店
            order_center_ll = (LinearLayout) itemView.findViewById(R.id.order_center_market_item_ll);
            order_center_shop_name_tv = (TextView) itemView.findViewById(R.id.order_center_shop_name_tv);
            order_center_top_right_tv = (TextView) itemView.findViewById(R.id.order_center_top_right_tv);
//          加载车辆信息
            car_info_view = (UserOrderCarInfoView) itemView.findViewById(R.id.user_center_car_info);
//          加载提示信息
            order_center_tips_ll1 = (LinearLayout) itemView.findViewById(R.id.order_center_tips_ll1);//提示信息
            rder_center_tips_tv1 = (TextView) itemView.findViewById(R.id.rder_center_tips_tv1);
            order_center_tips_ll2 = (LinearLayout) itemView.findViewById(R.id.order_center_tips_ll2);//提示信息
            rder_center_tips_tv2 = (TextView) itemView.findViewById(R.id.rder_center_tips_tv2);
//          加载底部的应付款
            order_center_bottom_youhui_momey_tv = (TextView) itemView.findViewById(R.id.order_center_bottom_youhui_momey_tv);//已优惠
            order_center_bottom_pay_message_tv = (TextView) itemView.findViewById(R.id.order_center_bottom_pay_message_tv);//应付款：
            order_center_bottom_pay_money_tv = (TextView) itemView.findViewById(R.id.order_center_bottom_pay_money_tv);//应付款价格  ¥95,800
//            加载底部按钮
            car_order_center_btn_service_tv = (TextView) itemView.findViewById(R.id.car_order_center_btn_service_tv);//售后
            car_order_center_btn_jiesuan_tv = (TextView) itemView.findViewById(R.id.car_order_center_btn_jiesuan_tv);//结算
            car_order_center_btn_zhifu_tv = (TextView) itemView.findViewById(R.id.car_order_center_btn_zhifu_tv);//支付
            car_order_center_btn_zhifuinfo_tv = (TextView) itemView.findViewById(R.id.car_order_center_btn_zhifuinfo_tv);//支付详情
            car_order_center_btn_zhuizong_tv = (TextView) itemView.findViewById(R.id.car_order_center_btn_zhuizong_tv);//追踪
            car_order_center_btn_zhengyi_tv = (TextView) itemView.findViewById(R.id.car_order_center_btn_zhengyi_tv);//争议
            car_order_center_btn_rate_tv = (TextView) itemView.findViewById(R.id.car_order_center_btn_rate_tv);//评价
            car_order_center_btn_history_tv = (TextView) itemView.findViewById(R.id.car_order_center_btn_history_tv);//评估报告
            car_order_center_btn_detail_tv = (TextView) itemView.findViewById(R.id.car_order_center_btn_detail_tv);//订单详情
        }

    }


    /**
     * Holder for the market layout, shared by buyer rows and, through ViewHolderMarketSeller, by
     * seller rows; setTextviewGone and setButtonListener accept either.
     */
    public class ViewHolderMarketBuyer extends RecyclerView.ViewHolder {
        LinearLayout order_center_market_item_ll;

        RelativeLayout order_center_market_car_above_rlly;

        TextView order_center_shop_name_tv;//商店
        TextView order_center_market_status_right_tv;//订单状态

        UserOrderCarInfoView car_info_view;
        TextView order_center_market_bottom_right_tv;
        TextView order_center_market_bottom_right_price_tv;
        /**按钮*/
        TextView order_center_market_urge_tv;//催卖
        TextView order_center_market_topay_tv;//去付款
        TextView order_center_market_zhifuinfo_tv;//支付详情
        TextView order_center_market_confirm_tv;//确认收货
        TextView order_center_market_complain_detail_tv;//投诉详情
        TextView order_center_market_evaluate_tv;//评价
        TextView order_center_market_evaluate_detail_tv;//评价详情
        /**
         * Bottom button bar whose direct children setTextviewGone hides at the start of each
         * market bind.
         */
        LinearLayout order_center_market_bottom_llyt;
        TextView order_center_market_bottom_description_first_tv;//tips
        TextView order_center_market_bottom_description_second_tv;//回复
        LinearLayout order_center_price_second_llyt;

        public ViewHolderMarketBuyer(View itemView) {
            super(itemView);
            order_center_market_item_ll = (LinearLayout) itemView.findViewById(R.id.order_center_market_item_ll);
            order_center_market_car_above_rlly = (RelativeLayout) itemView.findViewById(R.id.order_center_market_car_above_rlly);
            order_center_shop_name_tv = (TextView) itemView.findViewById(R.id.order_center_shop_name_tv);
            order_center_market_status_right_tv = (TextView) itemView.findViewById(R.id.order_center_market_status_right_tv);

            car_info_view = (UserOrderCarInfoView) itemView.findViewById(R.id.user_center_market_car_info);

            order_center_market_bottom_right_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_right_tv);
            order_center_market_bottom_right_price_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_right_price_tv);

            order_center_market_urge_tv = (TextView) itemView.findViewById(R.id.order_center_market_urge_tv);
            order_center_market_topay_tv = (TextView) itemView.findViewById(R.id.order_center_market_topay_tv);
            order_center_market_zhifuinfo_tv = (TextView) itemView.findViewById(R.id.order_center_market_zhifuinfo_tv);
            order_center_market_confirm_tv = (TextView) itemView.findViewById(R.id.order_center_market_confirm_tv);
            order_center_market_complain_detail_tv = (TextView) itemView.findViewById(R.id.order_center_market_complain_detail_tv);
            order_center_market_evaluate_tv = (TextView) itemView.findViewById(R.id.order_center_market_evaluate_tv);
            order_center_market_evaluate_detail_tv = (TextView) itemView.findViewById(R.id.order_center_market_evaluate_detail_tv);
            order_center_market_bottom_llyt = (LinearLayout) itemView.findViewById(R.id.order_center_market_bottom_llyt);

            order_center_market_bottom_description_first_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_description_first_tv);
            order_center_market_bottom_description_second_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_description_second_tv);
            order_center_price_second_llyt = (LinearLayout) itemView.findViewById(R.id.order_center_price_second_llyt);

        }
    }

    /**
     * The body holder needs only the car view, found under the same id as in the shop layout.
     */
    public class ViewHolderBody extends RecyclerView.ViewHolder {
        UserOrderCarInfoView car_info_view;

        public ViewHolderBody(View itemView) {
            super(itemView);

//          加载车辆信息
            car_info_view = (UserOrderCarInfoView) itemView.findViewById(R.id.user_center_car_info);

        }

    }

    public class ViewHolderHeader extends RecyclerView.ViewHolder {
        LinearLayout order_center_item_header_ll;//头
        TextView order_center_shop_name_tv;//商店
        TextView order_center_top_right_tv;//订单状态


        public ViewHolderHeader(View itemView) {
            super(itemView);
//          加载订单状态和商店
            order_center_item_header_ll = (LinearLayout) itemView.findViewById(R.id.order_center_item_header_ll);
            order_center_shop_name_tv = (TextView) itemView.findViewById(R.id.order_center_shop_name_tv);
            order_center_top_right_tv = (TextView) itemView.findViewById(R.id.order_center_top_right_tv);
        }
    }

    /**
     * Holder for the big-circle layout. It does not extend ViewHolderMarketBuyer, so the market
     * helpers do not apply and bigCircleBind resets its views itself.
     */
    public class ViewHolderBigCircle extends RecyclerView.ViewHolder {
        LinearLayout order_center_market_item_ll;

        RelativeLayout order_center_market_car_above_rlly;

        TextView order_center_shop_name_tv;//商店
        TextView order_center_market_status_right_tv;//订单状态

        UserOrderCarInfoView car_info_view;
        /**
         * Price label whose text bigCircleBind switches between "实付款：", "我的报价：" and "应付款：".
         */
        TextView order_center_bigcircle_bottom_right_tv;
        TextView order_center_market_bottom_right_price_tv;
        /**按钮*/
        TextView order_center_market_topay_tv;//去付款
        TextView car_order_big_circle_jiesuan_tv;//结算
        TextView order_center_market_zhifuinfo_tv;//支付详情
        LinearLayout order_center_market_bottom_llyt;
        TextView order_center_bigcircle_bottom_description_first_tv;//tips
        TextView order_center_market_bottom_description_second_tv;//回复
        LinearLayout order_center_price_second_llyt;
        TextView order_center_bigcircle_baseprice_tv;//基准价

        public ViewHolderBigCircle(View itemView) {
            super(itemView);
            order_center_market_item_ll = (LinearLayout) itemView.findViewById(R.id.order_center_market_item_ll);
            order_center_market_car_above_rlly = (RelativeLayout) itemView.findViewById(R.id.order_center_market_car_above_rlly);
            order_center_shop_name_tv = (TextView) itemView.findViewById(R.id.order_center_shop_name_tv);
            order_center_market_status_right_tv = (TextView) itemView.findViewById(R.id.order_center_market_status_right_tv);

            car_info_view = (UserOrderCarInfoView) itemView.findViewById(R.id.user_center_market_car_info);

            order_center_bigcircle_bottom_right_tv = (TextView) itemView.findViewById(R.id.order_center_bigcircle_bottom_right_tv);
            order_center_market_bottom_right_price_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_right_price_tv);

            order_center_market_topay_tv = (TextView) itemView.findViewById(R.id.order_center_market_topay_tv);
            car_order_big_circle_jiesuan_tv = (TextView) itemView.findViewById(R.id.car_order_big_circle_jiesuan_tv);
            order_center_market_zhifuinfo_tv = (TextView) itemView.findViewById(R.id.order_center_market_zhifuinfo_tv);
            order_center_market_bottom_llyt = (LinearLayout) itemView.findViewById(R.id.order_center_market_bottom_llyt);

            order_center_bigcircle_bottom_description_first_tv = (TextView) itemView.findViewById(R.id.order_center_bigcircle_bottom_description_first_tv);
            order_center_market_bottom_description_second_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_description_second_tv);
            order_center_price_second_llyt = (LinearLayout) itemView.findViewById(R.id.order_center_price_second_llyt);
            order_center_bigcircle_baseprice_tv = (TextView) itemView.findViewById(R.id.order_center_bigcircle_baseprice_tv);
        }
    }

    /**
     * Footer holder; BusinessBindFooter fills the remark block, discount, item count, price label
     * and four buttons.
     */
    public class ViewHolderFooter extends RecyclerView.ViewHolder {
        LinearLayout order_center_footer_remark_llyt;
        TextView car_order_center_footer_remark_tv;
        View car_order_center_footer_remark_v;

        TextView order_center_footer_youhui_momey_tv;//已优惠
        TextView order_center_footer_pay_message_tv;
        View order_center_footer_price_line;
        /**按钮*/
        TextView car_order_center_footer_zhifu_tv;//支付
        TextView car_order_center_footer_rate_tv;//评价
        /*footer右下角部分*/
        TextView order_center_bottom_pay_message_tv;
        TextView order_center_bottom_pay_money_tv;
        TextView order_center_footer_item_count_tv;//共4台
        TextView car_order_center_footer_jiesuan_tv;//结算
        TextView car_order_center_footer_zhifuinfo_tv;//支付详情


        public ViewHolderFooter(View itemView) {
            super(itemView);
//          加载提示信息
            order_center_footer_remark_llyt = (LinearLayout) itemView.findViewById(R.id.order_center_footer_remark_llyt);//提示信息
            car_order_center_footer_remark_tv = (TextView) itemView.findViewById(R.id.car_order_center_footer_remark_tv);
            car_order_center_footer_remark_v = itemView.findViewById(R.id.car_order_center_footer_remark_v);
//          加载底部的应付款
            order_center_footer_youhui_momey_tv = (TextView) itemView.findViewById(R.id.order_center_footer_youhui_momey_tv);//已优惠
            order_center_footer_pay_message_tv = (TextView) itemView.findViewById(R.id.order_center_footer_pay_message_tv);//应付款：
            order_center_footer_price_line = itemView.findViewById(R.id.order_center_footer_price_line);
//            加载底部按钮
            car_order_center_footer_zhifu_tv = (TextView) itemView.findViewById(R.id.car_order_center_footer_zhifu_tv);//支付
            car_order_center_footer_rate_tv = (TextView) itemView.findViewById(R.id.car_order_center_footer_rate_tv);//评价
            order_center_bottom_pay_message_tv = (TextView) itemView.findViewById(R.id.order_center_bottom_pay_message_tv);//应付款：
            order_center_bottom_pay_money_tv = (TextView) itemView.findViewById(R.id.order_center_bottom_pay_money_tv);//应付款价格  ¥95,800
            order_center_footer_item_count_tv = (TextView) itemView.findViewById(R.id.order_center_footer_item_count_tv);//商品数量
            car_order_center_footer_jiesuan_tv = (TextView) itemView.findViewById(R.id.car_order_center_footer_jiesuan_tv);//结算
            car_order_center_footer_zhifuinfo_tv = (TextView) itemView.findViewById(R.id.car_order_center_footer_zhifuinfo_tv);//支付详情
        }

    }

    /**
     * Adds the seller-only accept and compensate views to the market holder. setButtonListener
     * detects this subclass with instanceof to wire the accept button.
     */
    public class ViewHolderMarketSeller extends ViewHolderMarketBuyer {

        TextView order_center_market_accept_tv;//接单Tv
        TextView order_center_market_compensate_tv;//赔偿金

        public ViewHolderMarketSeller(View itemView) {
            super(itemView);
            order_center_market_accept_tv = (TextView) itemView.findViewById(R.id.order_center_market_accept_tv);
            order_center_market_compensate_tv = (TextView) itemView.findViewById(R.id.order_center_market_compensate_tv);
        }
    }

    /**
     * @param orderBean 订单数据Bean
     * @description 给每一个Item里面的按钮添加点击事件
     */
    private void setButtonListener(final ViewHolderMarketBuyer holder, final UserOrderCenterBean.DataBean orderBean) {
        // Status is read at bind time and used by the row click below.
        final int orderStatus = orderBean.getOrderStatus();
        //供应商--跳转到供应商具体页面
        holder.order_center_shop_name_tv.setOnClickListener(new OnClickListener() {
            // A store-name click opens SellerSourceActivity with the store name and member code.
            // On seller rows the name is hidden, so only buyer rows can receive this click.
            @Override
            public void onClick(View v) {
                SellerSourceActivity.startIntentSellerSourceActivity(context, orderBean.getStoreName(), orderBean.getSmemberCode());
            }
        });


        //列表条目
        holder.order_center_market_item_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (orderStatus) {
                    case 20:
                        // Status 20 opens the car detail route with the report URL and the product
                        // name appended URI-encoded. Every other status opens buyer or seller
                        // order details by userType, and a userType other than 0 or 1 does
                        // nothing.
                        IntentUtil.aRouterUriIntent(context, "exampleapp://m.shop.example/ZZmarket/carDetail?url="
                                + Uri.encode(orderBean.getReportUrl()) + "&productName=" + Uri.encode(orderBean.getProductName())

                        );
                        break;
                    default:
                        if (userType == 0) {
                            //买家订单详情
                            BuyerOrdersDetailsActivity.startIntentBuyerOrdersDetailsActivity(context, orderBean.getOrderID());
                        } else if (userType == 1) {
                            //卖家订单详情
                            SellersOrdersDetailsActivity.startIntentSellersOrdersDetailsActivity(context, orderBean.getOrderID());
                        }
                        break;
                }

            }
        });

        //催卖
        holder.order_center_market_urge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Urge sends the fixed key "PushMsgRushConfirm", the product name and the
                // intention order id. A non-null result shows the urge hint, a null result shows
                // the network-failure text, and onFailure shows nothing.
                UserOrderCenterModel.getInstance().urgeSeller(context, "PushMsgRushConfirm", orderBean.getProductName(), orderBean.getIntentionOrderId(), new ICommonDataCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {
                            DialogUtils.showToast(context.getString(R.string.car_order_urge_seller_hint));
                        } else {
                            DialogUtils.showToast(context.getString(R.string.require_network_failure));
                        }
                    }

                    @Override
                    public void onFailure(String msg, Exception e) {

                    }
                });

            }
        });

        //确认收货
        holder.order_center_market_confirm_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each confirm click builds a new password dialog and stores it in mPassWordDialog
                // before showing it. Only passwordComplete acts, calling marketBuyerConfirm with
                // the order id and the entered password; changes and enter presses are only
                // logged.
                mPassWordDialog = new PassWordDialog(context, new PasswordView.PasswordListener() {
                    @Override
                    public void passwordChange(String changeText) {
                        CYPLogger.i(TAG, "passwordChange");
                    }

                    @Override
                    public void passwordComplete(String password) {
                        UserOrderCenterModel.getInstance().marketBuyerConfirm(context, orderBean.getOrderID(), password, new ICommonDataCallBack() {
                            @Override
                            public void onSuccess(Object result) {
                                // The dialog is closed on any success callback, before the result
                                // is checked, so a null result closes it without a toast.
                                closeDialog();
                                if (result != null) {
                                    Toast.makeText(context, "成功", Toast.LENGTH_SHORT).show();
                                    // After a confirmed receipt, an RxBusTradingHallEvent built
                                    // from 40009 and 2 is posted on RxBus2.
                                    RxBusTradingHallEvent rxBusEvent = new RxBusTradingHallEvent(40009, 2);
                                    RxBus2.get().post(rxBusEvent);
                                }
                            }

                            @Override
                            public void onFailure(String msg, Exception e) {
                                // On failure the message is toasted and the dialog stays open, so
                                // the password can be entered again.
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void keyEnterPress(String password, boolean isComplete) {
                        CYPLogger.i(TAG, "keyEnterPress: isComplete:" + isComplete);
                    }
                });
                mPassWordDialog.show();
            }
        });

        //支付
        holder.order_center_market_topay_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Market pay passes 4 with the order id and logs the same click marker as the shop
                // rows.
                UserOrderCenterModel.getInstance().toCashierPay(context
                        , orderBean.getOrderID() + "", 4);
                FilePutUtils.writeFile("myPayDeposit_Click");
            }
        });
        //支付详情
        holder.order_center_market_zhifuinfo_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付详情
                BindCardModel bindCardModel = BindCardModel.getInstance();
                bindCardModel.switchPayDetailActivity(context, orderBean.getOrderID() + ""
                        , orderBean.getCarFirstImg()
                        , orderBean.getCarLocation()
                        , orderBean.getCarRegDate() + ""
                        , orderBean.getMileage()
                        , orderBean.getRankLDesc() + ""
                        , orderBean.getTranserTypeDesc() + ""
                        , -2, 4);
            }
        });
        //投诉详情
        holder.order_center_market_complain_detail_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Complaint details receives a car-info bean built as in marketBuyerBind, with
                // OrderPrice as the price.
                UserOrderCarInfoBean carInfoBean = new UserOrderCarInfoBean(
                        orderBean.getCarFirstImg(),
                        orderBean.getProductName(),
                        orderBean.getSubHead(),
                        orderBean.getOrderPrice() + "",
                        orderBean.getModel());
                //投诉详情
                OrderDisputeDetailsActivity.startActivity(context, orderBean.getOrderID(), carInfoBean);
            }
        });
        //提交评价
        holder.order_center_market_evaluate_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rate opens OrderEvaluateActivity with false. View rating opens an evaluation H5
                // URL, if one exists, in CarBusinessDetailActivity titled "评价详情"; otherwise it
                // opens OrderEvaluateActivity with true.
                OrderEvaluateActivity.startOrderEvaluateActivity(context, userType, false, orderBean);
            }
        });
        //查看评价
        holder.order_center_market_evaluate_detail_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(orderBean.getOrderEvaH5Url())) {
                    CarBusinessDetailActivity.startActivity(context, orderBean.getOrderEvaH5Url(), "评价详情");
                } else {
                    OrderEvaluateActivity.startOrderEvaluateActivity(context, userType, true, orderBean);
                }

            }
        });

        // Only seller holders get an accept listener; it opens OrderFormActivity with the
        // intention order id.
        if (holder instanceof ViewHolderMarketSeller) {
            mViewHolderMarketSeller = (ViewHolderMarketSeller) holder;
            mViewHolderMarketSeller = (ViewHolderMarketSeller) holder;
            mViewHolderMarketSeller.order_center_market_accept_tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderFormActivity.startOrderFormActivity(context, orderBean.getIntentionOrderId());
                }
            });
        }

    }

    /**
     * @param orderBean 订单数据Bean
     * @description 给大圈子每一个Item里面的按钮添加点击事件
     */
    private void setBigCircleButtonListener(final ViewHolderBigCircle holder, final UserOrderCenterBean.DataBean orderBean) {
        // Status is captured at bind time and passed to the big-circle detail page.
        final int orderStatus = orderBean.getOrderStatus();
        //列表条目
        holder.order_center_market_item_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                // The detail page receives the order id, the auction id as a string, the product
                // code and the bind-time status.
                BigCircleOrderDetailActivity.start(context, orderBean.getOrderID(), orderBean.getAucID() + "", orderBean.getProductCode(), orderStatus);
            }
        });


        //支付
        holder.order_center_market_topay_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Big-circle pay and settle pass 1, the same value as shop rows.
                UserOrderCenterModel.getInstance().toCashierPay(context
                        , orderBean.getOrderID() + "", 1);
                FilePutUtils.writeFile("myPayDeposit_Click");
            }
        });
        //结算
        holder.car_order_big_circle_jiesuan_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserOrderCenterModel.getInstance().toOrderSettlement(context
                        , orderBean.getOrderID() + "", 1);
            }
        });
        //支付详情
        holder.order_center_market_zhifuinfo_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付详情
                BindCardModel bindCardModel = BindCardModel.getInstance();
                // Pay details passes -2 and 1, matching the shop rows.
                bindCardModel.switchPayDetailActivity(context, orderBean.getOrderID() + ""
                        , orderBean.getCarFirstImg()
                        , orderBean.getCarLocation()
                        , orderBean.getCarRegDate() + ""
                        , orderBean.getMileage()
                        , orderBean.getRankLDesc() + ""
                        , orderBean.getTranserTypeDesc() + ""
                        , -2, 1);
            }
        });


    }


    /**
     * @desciption 关闭dialog
     */
    private void closeDialog() {
        // Cancels the dialog held in mPassWordDialog. It is called from the confirm success
        // callback, after the confirm click has set the field.
        mPassWordDialog.cancel();
    }


    /**
     * @description 跳转订单评价页面
     */
    private void intentOrderRate(UserOrderCenterBean.DataBean dataBean) {

        // isCommented is true only for comment 1, matching the style rule in shopBuyerBind.
        boolean isCommented = dataBean.getComment() == 1 ? true : false;

        String orderId = dataBean.getOrderID() + "";
        String CarFirstImg = dataBean.getCarFirstImg();
        // The variable named Model is filled from getProductName, not getModel, and is passed in
        // the Model slot.
        String Model = dataBean.getProductName();

        String RegArea = dataBean.getCarLocation();
        String RegDate = dataBean.getCarRegDate() + "";
        String Mileage = dataBean.getMileage();
        String Rank = dataBean.getRankLDesc() + "";
        String EmissionStandard = dataBean.getEmissionStandardDesc() + "";
        String NonlocalTag = dataBean.getTranserTypeDesc() + "";
        // Status is turned into a string here; concatenating "" again in the call leaves the text
        // unchanged.
        String OrderStatus = dataBean.getOrderStatus() + "";

        // All car fields go to UserOrderRateActivity as strings, in this order: isCommented,
        // status, order id, image, product name, area, registration date, mileage, rank, emission
        // standard, transfer text.
        UserOrderRateActivity.startUserOrderRateActivity(context, isCommented, OrderStatus + "", orderId
                , CarFirstImg
                , Model, RegArea
                , RegDate, Mileage, Rank, EmissionStandard, NonlocalTag);
    }
}
