/*
 * A deposit top-up screen. At start the presenter fetches the authentication state and the offered
 * amounts and notes, and, when a car id above 0 was passed, whether a coupon may be used. The
 * offered amounts fill a grid, and tapping one copies it into the input; confirm sends the trimmed
 * input to the presenter. The confirm button starts disabled and onTextChanged enables it while
 * the input has text. The coupon row starts hidden until showUseCoupons shows it.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.cheyipaicommon.base.views.BaseGridView;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.newtask.fragments.BaseListView;
import com.velvimex.ui.mycyp.mvppresenter.RechargeMarginPresenter;
import com.velvimex.ui.mycyp.mvpview.IRechargeMarginView;
import com.velvimex.ui.servicehall.models.bean.RechargeBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Tops up the deposit: an offered amount or one typed in goes to the cashier. Opened for a car
 * (aucId) it also offers the deposit coupon when the car allows one.
 */
public class RechargeMarginActivity extends CYPBaseMVPActivity<IRechargeMarginView, RechargeMarginPresenter>
        implements IRechargeMarginView {

    /**
     * Intent extra keys that startRechargeMarginActivity writes.
     */
    private static final String MUST_BACK_TRAFFIC = "mustBackTraffic";
    private static final String AUC_ID = "aucId";

    TextView tvTitle;
    BaseGridView gvRechargemoney;
    EditText etInput;
    BaseListView lvNote;
    TextView rechargeConfirm;
    LinearLayout useCouponLl;
    LinearLayout couponLl;

    /**
     * The amounts in the order the grid shows them, so a tapped position indexes straight into
     * this list.
     */
    private final List<String> amounts = new ArrayList<>();

    /**
     * @param mustBackTraffic true when opened from bidding, which it returns to
     * @param aucId           the car the deposit is for, 0 for none
     */
    public static void startRechargeMarginActivity(Activity activity, boolean mustBackTraffic, int aucId) {
        Intent intent = new Intent(activity, RechargeMarginActivity.class);
        intent.putExtra(MUST_BACK_TRAFFIC, mustBackTraffic);
        intent.putExtra(AUC_ID, aucId);
        activity.startActivity(intent);
    }

    @Override
    public RechargeMarginPresenter initPresenter() {
        return new RechargeMarginPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_margin);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.recharge_margin);
        // Disabled until the input has text; see onTextChanged.
        rechargeConfirm.setEnabled(false);
        couponLl.setVisibility(View.GONE);
        gvRechargemoney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the tapped amount into the input and moves the cursor to its end, so
                // typing carries on after the amount.
                etInput.setText(amounts.get(position));
                etInput.setSelection(etInput.length());
            }
        });
        presenter.getUserAuthenStatus();
        presenter.getBaseRechargeInfo();
        int aucId = getIntent().getIntExtra(AUC_ID, 0);
        // 0 is the default when no car was passed, so the coupon check is skipped then.
        if (aucId > 0) {
            presenter.isCanUseCoupons(aucId);
        }
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Any non-empty text enables confirm, even blanks only, although confirm sends the trimmed
        // value.
        rechargeConfirm.setEnabled(!TextUtils.isEmpty(text));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.recharge_confirm) {
            presenter.confirmRecharge(etInput.getText().toString().trim());
        } else if (id == R.id.use_coupon_ll) {
            // Each tap flips the coupon row's selected state, which is kept on the view itself.
            useCouponLl.setSelected(!useCouponLl.isSelected());
        }
    }

    @Override
    public void setRechargeBaseData(RechargeBean rechargeBean) {
        RechargeBean.DataBean data = rechargeBean.getData();
        // An answer with no data leaves the grid and the notes as they were.
        if (data == null) {
            return;
        }
        // Cleared and refilled in place, so grid clicks index the same list the new adapter shows.
        // A null money list leaves the grid empty.
        amounts.clear();
        if (data.getMoneyList() != null) {
            amounts.addAll(data.getMoneyList());
        }
        gvRechargemoney.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, amounts));
        // The notes are only set when present, so a null list keeps any notes shown before.
        if (data.getNoteList() != null) {
            lvNote.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data.getNoteList()));
        }
    }

    @Override
    public void showUseCoupons(boolean flag) {
        couponLl.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String toastStr) {
        Toast.makeText(this, toastStr, Toast.LENGTH_SHORT).show();
    }
}
