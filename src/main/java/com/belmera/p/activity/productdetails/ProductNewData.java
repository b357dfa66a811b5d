/*
 * Turns a product inspection report into the flat ReportInfo model that the detail screen shows.
 * initData fetches the report for tradeCode on a new background thread through SoapUtils, passing
 * along the Handler and Context it was given. changeData is separate from that fetch and reads
 * nothing it produces: it takes an already parsed ReportDetailEntity and copies scalar fields
 * across. It also builds labelled multi-line description strings and gathers photo paths from many
 * photo groups into one ordered list. The only state shared across calls is the constructor's
 * trade code, handler and context, plus the reportInfo that changeData rebuilds each time.
 */
package com.belmera.p.activity.productdetails;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.belmera.p.entity.serverentity.ImageInfo;
import com.belmera.p.entity.serverentity.ReportInfo;
import com.belmera.p.entity.serverentity.report.AgreementEntity;
import com.belmera.p.entity.serverentity.report.EngineRoomEntity;
import com.belmera.p.entity.serverentity.report.ExteriorEntity;
import com.belmera.p.entity.serverentity.report.FaultEntity;
import com.belmera.p.entity.serverentity.report.FloodedEntity;
import com.belmera.p.entity.serverentity.report.FrontEntity;
import com.belmera.p.entity.serverentity.report.FunctionEntity;
import com.belmera.p.entity.serverentity.report.IssueItemEntity;
import com.belmera.p.entity.serverentity.report.OptionsEntity;
import com.belmera.p.entity.serverentity.report.OtherFaultEntity;
import com.belmera.p.entity.serverentity.report.PhotosEntity;
import com.belmera.p.entity.serverentity.report.ProcedurePhotoEntity;
import com.belmera.p.entity.serverentity.report.ProceduresEntity;
import com.belmera.p.entity.serverentity.report.RearEntity;
import com.belmera.p.entity.serverentity.report.ReportDetailEntity;
import com.belmera.p.entity.serverentity.report.StandardEntity;
import com.belmera.p.utils.SoapUtils;
import com.belmera.p.zAPI.CYPActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductNewData {

	private String tradeCode;
	private Handler handler;
	private Context context;
	/**
	 * Replaced by a new instance at the start of every changeData call and returned from it, so
	 * earlier results are never updated by later calls.
	 */
	private ReportInfo reportInfo;

	/**
	 * The context serves twice: for the server request in initData, and in changeData, where it is
	 * cast to CYPActivity to read the image root.
	 */
	public ProductNewData(String tradeCode, Handler handler, Context context) {
		this.tradeCode = tradeCode;
		this.handler = handler;
		this.context = context;
	}

	/**
	 * Each call starts its own plain Thread with no guard, so two calls send two requests. This
	 * class gets no result back; only SoapUtils sees the handler.
	 */
	public void initData() {
		new Thread() {
			public void run() {
				SoapUtils.getDataFormServer(tradeCode ,"pro",context,handler);
			};
		}.start();
	}

	/**
	 * sellUrl goes only into the TcPositionInfo. Everything else comes from reportNewInfo's
	 * features, conditions, accident and photos sub-entities.
	 */
	public ReportInfo changeData(ReportDetailEntity reportNewInfo, String sellUrl) {
		reportInfo = new ReportInfo();
		OptionsEntity options = null;

		FunctionEntity function = null;

		ProceduresEntity procedure = null;

		ExteriorEntity conditions = null;

		FloodedEntity flooded = null;

		PhotosEntity photos = null;

		ArrayList<ImageInfo> imageList = null;
		// The section entities and the photo list are set only inside this block; outside it they
		// stay null.
		if (null != reportNewInfo) {
			options = reportNewInfo.getFeaturesEntity().getOptionsEntity();
			function = reportNewInfo.getConditionsEntity().getFunctionEntity();
			procedure = reportNewInfo.getFeaturesEntity()
					.getProceduresEntity();
			conditions = reportNewInfo.getConditionsEntity()
					.getExteriorEntity();

			flooded = reportNewInfo.getConditionsEntity().getFloodedEntity();

			photos = reportNewInfo.getPhotosEntity();

			imageList = new ArrayList<ImageInfo>();
		}
		// Fields are copied in the order written. Numeric getters such as mileage, trade times and
		// displacement become text through string concatenation, so a mileage of 12000 gives
		// "12000".
		reportInfo.setCdrq(procedure.getRegdate());
		reportInfo.setScrq(procedure.getLeavefactorydate());
		reportInfo.setQccs(options.getManufacturer());
		reportInfo.setBzlc(procedure.getMileage() + "");
		reportInfo.setZcd(procedure.getRegarea());
		reportInfo.setGhcs(procedure.getTradetimes() + "");
		reportInfo.setXszxh(procedure.getModel2());
		reportInfo.setPl(options.getDisplacement() + "");
		reportInfo.setSyxz(procedure.getKind());
		reportInfo.setQdfs(options.getDriveType());
		reportInfo.setYs(procedure.getColor());
		reportInfo.setBsqxs(options.getTransmission());
		// Both parts default to the empty string, so an empty total score sets enlevel to "" and
		// leaves desc and descb null.
		String scoreNum = "";
		String socreAbc = "";

		// total score: two-digit number followed by a letter grade
		if (!TextUtils.isEmpty(reportNewInfo.getTotalScorePro())) {
			// Needs at least three characters after trimming, or substring throws
			// StringIndexOutOfBoundsException. For example, "95A" splits into scoreNum "95" and
			// socreAbc "A"; a fourth character and beyond is ignored.
			scoreNum = reportNewInfo.getTotalScorePro().trim().substring(0, 2);
			socreAbc = reportNewInfo.getTotalScorePro().trim().substring(2, 3);
		}

		// Integer.valueOf throws NumberFormatException when the first two characters are not
		// digits. When the total score was empty, the number level is left unset.
		if (!TextUtils.isEmpty(scoreNum)) {
			reportInfo.setNumLevel(Integer.valueOf(scoreNum));
		}
		reportInfo.setEnlevel(socreAbc);
		String desc = null;
		// Only the five exact values 95, 80, 65, 50 and 35 get a description. A score such as
		// "90A" parses to 90, matches no case, and desc stays null.
		if (!TextUtils.isEmpty(scoreNum)) switch (Integer.valueOf(scoreNum)) {
		case 95:
			desc = "车辆现状：综合车况很好";
			break;
		case 80:
			desc = "车辆现状：综合车况较好";
			break;
		case 65:
			desc = "车辆现状：综合车况一般";
			break;
		case 50:
			desc = "车辆现状：综合车况较差";
			break;
		case 35:
			desc = "车辆现状：综合车况很差";
			break;
		}
		String descb = null;
		// The grade letter is compared case-sensitively against A to D. A lower-case "a" or any
		// other letter leaves descb null.
		if ("A".equals(socreAbc)) {
			descb = "历史车况：全车除前后保险杠外无修复痕迹";
		} else if ("B".equals(socreAbc)) {
			descb = "历史车况：全车结构件无损伤，加强件无严重损伤，允许覆盖件有修复";
		} else if ("C".equals(socreAbc)) {
			descb = "历史车况：全车结构件无重大损伤，允许覆盖件和加强件有修复";
		} else if ("D".equals(socreAbc)) {
			descb = "历史车况：全车结构件发生一处或多处变形类损伤";
		}

		reportInfo.setNumLevelDesc(desc);
		reportInfo.setEnLevelDesc(descb);
		// totLevel keeps the untrimmed original string, not the two split parts.
		reportInfo.setTotLevel(reportNewInfo.getTotalScorePro());
		reportInfo.setXsz(procedure.getDrivinglicense());
		reportInfo.setDjz(procedure.getRegcert());
		reportInfo.setByjl(procedure.getManual());
		reportInfo.setByys(procedure.getKey());
		reportInfo.setCsmp(procedure.getCsmp());
		reportInfo.setFjsz(procedure.getSurtax());
		reportInfo.setCcsp(procedure.getCctax());
		reportInfo.setSybx(procedure.getSxEntity().getText());
		// Invoice flag and invoice price are joined with a colon into one field, for example
		// "有:120000".
		reportInfo.setGcfp(procedure.getInvoice() + ":" + procedure.getInvoiceprice());
		reportInfo.setCllx(procedure.getLicensetype());
		reportInfo.setJqyxq(procedure.getJqdate());	
		reportInfo.setNjyxq(procedure.getNjdate());
		reportInfo.setWzjl(procedure.getWzjl());
		reportInfo.setGhsj(procedure.getLasttradedate());
		// The sale URL is wrapped in a new TcPositionInfo through setTransferInfoData rather than
		// stored on reportInfo directly.
		ReportInfo.TcPositionInfo tcInfo = new ReportInfo.TcPositionInfo();
		tcInfo.setTransferInfoData(sellUrl);
		reportInfo.setTcPosition(tcInfo);
		reportInfo.setQls(options.getAirBags() + "");
		reportInfo.setAbs(options.getAbs());
		reportInfo.setZxdl(options.getPowerSteering());
		reportInfo.setDdcc(options.getPowerWindows());
		reportInfo.setTc(options.getSunroof());
		reportInfo.setKt(options.getAirConditioning());
		reportInfo.setZpzy(options.getLeatherSeats());
		reportInfo.setDdzy(options.getPowerSeats());
		reportInfo.setDdfgj(options.getPowerMirror());
		reportInfo.setBt(options.getSpareTire());
		reportInfo.setZdxh(options.getCcs());
		reportInfo.setDcld(options.getReversingRadar());
		reportInfo.setDcyx(options.getReversingCamera());
		// Four labelled exterior findings, separated by newlines; the last has no trailing
		// newline.
		String csjcStr = "";
		csjcStr += "车辆漆面光洁度:" + conditions.getSmooth() + "\n";
		csjcStr += "前后风挡玻璃晚于出厂年份的有:" + conditions.getGlass() + "\n";
		csjcStr += "车身覆盖件螺栓存在松动痕迹的部位有:"
				+ conditions.getScrew() + "\n";
		csjcStr += "车身覆盖件有需要修复的部位:" + conditions.getNeedRepair();
		reportInfo.setCsjc(csjcStr);
		// The interior check holds only the sealing-strip result.
		String cnjcStr = "";
		cnjcStr += "门窗密封条良好无老化、破损:"
				+ reportNewInfo.getConditionsEntity().getInteriorEntity()
						.getSealingStrip();
		reportInfo.setCnjc(cnjcStr);
		reportInfo.setFdjjc(reportNewInfo.getConditionsEntity()
				.getEngineEntity().getSummary());
		// Stays the empty string when function is null, so gnjc is then set to "". Each appended
		// item begins with a space.
		String conditionsFunDesc = "";

		if (null != function) {
			if (!TextUtils.isEmpty(function.getAirConditioningTemp())) {
				conditionsFunDesc += " 空调风口温度:"
						+ function.getAirConditioningTemp() + "℃";
			}

			// Every item whose value is "故障" is reported, in this order. The air-conditioning
			// temperature above is appended on its own, whatever the fault checks find.
			if ("故障".equals(function.getEngineFault())) {
				conditionsFunDesc += " 发动机故障灯故障 ";

			}
			if ("故障".equals(function.getOilPressure())) {
				conditionsFunDesc += " 机油灯故障 ";

			}
			if ("故障".equals(function.getParkingBrake())) {
				conditionsFunDesc += " 手刹灯故障 ";

			}
			if ("故障".equals(function.getWaterTemp())) {
				conditionsFunDesc += " 水温表故障 ";

			}
			if ("故障".equals(function.getTachometer())) {
				conditionsFunDesc += " 转数表故障 ";

			}
			if ("故障".equals(function.getMilometer())) {
				conditionsFunDesc += " 里程表故障 ";

			}
			if ("故障".equals(function.getAudio())) {
				conditionsFunDesc += " 音响故障 ";

			}
			if ("故障".equals(function.getAbs())) {
				conditionsFunDesc += " ABS灯故障 ";
			}
			if ("故障".equals(function.getAirBag())) {
				conditionsFunDesc += " 气囊灯故障 ";
			}
			if ("故障".equals(function.getPowerWindows())) {
				conditionsFunDesc += " 电动车窗故障 ";
			}
			if ("故障".equals(function.getSunroof())) {
				conditionsFunDesc += " 天窗故障 ";
			}
			if ("故障".equals(function.getAirConditioning())) {
				conditionsFunDesc += " 空调故障 ";
			}
			if ("故障".equals(function.getPowerSeats())) {
				conditionsFunDesc += " 电动座椅故障 ";
			}
			if ("故障".equals(function.getPowerMirror())) {
				conditionsFunDesc += " 电动反光镜故障 ";
			}
			if ("故障".equals(function.getReversingRadar())) {
				conditionsFunDesc += " 倒车雷达故障 ";
			}
			if ("故障".equals(function.getReversingCamera())) {
				conditionsFunDesc += " 倒车影像故障 ";
			}
			if ("故障".equals(function.getSoftCloseDoors())) {
				conditionsFunDesc += " 电吸门故障 ";
			}
			if ("故障".equals(function.getRearPowerSeats())) {
				conditionsFunDesc += " 后排电动座椅故障 ";
			}
			if ("故障".equals(function.getAhc())) {
				conditionsFunDesc += " 底盘升降故障 ";
			}
			if ("故障".equals(function.getParkAssist())) {
				conditionsFunDesc += " 自动泊车故障 ";
			}
		}

		reportInfo.setGnjc(conditionsFunDesc);

		// The accident sketch photo fills imgException only when its path is non-empty; otherwise
		// that field is left unset.
		String shiguPath = photos.getAccidentPhotoEntity()
				.getSketchPhotoEntity().getPhoto();
		if (!TextUtils.isEmpty(shiguPath)) {
			// context must be a CYPActivity, or this cast throws ClassCastException. The image
			// root has "/small/c" changed to "/c", and a leading "c/" is removed from the photo path,
			// so "c/a.jpg" becomes "a.jpg".
			reportInfo.setImgException(((CYPActivity)context).getConfig().getImgRoot().replace("/small/c",
					"/c")
					+ (shiguPath.startsWith("c/") ? shiguPath.substring(2) : shiguPath));
		}

		// Screw findings are split onto separate lines at ASCII commas only, so "a,b" becomes
		// "a\nb". An empty value leaves qmjcjg unset.
		if (!TextUtils.isEmpty(conditions.getScrew())) {
			reportInfo.setQmjcjg(conditions.getScrew().replace(",", "\n"));
		}
		// Summaries of accident issue items are collected in list order. Empty summaries are
		// skipped, and each kept one is followed by "\n", so the text ends with a newline.
		String hjckStr = "";
		List<IssueItemEntity> list = reportNewInfo.getAccidentEntity()
				.getEntity().getIssueItemEntitys();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {

				if (!TextUtils.isEmpty(list.get(i).getSummary())) {
					hjckStr += list.get(i).getSummary() + "\n";
				}

			}

		}
		// When no item had a summary, hjckjg is not set at all.
		if (!TextUtils.isEmpty(hjckStr)) {
			reportInfo.setHjckjg(hjckStr.substring(0, hjckStr.length()));
		}
		// Eleven flood checks, each written as "label_value" and ended with ";" except the last.
		// For example, a value of "否" gives "...有水印_否;".
		String pscStr = "";
		pscStr += "音响的纸盆喇叭有水印_" + flooded.getAudio() + ";";
		pscStr += "点烟器底座有锈迹_" + flooded.getCigarLighter() + ";";
		pscStr += "安全带底部有水印_" + flooded.getSeatBelts() + ";";
		pscStr += "座椅滑轨内有泥沙_" + flooded.getSeatSlide() + ";";
		pscStr += "烟灰缸底座有泥沙_" + flooded.getAshtray() + ";";
		pscStr += "后排座椅的坐垫底部有水印或泥沙_" + flooded.getRearSeats() + ";";
		pscStr += "ECU接口处有水印或泥沙_" + flooded.getEcu() + ";";
		pscStr += "顶棚有水印痕迹_" + flooded.getRoof() + ";";
		pscStr += "备胎槽的四角有泥沙_" + flooded.getSpareTireGroove() + ";";
		pscStr += "行李箱边角有泥沙或水印_" + flooded.getTrunkCorner() + ";";
		pscStr += "放置后置碟盒的部位有泥沙_" + flooded.getDiscBox();
		reportInfo.setPsc(pscStr);
		// The remark starts with a fixed two-line notice and a blank line, then adds the transfer
		// time and the duties of each side.
		String beizhu = "车身细微瑕疵，不做详细描述。\n如无特别说明，车内装饰物品不随车出售。\n\n";

		// ghsjid "1" appends the fixed transfer date from ghzddate. "2" appends ghqjdate as a
		// count of working days. Any other value, including null, appends only the label.
		if ("1".equals(procedure.getGhsjid())) {
			beizhu += "过户时间:" + procedure.getGhzddate() + "过户，若有变动以成交确认组的通知为准，商户须配合接受。";
		} else if ("2".equals(procedure.getGhsjid())) {
			beizhu += "过户时间:" + procedure.getGhqjdate() + "个工作日内完成过户，最终过户时间以成交确认组的通知为准，商户须配合接受。";
		} else {
			beizhu += "过户时间:";
		}
		// With no duties entity, the seller and buyer labels are still added, with empty values,
		// so the remark always has both lines.
		if (procedure.getDutiesEntity() != null) {
			beizhu += "\n卖方负责:" + procedure.getDutiesEntity().getSeller();
			beizhu += "\n买方负责:" + procedure.getDutiesEntity().getBuyer();
		} else {
			beizhu += "\n卖方负责:";
			beizhu += "\n买方负责:";
		}

		reportInfo.setBz(beizhu);
		// One index variable is reused by every photo loop below, and each loop resets it to 0.
		int i = 0;
		// Photo order is fixed: procedure photos, exterior standard, exterior fault, interior
		// standard, interior fault, other faults, engine room, frame front, frame rear, front and
		// rear sketches, agreements, the four tires, then the spare. Entries with an empty path
		// are skipped everywhere.
		List<ProcedurePhotoEntity> procedureList = photos
				.getProceduresEntity();
		if (procedureList != null && procedureList.size() > 0) {
			for (i = 0; i < procedureList.size(); i++) {
				if (!TextUtils.isEmpty(procedureList.get(i).getPhoto())) {
					ImageInfo info = new ImageInfo();
					info.setPath(procedureList.get(i).getPhoto());
					imageList.add(info);
				}
			}

		}
		List<StandardEntity> stabdartList = photos.getExteriorPhotoEntity()
				.getStandardEntities();
		if (stabdartList != null && stabdartList.size() > 0) {
			for (i = 0; i < stabdartList.size(); i++) {
				if (!TextUtils.isEmpty(stabdartList.get(i).getPhoto())) {
					ImageInfo info = new ImageInfo();
					info.setPath(stabdartList.get(i).getPhoto());
					imageList.add(info);
				}

			}
		}
		// Fault photos, unlike the standard ones, also carry their comment as the ImageInfo
		// description.
		List<FaultEntity> faultList = photos.getExteriorPhotoEntity()
				.getFaultEntities();
		if (faultList != null && faultList.size() > 0) {
			for (i = 0; i < faultList.size(); i++) {
				if (!TextUtils.isEmpty(faultList.get(i).getPhoto())) {
					ImageInfo info = new ImageInfo();
					info.setPath(faultList.get(i).getPhoto());
					info.setDescription(faultList.get(i).getComment());
					imageList.add(info);
				}

			}
		}
		List<StandardEntity> stabdartedList = photos.getInteriorPhotoEntity()
				.getStandardEntities();
		if (stabdartedList != null && stabdartedList.size() > 0) {
			for (i = 0; i < stabdartedList.size(); i++) {
				if (!TextUtils.isEmpty(stabdartedList.get(i).getPhoto())) {
					ImageInfo info = new ImageInfo();
					info.setPath(stabdartedList.get(i).getPhoto());
					imageList.add(info);
				}

			}
		}
		List<FaultEntity> faultedList = photos.getInteriorPhotoEntity()
				.getFaultEntities();
		if (faultedList != null && faultedList.size() > 0) {
			for (i = 0; i < faultedList.size(); i++) {
				if (!TextUtils.isEmpty(faultedList.get(i).getPhoto())) {
					ImageInfo info = new ImageInfo();
					info.setPath(faultedList.get(i).getPhoto());
					info.setDescription(faultedList.get(i).getComment());
					imageList.add(info);
				}

			}
		}

		// Other-fault photos keep their comment as the description too.
		List<OtherFaultEntity> otherFaultList = photos.getOtherFaultEntity();
		if (otherFaultList != null && otherFaultList.size() > 0) {
			for (i = 0; i < otherFaultList.size(); i++) {
				if (!TextUtils.isEmpty(otherFaultList.get(i).getPhoto())) {
					ImageInfo info = new ImageInfo();
					info.setPath(otherFaultList.get(i).getPhoto());
					info.setDescription(otherFaultList.get(i).getComment());
					imageList.add(info);
				}

			}
		}

		List<EngineRoomEntity> engineList = photos.getEngineRoomEntities();
		if (engineList != null && engineList.size() > 0) {
			for (i = 0; i < engineList.size(); i++) {
				if (!TextUtils.isEmpty(engineList.get(i).getPhoto())) {
					ImageInfo info = new ImageInfo();
					info.setPath(engineList.get(i).getPhoto());
					imageList.add(info);
				}

			}
		}

		// Frame front and rear photos carry their comments; the two sketch photos that follow do
		// not.
		List<FrontEntity> frontList = photos.getFrameEntity()
				.getFrontEntities();
		if (frontList != null && frontList.size() > 0) {
			for (i = 0; i < frontList.size(); i++) {
				if (!TextUtils.isEmpty(frontList.get(i).getPhoto())) {
					ImageInfo info = new ImageInfo();
					info.setPath(frontList.get(i).getPhoto());
					info.setDescription(frontList.get(i).getComment());
					imageList.add(info);
				}

			}
		}
		List<RearEntity> rearList = photos.getFrameEntity().getRearEntities();
		if (rearList != null && rearList.size() > 0) {
			for (i = 0; i < rearList.size(); i++) {
				if (!TextUtils.isEmpty(rearList.get(i).getPhoto())) {
					ImageInfo info = new ImageInfo();
					info.setPath(rearList.get(i).getPhoto());
					info.setDescription(rearList.get(i).getComment());
					imageList.add(info);
				}

			}
		}

		// Front and rear sketches are single photos, not lists, so each adds at most one entry.
		String fsketchStr = photos.getFrameEntity().getfSketchEntity()
				.getPhoto();
		String rsketchStr = photos.getFrameEntity().getrSketchEntity()
				.getPhoto();
		if (!TextUtils.isEmpty(fsketchStr)) {
			ImageInfo info = new ImageInfo();
			info.setPath(fsketchStr);
			imageList.add(info);
		}
		if (!TextUtils.isEmpty(rsketchStr)) {
			ImageInfo info = new ImageInfo();
			info.setPath(rsketchStr);
			imageList.add(info);
		}

		List<AgreementEntity> agreementList = photos.getAgreementEntities();
		if (agreementList != null && agreementList.size() > 0) {
			for (i = 0; i < agreementList.size(); i++) {
				if (!TextUtils.isEmpty(agreementList.get(i).getPhoto())) {
					ImageInfo info = new ImageInfo();
					info.setPath(agreementList.get(i).getPhoto());
					imageList.add(info);
				}

			}
		}

		// All five tire paths are read first. Each of the four road tires is added when non-empty,
		// in the order left front, right front, left rear, right rear.
		String leftFrontPhoto = photos.getTirePhotoEntity()
				.getLeftFrontEntity().getPhoto();
		String rightFrontPhoto = photos.getTirePhotoEntity()
				.getRightFrontEntity().getPhoto();
		String leftRearPhoto = photos.getTirePhotoEntity().getLeftRearEntity()
				.getPhoto();
		String rightRealPhoto = photos.getTirePhotoEntity()
				.getRightRearEntity().getPhoto();
		String sparePhoto = photos.getTirePhotoEntity().getSpareEntity()
				.getPhoto();
		if (!TextUtils.isEmpty(leftFrontPhoto)) {
			ImageInfo info = new ImageInfo();
			info.setPath(leftFrontPhoto);
			imageList.add(info);

		}
		if (!TextUtils.isEmpty(rightFrontPhoto)) {
			ImageInfo info = new ImageInfo();
			info.setPath(rightFrontPhoto);
			imageList.add(info);
		}
		if (!TextUtils.isEmpty(leftRearPhoto)) {
			ImageInfo info = new ImageInfo();
			info.setPath(leftRearPhoto);
			imageList.add(info);
		}
		if (!TextUtils.isEmpty(rightRealPhoto)) {
			ImageInfo info = new ImageInfo();
			info.setPath(rightRealPhoto);
			imageList.add(info);
		}
		// The spare tire photo is added only when the options entry for the spare is not "无"
		// (none) and its path is non-empty. A null options value counts as not "无".
		if (!"无".equals(options.getSpareTire())) {
			if (!TextUtils.isEmpty(sparePhoto)) {
				ImageInfo info = new ImageInfo();
				info.setPath(sparePhoto);
				imageList.add(info);
			}
		}

		// The list may be empty when every group had no usable path, but it is set either way.
		reportInfo.setPhotoList(imageList);
		// Insurance expiry, amount and insurer are copied last, straight from the procedure
		// entity.
		reportInfo.setSxyxq(procedure.getSxdd());
		reportInfo.setSxje(procedure.getSxmoney());
		reportInfo.setBxgs(procedure.getInsurer());
		return reportInfo;
	}

}
