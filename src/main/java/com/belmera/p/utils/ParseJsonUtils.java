/*
 * Turns a report-detail JSON string into a ReportDetailEntity tree by using two JSON libraries
 * together. Fastjson maps each whole JSON object onto its entity class, and org.json finds the
 * nested objects and arrays. Those are then mapped one by one with fastjson and attached through
 * setters. The public entry point decides which of the four top-level sections (features,
 * accident, photos, conditions) to parse. Each private helper takes the parent object and looks up
 * its own key. There is no shared state, so calls can run in any order and on any thread.
 */
package com.belmera.p.utils;

import com.alibaba.fastjson.JSON;
import com.belmera.p.entity.serverentity.report.AccidentEntity;
import com.belmera.p.entity.serverentity.report.AccidentPhotoEntity;
import com.belmera.p.entity.serverentity.report.AgreementEntity;
import com.belmera.p.entity.serverentity.report.ConditionsEntity;
import com.belmera.p.entity.serverentity.report.DutiesEnity;
import com.belmera.p.entity.serverentity.report.EngineEntity;
import com.belmera.p.entity.serverentity.report.EngineRoomEntity;
import com.belmera.p.entity.serverentity.report.ExteriorEntity;
import com.belmera.p.entity.serverentity.report.ExteriorPhotoEntity;
import com.belmera.p.entity.serverentity.report.FSketchEntity;
import com.belmera.p.entity.serverentity.report.FaultEntity;
import com.belmera.p.entity.serverentity.report.FeaturesEntity;
import com.belmera.p.entity.serverentity.report.FloodedEntity;
import com.belmera.p.entity.serverentity.report.FrameEntity;
import com.belmera.p.entity.serverentity.report.FrontEntity;
import com.belmera.p.entity.serverentity.report.FunctionEntity;
import com.belmera.p.entity.serverentity.report.GearboxEntity;
import com.belmera.p.entity.serverentity.report.InteriorEntity;
import com.belmera.p.entity.serverentity.report.InteriorPhotoEntity;
import com.belmera.p.entity.serverentity.report.IssueEntity;
import com.belmera.p.entity.serverentity.report.IssueItemEntity;
import com.belmera.p.entity.serverentity.report.LeftFrontEntity;
import com.belmera.p.entity.serverentity.report.LeftRearEntity;
import com.belmera.p.entity.serverentity.report.MfydEnity;
import com.belmera.p.entity.serverentity.report.OptionsEntity;
import com.belmera.p.entity.serverentity.report.OtherFaultEntity;
import com.belmera.p.entity.serverentity.report.PhotosEntity;
import com.belmera.p.entity.serverentity.report.ProcedurePhotoEntity;
import com.belmera.p.entity.serverentity.report.ProceduresEntity;
import com.belmera.p.entity.serverentity.report.RSketchEntity;
import com.belmera.p.entity.serverentity.report.RearEntity;
import com.belmera.p.entity.serverentity.report.ReportDetailEntity;
import com.belmera.p.entity.serverentity.report.RightFrontEntity;
import com.belmera.p.entity.serverentity.report.RightRearEntity;
import com.belmera.p.entity.serverentity.report.SketchEntity;
import com.belmera.p.entity.serverentity.report.SketchPhotoEntity;
import com.belmera.p.entity.serverentity.report.SourceEntity;
import com.belmera.p.entity.serverentity.report.SpareEntity;
import com.belmera.p.entity.serverentity.report.StandardEntity;
import com.belmera.p.entity.serverentity.report.SxEntity;
import com.belmera.p.entity.serverentity.report.TireEntity;
import com.belmera.p.entity.serverentity.report.TirePhotoEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static and holds no fields. Only parseReportDetailEntity is public, and it is
 * the one entry point that drives the private helpers.
 */
public class ParseJsonUtils {
	
