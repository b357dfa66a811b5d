/*
 * Turns a list of order-tracking entries into the rows of a vertical timeline and wires each row's
 * tap actions. getView fills one row per entry. An entry with no driver phone, express number or
 * transfer store shows only its description. Otherwise the phone, the number or the store name
 * inside the description is colored blue and becomes tappable. Phone and number taps open a
 * CarOrderTrackingPopupWindow through showDialog, which stores it in menuWindow so the click
 * handlers can dismiss it. The store row starts map navigation instead.
 */
package com.velvimex.ui.mycyp.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.mycyp.bean.StoreInfo;
import com.velvimex.ui.mycyp.bean.UserOrderTrackingBean;
import com.velvimex.ui.mycyp.fragments.BDMapFragment;
import com.velvimex.ui.mycyp.view.CarOrderTrackingPopupWindow;

import java.util.HashMap;
import java.util.List;

/**
 * 订单物流 适配器
 */
public class CarOrderTrackingAdapter extends BaseAdapter {
    /**
     * Used for resources, system services and Activity casts, so the popup and navigation paths
     * need it to be an Activity.
     */
    private Context mcontext = null;
    private LayoutInflater minflater;
    /**
     * Kept by reference, not copied, so getCount and getView always read the caller's current
     * list.
     */
    private List<UserOrderTrackingBean.DataBean.TracksBean> mlist = null;
    /**
     * Looked up by position in getView; a position with no entry gets a freshly inflated row.
     */
    private final HashMap<Integer, View> viewHolderMap = new HashMap<>();
    /**
     * Anchor passed to showAtLocation, so it must be attached to a window before any popup is
     * opened.
     */
    private View view;

