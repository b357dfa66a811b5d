/*
 * Builds the car report detail screen inside an activity whose layout already holds the listed
 * view ids, because each lookup result is cast and used at once. The constructor stores a
 * ReportInfo, a ReportDetailEntity, a wayTag and the activity, then calls the section builders in
 * a fixed order: offers, basic data, paperwork, after-sale button, equipment, condition check,
 * accident check, water damage check and remarks. Most sections copy ReportInfo strings into
 * existing TextViews, while offers, accident check and water damage append generated child views
 * to three container layouts. wayTag 1 swaps the condition sketch for a plain image, and wayTag 2
 * hides seven equipment rows and adds a POSITION extra to the after-sale screen. The two inner
 * view classes read the outer activity and info fields.
 */
package com.belmera.p.activity.productreport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.more.CommonBusRequireActivity;
import com.belmera.p.adapter.draw.DrawImageView;
import com.belmera.p.entity.serverentity.PrivilegeInfo;
import com.belmera.p.entity.serverentity.ReportInfo;
import com.belmera.p.entity.serverentity.report.FaultEntity;
import com.belmera.p.entity.serverentity.report.ReportDetailEntity;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.bitmap.core.BitmapDisplayConfig;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 车源报告详情
 */
public class ProductReportItem {
	/**
	 * Source of almost every displayed value; read again at click time by the after-sale listener.
	 */
	private ReportInfo info;
	/**
	 * Read only by cheKuangImage; when null, the drawable condition sketch is left without image
	 * or fault points.
	 */
	private ReportDetailEntity entity;
	/**
	 * 1 selects the plain condition image, 2 hides the audio, DVD, navigation and related rows;
	 * any other value takes the default branches.
	 */
	private int wayTag = 0;
	private CYPActivity mActivity;
	private LinearLayout houhuiInfo;
	private LinearLayout shigupaichaInfo;
	private LinearLayout paoshuicheInfo;
	/**
	 * Set only by cheKuangImage; both stay 0 when wayTag is 1 or entity is null.
	 */
	int width;
	float scale;

	/**
	 * All rendering happens in this constructor, so it must run after the activity's content view
	 * is set.
	 */
	public ProductReportItem(ReportInfo info,ReportDetailEntity reportNewInfo, int wayTag, CYPActivity mActivity) {
		this.info = info;
		entity = reportNewInfo;
		this.wayTag = wayTag;
		this.mActivity = mActivity;
		houhuiInfo = (LinearLayout) mActivity.findViewById(R.id.ll_youhui_info);
		shigupaichaInfo = (LinearLayout) mActivity.findViewById(R.id.ll_shigupaicha_info);
		paoshuicheInfo = (LinearLayout) mActivity.findViewById(R.id.ll_paoshuiche_info);
		generateReportSection_YouHui(houhuiInfo);
		initBase();
		initXiangGuanShouXu();
		initAfterSale();
		initPeiZhi();
		initCheKuang();
		// ReportShiGuPaicha reads mActivity and info in its own constructor, so it only works
		// because both fields are assigned at the top.
		shigupaichaInfo.addView(new ReportShiGuPaicha());
		initPaoShuiChe(paoshuicheInfo);
		initBeiZhu();
	}

	// 优惠活动
	private void generateReportSection_YouHui(LinearLayout rootView) {
		// The list is used without a null check, so getVipYh must return a list, possibly empty.
		List<PrivilegeInfo> infos = info.getVipYh();
		if (infos.size() != 0) {
			// Counts entries whose status is not 1; for statuses 1, 2 and 0 the count is 2 of 3,
			// so the offers are still listed.
			int endVipCount = 0;
			for (int i = 0; i < infos.size(); i++) {
				if (infos.get(i).getStatus() != 1) {
					endVipCount += 1;
				}
			}
			if (endVipCount == infos.size()) {
				// VIP活动都结束了
				TextView tv = new TextView(mActivity);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				tv.setLayoutParams(layoutParams);
				tv.setGravity(Gravity.CENTER);
				tv.setText("本期活动已结束");
				rootView.addView(tv);
			} else {
				// The header row comes from the no-argument item view; n entries give 1 header, n
				// items and n + 1 dividers, since each item is preceded by a divider and one more
				// follows the last.
				rootView.addView(new ReportVIPItemView(mActivity));
				for (int i = 0; i < infos.size(); i++) {
					rootView.addView(generateCutoffRuleView(mActivity, 0));
					ReportVIPItemView item = new ReportVIPItemView(mActivity, infos.get(i));
					rootView.addView(item);
					if (i == infos.size() - 1) {
						rootView.addView(generateCutoffRuleView(mActivity, 0));
					}
				}
			}
		} else {
			// 无VIP活动了
			TextView tv = new TextView(mActivity);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			tv.setLayoutParams(layoutParams);
			tv.setGravity(Gravity.CENTER);
			// With no offers at all, isFanLi 1 shows the rebate notice and anything else shows a
			// bare placeholder.
			if (info.getIsFanLi() == 1) {
				tv.setText("此车参加成交返代金币活动，车辆交接完成后直接返到您的账户中!");
			} else {
				tv.setText("无");
			}
			rootView.addView(tv);
		}
	}