	/**
	 * 解析情况
	 */
	private static ConditionsEntity parseConditionsEntity(JSONObject json) {
		// The value is used without a null check. This relies on the caller invoking the method
		// only after jsonObject.has("conditions") succeeded.
		JSONObject jsonObject = json.optJSONObject("conditions");
		ConditionsEntity conditionsEntity = new ConditionsEntity();
		// The whole conditions object is mapped first. Each nested entity found below is then
		// attached with its own setter after this mapping.
		conditionsEntity = JSON.parseObject(jsonObject.toString(),
				ConditionsEntity.class);

		JSONObject exterior = jsonObject.optJSONObject("exterior");
		JSONObject interior = jsonObject.optJSONObject("interior");
		JSONObject engine = jsonObject.optJSONObject("engine");
		JSONObject gearbox = jsonObject.optJSONObject("gearbox");
		JSONObject function = jsonObject.optJSONObject("function");
		JSONObject flooded = jsonObject.optJSONObject("flooded");
		JSONObject tires = jsonObject.optJSONObject("tires");

		// Each of the seven children is attached only when its key holds a JSON object. org.json's
		// optJSONObject returns null for a missing key or a non-object value, and then that setter
		// is skipped.
		if (exterior != null) {
			ExteriorEntity exteriorEntity = new ExteriorEntity();
			exteriorEntity = JSON.parseObject(exterior.toString(),
					ExteriorEntity.class);
			conditionsEntity.setExteriorEntity(exteriorEntity);
		}
		if (interior != null) {
			InteriorEntity interiorEntity = new InteriorEntity();
			interiorEntity = JSON.parseObject(interior.toString(),
					InteriorEntity.class);
			conditionsEntity.setInteriorEntity(interiorEntity);
		}
		if (engine != null) {
			EngineEntity engineEntity = new EngineEntity();
			engineEntity = JSON.parseObject(engine.toString(),
					EngineEntity.class);
			conditionsEntity.setEngineEntity(engineEntity);
		}
		if (gearbox != null) {
			GearboxEntity gearboxEntity = new GearboxEntity();
			gearboxEntity = JSON.parseObject(gearbox.toString(),
					GearboxEntity.class);
			conditionsEntity.setGearboxEntity(gearboxEntity);
		}
		if (function != null) {
			FunctionEntity functionEntity = new FunctionEntity();
			functionEntity = JSON.parseObject(function.toString(),
					FunctionEntity.class);
			conditionsEntity.setFunctionEntity(functionEntity);
		}
		if (flooded != null) {
			FloodedEntity floodedEntity = new FloodedEntity();
			floodedEntity = JSON.parseObject(flooded.toString(),
					FloodedEntity.class);
			conditionsEntity.setFloodedEntity(floodedEntity);
		}

		if (tires != null) {
			TireEntity tireEntity = new TireEntity();
			tireEntity = JSON.parseObject(tires.toString(), TireEntity.class);
			conditionsEntity.setTireEntity(tireEntity);
		}
		return conditionsEntity;
	}

