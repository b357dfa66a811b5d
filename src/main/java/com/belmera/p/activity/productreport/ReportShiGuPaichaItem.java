/*
 * Shows one report section. The constructor inflates report_shigupaicha into this view, fills in
 * an image and a level from a ReportInfo, and then appends two titled sections to the inner layout
 * mView. Each section is a header followed by rows from generateContent, which splits the section
 * text into lines and lays them out two per row as ReportDefaultItemView rows separated by
 * horizontal rules. generateHeader and generateContent both append to mView, so mView must be
 * looked up before either is called, and the order of calls is the order on screen.
 */
package com.belmera.p.activity.productreport;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.ReportInfo;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.bitmap.core.BitmapDisplayConfig;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

public class ReportShiGuPaichaItem extends LinearLayout {
	private LinearLayout mView;

	public ReportShiGuPaichaItem(CYPActivity context, ReportInfo info) {
		super(context);
		// With a non-null root, inflate attaches the layout to this and returns this, so view and
		// this are the same object.
		LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.report_shigupaicha, this);
		// Inner container that receives every header and row added below.
		mView =(LinearLayout) view.findViewById(R.id.report_shigupaicha_whole);
		// 加粗
		TextView tv_title =(TextView) findViewById(R.id.report_tv_title);
		tv_title.getPaint().setFakeBoldText(true);
		// 图片
		BitmapDisplayConfig bitmapdisplayconfig=new BitmapDisplayConfig();
		// The config asks for a bitmap 220 wide by 300 high for the image.
		bitmapdisplayconfig.setBitmapHeight(300);
		bitmapdisplayconfig.setBitmapWidth(220);
		
		CYPBitmapHelper.create(context).display((ImageView)mView.findViewById(R.id.report_shigupaicha_iv_contentimg), info.getImgException(), bitmapdisplayconfig);
		TextView enlevel = (TextView) view.findViewById(R.id.enlevel);
		enlevel.setText(String.valueOf(info.getEnlevel()));
		// 漆面查看
		this.generateHeader(context, "漆面检查结果（异常部位）");
		this.generateContent(context, info.getQmjcjg());
		// 痕迹查勘
		this.generateHeader(context, "痕迹查勘结果");
		this.generateContent(context, info.getHjckjg());
	}

	private void generateContent(CYPActivity context, String text) {
		// Null text adds no rows, but the caller has already added the section header.
		if (text != null) {
			String qmjcjg = text;
			// Bullet marks are stripped and each line becomes one item. split drops trailing empty
			// strings, so "a\nb\n" yields two items, while an empty string yields one empty item.
			String[] stringQm = qmjcjg.replace("·", "").split("\n");
			// The number of rows is the item count divided by 2, rounded up: 5 items give 2 + 1 =
			// 3 rows and 4 items give 2.
			boolean isViewCountOdd;
			// 条数为奇数时true，偶数时false
			if (stringQm.length % 2 == 0) {
				isViewCountOdd = false;
			} else {
				isViewCountOdd = true;
			}
			// 判断行数
			int viewRowCount;
			// 因为显示是两列显示，所以除以2
			if (isViewCountOdd) {
				// 有多余的数据需要显示，多加一行
				viewRowCount = stringQm.length / 2 + 1;
			} else {
				// 不多不缺，不加一
				viewRowCount = stringQm.length / 2;
			}
			// 每行显示两条检查结果
			for (int i = 0; i < viewRowCount; i++) {
				// Row number counted from 1. Row m shows the items at indexes 2m-2 and 2m-1, so
				// row 3 shows items 4 and 5.
				int machine = i + 1;
				ReportDefaultItemView child;
				// With 5 items, row 3 would need index 5, which does not exist, so its right
				// column is left empty.
				if (isViewCountOdd) {
					// 判断是否为最后一行
					if (machine == viewRowCount) {
						// 最后一行只有一条，右侧为空
						child = new ReportDefaultItemView(context, 1, 1,
								stringQm[machine * 2 - 1 - 1], "");
					} else {
						child = new ReportDefaultItemView(context, 1, 1,
								stringQm[machine * 2 - 1 - 1],
								stringQm[machine * 2 - 1]);
					}
				} else {
					// 偶数，每行正好两条
					child = new ReportDefaultItemView(context, 1, 1,
							stringQm[machine * 2 - 1 - 1],
							stringQm[machine * 2 - 1]);
				}
				// 取消加粗
				child.tv_title.getPaint().setFakeBoldText(false);
				// 设置线
				mView.addView(ReportDefaultItemView.generateCutoffRuleView(context, LinearLayout.HORIZONTAL));
				// 添加到布局中
				mView.addView(child);
				// 最后一行再添加底部分割线
				if (machine == viewRowCount) {
					// Orientation 0 equals LinearLayout.HORIZONTAL, so this closing rule is
					// full-width like the rule above each row.
					mView.addView(ReportDefaultItemView.generateCutoffRuleView(context, 0));
				}
			}
		}
	}

	/**
	 * Section headers are centered, not bold, and use the content text size, unlike the full-width
	 * gray band from generateDefaultHeader.
	 */
	private void generateHeader(CYPActivity context, String text) {
		TextView tv_header = new TextView(context);
		LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER_HORIZONTAL;
		tv_header.setLayoutParams(lp);
		tv_header.setPadding(0, DensityUtils.dipTopx(context, 5), 0, DensityUtils.dipTopx(context, 5));
		tv_header.setTextColor(Color.parseColor("#000000"));
		tv_header.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				Integer.parseInt(context.getString(R.string.contentlevel1),
						10));
		tv_header.setText(text);
		mView.addView(tv_header);
	}
}
