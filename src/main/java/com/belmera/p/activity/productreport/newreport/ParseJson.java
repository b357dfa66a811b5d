/*
 * Turns a product report JSON string into a ReportDetailEntity tree. The public entry point first
 * lets fastjson bind the whole text. It then reads the same text with org.json and, for each
 * top-level section present (features, accident, photos, conditions), calls a private helper that
 * rebinds that section's nested objects and arrays one by one and sets the results explicitly. The
 * photos helper hands its own object to four sub-parsers for exterior, frame, interior and tire
 * photos, so those look up keys relative to photos, not the root. No helper catches anything;
 * every exception ends in the entry point's catch.
 */
package com.belmera.p.activity.productreport.newreport;

import com.alibaba.fastjson.JSON;
import com.belmera.p.entity.report.AccidentEntity;
import com.belmera.p.entity.report.AccidentPhotoEntity;
import com.belmera.p.entity.report.AgreementEntity;
import com.belmera.p.entity.report.ConditionsEntity;
import com.belmera.p.entity.report.DutiesEntity;
import com.belmera.p.entity.report.EngineEntity;
import com.belmera.p.entity.report.EngineRoomEntity;
import com.belmera.p.entity.report.ExteriorEntity;
import com.belmera.p.entity.report.ExteriorPhotoEntity;
import com.belmera.p.entity.report.FSketchEntity;
import com.belmera.p.entity.report.FaultEntity;
import com.belmera.p.entity.report.FeaturesEntity;
import com.belmera.p.entity.report.FloodedEntity;
import com.belmera.p.entity.report.FrameEntity;
import com.belmera.p.entity.report.FrontEntity;
import com.belmera.p.entity.report.FunctionEntity;
import com.belmera.p.entity.report.GearboxEntity;
import com.belmera.p.entity.report.InteriorEntity;
import com.belmera.p.entity.report.InteriorPhotoEntity;
import com.belmera.p.entity.report.IssueEntity;
import com.belmera.p.entity.report.IssueItemEntity;
import com.belmera.p.entity.report.MfydEntity;
import com.belmera.p.entity.report.OptionsEntity;
import com.belmera.p.entity.report.OtherFaultEntity;
import com.belmera.p.entity.report.PhotosEntity;
import com.belmera.p.entity.report.ProceduresEntity;
import com.belmera.p.entity.report.ProceduresPhotoEntity;
import com.belmera.p.entity.report.RSketchEntity;
import com.belmera.p.entity.report.ReportDetailEntity;
import com.belmera.p.entity.report.SketchEntity;
import com.belmera.p.entity.report.SketchPhotoEntity;
import com.belmera.p.entity.report.StandardEntity;
import com.belmera.p.entity.report.SxEntity;
import com.belmera.p.entity.report.TireEntity;
import com.belmera.p.entity.report.TireItemEntity;
import com.belmera.p.entity.report.TirePhotoEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields and every method is static, so calls share no state and may run in any order or
 * from any thread.
 */
public class ParseJson {