	/**
	 * 解析照片
	 */
	private static PhotosEntity parsePhotosEntity(JSONObject json) {
		// Like parseConditionsEntity, this depends on the caller's has("photos") check before
		// using the value directly.
		JSONObject jsonObject = json.optJSONObject("photos");
		PhotosEntity photosEntity = new PhotosEntity();
		photosEntity = JSON.parseObject(jsonObject.toString(),
				PhotosEntity.class);

		// Each list starts as an empty ArrayList and is replaced only when the array exists. A
		// missing "procedures", "agreement", "engineRoom" or "otherFault" therefore yields an
		// empty list, not null.
		JSONArray procedures = jsonObject.optJSONArray("procedures");
		List<ProcedurePhotoEntity> procedurePhotoEntity = new ArrayList<ProcedurePhotoEntity>();
		if (procedures != null) {
			procedurePhotoEntity = JSON.parseArray(procedures.toString(),
					ProcedurePhotoEntity.class);
		}
		photosEntity.setProceduresEntity(procedurePhotoEntity);

		JSONObject accident = jsonObject.optJSONObject("accident");
		// The accident photo entity is set on photosEntity even when "accident" is absent. In that
		// case it is a freshly constructed entity with no sketch attached.
		AccidentPhotoEntity accidentPhotoEntity = new AccidentPhotoEntity();
		if (accident != null) {
			JSONObject sketch = accident.optJSONObject("sketch");
			SketchPhotoEntity sketchPhotoEntity = new SketchPhotoEntity();
			sketchPhotoEntity = JSON.parseObject(sketch.toString(),
					SketchPhotoEntity.class);
			accidentPhotoEntity.setSketchPhotoEntity(sketchPhotoEntity);
		}
		photosEntity.setAccidentPhotoEntity(accidentPhotoEntity);

		JSONArray agreement = jsonObject.optJSONArray("agreement");
		List<AgreementEntity> agreementEntities = new ArrayList<AgreementEntity>();
		if (agreement != null) {
			agreementEntities = JSON.parseArray(agreement.toString(),
					AgreementEntity.class);
		}
		photosEntity.setAgreementEntities(agreementEntities);

		JSONArray engineRoom = jsonObject.optJSONArray("engineRoom");
		List<EngineRoomEntity> engineRoomEntities = new ArrayList<EngineRoomEntity>();
		if (engineRoom != null) {
			engineRoomEntities = JSON.parseArray(engineRoom.toString(),
					EngineRoomEntity.class);
		}
		photosEntity.setEngineRoomEntities(engineRoomEntities);

		JSONArray otherFault = jsonObject.optJSONArray("otherFault");
		List<OtherFaultEntity> otherFaultEntities = new ArrayList<OtherFaultEntity>();
		if (otherFault != null) {
			otherFaultEntities = JSON.parseArray(otherFault.toString(),
					OtherFaultEntity.class);
		}
		photosEntity.setOtherFaultEntity(otherFaultEntities);

		// These four sections are built by helpers that take the photos object itself. Each one
		// returns a non-null entity even when its key ("exterior", "frame", "interior", "tire") is
		// missing.
		photosEntity.setExteriorPhotoEntity(parseExteriorPhotoEntity(jsonObject));
		photosEntity.setFrameEntity(parseFrameEntity(jsonObject));
		photosEntity.setInteriorPhotoEntity(parseInteriorPhotoEntity(jsonObject));
		photosEntity.setTirePhotoEntity(parseTirePhotoEntity(jsonObject));

		return photosEntity;

	}

	/**
	 * Builds tire photos from the "tire" object. When it exists, each of the five wheel positions
	 * and the sketch gets either a parsed entity or a freshly constructed one, so none of the six
	 * setters receives null. When "tire" is missing or not an object, no setter runs and an empty
	 * TirePhotoEntity is returned.
	 */
	private static TirePhotoEntity parseTirePhotoEntity(JSONObject json) {
		JSONObject jsonObject = json.optJSONObject("tire");
		TirePhotoEntity tirePhotoEntity = new TirePhotoEntity();

		if (jsonObject != null) {
			JSONObject leftFront = jsonObject.optJSONObject("leftFront");
			LeftFrontEntity leftFrontEntity = new LeftFrontEntity();
			if (leftFront != null) {
				leftFrontEntity = JSON.parseObject(leftFront.toString(),
						LeftFrontEntity.class);
			}
			tirePhotoEntity.setLeftFrontEntity(leftFrontEntity);

			JSONObject rightFront = jsonObject.optJSONObject("rightFront");
			RightFrontEntity rightFrontEntity = new RightFrontEntity();
			if (rightFront != null) {
				rightFrontEntity = JSON.parseObject(rightFront.toString(),
						RightFrontEntity.class);
			}
			tirePhotoEntity.setRightFrontEntity(rightFrontEntity);

			JSONObject leftRear = jsonObject.optJSONObject("leftRear");
			LeftRearEntity leftRearEntity = new LeftRearEntity();
			if (leftRear != null) {
				leftRearEntity = JSON.parseObject(leftRear.toString(),
						LeftRearEntity.class);
			}
			tirePhotoEntity.setLeftRearEntity(leftRearEntity);

			JSONObject rightRear = jsonObject.optJSONObject("rightRear");
			RightRearEntity rightRearEntity = new RightRearEntity();
			if (rightRear != null) {
				rightRearEntity = JSON.parseObject(rightRear.toString(),
						RightRearEntity.class);
			}
			tirePhotoEntity.setRightRearEntity(rightRearEntity);

			JSONObject spare = jsonObject.optJSONObject("spare");
			SpareEntity spareEntity = new SpareEntity();
			if (spare != null) {
				spareEntity = JSON.parseObject(spare.toString(),
						SpareEntity.class);
			}
			tirePhotoEntity.setSpareEntity(spareEntity);

			JSONObject sketch = jsonObject.optJSONObject("sketch");
			SketchPhotoEntity sketchPhotoEntity = new SketchPhotoEntity();
			if (sketch != null) {
				sketchPhotoEntity = JSON.parseObject(sketch.toString(),
						SketchPhotoEntity.class);
			}
			tirePhotoEntity.setSketchPhotoEntity(sketchPhotoEntity);
		}

		return tirePhotoEntity;
	}

