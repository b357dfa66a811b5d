/*
 * Collects a real name, an ID card number and up to three card photos, and submits them through
 * NameAuthenPresenter. Each photo slot and its delete button map to one of three request codes,
 * which also end the names of the photo files; choosing, showing and deleting photos is left to
 * the presenter. The presenter calls back through the view methods to show a photo and to recheck
 * the upload button in setupLoadBtnStatus. submitAuthenInfo sends the trimmed fields together with
 * the presenter's list joined by commas. Back goes through the presenter, and the photo files are
 * deleted when the activity is destroyed.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.utils.ARouterPath;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.mvppresenter.NameAuthenPresenter;
import com.velvimex.ui.mycyp.mvpview.INameAuthenView;

import java.io.File;
import java.util.ArrayList;

/**
 * 实名认证: the member's real name, ID card number and photos of the card (front, back, held in
 * hand), uploaded and submitted through NameAuthenPresenter. NameAuthenPresenter reads where it
 * was opened from and the sign state.
 */
@Route(path = ARouterPath.REAL_NAME_AUTHENTICATION)
public class NameAuthenActivity extends CYPBaseMVPActivity<INameAuthenView, NameAuthenPresenter> implements INameAuthenView {

    /** The photo slots, by the flags the presenter names their files with: front, back, in hand. */
    private static final int FRONT = 10071;
    private static final int REVERSE = 10072;
    private static final int HAND = 10073;
    /** The card type sent with the submission: the ID card, the only card this screen takes. */
    private static final String CARD_TYPE_ID_CARD = "1";

    /**
     * Public so the presenter can reach them, as the class comment describes.
     */
    public boolean isFromBigCircle;
    public String mSignContractUrl;
    public int mSignStatus;
    public int mAuditStatus;

    @ViewInject(id = R.id.name_authen_ll)
    LinearLayout llRoot;
    @ViewInject(id = R.id.name_authen_back_iv, click = "onBack")
    ImageView ivBack;
    @ViewInject(id = R.id.name_authen_name_et)
    EditText etName;
    @ViewInject(id = R.id.name_authen_name_del_iv, click = "onClearName")
    ImageView ivNameDel;
    @ViewInject(id = R.id.name_authen_idcard_et)
    EditText etIdCard;
    @ViewInject(id = R.id.name_authen_idcard_del_iv, click = "onClearIdCard")
    ImageView ivIdCardDel;
    @ViewInject(id = R.id.name_authen_front_iv, click = "onPhoto")
    ImageView ivFront;
    @ViewInject(id = R.id.name_authen_front_del_iv, click = "onDeletePhoto")
    ImageView ivFrontDel;
    @ViewInject(id = R.id.name_authen_reverse_iv, click = "onPhoto")
    ImageView ivReverse;
    @ViewInject(id = R.id.name_authen_reverse_del_iv, click = "onDeletePhoto")
    ImageView ivReverseDel;
    @ViewInject(id = R.id.name_authen_hand_iv, click = "onPhoto")
    ImageView ivHand;
    @ViewInject(id = R.id.name_authen_hand_del_iv, click = "onDeletePhoto")
    ImageView ivHandDel;
    @ViewInject(id = R.id.name_authen_upload_btn, click = "onUpload")
    Button btnUpload;

    /** "601" when opened to bind a bank card afterwards (BindCardController); empty otherwise. */
    private String intentFlag;

    @Override
    public NameAuthenPresenter initPresenter() {
        return new NameAuthenPresenter(this);
    }

    @Override
    protected void onAfterSetContentView() {
        String flag = getIntent().getStringExtra("tonameauthenflag");
        // A missing extra becomes an empty string, so submitAuthenInfoData always gets a non-null
        // flag.
        intentFlag = flag == null ? "" : flag;
        presenter.initMediaView();
        // presenter.new is used because these listeners are inner classes of the presenter
        // instance and share its state.
        etName.addTextChangedListener(presenter.new OnEditNameListener());
        etIdCard.addTextChangedListener(presenter.new OnEditIDCardListener());
        etIdCard.setOnEditorActionListener(presenter.new EditComplete(etIdCard));
        // Checked once at start so the upload button reflects the files before any photo is taken;
        // onUpload calls it with false and uploads what it returns.
        presenter.filesIsNotNull(true);
    }

    /**
     * Any view other than the front or back views counts as the in-hand slot, so the photo and
     * delete handlers must only be wired to these six views.
     */
    private int flagOf(View v) {
        if (v == ivFront || v == ivFrontDel) {
            return FRONT;
        }
        return v == ivReverse || v == ivReverseDel ? REVERSE : HAND;
    }

