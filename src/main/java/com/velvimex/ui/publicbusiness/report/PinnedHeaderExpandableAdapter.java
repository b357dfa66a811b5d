/*
 * Feeds an expandable list of car report sections: each CarBaseInfo is one group, and the
 * CarConfigItem entries in its content list are the children. Group rows are inflated by group
 * type. Child rows pick one of five layouts from the group's report enum string, and a matching
 * holder class binds each one. Every group view built is kept by position. That lets
 * getHeaderState read the screen position of the next group's view when the
 * PinnedHeaderExpandableListView asks about its pinned header. The adapter also keeps a per-group
 * click status for the list view.
 */
package com.velvimex.ui.publicbusiness.report;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.tradinghall.activitys.CarPictureDetailesActivity;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.velvimex.ui.tradinghall.bean.CarReport.CarBaseInfo;
import com.velvimex.ui.tradinghall.bean.CarReport.CarConfigItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements HeaderAdapter so the pinned list view can call back for header state, header content
 * and group click status.
 */
public class PinnedHeaderExpandableAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {
    private Context context;
    /**
     * Held by reference from the constructor. The counts accept a null list, but getGroupView,
     * getChildView and configureHeader index into it directly.
     */
    private List<CarBaseInfo> mData;
    /**
     * Used only by getHeaderState, to ask whether a group is expanded.
     */
    PinnedHeaderExpandableListView listView;
    /**
     * Handed to each GroupViewHolderB, so the after-sales and complain clicks of this instance go
     * to the fragment passed to its constructor.
     */
    private Fragment fragment;
    /**
     * Passed to CarPictureDetailesActivity when a group's detail button is clicked.
     */
    private String mTradeCode = "";
    private static final String TAG = "PinnedHeaderExpandableA";

    public PinnedHeaderExpandableAdapter(Context context, Fragment fragment, List<CarBaseInfo> mData, PinnedHeaderExpandableListView listView,String tradeCode) {
        this.context = context;
        this.fragment = fragment;
        this.mData = mData;
        this.listView = listView;
        this.mTradeCode = tradeCode;
    }

    /**
     * Last group view built for each group position. getGroupView fills it and getCurrentGroup
     * reads it; entries are replaced but never removed.
     */
    private Map<Integer, View> groupViews = new HashMap<>();
    /**
     * Click status per group position, as set by the list view.
     */
    private SparseIntArray groupStatusMap = new SparseIntArray();

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return null == mData ? 0 : mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null list, a position at or past the end, a null group or a group whose
        // content is null; otherwise it returns the content size. For example, with 2 groups,
        // position 2 gives 0.
        int count = 0;