	/**
	 * Reads the "interior" key of the photos object, using the same shape as the exterior section:
	 * a "standard" list, a "fault" list and a "sketch" object. Missing lists become empty and a
	 * missing sketch becomes a fresh SketchPhotoEntity. If "interior" itself is absent, nothing is
	 * set.
	 */
	private static InteriorPhotoEntity parseInteriorPhotoEntity(JSONObject json) {
		JSONObject jsonObject = json.optJSONObject("interior");
		InteriorPhotoEntity interiorPhotoEntity = new InteriorPhotoEntity();

		if (jsonObject != null) {
			JSONArray standart = jsonObject.optJSONArray("standard");
			List<StandardEntity> standardEntities = new ArrayList<StandardEntity>();
			if (standart != null) {
				standardEntities = JSON.parseArray(standart.toString(),
						StandardEntity.class);
			}
			interiorPhotoEntity.setStandardEntities(standardEntities);

			JSONArray fault = jsonObject.optJSONArray("fault");
			List<FaultEntity> faultEntities = new ArrayList<FaultEntity>();
			if (fault != null) {
				faultEntities = JSON.parseArray(fault.toString(),
						FaultEntity.class);
			}
			interiorPhotoEntity.setFaultEntities(faultEntities);

			JSONObject sketch = jsonObject.optJSONObject("sketch");
			SketchPhotoEntity sketchPhotoEntity = new SketchPhotoEntity();
			if (sketch != null) {
				sketchPhotoEntity = JSON.parseObject(sketch.toString(),
						SketchPhotoEntity.class);
			}
			interiorPhotoEntity.setSketchPhotoEntity(sketchPhotoEntity);
		}
		return interiorPhotoEntity;
	}

	/**
	 * Builds frame photos from the "frame" key. The "front" and "rear" arrays default to empty
	 * lists. The "fSketch" and "rSketch" objects map to FSketchEntity and RSketchEntity, or to
	 * fresh instances when absent.
	 */
	private static FrameEntity parseFrameEntity(JSONObject json) {
		JSONObject jsonObject = json.optJSONObject("frame");
		FrameEntity frameentity = new FrameEntity();
		if (jsonObject != null) {
			JSONArray front = jsonObject.optJSONArray("front");
			List<FrontEntity> frontEntities = new ArrayList<FrontEntity>();
			if (front != null) {
				frontEntities = JSON.parseArray(front.toString(),
						FrontEntity.class);
			}
			frameentity.setFrontEntities(frontEntities);

			JSONArray rear = jsonObject.optJSONArray("rear");
			List<RearEntity> rearEntities = new ArrayList<RearEntity>();
			if (rear != null) {
				rearEntities = JSON
						.parseArray(rear.toString(), RearEntity.class);
			}
			frameentity.setRearEntities(rearEntities);

			JSONObject fSketch = jsonObject.optJSONObject("fSketch");
			FSketchEntity fSketchEntity = new FSketchEntity();
			if (fSketch != null) {
				fSketchEntity = JSON.parseObject(fSketch.toString(),
						FSketchEntity.class);
			}
			frameentity.setfSketchEntity(fSketchEntity);

			JSONObject rSketch = jsonObject.optJSONObject("rSketch");
			RSketchEntity rSketchEntity = new RSketchEntity();
			if (rSketch != null) {
				rSketchEntity = JSON.parseObject(rSketch.toString(),
						RSketchEntity.class);
			}
			frameentity.setrSketchEntity(rSketchEntity);
		}
		return frameentity;
	}

