/*
 * Lets the user edit a vehicle-handover contact record passed in through the intent and send the
 * changes to the server. The record prefills the form, and then the province list is requested.
 * Choosing a province requests its cities, and the handler fills both spinners from the replies,
 * restoring the record's saved province and city on the first load. Watchers on the ID-card and
 * mobile fields keep the idCard and phoneNo flags that onClick checks before submitting. Every
 * reply, including the submit result, comes back through the same handler, which closes the
 * progress dialog first.
 */
package com.belmera.p.activity.more;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.adapter.OridSpinnerAdapter;
import com.belmera.p.entity.serverentity.CYPBaseEntity;
import com.belmera.p.entity.serverentity.OridCityEntity;
import com.belmera.p.entity.serverentity.OridProvinceEntity;
import com.belmera.p.entity.serverentity.TakeCarEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.utils.IdcardInfoExtrator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**修改交车信息
 */
public class FixTakeCarInfoActivity extends CYPActivity{

	@ViewInject(id = R.id.et_takecar_name)
	EditText et_name;
	@ViewInject(id = R.id.et_takecar_id)
	EditText et_idcard;
	
	@ViewInject(id = R.id.et_takecar_phone)
	EditText et_phone;
	
	@ViewInject(id = R.id.et_takecar_cellphone)
	EditText et_cellphone;

	@ViewInject(id = R.id.cb_man)
	CheckBox cb_man;

	@ViewInject(id = R.id.cb_woman)
	CheckBox cb_woman;
	
	@ViewInject(id = R.id.sp_takecar_province)
	Spinner sp_province;
	
	@ViewInject(id = R.id.sp_takecar_city)
	Spinner sp_city;

	@ViewInject(id = R.id.tv_takecar_age)
	TextView tv_age;
	
	@ViewInject(id = R.id.tv_title_a)
	TextView tv_fix_takecar_title;
	
	@ViewInject(click = "onClick", id = R.id.bt_back)
	Button bt_back;
	
	@ViewInject(click = "onClick", id = R.id.bt_fix)
	Button bt_fix;

	private List<OridProvinceEntity.OridProvinceInfo> provinceList = new ArrayList<>();
	private List<OridCityEntity.OridCityInfo> cityList = new ArrayList<>();
	
	private List<String> provinceNames = new ArrayList<>();
	private List<String> cityNames = new ArrayList<>();
	
	private OridSpinnerAdapter oridProvinceAdapter;
	private OridSpinnerAdapter oridCityAdapter;
	
	/**
	 * Both start true because initData fills the ID and mobile fields before the watchers are
	 * attached, so an untouched prefilled value is accepted without being checked again.
	 */
	private boolean idCard = true;
	private boolean phoneNo = true;
	/**
	 * Set when the province list contains the record's province. It makes the next city reply
	 * select the record's city instead of the first one, and it is cleared once that city is
	 * found.
	 */
	private boolean isFirst = false;
	
	/** 从别的页面传递过来的交车信息对象 */
	private TakeCarEntity.TakeCarInfo info;
	/** 请求数据的方法在这个类里面写 */
	private MoreListData mData;
	/**
	 * Province and city ids sent on submit. They take the record's values below and then follow
	 * the spinner selections.
	 */
	private int rootProvince=1;
	private int rootCity=101;
	@Override
	protected void onAfterSetContentView() {
		tv_fix_takecar_title.setText(getString(R.string.fix_take_car_info));
		Intent intent = getIntent();
		// The extras must carry a serialized record under "FixTakeCarInfo"; initData, the handler
		// and onClick all read from info.
		info = (TakeCarEntity.TakeCarInfo) intent.getExtras().getSerializable("FixTakeCarInfo");
		mData = MoreListData.getInstance(this);

		// Runs before the listeners below are registered, so setting the gender boxes and text
		// fields here triggers none of them. It also starts the province request, whose reply uses
		// the adapters created below, so those must exist before the handler processes it.
		initData();
		
		//传递过来的数据
		rootProvince = info.getRootProvince();
		rootCity = info.getRootCity();

		//给适配器添加数据源
		oridProvinceAdapter = new OridSpinnerAdapter(this, provinceNames);
		sp_province.setAdapter(oridProvinceAdapter);
		
		oridCityAdapter = new OridSpinnerAdapter(this, cityNames);
		sp_city.setAdapter(oridCityAdapter);

		
		//省份的Spinner对象的监听事件，用于根据选中的省的ID号请求其省下面的城市地区信息
		sp_province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Fires for programmatic selections as well as taps, so the handler's setSelection
				// after the province list arrives also triggers this city request.
				rootProvince = provinceList.get(position).getProvinceId();
				mData.getCityListDataFromServer(rootProvince, handler);
				
			}

