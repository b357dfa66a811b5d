/*
 * Builds a horizontal filter tab bar. setValue creates one toggle button per filter view, splits
 * the screen width equally among the buttons, and wraps each filter view in a RelativeLayout.
 * Tapping a button records its index, notifies OnButtonClickListener, and opens or closes a single
 * shared FixedPopupWindow below the bar, swapping in the chosen wrapper as content. Only one
 * button and arrow are marked at a time, through selectedButton and imageView. Any dismissal,
 * whether by back, by a tap on the wrapper background or by the popup itself, reaches onDismiss.
 * onDismiss unchecks the button, hides the arrow, hides the shown ViewBaseAction and calls
 * clearSelectInfo.
 */
package com.velvimex.ui.homepage.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;
import com.velvimex.ui.tradinghall.view.FixedPopupWindow;

import java.util.ArrayList;

public class FreeMarketExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {
	private Context mContext;

	private  ToggleButton selectedButton;

	/**
	 * Wrappers are stored in the same order as mToggleButton, so a button's tag is also its
	 * wrapper's index.
	 */
	private final ArrayList<RelativeLayout> mViewArray = new ArrayList<RelativeLayout>();

	private final ArrayList<ToggleButton> mToggleButton = new ArrayList<ToggleButton>();

	public  FixedPopupWindow popupWindow;

	/**
	 * The index of the last tapped button.
	 */
	private int selectPosition;

	/**
	 * The index whose content was last shown, which hideView uses to hide the matching view.
	 */
	private int shownPosition;

	private int viewWidth;

	private ImageView imageView;

	private OnButtonClickListener mOnButtonClickListener;

	private OnDismissListener mOnDismissListener;

	public interface OnButtonClickListener {
		public void onClick(int selectPosition);
	}

	public interface OnDismissListener{
		public void clearSelectInfo();
	}

	public FreeMarketExpandTabView(Context context) {
		super(context);
		init(context);
	}