	/**
	 * Reads the "exterior" key of the photos object, not the "exterior" key under conditions,
	 * which parseConditionsEntity maps to ExteriorEntity. The standard and fault lists and the
	 * sketch follow the same defaults as in parseInteriorPhotoEntity.
	 */
	private static ExteriorPhotoEntity parseExteriorPhotoEntity(JSONObject json) {
		JSONObject jsonObject = json.optJSONObject("exterior");
		ExteriorPhotoEntity exteriorPhotoEntity = new ExteriorPhotoEntity();

		if (jsonObject != null) {
			JSONArray standart = jsonObject.optJSONArray("standard");
			List<StandardEntity> standardEntities = new ArrayList<StandardEntity>();
			if (standart != null) {
				standardEntities = JSON.parseArray(standart.toString(),
						StandardEntity.class);
			}
			exteriorPhotoEntity.setStandardEntities(standardEntities);

			JSONArray fault = jsonObject.optJSONArray("fault");
			List<FaultEntity> faultEntities = new ArrayList<FaultEntity>();
			if (fault != null) {
				faultEntities = JSON.parseArray(fault.toString(),
						FaultEntity.class);
			}
			exteriorPhotoEntity.setFaultEntities(faultEntities);

			JSONObject sketch = jsonObject.optJSONObject("sketch");
			SketchPhotoEntity sketchPhotoEntity = new SketchPhotoEntity();
			if (sketch != null) {
				sketchPhotoEntity = JSON.parseObject(sketch.toString(),
						SketchPhotoEntity.class);
			}
			exteriorPhotoEntity.setSketchPhotoEntity(sketchPhotoEntity);

		}
		return exteriorPhotoEntity;
	}

	/**
	 * 解析事故情况
	 */
	private static AccidentEntity parseAccidentEntity(JSONObject json) {
		// The caller has already checked has("accident"), but this null check still matters. For
		// example, "accident": [] passes has() while optJSONObject returns null, so a plain new
		// AccidentEntity is returned.
		JSONObject jsonObject = json.optJSONObject("accident");
		AccidentEntity accidentEntity = new AccidentEntity();
		if (jsonObject != null) {
			accidentEntity = JSON.parseObject(jsonObject.toString(),
					AccidentEntity.class);
			// When present, the issue object is assembled by hand from its "sketch" object and its
			// "issueItem" array. It is then attached with setEntity, after the whole-object
			// mapping above.
			JSONObject issue = jsonObject
					.optJSONObject("issue");
			if (issue != null) {
				IssueEntity issueEntity = new IssueEntity();
				JSONObject sketch = issue.optJSONObject("sketch");
				SketchEntity sketchEntity = new SketchEntity();
				sketchEntity = JSON.parseObject(sketch.toString(),
						SketchEntity.class);

				JSONArray issueItems = issue.optJSONArray("issueItem");
				List<IssueItemEntity> lists = new ArrayList<IssueItemEntity>();
				lists = JSON.parseArray(issueItems.toString(),
						IssueItemEntity.class);
				issueEntity.setIssueItemEntitys(lists);
				issueEntity.setSketchEntity(sketchEntity);
				accidentEntity.setEntity(issueEntity);
			}
		}
		return accidentEntity;
	}

