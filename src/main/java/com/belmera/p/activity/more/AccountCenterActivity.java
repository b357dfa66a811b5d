/*
 * Shows the signed-in account's details, refreshing them from the server each time the screen
 * comes to the front. onResume opens a progress dialog and asks the shared MoreListData instance
 * for the data, handing it this activity's Handler. The Handler answers what codes 1, 2 and 4 by
 * loading the returned AccountCenterInfo into the views, showing a network message, or sending the
 * user to log in again. The history and margin-recharge buttons open other screens, and back, by
 * button or key, runs doBack before finishing.
 */
package com.belmera.p.activity.more;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.AccountCenterInfo;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

public class AccountCenterActivity extends CYPActivity implements AdapterView.OnItemClickListener
{
	@ViewInject(click = "onClick", id = R.id.bt_back)
	Button bt_back;

	@ViewInject(id = R.id.tv_title_b)
	TextView tv_accountcenter_title;

	@ViewInject(id = R.id.sxt_layout)
	LinearLayout sxt_layout;

	@ViewInject(id = R.id.tv_sxt_total)
	TextView sxt_total;

	@ViewInject(id = R.id.tv_sxt_left)
	TextView sxt_left;

	@ViewInject(id = R.id.tv_company_id)
	TextView company_id;

	@ViewInject(id = R.id.tv_company_name)
	TextView company_name;

	@ViewInject(id = R.id.tv_username)
	TextView username;

	@ViewInject(id = R.id.tv_vip_level)
	TextView vip_level;

	@ViewInject(id = R.id.tv_score)
	TextView score;

	@ViewInject(id = R.id.tv_kyje)
	TextView kyje;

	@ViewInject(id = R.id.tv_yfkje)
	TextView yfkje;

	@ViewInject(id = R.id.tv_djje)
	TextView djje;

	@ViewInject(id = R.id.tv_allowbigtimes)
	TextView allowbigtimes;

	@ViewInject(id = R.id.tv_ycjcar)
	TextView ycjcar;

	@ViewInject(id = R.id.tv_djjcar)
	TextView djjcar;

	@ViewInject(id = R.id.tv_cycar)
	TextView cycar;

	@ViewInject(id = R.id.tv_constact)
	TextView constact;

	@ViewInject(id = R.id.tv_telephone)
	TextView telephone;

	@ViewInject(id = R.id.tv_address)
	TextView address;

	@ViewInject(id = R.id.tv_createdate)
	TextView createdate;

	@ViewInject(id = R.id.tv_activedate)
	TextView activedate;

	@ViewInject(click = "onClick", id = R.id.bt_history)
	Button history;
	
	@ViewInject(click = "onClick", id = R.id.bt_margin_recharge)
	Button margin_recharge;

	/**
	 * Shared data source, fetched in onAfterSetContentView, so it is already set when onResume
	 * first calls initData.
	 */
	private MoreListData mData;

	/**
	 * Starts as an empty object so the margin-recharge click has something to read before the
	 * first reply; each success reply replaces it outright.
	 */
	protected AccountCenterInfo accountInfo = new AccountCenterInfo();

	@Override
	protected void onAfterSetContentView()
	{
		super.onAfterSetContentView();
		tv_accountcenter_title.setText(getString(R.string.head_title_accountcenter));
		mData = MoreListData.getInstance(this);
	}

	@Override
	protected void onResume()
	{
		// Runs on every resume, not just at creation, so the figures are reloaded after returning
		// from recharge or history.
		initData();
		super.onResume();
	}

	private void initData()
	{
		showDialog();
		mData.getDataFromServer(handler);
	}

	private void updateData()
	{
		// The extra block is made visible only for these users; nothing here hides it again for
		// other accounts.
		if (accountInfo.isIsSXTUser()) {
			sxt_layout.setVisibility(View.VISIBLE);
			// The "%,d" pattern adds grouping separators for the default locale, so 1234567 shows
			// as 1,234,567.
			sxt_total.setText(String.format("%,d", accountInfo.getSXTTotal()));
			sxt_left.setText(String.format("%,d", accountInfo.getSXTLeft()));
		} 

		// Appending an empty string turns the value into text, so a number is shown rather than
		// passed to the setText overload that takes a string resource id.
		company_id.setText(accountInfo.getBusinessId() + "");
		company_name.setText(accountInfo.getCompanyName());
		username.setText(accountInfo.getUserName());
		vip_level.setText(accountInfo.getVipLevel());
		score.setText(accountInfo.getScores() + "");
		kyje.setText(accountInfo.getKyje());
		yfkje.setText(accountInfo.getYfkye());
		djje.setText(accountInfo.getDjje());
		allowbigtimes.setText(accountInfo.getAllowBidTimes() + "");
		ycjcar.setText(accountInfo.getYcjcar() + "");
		djjcar.setText(accountInfo.getDjjcar() + "");
		cycar.setText(accountInfo.getCyjjcar() + "");
		constact.setText(accountInfo.getContact());
		telephone.setText(accountInfo.getTelephone());
		address.setText(accountInfo.getAddress());
		createdate.setText(accountInfo.getCreateDate());
		activedate.setText(accountInfo.getActiveDate());
	}

	/**
	 * Code 1 carries an AccountCenterInfo in obj; code 2 is a failed request, told apart as no
	 * network versus server error; code 4 forces a fresh login. Every handled code first closes
	 * the dialog that initData opened.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				closeDialog();
				// The cast assumes obj is an AccountCenterInfo whenever what is 1.
				accountInfo = (AccountCenterInfo) msg.obj;
				updateData();
				break;
			case 2:
				closeDialog();
				if (!NetworkUtils.isNetworkAvailable(AccountCenterActivity.this)) {
					Toast.makeText(AccountCenterActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(AccountCenterActivity.this, getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();
				}
				break;
			case 4:
		 		closeDialog();
		 		reLogin();
		 		break;
			}
		}
	};

	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.bt_back:
			// doBack comes before finish, the same order the back key uses.
			doBack(AccountCenterActivity.this);
			AccountCenterActivity.this.finish();
			break;
			
		case R.id.bt_history:
			doActivity(ChargeListActivity.class);
			break;
			
		case R.id.bt_margin_recharge:
			Intent intent = new Intent(this,MarginRechargeActivity.class);
			// Passes the usable amount from the latest loaded info, or from the empty initial
			// object if no reply has come yet.
			intent.putExtra("usable_margin", accountInfo.getKyje());
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Returning true consumes the back key, so the default back handling does not finish the
		// activity a second time.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			doBack(AccountCenterActivity.this);
			AccountCenterActivity.this.finish();
			return true;
		}

		// Keys other than back go to the default handling.
		return super.onKeyDown(keyCode, event);
	}

}
