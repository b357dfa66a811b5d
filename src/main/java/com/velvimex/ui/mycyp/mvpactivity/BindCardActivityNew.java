/*
 * Collects the card number, holder name, ID number and phone. On confirm it hands them, with the
 * agreement box state, to the presenter's validateFactor; the view's answers are
 * toMessageValidation and showFactorNotMatch. setBankInfo fills in the bank label, whether the
 * bank comes from the presenter or from the supported-bank popup, and passes the chosen provider
 * back to the presenter. Each field's clear icon follows its text and focus through the change
 * handlers. On a factor mismatch the member may go on, which sends the code with the same bundle.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.mycyp.activitys.CYPPaymentAgreementActivity;
import com.velvimex.ui.mycyp.activitys.mybankcard.MessageVerificationActivityNew;
import com.velvimex.ui.mycyp.models.bean.cashier.ICardInfoProvider;
import com.velvimex.ui.mycyp.models.bean.mybankcard.SupportedBankCardBean2;
import com.velvimex.ui.mycyp.mvppresenter.BindCardPresenterNew;
import com.velvimex.ui.mycyp.mvpview.IBindCardViewNew;
import com.velvimex.ui.mycyp.view.SelectBankTypePopupWindowNew;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Binds a bank card: card number (its bank is matched from the number, or picked from the banks
 * supported), the holder's name, ID number and phone, and the payment agreement. When the four
 * don't match the bank's record the member may still go on with the code alone. Extras: "name" and
 * "ID" fill the holder in, "bindcardflag" says where the binding was asked from.
 */
public class BindCardActivityNew extends CYPBaseMVPActivity<IBindCardViewNew, BindCardPresenterNew> implements IBindCardViewNew {

    LinearLayout llBack;
    TextView tvTitle;
    EditText cardNumberEt;
    ImageView deleteCardNumberIv;
    TextView bankTypeTv;
    ImageView selectBankIv;
    EditText nameEt;
    ImageView deleteNameIv;
    EditText idNumberEt;
    ImageView deleteIdIv;
    EditText phoneEt;
    ImageView deletePhoneIv;
    TextView tipTv;
    CheckBox cypPayAgreementCb;
    TextView cypPayAgreementTv;
    Button confirmBindBtn;
    TextView cardLimitTv;
    TextView pleaseSelectBankTv;
    LinearLayout bankLl;
    LinearLayout selectBankLl;

    /**
     * Holds the popup most recently built by showSupportBanks; its item listener dismisses
     * whatever this field holds at click time.
     */
    private SelectBankTypePopupWindowNew bankWindow;

    @Override
    public BindCardPresenterNew initPresenter() {
        return new BindCardPresenterNew(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_new);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.bind_card_title);
        // Until a bank is chosen, this placeholder text stays in bankTypeTv, and it is what
        // matchOrSelectBank and validateFactor receive.
        bankTypeTv.setText(R.string.please_select_bank);
        // The presenter's from field is 0 when the caller sent no bindcardflag.
        presenter.from = getIntent().getIntExtra("bindcardflag", 0);
        String name = getIntent().getStringExtra("name");
        // Name and ID are filled in only when the extra is non-empty; otherwise the field is left
        // untouched.
        if (!TextUtils.isEmpty(name)) {
            nameEt.setText(name);
        }
        String id = getIntent().getStringExtra("ID");
        if (!TextUtils.isEmpty(id)) {
            idNumberEt.setText(id);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.delete_card_number_iv) {
            cardNumberEt.setText("");
        } else if (id == R.id.delete_name_iv) {
            nameEt.setText("");
        } else if (id == R.id.delete_id_iv) {
            idNumberEt.setText("");
        } else if (id == R.id.delete_phone_iv) {
            phoneEt.setText("");
        } else if (id == R.id.select_bank_ll) {
            // Passes the bank text as shown, placeholder included, together with the number as
            // typed.
            presenter.matchOrSelectBank(bankTypeTv.getText().toString(), cardNumberEt.getText().toString());
        } else if (id == R.id.cyp_pay_agreement_tv) {
            IntentUtil.startIntent(this, CYPPaymentAgreementActivity.class);
        } else if (id == R.id.confirm_bind_btn) {
            // The arguments go in the order card, name, phone, ID, bank text, agreement checked,
            // so phone comes before ID, unlike the form's field order.
            presenter.validateFactor(cardNumberEt.getText().toString(), nameEt.getText().toString(),
                    phoneEt.getText().toString(), idNumberEt.getText().toString(), bankTypeTv.getText().toString(),
                    cypPayAgreementCb.isChecked());
        }
    }

    /** A field's clear icon shows while it has focus and holds text. */
    public void onFocusChanged(View view, boolean hasFocus) {
        // The view must be an EditText or the cast throws.
        EditText field = (EditText) view;
        // Example: gaining focus on an empty name field keeps its icon gone; typing one letter
        // then shows it through nameOnTextChanged.
        deleteIconOf(field).setVisibility(hasFocus && field.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private ImageView deleteIconOf(EditText field) {
        if (field == cardNumberEt) {
            return deleteCardNumberIv;
        } else if (field == nameEt) {
            return deleteNameIv;
        } else if (field == idNumberEt) {
            return deleteIdIv;
        }
        // Any field other than the first three maps to the phone icon.
        return deletePhoneIv;
    }

    public void cardNumberOnTextChanged(CharSequence text, int start, int before, int count) {
        // Unlike the focus handler, this shows the icon whenever there is text, with or without
        // focus.
        deleteCardNumberIv.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void nameOnTextChanged(CharSequence text, int start, int before, int count) {
        deleteNameIv.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void idOnTextChanged(CharSequence text, int start, int before, int count) {
        deleteIdIv.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void phoneOnTextChanged(CharSequence text, int start, int before, int count) {
        deletePhoneIv.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBankInfo(ICardInfoProvider bankInfo) {
        bankTypeTv.setText(bankInfo.getBankName());
        cardLimitTv.setText(getString(R.string.bind_card_limit, bankInfo.getSingleLimit(), bankInfo.getDailyLimit()));
        // The same provider goes to the presenter after the labels are set, both for a matched
        // bank and for one picked from the popup.
        presenter.setCardExtraInfo(bankInfo);
    }

    @Override
    public void toMessageValidation(Bundle bundle) {
        MessageVerificationActivityNew.startActivity(this, bundle);
    }

    @Override
    public void showFactorNotMatch(String str, final Bundle bundle) {
        // The mismatch text shows twice: in the dialog, and in tipTv, which stays visible after
        // the dialog closes.
        tipTv.setText(str);
        tipTv.setVisibility(View.VISIBLE);
        // Cancel has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(str)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.bind_card_go_on, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The bundle from showFactorNotMatch goes back unchanged; it is final so
                        // this listener can capture it.
                        presenter.SendMessageIgnoreFactor(bundle);
                    }
                })
                .show();
    }

    @Override
    public void showSupportBanks(final List<SupportedBankCardBean2.DataBean> banks) {
        // Each call builds a new popup and replaces the one held in the field.
        bankWindow = new SelectBankTypePopupWindowNew(this, banks);
        bankWindow.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A picked item goes through setBankInfo just like a matched bank, with
                // SupportedBankCardBean2.DataBean serving as the ICardInfoProvider.
                setBankInfo(banks.get(position));
                bankWindow.dismiss();
            }
        });
        bankWindow.showAtLocation(selectBankLl, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