	/**
	 * 解析特征
	 */
	private static FeaturesEntity parseFeaturesEntity(JSONObject json) {
		// This relies on the caller's has("features") check. The returned entity has its options
		// and procedures set only when those keys hold JSON objects.
		JSONObject jsonObject = json.optJSONObject("features");
		FeaturesEntity featuresEntity = new FeaturesEntity();
		JSONObject procedures = jsonObject.optJSONObject("procedures");
		JSONObject options = jsonObject.optJSONObject("options");
		if (options != null) {
			OptionsEntity optionsEntity = new OptionsEntity();
			optionsEntity = JSON.parseObject(options.toString(),
					OptionsEntity.class);
			featuresEntity.setOptionsEntity(optionsEntity);
		}
		// The procedures object is mapped whole, and then up to four sub-objects are attached to
		// it. "source" goes through parseSourceEntity because it has its own nested parts; the
		// other three are mapped directly.
		if (procedures != null) {
			ProceduresEntity entity = new ProceduresEntity();
			entity = JSON.parseObject(procedures.toString(),
					ProceduresEntity.class);

			JSONObject sx = procedures.optJSONObject("sx");
			JSONObject source = procedures.optJSONObject("source");
			JSONObject duties = procedures.optJSONObject("duties");
			JSONObject mfyd = procedures.optJSONObject("mfyd");
			if (sx != null) {
				SxEntity sxEntity = new SxEntity();
				sxEntity = JSON.parseObject(sx.toString(), SxEntity.class);
				entity.setSxEntity(sxEntity);
			}
			if (source != null) {
				entity.setSourceEntity(parseSourceEntity(source));
			}
			if (duties != null) {
				DutiesEnity dutiesEntity = new DutiesEnity();
				dutiesEntity = JSON.parseObject(duties.toString(),
						DutiesEnity.class);
				entity.setDutiesEntity(dutiesEntity);
			}
			if (mfyd != null) {
				MfydEnity mfydEntity = new MfydEnity();
				mfydEntity = JSON.parseObject(mfyd.toString(), MfydEnity.class);
				entity.setMfydEntity(mfydEntity);
			}
			featuresEntity.setProceduresEntity(entity);
		}
		return featuresEntity;
	}

	/**
	 * 解析来源
	 */
	private static SourceEntity parseSourceEntity(JSONObject json) {
		// Unlike the other helpers, this one receives the source object itself rather than its
		// parent. The caller passes it only after a null check.
		SourceEntity sourceEntity = new SourceEntity();
		sourceEntity = JSON.parseObject(json.toString(), SourceEntity.class);

		// The key "f1" maps to the nested FaEntity class and "f2" to FbEntity. Each is attached
		// only when present as an object.
		JSONObject f1 = json.optJSONObject("f1");
		JSONObject f2 = json.optJSONObject("f2");
		if (f1 != null) {
			SourceEntity.FaEntity faEntity = new SourceEntity.FaEntity();
			faEntity = JSON.parseObject(f1.toString(),
					SourceEntity.FaEntity.class);
			sourceEntity.setFaEntity(faEntity);
		}
		if (f2 != null) {
			SourceEntity.FbEntity fbEntity = new SourceEntity.FbEntity();
			fbEntity = JSON.parseObject(f2.toString(),
					SourceEntity.FbEntity.class);
			sourceEntity.setFbEntity(fbEntity);
		}

		return sourceEntity;
	}

	/**
	 * Public entry point that takes the raw JSON text. It always returns a non-null entity, and at
	 * minimum a freshly constructed one when parsing fails at the first step.
	 */
	public static ReportDetailEntity parseReportDetailEntity(String jsonData) {
		ReportDetailEntity reportDetailEntity = new ReportDetailEntity();
		try {
			// If fastjson throws here, for example on text that is not a JSON object, control
			// jumps to the catch block. The fresh entity created above is then returned unchanged.
			reportDetailEntity = JSON.parseObject(jsonData,
					ReportDetailEntity.class);
			// The same text is parsed a second time with org.json. This gives the has() and
			// optJSONObject() calls the helpers rely on.
			JSONObject jsonObject = new JSONObject(jsonData);
			// The sections run in a fixed order: features, accident, photos, conditions. Because
			// one try block covers all four, an exception in an earlier helper leaves every later
			// section unset.
			if (jsonObject.has("features")) {
				reportDetailEntity
						.setFeaturesEntity(parseFeaturesEntity(jsonObject));
			}
			if (jsonObject.has("accident")) {
				reportDetailEntity
						.setAccidentEntity(parseAccidentEntity(jsonObject));
			}
			if (jsonObject.has("photos")) {
				reportDetailEntity.setPhotosEntity(parsePhotosEntity(jsonObject));
			}
			if (jsonObject.has("conditions")) {
				reportDetailEntity
						.setConditionsEntity(parseConditionsEntity(jsonObject));
			}
		} catch (Exception e) {

		}
		// Reached on every path. After an exception, the entity holds only what was set before the
		// failure.
		return reportDetailEntity;

	}

}