			public void onNothingSelected(AdapterView<?> parent) {
				sp_province.setSelection(0);

			}
		});

		//城市的Spinner对象的监听事件，用于根据选中的城市的ID号记录下来，随信息提交
		sp_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Keeps the chosen city id for submission. cityList is index-aligned with
				// cityNames, which backs the spinner.
				rootCity = cityList.get(position).getCityId();
				
			}

			public void onNothingSelected(AdapterView<?> parent) {
				sp_city.setSelection(0);

			}
		});
		
		//输入身份证号码长度为18时，判断有效性和自动读取年龄
		et_idcard.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			public void afterTextChanged(Editable s) {
				// Only a full 18-character number is validated. Shorter input leaves idCard as it
				// was, and onClick rejects it by length instead. A valid number also fills the age
				// label.
				if(s.length()==18){
					String id=et_idcard.getText().toString().trim();
					idCard = IdcardInfoExtrator.isValidate18Idcard(id);
					if(idCard){
						tv_age.setText(""+IdcardInfoExtrator.getAgeByIdCard(id));
					}
				}else if(s.length()>18){
					// Trimming the Editable calls this watcher again with exactly 18 characters,
					// so the trimmed number is then validated.
					s.delete(18, s.length());
				}
			}
		});
		
		//男复选框复选事件监听
		cb_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The two boxes act as one gender choice that can't be empty: unchecking this one
				// checks the other. Example: tapping man while woman is checked sets man and
				// clears woman. Woman's listener then calls setChecked(true) on man, which is
				// already checked, so nothing further fires.
				if(isChecked){
					if(cb_woman.isChecked()){
						cb_woman.setChecked(false);
					}
				}else{
					cb_woman.setChecked(true);
				}
			}
		});
		
		//女复选框复选事件监听
		cb_woman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			// Mirrors the man box listener, so exactly one of the two boxes stays checked.
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(cb_man.isChecked()){
						cb_man.setChecked(false);
					}
				}else{
					cb_man.setChecked(true);
				}
			}
		});
		
		//输入手机号码长度为11时，判断有效性
		et_cellphone.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			public void afterTextChanged(Editable s) {
				// phoneNo is recomputed at exactly 11 characters and cleared for longer text. Shorter
				// text keeps the previous verdict, which onClick relies on.
				if(s.length()==11){
					String phone=et_cellphone.getText().toString().trim();
					phoneNo = IdcardInfoExtrator.isMobileNO(phone);
					if(!phoneNo){
						Toast.makeText(FixTakeCarInfoActivity.this, getString(R.string.user_mobile_warning), Toast.LENGTH_SHORT).show();
					}
				}else if(s.length()>11){
					// Anything longer than 11 characters is rejected, and the text is cut back to
					// 18 characters.
					phoneNo = false;
					if(s.length()>18){
						s.delete(18, s.length());
					}
				}
			}
		});
	}
	
	/***
	 * 初始化数据(以及请求省列表)
	 */
	private void initData() {
		et_name.setText(info.getPersonName());
		et_idcard.setText(info.getIdCardNo());
		tv_age.setText(info.getAge()+"");
		// Gender 0 maps to the woman box and any other value to the man box; onClick writes them
		// back as 0 and 1.
		if(info.getGender()==0){
			cb_woman.setChecked(true);
		}else{
			cb_man.setChecked(true);
		}
		et_cellphone.setText(info.getContactMobile());
		// The landline field is only filled when the record has one.
		if(!TextUtils.isEmpty(info.getContactMobileCC())){
			et_phone.setText(info.getContactMobileCC());
		}
		
		// The handler closes this dialog on whichever message the request produces.
		showDialog();
		mData.getProvinceListDataFromServer(handler);
	}
	
	/** handle处理所有的请求结果展示在UI界面 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			//关闭菊花圈
			closeDialog();
			switch (msg.what) {
			//加载省列表数据
			case 1:
				List<OridProvinceEntity.OridProvinceInfo> dateList = (List<OridProvinceEntity.OridProvinceInfo>) msg.obj;
				
				// On an empty or missing list the spinner stays empty, and no city request
				// follows.
				if (dateList == null || dateList.size() == 0) {
					Toast.makeText(FixTakeCarInfoActivity.this, "获取省列表信息失败", Toast.LENGTH_SHORT).show();
					break;
				}
				
				// provinceNames is built in the same loop, so each name sits at the same index as
				// its entry, which the province listener relies on.
				provinceList.addAll(dateList);
				/**
				 * 根据传递过来的省份ID默认选中该省
				 */
				for (int i = 0; i < provinceList.size(); i++) {
					
					// Example: if the record's province id matches the entry at index 4, the
					// spinner moves there and isFirst is set, so the following city reply restores
					// the record's city.
					if(provinceList.get(i).getProvinceId()==info.getRootProvince()){
						sp_province.setSelection(i);
						isFirst = true;
					}
					
					provinceNames.add(provinceList.get(i).getProvinceName());
				}
				oridProvinceAdapter.notifyDataSetChanged();
				break;
			//登录过期
			case 4:
				closeDialog();
				reLogin();
				break;
			//加载城市列表数据
			case 3:
				List<OridCityEntity.OridCityInfo> list = (List<OridCityEntity.OridCityInfo>) msg.obj;
				if (list == null || list.size() == 0) {
					Toast.makeText(FixTakeCarInfoActivity.this, "获取省下城市列表信息失败", Toast.LENGTH_SHORT).show();
					break;
				}

				// The city list and names are replaced on each reply because they belong to the
				// province just selected.
				if(cityList!=null&&cityList.size()>0){
					cityList.clear();
				}
				
				cityList.addAll(list);
				//默认选中第一个城市的ID号，以便于找不到默认城市时提供一个ID号
				rootCity = cityList.get(0).getCityId();
				// After the first load, a province change resets the city spinner to its first
				// entry.
				if(!isFirst){
					sp_city.setSelection(0);	
				}
				if(cityNames!=null&&cityNames.size()>0){
					cityNames.clear();
				}
				
				/**
				 * 首次加载时根据传递过来的城市ID默认选中该城市
				 */
				for (int i = 0; i < cityList.size(); i++) {
					// The record's city is searched for only on the first load. When it is found,
					// isFirst is cleared, so later province changes fall back to the first city.
					if(isFirst){
						if(cityList.get(i).getCityId()==info.getRootCity()){
							sp_city.setSelection(i);
							isFirst = false;
						}
					}
					cityNames.add(cityList.get(i).getCityName());
				}
				
				//刷新适配器
				oridCityAdapter.notifyDataSetChanged();
				break;
			//提示修改是否失败
			case 5:
				CYPBaseEntity fixInfo = (CYPBaseEntity) msg.obj;
				Toast.makeText(FixTakeCarInfoActivity.this, fixInfo.getResmsg(), Toast.LENGTH_SHORT).show();
				// Resid 0 is treated as success and closes the screen. Otherwise the form stays
				// open with the server's message shown.
				if(fixInfo.getResid()==0){
					finish();
				}
				break;
			// 服务器信息出错时
			case 2:
				closeDialog();
				// The toast tells a missing connection apart from a failed request.
				if (!NetworkUtils.isNetworkAvailable(FixTakeCarInfoActivity.this)) {
					Toast.makeText(FixTakeCarInfoActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT)
							.show();
				}else{
					Toast.makeText(FixTakeCarInfoActivity.this, getString(R.string.require_network_err),
							Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
		}
	};
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
			finish();
			break;
		// Checks run in field order and stop at the first failure, each with its own toast;
		// nothing is sent until all of them pass.
		case R.id.bt_fix:
			String personName = et_name.getText().toString().trim();
			if(TextUtils.isEmpty(personName)){
				Toast.makeText(FixTakeCarInfoActivity.this, getString(R.string.takecar_name_warning), Toast.LENGTH_SHORT).show();
				return;
			}else if(!isChinese(personName)||personName.length()<2||personName.length()>10){
				Toast.makeText(FixTakeCarInfoActivity.this, getString(R.string.takecar_name_error_warning), Toast.LENGTH_SHORT).show();
				return;
			}
			
			String idCardNo = et_idcard.getText().toString().trim();
			if(TextUtils.isEmpty(idCardNo)){
				Toast.makeText(FixTakeCarInfoActivity.this, getString(R.string.takecar_id_warning), Toast.LENGTH_SHORT).show();
				return;
			}else if(!idCard||idCardNo.length()<18){
				Toast.makeText(FixTakeCarInfoActivity.this, getString(R.string.user_id_warning), Toast.LENGTH_SHORT).show();
				return;
			}
			
			String cellPhone = et_cellphone.getText().toString().trim();
			if(TextUtils.isEmpty(cellPhone)){
				Toast.makeText(FixTakeCarInfoActivity.this, getString(R.string.takecar_phone_warning), Toast.LENGTH_SHORT).show();
				return;
			}else if(!phoneNo){
				Toast.makeText(FixTakeCarInfoActivity.this, getString(R.string.user_phone_warning), Toast.LENGTH_SHORT).show();
				return;
			}
			
			// Defaults to 1, the man value; the box listeners keep one box checked.
			int gender = 1;
			if(cb_man.isChecked()){
				gender = 1;
			}else if(cb_woman.isChecked()){
				gender = 0;
			}
			String phone = et_phone.getText().toString().trim();
			// The record's id tells the server which person to update.
			int personId = info.getId();
			mData.fixTakeCarPersonToServer(personName, gender,idCardNo, rootProvince, rootCity, cellPhone, phone, personId, 1, handler);
			
			break;
		default:
			break;
		}
	}

	/**
	 * 判断输入的姓名是不是全中文
	 * @param personName
	 * @return
	 */
	private boolean isChinese(String personName) {
		// Each character is tested alone against the CJK ideograph range U+4E00 to U+9FA5, and the
		// first one outside it returns false. An empty name would return true, but onClick rejects
		// empty names before calling this.
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		for( int i=0; i<personName.length(); i++){  
	      Matcher ml = p.matcher(personName.substring(i, i+1));  
	      if(!ml.find()){  
	        return false;  
	      }  
	    }  	
		return true;
	}
}
