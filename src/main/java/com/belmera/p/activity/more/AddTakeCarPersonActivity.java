/*
 * Form for adding a person who collects a car, with cascading province and city spinners and
 * checks on the name, ID number and mobile number. Setup asks MoreListData for provinces. Code 1
 * fills the province spinner, and each province selection requests that province's cities, which
 * arrive as code 3 and get a fresh city adapter. The selections are kept in rootProvince and
 * rootCity. Text watchers cap the ID at 18 characters and the mobile number at 11, and they record
 * validity flags that the commit handler reads before it sends the record, with reply code 5
 * closing the screen on success.
 */
package com.belmera.p.activity.more;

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
import com.belmera.p.entity.serverentity.OridCityEntity.OridCityInfo;
import com.belmera.p.entity.serverentity.OridProvinceEntity.OridProvinceInfo;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.utils.IdcardInfoExtrator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddTakeCarPersonActivity extends CYPActivity
{
	@ViewInject(click = "onClick", id = R.id.bt_back)
	Button bt_back;

	@ViewInject(id = R.id.tv_title_a)
	TextView tv_addcar_title;

	@ViewInject(id = R.id.et_name)
	EditText et_name;

	@ViewInject(id = R.id.cb_sex_man)
	CheckBox cb_man;

	@ViewInject(id = R.id.cb_sex_women)
	CheckBox cb_women;

	@ViewInject(id = R.id.et_ID)
	EditText et_ID;

	@ViewInject(id = R.id.tv_age)
	TextView tv_age;

	@ViewInject(id = R.id.sp_takecar_province)
	Spinner sp_province;

	@ViewInject(id = R.id.sp_takecar_city)
	Spinner sp_city;

	@ViewInject(id = R.id.et_cellphone)
	EditText et_cellphone;

	@ViewInject(id = R.id.et_ready_phone)
	EditText et_phone;

	@ViewInject(click = "onClick", id = R.id.bt_commit)
	Button bt_commit;

	/** 省份列表 */
	private List<OridProvinceInfo> provinceList = new ArrayList<OridProvinceInfo>();
	/** 城市列表 */
	private List<OridCityInfo> cityList = new ArrayList<OridCityInfo>();

	/**
	 * Display names kept parallel to the entity lists, so a spinner position indexes both the same
	 * way.
	 */
	private List<String> provinceNames = new ArrayList<String>();
	private List<String> cityNames = new ArrayList<String>();

	private OridSpinnerAdapter oridProvinceAdapter;
	private OridSpinnerAdapter oridCityAdapter;

	/**
	 * Shared data source used for province, city and add requests, with every reply sent to the
	 * handler below.
	 */
	private MoreListData mData;

	/** 身份证合法性 */
	private boolean idCard = false;
	/** 手机号码合法性 */
	private boolean phoneNo = false;
	
	

	/** 初始化省份id */
	private int rootProvince = 1;
	/** 初始化省份下城市id */
	private int rootCity = 101;

	@Override
	protected void onAfterSetContentView()
	{
		tv_addcar_title.setText(getString(R.string.add_car_person));
		mData = MoreListData.getInstance(this);
		// Starts the province request before the spinner adapter is built; the adapter wraps
		// provinceNames itself, so names added later show after notifyDataSetChanged.
		initData();

		oridProvinceAdapter = new OridSpinnerAdapter(this, provinceNames);
		sp_province.setAdapter(oridProvinceAdapter);

		sp_province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{

				// With provinces loaded, the selected province's id is stored and its cities
				// requested; before any load it falls back to province id 1.
				if (provinceList != null && provinceList.size() != 0) {
					rootProvince = provinceList.get(position).getProvinceId();
					mData.getCityListDataFromServer(rootProvince, handler);
				} else {
					mData.getCityListDataFromServer(1, handler);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
				sp_province.setSelection(0);
			}

		});

		sp_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// Records the chosen city id; cityList is the list set by the latest code 3 reply,
				// so positions match the current city adapter.
				rootCity = cityList.get(position).getCityId();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
				sp_city.setSelection(0);
			}

		});

		et_ID.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Validity is decided only at exactly 18 characters, and the age is filled in only
				// when the number passes.
				if (s.length() == 18) {
					String id = et_ID.getText().toString().trim();
					idCard = IdcardInfoExtrator.isValidate18Idcard(id);
					if (idCard) {
						int age = IdcardInfoExtrator.getAgeByIdCard(id);
						tv_age.setText(age + "");
					}
				} else if (s.length() > 18) {
					// Deleting the excess fires this watcher again with length 18, so pasting 19
					// characters is cut to 18 and then validated.
					s.delete(18, s.length());
				}
			}
		});

		// Man is checked by default; with the two listeners below, unchecking either box checks
		// the other, so exactly one stays checked.
		cb_man.setChecked(true);

		cb_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (isChecked) {
					if (cb_women.isChecked())
						cb_women.setChecked(false);
				} else
					cb_women.setChecked(true);
			}

		});

		cb_women.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (isChecked) {
					if (cb_man.isChecked())
						cb_man.setChecked(false);
				} else
					cb_man.setChecked(true);
			}

		});

		et_cellphone.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// As with the ID, the check runs only at exactly 11 characters, and longer input
				// is trimmed back to 11, which runs the check again.
				if (s.length() == 11) {
					String phone = et_cellphone.getText().toString().trim();
					phoneNo = IdcardInfoExtrator.isMobileNO(phone);
					if (!phoneNo)
						Toast.makeText(AddTakeCarPersonActivity.this, getString(R.string.user_mobile_warning), Toast.LENGTH_SHORT).show();
				} else if (s.length() > 11) {
					s.delete(11, s.length());
				}
			}
		});
	}

	private void initData()
	{
		showDialog();
		mData.getProvinceListDataFromServer(handler);
	}

	/**
	 * Closes the dialog on every message; code 1 is provinces, 2 a failed request, 3 cities, 4 a
	 * forced login, and 5 the reply to the add request.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			closeDialog();
			switch (msg.what) {
			case 1:
				List<OridProvinceInfo> dateList = (List<OridProvinceInfo>) msg.obj;
				if (dateList != null && dateList.size() != 0) {
					// Names are appended into the same list the existing adapter wraps, then the
					// adapter is told to redraw.
					provinceList.addAll(dateList);
					for (int i = 0; i < provinceList.size(); i++)
					{
						provinceNames.add(provinceList.get(i).getProvinceName());
					}
					oridProvinceAdapter.notifyDataSetChanged();
				} else {
					Toast.makeText(AddTakeCarPersonActivity.this, "获取省列表信息失败", Toast.LENGTH_SHORT).show();
				}
				break;
			case 2:
				closeDialog();
				if (!NetworkUtils.isNetworkAvailable(AddTakeCarPersonActivity.this)) {
					Toast.makeText(AddTakeCarPersonActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(AddTakeCarPersonActivity.this, getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				// The city list is replaced, not appended, so each province change shows only that
				// province's cities.
				cityList = (List<OridCityInfo>) msg.obj;
				if (cityList != null && cityList.size() != 0) {
					if (cityNames != null && cityNames.size() > 0)
						cityNames.clear();
					for (int i = 0; i < cityList.size(); i++)
					{
						cityNames.add(cityList.get(i).getCityName());
					}
					// A new adapter is set each time, which resets the city spinner and fires its
					// selection listener for the first city.
					oridCityAdapter = new OridSpinnerAdapter(AddTakeCarPersonActivity.this, cityNames);
					sp_city.setAdapter(oridCityAdapter);
				} else {
					// On an empty reply both lists are emptied and the current adapter refreshed,
					// so the spinner no longer shows the previous province's cities.
					cityList = new ArrayList<OridCityInfo>();
					cityNames.clear();
					if (oridCityAdapter != null)
						oridCityAdapter.notifyDataSetChanged();
					Toast.makeText(AddTakeCarPersonActivity.this, "获取省下城市列表信息失败", Toast.LENGTH_SHORT).show();
				}
				break;
			case 4:
		    	closeDialog();
		    	reLogin();
		    	break;
			case 5:
				CYPBaseEntity addInfo = (CYPBaseEntity) msg.obj;
				// The server message is shown either way, and the screen closes only when resid is 0.
				Toast.makeText(AddTakeCarPersonActivity.this, addInfo.getResmsg(), Toast.LENGTH_SHORT).show();
				if (addInfo.getResid() == 0)
					finish();
				break;
			}
		}
	};

	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.bt_back:
			finish();
			break;

		case R.id.bt_commit:
			// The name must be non-empty, made only of characters that isChinese accepts, and 2 to
			// 10 characters long; a one-character name or one with Latin letters is rejected.
			String personName = et_name.getText().toString().trim();
			if(TextUtils.isEmpty(personName))
			{
				Toast.makeText(this, getString(R.string.takecar_name_warning), Toast.LENGTH_SHORT).show();
				break;
			}
			else if(isChinese(personName)&&personName.length()>=2&&personName.length()<=10);
			else
			{
				Toast.makeText(this, getString(R.string.takecar_name_error_warning), Toast.LENGTH_SHORT).show();
				break;
			}
			
			// The length check is needed as well as the flag, because idCard keeps its value from
			// the last time the field held 18 characters, even after characters are deleted.
			String idCardNo = et_ID.getText().toString().trim();
			if(TextUtils.isEmpty(idCardNo))
			{
				Toast.makeText(this, getString(R.string.takecar_id_warning), Toast.LENGTH_SHORT).show();
				break;
			}
			else if(!idCard||idCardNo.length()<18)
			{
				Toast.makeText(this, getString(R.string.user_id_warning), Toast.LENGTH_SHORT).show();
				break;
			}
			
			String cellPhone = et_cellphone.getText().toString().trim();
			if(TextUtils.isEmpty(cellPhone))
			{
				Toast.makeText(this, getString(R.string.takecar_phone_warning), Toast.LENGTH_SHORT).show();
				break;
			}
			
			// phoneNo is set only when the field held 11 characters, so it reflects the last
			// full-length number entered.
			if(!phoneNo)
			{
				Toast.makeText(this, getString(R.string.user_phone_warning), Toast.LENGTH_SHORT).show();
				break;
			}
			
			// Gender is sent as 1 for man and 0 for woman, with 1 as the default.
			int gender = 1;
			if(cb_man.isChecked()) gender = 1;
			else if(cb_women.isChecked()) gender = 0;
			
			String phone = et_phone.getText().toString().trim();
			// The second phone number is optional and sent as typed; the result comes back as code
			// 5.
			mData.addTakeCarPersonToServer(personName,gender,idCardNo,rootProvince,rootCity,cellPhone,phone,0, handler);
		default:
			break;
		}
	}
	
	// 判断字符串是否全部由中文组成
	private boolean isChinese(String personName) {
        // The pattern matches a single character in the CJK unified ideograph range.
        String regEx = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = null;
        // Each character is tested on its own, so one character outside the range returns false;
        // an empty string returns true, though the caller rejects empty names first.
        for(int i=0; i<personName.length(); i++) {
            m = p.matcher(personName.substring(i, i + 1));
            if(!m.find()) {
                return false;
            }
        }
        return true;
	}
}
