/*
 * Turns a ProductInfo status-change message into a toast chosen by its message type. For some
 * types the toast appears only when the current user's business id matches one of the car's win
 * tags. The public static REDDOT fields are shared flags; only type 4 sets one, then broadcasts
 * ACTION_RED.
 */
package com.velvimex.ui.publicbusiness;

import android.content.Context;
import android.content.Intent;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.businesscomponents.db.UserInfoManager;
import com.velvimex.ui.publicbusiness.push.Actions;
import com.velvimex.ui.tradinghall.bean.ProductInfo;

/**
 * 状态变更消息通知的封装
 */
public class FadeAlert {

	/** 成交红点提示 */
	public static int REDDOT_YICHENGJIAO = 0;

	/** 寄售已鉴定 红点提示 */
	public static int REDDOT_ADD_CAR_REAL = 0;

	/***
	 * 根据messagetype 显示状态变更提示
	 * 
	 * @param context
	 * @param car
	 */
	public static void makeText(Context context, ProductInfo car) {
		// Types outside 1 to 4 show nothing; types 1 and 2 toast for every user, and types 3 and 4
		// only when isMy returns true.
		switch (car.getMessageType()) {
		case 1:
			// 首拍
			show(context,
					String.format(context.getString(R.string.fade_shoupai),
							car.getModel()));
			break;
		case 2:
			// 再拍
			if (isMy(context, car)) {
				show(context,
						String.format(context.getString(R.string.fade_zaipai),
								car.getModel()));
			} else {
				show(context,
						String.format(context.getString(R.string.fade_zaipai),
								car.getModel()));
			}
			break;
		case 3:
			// 流拍
			if (isMy(context, car)) {
				show(context, context.getString(R.string.fade_liupai));
			}
			break;
		case 4:
			// 成交
			if (isMy(context, car)) {
				REDDOT_YICHENGJIAO = 1;
				Intent intent = new Intent(Actions.ACTION_RED);
				context.sendBroadcast(intent);
				show(context, context.getString(R.string.fade_chengjiao));
			}
			break;
		default:
			break;
		}
	}

	public static void show(Context context, String massage) {
		DialogUtils.showToast(context, massage);
	}

	public static boolean isMy(Context context, ProductInfo car) {
		boolean result = false;
		int busId = UserInfoManager.getInstance(context).getUserInfo().getBusID();
		// A business id of 0 always yields false, so it never matches a zero win tag; for example
		// busId 7 with wintag 7 or wintagnonlocal 7 yields true.
		if (busId != 0) {
			int local = car.getWintag();
			int nonLocal = car.getWintagnonlocal();
			if (busId == local || busId == nonLocal) {
				result = true;
			}
		}
		return result;
	}

}