	/**
	 * Binds the conditions object as a whole. Then, for each of the seven sections exterior,
	 * interior, engine, gearbox, function, flooded and tires that is present as an object, it
	 * binds that section to its own entity type and sets it explicitly. A section that is missing
	 * leaves its field as the whole-object binding left it.
	 */
	private static ConditionsEntity parseConditionsEntity(JSONObject json) {
		// Requires conditions to hold an object: optJSONObject returns null when the key is absent
		// or the value is not an object, and the toString call below would then throw into the
		// entry point's catch.
		JSONObject conditionsJsonObj = json.optJSONObject("conditions");
		ConditionsEntity entity = new ConditionsEntity();
		entity = JSON.parseObject(conditionsJsonObj.toString(),ConditionsEntity.class);
		JSONObject exteriorJsonObj = conditionsJsonObj.optJSONObject("exterior");
		JSONObject interiorJsonObj = conditionsJsonObj.optJSONObject("interior");
		JSONObject engineJsonObj = conditionsJsonObj.optJSONObject("engine");
		JSONObject gearboxJsonObj = conditionsJsonObj.optJSONObject("gearbox");
		JSONObject functionJsonObj = conditionsJsonObj.optJSONObject("function");
		JSONObject floodedJsonObj = conditionsJsonObj.optJSONObject("flooded");
		JSONObject tiresJsonObj = conditionsJsonObj.optJSONObject("tires");
		if(exteriorJsonObj != null){
			ExteriorEntity exteriorEntity = new ExteriorEntity();
			exteriorEntity = JSON.parseObject(exteriorJsonObj.toString(), ExteriorEntity.class);
			entity.setExteriorEntity(exteriorEntity);
		}
		if(interiorJsonObj != null){
			InteriorEntity interiorEntity = new InteriorEntity();
			interiorEntity = JSON.parseObject(interiorJsonObj.toString(), InteriorEntity.class);
			entity.setInteriorEntity(interiorEntity);
		}
		if(engineJsonObj != null){
			EngineEntity engineEntity = new EngineEntity();
			engineEntity = JSON.parseObject(engineJsonObj.toString(), EngineEntity.class);
			entity.setEngineEntity(engineEntity);
		}
		if(gearboxJsonObj != null){
			GearboxEntity gearboxEntity = new GearboxEntity();
			gearboxEntity = JSON.parseObject(gearboxJsonObj.toString(),GearboxEntity.class);
			entity.setGearboxEntity(gearboxEntity);
		}
		if(functionJsonObj != null){
			FunctionEntity functionEntity = new FunctionEntity();
			functionEntity = JSON.parseObject(functionJsonObj.toString(), FunctionEntity.class);
			entity.setFunctionEntity(functionEntity);
		}
		if(floodedJsonObj != null){
			FloodedEntity floodedEntity = new FloodedEntity();
			floodedEntity = JSON.parseObject(floodedJsonObj.toString(), FloodedEntity.class);
			entity.setFloodedEntity(floodedEntity);
		}
		if(tiresJsonObj != null){
			TireEntity tireEntity = new TireEntity();
			tireEntity = JSON.parseObject(tiresJsonObj.toString(), TireEntity.class);
			entity.setTireEntity(tireEntity);
		}
		return entity;
	}

	/**
	 * Builds the photo tree from the photos object. Unlike the conditions parser, each list
	 * defaults to a new empty ArrayList when its array is absent. The agreement, engineRoom,
	 * procedures and otherFault lists set here are therefore non-null even when missing from the
	 * JSON. The accident photo entity is set in every case and stays empty when there is no
	 * accident object.
	 */
	private static PhotosEntity parsePhotosEntity(JSONObject json) {
		PhotosEntity entity = new PhotosEntity();
		JSONObject photoObject = json.optJSONObject("photos");
		entity = JSON.parseObject(photoObject.toString(), PhotosEntity.class);
		JSONObject accidentObject = photoObject.optJSONObject("accident");
		AccidentPhotoEntity accidentPhotoEntity = new AccidentPhotoEntity();
		if(accidentObject != null){
			// A present accident object is expected to carry a sketch object; without one,
			// toString on null throws.
			JSONObject sketchPhotoObj = accidentObject.optJSONObject("sketch");
			SketchPhotoEntity accidentEntity = new SketchPhotoEntity();
			accidentEntity = JSON.parseObject(sketchPhotoObj.toString(), SketchPhotoEntity.class);
			accidentPhotoEntity.setSketchPhotoEntity(accidentEntity);
		}
		entity.setAccidentPhotoEntity(accidentPhotoEntity);
		JSONArray agreementArray = photoObject.optJSONArray("agreement");
		List<AgreementEntity> agreementEntities = new ArrayList<AgreementEntity>();
		if(agreementArray != null){
			agreementEntities = JSON.parseArray(agreementArray.toString(), AgreementEntity.class); 
		}
		entity.setAgreementEntities(agreementEntities);
		JSONArray engineRoomArray = photoObject.optJSONArray("engineRoom");
		List<EngineRoomEntity> engineRoomEntities = new ArrayList<EngineRoomEntity>();
		if(engineRoomArray != null){
			engineRoomEntities = JSON.parseArray(engineRoomArray.toString(), EngineRoomEntity.class);
		}
		JSONArray proceduresArray = photoObject.optJSONArray("procedures");
		List<ProceduresPhotoEntity> proceduresPhotoEntities = new ArrayList<ProceduresPhotoEntity>();
		if(proceduresArray != null){
			proceduresPhotoEntities = JSON.parseArray(proceduresArray.toString(), ProceduresPhotoEntity.class);
		}
		JSONArray otherFaultArray = photoObject.optJSONArray("otherFault");
		List<OtherFaultEntity> otherFaultEntities = new ArrayList<OtherFaultEntity>();
		if(otherFaultArray != null){
			otherFaultEntities = JSON.parseArray(otherFaultArray.toString(), OtherFaultEntity.class);
		}
		entity.setEngineRoomEntities(engineRoomEntities);
		// These sub-parsers receive photoObject, not the root, so they read exterior, frame,
		// interior and tire from inside photos. Each returns a blank entity when its key is
		// missing.
		entity.setExteriorPhotoEntity(parseExteriorPhotoEntity(photoObject));
		entity.setFrameEntity(parseFrameEntity(photoObject));
		entity.setInteriorPhotoEntity(parseInteriorPhotoEntity(photoObject));
		entity.setTirePhotoEntity(parseTirePhotoEntity(photoObject));
		entity.setProceduresPhotoEntities(proceduresPhotoEntities);
		entity.setOtherFaultEntities(otherFaultEntities);
		return entity;
	}

