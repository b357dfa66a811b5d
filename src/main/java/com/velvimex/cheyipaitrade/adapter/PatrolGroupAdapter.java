/*
 * Builds the scrolling list of auction rounds: a banner header, date groups that can be expanded
 * or collapsed, one card per round in each group, and a footer. The base class supplies the
 * grouped data (mDataList), a map from each adapter position to a group and child index
 * (mIndexMap), and the banner list (mBannerList); this class picks a holder for each view type and
 * fills it. Call setContext before the list binds, because image loading, colours, navigation, and
 * the instanceof checks that switch between history and store-detail behaviour all read mContext.
 * Clicks open rounds, banners and the history screen, and each one records a tracking event.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.views.pinnedheader.ExpandGroupItemEntity;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.HistoryRoundListActivity;
import com.velvimex.cheyipaitrade.activitys.StoreDetailActivity;
import com.velvimex.cheyipaitrade.bean.RoundBean;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.stx.xhb.xbanner.XBanner;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述: 场次适配器
 */
public class PatrolGroupAdapter extends RecyclerExpandBaseAdapter<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean, RecyclerView.ViewHolder> {

    /**
     * Supplied only by setContext; the code depends on it being the hosting screen, because
     * HistoryRoundListActivity and StoreDetailActivity checks change both layout and tracking, and
     * the empty-footer path casts it to Activity.
     */
    private Context mContext;

    /**
     * Non-null only when the store constructor was used; it then hides the whole footer and is
     * sent as the store name in the store-detail click event.
     */
    private String storeName;

    public PatrolGroupAdapter() {
        super();
    }

    /**
     * Used for a store's own round list; passing null behaves like the no-argument constructor.
     */
    public PatrolGroupAdapter(String storeName) {
        super();
        this.storeName = storeName;
    }

    /**
     * 切换折叠展开
     */
    public void switchExpand(int position) {
        // Maps the adapter position to its group through mIndexMap, then flips that group's
        // expanded flag in place.
        int index = mIndexMap.get(position).getGroupIndex();
        ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean> groupItem = mDataList.get(index);
        groupItem.setExpand(!groupItem.isExpand());
        // Refreshes the whole list because expanding or collapsing a group changes which child
        // rows follow it, so item-level notifications would not be enough.
        notifyDataSetChanged();
        // Checked after the flip, so the event sent matches the new state: expanded sends the
        // first event, collapsed sends the second.
        if (groupItem.isExpand()) {
            CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_CHANGCI_ZHANKAI");
        } else {
            CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_CHANGCI_ZHEDIE");
        }
    }

