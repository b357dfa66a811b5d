/*
 * Builds a user sign-up form whose province, city and area pickers are filled step by step from
 * the server, and which submits the account only after local checks pass and the agreement text
 * has loaded. onCreate binds the views, starts the province request and the agreement request, and
 * wires the buttons. Choosing a province loads its cities and choosing a city loads its areas;
 * each request is keyed by the parent's cant code. The selection listeners write the chosen name
 * and code into fields that CheckUserInfo later reads and passes to savaUserDataToServer.
 */
package com.belmera.p.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.activity.more.UserRegistAgreementActivity;
import com.belmera.p.adapter.OridSpinnerAdapter;
import com.belmera.p.entity.serverentity.ProvinceCityEntity;
import com.belmera.p.entity.serverentity.ProvinceCityInfo;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:用户注册页面
 */
public class UserRegistActivity extends CYPActivity {

	private EditText etLoginName;
	private EditText etPassword;
	private EditText etConfirmPass;
	private EditText etCompanyName;
	private RadioGroup rgCompanyType;
	private EditText etContacts;
	private EditText etMobilePhone;
	private Button buttonBack;
	private Button buttonFinish;
	private Spinner spProvince;
	private Spinner spCity;
	private Spinner spArea;
	private OridSpinnerAdapter oridProvinceAdapter;
	private OridSpinnerAdapter oridCityAdapter;
	private OridSpinnerAdapter oridAreaAdapter;
	private TextView tvUserAgreement;
	private CheckBox checkBox;
	/**
	 * Set only from the "Id" field of the agreement response and sent with the registration; it
	 * stays 0 until that response is parsed.
	 */
	private int agreementId;
	private String userName = null;
	private String password = null;
	private String confirmPass = null;
	private String companyName = null;
	private String province = null;
	private String city = null;
	private String area = null;
	private String trueName = null;
	private String phone = null;
	/**
	 * The default "个人" agrees with type 0 below, so a user who never touches the radio group
	 * registers with type 0.
	 */
	private String companyType = "个人";
	private int type = 0;
	/**
	 * Never reassigned in this class, so every registration request here carries 0.
	 */
	private int opType = 0;
	private String agreementContent = null;
	ProvinceCityEntity provinceData = new ProvinceCityEntity();
	ProvinceCityEntity cityData = new ProvinceCityEntity();
	ProvinceCityEntity areaData = new ProvinceCityEntity();
	List<ProvinceCityInfo> provinceInfo = new ArrayList<ProvinceCityInfo>();
	List<ProvinceCityInfo> cityInfo = new ArrayList<ProvinceCityInfo>();
	List<ProvinceCityInfo> areaInfo = new ArrayList<ProvinceCityInfo>();
	/**
	 * One shared placeholder row with an empty cant code and full name. Each load sets its display
	 * name and inserts it at index 0, so a list position maps to the same index in the matching
	 * names list.
	 */
	ProvinceCityInfo info = new ProvinceCityInfo();
	private List<String> provinceNames = new ArrayList<String>();
	private List<String> cityNames = new ArrayList<String>();
	private List<String> areaNames = new ArrayList<String>();
	/**
	 * These codes hold the current selection at each level. The load callbacks compare against
	 * them to drop responses that arrive after the selection has changed.
	 */
	private String provinceCantCode = null;
	private String cityCantCode = null;
	private String areaCantCode = null;