	/**
	 * Fills the four tire positions, the spare and the sketch from photos.tire. Inside a present
	 * tire object every slot is set, to a blank TireItemEntity or SketchPhotoEntity when its key
	 * is missing, so readers need no null check per slot. When tire itself is missing, none of the
	 * slots is set.
	 */
	private static TirePhotoEntity parseTirePhotoEntity(JSONObject json) {
		TirePhotoEntity entity = new TirePhotoEntity();
		JSONObject object = json.optJSONObject("tire");
		if(object != null){
			JSONObject leftFront = object.optJSONObject("leftFront");
			TireItemEntity leftFrontEntity = new TireItemEntity();
			if(leftFront != null){
				leftFrontEntity = JSON.parseObject(leftFront.toString(), TireItemEntity.class);
			}
			entity.setLeftFrontEntity(leftFrontEntity);
			
			JSONObject rightFront = object.optJSONObject("rightFront");
			TireItemEntity rightFrontEntity = new TireItemEntity();
			if(rightFront != null){
				rightFrontEntity = JSON.parseObject(rightFront.toString(), TireItemEntity.class);
			}
			entity.setRightFrontEntity(rightFrontEntity);
			
			JSONObject leftRear = object.optJSONObject("leftRear");
			TireItemEntity leftRearEntity = new TireItemEntity();
			if(leftRear != null){
				leftRearEntity = JSON.parseObject(leftRear.toString(), TireItemEntity.class);
			}
			entity.setLeftRearEntity(leftRearEntity);
			
			JSONObject rightRear = object.optJSONObject("rightRear");
			TireItemEntity rightRearEntity = new TireItemEntity();
			if(rightRear != null){
				rightRearEntity = JSON.parseObject(rightRear.toString(), TireItemEntity.class);
			}
			entity.setRightRearEntity(rightRearEntity);
			
			JSONObject spare = object.optJSONObject("spare");
			TireItemEntity spareEntity = new TireItemEntity();
			if(spare != null){
				spareEntity = JSON.parseObject(spare.toString(), TireItemEntity.class);
			}
			entity.setSpareEntity(spareEntity);
			
			JSONObject sketch = object.optJSONObject("sketch");
			SketchPhotoEntity sketchPhotoEntity = new SketchPhotoEntity();
			if(sketch != null){
				sketchPhotoEntity = JSON.parseObject(sketch.toString(), SketchPhotoEntity.class);
			}
			entity.setSketchPhotoEntity(sketchPhotoEntity);
		}
		return entity;
	}

	/**
	 * Has the same shape as the exterior parser: the standard and fault lists default to empty,
	 * the sketch defaults to a blank SketchPhotoEntity, and nothing is set when photos.interior is
	 * absent.
	 */
	private static InteriorPhotoEntity parseInteriorPhotoEntity(JSONObject json) {
		InteriorPhotoEntity entity = new InteriorPhotoEntity();
		JSONObject object = json.optJSONObject("interior");
		if(object != null){
			JSONArray standard = object.optJSONArray("standard");
			List<StandardEntity> standardEntities = new ArrayList<StandardEntity>();
			if(standard != null){
				standardEntities = JSON.parseArray(standard.toString(), StandardEntity.class);
			}
			entity.setStandardEntities(standardEntities);
			
			JSONArray fault = object.optJSONArray("fault");
			List<FaultEntity> faultEntities = new ArrayList<FaultEntity>();
			if(fault != null){
				faultEntities = JSON.parseArray(fault.toString(), FaultEntity.class);
			}
			entity.setFaultEntities(faultEntities);
			
			JSONObject sketch = object.optJSONObject("sketch");
			SketchPhotoEntity sketchPhotoEntity = new SketchPhotoEntity();
			if(sketch != null){
				sketchPhotoEntity = JSON.parseObject(sketch.toString(), SketchPhotoEntity.class);
			}
			entity.setSketchPhotoEntity(sketchPhotoEntity);
		}
		return entity;
	}