    /**
     * Must be called before the first bind; otherwise Glide, getResources and startActivity run
     * with a null context.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 2: 轮播图头部, 3: 页脚, 0: 分组标题, 其他: 场次条目
        if (viewType == 2) {
            // Header row for the banner; the layout is inflated without attaching it to parent,
            // and the RecyclerView adds it itself.
            View headerView = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.cyp_item_expand_round_sub_banner, parent, false);
            return new SubItemHeader(headerView);
        } else if (viewType == 3) {
            View headerView = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.cyp_item_expand_round_sub_footer, parent, false);
            return new SubItemFooter(headerView);
        } else if (viewType == 0) {
            View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.cyp_item_expand_round_title, parent, false);
            TitleItemHolder holder = new TitleItemHolder(inflate);
            // On the history screen no toggle listener is attached, so tapping a group header
            // there does nothing; onBindViewHolder also hides the arrow and count on that screen.
            if (!(mContext instanceof HistoryRoundListActivity)) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, PatrolGroupAdapter.class);
                        // Reads the group entity that onBindViewHolder stores as the tag, so a
                        // click only works after the holder has been bound at least once.
                        ExpandGroupItemEntity groupItem = (ExpandGroupItemEntity) v.getTag();
                        groupItem.setExpand(!groupItem.isExpand());
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            return holder;
        }
        // Every view type other than 0, 2 and 3 is treated as a round card.
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.cyp_item_expand_round_sub, parent, false);
        return new SubItemHolder(inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        // The pinned header reuses the base holder, and the cast requires the base class to return
        // a TitleItemHolder for it.
        return (TitleItemHolder) super.onCreatePinnedViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //轮播图
        if (getItemViewType(position) == 2) {
            SubItemHeader bannerHolder = (SubItemHeader) holder;
            // A null or empty banner list hides the banner view instead of removing the row, so
            // positions stay the same.
            if (mBannerList != null && mBannerList.size() > 0) {
                bannerHolder.banner.setVisibility(View.VISIBLE);
                bannerHolder.banner.setBannerData(mBannerList);
                bannerHolder.banner.setPointPosition(2);
                // With exactly one image the indicator dots are hidden; with two or more they
                // show.
                if (mBannerList.size() == 1) {
                    bannerHolder.banner.setPointsIsVisible(false);
                } else {
                    bannerHolder.banner.setPointsIsVisible(true);
                }
                bannerHolder.banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView imageView = (ImageView) view;

                        // Looks up the bean by position in mBannerList instead of using model, so
                        // mBannerList must still match the data given to setBannerData when images
                        // load.
                        final HomeBannerBean.DataBean dataBean = mBannerList.get(position);
                        Glide.with(mContext).load(dataBean.getImgPath())
                                .apply(new RequestOptions().centerCrop())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(imageView);

                    }
                });
                bannerHolder.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        HomeBannerBean.DataBean dataBean = (HomeBannerBean.DataBean) model;
                        String hrefUrl = dataBean.getHrefPath();
                        if (hrefUrl != null) {
                            // A link that starts with "http" is URL-encoded and wrapped in the
                            // in-app web view route; any other link is passed to the router as a
                            // route. A null link does nothing and records no event.
                            Router.start(mContext, hrefUrl.startsWith("http") ? "velvimex://open/cypWebview?url=" + URLEncoder.encode(hrefUrl) : hrefUrl);
                            Map<String, String> map = new HashMap<>();
                            map.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                            map.put("advertTitle", dataBean.getAdvertTitle());
                            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CHANGCI_BANNER", map);
                        }
                    }
                });
            } else {
                bannerHolder.banner.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 3) { //展示页脚
            SubItemFooter subItemFooter = (SubItemFooter) holder;
            //如果是点击进入了店铺详情的数据 尾部就不需要展示 没有场次提示
            if (storeName != null) {
                subItemFooter.ll_no_round.setVisibility(View.GONE);
                subItemFooter.tv_see_history.setVisibility(View.GONE);
            } else {
                // 如果场次列表是有数据的
                if (mDataList != null && mDataList.size() > 0) {
                    subItemFooter.ll_no_round.setVisibility(View.GONE);
                    subItemFooter.tv_see_history.setVisibility(View.VISIBLE);
                } else {
                    subItemFooter.ll_no_round.setVisibility(View.VISIBLE);
                    subItemFooter.tv_see_history.setVisibility(View.GONE);
                    // The block height is screen height minus 266dp minus the status bar height.
                    // Example: a 2000px screen, 266dp at density 3 = 798px, and a 72px status bar
                    // give 1130px.
                    ViewGroup.LayoutParams layoutParams = subItemFooter.ll_no_round.getLayoutParams();

                    //判断是否是虚拟按键,有虚拟按钮 在处理一下
                    if (DeviceUtils.checkDeviceHasNavigationBarnew(mContext)) {
                        //判断是否是手势导航 去处理 虚拟按键深度布局
                        if (!DeviceUtils.isNavigationBarExist((Activity) mContext)) {
                            // The device has a navigation bar but isNavigationBarExist reports
                            // none, so the virtual bar height is added back. Adding a 126px bar to
                            // the example above gives 1256px. The cast requires mContext to be an
                            // Activity here.
                            layoutParams.height = DeviceUtils.getScreenHeight(CypAppUtils.getContext()) + DeviceUtils.getVirtualBarHeight(mContext) - DeviceUtils.dp2px(CypAppUtils.getContext(), 266) - DeviceUtils.getStatusBarHeight(mContext);

                        } else {
                            layoutParams.height = DeviceUtils.getScreenHeight(CypAppUtils.getContext()) - DeviceUtils.dp2px(CypAppUtils.getContext(), 266) - DeviceUtils.getStatusBarHeight(mContext);
                        }

                    } else {
                        layoutParams.height = DeviceUtils.getScreenHeight(CypAppUtils.getContext()) - DeviceUtils.dp2px(CypAppUtils.getContext(), 266) - DeviceUtils.getStatusBarHeight(mContext);
                    }
                    // Applies the changed height; changing the params object alone does not
                    // trigger a new layout.
                    subItemFooter.ll_no_round.setLayoutParams(layoutParams);
                }
            }
            //历史场次
            subItemFooter.see_history_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, PatrolGroupAdapter.class);
                    // This second history entry point opens the history screen without recording a
                    // tracking event, unlike tv_see_history below.
                    mContext.startActivity(new Intent(mContext, HistoryRoundListActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                }
            });

            // The listeners are set again on every bind, replacing those from the previous bind of
            // this recycled footer.
            subItemFooter.tv_see_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, PatrolGroupAdapter.class);
                    Map<String, String> map = new HashMap<>();
                    map.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CHANGCI_HISTORY", map);
                    mContext.startActivity(new Intent(mContext, HistoryRoundListActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                }
            });


        } else if (getItemViewType(position) == 0) {

            // Only the group index is needed for a header row; the child index from the same map
            // entry is ignored.
            int groupPosition = mIndexMap.get(position).getGroupIndex();
            TitleItemHolder groupHolder = (TitleItemHolder) holder;
            // The group entity is stored as the tag so the click listener created in
            // onCreateViewHolder can toggle this group.
            groupHolder.itemView.setTag(mDataList.get(groupPosition));

            String startDate = mDataList.get(groupPosition).getParent().getStartDate();
            // With a non-empty start date, the start date is the main text and "date weekday" is
            // the side text. Otherwise the date and the weekday fill the two fields separately:
            // for date D and weekday W, the texts are D and W.
            if (startDate != null && !startDate.equals("")) {
                groupHolder.tv_startDate.setText(startDate);
                groupHolder.tv_left_Date.setText(String.format("%s %s", mDataList.get(groupPosition).getParent().getDate(), mDataList.get(groupPosition).getParent().getDateOfWeek()));
            } else {
                groupHolder.tv_startDate.setText(mDataList.get(groupPosition).getParent().getDate());
                groupHolder.tv_left_Date.setText(mDataList.get(groupPosition).getParent().getDateOfWeek());
            }

            // Shows the group's round count in the form 共N场; for example, 5 gives 共5场.
            groupHolder.tv_round_count.setText("共" + mDataList.get(groupPosition).getParent().getRoundCount() + "场");


            // Up arrow when expanded, down arrow when collapsed, matching the flag flipped by the
            // click listener or switchExpand.
            groupHolder.mImageExpandFlag.setImageResource(mDataList.get(groupPosition).isExpand() ? R.mipmap.cyp_round_arrow_up : R.mipmap.cyp_round_arrow_down);
            // Both branches set visibility, so a recycled holder does not keep the hidden state
            // from another screen.
            if (mContext instanceof HistoryRoundListActivity) {
                groupHolder.tv_round_count.setVisibility(View.GONE);
                groupHolder.mImageExpandFlag.setVisibility(View.GONE);
            } else {
                groupHolder.tv_round_count.setVisibility(View.VISIBLE);
                groupHolder.mImageExpandFlag.setVisibility(View.VISIBLE);
            }
        } else {
            SubItemHolder childHolder = (SubItemHolder) holder;
            // mIndexMap turns the flat adapter position into a group index and a child index; for
            // example, the second card under the first group maps to group 0, child 1.
            int groupPosition = mIndexMap.get(position).getGroupIndex();
            int childPosition = mIndexMap.get(position).getChildIndex();
            final RoundBean.DataBean.RoundDateListBean.RoundListBean subItem = mDataList.get(groupPosition).getChildList().get(childPosition);
            // The tag holds the round bean; the click listener below reads the final local subItem
            // instead.
            childHolder.itemView.setTag(subItem);

            // The round logo is fitted inside the view with rounded corners, and the default logo
            // shows while loading or when there is no image.
            Glide.with(mContext).load(subItem.getRoundPic())
                    .apply(new RequestOptions().fitCenter().placeholder(R.mipmap.round_logo_defult))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(childHolder.iv_logo);

            childHolder.tv_title.setText(subItem.getRoundName());

            // When the city is blank it is left out: mode M with 12 vehicles gives " | M | 共12辆";
            // with city C it gives " | C | M | 共12辆".
            if (StringUtils.strIsNull(subItem.getCity())) {
                childHolder.tv_address_and_ModeName.setText(" | " + subItem.getAuctionModeName() + " | " + "共" + subItem.getProductNum() + "辆");
            } else {
                childHolder.tv_address_and_ModeName.setText(" | " + subItem.getCity() + " | " + subItem.getAuctionModeName() + " | " + "共" + subItem.getProductNum() + "辆");
            }

            childHolder.tv_round_status_desc.setText(String.format("%s", subItem.getRoundStatusDesc()));
            // Status 2 uses the primary colour and every other status uses the caption colour;
            // both branches set a colour so recycled cards do not keep an old one.
            if (subItem.getRoundStatus() == 2) {
                childHolder.tv_round_status_desc.setTextColor((mContext.getResources().getColor(R.color.stheme_color_primary)));
            } else {
                childHolder.tv_round_status_desc.setTextColor((mContext.getResources().getColor(R.color.stheme_color_text_caption)));
            }

            // The extra label appears only when the round type name is not empty.
            if (subItem.getRoundTypeName().equals("")) {
                childHolder.invite_round_tv.setVisibility(View.GONE);
            } else {
                childHolder.invite_round_tv.setVisibility(View.VISIBLE);
            }

            //前三图片的处理
            List<RoundBean.DataBean.RoundDateListBean.RoundListBean.RoundAuctionListBean> roundAuctionList = subItem.getRoundAuctionList();
            // A non-null list first hides all three thumbnails but keeps their space, then the
            // loop shows one slot per entry. For example, 2 entries show images 1 and 2 and leave
            // slot 3 invisible; entries past the third are ignored. An empty list leaves all three
            // invisible, and a null list removes them with GONE.
            if (roundAuctionList != null) {
                childHolder.auction_iv1.setVisibility(View.INVISIBLE);
                childHolder.auction_iv2.setVisibility(View.INVISIBLE);
                childHolder.auction_iv3.setVisibility(View.INVISIBLE);
                for (int i = 0; i < roundAuctionList.size(); i++) {
                    if (i == 0) {
                        Glide.with(mContext).load(roundAuctionList.get(i).getFirstImage())
                                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cyp_hall_default_img)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))).into(childHolder.auction_iv1);
                        childHolder.auction_iv1.setVisibility(View.VISIBLE);
                        childHolder.auction_iv2.setVisibility(View.INVISIBLE);
                        childHolder.auction_iv3.setVisibility(View.INVISIBLE);
                    } else if (i == 1) {
                        Glide.with(mContext).load(roundAuctionList.get(i).getFirstImage())
                                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cyp_hall_default_img)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))).into(childHolder.auction_iv2);
                        childHolder.auction_iv1.setVisibility(View.VISIBLE);
                        childHolder.auction_iv2.setVisibility(View.VISIBLE);
                        childHolder.auction_iv3.setVisibility(View.INVISIBLE);
                    } else if (i == 2) {
                        Glide.with(mContext).load(roundAuctionList.get(i).getFirstImage())
                                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cyp_hall_default_img)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))).into(childHolder.auction_iv3);
                        childHolder.auction_iv1.setVisibility(View.VISIBLE);
                        childHolder.auction_iv2.setVisibility(View.VISIBLE);
                        childHolder.auction_iv3.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                childHolder.auction_iv1.setVisibility(View.GONE);
                childHolder.auction_iv2.setVisibility(View.GONE);
                childHolder.auction_iv3.setVisibility(View.GONE);
            }

            // Opens the round detail by route, then sends one tracking event chosen by the hosting
            // screen: history, store detail, or the default round list.
            childHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, PatrolGroupAdapter.class);
                    // Builds the detail route from the round id and calls the first entry of the
                    // array that create returns.
                    IntellijCall.create("velvimex://open/roundDetail?roundId=" + subItem.getRoundId())[0].call(mContext);
                    Map<String, String> map = new HashMap<>();
                    map.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                    map.put("roundName", subItem.getRoundName());
                    if (mContext instanceof HistoryRoundListActivity) {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HISTORY_CARDCLICK", map);
                    } else if (mContext instanceof StoreDetailActivity) {
                        // The store-detail event sends only the store name, not the phone and
                        // round-name map built above.
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("dianpuname", storeName);
                        CheNiuBuryPointUtils.buryPoint("CJCYP_DIANPU_DETAIL_CHANGCLICK", map1);
                    } else {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CHANGCI_CARDCLICK", map);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                }
            });
        }

    }

    @Override
    public void onBindPinnedViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Pinned header binding is left entirely to the base class; this adapter adds nothing to
        // it.
        super.onBindPinnedViewHolder(holder, position);
        TitleItemHolder groupHolder = (TitleItemHolder) holder;
    }

    /**
     * Holder for a date group header: the two date fields, the round count and the expand arrow.
     */
    static class TitleItemHolder extends RecyclerView.ViewHolder {

