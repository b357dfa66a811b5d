/*
 * Rating screen for a car order, with two modes chosen by the isCommented extra. In the
 * already-rated mode the rating bars become read-only indicators and the comment box is disabled.
 * Submit and the photo grid are hidden, and the presenter loads the stored rating, which comes
 * back through showUserRateData. In the unrated mode the presenter sets up the photo grid and gets
 * its item taps, and camera or gallery results come back through onActivityResult. On submit the
 * presenter calls back submit with the image urls, so the rating goes out with the intent's order
 * id and status.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.models.bean.UserOrderCarInfoBean;
import com.velvimex.ui.mycyp.mvppresenter.UserOrderRatePresenter;
import com.velvimex.ui.mycyp.mvpview.IUserOrderRateView;
import com.velvimex.ui.mycyp.view.UserOrderCarInfoView;

import java.util.ArrayList;

/**
 * Rates a car order's service: how fast and how kindly it was served, a comment and photos. An
 * order already rated shows its rating instead.
 */
public class UserOrderRateActivity extends CYPBaseMVPActivity<IUserOrderRateView, UserOrderRatePresenter>
        implements IUserOrderRateView {

    private static final String IS_COMMENTED = "isCommented";
    private static final String ORDER_STATUS = "orderStatus";
    private static final String ORDER_ID = "orderId";
    private static final String CAR_INFO = "carInfo";
    /** Request codes the presenter's camera and gallery calls answer with. */
    private static final int TAKE_PHOTO = 30001;
    private static final int PICK_PHOTO = 30002;

    private RatingBar agingRb;
    private RatingBar attitudeRb;
    private EditText commentEt;
    private GridView photoGv;
    private TextView submitTv;

    /**
     * @param nonlocalTag the transfer kind of the car, which this screen doesn't show
     */
    public static void startUserOrderRateActivity(Activity activity, boolean isCommented, String orderStatus, String orderId,
                                                  String carFirstImg, String model, String regArea, String regDate,
                                                  String mileage, String rank, String emissionStandard, String nonlocalTag) {
        // The car details are packed into one serializable bean so onCreate can hand them straight
        // to the car info view; nonlocalTag is not passed on, and the bean gets null in its place.
        Intent intent = new Intent(activity, UserOrderRateActivity.class);
        intent.putExtra(IS_COMMENTED, isCommented);
        intent.putExtra(ORDER_STATUS, orderStatus);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(CAR_INFO, new UserOrderCarInfoBean(carFirstImg, model, regArea, regDate, mileage, rank,
                emissionStandard, null));
        activity.startActivity(intent);
    }

    @Override
    public UserOrderRatePresenter initPresenter() {
        return new UserOrderRatePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_rate);
        findViewById(R.id.ll_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.order_evaluate_title);
        ((UserOrderCarInfoView) findViewById(R.id.order_rate_car_info))
                .setCarInfoBean((UserOrderCarInfoBean) getIntent().getSerializableExtra(CAR_INFO));
        agingRb = (RatingBar) findViewById(R.id.order_rate_aging_rb);
        attitudeRb = (RatingBar) findViewById(R.id.order_rate_attitude_rb);
        commentEt = (EditText) findViewById(R.id.order_rate_comment_et);
        photoGv = (GridView) findViewById(R.id.order_rate_photo_gv);
        submitTv = (TextView) findViewById(R.id.order_rate_submit_tv);
        // Defaults to false, so a launch without the extra opens the editable mode.
        if (getIntent().getBooleanExtra(IS_COMMENTED, false)) {
            agingRb.setIsIndicator(true);
            attitudeRb.setIsIndicator(true);
            commentEt.setEnabled(false);
            submitTv.setVisibility(View.GONE);
            photoGv.setVisibility(View.GONE);
            presenter.getUserRateData(getIntent().getStringExtra(ORDER_ID));
        } else {
            submitTv.setOnClickListener(this);
            presenter.initPhotoGridView(photoGv);
            photoGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    presenter.setGirdViewClickListener(position, commentEt);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing, since this returns before the presenter is
        // told or the grid is refreshed.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A camera result is handled without the returned intent, while a gallery result is
        // handled only when an intent came back with it.
        if (requestCode == TAKE_PHOTO) {
            presenter.takePhotoResult();
        } else if (requestCode == PICK_PHOTO && data != null) {
            presenter.selectPhotoResult(data);
        }
        // Runs for every OK result, even one with an unknown request code, so the photo grid
        // redraws after any change.
        presenter.adapterNotifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.order_rate_submit_tv) {
            presenter.doSubmitAction();
        }
    }

    @Override
    public void showUserRateData(int level, int score, String levelText, String content, String[] imageUrls) {
        // Whole-number ratings are set straight on the bars, e.g. a level of 4 gives the aging bar
        // setRating(4).
        agingRb.setRating(level);
        attitudeRb.setRating(score);
        commentEt.setText(levelText);
    }

    @Override
    public void submit(ArrayList<String> imageUrls) {
        // Ratings are cut to int before being sent as text, e.g. 3.5 becomes "3"; the order id and
        // status are read again from the launching intent, not from fields.
        presenter.uploadRate(getIntent().getStringExtra(ORDER_ID), getIntent().getStringExtra(ORDER_STATUS),
                String.valueOf((int) agingRb.getRating()), String.valueOf((int) attitudeRb.getRating()),
                commentEt.getText().toString(), imageUrls);
    }
}