	/**
	 * Reads photos.frame. Both the front and rear arrays bind to FrontEntity, so a change to that
	 * type affects both lists. fSketch and rSketch bind to separate types and default to blank
	 * instances.
	 */
	private static FrameEntity parseFrameEntity(JSONObject json) {
		FrameEntity entity = new FrameEntity();
		JSONObject object = json.optJSONObject("frame");
		if(object != null){
			JSONArray front =  object.optJSONArray("front");
			List<FrontEntity> frontEntities = new ArrayList<FrontEntity>();
			if(front != null){
				frontEntities = JSON.parseArray(front.toString(), FrontEntity.class);
			}
			entity.setFrontEntities(frontEntities);
			
			JSONArray rear =  object.optJSONArray("rear");
			List<FrontEntity> rearEntities = new ArrayList<FrontEntity>();
			if(rear != null){
				rearEntities = JSON.parseArray(rear.toString(), FrontEntity.class);
			}
			entity.setRearEntities(rearEntities);
			
			JSONObject fsketch = object.optJSONObject("fSketch");
			FSketchEntity fSketchEntity = new FSketchEntity();
			if(fsketch != null){
				fSketchEntity = JSON.parseObject(fsketch.toString(), FSketchEntity.class);
			}
			entity.setfSketchEntity(fSketchEntity);
			
			JSONObject rsketch = object.optJSONObject("rSketch");
			RSketchEntity rSketchEntity = new RSketchEntity();
			if(rsketch != null){
				rSketchEntity = JSON.parseObject(rsketch.toString(), RSketchEntity.class);
			}
			entity.setrSketchEntity(rSketchEntity);
		}
		return entity;
	}

	/**
	 * Reads photos.exterior into standard photos, fault photos and a sketch, each defaulting to an
	 * empty list or a blank entity when its key is missing.
	 */
	private static ExteriorPhotoEntity parseExteriorPhotoEntity(JSONObject json) {
		ExteriorPhotoEntity entity = new ExteriorPhotoEntity();
		JSONObject object = json.optJSONObject("exterior");
		if(object != null){
			JSONArray standard = object.optJSONArray("standard");
			List<StandardEntity> standardEntities = new ArrayList<StandardEntity>();
			if(standard != null){
				standardEntities = JSON.parseArray(standard.toString(), StandardEntity.class);
			}
			entity.setStandardEntities(standardEntities);
			
			JSONArray fault = object.optJSONArray("fault");
			List<FaultEntity> faultEntities = new ArrayList<FaultEntity>();
			if(fault != null){
				faultEntities = JSON.parseArray(fault.toString(), FaultEntity.class);
			}
			entity.setFaultEntities(faultEntities);
			
			JSONObject sketch = object.optJSONObject("sketch");
			SketchPhotoEntity sketchPhotoEntity = new SketchPhotoEntity();
			if(sketch != null){
				sketchPhotoEntity = JSON.parseObject(sketch.toString(), SketchPhotoEntity.class);
			}
			entity.setSketchPhotoEntity(sketchPhotoEntity);
		}
		return entity;
	}

	/**
	 * Binds the accident object, then rebuilds its issue part by hand: a fresh IssueEntity
	 * receives the bound sketch and issueItem list and replaces the issue field. If accident is
	 * missing or is not an object, the result is a blank AccidentEntity.
	 */
	private static AccidentEntity parseAccidentEntity(JSONObject json) {
		JSONObject accidentObject = json.optJSONObject("accident");
		AccidentEntity entity = new AccidentEntity();
		if(accidentObject != null){
			entity = JSON.parseObject(accidentObject.toString(), AccidentEntity.class);
			JSONObject issueObject = accidentObject.optJSONObject("issue");
			if(issueObject != null){
				IssueEntity issueEntity = new IssueEntity();
				// An issue object must carry both a sketch object and an issueItem array. If
				// either is missing, toString on null throws and the entry point's catch takes
				// over.
				JSONObject sketchObject = issueObject.optJSONObject("sketch");
				SketchEntity sketchEntity = new SketchEntity();
				sketchEntity = JSON.parseObject(sketchObject.toString(), SketchEntity.class);
				JSONArray issueItems = issueObject.optJSONArray("issueItem");
				List<IssueItemEntity> lists = new ArrayList<IssueItemEntity>();
				lists = JSON.parseArray(issueItems.toString(), IssueItemEntity.class);
				issueEntity.setIssueItemEntitys(lists);
				issueEntity.setSketchEntity(sketchEntity);
				entity.setEntity(issueEntity);
			}
		}
		return entity;
	}