    public CarOrderTrackingAdapter(Context context,
                                   List<UserOrderTrackingBean.DataBean.TracksBean> list, View view) {
        mcontext = context;
        minflater = LayoutInflater.from(context);
        mlist = list;
        this.view = view;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id is just the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHold viewHold;
        // Rows are keyed by position here rather than by reusing convertView. When a position has
        // no entry, a new row is inflated and its child views are cached in a ViewHold kept as the
        // tag.
        if (viewHolderMap.get(position) == null) {
            viewHold = new ViewHold();
            convertView = minflater.inflate(R.layout.carordertrackingitem, null);
            viewHold.tracking_status_grey_iv = (ImageView) convertView.findViewById(R.id.car_order_tracking_status_grey_iv);
            viewHold.tracking_status_green_iv = (ImageView) convertView.findViewById(R.id.car_order_tracking_status_green_iv);
            viewHold.desc = (TextView) convertView.findViewById(R.id.tv_logistic_tracking_desc);
            viewHold.express_number = (TextView) convertView.findViewById(R.id.tv_logistic_tracking_express_number);
            viewHold.phone = (TextView) convertView.findViewById(R.id.tv_logistic_tracking_phone);
            viewHold.send_time = (TextView) convertView.findViewById(R.id.tv_logistic_tracking_send_time);
            viewHold.gray_time = (TextView) convertView.findViewById(R.id.tv_logistic_tracking_gray_time);
            viewHold.line1 = convertView.findViewById(R.id.car_order_tracking_line1);
            viewHold.line2 = convertView.findViewById(R.id.car_order_tracking_line2);
            viewHold.line_bottom_heng = convertView.findViewById(R.id.View_logistic_tracking_line_bottom);
            viewHold.navication_ll = (RelativeLayout) convertView.findViewById(R.id.tv_logistic_tracking_navication_ll);
            viewHold.navication_tv = (TextView) convertView.findViewById(R.id.tv_logistic_tracking_navication_tv);
            convertView.setTag(viewHold);
        } else {
            convertView = viewHolderMap.get(position);
            viewHold = (ViewHold) convertView.getTag();
        }
        if (mlist != null) {
            UserOrderTrackingBean.DataBean.TracksBean bean = mlist.get(position);
            final String mTelephone = bean.getDriverTel();
            final String expressNum = bean.getExpressNum();
            final String CarTransfer = bean.getCarTransfer();
            String SLongitude = bean.getSlongitude();
            String SLatitude = bean.getSlatitude();
            // With all three extras empty, the row is plain description text and none of the
            // special views are touched.
            if (TextUtils.isEmpty(mTelephone) && TextUtils.isEmpty(expressNum) && TextUtils.isEmpty(CarTransfer)) {
                viewHold.desc.setText(bean.getDesc());

            } else {
                viewHold.desc.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mTelephone)) {
                    viewHold.phone.setVisibility(View.VISIBLE);
                    // Shows description plus phone and colors only the phone part. For example, a
                    // 5-character description and an 11-digit number color characters 5 through
                    // 16.
                    DisplayUtil.setTextViewColor(mcontext, viewHold.phone,
                            mcontext.getResources().getColor(R.color.blue3), bean.getDesc() + bean.getDriverTel(), bean.getDesc().length(), (bean.getDesc() + bean.getDriverTel()).length());

                }
                if (!TextUtils.isEmpty(expressNum)) {
                    viewHold.express_number.setVisibility(View.VISIBLE);
                    DisplayUtil.setTextViewColor(mcontext, viewHold.express_number,
                            mcontext.getResources().getColor(R.color.blue3), bean.getDesc() + bean.getExpressNum(), bean.getDesc().length(), (bean.getDesc() + bean.getExpressNum()).length());

                }
                if (!TextUtils.isEmpty(CarTransfer)) {
                    // The string coordinates "0"/"0" are treated as no store location, so the
                    // description is shown as plain text and the navigation row stays hidden.
                    if (SLongitude.equals("0") && SLatitude.equals("0")) {
                        viewHold.desc.setVisibility(View.VISIBLE);
                        viewHold.desc.setText(bean.getDesc());
                    } else {
                        viewHold.navication_ll.setVisibility(View.VISIBLE);
                        String strSin = bean.getDesc();
                        // The store name is located within the description. If not
                        // found (-1), navication_tv gets no text at all. Example: a name of length
                        // 4 at index 7 colors 7 to 11.
                        int sin1 = strSin.indexOf(CarTransfer);
                        if (sin1 >= 0) {
                            DisplayUtil.setTextViewColor(mcontext,
                                    viewHold.navication_tv,
                                    mcontext.getResources().getColor(R.color.blue3),
                                    strSin, sin1,
                                    CarTransfer.length() + sin1);
                        }
                    }
                }
            }
            String estimateDesc = bean.getEstimateDesc();
            // Shown only when present; otherwise send_time keeps the visibility it has in the
            // layout.
            if (!TextUtils.isEmpty(estimateDesc)) {
                viewHold.send_time.setVisibility(View.VISIBLE);
                viewHold.send_time.setText(estimateDesc);
            }
            viewHold.gray_time.setText(bean.getTime());
            // Position 0 is drawn as the highlighted timeline head: no upper connector, a green
            // dot and green text. Every other row uses a grey dot and dark text. A one-entry list
            // takes only this branch, so its line2 and bottom line are left as they are.
            if (position == 0) {
                viewHold.line1.setVisibility(View.INVISIBLE);
                viewHold.line2.setVisibility(View.VISIBLE);
                viewHold.tracking_status_green_iv.setVisibility(View.VISIBLE);
                viewHold.tracking_status_grey_iv.setVisibility(View.GONE);
                viewHold.desc.setTextColor(mcontext.getResources().getColor(R.color.green2));
                viewHold.express_number.setTextColor(mcontext.getResources().getColor(R.color.green2));
                viewHold.phone.setTextColor(mcontext.getResources().getColor(R.color.green2));
                viewHold.navication_tv.setTextColor(mcontext.getResources().getColor(R.color.green2));
                viewHold.send_time.setTextColor(mcontext.getResources().getColor(R.color.green2));
            } else {
                viewHold.line1.setVisibility(View.VISIBLE);
                viewHold.tracking_status_green_iv.setVisibility(View.GONE);
                viewHold.tracking_status_grey_iv.setVisibility(View.VISIBLE);
                viewHold.desc.setTextColor(mcontext.getResources().getColor(R.color.color_text_4A4A4A));
                viewHold.express_number.setTextColor(mcontext.getResources().getColor(R.color.color_text_4A4A4A));
                viewHold.phone.setTextColor(mcontext.getResources().getColor(R.color.color_text_4A4A4A));
                viewHold.navication_tv.setTextColor(mcontext.getResources().getColor(R.color.color_text_4A4A4A));
                viewHold.send_time.setTextColor(mcontext.getResources().getColor(R.color.color_text_4A4A4A));
                // The last row drops both downward connectors, so the timeline ends there. With
                // three entries, position 2 is the last.
                if (position == mlist.size() - 1) {
                    viewHold.line_bottom_heng.setVisibility(View.GONE);
                    viewHold.line2.setVisibility(View.GONE);
                } else {
                    viewHold.line_bottom_heng.setVisibility(View.VISIBLE);
                }
            }
            //联系物流
            final View.OnClickListener phoneClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuWindow.dismiss();
                    DisplayUtil.toCallPhone(mcontext, mTelephone);

                }
            };
            // Lower popup action: puts the driver phone on the clipboard, closes the popup and
            // shows a confirmation toast.
            final View.OnClickListener copyPhoneClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager copy = (ClipboardManager) mcontext.getSystemService(Context.CLIPBOARD_SERVICE);
                    copy.setText(mTelephone);
                    menuWindow.dismiss();
                    DialogUtils.showToast(mcontext, "复制成功");
                }
            };
            viewHold.phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The upper button label is the phone number itself, and the lower one copies
                    // it.
                    showDialog(mTelephone, "复制文本", phoneClick, copyPhoneClick);
                }
            });
            //复制物流单号
            final View.OnClickListener copyTextClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager copy = (ClipboardManager) mcontext.getSystemService(Context.CLIPBOARD_SERVICE);
                    copy.setText(expressNum);
                    menuWindow.dismiss();
                    DialogUtils.showToast(mcontext, "复制成功");
                }
            };
            viewHold.express_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The empty label and null listener leave only the copy action meaningful for
                    // the express number.
                    showDialog("", "复制文本", null, copyTextClick);
                }
            });
            //地图定位门店
            final String finalSLongitude = SLongitude;
            final String finalSLatitude = SLatitude;
            viewHold.navication_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoreInfo storeInfo = new StoreInfo();
                    storeInfo.setName(CarTransfer);
                    // The coordinates must be numeric strings here; Double.valueOf throws
                    // NumberFormatException otherwise.
                    storeInfo.setLng(Double.valueOf(finalSLongitude));
                    storeInfo.setLat(Double.valueOf(finalSLatitude));
                    BDMapFragment.getInstance().startMapNav(storeInfo, (Activity) mcontext);

                    CYPLogger.i("地图经纬度------>", "经度:" + finalSLongitude + "\n" + "纬度:" + finalSLatitude);
                }
            });
        }
        return convertView;
    }

    /**
     * The most recently shown popup. The phone and copy listeners dismiss it, so they only work
     * after showDialog has assigned it.
     */
    private CarOrderTrackingPopupWindow menuWindow;

    /**
     * Builds a new popup each time, replacing the previous reference, and shows it at the bottom
     * centre of the anchor view's window. The context cast requires an Activity.
     */
    private void showDialog(String up, String down, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        menuWindow = new CarOrderTrackingPopupWindow((Activity) mcontext, up, down, onClickListener, onClickListener2);
        menuWindow.showAtLocation(view,
                Gravity.CENTER | Gravity.BOTTOM, 0, 0);

    }

    /**
     * Caches a row's child views so they are found once per inflated row.
     */
    private static final class ViewHold {
        TextView desc;//描述
        TextView express_number;
        TextView phone;
        View line1;
        View line2;
        View line_bottom_heng;
        TextView send_time;
        TextView gray_time;
        RelativeLayout navication_ll;
        TextView navication_tv;
        ImageView tracking_status_grey_iv;
        ImageView tracking_status_green_iv;
    }
}