    private ImageView photoOf(int flag) {
        // Reverse of flagOf: any flag other than FRONT or REVERSE gives the in-hand views, and
        // deleteOf below follows the same rule.
        return flag == FRONT ? ivFront : flag == REVERSE ? ivReverse : ivHand;
    }

    private ImageView deleteOf(int flag) {
        return flag == FRONT ? ivFrontDel : flag == REVERSE ? ivReverseDel : ivHandDel;
    }

    public void onBack(View view) {
        // Both the toolbar back button and the system back go to the presenter.
        // super.onBackPressed is not called, so leaving the screen is up to the presenter.
        presenter.setBackStatus();
    }

    @Override
    public void onBackPressed() {
        presenter.setBackStatus();
    }

    public void onClearName(View view) {
        etName.setText("");
    }

    public void onClearIdCard(View view) {
        etIdCard.setText("");
    }

    /** A slot with a photo opens it; an empty one asks where the photo comes from. */
    public void onPhoto(View view) {
        int flag = flagOf(view);
        // A visible delete button is how a slot is known to hold a photo; showIvFrontImage makes
        // it visible.
        if (deleteOf(flag).getVisibility() == View.VISIBLE) {
            presenter.openFile(flag);
        } else {
            presenter.setSelectIvPWindow(llRoot, flag);
        }
    }

    public void onDeletePhoto(View view) {
        int flag = flagOf(view);
        // The presenter is given both views of the slot and its flag, so it can clear the image,
        // hide the delete button and drop that slot's file.
        presenter.deleteSelFile(photoOf(flag), deleteOf(flag), flag);
    }

    public void onUpload(View view) {
        presenter.setUpLoadImageFile(presenter.filesIsNotNull(false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the three photo request codes are handled. A cancelled pick or capture
        // leaves the slot as it was.
        if (resultCode != RESULT_OK || (requestCode != FRONT && requestCode != REVERSE && requestCode != HAND)) {
            return;
        }
        // A result carrying a data Uri is handled as a picked photo. A result without one is
        // handled as a taken photo, and only the slot flag is passed on.
        if (data != null && data.getData() != null) {
            presenter.selectPhotoResult(data, photoOf(requestCode), deleteOf(requestCode), requestCode);
        } else {
            presenter.takePhotoResult(requestCode);
        }
        // Rechecks the files after each photo so the upload button follows the new state.
        presenter.filesIsNotNull(true);
    }

    @Override
    public void showIvFrontImage(int position, Bitmap bitmap) {
        // position is a slot flag (FRONT, REVERSE or HAND), not a list index.
        photoOf(position).setImageBitmap(bitmap);
        deleteOf(position).setVisibility(View.VISIBLE);
    }

    @Override
    public View.OnClickListener setIvPWindowOnClick(final int id) {
        // id is the slot flag, captured for whichever popup button is pressed. The popup is
        // dismissed first, and any button other than take photo picks a photo instead.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.disIvPWindow();
                if (v.getId() == R.id.btn_take_photo) {
                    presenter.takePhoto(id);
                } else {
                    presenter.selectPhoto(id);
                }
            }
        };
    }

    @Override
    public void setNameIvDelcardIsVisible(CharSequence s) {
        ivNameDel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setIDCardIvDelcardIsVisible(CharSequence s) {
        ivIdCardDel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Submitting needs the name, the number and at least the front and in-hand photos (the back is optional). */
    @Override
    public void setupLoadBtnStatus(ArrayList<File> clipFiles) {
        // Each file is matched by the end of its name. For example, files ending in FRONT + ".jpg"
        // (10071.jpg) and HAND + ".jpg" (10073.jpg), with both fields filled, enable the button,
        // while a file ending in 10072.jpg alone does not.
        boolean front = false;
        boolean hand = false;
        for (File file : clipFiles) {
            front |= file.getName().endsWith(FRONT + ".jpg");
            hand |= file.getName().endsWith(HAND + ".jpg");
        }
        btnUpload.setEnabled(front && hand && etName.length() > 0 && etIdCard.length() > 0);
    }

    @Override
    public void submitAuthenInfo(ArrayList<String> submitView) {
        // Name and number are trimmed first. The presenter's items are joined with commas, so the
        // list [a, b] is sent as "a,b".
        presenter.submitAuthenInfoData(intentFlag, etName.getText().toString().trim(),
                etIdCard.getText().toString().trim(), TextUtils.join(",", submitView), CARD_TYPE_ID_CARD);
    }

    @Override
    protected void onDestroy() {
        // Deletes the presenter's photo files before the base class's teardown runs.
        presenter.deleteFiles();
        super.onDestroy();
    }
}