	public FreeMarketExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		this.setOrientation(HORIZONTAL);
	}

	public void setTitle(String valueText, int position) {
		// Out-of-range positions are ignored.
		if (position < mToggleButton.size()) {
			mToggleButton.get(position).setText(valueText);
		}
	}
	public String getTitle(int position) {
		// Returns an empty string for an unknown position or for null text.
		return position<mToggleButton.size() && mToggleButton.get(position).getText()!=null ? mToggleButton.get(position).getText().toString():"";
	}
	public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray) {

		// mContext must be an Activity, because both this method and startAnimation cast it to one
		// to read the display size.
		if(mContext!=null) {
			//获取屏幕宽度
			DisplayMetrics mDisplay = new DisplayMetrics();
			((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(mDisplay);
			// Each button gets an equal share of the width: for example, 1080 pixels and 4 views
			// give 270 each. textArray needs at least as many entries as viewArray.
			viewWidth = (int) ((mDisplay.widthPixels*1.0) / viewArray.size());

			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			//初始化顶部分类导航栏
			for (int i = 0; i < viewArray.size(); i++) {
				RelativeLayout mRelativeLayout = new RelativeLayout(mContext);
				RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
				mRelativeLayout.addView(viewArray.get(i), mLayoutParams);
				mRelativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.popup_main_background));

				mViewArray.add(mRelativeLayout);
				// The view is inflated without attaching it, so the addView below can supply
				// width-based params.
				View view = inflater.inflate(R.layout.free_market_toggle_button, this,false);
				final ToggleButton tButton = (ToggleButton)view.findViewById(R.id.free_market_filter_tb);
				final  ImageView hall_iv_arrow = (ImageView)view.findViewById(R.id.free_market_bottom_arrow_iv);
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

				addView(view, layoutParams);

				// Dividers go only between buttons, so n buttons get n-1 dividers.
				if(i!=viewArray.size()-1) {
					TextView tTextView = new TextView(mContext);
					tTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_FFC7C7C7));

					RelativeLayout.LayoutParams mTvLayoutParams = new RelativeLayout.LayoutParams(
							DeviceUtils.dp2px(mContext, 1), DeviceUtils.dp2px(mContext, 13));

					addView(tTextView,mTvLayoutParams);
				}
				mToggleButton.add(tButton);
				// The tag holds the index, which the click handler reads back into selectPosition.
				tButton.setTag(i);
				tButton.setText(textArray.get(i));
				// A tap on the wrapper outside the filter content closes the popup the same way
				// the back key does.
				mRelativeLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						onPressBack();
					}
				});
				tButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					//当前选中View不为空的时候，隐藏当前View
					if (imageView != null) {
						// Only another button's arrow is hidden; the tapped button's arrow is left
						// for startAnimation to set.
						if(imageView!=hall_iv_arrow)
						imageView.setVisibility(View.GONE);
					}
					imageView = hall_iv_arrow;

					//当前选中ToggleButton不为空的时候，返回弹起状态
					if (selectedButton != null ) {
						// The tapped ToggleButton has already toggled itself, so its checked state
						// tells startAnimation whether to open or close.
						if( selectedButton!=tButton)
						selectedButton.setChecked(false);
					}
					selectedButton = tButton;
					selectPosition = (int)selectedButton.getTag();
					if (mOnButtonClickListener != null) {
						mOnButtonClickListener.onClick(selectPosition);
					}
					startAnimation(tButton,hall_iv_arrow);
				}
			});
			}
		}
	}


	//当前View开始动画
	private void startAnimation(ToggleButton mToggleButton,ImageView imageView) {

		// The popup is built once, with the first tapped wrapper as content; showPopup swaps the
		// content later.
		if (popupWindow == null) {
			//获取屏幕高度和宽度
			DisplayMetrics dm = new DisplayMetrics();
			((Activity) mContext).getWindowManager().getDefaultDisplay()
					.getMetrics(dm);
			int displayWidth = dm.widthPixels;
			int displayHeight = dm.heightPixels;

			//判断是否有虚拟区
			int vrtualBarHeight =0;
			if(DeviceUtils.checkDeviceHasNavigationBar(mContext)){
				vrtualBarHeight = DeviceUtils.dpTopx(mContext,48);
			}
			CYPLogger.i("vrtualBarHeight","vrtualBarHeight:"+vrtualBarHeight);
			CYPLogger.i("displayHeight","displayHeight:"+displayHeight);
			//实例化popupWindow，指定宽高，高度扣除虚拟区
			popupWindow = new FixedPopupWindow(mViewArray.get(selectPosition), displayWidth, (int)(displayHeight*1.0)-vrtualBarHeight);

			//Popwindow布局之外的区域可以点击
			popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			// PopupWindow needs a non-null background to react to outside touches and to the back
			// key.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setOnDismissListener(this);
		}
		// If the popup is already open when a second tab is tapped, it closes instead of
		// switching. onDismiss then unchecks the newly tapped tab as well.
		if (selectedButton.isChecked()) {
			if (!popupWindow.isShowing()) {
				imageView.setVisibility(View.VISIBLE);
				showPopup( selectPosition);
			} else {
				imageView.setVisibility(View.GONE);
				popupWindow.setOnDismissListener(this);
				popupWindow.dismiss();

			}
		} else if(popupWindow.isShowing()){
			imageView.setVisibility(View.GONE);
			popupWindow.dismiss();

		}

	}



	//显示PopupWindow
	private void showPopup(int selectPosition) {

		// The field and the parameter hold the same value from the only caller.
		View tView = mViewArray.get(this.selectPosition).getChildAt(0);
		if (tView instanceof ViewBaseAction) {
			ViewBaseAction baseAction = (ViewBaseAction) tView;
			// The filter view is told to show before its popup appears.
			baseAction.show();
		}

		if (popupWindow.getContentView() != mViewArray.get(selectPosition)) {
			popupWindow.setContentView(mViewArray.get(selectPosition));
		}
		// The popup is anchored directly below this bar, with no offset.
		popupWindow.showAsDropDown(this, 0, 0);
		shownPosition = selectPosition;
	}

	public boolean isPopshowup(){
		// popupWindow is null until the first tab tap, so this should only be called after one.
		return popupWindow.isShowing();
	}
	//按下back键的时候
	public boolean onPressBack() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			if (selectedButton!=null ) {
				// imageView is assigned on every tap that sets selectedButton, so it is non-null
				// here.
				imageView.setVisibility(View.GONE);
				selectedButton.setChecked(false);
			}
			return true;
		} else {
			return false;
		}
	}

	private void hideView() {
		//隐藏当前View
		View tView = mViewArray.get(shownPosition).getChildAt(0);
		if (tView instanceof ViewBaseAction) {
			ViewBaseAction baseaction = (ViewBaseAction) tView;
			baseaction.hide();
		}
	}

	// 筛选控件被隐藏时触发
	@Override
	public void onDismiss() {
		//当前选中ToggleButton不为空的时候，返回弹起状态
		if (selectedButton != null) {
			selectedButton.setChecked(false);
			if (imageView != null) {
				imageView.setVisibility(View.GONE);
			}
			// Hides the view at shownPosition, which is the one actually displayed.
			hideView();
			//清除已选择的元素
			mOnDismissListener.clearSelectInfo();
		}
	}

	public void setOnButtonClickListener(OnButtonClickListener l) {
		mOnButtonClickListener = l;
	}

	//设置筛选控件被隐藏时监听器
	public void setOnDismissListener(OnDismissListener l) {
		mOnDismissListener = l;
	}

}