        private TextView tv_startDate;
        private TextView tv_left_Date;
        private TextView tv_round_count;
        private ImageView mImageExpandFlag;

        TitleItemHolder(View itemView) {
            super(itemView);
            tv_startDate = itemView.findViewById(R.id.tv_startDate);
            tv_left_Date = itemView.findViewById(R.id.tv_left_Date);
            tv_round_count = itemView.findViewById(R.id.tv_round_count);
            mImageExpandFlag = itemView.findViewById(R.id.iv_arrow);
        }
    }

    /**
     * Holder for one round card: logo, title, detail line, status, extra label and three thumbnail
     * slots.
     */
    static class SubItemHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_title;
        LinearLayout title_rl;
        ImageView auction_iv1;
        ImageView auction_iv2;
        ImageView auction_iv3;

        TextView tv_address_and_ModeName;
        TextView tv_round_status_desc;
        TextView invite_round_tv;
        SubItemHolder(View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_title = itemView.findViewById(R.id.tv_title);
            invite_round_tv = itemView.findViewById(R.id.invite_round_tv);
            tv_address_and_ModeName = itemView.findViewById(R.id.tv_address_and_ModeName);
            tv_round_status_desc = itemView.findViewById(R.id.tv_round_status_desc);
            auction_iv1 = itemView.findViewById(R.id.auction_iv1);
            auction_iv2 = itemView.findViewById(R.id.auction_iv2);
            auction_iv3 = itemView.findViewById(R.id.auction_iv3);
        }
    }

    /**
     * Holder for the banner header row.
     */
    static class SubItemHeader extends RecyclerView.ViewHolder {
        XBanner banner;

        SubItemHeader(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    /**
     * Holder for the footer: the empty-state block and two views that both open the history
     * screen.
     */
    static class SubItemFooter extends RecyclerView.ViewHolder {
        RelativeLayout ll_no_round;
        TextView tv_see_history;
        TextView see_history_tv;

        SubItemFooter(View itemView) {
            super(itemView);
            ll_no_round = itemView.findViewById(R.id.ll_no_round);
            tv_see_history = itemView.findViewById(R.id.tv_see_history);
            see_history_tv = itemView.findViewById(R.id.see_history_tv);
        }
    }
}
