/*
 * Read-only screen for one pickup person, opened from TakeCarActivity with the row object
 * serialized under the key TakeCarInfo. onAfterSetContentView copies its fields into the injected
 * TextViews and turns the limit month, gender and phone fields into display text. The back button
 * only finishes.
 */
package com.belmera.p.activity.more;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.TakeCarEntity;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

/**接车人信息查看*/
public class TakeCarDetailsActivity extends CYPActivity {

	@ViewInject(id = R.id.tv_takecar_name)
	TextView tv_name;

	@ViewInject(id = R.id.tv_takecar_count)
	TextView tv_count;

	@ViewInject(id = R.id.tv_takecar_root)
	TextView tv_root;

	@ViewInject(id = R.id.tv_takecar_sex)
	TextView tv_sex;

	@ViewInject(id = R.id.tv_takecar_age)
	TextView tv_age;

	@ViewInject(id = R.id.tv_takecar_id)
	TextView tv_idcard;

	@ViewInject(id = R.id.tv_takecar_phone)
	TextView tv_phone;

	@ViewInject(id = R.id.tv_takecar_cellphone)
	TextView tv_cellphone;

	@ViewInject(id = R.id.tv_takecar_des)
	TextView tv_des;

	@ViewInject(id = R.id.tv_title_a)
	TextView tv_takecar_details_title;

	@ViewInject(id = R.id.bt_back,click = "onClick")
	Button bt_back;

	private TakeCarEntity.TakeCarInfo info;

	@Override
	protected void onAfterSetContentView() {
		
		tv_takecar_details_title.setText(getString(R.string.take_car_details));

		Intent intent = this.getIntent();

		// getExtras is dereferenced directly, so this screen must be started with the TakeCarInfo
		// extra present.
		info = (TakeCarEntity.TakeCarInfo) intent.getExtras().getSerializable("TakeCarInfo");

		tv_name.setText(info.getPersonName());
		tv_count.setText(info.getGetCarCount() + "");

		// limitMonth 0 and 100 show fixed no and yes strings. Any other value builds a sentence
		// from the start date and the month count, so 6 appears between the limit_time and
		// limit_month strings.
		if (info.getLimitMonth() == 0) {
			tv_root.setText(this.getString(R.string.common_no));
		}else if (info.getLimitMonth()==100) {
			tv_root.setText(this.getString(R.string.common_yes));
		} else {
            tv_root.setText(getString(R.string.common_from)+ 
					info.getLimitDateFrom() + 
                    getString(R.string.common_limit) + 
                    getString(R.string.common_limit_time)+ info.getLimitMonth() +
					getString(R.string.common_limit_month));
		}

		tv_idcard.setText(info.getIdCardNo());
		tv_age.setText(info.getAge() + "");

		// Gender 0 shows the woman string; every other value shows man.
		if (info.getGender() == 0) {
			tv_sex.setText(this.getString(R.string.sex_woman));
		} else {
			tv_sex.setText(this.getString(R.string.sex_man));
		}

		tv_des.setText(info.getRootDesc());
		tv_cellphone.setText(info.getContactMobile());

		//判断电话归属地是否为空
		if(!TextUtils.isEmpty(info.getContactMobileCC())){
			// TextUtils.isEmpty treats null and empty alike, so either one shows phone_not
			// instead.
			tv_phone.setText(info.getContactMobileCC());
		}else{
			tv_phone.setText(this.getString(R.string.phone_not));
		}

	}

	/**
	 * Bound to bt_back through the click attribute of its ViewInject annotation. Unlike the list
	 * screen it finishes without calling doBack.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
            finish();
			break;

		default:
			break;
		}

	}
}
