/*
 * Shows a list of auction quotes in a popup view, with an optional summary row for the optimized
 * quote. setData copies the entity's quotes into the shared infos list and notifies QuoteAdapter,
 * which renders each row from that same list. The nonlocalTag passed to the constructor decides
 * how each price is labelled and which one is shown: 1 the local price, 2 the nonlocal one, 3 the
 * combined price, and 4 local or nonlocal chosen per row.
 */
package com.belmera.p.view.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.AuctionPriceListEntity;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览报价弹框
 */
public class PreviewQuoteListDialog extends LinearLayout {

    @ViewInject(id = R.id.listview)
    ListView listview;

    @ViewInject(id = R.id.empty)
    LinearLayout empty_prompt;

    @ViewInject(id = R.id.bidlist_ll_robot)
    LinearLayout ll_robot;

    @ViewInject(id = R.id.bidlist_tv_robotPolicy)
    TextView tv_robotPolicy;

    @ViewInject(id = R.id.bidlist_tv_robotPrice)
    TextView tv_robotPrice;

    private List<AuctionPriceListEntity.CarPriceEntity> infos = new ArrayList<AuctionPriceListEntity.CarPriceEntity>();
    private Context context;
    private QuoteAdapter adapter;

    /**
     * Selects the price display mode used in getView; only the values 1 to 4 are handled.
     */
    private int nonlocalTag;

    public PreviewQuoteListDialog(Context context, int nonlocalTag) {
        super(context);
        this.context = context;
        this.nonlocalTag = nonlocalTag;
        LayoutInflater.from(context).inflate(R.layout.common_dialog_list, this);
        // The injected views are bound here, before the adapter is attached to listview.
        CYPActivity.initInjectedView(this, this);

        adapter = new QuoteAdapter();
        listview.setAdapter(adapter);
    }

    public void setData(AuctionPriceListEntity info) {
        // An empty NonlocalTag hides the summary row; "-1" shows it with no policy text, "0" shows
        // it with 本 (local), and any other value shows it with 外 (nonlocal).
        if (!info.getNonlocalTag().equals("")) {
            ll_robot.setVisibility(View.VISIBLE);
            String policy = "";
            if (info.getNonlocalTag().equals("-1")) {
                policy = "";
            } else if (info.getNonlocalTag().equals("0")) {
                policy = "本";
            } else {
                policy = "外";
            }
            tv_robotPolicy.setText(policy);
            // %,d needs an integer quote and adds grouping, so 12345 shows as 12,345 in a locale
            // that groups with commas.
            tv_robotPrice.setText(String.format("%,d", info.getOptimizationQuote()));
        } else {
            ll_robot.setVisibility(View.GONE);
        }
        // The adapter reads infos directly, so the list is refilled in place and then announced
        // with notifyDataSetChanged rather than replaced.
        this.infos.clear();
        this.infos.addAll(info.getData());
        adapter.notifyDataSetChanged();
        // The empty prompt follows the new list size and is shown when no quotes came back.
        if (infos.size() == 0) {
            empty_prompt.setVisibility(View.VISIBLE);
        } else {
            empty_prompt.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over infos, whose positions also serve as the item ids.
     */
    class QuoteAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return infos.size();
        }

        @Override
        public Object getItem(int position) {
            return infos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The ListView hands back recycled rows as convertView, so a new row is inflated only
            // when none is supplied and the row's views are set again below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_bidlist_item, null);
            }

            AuctionPriceListEntity.CarPriceEntity info = infos.get(position);
            TextView tv_type = (TextView) convertView.findViewById(R.id.bidlist_tv_dealttype);
            TextView tv_time = (TextView) convertView.findViewById(R.id.bidlist_tv_dealttime);
            TextView tv_price = (TextView) convertView.findViewById(R.id.bidlist_tv_localprice);
            TextView tv_nonlocaltype = (TextView) findViewById(R.id.bidlist_tv_type);
            // Preview-mode rows show 网络 as the type and 预展 in the time column in place of a
            // creation time.
            if (info.getMode().equals("预展")) {
                tv_type.setText("网络");
                tv_time.setText("预展");
            } else {
                tv_type.setText(info.getMode());
                tv_time.setText(info.getCreated());
            }

            ImageView iv_zhi = (ImageView) convertView.findViewById(R.id.bidlist_iv_zhi);
            // BidType "1" shows the marker icon; otherwise INVISIBLE hides it but keeps its space
            // in the row.
            if (info.getBidType().equals("1")) {
                iv_zhi.setVisibility(View.VISIBLE);
            } else {
                iv_zhi.setVisibility(View.INVISIBLE);
            }
            // Rows whose tag is "1" show their price highlighted through an HTML font color. Modes
            // 1 and 3 both show getOffer and differ only in the label, and mode 2 shows
            // getOfferNonlocal. Any other nonlocalTag sets neither label nor price, so a reused
            // row keeps its earlier text.
            switch (nonlocalTag) {
                case 1:
                    //本地价
                    tv_nonlocaltype.setText("合手价(本)");
                    if ("1".equals(info.getTag())) {
                        tv_price.setText(Html.fromHtml("<font color=\"#c30d23\">" + info.getOffer() + "</font>"));
                    } else {
                        tv_price.setText(String.format("%s", info.getOffer()));
                    }
                    break;
                case 2:
                    //外地价
                    tv_nonlocaltype.setText("合手价(外)");
                    if ("1".equals(info.getTag())) {
                        tv_price.setText(Html.fromHtml("<font color=\"#c30d23\">" + info.getOfferNonlocal() + "</font>"));
                    } else {
                        tv_price.setText(String.format("%s", info.getOfferNonlocal()));
                    }
                    break;
                case 3:
                    //合手价
                    tv_nonlocaltype.setText("合手价");
                    if ("1".equals(info.getTag())) {
                        tv_price.setText(Html.fromHtml("<font color=\"#c30d23\">" + info.getOffer() + "</font>"));
                    } else {
                        tv_price.setText(String.format("%s", info.getOffer()));
                    }
                    break;
                // Mode 4 gives every row the combined label and uses NlTag to prefix each price
                // with 本 for the local offer or 外 for the nonlocal one.
                case 4:
                    //本  外
                    tv_nonlocaltype.setText("合手价");
                    if ("1".equals(info.getTag())) {
                        // Tagged rows whose NlTag is neither "0" nor "1" show no price.
                        // Untagged rows treat anything but "0" as nonlocal.
                        if ("0".equals(info.getNlTag())) {
                            tv_price.setText(Html.fromHtml("<font color=\"#c30d23\">本  " + info.getOffer() + "</font>"));
                        } else if ("1".equals(info.getNlTag())) {
                            tv_price.setText(Html.fromHtml("<font color=\"#c30d23\">外  " + info.getOfferNonlocal() + "</font>"));
                        } else {
                            tv_price.setText("");
                        }
                    } else {
                        if ("0".equals(info.getNlTag())) {
                            tv_price.setText(String.format("本 %s", info.getOffer()));
                        } else {
                            tv_price.setText(String.format("外 %s", info.getOfferNonlocal()));
                        }
                    }
                    break;
            }

            return convertView;
        }
    }

}