	// 基本信息
	private void initBase() {
		((TextView) mActivity.findViewById(R.id.tv_start_time)).setText(info.getCdrq());
		((TextView) mActivity.findViewById(R.id.tv_end_time)).setText(info.getScrq());
		((TextView) mActivity.findViewById(R.id.tv_car_producter)).setText(info.getQccs());
		((TextView) mActivity.findViewById(R.id.tv_rote_summit)).setText(info.getBzlc());
		((TextView) mActivity.findViewById(R.id.tv_register_place)).setText(info.getZcd());
		((TextView) mActivity.findViewById(R.id.tv_agree_count)).setText(info.getGhcsInt() == 0 ? info.getGhcs() : info.getGhcs() + "(最后过户日期:" + info.getGhsj() + ")");
		((TextView) mActivity.findViewById(R.id.tv_travel_type)).setText(info.getXszxh());
		((TextView) mActivity.findViewById(R.id.tv_dispalcement)).setText(info.getPl());
		((TextView) mActivity.findViewById(R.id.tv_use_nature)).setText(info.getSyxz());
		((TextView) mActivity.findViewById(R.id.tv_drive_mode)).setText(info.getQdfs());
		((TextView) mActivity.findViewById(R.id.tv_color)).setText(info.getYs());
		((TextView) mActivity.findViewById(R.id.tv_transmission_form)).setText(info.getBsqxs());
		((TextView) mActivity.findViewById(R.id.tv_report_rank)).setText(info.getTotLevel());
		((TextView) mActivity.findViewById(R.id.tv_report_info)).setText(info.getNumLevelDesc()+"\n"+info.getEnLevelDesc());
		
	}

	// 相关手续+其他小分类
	private void initXiangGuanShouXu() {
		((TextView) mActivity.findViewById(R.id.tv_driving_license)).setText(info.getXsz());
		((TextView) mActivity.findViewById(R.id.tv_registration_certificate)).setText(info.getDjz());
		((TextView) mActivity.findViewById(R.id.tv_maintenance)).setText(info.getByjl());
		((TextView) mActivity.findViewById(R.id.tv_spare_key)).setText(info.getByys());
		((TextView) mActivity.findViewById(R.id.tv_car_nameplat)).setText(info.getCsmp());
		((TextView) mActivity.findViewById(R.id.tv_append_tax)).setText(info.getFjsz());
		((TextView) mActivity.findViewById(R.id.tv_travel_stamps)).setText(info.getCcsp());
		((TextView) mActivity.findViewById(R.id.tv_commercial_insurance)).setText(info.getSybx());
		((TextView) mActivity.findViewById(R.id.tv_purchase_invoices)).setText(info.getGcfp());
		((TextView) mActivity.findViewById(R.id.tv_vehicle_type)).setText(info.getCllx());
		((TextView) mActivity.findViewById(R.id.tv_month_valid)).setText(info.getJqyxq());
		((TextView) mActivity.findViewById(R.id.tv_year_valid)).setText(info.getNjyxq());
		((TextView) mActivity.findViewById(R.id.tv_violation_records)).setText(info.getWzjl());

	}