        if (mData == null) {
            count = 0;
        } else if (groupPosition < mData.size()) {
            if (mData.get(groupPosition) == null)
                count = 0;
            else {
                List<CarConfigItem> list = mData.get(groupPosition).getContent();
                count = list == null ? 0 : list.size();
            }
        }

        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View view, ViewGroup parent) {


        // Group type 1 gets the text-style row with after-sales and complain click targets; any
        // other type gets the plain title row with an optional picture detail button. A new view
        // is inflated on every call, so the view passed in is not reused.
        if (mData.get(groupPosition).getGroupType() == 1 ){
            view = LayoutInflater.from(context).inflate(R.layout.car_config_group_text, null, false);
            GroupViewHolderB groupViewHoner = new GroupViewHolderB(view);
            // The holder's listeners read this field at click time to route after-sales and
            // complain clicks.
            groupViewHoner.fragment = fragment;
            groupViewHoner.bindData(mData.get(groupPosition));
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.car_config_group, null, false);
            GroupViewHolder viewHolder = new GroupViewHolder(view);
            final CarBaseInfo cityChooseInfo = mData.get(groupPosition);
            // The detail button shows only when the group's isPicture value is 1; the holder
            // starts it hidden.
            if (cityChooseInfo.getIsPicture() ==1 ){
                viewHolder.detail.setVisibility(View.VISIBLE);
            }else {
                viewHolder.detail.setVisibility(View.GONE);
            }
            viewHolder.detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The context is cast to Activity here, so this adapter must be built with an
                    // Activity context or the click throws ClassCastException. The trade code and
                    // this group's type are passed along.
                    CarPictureDetailesActivity.startCarPictureDetailesActivity((Activity) context,
                            mTradeCode, cityChooseInfo.getType());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            viewHolder.letterTv.setText(cityChooseInfo.getTitle());

        }

        // 记录group的视图
        groupViews.put(groupPosition, view);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View view, ViewGroup parent) {
        // The group's report enum string picks the child layout and holder. basic_small,
        // basic_normal, basic_image, basic_image_normal and basic_text each have their own, and
        // any other value falls back to the basic_small layout. The item is
        // content.get(childPosition), so childPosition must be below getChildrenCount for that
        // group.
        if (mData.get(groupPosition).getReportEnum().equals("basic_small")){
            view = LayoutInflater.from(context).inflate(R.layout.car_config_item, null, false);
            ChildViewHolder childViewHolderA = new ChildViewHolder(view);
            childViewHolderA.bindData(mData.get(groupPosition).getContent().get(childPosition));
        }else if (mData.get(groupPosition).getReportEnum().equals("basic_normal")){
            view = LayoutInflater.from(context).inflate(R.layout.car_config_normal_item, null, false);
            ChildViewHolderB childViewHolderB = new ChildViewHolderB(view);
            childViewHolderB.bindData(mData.get(groupPosition).getContent().get(childPosition));
        }else if (mData.get(groupPosition).getReportEnum().equals("basic_image")){
            view = LayoutInflater.from(context).inflate(R.layout.car_config_image_item, null, false);
            ChildViewHolderC childViewHolderC = new ChildViewHolderC(view);
            childViewHolderC.bindData(mData.get(groupPosition).getContent().get(childPosition));
        }else if (mData.get(groupPosition).getReportEnum().equals("basic_image_normal")){
            view = LayoutInflater.from(context).inflate(R.layout.car_config_image_normal_item, null, false);
            ChildViewHolderD childViewHolderD = new ChildViewHolderD(view);
            childViewHolderD.bindData(mData.get(groupPosition).getContent().get(childPosition));
        }else if (mData.get(groupPosition).getReportEnum().equals("basic_text")){
            view = LayoutInflater.from(context).inflate(R.layout.car_config_text_item, null, false);
            ChildViewHolderE childViewHolderE = new ChildViewHolderE(view);
            childViewHolderE.bindData(mData.get(groupPosition).getContent().get(childPosition));
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.car_config_item, null, false);
            ChildViewHolder childViewHolderA = new ChildViewHolder(view);
            childViewHolderA.bindData(mData.get(groupPosition).getContent().get(childPosition));
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected.
        return false;
    }

    @Override
    public int getHeaderState(int groupPosition, int childPosition) {

        // A negative group position yields 0 before any lookup by position.
        if (groupPosition < 0) {
            return 0;
        }
        int childCount = getChildrenCount(groupPosition);
        // State 2 comes first when the next group's view has been built and its top sits at or
        // above y = 140 on screen. For example, a next group view at y = 120 gives 2 whatever the
        // child position. If that view was never built, getCurrentGroup gives null and this test
        // is skipped.
        if (getCurrentGroup(groupPosition + 1) != null && getHeihtToZero(getCurrentGroup(groupPosition + 1)) <= 140) {
            return 2;
        }
        // Otherwise the last child gives 2, the group row (childPosition -1) of a collapsed group
        // gives 0, and everything else gives 1. With 4 children, childPosition 3 gives 2 and
        // childPosition 1 gives 1. For a group with no children, childCount - 1 is -1, so its
        // group row returns 2 here before the collapsed check.
        if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }

    }

    /**
     * 获取当前组对应的视图
     */
    public View getCurrentGroup(int groupPostion){
        // Returns null for a position whose group view has not been built yet.
        return groupViews.get(groupPostion);
    }

    /**
     * Returns the view's top y in screen pixels, read with getLocationOnScreen, or 0 for a null
     * view.
     */
    public int getHeihtToZero(View v){
        if (v == null){
            return 0;
        }else {
            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            return loc[1] ;
        }
    }

    @Override
    public void configureHeader(View header, int groupPosition,
                                int childPosition, int alpha) {
        // Shows the group's title in the pinned header's title text view.
        String groupData = mData.get(groupPosition).getTitle();
        ((TextView) header.findViewById(R.id.city_choose_letter_tv))
                .setText(groupData);
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        // Overwrites any earlier status for that group.
        groupStatusMap.put(groupPosition, status);

    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // A group whose status was never set reads back as 0.
        if (groupStatusMap.indexOfKey(groupPosition) >= 0) {
            return groupStatusMap.get(groupPosition);
        } else {
            return 0;
        }
    }

    /**
     * Holder for the plain group row: a title text and the picture detail button.
     */
    public class GroupViewHolder {
        TextView letterTv;
        TextView detail;
        public GroupViewHolder(View view) {
            detail = (TextView) view.findViewById(R.id.show_detail);
            // Starts hidden; getGroupView then shows it for picture groups.
            detail.setVisibility(View.GONE);
            letterTv = (TextView) view.findViewById(R.id.city_choose_letter_tv);
        }
    }
    /**
     * Static, so it reaches the fragment only through its own fragment field.
     */
    public static class GroupViewHolderB {
        public View rootView;
        public TextView city_choose_letter_tv;
        public ImageView show_service;
        public RelativeLayout group_layout;
        public LinearLayout complain_layout;
        /**
         * Set by getGroupView. The click listeners read it only when clicked, so its value at
         * click time decides where clicks go.
         */
        Fragment fragment;
        public GroupViewHolderB(View rootView) {
            this.rootView = rootView;
            this.city_choose_letter_tv = (TextView) rootView.findViewById(R.id.city_choose_letter_tv);
            this.show_service = (ImageView) rootView.findViewById(R.id.show_service);
            this.group_layout = (RelativeLayout) rootView.findViewById(R.id.group_layout);
            this.complain_layout = (LinearLayout) rootView.findViewById(R.id.complain_layout);
        }

        public void bindData(final CarBaseInfo cityChooseInfo) {


            // An empty or null title hides the whole group layout and attaches no listeners, so
            // neither the after-sales nor the complain click can be reached for that group.
            if (TextUtils.isEmpty(cityChooseInfo.getTitle())){
                group_layout.setVisibility(View.GONE);
            }else {
                city_choose_letter_tv.setText(cityChooseInfo.getTitle());
                group_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // Does nothing unless the holder's fragment is a ReportFragment.
                        if (fragment instanceof ReportFragment){
                            ((ReportFragment) fragment).startAfterSales();
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                complain_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // Same ReportFragment check as the after-sales click, here calling
                        // startComplainActivity.
                        if (fragment instanceof ReportFragment){
                            ((ReportFragment) fragment).startComplainActivity();
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
    }
    /**
     * Holder for basic_small rows and for any unknown report enum. It shows a title and value
     * pair, or a single centred value when there is no title.
     */
    public class ChildViewHolder {
        TextView configItem;
        TextView configValue;
        TextView configCenterValue;

        public ChildViewHolder(View view) {
            configItem = (TextView) view.findViewById(R.id.config_item_tv);
            configValue = (TextView) view.findViewById(R.id.config_value_tv);
            configCenterValue = (TextView) view.findViewById(R.id.config_value_center_tv);
        }

        public void bindData(CarConfigItem carBaseInfo) {
            // A blank title, as judged by StringUtils.isBlank, switches to the centred form: the
            // title and value views are hidden and the description shows in the centre view.
            if (StringUtils.isBlank(carBaseInfo.getTitle())) {
                configItem.setVisibility(View.GONE);
                configValue.setVisibility(View.GONE);
                configCenterValue.setVisibility(View.VISIBLE);
                configCenterValue.setText(carBaseInfo.getDecribe());
                // Types 1 and 4 turn the shown value orange; other types keep the text colour the
                // layout was inflated with.
                if (isRed(carBaseInfo.getType())) {
                    setRedStyle(configCenterValue);
                }
            } else {
                configItem.setText(carBaseInfo.getTitle());
                configValue.setText(carBaseInfo.getDecribe());
                if (isRed(carBaseInfo.getType())) {
                    setRedStyle(configValue);
                }
            }
        }

        /**
         * True only for types 1 and 4.
         */
        private boolean isRed(int type) {
            return (type == 1 || type == 4);
        }

        private void setRedStyle(TextView view) {
            // Resolves the colour through the application context.
            view.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
        }
    }

    /**
     * Holder for basic_normal rows. It binds the same way as ChildViewHolder, on the normal item
     * layout.
     */
    public class ChildViewHolderB {
        TextView configItem;
        TextView configValue;
        TextView configCenterValue;

        public ChildViewHolderB(View view) {
            configItem = (TextView) view.findViewById(R.id.config_item_tv);
            configValue = (TextView) view.findViewById(R.id.config_value_tv);
            configCenterValue = (TextView) view.findViewById(R.id.config_value_center_tv);
        }

        public void bindData(CarConfigItem carBaseInfo) {
            if (StringUtils.isBlank(carBaseInfo.getTitle())) {
                configItem.setVisibility(View.GONE);
                configValue.setVisibility(View.GONE);
                configCenterValue.setVisibility(View.VISIBLE);
                configCenterValue.setText(carBaseInfo.getDecribe());
                if (isRed(carBaseInfo.getType())) {
                    setRedStyle(configCenterValue);
                }
            } else {
                configItem.setText(carBaseInfo.getTitle());
                configValue.setText(carBaseInfo.getDecribe());
                if (isRed(carBaseInfo.getType())) {
                    setRedStyle(configValue);
                }
            }
        }

        private boolean isRed(int type) {
            return (type == 1 || type == 4);
        }

        private void setRedStyle(TextView view) {
            view.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
        }
    }

    //    文字项 - 带提示语
    public class ChildViewHolderE {
        TextView configItem;
        TextView configItemDesc;

        public ChildViewHolderE(View view) {
            configItem = (TextView) view.findViewById(R.id.config_item_tv);
            configItemDesc = (TextView) view.findViewById(R.id.config_desc_item_tv);
        }

        /**
         * The description, not the title, is the main text here. The message view is shown only
         * for a non-empty message; otherwise it keeps its inflated visibility.
         */
        public void bindData(CarConfigItem carBaseInfo) {
            configItem.setText(carBaseInfo.getDecribe());

            if(!TextUtils.isEmpty(carBaseInfo.getMessage())){
                configItemDesc.setVisibility(View.VISIBLE);
                configItemDesc.setText(carBaseInfo.getMessage());
            }
            //type为1时描述显示为橙色

            if (carBaseInfo.getType() == 1) {
                // Unlike the other child holders, type 4 does not turn orange here.
                configItem.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
            }
        }
    }

    /**
     * Holder for basic_image rows: the same title and value binding as ChildViewHolder, plus a
     * strip of up to three images.
     */
    public class ChildViewHolderC {
        TextView configItem;
        TextView configValue;
        TextView configCenterValue;
        ImageView carFaceImage;
        ImageView carLeftImage;
        ImageView carRightImage;
        LinearLayout imageLayout;

        public ChildViewHolderC(View view) {
            configItem = (TextView) view.findViewById(R.id.config_item_tv);
            configValue = (TextView) view.findViewById(R.id.config_value_tv);
            configCenterValue = (TextView) view.findViewById(R.id.config_value_center_tv);

            carFaceImage = (ImageView) view.findViewById(R.id.all_car_face1_iv);
            carLeftImage  = (ImageView) view.findViewById(R.id.car_image_left_iv);
            carRightImage  = (ImageView) view.findViewById(R.id.car_image_right_iv);
            imageLayout = (LinearLayout) view.findViewById(R.id.car_config_image_ll);
        }

        public void bindData(CarReport.CarConfigItem carBaseInfo) {
            // Images are bound before the text, and the image strip is hidden when there are none.
            setImages(carBaseInfo.getImages());
            if (StringUtils.isBlank(carBaseInfo.getTitle())) {
                configItem.setVisibility(View.GONE);
                configValue.setVisibility(View.GONE);
                configCenterValue.setVisibility(View.VISIBLE);
                configCenterValue.setText(carBaseInfo.getDecribe());
                if (isRed(carBaseInfo.getType())) {
                    setRedStyle(configCenterValue);
                }
            } else {
                configItem.setText(carBaseInfo.getTitle());
                configValue.setText(carBaseInfo.getDecribe());
                if (isRed(carBaseInfo.getType())) {
                    setRedStyle(configValue);
                }
            }
        }

        private boolean isRed(int type) {
            return (type == 1 || type == 4);
        }

        private void setRedStyle(TextView view) {
            view.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
        }

        private void setImages(List<CarReport.Image> images){
            // A null or empty list hides the image strip; any other list shows it and loads
            // images.
            if (images == null || images.size() < 1){
                imageLayout.setVisibility(View.GONE);
            }else {
                imageLayout.setVisibility(View.VISIBLE);
                loadImage(images);
            }
        }

        private void loadImage(List<CarReport.Image> images){

            // At most three images load, into the face, left and right views in list order. With 5
            // images only the first 3 load; with 2, the right view gets nothing.
            int imagesQty = Math.min(images.size(),3);

            for (int i = 0; i < imagesQty; i++){
                ImageView imageView;
                if (i == 0){
                    imageView = carFaceImage;
                }else if (i ==1){
                    imageView = carLeftImage;
                }else {
                    imageView = carRightImage;
                }
                ImageHelper.getInstance().load(images.get(i).getUrl(),imageView,0);
            }
        }
    }

    /**
     * Holder for basic_image_normal rows: the same title and value binding, plus up to two images.
     */
    public class ChildViewHolderD {
        TextView configItem;
        TextView configValue;
        TextView configCenterValue;
        ImageView carFaceImage;
        ImageView carButtomImage;
        LinearLayout imageLayout;

        public ChildViewHolderD(View view) {
            configItem = (TextView) view.findViewById(R.id.config_item_tv);
            configValue = (TextView) view.findViewById(R.id.config_value_tv);
            configCenterValue = (TextView) view.findViewById(R.id.config_value_center_tv);
            carFaceImage = (ImageView) view.findViewById(R.id.all_car_face_iv);
            carButtomImage  = (ImageView) view.findViewById(R.id.car_image_buttom_iv);
            imageLayout = (LinearLayout) view.findViewById(R.id.car_config_image_ll);
        }

        public void bindData(CarReport.CarConfigItem carBaseInfo) {
            setImages(carBaseInfo.getImages());
            if (StringUtils.isBlank(carBaseInfo.getTitle())) {
                configItem.setVisibility(View.GONE);
                configValue.setVisibility(View.GONE);
                configCenterValue.setVisibility(View.VISIBLE);
                configCenterValue.setText(carBaseInfo.getDecribe());
                if (isRed(carBaseInfo.getType())) {
                    setRedStyle(configCenterValue);
                }
            } else {
                configItem.setText(carBaseInfo.getTitle());
                configValue.setText(carBaseInfo.getDecribe());
                if (isRed(carBaseInfo.getType())) {
                    setRedStyle(configValue);
                }
            }
        }

        private boolean isRed(int type) {
            return (type == 1 || type == 4);
        }

        private void setRedStyle(TextView view) {
            view.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
        }

        private void setImages(List<CarReport.Image> images){
            // A null or empty list hides the image strip; any other list shows it and loads
            // images.
            if (images == null || images.size() < 1){
                imageLayout.setVisibility(View.GONE);
            }else {
                imageLayout.setVisibility(View.VISIBLE);
                loadImage(images);
            }
        }

        private void loadImage(List<CarReport.Image> images){

            // At most two images load: the first into the face view and the second into the bottom
            // view, and any later image is ignored. With 1 image, the bottom view gets nothing.
            int imagesQty = Math.min(images.size(), 2);

            for (int i = 0; i < imagesQty; i++){
                ImageView imageView;
                if (i == 0){
                    imageView = carFaceImage;
                }else {
                    imageView = carButtomImage;
                }
                ImageHelper.getInstance().load(images.get(i).getUrl().toString(),imageView,0);
                // Logs each loaded URL at info level under the adapter's tag.
                Log.i(TAG, "loadImage: images.get(i).getUrl().toString():" + images.get(i).getUrl().toString());
            }
        }
    }

}
