/*
 * Provides the content of a price-quote dialog for one car: a base price chosen by policyTag, any
 * existing quote, and an input field. After inflation, the annotated fields are bound through
 * CYPActivity.initInjectedView, and then setCurrentPrice fills them. As a CommonDialog.Callback it
 * validates the entered price and reports the verdict through dialog.setCheck.
 */
package com.belmera.p.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.PreviewCarListEntity;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class EditQuoteDialog extends LinearLayout implements View.OnClickListener, CommonDialog.Callback {
	@ViewInject(id = R.id.editquote_tv_title)
	TextView tv_title;

	@ViewInject(id = R.id.quote_bs_price)
	TextView bs_price;

	@ViewInject(id = R.id.editquote_et_price)
	EditText et_price;

	@ViewInject(id = R.id.ot_price_layout)
	LinearLayout ot_layout;

	@ViewInject(id = R.id.quote_et_price)
	TextView ot_price;

	private PreviewCarListEntity.PreviewCarInfo info;
	private Context context;
	/**
	 * 0 selects the local auction price and 1 the nonlocal one; any other value leaves the base
	 * price unset and compares the input against 0.
	 */
	private int policyTag;

	public EditQuoteDialog(Context context, PreviewCarListEntity.PreviewCarInfo carInfo, int pt) {
		super(context);
		this.context = context;
		info = carInfo;
		policyTag = pt;
		LayoutInflater.from(context).inflate(R.layout.dialog_editquote, this);
		// Must come after inflate and before setCurrentPrice, which relies on the injected fields.
		CYPActivity.initInjectedView(this, this);
		setCurrentPrice();
	}

	public void setCurrentPrice() {
		String pricetxt = null;
		if (policyTag == 0) {
			bs_price.setText(info.getAuctionPrice());
		} else if (policyTag == 1) {
			bs_price.setText(info.getAuctionPriceNonlocal());
		}

		// A local quote wins over a nonlocal one, and "0" means no quote; example: local "0" and
		// nonlocal "1200" shows 1200, while both "0" hides the row.
		if (!"0".equals(info.getLocalquoteprice())) {
			pricetxt = info.getLocalquoteprice();
		} else if (!"0".equals(info.getNonlocalquoteprice())) {
			pricetxt = info.getNonlocalquoteprice();
		}

		if (pricetxt != null) {
			ot_price.setText(pricetxt);
			ot_layout.setVisibility(View.VISIBLE);
		} else {
			ot_layout.setVisibility(View.GONE);
		}
	}

	public Integer getPrice() {
		Integer price = 0;
		try {
			// Empty or unparsable input yields 0 instead of throwing; example: " 850 " becomes 850
			// after trim.
			price = Integer.parseInt(et_price.getText().toString().trim(), 10);
		} catch (Exception e) {
		}

		return price;
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void callback(CommonDialog dialog) {
		String nums = et_price.getText().toString();

		// Format is checked first, then the auction floor; either failure shows its message and
		// reports setCheck(false).
		if (!PriceCalculaterUtils.isPrice(nums)) {
			Toast.makeText(context, R.string.preview_error_quoteprice1, Toast.LENGTH_SHORT).show();
			dialog.setCheck(false);
		} else if (!compareAuctionPrice()) {
			Toast.makeText(context, R.string.preview_error_quoteprice2, Toast.LENGTH_SHORT).show();
			dialog.setCheck(false);
		} else {
			dialog.setCheck(true);
		}
	}

	/**
	 * Returns false only when the entered price is below the auction price; an unparsable auction
	 * price counts as 0, so any entered price passes.
	 */
	private boolean compareAuctionPrice() {
		boolean ok = true;
		int auctionPrice = 0;

		if (policyTag == 0) {
			try {
				auctionPrice = Integer.parseInt(info.getAuctionPrice());
			} catch (Exception e) {
			}
			CYPLogger.i("\u4ef7\u683c\u6bd4\u8f83", "\u672c\u5e02:" + info.getAuctionPrice());
		} else if (policyTag == 1) {
			CYPLogger.i("\u4ef7\u683c\u6bd4\u8f83", "\u5916\u8fc1:" + info.getAuctionPriceNonlocal());
			try {
				auctionPrice = Integer.parseInt(info.getAuctionPriceNonlocal());
			} catch (Exception e) {
			}
		}

		// Example: auction price 900 with input 850 gives false, while input 900 gives true, since
		// equal is allowed.
		if (getPrice() < auctionPrice) {
			ok = false;
		}
		return ok;
	}
}
