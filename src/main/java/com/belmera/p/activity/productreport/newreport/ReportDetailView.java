/*
 * Builds the vehicle inspection report screen from one ReportDetailEntity. initView inflates
 * report_detail and binds each widget into a field, and initData then writes into those fields, so
 * initView must run first on the same instance. Plain sections copy entity strings into TextViews,
 * with null shown as an empty string, and table sections are built from rule lines and two-cell
 * rows. The accident, exterior, interior and tire check pagers show a scaled sketch with all
 * markers on page 0 and one marker's photo per later page; each later page has a small sketch
 * overlay carrying only its own marker.
 */
package com.belmera.p.activity.productreport.newreport;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.more.CommonBusRequireActivity;
import com.belmera.p.activity.productreport.newreport.adapter.AccidentPicAdapter;
import com.belmera.p.entity.report.AccidentEntity;
import com.belmera.p.entity.report.AgreementEntity;
import com.belmera.p.entity.report.EngineRoomEntity;
import com.belmera.p.entity.report.ExteriorEntity;
import com.belmera.p.entity.report.ExteriorPhotoEntity;
import com.belmera.p.entity.report.FaultEntity;
import com.belmera.p.entity.report.FeaturesEntity;
import com.belmera.p.entity.report.FloodedEntity;
import com.belmera.p.entity.report.FrameEntity;
import com.belmera.p.entity.report.FrontEntity;
import com.belmera.p.entity.report.FunctionEntity;
import com.belmera.p.entity.report.InteriorEntity;
import com.belmera.p.entity.report.InteriorPhotoEntity;
import com.belmera.p.entity.report.IssueEntity;
import com.belmera.p.entity.report.IssueItemEntity;
import com.belmera.p.entity.report.OptionsEntity;
import com.belmera.p.entity.report.OtherFaultEntity;
import com.belmera.p.entity.report.PhotosEntity;
import com.belmera.p.entity.report.ProceduresEntity;
import com.belmera.p.entity.report.ReportDetailEntity;
import com.belmera.p.entity.report.SketchPhotoEntity;
import com.belmera.p.entity.report.StandardEntity;
import com.belmera.p.entity.report.TireItemEntity;
import com.belmera.p.entity.report.TirePhotoEntity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReportDetailView {
	/**
	 * Value handed to CommonBusRequireActivity by the after-sale button. It stays empty until
	 * setUrl is called, and while it is empty a click does nothing.
	 */
	String url = "";
	float y;
	float scale;
	Context context;
	/**
	 * width is screenWidth minus 100 dp in pixels. It is the display width for sketches and
	 * full-size check photos, and setDrawImageView compares widthNew against it to tell a
	 * full-width page from a small overlay.
	 */
	int screenWidth, width;
	CYPBitmapHelper helper;
	LayoutInflater inflater;
	// 事故车
	TextView accidentLevel;
	ImageView imAccidentPaint;
	LinearLayout puttyLayout, parterLayout, accidentDetailLayout;
	// 售后
	Button saleDetailBtn;
	ImageView bodyCheckLeftArrow, bodyCheckRightArrow, innerLeftArrow,
			innerRightArrow, tireLeftArrow, tireRightArrow;
	// 车辆配置
	TextView gasbagCount, carAbs, powerSteering, electricWindows, dormer,
			airCondition, leatherSeats, electricSeats, electricMirrors,
			automaticCruise, unluckyRadar, reverseImage, softCloseDoors,
			rearPowerSeats, ahcTv, parkAssist, claptBoard, spareTire;
	// base info
	TextView rsgTimeTv, endTimeTv, systemTypeTv, vehicleTypeTv, roteTv,
			rsgAddressTv, agreeCountTv, travelTypeTv;
	// 车辆详细信息
	TextView dispalcementTv, natureTv, driverModeTv, colorTv, transmisionTv,
			importedCars;
	ChildViewPager accidentTracePager;
	LinearLayout exteriorLayout, interiorLayout, defectsLayout, tireLayout,
			engineLayout, otherLayout, otherDefectsLayout;
	ImageView exteriorLeftArrow, exteriorRightArrow, interiorLeftArrow,
			interiorRightArrow, accidentLeftArrow, accidentRightArrow;
	// 综合车况
	TextView cehicleConditionLevel, checkWaterTv;
	ChildViewPager exteriorCheckPager, interiorCheckPager, tirePager;
	LinearLayout bodyCheckDetailLayout, innerCheckDetailLayout,
			tireCheckDetailLayout;
	TextView reportDetailRemarkTv, exteriorImageCount;
	// 其他检测
	TextView functionCheckTv, engineCheckTv, otherCheckAmtTv,
			otherCheckRemarkTv, interiorImgCount;
	// 电子档案
	TextView driverLicense, purcharseInvoices, vehicleType, purcharseInvoicesPrice,
			registrationCertificate, appendTax, travelStamps, travelDate,
			maintenace, spareKey, vehicleTools, yearValid, monthValid,
			violationRecords, violationRecordsScore, violationRecordsPrice,
			violationSxdd, violationSfjk, violationJkgd, violationSjd,
			carNameplat, ghyqTv, lastTradeDate, originalUser;
	// 图片
	TextView exteriorCount, interiorCount, defectsCount, tireCount,
			engineCount, otherCount, otherDefectsCount;
	ChildViewPager exteriorLv, interiorLv, tireLv, engineLv, otherLv,
			defectsLv, otherDefectsLv;
	ImageView defectsLeftArrow,
			defectsRightArrow, tirePLeftArrow, tirePRightArrow,
			engineLeftArrow, engineRightArrow, otherLeftArrow, otherRightArrow,
			otherDefectsLeftArrow, otherDefectsRightArrow;
	/**
	 * accidentTraceData holds one image URL per accident pager page, in page order: front sketch,
	 * rear sketch, then each frame entity photo. The page listener indexes it by page number.
	 */
	List<String> accidentTraceData, defectsPicData, tirePicData,
			defectsComments, tireComments;
	List<View> accidentTraceView, interiorCheckView, tireCheckView,
			exteriorPicView, interiorPicView, defectPicView, engineRoomPicView,
			tirePicView, proceduresView, otherFaultView, exteriorViews, views;
	/**
	 * For each accident page, accidentFrameImageViews holds the full-size image and
	 * frameImageViews the small overlay. Both are looked up in the same inflated page, so index i
	 * of either list belongs to page i.
	 */
	List<FrameImageView> accidentFrameImageViews, frameImageViews;
	List<InteriorImageView> interiorImageViews, interiorHImageViews;
	List<LinearLayout> interiorLayouts, accidentLayouts, tireLayouts,exteriorLayouts;
	List<DrawImageView> drawImageViews, drawHImageViews;
	List<EngineRoomEntity> engineRoomData;
	List<StandardEntity> exteriorPicData, interiorPicData,data;
	List<AgreementEntity> proceduresData;
	List<TireImageView> tireImageViews, tireHImageViews;
	/**
	 * Holds one single-entry map per accident photo page, keyed "f" for a front entity or "r" for
	 * a rear one, so the overlay code can pick the matching sketch. Entry n belongs to page n + 2.
	 */
	List<Map<String, FrontEntity>> points;
	List<OtherFaultEntity> otherFaultData;
	/**
	 * The hide lists keep only the entries with a non-empty photo, in source order, so photo page
	 * i of a check pager shows entry i - 1 of its hide list.
	 */
	List<FaultEntity> interiorCheckData, exteriorCheckData,
			hideInteriorCheckData, hideExteriorCheckData;
	List<TireItemEntity> tireCheckData, hideTireCheckData;
	/**
	 * Created on the constructing thread, which therefore needs a Looper. It runs the delayed
	 * overlay hiding posted by the check pager listeners.
	 */
	Handler handler = new Handler();
	
	/**
	 * Example: with screenWidth 1080 and DensityUtils.dipTopx turning 100 dp into 300 px, width is
	 * 780. The inflater comes from this context, so every later inflated page and helper view uses
	 * it too.
	 */
	public ReportDetailView(Context context, int screenWidth,
			CYPBitmapHelper helper) {
		this.context = context;
		this.screenWidth = screenWidth;
		this.width = screenWidth
				- DensityUtils.dipTopx(context, 100);
		this.helper = helper;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Each init*View step only looks up widgets in the inflated tree and stores them in fields.
	 * The caller attaches the returned root, and initData may run once this returns.
	 */
	public View initView() {
		View v = inflater.inflate(R.layout.report_detail, null);
		initBaseInfoView(v);
		initRelativeView(v);
		initSaleView(v);
		initConfigView(v);
		initPicsLayoutView(v);
		initAccidentScreenView(v);
		initSummarizeCheckView(v);
		initOtherCheckView(v);
		
		return v;
	}

	/**
	 * A null entity leaves the screen as initView left it. Every step here writes into widgets
	 * that initView bound, so this call has to follow initView.
	 */
	public void initData(ReportDetailEntity entity) {
		if (entity != null) {
			initBaseInfoData(entity);
			initRelativeData(entity);
			initConfigData(entity);
			initAccidentScreenData(entity);
			initSummarizeCheckData(entity);
			initPictureData(entity);
			initOtherCheckData(entity);
		}
	}

	/**
	 * Besides the base info fields, this binds the two report grade widgets declared further down
	 * the class, which initBaseInfoData fills.
	 */
	private void initBaseInfoView(View v) {
		rsgTimeTv = (TextView) v.findViewById(R.id.tv_start_time);
		endTimeTv = (TextView) v.findViewById(R.id.tv_end_time);
		systemTypeTv = (TextView) v.findViewById(R.id.tv_system_type);
		vehicleTypeTv = (TextView) v.findViewById(R.id.tv_vehicle_type);
		roteTv = (TextView) v.findViewById(R.id.tv_rote_summit);
		rsgAddressTv = (TextView) v.findViewById(R.id.tv_register_place);
		agreeCountTv = (TextView) v.findViewById(R.id.tv_agree_count);
		travelTypeTv = (TextView) v.findViewById(R.id.tv_travel_type);
		dispalcementTv = (TextView) v.findViewById(R.id.tv_dispalcement);
		natureTv = (TextView) v.findViewById(R.id.tv_use_nature);
		driverModeTv = (TextView) v.findViewById(R.id.tv_drive_mode);
		colorTv = (TextView) v.findViewById(R.id.tv_color);
		transmisionTv = (TextView) v.findViewById(R.id.tv_transmission_form);
		reportMarkTv = (TextView) v.findViewById(R.id.tv_report_rank);
		reportMarkDetailTv = (TextView) v.findViewById(R.id.tv_report_info);
	}

	/**
	 * Nothing is written unless FeaturesEntity is present, and then each group needs its own
	 * ProceduresEntity or OptionsEntity. The grade text and its detail are set inside the
	 * procedures branch, so they stay blank when procedures are missing, even if a total score
	 * exists.
	 */
	public void initBaseInfoData(ReportDetailEntity entity) {
		if (entity != null) {
			FeaturesEntity featuresEntity = entity.getFeaturesEntity();
			if (featuresEntity != null) {
				ProceduresEntity proceduresEntity = featuresEntity
						.getProceduresEntity();
				if (proceduresEntity != null) {
					rsgTimeTv.setText((proceduresEntity.getRegdate() == null ? "" : proceduresEntity.getRegdate()));
					endTimeTv.setText((proceduresEntity.getLeavefactorydate() == null ? "" : proceduresEntity.getLeavefactorydate()));
					// Mileage gets a fixed unit suffix. The trade count and the other numeric
					// getters become text by concatenation with an empty string, so they get no
					// null replacement.
					roteTv.setText(proceduresEntity.getMileage() + "万公里");
					rsgAddressTv.setText((proceduresEntity.getRegarea() == null ? "" : proceduresEntity.getRegarea()));
					agreeCountTv.setText(proceduresEntity.getTradetimes() + "");
					travelTypeTv.setText((proceduresEntity.getModel2() == null ? "" : proceduresEntity.getModel2()));
					natureTv.setText((proceduresEntity.getKind() == null ? "" : proceduresEntity.getKind()));
					colorTv.setText((proceduresEntity.getColor() == null ? "" : proceduresEntity.getColor()));
					vehicleTypeTv.setText(proceduresEntity.getLicensetype() == null ? "" : proceduresEntity.getLicensetype());
					reportMarkTv.setText(entity.getTotalScorePro() == null ? "" : entity.getTotalScorePro());
					reportMarkDetailTv.setText(ReportUtil.getLevelDetail(entity.getTotalScorePro()));
				}
				OptionsEntity optionsEntity = featuresEntity.getOptionsEntity();
				if (optionsEntity != null) {
					// Joins manufacturer, series and model with no separator and drops null parts.
					// For parts "A", null and "C" the text is "AC".
					String systemType = (optionsEntity.getManufacturer() == null ? "" : optionsEntity.getManufacturer())
										+ 
										(optionsEntity.getSeries() == null ? "" : optionsEntity.getSeries())
										+ 
										(optionsEntity.getModel() == null ? "" : optionsEntity.getModel());
					systemTypeTv.setText(systemType);
					dispalcementTv.setText(optionsEntity.getDisplacement() + "");
					driverModeTv.setText(optionsEntity.getDriveType() == null ? "" : optionsEntity.getDriveType());
					transmisionTv.setText(optionsEntity.getTransmission() == null ? "" : optionsEntity.getTransmission());
				}
			}
		}
	}

	/**
	 * Binds the document and violation record fields that initRelativeData fills from
	 * ProceduresEntity.
	 */
	private void initRelativeView(View v) {
		driverLicense = (TextView) v.findViewById(R.id.tv_driving_license);
		registrationCertificate = (TextView) v
				.findViewById(R.id.tv_registration_certificate);
		purcharseInvoices = (TextView) v
				.findViewById(R.id.tv_purchase_invoices);
		purcharseInvoicesPrice = (TextView) v
				.findViewById(R.id.tv_purchase_invoicesprice);
		appendTax = (TextView) v.findViewById(R.id.tv_append_tax);
		travelStamps = (TextView) v.findViewById(R.id.tv_travel_stamps);
		travelDate = (TextView) v.findViewById(R.id.tv_travel_date);
		maintenace = (TextView) v.findViewById(R.id.tv_maintenance);
		spareKey = (TextView) v.findViewById(R.id.tv_spare_key);
		vehicleTools = (TextView) v.findViewById(R.id.tv_vehicle_tools);
		yearValid = (TextView) v.findViewById(R.id.tv_year_valid);
		monthValid = (TextView) v.findViewById(R.id.tv_month_valid);
		violationRecords = (TextView) v.findViewById(R.id.tv_violation_records);
		violationRecordsScore = (TextView) v
				.findViewById(R.id.tv_violation_records_score);
		violationRecordsPrice = (TextView) v
				.findViewById(R.id.tv_violation_records_price);
		violationSxdd = (TextView) v.findViewById(R.id.tv_violation_sxdd);
		violationSfjk = (TextView) v.findViewById(R.id.tv_violation_sfjk);
		violationJkgd = (TextView) v.findViewById(R.id.tv_violation_jkgd);
		violationSjd = (TextView) v.findViewById(R.id.tv_violation_sjd);
		carNameplat = (TextView) v.findViewById(R.id.tv_car_nameplat);
		ghyqTv = (TextView) v.findViewById(R.id.tv_ghyq);
		lastTradeDate = (TextView) v.findViewById(R.id.tv_lasttradedate);
		originalUser = (TextView) v.findViewById(R.id.tv_original_user);
	}

	/**
	 * Copies the ProceduresEntity strings with null shown as empty. Points, fine and invoice price
	 * are numeric getters turned into text by concatenation, so they have no null replacement.
	 */
	private void initRelativeData(ReportDetailEntity entity) {
		if (entity != null) {
			if (entity.getFeaturesEntity() != null) {
				ProceduresEntity procedures = entity.getFeaturesEntity()
						.getProceduresEntity();
				if (procedures != null) {
					driverLicense.setText(procedures.getDrivinglicense() == null ? "" : procedures.getDrivinglicense());
					registrationCertificate.setText(procedures.getRegcert() == null ? "" : procedures.getRegcert());
					purcharseInvoices.setText(procedures.getInvoice() == null ? "" : procedures.getInvoice());
					purcharseInvoicesPrice.setText(procedures.getInvoiceprice() + "");
					appendTax.setText(procedures.getSurtax() == null ? "" : procedures.getSurtax());
					travelStamps.setText(procedures.getCctax() == null ? "" : procedures.getCctax());
					travelDate.setText(procedures.getCcdate() == null ? "" : procedures.getCcdate());
					maintenace.setText(procedures.getManual() == null ? "" : procedures.getManual());
					spareKey.setText(procedures.getKey() == null ? "" : procedures.getKey());
					yearValid.setText(procedures.getNjdate() == null ? "" :  procedures.getNjdate());
					monthValid.setText(procedures.getJqdate() == null ? "" : procedures.getJqdate());
					violationRecords.setText(procedures.getWzjl() == null ? "" :  procedures.getWzjl());
					violationRecordsScore.setText(procedures.getPoints() + "");
					violationRecordsPrice.setText(procedures.getFine() + "");
					violationSxdd.setText(procedures.getSxdd()== null ? "" :procedures.getSxdd());
					violationSfjk.setText(procedures.getSfjk() == null ? "" :procedures.getSfjk());
					violationJkgd.setText(procedures.getJkgd() == null ? "" : procedures.getJkgd());
					violationSjd.setText(procedures.getSjd() == null ? "" : procedures.getSjd());
					carNameplat.setText(procedures.getCsmp() == null ? "" : procedures.getCsmp());
					ghyqTv.setText(procedures.getGhyq() == null ? "" : procedures.getGhyq());
					originalUser.setText(procedures.getKind2() == null ? "" : procedures.getKind2());
					lastTradeDate.setText(procedures.getLasttradedate() == null ? "" : procedures.getLasttradedate());
				}
			}
		}
	}

	/**
	 * The listener reads the url field at click time, so a setUrl call after initView still takes
	 * effect. The intent carries the url as CONTENT, a true shouhou flag and POSITION 2.
	 */
	private void initSaleView(View v) {
		saleDetailBtn = (Button) v.findViewById(R.id.bt_aftersale_details);
		saleDetailBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!"".equals(url)) {
					Intent intent = new Intent(context,
							CommonBusRequireActivity.class);
					intent.putExtra("CONTENT", url);
					intent.putExtra("shouhou", true);
					intent.putExtra("POSITION", 2);
					context.startActivity(intent);
				}
			}
		});
	}

	/**
	 * May be called before or after initData, because the after-sale button reads the value only
	 * when it is clicked.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	private void initConfigView(View v) {
		gasbagCount = (TextView) v.findViewById(R.id.tv_gasbag_count);
		carAbs = (TextView) v.findViewById(R.id.tv_car_abs);
		powerSteering = (TextView) v.findViewById(R.id.tv_power_steering);
		electricWindows = (TextView) v.findViewById(R.id.tv_electric_windows);
		dormer = (TextView) v.findViewById(R.id.tv_dormer);
		airCondition = (TextView) v.findViewById(R.id.tv_air_conditioning);
		leatherSeats = (TextView) v.findViewById(R.id.tv_leather_seats);
		electricSeats = (TextView) v.findViewById(R.id.tv_electric_seats);
		electricMirrors = (TextView) v.findViewById(R.id.tv_electric_mirrors);
		automaticCruise = (TextView) v.findViewById(R.id.tv_automatic_cruise);
		unluckyRadar = (TextView) v.findViewById(R.id.tv_unlucky_radar);
		reverseImage = (TextView) v.findViewById(R.id.tv_reverse_image);
		softCloseDoors = (TextView) v.findViewById(R.id.tv_softclosedoors);
		rearPowerSeats = (TextView) v.findViewById(R.id.tv_rearpowerseats);
		ahcTv = (TextView) v.findViewById(R.id.tv_ahc);
		parkAssist = (TextView) v.findViewById(R.id.tv_parkassist);
		claptBoard = (TextView) v.findViewById(R.id.tv_clapboard);
		spareTire = (TextView) v.findViewById(R.id.tv_spareTire);
	}

	/**
	 * Each option string is copied with null shown as empty. The airbag count is numeric and is
	 * converted by concatenation.
	 */
	private void initConfigData(ReportDetailEntity entity) {
		if (entity != null) {
			if (entity.getFeaturesEntity() != null) {
				OptionsEntity options = entity.getFeaturesEntity()
						.getOptionsEntity();
				if (options != null) {
					gasbagCount.setText(options.getAirBags() + "");
					carAbs.setText(options.getAbs()==null? "":options.getAbs());
					powerSteering.setText((options.getPowerSteering()==null ? "" : options.getPowerSteering()));
					electricWindows.setText((options.getPowerWindows()==null ? "" : options.getPowerWindows()));
					dormer.setText((options.getSunroof()==null ? "" : options.getSunroof()));
					airCondition.setText(options.getAirConditioning()==null ? "" : options.getAirConditioning());
					leatherSeats.setText(options.getLeatherSeats()==null ? "" :options.getLeatherSeats());
					electricSeats.setText(options.getPowerSeats()==null ? "" :options.getPowerSeats());
					electricMirrors.setText(options.getPowerMirror()==null ? "" : options.getPowerMirror());
					spareTire.setText(options.getSpareTire()==null ? "" : options.getSpareTire());
					automaticCruise.setText(options.getCcs()==null ? "" : options.getCcs());
					unluckyRadar.setText(options.getReversingRadar()==null ? "" : options.getReversingRadar());
					reverseImage.setText(options.getReversingCamera()==null ? "" : options.getReversingCamera());
					softCloseDoors.setText(options.getSoftCloseDoors()==null ? "" : options.getSoftCloseDoors());
					rearPowerSeats.setText(options.getRearPowerSeats()==null ? "" : options.getRearPowerSeats());
					ahcTv.setText(options.getAhc()==null ? "" : options.getAhc());
					parkAssist.setText(options.getParkAssist()==null ? "" : options.getParkAssist());
					claptBoard.setText(options.getClapboard()==null ? "" : options.getClapboard());
				}

			}
		}
	}

	/**
	 * Binds the accident section: the grade, the damage sketch, the putty and parter tables, the
	 * trace pager with its arrows, and the table of matched issue summaries.
	 */
	private void initAccidentScreenView(View v) {
		accidentLevel = (TextView) v.findViewById(R.id.tv_accident_level);
		imAccidentPaint = (ImageView) v
				.findViewById(R.id.img_accident_paint);
		puttyLayout = (LinearLayout) v
				.findViewById(R.id.ll_accident_paint_putty);
		parterLayout = (LinearLayout) v
				.findViewById(R.id.ll_accident_paint_parter);
		accidentTracePager = (ChildViewPager) v
				.findViewById(R.id.accident_trace_viewpager);
		accidentLeftArrow = (ImageView) v
				.findViewById(R.id.accident_trace_left_arrow);
		accidentRightArrow = (ImageView) v
				.findViewById(R.id.accident_trace_right_arrow);
		accidentDetailLayout = (LinearLayout) v
				.findViewById(R.id.ll_accident_trace_detail);
	}

	/**
	 * Order matters here. setAccidentTraceData numbers every frame entity with setIndex, and
	 * setAccidentDetailData reads those numbers for its table, so swapping the two calls would
	 * leave the table rows without their marker numbers.
	 */
	private void initAccidentScreenData(ReportDetailEntity entity) {
		// 事故车等级
		if (entity.getTotalScorePro() != null && !entity.getTotalScorePro().equals("")) {
			// The accident grade is the last character of the total score text, and
			// initSummarizeCheckData shows everything before it. For "12C" this shows "C" and the
			// condition level shows "12".
			accidentLevel
					.setText(entity.getTotalScorePro().substring(
							entity.getTotalScorePro().length() - 1,
							entity.getTotalScorePro().length()));
		}
		if (entity.getPhotosEntity() != null
				&& entity.getPhotosEntity().getAccidentPhotoEntity() != null) {
			SketchPhotoEntity sketchPhotoEntity = entity.getPhotosEntity()
					.getAccidentPhotoEntity().getSketchPhotoEntity();
			if (sketchPhotoEntity != null) {
				helper.display(imAccidentPaint,
						ReportUtil.getBigPicUrl(sketchPhotoEntity.getPhoto(), context));
				// Scales the sketch to width while keeping its aspect ratio. A 1560 x 1000 sketch
				// with width 780 gives num 0.5 and a height of 500.
				float num = (float) width / sketchPhotoEntity.getWidth();
				int height = (int) (sketchPhotoEntity.getHeight() * num);
				LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
						width, height);
				linearLp.gravity = Gravity.CENTER;
				imAccidentPaint.setLayoutParams(linearLp);
			}
		}
		if (entity.getAccidentEntity() != null) {
			if (entity.getAccidentEntity().getEntity() != null) {
				// level1 fills the putty table and level2 the parter table. Both hold
				// comma-separated keys, which dynamicInitView turns into display text.
				String level1 = entity.getAccidentEntity().getEntity()
						.getSketchEntity().getLevel1();
				dynamicInitView(puttyLayout, level1);
				String level2 = entity.getAccidentEntity().getEntity()
						.getSketchEntity().getLevel2();
				dynamicInitView(parterLayout, level2);
			}
		}
		setAccidentTraceData(entity);
		setAccidentDetailData(entity);
	}

	/**
	 * Builds a two-column table that pairs each frame marker number with its issue summary. It
	 * does anything only when the accident entity has issue items and the photos entity has a
	 * frame entity.
	 */
	private void setAccidentDetailData(ReportDetailEntity entity) {
		AccidentEntity accidentEntity = entity.getAccidentEntity();
		if (accidentEntity != null) {
			IssueEntity issueEntity = accidentEntity.getEntity();
			if (issueEntity != null) {
				List<IssueItemEntity> issueItemEntities = issueEntity
						.getIssueItemEntitys();
				List<AccidentItem> accidentItems = new ArrayList<AccidentItem>();
				if (issueItemEntities != null
						&& issueItemEntities.size() != 0) {
					if (entity.getPhotosEntity() != null
							&& entity.getPhotosEntity().getFrameEntity() != null) {
						// Front entities go first and rear ones after, the same order
						// setAccidentTraceData used to number them, so the indexes read in
						// sequence.
						List<FrontEntity> frontEntities = new ArrayList<FrontEntity>();
						if (entity.getPhotosEntity().getFrameEntity()
								.getFrontEntities() != null) {
							frontEntities.addAll(entity.getPhotosEntity()
									.getFrameEntity().getFrontEntities());
						}
						if (entity.getPhotosEntity().getFrameEntity()
								.getRearEntities() != null) {
							frontEntities.addAll(entity.getPhotosEntity()
									.getFrameEntity().getRearEntities());
						}
						if (frontEntities.size() != 0) {
							for (FrontEntity frontEntity : frontEntities) {
								// Entities without an issue id are skipped. Every issue item whose
								// non-zero numeric id, as text, equals the entity's issue id adds
								// one item, so two matching items for one entity give two cells
								// with the same index.
								if (frontEntity.getIssueId() == null
										|| frontEntity.getIssueId().equals("")) {
									continue;
								}
								for (IssueItemEntity issueItemEntity : issueItemEntities) {
									if (issueItemEntity.getIssueId() != 0
											&& (issueItemEntity.getIssueId() + "")
													.equals(frontEntity
															.getIssueId())) {
										AccidentItem accidentItem = new AccidentItem();
										accidentItem.setIndex(frontEntity
												.getIndex());
										accidentItem
												.setSummary(issueItemEntity
														.getSummary() == null ? ""
														: issueItemEntity
																.getSummary());
										accidentItems.add(accidentItem);
									}
								}
							}
							// Lays items out two per row in k = ceil(length / 2) rows. For 3 items
							// the layout is: line, row [1|2], line, row [3], line. For 4 items the
							// last row is full, so the closing line is added after the loop.
							// Either way there is one line above each row and one below the last.
							int length =accidentItems.size();
							if (length != 0) {
								int i = length / 2;
								int j = length % 2;
								int k = i + j;
								for (int n = 0; n < k; n++) {
									accidentDetailLayout
											.addView(initHorizontalLine());
									LinearLayout linearLayout = initHorizontalLayout();
									// Each cell reads as the marker number, a space, then the
									// issue summary.
									TextView tv=initTextView(accidentItems.get(n*2).getIndex()+" "+accidentItems.get(n*2).getSummary());
									linearLayout
											.addView(tv);
									if (n * 2 + 1 < length) {
										linearLayout.addView(initVeticalLine());
										linearLayout
												.addView(initTextView(accidentItems.get(n*2+1).getIndex()+" "+accidentItems.get(n*2+1).getSummary()));
										accidentDetailLayout
												.addView(linearLayout);
									} else {
										accidentDetailLayout
												.addView(linearLayout);
										accidentDetailLayout
												.addView(initHorizontalLine());
									}
								}
								if (length % 2 == 0) {
									accidentDetailLayout
											.addView(initHorizontalLine());
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Uses the same two-cell table layout as setAccidentDetailData, over the keys of level1 mapped
	 * through ReportUtil.getValueFromKey. The puttyLayout parameter also receives the parter
	 * table. A null or empty level1 adds a single "无" cell with no lines. String.split drops
	 * trailing empty pieces, so "a," yields one key.
	 */
	private void dynamicInitView(LinearLayout puttyLayout, String level1) {
		if (level1 == null || level1.equals("")) {
			puttyLayout.addView(initTextView("无"));
			return;
		}
		String[] temp = level1.split(",");
		int len = temp.length;
		int i = len / 2;
		int j = len % 2;
		int k = i + j;
		for (int n = 0; n < k; n++) {
			puttyLayout.addView(initHorizontalLine());
			LinearLayout linearLayout = initHorizontalLayout();
			linearLayout.addView(initTextView(ReportUtil.getValueFromKey(temp[n * 2])));
			if (n * 2 + 1 < len) {
				linearLayout.addView(initVeticalLine());
				linearLayout.addView(initTextView(ReportUtil.getValueFromKey(temp[n * 2 + 1])));
				puttyLayout.addView(linearLayout);
			} else {
				puttyLayout.addView(linearLayout);
				puttyLayout.addView(initHorizontalLine());
			}
		}
		if (len % 2 == 0) {
			puttyLayout.addView(initHorizontalLine());
		}
	}

	/**
	 * Builds the accident trace pager. Pages are created in this order: front sketch, rear sketch,
	 * then one page per front and rear entity with a non-empty photo. Every entity, with or
	 * without a photo, gets a 1-based index from k. With three front entities, the second lacking
	 * a photo, and two rear ones, the numbers run 1 to 5 but only 1, 3, 4 and 5 get pages.
	 */
	private void setAccidentTraceData(ReportDetailEntity entity) {
		if (entity.getPhotosEntity() != null) {
			final FrameEntity frameEntity = entity.getPhotosEntity()
					.getFrameEntity();
			if (frameEntity != null) {
				final List<FrontEntity> frontEntities = frameEntity
						.getFrontEntities();
				final List<FrontEntity> rearEntities = frameEntity
						.getRearEntities();
				int k = 1;
				int i;
				accidentTraceData = new ArrayList<String>();
				accidentTraceView = new ArrayList<View>();
				accidentFrameImageViews = new ArrayList<FrameImageView>();
				frameImageViews = new ArrayList<FrameImageView>();
				points = new ArrayList<Map<String, FrontEntity>>();
				accidentLayouts = new ArrayList<LinearLayout>();
				// 初始化
				if (frameEntity.getfSketchEntity() != null) {
					View v = initAccidentImageItemView();
					accidentTraceView.add(v);
					accidentTraceData.add(frameEntity.getfSketchEntity()
							.getPhoto());
				}
				if (frameEntity.getrSketchEntity() != null) {
					View v = initAccidentImageItemView();
					accidentTraceView.add(v);
					accidentTraceData.add(frameEntity.getrSketchEntity()
							.getPhoto());
				}
				if (frontEntities != null && frontEntities.size() > 0) {
					for (i = 0; i < frontEntities.size(); i++) {
						frontEntities.get(i).setIndex(k + "");
						++k;
						if (frontEntities.get(i).getPhoto() != null
								&& !frontEntities.get(i).getPhoto().equals("")) {
							View v = initAccidentImageItemView();
							accidentTraceView.add(v);
							accidentTraceData.add(frontEntities.get(i)
									.getPhoto());
							Map<String, FrontEntity> map = new HashMap<String, FrontEntity>();
							map.put("f", frontEntities.get(i));
							points.add(map);
						}
					}
				}
				if (rearEntities != null && rearEntities.size() > 0) {
					for (i = 0; i < rearEntities.size(); i++) {
						rearEntities.get(i).setIndex(k + "");
						++k;
						if (rearEntities.get(i).getPhoto() != null
								&& !rearEntities.get(i).getPhoto().equals("")) {
							View v = initAccidentImageItemView();
							accidentTraceView.add(v);
							accidentTraceData.add(rearEntities.get(i)
									.getPhoto());
							Map<String, FrontEntity> map = new HashMap<String, FrontEntity>();
							map.put("r", rearEntities.get(i));
							points.add(map);
						}
					}
				}
				// The right arrow appears only when there is a second page to move to. The left
				// arrow is left for setArrowVisible to show after the first page change.
				if (accidentTraceView.size() > 1) {
					accidentRightArrow.setVisibility(View.VISIBLE);
				} else {
					accidentRightArrow.setVisibility(View.GONE);
				}
				AccidentPicAdapter adapter = new AccidentPicAdapter(
						accidentTraceView, context);
				accidentTracePager.setAdapter(adapter);
				if (accidentTraceView != null && accidentTraceView.size() > 0) {
					int j;
					// Caches the full image, the overlay and the outer layout of every page at the
					// same index, which the page listener later looks up by page number.
					for (j = 0; j < accidentTraceView.size(); j++) {
						accidentFrameImageViews
								.add((FrameImageView) accidentTraceView.get(j)
										.findViewById(
												R.id.report_accident_detail_image));
						frameImageViews
								.add((FrameImageView) accidentTraceView.get(j)
										.findViewById(R.id.hide));
						accidentLayouts
								.add((LinearLayout) accidentTraceView.get(j)
										.findViewById(
												R.id.accident_image_layout));
					}
					// Pages 0 and 1 are the sketches, so the j - 2 offset into points assumes both
					// sketches were present. Each photo page's overlay gets its own side's sketch,
					// chosen by the map key, scaled to width 200 and carrying that one marker. The
					// null layout makes setDrawImageView size only the overlay view.
					for (j = 0; j < frameImageViews.size(); j++) {
						if (j > 1) {
							FrameImageView f = frameImageViews.get(j);
							List<FrontEntity> frontlList = new ArrayList<FrontEntity>();
							int heightOld;
							int widthOld;
							String path;
							if (points.get(j - 2).containsKey("f")) {
								frontlList.add(points.get(j - 2).get("f"));
								heightOld = frameEntity.getfSketchEntity()
										.getHeight();
								widthOld = frameEntity.getfSketchEntity()
										.getWidth();
								path = accidentTraceData.get(0);
							} else {
								frontlList.add(points.get(j - 2).get("r"));
								heightOld = frameEntity.getrSketchEntity()
										.getHeight();
								widthOld = frameEntity.getrSketchEntity()
										.getWidth();
								path = accidentTraceData.get(1);
							}
							setPointToFrameImageView(f, path, widthOld,
									heightOld, 200, frontlList, null);
						}
					}
					// Page 0 is drawn here because onPageSelected fires only on a page change. It
					// shows the front sketch at full width with every front marker.
					int heightOld = frameEntity.getfSketchEntity().getHeight();
					int widthOld = frameEntity.getfSketchEntity().getWidth();
					FrameImageView f = accidentFrameImageViews.get(0);
					setPointToFrameImageView(f, accidentTraceData.get(0),
							widthOld, heightOld, width, frontEntities,
							accidentLayouts.get(0));
				}
				accidentTracePager
						.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

							@Override
							public void onPageSelected(final int pageIndex) {
								// Overlays stay visible on photo pages other than the selected
								// one. The selected page and both sketch pages hide theirs after
								// 500 ms through the shared handler, so fast swiping can leave
								// several pending hides that each run later.
								for (int i = 0; i < accidentTraceView.size(); i++) {
									if (i > 1 && i != pageIndex) {
										frameImageViews.get(i)
												.setVisibility(View.VISIBLE);
									} else {
										final int position = i;
										handler.postDelayed(new Runnable() {

											@Override
											public void run() {
												frameImageViews.get(position)
														.setVisibility(
																View.GONE);
											}
										}, 500);
									}
								}
								setArrowVisible(pageIndex, accidentLeftArrow,
										accidentRightArrow, accidentTracePager);
								// Sketch pages are redrawn with all the markers of their side each
								// time they are selected. Photo pages load their photo as a width
								// x width square.
								if (pageIndex == 0) {
									FrameImageView f = accidentFrameImageViews
											.get(pageIndex);
									int heightOld = frameEntity
											.getfSketchEntity().getHeight();
									int widthOld = frameEntity
											.getfSketchEntity().getWidth();
									setPointToFrameImageView(f,
											accidentTraceData.get(0), widthOld,
											heightOld, width, frontEntities,
											accidentLayouts.get(pageIndex));
								} else if (pageIndex == 1) {
									FrameImageView f = accidentFrameImageViews
											.get(pageIndex);
									int heightOld = frameEntity
											.getrSketchEntity().getHeight();
									int widthOld = frameEntity
											.getrSketchEntity().getWidth();
									setPointToFrameImageView(f,
											accidentTraceData.get(1), widthOld,
											heightOld, width, rearEntities,
											accidentLayouts.get(pageIndex));
								} else {
									String path = accidentTraceData.get(pageIndex);
									FrameImageView f = accidentFrameImageViews.get(pageIndex);
									setFrameImageViewData(f, path, width,width, accidentLayouts.get(pageIndex));
								}
							}

							@Override
							public void onPageScrolled(int position,
									float positionOffset,
									int positionOffsetPixels) {
							}

							@Override
							public void onPageScrollStateChanged(int arg0) {
							}
						});
				rightArrowClick(accidentRightArrow, accidentTracePager);
				leftArrowClick(accidentLeftArrow, accidentTracePager);
			}
		}
	}

	TextView reportMarkTv, reportMarkDetailTv;

	/**
	 * Shows the left arrow on every page after the first, and the right arrow while a later page
	 * exists. For 3 pages, page 0 hides left and shows right, and page 2 shows left and hides
	 * right.
	 */
	private void setArrowVisible(int pageIndex, ImageView left,
			ImageView right, ChildViewPager pager) {
		if (pageIndex == 0) {
			left.setVisibility(View.GONE);
		}
		if (pageIndex > 0) {
			left.setVisibility(View.VISIBLE);
		}
		if (pageIndex + 1 < pager.getAdapter().getCount()
				&& pager.getAdapter().getCount() > 1) {
			right.setVisibility(View.VISIBLE);
		} else {
			right.setVisibility(View.GONE);
		}
	}

	/**
	 * Moves forward one page per click by asking the pager for the current item plus one.
	 */
	private void rightArrowClick(ImageView right, final ChildViewPager pager) {
		right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (pager.getCurrentItem() + 1 <= pager.getAdapter().getCount()) {
					pager.setCurrentItem(pager.getCurrentItem() + 1);
				}
			}
		});
	}

	/**
	 * Moves back one page per click. The guard makes a click on the first page do nothing.
	 */
	private void leftArrowClick(ImageView left, final ChildViewPager pager) {
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pager.getCurrentItem() > 0) {
					pager.setCurrentItem(pager.getCurrentItem() - 1);
				}
			}
		});
	}

	/**
	 * scale is widthNew / widthOld rounded to three decimals. The Locale.US symbols keep the
	 * decimal mark a '.', so Float.parseFloat can read the text whatever the device locale. For
	 * 200 / 1560 = 0.1282... the scale is 0.128. setDrawImageView sizes the image with the same
	 * rounded value so the markers line up, and invalidate redraws them.
	 */
	private void setPointToFrameImageView(FrameImageView f, String url,
			int widthOld, int heightOld, int widthNew,
			List<FrontEntity> frontEntities, LinearLayout accidentLayout) {
		float num = (float) widthNew / widthOld;
		DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
		String tempStr = df.format(num);
		float scale = Float.parseFloat(tempStr);
		setDrawImageView(f, url, widthOld, heightOld, widthNew, accidentLayout);
		f.setPoints(frontEntities, scale);
		f.invalidate();
	}

	/**
	 * Sizes a photo page. The outer layout spans widthNew by the pager's maximum height and is
	 * centered, and the image inside is a centered widthNew square.
	 */
	private void setFrameImageViewData(FrameImageView f, String path,
			int widthNew, int heightNew, LinearLayout accidentLayout) {
		helper.display(f,ReportUtil.getBigPicUrl(path, context));
		RelativeLayout.LayoutParams relativeLp = new RelativeLayout.LayoutParams(
				widthNew, this.accidentTracePager.getMaxHeightSize());
		relativeLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		accidentLayout.setLayoutParams(relativeLp);
		LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
				widthNew, widthNew);
		linearLp.gravity = Gravity.CENTER;
		f.setLayoutParams(linearLp);
	}

	/**
	 * Each cell is inflated from R.layout.textview without a parent, so its layout params are set
	 * here, with left-aligned text in a centered cell.
	 */
	private TextView initTextView(String string) {
		// Weight 1 makes the two cells in a row share its width equally on either side of the 1 dp
		// divider.
		LinearLayout.LayoutParams topLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		topLp.gravity = Gravity.CENTER;
		topLp.weight = 1;
		View topView = inflater.inflate(R.layout.textview, null);
		TextView top = (TextView) topView.findViewById(R.id.text);
		top.setText(string);
		top.setGravity(Gravity.LEFT);
		top.setLayoutParams(topLp);
		return top;

	}

	/**
	 * -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The result is a full-width row as tall as its
	 * cells, laid out horizontally by LinearLayout's default orientation.
	 */
	private LinearLayout initHorizontalLayout() {
		LinearLayout.LayoutParams linearLp1 = new LinearLayout.LayoutParams(
				-1, -2);
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setLayoutParams(linearLp1);
		return linearLayout;
	}

	/**
	 * A 1 dp full-width rule in the report_detail_line color. The tables put one above each row
	 * and one below the last.
	 */
	private View initHorizontalLine() {
		LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				DensityUtils.dipTopx(context, 1));
		View vv = new View(context);
		vv.setBackgroundColor(context.getResources().getColor(
				R.color.report_detail_line));
		vv.setLayoutParams(linearLp);
		return vv;
	}

	/**
	 * The 1 dp divider between the two cells of a row, stretched to the row's height.
	 */
	private View initVeticalLine() {
		LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
				DensityUtils.dipTopx(context, 1), -1);
		View vv = new View(context);
		vv.setBackgroundColor(context.getResources().getColor(
				R.color.report_detail_line));
		vv.setLayoutParams(linearLp);
		return vv;
	}

	private void initSummarizeCheckView(View v) {
		cehicleConditionLevel = (TextView) v
				.findViewById(R.id.tv_cehicle_condition_level);
		exteriorCheckPager = (ChildViewPager) v
				.findViewById(R.id.img_summarize_check_body);
		tireCheckDetailLayout = (LinearLayout) v
				.findViewById(R.id.ll_sumarize_check_tire_detail);
		bodyCheckDetailLayout = (LinearLayout) v
				.findViewById(R.id.ll_sumarize_check_body_detail);

		innerCheckDetailLayout = (LinearLayout) v
				.findViewById(R.id.ll_sumarize_check_inner_detail);
		interiorImgCount = (TextView) v
				.findViewById(R.id.img_summarize_check_inner_detail);

		tirePager = (ChildViewPager) v
				.findViewById(R.id.ll_summarize_check_tire_images);

		interiorCheckPager = (ChildViewPager) v
				.findViewById(R.id.img_summarize_check_inner);
		bodyCheckLeftArrow = (ImageView) v
				.findViewById(R.id.summarize_check_body_left_arrow);
		bodyCheckRightArrow = (ImageView) v
				.findViewById(R.id.summarize_check_body_right_arrow);

		innerLeftArrow = (ImageView) v
				.findViewById(R.id.summarize_check_inner_left_arrow);
		innerRightArrow = (ImageView) v
				.findViewById(R.id.summarize_check_inner_right_arrow);
		tireLeftArrow = (ImageView) v
				.findViewById(R.id.summarize_check_tire_left_arrow);
		tireRightArrow = (ImageView) v
				.findViewById(R.id.summarize_check_tire_right_arrow);
		reportDetailRemarkTv = (TextView) v.findViewById(R.id.report_detail_remark_tv);

		exteriorImageCount=(TextView) v.findViewById(R.id.exterior_image_count);
		// The label starts from the format string with a count of zero, so it already has text
		// before initExteriorCheckData writes the real count.
		exteriorImageCount.setText(String.format(context.getString(R.string.report_detail_exteroir_image_count), 0));
		
	}

	/**
	 * The condition level is the total score text minus its last character; that last character is
	 * the accident grade shown by initAccidentScreenData. The tables and pagers below append rows
	 * and pages to layouts bound once in initView, so a second initData on the same view adds the
	 * tables again.
	 */
	private void initSummarizeCheckData(ReportDetailEntity entity) {
		if (entity != null) {
			// 车况等级
			if (entity.getTotalScorePro() != null && !entity.getTotalScorePro().equals("")) {
				cehicleConditionLevel.setText(entity.getTotalScorePro()
						.substring(0,
								entity.getTotalScorePro().length() - 1));
			}
			// 车身外观检测图片
			initExteriorCheckData(entity);
			// 轮胎检测
			initTireCheckDetailData(entity);
			initExteriorDetailData(entity);
			initInteriorDetailData(entity);
			initTireCheckDetailPicsData(entity);
			// 车内部检测
			initInteriorCheckData(entity);
			reportDetailRemarkTv.setText(ReportUtil.getRemarkDetail(entity));
		}
	}

	/**
	 * Builds five label/value rows for the body check. A null value shows as empty, except the
	 * remark, which shows "无".
	 */
	private void initExteriorDetailData(ReportDetailEntity entity) {
		if (entity.getConditionsEntity() != null) {
			if (entity.getConditionsEntity().getExteriorEntity() != null) {
				ExteriorEntity exteriorEntity = entity.getConditionsEntity()
						.getExteriorEntity();
				bodyCheckDetailLayout.addView(initHorizontalLine());
				LinearLayout linearLayout = initHorizontalLayout();
				linearLayout.addView(initTextView("车辆漆面光洁度 :"));
				linearLayout.addView(initVeticalLine());
				linearLayout
						.addView(initTextView(exteriorEntity.getSmooth()==null? "" : exteriorEntity.getSmooth()));
				bodyCheckDetailLayout.addView(linearLayout);
				bodyCheckDetailLayout.addView(initHorizontalLine());
				linearLayout = initHorizontalLayout();
				linearLayout.addView(initTextView("前后挡风玻璃晚于出厂年份的有 :"));
				linearLayout.addView(initVeticalLine());
				linearLayout.addView(initTextView(exteriorEntity.getGlass()==null ? "" : exteriorEntity.getGlass()));
				bodyCheckDetailLayout.addView(linearLayout);
				bodyCheckDetailLayout.addView(initHorizontalLine());
				linearLayout = initHorizontalLayout();
				linearLayout
						.addView(initTextView("车身覆盖件螺栓存在松动痕迹的部位有 :"));
				linearLayout.addView(initVeticalLine());
				linearLayout.addView(initTextView(exteriorEntity.getScrew()==null? "" : exteriorEntity.getScrew()));
				bodyCheckDetailLayout.addView(linearLayout);
				bodyCheckDetailLayout.addView(initHorizontalLine());
				linearLayout = initHorizontalLayout();
				linearLayout
						.addView(initTextView("车身覆盖件有需要修复的部位 :"));
				linearLayout.addView(initVeticalLine());
				linearLayout.addView(initTextView(exteriorEntity.getNeedRepair()==null? "" : exteriorEntity.getNeedRepair()));
				bodyCheckDetailLayout.addView(linearLayout);
				bodyCheckDetailLayout.addView(initHorizontalLine());
				linearLayout = initHorizontalLayout();
				linearLayout.addView(initTextView("备注说明  :"));
				linearLayout.addView(initVeticalLine());
				linearLayout
						.addView(initTextView(exteriorEntity.getComment() == null ? "无": exteriorEntity.getComment()));
				bodyCheckDetailLayout.addView(linearLayout);
				bodyCheckDetailLayout.addView(initHorizontalLine());
			}
		}
	}

	/**
	 * Builds two rows, seal strip and remark, with the same null rules as the body check table.
	 */
	private void initInteriorDetailData(ReportDetailEntity entity) {
		if (entity.getConditionsEntity() != null) {
			if (entity.getConditionsEntity().getInteriorEntity() != null) {
				InteriorEntity interiorEntity = entity.getConditionsEntity()
						.getInteriorEntity();
				innerCheckDetailLayout.addView(initHorizontalLine());
				LinearLayout linearLayout = initHorizontalLayout();
				linearLayout.addView(initTextView("门窗密封条良好无老化、破损 :"));
				linearLayout.addView(initVeticalLine());
				linearLayout
						.addView(initTextView(interiorEntity.getSealingStrip()==null? "" : interiorEntity.getSealingStrip()));
				innerCheckDetailLayout.addView(linearLayout);
				innerCheckDetailLayout.addView(initHorizontalLine());
				linearLayout = initHorizontalLayout();
				linearLayout.addView(initTextView("备注说明  :"));
				linearLayout.addView(initVeticalLine());
				linearLayout
						.addView(initTextView(interiorEntity.getComment() == null ? "无"
								: interiorEntity.getComment()));
				innerCheckDetailLayout.addView(linearLayout);
				innerCheckDetailLayout.addView(initHorizontalLine());
			}
		}
	}

	/**
	 * Shows the suspected-flooding text when any of the sixteen checks holds exactly "否"; null
	 * entries count as not flagged. With no flooded entity, the text keeps what the layout gave
	 * it.
	 */
	private void initWaterCheckData(ReportDetailEntity entity) {
		if (entity.getConditionsEntity() != null) {
			FloodedEntity floodedEntity = entity.getConditionsEntity().getFloodedEntity();
			if (floodedEntity != null) {
				if (
					(floodedEntity.getCigarLighter()!=null && floodedEntity.getCigarLighter().equals("否"))
					|| (floodedEntity.getSeatBelts()!=null && floodedEntity.getSeatBelts().equals("否"))
					|| (floodedEntity.getAshtray()!=null  && floodedEntity.getAshtray().equals("否"))
					|| (floodedEntity.getRearSeats()!=null && floodedEntity.getRearSeats().equals("否"))
					|| (floodedEntity.getSpareTireGroove()!=null && floodedEntity.getSpareTireGroove().equals("否"))
					|| (floodedEntity.getTrunkCorner()!=null && floodedEntity.getTrunkCorner().equals("否"))
					|| (floodedEntity.getAudio()!=null && floodedEntity.getAudio().equals("否"))
					|| (floodedEntity.getSeatSlide()!=null && floodedEntity.getSeatSlide().equals("否"))
					|| (floodedEntity.getEcu()!=null && floodedEntity.getEcu().equals("否"))
					|| (floodedEntity.getRoof()!=null && floodedEntity.getRoof().equals("否"))
					|| (floodedEntity.getBackCorner()!=null && floodedEntity.getBackCorner().equals("否"))
					|| (floodedEntity.getDiscBox()!=null && floodedEntity.getDiscBox().equals("否"))
					|| (floodedEntity.getStorageCorner()!=null && floodedEntity.getStorageCorner().equals("否"))
					|| (floodedEntity.getNewFuse()!=null && floodedEntity.getNewFuse().equals("否"))
					|| (floodedEntity.getFuse()!=null && floodedEntity.getFuse().equals("否"))
					|| (floodedEntity.getEngineRoom()!=null && floodedEntity.getEngineRoom().equals("否"))) {
					checkWaterTv.setText("疑似泡水");
				} else {
					checkWaterTv.setText("无泡水痕迹");
				}
			}
		}
	}

	/**
	 * Writes all three rows even when there is no tire entity; the first two rows then hold only a
	 * label and the divider. The spare tire row shows "有" only when the spare photo entity has a
	 * non-empty photo.
	 */
	private void initTireCheckDetailData(ReportDetailEntity entity) {
		tireCheckDetailLayout.addView(initHorizontalLine());
		LinearLayout linearLayout = initHorizontalLayout();
		linearLayout.addView(initTextView("轮胎与登记证规格相符："));
		linearLayout.addView(initVeticalLine());
		if (entity.getConditionsEntity() != null && entity.getConditionsEntity().getTireEntity() != null) {
			linearLayout.addView(initTextView(entity.getConditionsEntity()
					.getTireEntity().getFormatMatch()==null?"":entity.getConditionsEntity()
					.getTireEntity().getFormatMatch()));
		}
		tireCheckDetailLayout.addView(linearLayout);
		tireCheckDetailLayout.addView(initHorizontalLine());
		linearLayout = initHorizontalLayout();
		linearLayout.addView(initTextView("同轴轮胎花纹相符："));
		linearLayout.addView(initVeticalLine());
		if (entity.getConditionsEntity() != null && entity.getConditionsEntity().getTireEntity() != null) {
			linearLayout.addView(initTextView(entity.getConditionsEntity()
					.getTireEntity().getPatternMatch()==null?"":entity.getConditionsEntity()
					.getTireEntity().getPatternMatch()));
		}
		tireCheckDetailLayout.addView(linearLayout);
		tireCheckDetailLayout.addView(initHorizontalLine());
		linearLayout = initHorizontalLayout();
		linearLayout.addView(initTextView("备胎："));
		linearLayout.addView(initVeticalLine());
		String btTvStr = "无";
		if (entity.getPhotosEntity() != null
				&& entity.getPhotosEntity().getTirePhotoEntity() != null
				&& entity.getPhotosEntity().getTirePhotoEntity()
				.getSpareEntity() != null
				&& entity.getPhotosEntity().getTirePhotoEntity()
				.getSpareEntity().getPhoto() != null
				&& !entity.getPhotosEntity().getTirePhotoEntity()
				.getSpareEntity().getPhoto().equals("")) {
			btTvStr = "有";
		}
		linearLayout.addView(initTextView(btTvStr));
		tireCheckDetailLayout.addView(linearLayout);
		tireCheckDetailLayout.addView(initHorizontalLine());
	}

	/**
	 * Builds the tire check pager. tireCheckData holds every non-null tire entity in the order
	 * left front, right front, left rear, right rear, spare, and all of them are marked on the
	 * sketch page. hideTireCheckData keeps only those with a photo, so photo page i belongs to
	 * entry i - 1.
	 */
	private void initTireCheckDetailPicsData(ReportDetailEntity entity) {
		if (entity != null) {
			if (entity.getPhotosEntity() != null) {
				final TirePhotoEntity tirePhotoEntity = entity
						.getPhotosEntity().getTirePhotoEntity();
				if (tirePhotoEntity != null) {
					tireCheckData = new ArrayList<TireItemEntity>();
					tireCheckView = new ArrayList<View>();
					tireImageViews = new ArrayList<TireImageView>();
					tireHImageViews = new ArrayList<TireImageView>();
					hideTireCheckData = new ArrayList<TireItemEntity>();
					tireLayouts =  new ArrayList<LinearLayout>();
					if (tirePhotoEntity.getLeftFrontEntity() != null) {
						tireCheckData.add(tirePhotoEntity.getLeftFrontEntity());
					}
					if (tirePhotoEntity.getRightFrontEntity() != null) {
						tireCheckData
								.add(tirePhotoEntity.getRightFrontEntity());
					}
					if (tirePhotoEntity.getLeftRearEntity() != null) {
						tireCheckData.add(tirePhotoEntity.getLeftRearEntity());
					}
					if (tirePhotoEntity.getRightRearEntity() != null) {
						tireCheckData
								.add(tirePhotoEntity.getRightRearEntity());
					}
					if (tirePhotoEntity.getSpareEntity() != null) {
						tireCheckData.add(tirePhotoEntity.getSpareEntity());
					}
					if (tirePhotoEntity.getSketchPhotoEntity() != null) {
						View v = initTireImageItemView();
						tireCheckView.add(v);
					}
					// The sketch URL and size are captured as finals because the page listener
					// redraws page 0 from them.
					final String url = tirePhotoEntity.getSketchPhotoEntity()
							.getPhoto();
					final int heightOld = tirePhotoEntity
							.getSketchPhotoEntity().getHeight();
					final int widthOld = tirePhotoEntity.getSketchPhotoEntity()
							.getWidth();
					AccidentPicAdapter tireAdapter = new AccidentPicAdapter(
							tireCheckView, context);
					tirePager.setAdapter(tireAdapter);
					if (tireCheckData.size() > 0) {
						int i;
						for (i = 0; i < tireCheckData.size(); i++) {
							if (tireCheckData.get(i).getPhoto() == null
									|| tireCheckData.get(i).getPhoto()
									.equals("")) {
								continue;
							}
							View v = initTireImageItemView();
							tireCheckView.add(v);
							hideTireCheckData.add(tireCheckData.get(i));
						}
						// The adapter was set while only the sketch page existed, so it is told
						// that the list grew before the pager is used.
						tireAdapter.notifyDataSetChanged();
						for (i = 0; i < tireCheckView.size(); i++) {
							TireImageView vv = (TireImageView) tireCheckView
									.get(i).findViewById(
											R.id.report_tire_detail_image);
							tireImageViews.add(vv);
							TireImageView f = (TireImageView) tireCheckView
									.get(i).findViewById(R.id.tire_hide);
							tireHImageViews.add(f);
							LinearLayout tireLayout = (LinearLayout) tireCheckView
									.get(i)
									.findViewById(R.id.tire_image_layout);
							tireLayouts.add(tireLayout);
						}
						// Page 0 is drawn here because the listener runs only on a page change. It
						// shows the sketch at full width with markers for all of tireCheckData.
						setPointToTireImageView(tireImageViews.get(0),
									url, widthOld, heightOld, width,
									tireCheckData, tireLayouts.get(0));
						// Each photo page's overlay is the same sketch at width 200 with only its
						// own tire's marker.
						for (i = 0; i < tireImageViews.size(); i++) {
							if (i > 0) {
								TireImageView f = tireHImageViews.get(i);
								List<TireItemEntity> checkDatas = new ArrayList<TireItemEntity>();
								checkDatas.add(hideTireCheckData.get(i - 1));
								setPointToTireImageView(f,
											url, widthOld, heightOld, 200,
											checkDatas, null);
							}
						}
						// With at least one photo page, page 1's overlay is made visible and the
						// right arrow shown. That matches what the listener sets for a page that
						// is not selected.
						if (tireHImageViews.size() > 1) {
							tireHImageViews.get(1).setVisibility(
									View.VISIBLE);
							tireRightArrow
									.setVisibility(View.VISIBLE);
						}
					}
					tirePager
							.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

								@Override
								public void onPageSelected(
										final int pageIndex) {
									// Unlike the accident pager, only page 0 is a sketch here.
									// Every overlay from page 1 on stays visible unless its page
									// is selected, in which case it is hidden after 500 ms.
									for (int i = 0; i < tireImageViews.size(); i++) {
										if (i > 0 && i != pageIndex) {
											tireHImageViews.get(i)
													.setVisibility(
															View.VISIBLE);
										} else {
											final int position = i;
											handler.postDelayed(new Runnable() {
												@Override
												public void run() {
													tireHImageViews
															.get(position)
															.setVisibility(
																	View.GONE);
												}
											},500);
										}
									}
									setArrowVisible(pageIndex, tireLeftArrow,
											tireRightArrow, tirePager);
									if (pageIndex == 0) {
										TireImageView tiv = tireImageViews
												.get(pageIndex);
										setPointToTireImageView(tiv,
												url, widthOld, heightOld,
												width, tireCheckData,
												tireLayouts.get(pageIndex));
									} else {
										// Photo page i shows hideTireCheckData entry i - 1, loaded
										// by setTireImageViewData as a width x width square.
										String path = hideTireCheckData
												.get(pageIndex - 1).getPhoto();
										TireImageView tiv = tireImageViews
												.get(pageIndex);
										setTireImageViewData(tiv, path,
												width, width,tireLayouts.get(pageIndex));
									}
								}

								@Override
								public void onPageScrolled(int arg0,
										float arg1, int arg2) {

								}

								@Override
								public void onPageScrollStateChanged(
										int arg0) {

								}
							});
					rightArrowClick(tireRightArrow, tirePager);
					leftArrowClick(tireLeftArrow, tirePager);
				}
			}
		}
	}

	/**
	 * Works like setPointToFrameImageView but sizes the view before computing the marker scale.
	 * Both use the same three-decimal rounded ratio, so the markers match the image size.
	 */
	private void setPointToTireImageView(TireImageView tiv, String url,
			int widthOld, int heightOld, int widthNew,
			List<TireItemEntity> checkDatas, LinearLayout tireLayout) {
		setDrawImageView(tiv, url, widthOld, heightOld, widthNew, tireLayout);
		float num = (float) widthNew / widthOld;
		DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
		String tempStr = df.format(num);
		float scale = Float.parseFloat(tempStr);
		tiv.setPoints(checkDatas, scale);
		tiv.invalidate();
	}

	/**
	 * Sizes a sketch image to widthNew by heightOld times the rounded scale, then starts loading
	 * it. A full-width call with a layout sizes the outer layout and the image to that box and
	 * centers both. Any other call, such as the 200-wide overlays, gives only the image
	 * RelativeLayout params of that size. Example: 1560 x 1000 at width 780 gives scale 0.5 and
	 * 780 x 500; at 200 it gives 0.128 and 200 x 128.
	 */
	private void setDrawImageView(ImageView view, String url, int widthOld,
			int heightOld, int widthNew, LinearLayout tireLayout) {
		float num = (float) widthNew / widthOld;
		DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
		String tempStr = df.format(num);
		float scale = Float.parseFloat(tempStr);
		int height = (int) (heightOld * scale);
		helper.display(view, ReportUtil.getBigPicUrl(url, context));
		if (widthNew == width && tireLayout != null) {
			RelativeLayout.LayoutParams relativeLp = new RelativeLayout.LayoutParams(
					widthNew, height);
			relativeLp.addRule(RelativeLayout.CENTER_IN_PARENT);
			tireLayout.setLayoutParams(relativeLp);
			LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
					widthNew, height);
			linearLp.gravity = Gravity.CENTER;
			view.setLayoutParams(linearLp);
		} else {
			RelativeLayout.LayoutParams relativeLp = new RelativeLayout.LayoutParams(
					widthNew, height);
			relativeLp.addRule(RelativeLayout.ALIGN_LEFT);
			view.setLayoutParams(relativeLp);
		}
	}

	/**
	 * Like the other photo page setters, but it requests the small picture URL for widthNew, so
	 * the tire photo is fetched at display size.
	 */
	private void setTireImageViewData(TireImageView tiv, String path,
			int widthNew, int heighNew,LinearLayout tireLayout) {
		helper.display(tiv, ReportUtil.getSmallPicUrl(path, widthNew, context));
		RelativeLayout.LayoutParams relativeLp = new RelativeLayout.LayoutParams(
				widthNew, this.tirePager.getMaxHeightSize());
		relativeLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		tireLayout.setLayoutParams(relativeLp);
		LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
				widthNew, widthNew);
		linearLp.gravity = Gravity.CENTER;
		tiv.setLayoutParams(linearLp);
	}

	/**
	 * Builds the interior check pager. Page 0 is the sketch, then comes one page per fault with a
	 * non-empty photo, with its views cached at the same index in interiorImageViews,
	 * interiorHImageViews and interiorLayouts. The photo count, the page 0 markers and the
	 * overlays are set only inside the non-empty fault branch; the adapter and listener are set
	 * either way.
	 */
	private void initInteriorCheckData(ReportDetailEntity entity) {
		if (entity != null) {
			if (entity.getPhotosEntity() != null) {
				final InteriorPhotoEntity interiorPhotoEntity = entity
						.getPhotosEntity().getInteriorPhotoEntity();
				if (interiorPhotoEntity != null) {
					final SketchPhotoEntity sketchPhotoEntity = interiorPhotoEntity
							.getSketchPhotoEntity();
					String url = sketchPhotoEntity.getPhoto();
					int heightOld = sketchPhotoEntity.getHeight();
					int widthOld = sketchPhotoEntity.getWidth();
					interiorCheckData = new ArrayList<FaultEntity>();
					interiorCheckView = new ArrayList<View>();
					interiorImageViews = new ArrayList<InteriorImageView>();
					interiorHImageViews = new ArrayList<InteriorImageView>();
					hideInteriorCheckData = new ArrayList<FaultEntity>();
					interiorLayouts = new ArrayList<LinearLayout>();
					// The fresh list is replaced by the entity's own fault list, which may be
					// null. Page 0 is later drawn with all of its faults.
					interiorCheckData = interiorPhotoEntity.getFaultEntities();
					View v = initInteriorImageItemView();
					interiorCheckView.add(v);
					InteriorImageView iv=(InteriorImageView) interiorCheckView
							.get(0).findViewById(
									R.id.report_interior_detail_image);
					interiorImageViews.add(iv);
					InteriorImageView hIv=(InteriorImageView) interiorCheckView
							.get(0).findViewById(
									R.id.interior_hide);
					interiorHImageViews.add(hIv);
					LinearLayout interiorLayout = (LinearLayout) interiorCheckView
							.get(0)
							.findViewById(R.id.interior_image_layout);
					interiorLayouts.add(interiorLayout);
					if (interiorCheckData != null
							&& interiorCheckData.size() > 0) {
						int i;
						for (i = 0; i < interiorCheckData.size(); i++) {
							if (interiorCheckData.get(i).getPhoto() == null
									|| interiorCheckData.get(i).getPhoto()
									.equals("")) {
								continue;
							}
							v = initInteriorImageItemView();
							hideInteriorCheckData
							.add(interiorCheckData.get(i));
							interiorCheckView.add(v);
							InteriorImageView iiv=(InteriorImageView) v
									.findViewById(R.id.report_interior_detail_image);
							interiorImageViews.add(iiv);
							InteriorImageView iihv=(InteriorImageView) v.findViewById(R.id.interior_hide);
							interiorHImageViews.add(iihv);
							LinearLayout interiorLayout1 = (LinearLayout) v
									.findViewById(R.id.interior_image_layout);
							interiorLayouts.add(interiorLayout1);
						}
						// The count is the number of photo pages, passed to the format string as
						// text.
						interiorImgCount
						.setText(context.getString(
								R.string.summarize_check_inner_detail_img_count,
								hideInteriorCheckData.size() + ""));
						InteriorImageView fv = interiorImageViews.get(0);
						setPointToInteriorImageView(fv,
								url, widthOld, heightOld, width,
								interiorCheckData, interiorLayouts.get(0));
						// Overlays are drawn at width 200 with a single fault. The layout passed
						// in does not change their sizing, because widthNew differs from width
						// unless width itself is 200.
						for (i = 0; i < interiorImageViews.size(); i++) {
							if (i > 0) {
								InteriorImageView f = interiorHImageViews
										.get(i);
								List<FaultEntity> checkDatas = new ArrayList<FaultEntity>();
								checkDatas.add(hideInteriorCheckData
										.get(i - 1));
								setPointToInteriorImageView(f, url, widthOld,
										heightOld, 200, checkDatas,
										interiorLayouts.get(i));
							}
						}
						if (interiorHImageViews.size() > 1) {
							interiorHImageViews.get(1).setVisibility(
									View.VISIBLE);
							innerRightArrow.setVisibility(View.VISIBLE);
						}
					}

					// The adapter is attached after all pages exist, so no notify call is needed
					// here, unlike the tire pager.
					AccidentPicAdapter interiorAdapter = new AccidentPicAdapter(
							interiorCheckView, context);
					interiorCheckPager.setAdapter(interiorAdapter);
					interiorCheckPager
							.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

								@Override
								public void onPageSelected(
										final int pageIndex) {
									// Uses the same visibility rule as the tire pager. Page 0 is
									// redrawn from the sketch entity captured as final, and photo
									// pages load the fault photo as a width x width square.
									for (int i = 0; i < interiorImageViews.size(); i++) {
										if (i > 0 && i != pageIndex) {
											interiorHImageViews.get(i)
											.setVisibility(
													View.VISIBLE);
										} else {
											final int position = i;
											handler.postDelayed(new Runnable() {
												@Override
												public void run() {
													interiorHImageViews
													.get(position)
													.setVisibility(
															View.GONE);
												}
											}, 500);
										}
									}
									setArrowVisible(pageIndex,
											innerLeftArrow,
											innerRightArrow,
											interiorCheckPager);
									if (pageIndex == 0) {
										InteriorImageView tiv = interiorImageViews
												.get(pageIndex);
										setPointToInteriorImageView(
												tiv,
												sketchPhotoEntity.getPhoto(),
												sketchPhotoEntity.getWidth(),
												sketchPhotoEntity.getHeight(),
												width,
												interiorCheckData,
												interiorLayouts.get(0));
									} else {
										String path = hideInteriorCheckData
												.get(pageIndex - 1)
												.getPhoto();
										InteriorImageView tiv = interiorImageViews
												.get(pageIndex);
										setInteriorImageViewData(tiv,
												path, width, width,
												interiorLayouts
												.get(pageIndex));
									}
								}

								@Override
								public void onPageScrolled(int arg0,
										float arg1, int arg2) {
								}

								@Override
								public void onPageScrollStateChanged(
										int arg0) {
								}
							});
					rightArrowClick(innerRightArrow, interiorCheckPager);
					leftArrowClick(innerLeftArrow, interiorCheckPager);

				}
			}
		}
	}

	/**
	 * Makes every interior overlay visible; a null or empty list does nothing.
	 */
	private void showAllInteriorHimage() {
		if (interiorHImageViews != null && interiorHImageViews.size() > 0) {
			for (ImageView iv : interiorHImageViews) {
				iv.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Hides every interior overlay; a null or empty list does nothing.
	 */
	private void hideAllInteriorHimage() {
		if (interiorHImageViews != null && interiorHImageViews.size() > 0) {
			for (ImageView iv : interiorHImageViews) {
				iv.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Uses the same three-decimal scale as the other point setters and marks the given faults on
	 * the view.
	 */
	private void setPointToInteriorImageView(InteriorImageView view,
			String url, int widthOld, int heightOld, int widthNew,
			List<FaultEntity> checkDatas, LinearLayout interiorLayout) {
		float num = (float) widthNew / widthOld;
		DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
		String tempStr = df.format(num);
		float scale = Float.parseFloat(tempStr);
		setDrawImageView(view, url, widthOld, heightOld, widthNew,
				interiorLayout);
		view.setPoints(checkDatas, scale);
		view.invalidate();
	}

	/**
	 * Photo page setter for the interior pager. It uses the big picture URL and sizes the outer
	 * layout to the pager's maximum height.
	 */
	private void setInteriorImageViewData(InteriorImageView view, String path,
			int widthNew, int heightNew, LinearLayout interiorLayout) {
		helper.display(view,
				ReportUtil.getBigPicUrl(path, context));
		RelativeLayout.LayoutParams relativeLp = new RelativeLayout.LayoutParams(
				widthNew, this.interiorCheckPager.getMaxHeightSize());
		relativeLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		interiorLayout.setLayoutParams(relativeLp);
		LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
				widthNew, widthNew);
		linearLp.gravity = Gravity.CENTER;
		view.setLayoutParams(linearLp);
	}

	/**
	 * Builds the body exterior pager in the same way as the interior one, with one difference:
	 * page 0 is drawn before the fault check, so the sketch shows even when there are no faults.
	 * The photo count label is written after the adapter is set. It reads zero when no fault has a
	 * photo, because hideExteriorCheckData then stays empty.
	 */
	private void initExteriorCheckData(ReportDetailEntity entity) {
		if (entity != null) {
			if (entity.getPhotosEntity() != null) {
				final ExteriorPhotoEntity exteriorPhotoEntity = entity
						.getPhotosEntity().getExteriorPhotoEntity();
				if (exteriorPhotoEntity != null) {
					final SketchPhotoEntity sketchPhotoEntity = exteriorPhotoEntity
							.getSketchPhotoEntity();
					String url = sketchPhotoEntity.getPhoto();
					int heightOld = sketchPhotoEntity.getHeight();
					int widthOld = sketchPhotoEntity.getWidth();
					exteriorCheckData = new ArrayList<FaultEntity>();
					hideExteriorCheckData = new ArrayList<FaultEntity>();
					exteriorViews = new ArrayList<View>();
					drawHImageViews = new ArrayList<DrawImageView>();
					drawImageViews = new ArrayList<DrawImageView>();
					exteriorLayouts = new ArrayList<LinearLayout>();
					exteriorCheckData = exteriorPhotoEntity.getFaultEntities();
					View v = initExteriorImageItemView();
					exteriorViews.add(v);
					DrawImageView drawImageView=(DrawImageView) exteriorViews.get(0).findViewById(
							R.id.report_exterior_detail_image);
					drawImageViews.add(drawImageView);
					DrawImageView drawHImageView=(DrawImageView) exteriorViews.get(0).findViewById(R.id.exterior_hide);
					drawHImageViews.add(drawHImageView);
					LinearLayout exteriorLayout=  (LinearLayout) exteriorViews.get(0).findViewById(R.id.exterior_image_layout);
					exteriorLayouts.add(exteriorLayout);
					setPointToExteriorImageView(drawImageViews.get(0), url, widthOld, heightOld, width, exteriorCheckData, exteriorLayouts.get(0));
					if (exteriorCheckData != null
							&& exteriorCheckData.size() > 0) {
						int i;
						for (i = 0; i < exteriorCheckData.size(); i++) {
							if (exteriorCheckData.get(i).getPhoto() == null
									|| exteriorCheckData.get(i).getPhoto()
									.equals("")) {
								continue;
							}
							v = initExteriorImageItemView();
							hideExteriorCheckData
							.add(exteriorCheckData.get(i));
							exteriorViews.add(v);
							DrawImageView draw=(DrawImageView) v.findViewById(R.id.report_exterior_detail_image);
							drawImageViews.add(draw);
							DrawImageView drawh=(DrawImageView) v.findViewById(R.id.exterior_hide);
							drawHImageViews.add(drawh);
							LinearLayout exteriorLayout1=  (LinearLayout) v.findViewById(R.id.exterior_image_layout);
							exteriorLayouts.add(exteriorLayout1);
						}
						for (i = 0; i < exteriorViews.size(); i++) {
							if (i > 0) {
								DrawImageView f = drawHImageViews.get(i);
								List<FaultEntity> checkDatas = new ArrayList<FaultEntity>();
								checkDatas.add(hideExteriorCheckData
										.get(i - 1));
								setPointToExteriorImageView(f, url, widthOld,
										heightOld, 200, checkDatas, null);
							}
						}
						// Page 1's overlay starts visible and the right arrow appears as soon as
						// one photo page exists.
						if (drawHImageViews.size() > 1) {
							drawHImageViews.get(1).setVisibility(
									View.VISIBLE);
							bodyCheckRightArrow.setVisibility(View.VISIBLE);
						}
					}

					AccidentPicAdapter exteriorAdapter = new AccidentPicAdapter(
							exteriorViews, context);
					exteriorCheckPager.setAdapter(exteriorAdapter);
					exteriorImageCount.setText(String.format(
							context.getString(R.string.report_detail_exteroir_image_count),
							hideExteriorCheckData.size()));
					exteriorCheckPager
							.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

								@Override
								public void onPageSelected(
										final int pageIndex) {
									for (int i = 0; i < exteriorViews.size(); i++) {
										if (i > 0 && i != pageIndex) {
											drawHImageViews.get(i)
											.setVisibility(
													View.VISIBLE);
										} else {
											final int position = i;
											handler.postDelayed(new Runnable() {
												@Override
												public void run() {
													drawHImageViews
													.get(position)
													.setVisibility(
															View.GONE);
												}
											}, 500);
										}
									}
									setArrowVisible(pageIndex,
											bodyCheckLeftArrow,
											bodyCheckRightArrow,
											exteriorCheckPager);
									if (pageIndex == 0) {
										DrawImageView tiv = drawImageViews
												.get(pageIndex);
										setPointToExteriorImageView(
												tiv,
												sketchPhotoEntity.getPhoto(),
												sketchPhotoEntity.getWidth(),
												sketchPhotoEntity.getHeight(),
												width,
												exteriorCheckData,
												exteriorLayouts.get(pageIndex));
									} else {
										String path = hideExteriorCheckData
												.get(pageIndex - 1)
												.getPhoto();
										DrawImageView tiv = drawImageViews
												.get(pageIndex);
										setExteriorImageViewData(tiv,
												path, width, width,exteriorLayouts.get(pageIndex));
									}
								}

								@Override
								public void onPageScrolled(int arg0,
										float arg1, int arg2) {
								}

								@Override
								public void onPageScrollStateChanged(
										int arg0) {
								}
							});
					rightArrowClick(bodyCheckRightArrow,
							exteriorCheckPager);
					leftArrowClick(bodyCheckLeftArrow, exteriorCheckPager);
				}
			}
		}
	}

	/**
	 * Marks the given faults on the sketch with the same rounded scale that setDrawImageView uses
	 * to size it.
	 */
	private void setPointToExteriorImageView(DrawImageView view, String url,
			int widthOld, int heightOld, int widthNew,
			List<FaultEntity> checkDatas, LinearLayout exteriorLayout) {
		float num = (float) widthNew / widthOld;
		DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
		String tempStr = df.format(num);
		float scale = Float.parseFloat(tempStr);
		setDrawImageView(view, url, widthOld, heightOld, widthNew,exteriorLayout);
		view.setPoints(checkDatas, scale);
		view.invalidate();
	}

	/**
	 * Photo page setter for the exterior pager. It has a big picture URL, a centered outer layout
	 * at the pager's maximum height, and a widthNew square image.
	 */
	private void setExteriorImageViewData(DrawImageView view, String path,int widthNew, int heightNew, LinearLayout exteriorLayout) {
		helper.display(view,ReportUtil.getBigPicUrl(path, context));
		RelativeLayout.LayoutParams relativeLp = new RelativeLayout.LayoutParams(
				widthNew, this.exteriorCheckPager.getMaxHeightSize());
		relativeLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		exteriorLayout.setLayoutParams(relativeLp);
		LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
				widthNew, widthNew);
		linearLp.gravity = Gravity.CENTER;
		view.setLayoutParams(linearLp);
	}

	/**
	 * checkWaterTv is bound here rather than with the summarize check widgets, and
	 * initWaterCheckData depends on this binding.
	 */
	private void initOtherCheckView(View v) {
		functionCheckTv = (TextView) v
				.findViewById(R.id.tv_other_check_function);
		engineCheckTv = (TextView) v.findViewById(R.id.tv_other_check_engine);
		otherCheckAmtTv = (TextView) v.findViewById(R.id.img_other_check_amt);
		checkWaterTv=(TextView) v.findViewById(R.id.report_detail_check_water);
		otherCheckRemarkTv = (TextView) v
				.findViewById(R.id.tv_other_check_remark);
	}

	/**
	 * The water check runs whenever the conditions entity exists. Function, gearbox, engine and
	 * remark text are written only when a function entity is present. A null or empty gearbox or
	 * engine summary shows "正常", and a null or empty remark shows "无".
	 */
	private void initOtherCheckData(ReportDetailEntity entity) {
		if (entity.getConditionsEntity() != null) {
			initWaterCheckData(entity);
			if (entity.getConditionsEntity().getFunctionEntity() != null) {
				FunctionEntity functionEntity = entity.getConditionsEntity()
						.getFunctionEntity();
				functionCheckTv.setText(ReportUtil.getFunctionStr(functionEntity));
				if (entity.getConditionsEntity().getGearboxEntity() != null) {
					if (entity.getConditionsEntity().getGearboxEntity()
							.getSummary() == null
							|| entity.getConditionsEntity().getGearboxEntity()
									.getSummary().equals("")) {
						otherCheckAmtTv.setText("正常");
					} else {
						otherCheckAmtTv.setText(entity.getConditionsEntity()
								.getGearboxEntity().getSummary());
					}
				}
				if (entity.getConditionsEntity().getEngineEntity() != null) {
					if (entity.getConditionsEntity().getEngineEntity().getSummary() == null
							|| entity.getConditionsEntity().getEngineEntity()
									.getSummary().equals("")) {
						engineCheckTv.setText("正常");
					} else {
						engineCheckTv.setText(entity.getConditionsEntity()
							.getEngineEntity().getSummary());
					}
				}
				String s=entity.getConditionsEntity().getComment() == null ? "无"
						: (entity.getConditionsEntity().getComment()
								.equals("") ? "无" :entity.getConditionsEntity()
								.getComment());
				otherCheckRemarkTv.setText(s);
			}
		}
	}

	/**
	 * Binds the seven gallery pagers, their count labels and arrow pairs, and the section layouts
	 * that the set*Pic methods hide when there is nothing to show.
	 */
	private void initPicsLayoutView(View v) {
		exteriorLv = (ChildViewPager) v.findViewById(R.id.exterior_listview);

		interiorLv = (ChildViewPager) v.findViewById(R.id.interior_listview);

		defectsLv = (ChildViewPager) v.findViewById(R.id.defects_listview);
		defectsLv.setVisibility(View.VISIBLE);

		tireLv = (ChildViewPager) v.findViewById(R.id.tire_listview);

		engineLv = (ChildViewPager) v.findViewById(R.id.engine_listview);

		otherLv = (ChildViewPager) v.findViewById(R.id.other_listview);

		otherDefectsLv = (ChildViewPager) v
				.findViewById(R.id.other_defects_listview);

		exteriorCount = (TextView) v
				.findViewById(R.id.tv_report_detail_picture_exterior_count);
		interiorCount = (TextView) v
				.findViewById(R.id.tv_report_detail_picture_interior_count);
		defectsCount = (TextView) v
				.findViewById(R.id.tv_report_detail_picture_defects_count);
		tireCount = (TextView) v
				.findViewById(R.id.tv_report_detail_picture_tire_count);
		engineCount = (TextView) v
				.findViewById(R.id.tv_report_detail_picture_engine_count);
		otherCount = (TextView) v
				.findViewById(R.id.tv_report_detail_picture_other_count);
		otherDefectsCount = (TextView) v
				.findViewById(R.id.tv_report_detail_picture_other_defects_count);

		exteriorLeftArrow = (ImageView) v.findViewById(R.id.exterior_left_arrow);
		exteriorRightArrow = (ImageView) v
				.findViewById(R.id.exterior_right_arrow);

		interiorLeftArrow = (ImageView) v.findViewById(R.id.interior_left_arrow);
		interiorRightArrow = (ImageView) v
				.findViewById(R.id.interior_right_arrow);

		defectsLeftArrow = (ImageView) v.findViewById(R.id.defects_left_arrow);
		defectsRightArrow = (ImageView) v.findViewById(R.id.defects_right_arrow);

		tirePLeftArrow = (ImageView) v.findViewById(R.id.tire_left_arrow);
		tirePRightArrow = (ImageView) v.findViewById(R.id.tire_right_arrow);

		engineLeftArrow = (ImageView) v.findViewById(R.id.engine_left_arrow);
		engineRightArrow = (ImageView) v.findViewById(R.id.engine_right_arrow);

		otherLeftArrow = (ImageView) v.findViewById(R.id.other_left_arrow);
		otherRightArrow = (ImageView) v.findViewById(R.id.other_right_arrow);

		otherDefectsLeftArrow = (ImageView) v
				.findViewById(R.id.other_defects_left_arrow);
		otherDefectsRightArrow = (ImageView) v
				.findViewById(R.id.other_defects_right_arrow);

		otherDefectsLayout = (LinearLayout) v
				.findViewById(R.id.other_defects_layout);
		tireLayout = (LinearLayout) v.findViewById(R.id.tire_layout);
		defectsLayout = (LinearLayout) v.findViewById(R.id.defects_layout);
		otherLayout = (LinearLayout) v.findViewById(R.id.other_layout);
		engineLayout = (LinearLayout) v.findViewById(R.id.engine_layout);
		interiorLayout = (LinearLayout) v.findViewById(R.id.interior_layout);
		exteriorLayout = (LinearLayout) v.findViewById(R.id.exterior_layout);
	}

	/**
	 * Runs the galleries in a fixed order. Each one builds its own page list, adapter, page
	 * listener and arrow handlers.
	 */
	private void initPictureData(ReportDetailEntity entity) {
		setExteriorPic(entity);
		setInteriorPic(entity);
		setDefectsPic(entity);
		setEngineRoomPic(entity);
		setTirePic(entity);
		setProceduresPic(entity);
		setOtherDefectsPic(entity);
	}

	/**
	 * Builds the gallery of exterior standard photos, one square image page per entry. Only page 0
	 * is loaded up front; each other page loads when selected. The whole section is hidden when
	 * there is no photos entity or no standard photo.
	 */
	private void setExteriorPic(final ReportDetailEntity entity) {
		if (entity.getPhotosEntity() == null) {
			exteriorLayout.setVisibility(View.GONE);
		} else {
			exteriorLv.setVisibility(View.VISIBLE);
			exteriorPicData = entity.getPhotosEntity().getExteriorPhotoEntity() == null ? null
					: entity.getPhotosEntity().getExteriorPhotoEntity().getStandardEntities();
			exteriorPicView = new ArrayList<View>();
			if (exteriorPicData != null) {
				int i;
				for (i = 0; i < exteriorPicData.size(); i++) {
					View v = initImageItemView();
					exteriorPicView.add(v);
				}
			}
			// The label reads "( n/total )", plus " -part" when the part is set. The third of five
			// pages with part X gives "( 3/5 ) -X".
			exteriorCount.setText("( 1/" + exteriorPicView.size() + " )"
					+ (exteriorPicData == null || exteriorPicData.isEmpty() || exteriorPicData.get(0)
					.getPart()==null ? "":" -" +exteriorPicData.get(0)
							.getPart()));
			AccidentPicAdapter adapter = new AccidentPicAdapter(
					exteriorPicView, context);
			exteriorLv.setAdapter(adapter);
			if (exteriorPicData != null && exteriorPicData.size() > 0) {
				setImageViewPic(exteriorPicView.get(0),
						exteriorPicData.get(0).getPhoto());
				if (exteriorPicData.size() > 1) {
					exteriorRightArrow.setVisibility(View.VISIBLE);
				}
			}else{
				exteriorLayout.setVisibility(View.GONE);
			}
			exteriorLv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int pageIndex) {
					setArrowVisible(pageIndex, exteriorLeftArrow,
							exteriorRightArrow, exteriorLv);
					setImageViewPic(exteriorPicView.get(pageIndex),
							exteriorPicData.get(pageIndex).getPhoto());
					exteriorCount.setText("( "
							+ (pageIndex + 1)
							+ "/"
							+ exteriorPicView.size()
							+ " )"
							+ (exteriorPicData.get(pageIndex).getPart()==null ? "" : " -"+exteriorPicData.get(pageIndex).getPart()));
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});
			rightArrowClick(exteriorRightArrow, exteriorLv);
			leftArrowClick(exteriorLeftArrow, exteriorLv);
		}
	}

	/**
	 * Gathers every fault photo into one gallery, in the order exterior faults, interior faults,
	 * frame front, frame rear, skipping empty photos. Comments and URLs are added in pairs, so
	 * defectsComments entry i labels page i, and a null comment adds an empty suffix. This method
	 * does not hide the section.
	 */
	private void setDefectsPic(ReportDetailEntity entity) {
		defectsPicData = new ArrayList<String>();
		defectsComments = new ArrayList<String>();
		defectsLv.setVisibility(View.VISIBLE);
		PhotosEntity photosEntity = entity.getPhotosEntity();
		if (photosEntity != null) {
			ExteriorPhotoEntity exteriorPhotoEntity = photosEntity
					.getExteriorPhotoEntity();
			if (exteriorPhotoEntity != null) {
				List<FaultEntity> exteriorEntities = exteriorPhotoEntity
						.getFaultEntities();
				if (exteriorEntities != null && exteriorEntities.size() > 0) {
					for (FaultEntity faultEntity : exteriorEntities) {
						if (faultEntity.getPhoto() != null
								&& !faultEntity.getPhoto().equals("")) {
							defectsComments.add(faultEntity.getComment() == null ? "" : (" -" +faultEntity.getComment()));
							defectsPicData.add(faultEntity.getPhoto());
						}
					}
				}
			}
			InteriorPhotoEntity interiorPhotoEntity = photosEntity
					.getInteriorPhotoEntity();
			if (interiorPhotoEntity != null) {
				List<FaultEntity> interiorEntities = interiorPhotoEntity
						.getFaultEntities();
				if (interiorEntities != null && interiorEntities.size() > 0) {
					for (FaultEntity faultEntity : interiorEntities) {
						if (faultEntity.getPhoto() != null
								&& !faultEntity.getPhoto().equals("")) {
							defectsComments.add(faultEntity.getComment() == null ? "" : (" -" +faultEntity.getComment()));
							defectsPicData.add(faultEntity.getPhoto());
						}
					}
				}

			}
			FrameEntity frameEntity = photosEntity.getFrameEntity();
			if (frameEntity != null) {
				List<FrontEntity> frontEntities = frameEntity
						.getFrontEntities();
				if (frontEntities != null && frontEntities.size() > 0) {
					for (FrontEntity frontEntity : frontEntities) {
						if (frontEntity.getPhoto() != null
								&& !frontEntity.getPhoto().equals("")) {
							defectsComments.add(frontEntity.getComment() == null ? "" : (" -" +frontEntity.getComment()));
							defectsPicData.add(frontEntity.getPhoto());
						}
					}

				}
				List<FrontEntity> rearEntities = frameEntity.getRearEntities();
				if (rearEntities != null && rearEntities.size() > 0) {
					for (FrontEntity frontEntity : rearEntities) {
						if (frontEntity.getPhoto() != null
								&& !frontEntity.getPhoto().equals("")) {
							defectsComments.add(frontEntity.getComment() == null ? "" : (" -" +frontEntity.getComment()));
							defectsPicData.add(frontEntity.getPhoto());
						}
					}

				}
			}

			defectPicView = new ArrayList<View>();
			if (defectsPicData != null) {
				int i;
				for (i = 0; i < defectsPicData.size(); i++) {
					View v = initImageItemView();
					defectPicView.add(v);
				}
			}
			// The label is written only when at least one photo exists; otherwise it keeps the
			// layout's text.
			if (defectsComments.size() > 0) {
				defectsCount.setText("( 1/" + defectsPicData.size() + " )"
						+ defectsComments.get(0));
			}
			AccidentPicAdapter adapter = new AccidentPicAdapter(defectPicView,
					context);
			defectsLv.setAdapter(adapter);
			if (defectsPicData != null && defectsPicData.size() > 0) {
				setImageViewPic(defectPicView.get(0), defectsPicData.get(0));
				if (defectsPicData.size() > 1) {
					defectsRightArrow.setVisibility(View.VISIBLE);
				}
			}
			defectsLv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int pageIndex) {
					setArrowVisible(pageIndex, defectsLeftArrow,
							defectsRightArrow, defectsLv);
					setImageViewPic(defectPicView.get(pageIndex),
							defectsPicData.get(pageIndex));
					defectsCount.setText("( " + (pageIndex + 1) + "/"
							+ defectsPicData.size() + " )"
							+ defectsComments.get(pageIndex));
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});
			rightArrowClick(defectsRightArrow, defectsLv);
			leftArrowClick(defectsLeftArrow, defectsLv);
		}
	}

	/**
	 * The section is hidden when the interior photo entity or its standard list is missing.
	 * Otherwise it follows the same lazy gallery pattern as setExteriorPic.
	 */
	private void setInteriorPic(ReportDetailEntity entity) {
		if (entity.getPhotosEntity() == null) {
			interiorLayout.setVisibility(View.GONE);
		} else {
			if(entity.getPhotosEntity()
					.getInteriorPhotoEntity()==null){
				interiorLayout.setVisibility(View.GONE);
			}else{
			interiorLv.setVisibility(View.VISIBLE);
			interiorPicData = entity.getPhotosEntity()
					.getInteriorPhotoEntity().getStandardEntities();
			interiorPicView = new ArrayList<View>();
			if (interiorPicData != null) {
				int i;
				for (i = 0; i < interiorPicData.size(); i++) {
					View temp = initImageItemView();
					interiorPicView.add(temp);
				}
			} else {
				interiorLayout.setVisibility(View.GONE);
			}
			// The page 1 label appends " -part" only when the first entry's part is set.
			interiorCount.setText("( 1/" + interiorPicView.size() + " )"
					+ (interiorPicData == null || interiorPicData.get(0).getPart()==null ? "" : " -"+interiorPicData.get(0).getPart()));
			AccidentPicAdapter adapter = new AccidentPicAdapter(interiorPicView,
					context);
			interiorLv.setAdapter(adapter);
			if (interiorPicData != null) {
				setImageViewPic(interiorPicView.get(0), interiorPicData.get(0)
						.getPhoto());
				if (interiorPicData.size() > 1) {
					interiorRightArrow.setVisibility(View.VISIBLE);
				}
			}
			interiorLv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int pageIndex) {
					setArrowVisible(pageIndex, interiorLeftArrow,
							interiorRightArrow, interiorLv);
					setImageViewPic(interiorPicView.get(pageIndex),
							interiorPicData.get(pageIndex).getPhoto());
					interiorCount.setText("( "
							+ (pageIndex + 1)
							+ "/"
							+ interiorPicView.size()
							+ " )"
							+ (interiorPicData.get(pageIndex).getPart()==null ? "":" -" + interiorPicData.get(pageIndex).getPart()));
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageScrollStateChanged(int arg0) {

				}
			});
			leftArrowClick(interiorLeftArrow, interiorLv);
			rightArrowClick(interiorRightArrow, interiorLv);
			}
		}
	}

	/**
	 * Builds the engine room gallery from the photos entity's engine room list. The section is
	 * hidden when that list is null.
	 */
	private void setEngineRoomPic(ReportDetailEntity entity) {
		if (entity.getPhotosEntity() == null) {
			engineLayout.setVisibility(View.GONE);
		} else {
			engineLv.setVisibility(View.VISIBLE);
			engineRoomData = entity.getPhotosEntity()
					.getEngineRoomEntities();
			engineRoomPicView = new ArrayList<View>();
			if (engineRoomData != null) {
				int i;
				for (i = 0; i < engineRoomData.size(); i++) {
					View temp = initImageItemView();
					engineRoomPicView.add(temp);
				}
			} else {
				engineLayout.setVisibility(View.GONE);
			}
			// The part suffix is added only when the list has an entry with a part, so an empty
			// list shows "( 1/0 )".
			engineCount.setText("( 1/" + engineRoomPicView.size() + " )"
					+ (engineRoomData != null && engineRoomData.size() > 0 ? (engineRoomData.get(0)
							.getPart()==null ? "" :" -"+engineRoomData.get(0).getPart()) : ""));
			AccidentPicAdapter adapter = new AccidentPicAdapter(
					engineRoomPicView, context);
			engineLv.setAdapter(adapter);
			if (engineRoomData != null && engineRoomData.size() > 0) {
				setImageViewPic(engineRoomPicView.get(0), engineRoomData.get(0)
						.getPhoto());
				if (engineRoomData.size() > 1) {
					engineRightArrow.setVisibility(View.VISIBLE);
				}
			}
			engineLv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int pageIndex) {
					setArrowVisible(pageIndex, engineLeftArrow,
							engineRightArrow, engineLv);
					setImageViewPic(engineRoomPicView.get(pageIndex),
							engineRoomData.get(pageIndex).getPhoto());
					engineCount.setText("( "
							+ (pageIndex + 1)
							+ "/"
							+ engineRoomPicView.size()
							+ " )"
							+ (engineRoomData.get(pageIndex).getPart()==null ? "":" -" + engineRoomData.get(pageIndex).getPart()));
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});
			leftArrowClick(engineLeftArrow, engineLv);
			rightArrowClick(engineRightArrow, engineLv);
		}
	}

	/**
	 * Builds the agreement photo gallery. When the list is null or empty nothing is built and the
	 * section keeps its laid-out state.
	 */
	private void setProceduresPic(ReportDetailEntity entity) {
		if (entity.getPhotosEntity() == null) {
			otherLayout.setVisibility(View.GONE);
		} else {
			otherLv.setVisibility(View.VISIBLE);
			proceduresData = entity.getPhotosEntity()
					.getAgreementEntities();
			if (proceduresData != null && proceduresData.size() != 0) {
				proceduresView = new ArrayList<View>();
				if (proceduresData != null) {
					int i;
					for (i = 0; i < proceduresData.size(); i++) {
						View temp = initImageItemView();
						proceduresView.add(temp);
					}
				} else {
					otherLayout.setVisibility(View.GONE);
				}
				// Every page label ends with the same fixed suffix instead of a part name.
				otherCount.setText("( 1/" + proceduresView.size() + " ) -协议");
				AccidentPicAdapter adapter = new AccidentPicAdapter(
						proceduresView, context);
				otherLv.setAdapter(adapter);
				if (proceduresData != null) {
					setImageViewPic(proceduresView.get(0),
							proceduresData.get(0).getPhoto());
					if (proceduresData.size() > 1) {
						otherRightArrow.setVisibility(View.VISIBLE);
					}
				}
				otherLv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int pageIndex) {
						setArrowVisible(pageIndex, otherLeftArrow,
								otherRightArrow, otherLv);
						setImageViewPic(proceduresView.get(pageIndex),
								proceduresData.get(pageIndex).getPhoto());
						otherCount.setText("( " + (pageIndex + 1) + "/"
								+ proceduresView.size() + " )" + " -协议");
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					@Override
					public void onPageScrollStateChanged(int arg0) {

					}
				});
				leftArrowClick(otherLeftArrow, otherLv);
				rightArrowClick(otherRightArrow, otherLv);
			}
		}
	}

	/**
	 * Builds the other-fault gallery. The section is hidden for a missing or empty list, and each
	 * page label uses the fault comment as its suffix.
	 */
	private void setOtherDefectsPic(ReportDetailEntity entity) {
		if (entity.getPhotosEntity() == null) {
			otherDefectsLayout.setVisibility(View.GONE);
		} else {
			otherDefectsLv.setVisibility(View.VISIBLE);
			otherFaultData = entity.getPhotosEntity().getOtherFaultEntities();
			if (otherFaultData == null || otherFaultData.size() == 0) {
				otherDefectsLayout.setVisibility(View.GONE);
			} else {
				otherFaultView = new ArrayList<View>();
				if (otherFaultData != null) {
					int i;
					for (i = 0; i < otherFaultData.size(); i++) {
						View temp = initImageItemView();
						otherFaultView.add(temp);
					}
				}
				otherDefectsCount.setText("( 1/" + otherFaultView.size()
						+ " )"
						+ (otherFaultData.get(0).getComment()==null ? "" : " -"+otherFaultData.get(0).getComment()));
				AccidentPicAdapter adapter = new AccidentPicAdapter(
						otherFaultView, context);
				otherDefectsLv.setAdapter(adapter);
				if (otherFaultData != null) {
					setImageViewPic(otherFaultView.get(0), otherFaultData.get(0)
							.getPhoto());
					if (otherFaultData.size() > 1) {
						otherDefectsRightArrow.setVisibility(View.VISIBLE);
					}
				}
				otherDefectsLv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int pageIndex) {
						setArrowVisible(pageIndex, otherDefectsLeftArrow,
								otherDefectsRightArrow, otherDefectsLv);
						setImageViewPic(otherFaultView.get(pageIndex),
								otherFaultData.get(pageIndex).getPhoto());
						otherDefectsCount.setText("( "
								+ (pageIndex + 1)
								+ "/"
								+ otherFaultView.size()
								+ " )"
								+ (otherFaultData.get(pageIndex).getComment()==null ? "" 
										:" -" + otherFaultData.get(pageIndex).getComment()));
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
				leftArrowClick(otherDefectsLeftArrow, otherDefectsLv);
				rightArrowClick(otherDefectsRightArrow, otherDefectsLv);
			}
		}
	}

	/**
	 * Builds the tire gallery, one page per tire with a non-empty photo, in the order left front,
	 * right front, left rear, right rear, spare, each with a fixed name. tirePicData and
	 * tireComments grow together, so page i uses entry i of both.
	 */
	private void setTirePic(ReportDetailEntity entity) {
		if (entity.getPhotosEntity() == null) {
			tireLayout.setVisibility(View.GONE);
		} else {
			tireLv.setVisibility(View.VISIBLE);
			engineRoomData = entity.getPhotosEntity()
					.getEngineRoomEntities();
			tirePicView = new ArrayList<View>();
			tirePicData = new ArrayList<String>();
			tireComments = new ArrayList<String>();
			TirePhotoEntity tireEntity = entity.getPhotosEntity()
					.getTirePhotoEntity();
			if(tireEntity!=null){
				TireItemEntity leftFrontEntity = tireEntity
						.getLeftFrontEntity();
				if (leftFrontEntity != null && leftFrontEntity.getPhoto() != null
						&& !leftFrontEntity.getPhoto().equals("")) {
					tirePicData.add(leftFrontEntity.getPhoto());
					tireComments.add("左前轮胎");
				}
				TireItemEntity rightFrontEntity = tireEntity
						.getRightFrontEntity();
				if (rightFrontEntity != null && rightFrontEntity.getPhoto() != null
						&& !rightFrontEntity.getPhoto().equals("")) {
					tirePicData.add(rightFrontEntity.getPhoto());
					tireComments.add("右前轮胎");
				}
				TireItemEntity leftRearEntity = tireEntity.getLeftRearEntity();
				if (leftRearEntity != null && leftRearEntity.getPhoto() != null
						&& !leftRearEntity.getPhoto().equals("")) {
					tirePicData.add(leftRearEntity.getPhoto());
					tireComments.add("左后轮胎");
				}
				TireItemEntity rightRearEntity = tireEntity.getRightRearEntity();
				if (rightRearEntity != null && rightRearEntity.getPhoto() != null
						&& !rightRearEntity.getPhoto().equals("")) {
					tirePicData.add(rightRearEntity.getPhoto());
					tireComments.add("右后轮胎");
				}
				TireItemEntity spareEntity = tireEntity.getSpareEntity();
				if (spareEntity != null && spareEntity.getPhoto() != null
						&& !spareEntity.getPhoto().equals("")) {
					tirePicData.add(spareEntity.getPhoto());
					tireComments.add("备胎");
				}
				for (int i = 0; i < tirePicData.size(); i++) {
					View v =initImageItemView();
					tirePicView.add(v);
				}
				// Without any tire photo the label shows "( 1/0 )" with no suffix.
				tireCount.setText("( 1/" + tirePicView.size() + " )"
						+ (tireComments.size() > 0 ? " -" + tireComments.get(0) : ""));
				AccidentPicAdapter adapter = new AccidentPicAdapter(tirePicView,
						context);
				tireLv.setAdapter(adapter);
				if (tirePicData != null && tirePicData.size() > 0) {
					setImageViewPic(tirePicView.get(0), tirePicData.get(0));
					if (tirePicData.size() > 1) {
						tirePRightArrow.setVisibility(View.VISIBLE);
					}
				}
				tireLv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int pageIndex) {
						setArrowVisible(pageIndex, tirePLeftArrow,
								tirePRightArrow, tireLv);
						setImageViewPic(tirePicView.get(pageIndex),
								tirePicData.get(pageIndex));
						tireCount.setText("( "
								+ (pageIndex + 1)
								+ "/"
								+ tirePicView.size()
								+ " )"
								+ (tireComments.size() > 0 ? " -" + tireComments
										.get(pageIndex) : ""));
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
				leftArrowClick(tirePLeftArrow, tireLv);
				rightArrowClick(tirePRightArrow, tireLv);
			}else{
				tireLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Sizes the page image as a screenWidth square centered in its RelativeLayout parent, then
	 * loads the small picture URL for that width.
	 */
	private void setImageViewPic(View view, String url) {
		ImageView icon = (ImageView) view.findViewById(R.id.report_detail_image);
		RelativeLayout.LayoutParams relativeLp = new RelativeLayout.LayoutParams(
				screenWidth, screenWidth);
		relativeLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		icon.setLayoutParams(relativeLp);
		helper.display(icon, ReportUtil.getSmallPicUrl(url, screenWidth, context));
	}

	/**
	 * Inflated with no parent, so the root element's own layout attributes are not applied.
	 */
	private View initImageItemView() {
		return inflater.inflate(R.layout.report_detail_image_item, null);
	}

	private View initAccidentImageItemView() {
		return inflater.inflate(R.layout.report_detail_accident_image_item,
				null);
	}

	private View initTireImageItemView() {
		return inflater.inflate(R.layout.report_detail_tire_image_item, null);
	}

	private View initInteriorImageItemView() {
		return inflater.inflate(R.layout.report_detail_interior_image_item,
				null);
	}

	private View initExteriorImageItemView() {
		return inflater
				.inflate(R.layout.report_detail_exterior_image_item, null);
	}
	/**
	 * One cell of the accident detail table. index is the marker number set in
	 * setAccidentTraceData, and summary is the issue text, empty when the issue has none.
	 */
	class AccidentItem {
		String index,summary;
		public String getIndex() {
			return index;
		}
		public void setIndex(String index) {
			this.index = index;
		}
		public String getSummary() {
			return summary;
		}
		public void setSummary(String summary) {
			this.summary = summary;
		}
	}
}
