/*
 * Inflates the report summary layout and fills it from a report detail entity: a front-angle
 * exterior photo plus registration, procedure and option fields. initView must run before
 * initData, because initData writes into the views that initView looks up. The photo is loaded
 * through the supplied bitmap helper and sized to the width given at construction. Each nested
 * part of the entity is null-checked before use, and most text fields show empty text when their
 * value is null.
 */
package com.belmera.p.activity.productreport.newreport;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.report.FeaturesEntity;
import com.belmera.p.entity.report.OptionsEntity;
import com.belmera.p.entity.report.ProceduresEntity;
import com.belmera.p.entity.report.ReportDetailEntity;
import com.belmera.p.entity.report.StandardEntity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.List;

public class SummarizeView {
	Context context;
	
	CYPBitmapHelper helper;
	
	ImageView reportImg;
	
	TextView rsgTimeTv;//上牌时间
	TextView endTimeTv;//下线时间
	TextView rsgAddressTv;
	TextView agreeCountTv;
	TextView vehicleTypeTv;
	TextView systemTypeTv;
	TextView roteTv;
	
	TextView reportMarkTv;
	TextView reportMarkDetailTv;
	
	TextView travelTypeTv;
	TextView transmisionTv;
	TextView dispalcementTv;
	TextView driverModeTv;
	TextView natureTv;
	TextView colorTv;
	
	/**
	 * Pixel width given to the summary image when a matching photo is found.
	 */
	int width;
	public SummarizeView(Context context,CYPBitmapHelper helper,int width){
		this.context=context;
		this.helper=helper;
		this.width=width;
	}
	
	/**
	 * Inflated without a parent, so its layout params are set by whatever container adds it.
	 */
	public View initView(){
		View view = LayoutInflater.from(context).inflate(
				R.layout.report_summarize, null);
		initLayout(view);
		return view;
	}
	private void initLayout(View view){
		reportImg=(ImageView) view.findViewById(R.id.report_summarize_img);
		rsgTimeTv=(TextView) view.findViewById(R.id.tv_start_time);
		endTimeTv=(TextView) view.findViewById(R.id.tv_end_time);
		systemTypeTv=(TextView) view.findViewById(R.id.tv_system_type);
		vehicleTypeTv=(TextView) view.findViewById(R.id.tv_vehicle_type);
		roteTv=(TextView) view.findViewById(R.id.tv_rote_summit);
		rsgAddressTv=(TextView) view.findViewById(R.id.tv_register_place);
		agreeCountTv=(TextView) view.findViewById(R.id.tv_agree_count);
		travelTypeTv=(TextView) view.findViewById(R.id.tv_travel_type);
		dispalcementTv=(TextView) view.findViewById(R.id.tv_dispalcement);
		natureTv=(TextView) view.findViewById(R.id.tv_use_nature);
		driverModeTv=(TextView) view.findViewById(R.id.tv_drive_mode);
		colorTv=(TextView) view.findViewById(R.id.tv_color);
		
		transmisionTv=(TextView) view.findViewById(R.id.tv_transmission_form);
		reportMarkTv=(TextView) view.findViewById(R.id.tv_report_rank);
		reportMarkDetailTv=(TextView) view.findViewById(R.id.tv_report_info);
	}
	
	/**
	 * Does nothing when the entity is null. The picture is the first exterior standard photo whose
	 * part label equals one of the two front 45-degree labels. If none matches, url stays empty,
	 * but the helper is still asked to display the URL that ReportUtil builds from it.
	 */
	public void initData(ReportDetailEntity reportDetailEntity)
	{
		String url = "";
		if(reportDetailEntity != null)
		{
			if(reportDetailEntity.getPhotosEntity()!=null &&
					reportDetailEntity.getPhotosEntity().getExteriorPhotoEntity() != null)
			{
				List<StandardEntity> entities = 
					reportDetailEntity.getPhotosEntity().getExteriorPhotoEntity().getStandardEntities();
				if(entities != null)
					for(int i = 0;i < entities.size();i++)
					{
						if(entities.get(i).getPart().equals("左前45°") || entities.get(i).getPart().equals("右前45°"))
						{
							// The image width is set only when a photo matches, and break keeps
							// the first match.
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,LinearLayout.LayoutParams.MATCH_PARENT);
							layoutParams.gravity = Gravity.CENTER;
							reportImg.setLayoutParams(layoutParams);
							url = entities.get(i).getPhoto();
							break;
						}
					}
			}
			CYPLogger.e("hsm", "url"+url);
			helper.display(reportImg,ReportUtil.getBigPicUrl(url, context));
			if(reportDetailEntity.getFeaturesEntity() != null && reportDetailEntity != null)
			{
				FeaturesEntity featuresEntity = reportDetailEntity.getFeaturesEntity();
				if(featuresEntity != null)
				{
					ProceduresEntity proceduresEntity = featuresEntity.getProceduresEntity();
					if(proceduresEntity != null)
					{
						// Nullable string fields are replaced with empty text.
						rsgTimeTv.setText(proceduresEntity.getRegdate()==null?"":proceduresEntity.getRegdate());
						endTimeTv.setText(proceduresEntity.getLeavefactorydate()==null?"":proceduresEntity.getLeavefactorydate());
						// Mileage gets a unit suffix; it and the trade count are turned into text
						// by string concatenation with no null replacement.
						roteTv.setText(proceduresEntity.getMileage()+"万公里");
						rsgAddressTv.setText(proceduresEntity.getRegarea()==null?"":proceduresEntity.getRegarea());
						agreeCountTv.setText(proceduresEntity.getTradetimes()+"");
						travelTypeTv.setText(proceduresEntity.getModel2()==null?"":proceduresEntity.getModel2());
						natureTv.setText(proceduresEntity.getKind()==null?"":proceduresEntity.getKind());
						colorTv.setText(proceduresEntity.getColor()==null?"":proceduresEntity.getColor());
						vehicleTypeTv.setText(proceduresEntity.getLicensetype()==null?"":proceduresEntity.getLicensetype());
						// The score comes from the top-level entity, yet it is only written when
						// procedures exist; its description text comes from
						// ReportUtil.getLevelDetail.
						reportMarkTv.setText(reportDetailEntity.getTotalScorePro()==null?"":reportDetailEntity.getTotalScorePro());
						reportMarkDetailTv.setText(ReportUtil.getLevelDetail(reportDetailEntity.getTotalScorePro()));
					}
					OptionsEntity optionsEntity = featuresEntity.getOptionsEntity();
					if(optionsEntity != null)
					{
						// Manufacturer, series and model are joined with no separator, and a null
						// part counts as empty: parts A, null and C give AC.
						String type = (optionsEntity.getManufacturer()==null?"":optionsEntity.getManufacturer()) + (optionsEntity.getSeries() == null?"":optionsEntity.getSeries()) +
								(optionsEntity.getModel()==null?"":optionsEntity.getModel());
						systemTypeTv.setText(type);
						dispalcementTv.setText(optionsEntity.getDisplacement()+"");
						driverModeTv.setText(optionsEntity.getDriveType()==null?"":optionsEntity.getDriveType());
						transmisionTv.setText(optionsEntity.getTransmission()==null?"":optionsEntity.getTransmission());
					}
				}
			}
		}
	}
}