	/**
	 * Reads features.options and features.procedures. procedures is bound whole, and then its sx,
	 * duties and mfyd objects are bound separately and set onto it. The features value must be an
	 * object, since it is dereferenced without a null check.
	 */
	private static FeaturesEntity parseFeaturesEntity(JSONObject json) {
		JSONObject features = json.optJSONObject("features");
		FeaturesEntity ftEntity = new FeaturesEntity();
		JSONObject procedures = features.optJSONObject("procedures");
		JSONObject optionsJsonObj = features.optJSONObject("options");
		if(optionsJsonObj != null){
			OptionsEntity optionsEntity = new OptionsEntity();
			optionsEntity = JSON.parseObject(optionsJsonObj.toString(),OptionsEntity.class);
			ftEntity.setOptionsEntity(optionsEntity);
		}
		if(procedures != null){
			ProceduresEntity proceduresEntity = new ProceduresEntity();
			proceduresEntity = JSON.parseObject(procedures.toString(), ProceduresEntity.class);
			JSONObject sxJsonObj = procedures.optJSONObject("sx");
			if(sxJsonObj != null){
				SxEntity sxEntity = new SxEntity();
				sxEntity = JSON.parseObject(sxJsonObj.toString(), SxEntity.class);
				proceduresEntity.setSxEntity(sxEntity);
			}
			
			JSONObject dutiesJsonObj = procedures.optJSONObject("duties");
			if(dutiesJsonObj != null){
				DutiesEntity dutiesEntity = new DutiesEntity();
				dutiesEntity = JSON.parseObject(dutiesJsonObj.toString(), DutiesEntity.class);
				proceduresEntity.setDutiesEntity(dutiesEntity);
			}
			
			JSONObject mfydJsonObj = procedures.optJSONObject("mfyd");
			if(mfydJsonObj != null){
				MfydEntity mfydEntity = new MfydEntity();
				mfydEntity = JSON.parseObject(mfydJsonObj.toString(), MfydEntity.class);
				proceduresEntity.setMfydEntity(mfydEntity);
			}
			// Set only when procedures exists, so the returned FeaturesEntity may have no
			// procedures entity.
			ftEntity.setProceduresEntity(proceduresEntity);
		}
		return ftEntity;
	}

	/**
	 * Example: for input holding only an accident object, only the accident helper runs. The
	 * features, photos and conditions fields keep whatever the first fastjson pass produced.
	 */
	public static ReportDetailEntity parseReportDetailEntity(String string) {
		ReportDetailEntity reportDetailEntity = new ReportDetailEntity();
		try{
			// Binds whatever fields of ReportDetailEntity match the JSON; the has() checks below
			// then rebind each nested section through the hand-written helpers.
			reportDetailEntity = JSON.parseObject(string, ReportDetailEntity.class);
			// A second, org.json view of the same text, because the helpers navigate with
			// optJSONObject and optJSONArray.
			JSONObject object = new  JSONObject(string);
			if(object.has("features")){
			FeaturesEntity featuresEntity = new FeaturesEntity();
			featuresEntity = parseFeaturesEntity(object);
			reportDetailEntity.setFeaturesEntity(featuresEntity);
			}
			if(object.has("accident")){
			AccidentEntity accidentEntity = new AccidentEntity();
			accidentEntity = parseAccidentEntity(object);
			reportDetailEntity.setAccidentEntity(accidentEntity);
			}
			if(object.has("photos")){
			PhotosEntity photosEntity = new PhotosEntity();
			photosEntity = parsePhotosEntity(object);
			reportDetailEntity.setPhotosEntity(photosEntity);
			}
			if(object.has("conditions")){
			ConditionsEntity conditionsEntity = new ConditionsEntity();
			conditionsEntity = parseConditionsEntity(object);
			reportDetailEntity.setConditionsEntity(conditionsEntity);
			}
		}catch (Exception e) {
			// Prints the trace and still returns. If the first binding failed, the result is the
			// blank entity; otherwise it is the fastjson result with only the sections set before
			// the failure. For example, a failure in photos leaves conditions without its helper
			// pass, because the sections run in the order features, accident, photos, conditions.
			e.printStackTrace();
		}
		return reportDetailEntity;
	}
}