	/**
	 * The listener reads info and wayTag when clicked, not when it is attached.
	 */
	private void initAfterSale() {
		Button btn = (Button) mActivity.findViewById(R.id.bt_aftersale_details);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, CommonBusRequireActivity.class);
				// CONTENT falls back to an empty string when info, its TcPosition or the transfer
				// data is null, so the extra is always present.
				if (info != null && info.getTcPosition()!=null&&info.getTcPosition().getTransferInfoData()!=null) {
					intent.putExtra("CONTENT", info.getTcPosition().getTransferInfoData());
				} else {
					intent.putExtra("CONTENT", "");
				}
				intent.putExtra("shouhou", true);
				// POSITION is added only for wayTag 2; for other values the extra is absent.
				if (wayTag == 2) {
					intent.putExtra("POSITION", 2);
				}
				mActivity.startActivity(intent);
			}
		});
	}

	// 装备配置
	private void initPeiZhi() {
		((TextView) mActivity.findViewById(R.id.tv_gasbag_count)).setText(info.getQls());
		((TextView) mActivity.findViewById(R.id.tv_car_abs)).setText(info.getAbs());
		((TextView) mActivity.findViewById(R.id.tv_power_steering)).setText(info.getZxdl());
		((TextView) mActivity.findViewById(R.id.tv_electric_windows)).setText(info.getDdcc());
		((TextView) mActivity.findViewById(R.id.tv_dormer)).setText(info.getTc());
		((TextView) mActivity.findViewById(R.id.tv_air_conditioning)).setText(info.getKt());
		((TextView) mActivity.findViewById(R.id.tv_leather_seats)).setText(info.getZpzy());
		((TextView) mActivity.findViewById(R.id.tv_electric_seats)).setText(info.getDdzy());
		((TextView) mActivity.findViewById(R.id.tv_electric_mirrors)).setText(info.getDdfgj());
		// wayTag 为 2 时隐藏音响、DVD、导航等配置项
		LinearLayout ll_yx=(LinearLayout) mActivity.findViewById(R.id.ll_yx);
		LinearLayout ll_dvd=(LinearLayout) mActivity.findViewById(R.id.ll_dvd);
		LinearLayout ll_dh=(LinearLayout) mActivity.findViewById(R.id.ll_dh);
		
		LinearLayout ll_znys=(LinearLayout) mActivity.findViewById(R.id.ll_znys);
		LinearLayout ll_scgj=(LinearLayout) mActivity.findViewById(R.id.ll_scgj);
		LinearLayout ll_ltgg=(LinearLayout) mActivity.findViewById(R.id.ll_ltgg);
		LinearLayout ll_lucz=(LinearLayout) mActivity.findViewById(R.id.ll_lucz);
		
		// These seven separators belong to the seven optional rows above and are shown or hidden
		// together with them.
		TextView line_a=	(TextView) mActivity.findViewById(R.id.line_a);
		TextView line_b=	(TextView) mActivity.findViewById(R.id.line_b);
		TextView line_c=	(TextView) mActivity.findViewById(R.id.line_c);
		TextView line_d=	(TextView) mActivity.findViewById(R.id.line_d);
		TextView line_e=	(TextView) mActivity.findViewById(R.id.line_e);
		TextView line_f=	(TextView) mActivity.findViewById(R.id.line_f);
		TextView line_g=	(TextView) mActivity.findViewById(R.id.line_g);
		// In the hidden branch the seven text views are left unfilled; only the visible branch
		// copies their values.
		if(wayTag==2){
			ll_yx.setVisibility(View.GONE);
			ll_dvd.setVisibility(View.GONE);	
			ll_dh.setVisibility(View.GONE);
			
			ll_znys.setVisibility(View.GONE);
			ll_scgj.setVisibility(View.GONE);	
			ll_ltgg.setVisibility(View.GONE);
			ll_lucz.setVisibility(View.GONE);
			
			line_a.setVisibility(View.GONE);
			line_b.setVisibility(View.GONE);
			line_c.setVisibility(View.GONE);
			line_d.setVisibility(View.GONE);
			line_e.setVisibility(View.GONE);
			line_f.setVisibility(View.GONE);
			line_g.setVisibility(View.GONE);
		
		}else {
			ll_yx.setVisibility(View.VISIBLE);
			ll_dvd.setVisibility(View.VISIBLE);	
			ll_dh.setVisibility(View.VISIBLE);
			
			ll_znys.setVisibility(View.VISIBLE);
			ll_scgj.setVisibility(View.VISIBLE);	
			ll_ltgg.setVisibility(View.VISIBLE);
			ll_lucz.setVisibility(View.VISIBLE);
			
			line_a.setVisibility(View.VISIBLE);
			line_b.setVisibility(View.VISIBLE);
			line_c.setVisibility(View.VISIBLE);
			line_d.setVisibility(View.VISIBLE);
			line_e.setVisibility(View.VISIBLE);
			line_f.setVisibility(View.VISIBLE);
			line_g.setVisibility(View.VISIBLE);
			((TextView) mActivity.findViewById(R.id.tv_sound)).setText(info.getYx());
			((TextView) mActivity.findViewById(R.id.tv_cars_dvd)).setText(info.getDvd());
			((TextView) mActivity.findViewById(R.id.tv_import)).setText(info.getDh());
			((TextView) mActivity.findViewById(R.id.tv_smart_key)).setText(info.getZlys());
			((TextView) mActivity.findViewById(R.id.tv_vehicle_tools)).setText(info.getScgj());
			((TextView) mActivity.findViewById(R.id.tv_trie_size)).setText(info.getLtgg());
			((TextView) mActivity.findViewById(R.id.tv_wheel_marterial)).setText(info.getLucz());
		
		}
		
		((TextView) mActivity.findViewById(R.id.tv_spare_tire)).setText(info.getBt());
		((TextView) mActivity.findViewById(R.id.tv_automatic_cruise)).setText(info.getZdxh());
		((TextView) mActivity.findViewById(R.id.tv_unlucky_radar)).setText(info.getDcld());
		((TextView) mActivity.findViewById(R.id.tv_reverse_image)).setText(info.getDcyx());
	}

	// 车况检测
	private void initCheKuang() {
		ImageView contentimged = (ImageView) mActivity.findViewById(R.id.report_chekuang_iv);// 车况检测图片
		DrawImageView contentimg = (DrawImageView) mActivity.findViewById(R.id.report_chekuang_iv_contentimg);
		// Exactly one of the two image views stays visible: wayTag 1 loads a server image, every
		// other value draws the sketch with fault marks.
		if (wayTag == 1) {
			contentimged.setVisibility(View.VISIBLE);
			contentimg.setVisibility(View.GONE);
			cheKuangIamged(contentimged);
		} else {
			contentimg.setVisibility(View.VISIBLE);
			contentimged.setVisibility(View.GONE);
			cheKuangImage(contentimg);
		}
		((TextView) mActivity.findViewById(R.id.tv_car_body)).setText(info.getCsjc());
		((TextView) mActivity.findViewById(R.id.tv_car_verhicle)).setText(info.getCnjc());
		((TextView) mActivity.findViewById(R.id.tv_car_engine)).setText(info.getFdjjc());
		((TextView) mActivity.findViewById(R.id.tv_car_function)).setText(info.getGnjc());
		((TextView) mActivity.findViewById(R.id.tv_car_chassis)).setText(info.getDpjc());
		((TextView) mActivity.findViewById(R.id.tv_car_numLevel)).setText(String.valueOf(info.getNumLevel()));
	}

	/**
	 * Loads the condition image URL from info into the plain ImageView, with a 220 x 300 size hint
	 * in the display config.
	 */
	private void cheKuangIamged(ImageView contentimged) {
		BitmapDisplayConfig config = new BitmapDisplayConfig();
		config.setBitmapHeight(300);
		config.setBitmapWidth(220);
		CYPBitmapHelper.create(mActivity).display(contentimged, info.getImgCondition(), config);
	}

	// 车况检测
	private void cheKuangImage(DrawImageView drawView) {
		// Returns before width and scale are set, so the sketch view stays visible but empty.
		if (entity == null)
			return;

	
		int heightOld = entity.getPhotosEntity().getExteriorPhotoEntity().getSketchPhotoEntity().getHeight();
		int widthOld = entity.getPhotosEntity().getExteriorPhotoEntity().getSketchPhotoEntity().getWidth();
		// Target width is the screen width minus 20dp converted to pixels, e.g. 1080 - 60 = 1020
		// at a density of 3.
		width = mActivity.getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dipTopx(mActivity, 20);
		// The source sketch width must be non-zero, since float division by zero yields Infinity.
		float num = (float) width / (float) widthOld;
		// Locale.US fixes the decimal separator as a dot so parseFloat can read the formatted text
		// on any device locale.
		DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
		String s = df.format(num);
		// Scale is rounded to three decimals, e.g. 1020 / 600 = 1.7 gives "1.700" and 1.7; a
		// 400-pixel-high sketch then becomes 680 after truncation by the int cast.
		scale = Float.parseFloat(s);// 缩放率
		int height = (int) (heightOld * scale);

		// getPhoto must return a string, since it is trimmed without a check.
		String path = entity.getPhotosEntity().getExteriorPhotoEntity().getSketchPhotoEntity().getPhoto().trim();
		Log.e("hsm", "车况检测       " + path);
		// Only the leading "c/" is removed.
		if (path.startsWith("c/"))
			path = path.substring(2);
		CYPBitmapHelper helper = CYPBitmapHelper.create(mActivity);
		helper.configCompressFormat(CompressFormat.PNG);
		// The URL is the image root with every "/small" removed plus the path; the view's width
		// and height are read before the new layout params below take effect.
		helper.display(drawView, mActivity.getConfig().getImgRoot().replace("/small", "") + path, drawView.getWidth(), drawView.getHeight());
		// Sizes the view to the scaled sketch so the image and the fault marks share one
		// coordinate space.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
		lp.gravity = Gravity.CENTER;
		drawView.setLayoutParams(lp);
		List<FaultEntity> data = entity.getPhotosEntity().getExteriorPhotoEntity().getFaultEntities();
		// Fault points are scaled by the same factor as the sketch, so the marks line up with the
		// stretched image; invalidate forces a redraw with them.
		drawView.setPoints(data, scale);// 设置points并传入进来缩放率
		drawView.invalidate();
	}

	// 泡水车检测
	private void initPaoShuiChe(LinearLayout rootView) {

		// The text is a ";"-separated list of title_content pairs; null adds no rows, e.g.
		// "A_是;B_否" gives two rows.
		if (info.getPsc() != null) {
			String[] pscs = info.getPsc().split(";");

			for (int i = 0; i < pscs.length; i++) {
				// An entry without content after "_" shows empty content. Text after a second "_" is not shown.
				String[] psc = pscs[i].split("_");
				String title = psc[0];
				String content = psc.length > 1 ? psc[1] : "";

				ReportPaoShuiCheItemView item = new ReportPaoShuiCheItemView(mActivity, title, content);
				// Only the exact content "是" turns red; any other content, including empty, stays
				// black.
				if (content.equals("是")) {
					item.tv_content.setTextColor(Color.RED);
				} else {
					item.tv_content.setTextColor(Color.BLACK);
				}
				// Titles are forced to normal weight after the item has been inflated.
				item.tv_title.getPaint().setFakeBoldText(false);
				rootView.addView(item);
			}
		}

	}

	// 备注
	private void initBeiZhu() {
		// A null remark leaves the remark TextView untouched.
		String bz = info.getBz();
		if (bz != null) {
			// Every "<br />" becomes a line break before the text is trimmed and shown.
			bz = bz.replace("<br />", "\n");
			((TextView) mActivity.findViewById(R.id.tv_beizhu)).setText(bz.toString().trim());
		}
	}

	// 车源报告详情泡水车检测Item
	public class ReportPaoShuiCheItemView extends LinearLayout {
		/**
		 * Public so that initPaoShuiChe can restyle the title and content after construction.
		 */
		public TextView tv_title;
		public TextView tv_content;
		
		public ReportPaoShuiCheItemView(CYPActivity context, String title, String content) {
			super(context);
			// Inflating with this as root attaches the row layout to the item itself, so the two
			// lookups below search inside it.
			LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.report_paoshuiche_item, this);
			tv_title = (TextView) view.findViewById(R.id.tv_field_name);
			tv_title.setText(title);
			tv_content = (TextView) view.findViewById(R.id.tv_field_value);
			tv_content.setText(content);
		}
	}

	/**
	 * 隔断，orientation 为 0 时横向
	 */
	public static View generateCutoffRuleView(Context context, int orientation) {
		// 0 gives a full-width view 1dp tall; any other value gives a 1dp-wide full-height view.
		View view = new View(context);
		ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(orientation == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtils.dipTopx(context, 1), orientation == 0 ? DensityUtils.dipTopx(context, 1) : ViewGroup.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(lParams);
		view.setBackgroundColor(Color.parseColor("#f4f4f4"));
		return view;
	}

	/**
	 * Inner class so that it can read the outer activity and info; it inflates the accident check
	 * layout into itself and appends headers and rows to mView.
	 */
	public class ReportShiGuPaicha extends LinearLayout {
		private LinearLayout mView;

		public ReportShiGuPaicha() {
			super(mActivity);
			// mView is the container inside the inflated layout that generateHeader and
			// generateContent append to.
			mView = (LinearLayout) ((LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.report_shigupaicha, this)).findViewById(R.id.report_shigupaicha_whole);
			((TextView) findViewById(R.id.report_tv_title)).getPaint().setFakeBoldText(true);
			((TextView) findViewById(R.id.enlevel)).setText(info.getEnlevel());

			// Same 220 x 300 hint and PNG format as the condition images, applied to the accident
			// check image URL from info.
			BitmapDisplayConfig config = new BitmapDisplayConfig();
			config.setBitmapHeight(300);
			config.setBitmapWidth(220);
			CYPBitmapHelper helper = CYPBitmapHelper.create(mActivity);
			helper.configCompressFormat(CompressFormat.PNG);
			Log.e("hsm", "事故排查   " + info.getImgException());
			helper.display((ImageView) mView.findViewById(R.id.report_shigupaicha_iv_contentimg), info.getImgException(), config);

			// Each header is added before its content, so the call order fixes the order on
			// screen: paint results first, then trace results.
			generateHeader(mActivity, "漆面检查结果（异常部位）");
			generateContent(mActivity, info.getQmjcjg());
			
			generateHeader(mActivity, "痕迹查勘结果");
			generateContent(mActivity, info.getHjckjg());
			
		}

		/**
		 * The text size comes from a string resource parsed as an integer of sp, so that resource
		 * must hold plain digits or parseInt throws.
		 */
		private void generateHeader(CYPActivity context, String title) {
			TextView tv_header = new TextView(context);
			LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
			tv_header.setLayoutParams(layoutParams);
			tv_header.setPadding(0, DensityUtils.dipTopx(context, 5), 0, DensityUtils.dipTopx(context, 5));
			tv_header.setTextColor(Color.parseColor("#000000"));
			tv_header.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(context.getString(R.string.contentlevel1)));
			tv_header.setText(title);
			mView.addView(tv_header);
		}

		// 按行拆分内容，每行显示两项，项数为奇数时最后一行右侧留空
		private void generateContent(CYPActivity context, String info) {
			if (info != null) {
				int viewRowCount;
				boolean isViewCountOdd;
				String qmjcjg = info;
				qmjcjg = qmjcjg.replace("·", "");
				String[] stringQm = qmjcjg.split("\n");

				// An odd count needs one more row than half, e.g. 5 lines give 5 / 2 + 1 = 3 rows.
				isViewCountOdd = stringQm.length % 2 == 0 ? false : true;
				if (isViewCountOdd) {
					viewRowCount = stringQm.length / 2 + 1;
				} else {
					viewRowCount = stringQm.length / 2;
				}

				for (int i = 0; i < viewRowCount; i++) {
					int count = i + 1;
					ReportDefaultItemView item;
					if (isViewCountOdd) {
						if (count == viewRowCount) {
							// For 5 lines the last row reads index 3 * 2 - 2 = 4 and shows an
							// empty right cell; rows 1 and 2 read indices 0, 1 and 2, 3.
							item = new ReportDefaultItemView(context, 1, 1, stringQm[count * 2 - 1 - 1], "");
						} else {
							item = new ReportDefaultItemView(context, 1, 1, stringQm[count * 2 - 1 - 1], stringQm[count * 2 - 1]);
						}
					} else {
						item = new ReportDefaultItemView(context, 1, 1, stringQm[count * 2 - 1 - 1], stringQm[count * 2 - 1]);
					}
					item.tv_title.getPaint().setFakeBoldText(false);
					// Each row is preceded by a divider, and one extra divider follows the last
					// row.
					mView.addView(generateCutoffRuleView(context, 0));
					mView.addView(item);
					if (count == viewRowCount) {
						mView.addView(generateCutoffRuleView(context, 0));
					}
				}
			}
		}

	}
}
