/*
 * Shows the member's profile and keeps it current. onCreate finds the views and lets the presenter
 * set up its media handling, and every onResume asks the presenter for the basic info again, which
 * arrives through showBasicInfoData. That method fills in the name, phone and member code, loads
 * the head picture and hands the sign and audit views to the presenter to style. Tapping the head
 * area asks the presenter for a photo, and the result comes back through onActivityResult. The
 * address arrives separately, through setAddress.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.models.bean.UserInfoMode;
import com.velvimex.ui.mycyp.mvppresenter.BasicInformationPresenter;
import com.velvimex.ui.mycyp.mvpview.IBasicInformationView;

/**
 * The member's basic information: head picture (tap to take or pick a new one), name, phone,
 * member code, market place, and the sign and real-name states that lead on to their screens.
 */
public class BasicInformationActivity extends CYPBaseMVPActivity<IBasicInformationView, BasicInformationPresenter>
        implements IBasicInformationView {

    /** Request codes the presenter's camera and gallery calls answer with. */
    private static final int TAKE_PHOTO = 10061;
    private static final int PICK_PHOTO = 10062;

    private ImageView headIv;
    private RelativeLayout editHeadRl;
    private TextView nameTv;
    private TextView phoneTv;
    private TextView memberCodeTv;
    private TextView addressTv;
    private ImageView signIv;
    private TextView signTv;
    private RelativeLayout signRl;
    private ImageView authIv;
    private TextView authTv;
    private RelativeLayout authRl;

    @Override
    public BasicInformationPresenter initPresenter() {
        return new BasicInformationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_information);
        // The activity itself is the click listener; onClick tells the back button and the head
        // area apart by view id.
        findViewById(R.id.ll_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.basic_information_title);
        headIv = (ImageView) findViewById(R.id.basic_info_head_iv);
        editHeadRl = (RelativeLayout) findViewById(R.id.basic_info_head_rl);
        editHeadRl.setOnClickListener(this);
        nameTv = (TextView) findViewById(R.id.basic_info_name_tv);
        phoneTv = (TextView) findViewById(R.id.basic_info_phone_tv);
        memberCodeTv = (TextView) findViewById(R.id.basic_info_member_code_tv);
        addressTv = (TextView) findViewById(R.id.basic_info_address_tv);
        signIv = (ImageView) findViewById(R.id.basic_info_sign_iv);
        signTv = (TextView) findViewById(R.id.basic_info_sign_tv);
        signRl = (RelativeLayout) findViewById(R.id.basic_info_sign_rl);
        authIv = (ImageView) findViewById(R.id.basic_info_auth_iv);
        authTv = (TextView) findViewById(R.id.basic_info_auth_tv);
        authRl = (RelativeLayout) findViewById(R.id.basic_info_auth_rl);
        presenter.initMediaView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the data each time the screen returns to
        // the front, for example after the sign or real-name screens.
        presenter.getBasicInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.basic_info_head_rl) {
            presenter.setFace(editHeadRl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera or gallery result is dropped before either request code is
        // checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PHOTO) {
            // The camera result is handled without the intent, which may be null. A gallery pick
            // is handled only when its intent is present.
            presenter.takePhotoResult();
        } else if (requestCode == PICK_PHOTO && data != null) {
            presenter.selectPhotoResult(data);
        }
    }

    @Override
    public void showBasicInfoData(UserInfoMode.DataBean data) {
        nameTv.setText(data.getRealName());
        phoneTv.setText(data.getUMobile());
        memberCodeTv.setText(data.getMemberCode());
        setPhotoImage(data.getAllHeadImg());
        presenter.getContractStatus(data.getSignStatus(), signIv, signTv, signRl);
        // The audit status is passed in its String form, while the sign status is passed as
        // returned.
        presenter.isAuthenticate(String.valueOf(data.getAuditStatus()), authIv, authTv, authRl);
    }

    @Override
    public void setPhotoImage(String photoImage) {
        ImageHelper.getInstance().load(photoImage, headIv, R.drawable.basic_info_head_default);
    }

    @Override
    public void setAddress(String addreess) {
        // The address is set only here, not in showBasicInfoData, so it keeps its last value until
        // this is called again.
        addressTv.setText(addreess);
    }
}