	CYPActivity mActivity;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userregist);

		buttonBack = (Button) findViewById(R.id.back);
		buttonFinish = (Button) findViewById(R.id.finish);
		etLoginName = (EditText) findViewById(R.id.input_login_name);
		etPassword = (EditText) findViewById(R.id.input_password);
		etConfirmPass = (EditText) findViewById(R.id.input_confirmpass);
		etCompanyName = (EditText) findViewById(R.id.input_business_name);
		rgCompanyType = (RadioGroup) findViewById(R.id.stylegroup);
		etContacts = (EditText) findViewById(R.id.input_contacts);
		etMobilePhone = (EditText) findViewById(R.id.input_mobilephone);
		tvUserAgreement = (TextView) findViewById(R.id.tv_user_agreement);
		checkBox = (CheckBox) findViewById(R.id.agreement_checkBox);

		// initSpinner must run before any request fills the lists, because the adapters and the
		// placeholder entries it creates are what the callbacks clear and notify.
		initSpinner();
		getUserAgreement();

		buttonBack.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View arg0) {
				UserRegistActivity.this.finish();
			}
		});

		tvUserAgreement.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View arg0) {
				Intent intent = new Intent(UserRegistActivity.this, UserRegistAgreementActivity.class);
				Bundle bundle = new Bundle();
				// If the agreement request has not finished yet, agreementContent is still null
				// and that null is passed as the extra.
				bundle.putSerializable("agreementContent", agreementContent);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		rgCompanyType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(RadioGroup group, int checkedId) {
				int radioButtonId = group.getCheckedRadioButtonId();
				RadioButton rb = (RadioButton) UserRegistActivity.this.findViewById(radioButtonId);
				// The label text decides the type: "个人" gives 0 and "企业" gives 1. Any other label
				// changes companyType but leaves type at its last value.
				companyType = rb.getText().toString().trim();
				if (companyType.equals("个人")) {
					type = 0;
				} else if (companyType.equals("企业")) {
					type = 1;
				}
			}
		});

		buttonFinish.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				CheckUserInfo();
			}
		});
	}

	/**
	 * @Description:初始化spinner
	 */
	private void initSpinner() {
		spProvince = (Spinner) findViewById(R.id.province_spinner);
		spCity = (Spinner) findViewById(R.id.city_spinner);
		spArea = (Spinner) findViewById(R.id.area_spinner);

		// With an empty code, selecting the placeholder row yields "" as its cant code.
		info.setCantCode("");
		info.setFullName("");
		provinceNames.add("请选择省");
		cityNames.add("请选择市");
		areaNames.add("请选择区域");

		// Each adapter is bound to its names list itself, so later clear/add calls plus
		// notifyDataSetChanged refresh the spinner without creating a new adapter.
		oridProvinceAdapter = new OridSpinnerAdapter(this, provinceNames); // 适配器绑定数组
		oridCityAdapter = new OridSpinnerAdapter(this, cityNames);
		oridAreaAdapter = new OridSpinnerAdapter(this, areaNames);

		spProvince.setAdapter(oridProvinceAdapter);
		spCity.setAdapter(oridCityAdapter);
		spArea.setAdapter(oridAreaAdapter);

		loadProvinceData();
	}

	private void loadProvinceData() {
		// Only the province load shows the progress dialog, and both callbacks close it. City and
		// area loads run without one.
		showDialog();
		// Level 1 with an empty parent code asks for the top-level list. The city and area loads
		// pass 2 and 3 with the selected parent's code.
		URLBuilder.GetProvincecityURLEntity entity = new URLBuilder.GetProvincecityURLEntity(1, "");
		String url = URLBuilder.buildURL(this, entity);
		CYPLogger.v("ProvinceUrl", url);
		
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		httpHelper.get(url, new AjaxCallBack<String>() {
			@Override public void onSuccess(String json) {
				super.onSuccess(json);
				closeDialog();
				CYPLogger.v("ProvinceSuccess", json);
				provinceData = JSON.parseObject(json, ProvinceCityEntity.class);
				// Only ResId 0 fills the spinner. Any other value leaves the prompt-only list in
				// place.
				if (provinceData.getResId() == 0) {
					provinceInfo = provinceData.getData();
					info.setCantName("请选择省");
					provinceInfo.add(0, info);
					initProvinceSpinner(provinceInfo);
				}
			}

			@Override public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				CYPLogger.v("ProvinceFail", strMsg);
				closeDialog();
			}
		});
	}

	/**
	 * @Description:初始化省数据spinner
	 */
	private void initProvinceSpinner(final List<ProvinceCityInfo> provinceInfo) {
		// Names are rebuilt from provinceInfo in the same order, so position N in the spinner
		// reads provinceInfo.get(N) in the listener below.
		provinceNames.clear();
		for (int i = 0; i < provinceInfo.size(); i++) {
			provinceNames.add(provinceInfo.get(i).getCantName());
		}
		oridProvinceAdapter.notifyDataSetChanged();
		// The listeners are attached only after province data arrives, so picks made before that
		// are not recorded in the fields.
		spProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				province = provinceNames.get(position);
				provinceCantCode = provinceInfo.get(position).getCantCode();
				// A new province invalidates both lower levels. Their lists are reset to the
				// prompt alone before the new city request goes out.
				cityNames.clear();
				cityNames.add("请选择市");
				areaNames.clear();
				areaNames.add("请选择区域");
				oridCityAdapter.notifyDataSetChanged();
				oridAreaAdapter.notifyDataSetChanged();
				// Picking the prompt row (position 0) clears the lower levels but sends no
				// request.
				if (!"请选择省".equals(province)) {
					loadCityData(provinceCantCode);
				}
			}

			@Override public void onNothingSelected(AdapterView<?> arg0) { }
		});

		spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				city = cityNames.get(position);
				// Reads the cityInfo field, which the latest accepted city response replaced, so
				// it indexes the same list that filled cityNames.
				cityCantCode = cityInfo.get(position).getCantCode();
				areaNames.clear();
				areaNames.add("请选择区域");
				oridAreaAdapter.notifyDataSetChanged();
				if (!"请选择市".equals(city)) {
					loadAreaData(cityCantCode);
				}
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});

		spArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Only this level records a final choice. No further load follows an area pick.
				area = areaNames.get(position);
				areaCantCode = areaInfo.get(position).getCantCode();
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
	}

	/**
	 * @Description:加载市数据
	 */
	protected void loadCityData(final String cantCode) {
		URLBuilder.GetProvincecityURLEntity entity = new URLBuilder.GetProvincecityURLEntity(2, cantCode);
		String url = URLBuilder.buildURL(this, entity);
		CYPLogger.v("CityUrl", url);
		
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		httpHelper.get(url, new AjaxCallBack<String>() {
			@Override public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("CitySuccess", json);
				// Stale-response guard. If the user picks province A and then B before A's cities
				// arrive, A's reply has cantCode A while provinceCantCode is now B, so it is
				// ignored.
				if (!TextUtils.equals(cantCode, provinceCantCode)) {
					return;
				}
				cityData = JSON.parseObject(json, ProvinceCityEntity.class);
				if (cityData.getResId() == 0) {
					cityInfo = cityData.getData();
					info.setCantName("请选择市");
					cityInfo.add(0, info);
					initCitySpinner(cityInfo);
				}
			}

			@Override public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				CYPLogger.v("CityFail", strMsg);
			}
		});
	}

	/**
	 * @Description:初始化市数据
	 */
	protected void initCitySpinner(List<ProvinceCityInfo> cityInfo) {
		// Rebuilt from the list given as the parameter. The spinner listener reads the cityInfo
		// field, which loadCityData sets to this same list just before the call.
		cityNames.clear();
		for (int i = 0; i < cityInfo.size(); i++) {
			cityNames.add(cityInfo.get(i).getCantName());
		}
		oridCityAdapter.notifyDataSetChanged();
	}

	/**
	 * @Description:加载区域数据
	 */
	protected void loadAreaData(final String cantCode) {
		URLBuilder.GetProvincecityURLEntity entity = new URLBuilder.GetProvincecityURLEntity(3, cantCode);
		String url = URLBuilder.buildURL(this, entity);
		CYPLogger.v("AreaUrl", url);
		
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		httpHelper.get(url, new AjaxCallBack<String>() {
			@Override public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("AreaSuccess", json);
				// Same guard as the city load. An area reply is used only if its city code is
				// still the selected one.
				if (!TextUtils.equals(cantCode, cityCantCode)) {
					return;
				}
				areaData = JSON.parseObject(json, ProvinceCityEntity.class);
				if (areaData.getResId() == 0) {
					areaInfo = areaData.getData();
					info.setCantName("请选择区域");
					areaInfo.add(0, info);
					initAreaSpinner(areaInfo);
				}
			}

			@Override public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				CYPLogger.v("AreaFail", strMsg);
			}
		});
	}

	/**
	 * @Description:初始化区域数据
	 */
	protected void initAreaSpinner(List<ProvinceCityInfo> areaInfo) {
		areaNames.clear();
		for (int i = 0; i < areaInfo.size(); i++) {
			areaNames.add(areaInfo.get(i).getCantName());
		}
		oridAreaAdapter.notifyDataSetChanged();
	}

	/**
	 * @Description:检查用户信息是否满足提交要求
	 */
	protected void CheckUserInfo() {
		// The fields are captured untrimmed on each submit, so leading or trailing spaces count
		// against the regex checks below.
		userName = etLoginName.getText().toString();
		password = etPassword.getText().toString();
		confirmPass = etConfirmPass.getText().toString();
		companyName = etCompanyName.getText().toString();
		trueName = etContacts.getText().toString();
		phone = etMobilePhone.getText().toString();

		// Checks run in a fixed order and stop at the first failure with one toast. For example,
		// an empty login name is reported before a bad password and before the other fields.
		if (TextUtils.isEmpty(userName)) {
			Toast.makeText(this, getString(R.string.empty_user_name), Toast.LENGTH_SHORT).show();
		} else if (!checkLoginName(userName)) {
			Toast.makeText(this, getString(R.string.rule_user_name), Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(password)) {
			Toast.makeText(this, getString(R.string.empty_password), Toast.LENGTH_SHORT).show();
		} else if (!checkPassword(password)) {
			Toast.makeText(this, getString(R.string.rule_password), Toast.LENGTH_LONG).show();
		} else if (TextUtils.isEmpty(confirmPass)) {
			Toast.makeText(this, getString(R.string.empty_confirmpassword), Toast.LENGTH_SHORT).show();
		} else if (!password.equals(confirmPass)) {
			Toast.makeText(this, getString(R.string.different_password), Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(companyName)) {
			Toast.makeText(this, getString(R.string.empty_company_name), Toast.LENGTH_SHORT).show();
		} else if (!checkName(companyName)) {
			Toast.makeText(this, getString(R.string.rule_companyName), Toast.LENGTH_SHORT).show();
		} else {
			CYPLogger.v("companyType", companyType);
			CYPLogger.v("companyType", String.valueOf(type));
			// companyType starts as "个人" and is only ever set from a radio label, so this branch
			// fires only if that label's text is empty.
			if (TextUtils.isEmpty(companyType)) {
				Toast.makeText(this, getString(R.string.select_company_style), Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(province) || getString(R.string.select_province).equals(province)) {
				Toast.makeText(this, getString(R.string.select_province), Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(city) || getString(R.string.select_city).equals(city)) {
				Toast.makeText(this, getString(R.string.select_city), Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(area) || getString(R.string.select_area).equals(area)) {
				Toast.makeText(this, getString(R.string.select_area), Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(trueName)) {
				Toast.makeText(this, getString(R.string.empty_contacts), Toast.LENGTH_SHORT).show();
			} else if (!checkName(trueName)) {
				Toast.makeText(this, getString(R.string.rule_contacts), Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(phone)) {
				Toast.makeText(this, getString(R.string.empty_phoneNum), Toast.LENGTH_SHORT).show();
			} else if (!checkPhoneNum(phone)) {
				Toast.makeText(this, getString(R.string.rule_phoneNum), Toast.LENGTH_SHORT).show();
			} else if (!checkBox.isChecked()) {
				Toast.makeText(this, getString(R.string.check_agreement), Toast.LENGTH_SHORT).show();
			} else if (agreementContent == null) {
				Toast.makeText(this, "用户协议加载失败，请重试", Toast.LENGTH_SHORT).show();
				getUserAgreement();
			} else {
				savaUserDataToServer(userName, password, companyName, type, province, city, area, trueName, phone,
						agreementId, opType);
			}
		}
	}

	/**
	 * @Description:保存用户数据到服务器
	 */
	public void savaUserDataToServer(String userName, String password, String companyName, int type, String province,
			String city, String area, String trueName, String phone, int agreementId, int opType) {
		// All values go into the URL built by URLBuilder and are sent with a GET request.
		URLBuilder.AddNewUserURLEntity urlEntity = new URLBuilder.AddNewUserURLEntity(userName, password, companyName,
				type, province, city, area, trueName, phone, agreementId, opType);
		String url = URLBuilder.buildURL(this, urlEntity);
		CYPHttpHelper httpHelper = new CYPHttpHelper();

		httpHelper.get(url, new AjaxCallBack<String>() {
			@Override public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				try {
					JSONObject object = new JSONObject(json);
					// ResId 0 shows a centered success toast and closes the screen. ResId 1 shows
					// the server's ResMsg. Any other ResId gives no feedback and keeps the form
					// open.
					if (object.getInt("ResId") == 0) {
						Toast toast = Toast.makeText(UserRegistActivity.this,
								getString(R.string.finish_prompt), Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
						UserRegistActivity.this.finish();
					} else if (object.getInt("ResId") == 1) {
						Toast toast = Toast.makeText(UserRegistActivity.this, object.getString("ResMsg"),
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				} catch (JSONException e) {
					e.printStackTrace(System.out);
					Toast.makeText(UserRegistActivity.this, "注册失败，请重试", Toast.LENGTH_SHORT).show();
				}
			}

			@Override public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				CYPLogger.v("networkMSG", strMsg);
				Toast.makeText(UserRegistActivity.this, strMsg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * @Description:获取用户协议
	 */
	private void getUserAgreement() {
		// Called from onCreate and again from CheckUserInfo when the text is still null. Each call
		// sends a new request.
		String url = URLBuilder.buildURL(this, new URLBuilder.DefaultEntity(R.string.action_user_agreement));

		CYPLogger.v("getUserAgreementUrl", url);
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		httpHelper.get(url, new AjaxCallBack<String>() {
			@Override public void onSuccess(String paramObj) {
				super.onSuccess(paramObj);
				CYPLogger.v("JsonData", paramObj);
				try {
					JSONObject object = new JSONObject(paramObj);
					// Both keys are read before anything is assigned. If "Id" is missing or not an
					// int, the exception is thrown before agreementContent is set, so it stays
					// null and submission stays blocked.
					String content = object.getString("Agreement");
					agreementId = object.getInt("Id");
					agreementContent = content;
				} catch (JSONException e) {
					e.printStackTrace(System.out);
				}
			}

			@Override public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				CYPLogger.v("networkMSG", strMsg);
			}
		});
	}

	/**
	 * @return 合法用户名
	 */
	public boolean checkLoginName(String name) {
		// Accepts 3 to 20 ASCII letters, digits or underscores. For example, "abc_1" passes, while
		// "ab" (too short) and "张三" fail.
		return name.matches("[A-Za-z0-9_]{3,20}");
	}

	/**
	 * @return 合法密码
	 */
	public boolean checkPassword(String password) {
		// The two lookaheads reject strings made only of digits or only of letters, and the class
		// allows letters and digits only, 6 to 20 long. For example, "abc123" passes, while
		// "123456", "abcdef" and "abc12!" fail.
		return password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
	}

	/**
	 * @return 合法名称
	 */
	public boolean checkName(String name) {
		// Allows 2 to 16 characters from the CJK unified ideographs, the compatibility ideographs
		// U+F900–U+FA2D, or \w. For example, "张三" passes and "张" is too short. It is used for both
		// the company name and the contact name.
		return name.matches("^[\u4e00-\u9fa5\uf900-\ufa2d\\w]{2,16}$");
	}

	/**
	 * @return 合法手机号
	 */
	public boolean checkPhoneNum(String num) {
		// Exactly 11 digits: a 1, then 3–9, then nine more. For example, "13812345678" passes, and
		// "12812345678" fails on the second digit.
		return num.matches("^1[3-9]\\d{9}$");
	}

}
