/*
 * Runs in one of two modes, picked by the boolean extra isLook. Reading mode hides the rating
 * block, text box and submit button and loads up to two evaluations of the order. Writing mode
 * hides the evaluation list and, for a seller, the second and third rating rows. The static
 * starter copies the order's fields into extras, and onCreate and submit read them back by the
 * same keys, so the order object itself is never kept. userType, read once in onCreate, decides
 * both which rows show and which ratings are sent.
 */
package com.velvimex.ui.mycyp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.mycyp.bean.UserOrderCenterBean;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.mycyp.models.bean.OrderEvaluateContentBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Evaluates a market order, or shows the evaluations made on it. A buyer rates the deal, the car's
 * true shape and the service; a seller rates the deal only.
 */
public class OrderEvaluateActivity extends CYPActivity {

    /**
     * Extra keys shared by startOrderEvaluateActivity, onCreate and submit; changing one of them
     * means changing every place that reads it.
     */
    private static final String USER_TYPE = "userType";
    private static final String IS_LOOK = "isLook";
    private static final String ORDER_ID = "orderId";
    private static final String ORDER_STATUS = "orderStatus";
    private static final String CAR_IMG = "carImg";
    private static final String CAR_MODEL = "carModel";
    private static final String CAR_INFO = "carInfo";
    private static final String CAR_OFFER = "carOffer";
    private static final String SELLER_NAME = "sellerName";
    private static final String BUYER_ID = "buyerId";
    private static final String SELLER_MEMBER_CODE = "sMemberCode";

    LinearLayout llBack;
    TextView tvTitle;
    ImageView carImageIv;
    TextView carModeTv;
    TextView carInfoTv;
    TextView carOfferTv;
    EditText evaluateEt;
    TextView evaluateTitleTv;
    TextView evaluateRateTv1;
    RatingBar evaluateRateRb1;
    TextView evaluateRateTv2;
    RatingBar evaluateRateRb2;
    LinearLayout evaluateRateLl2;
    TextView evaluateRateTv3;
    RatingBar evaluateRateRb3;
    LinearLayout evaluateRateLl3;
    LinearLayout evaluateRateLl;
    Button submitBtn;
    LinearLayout evaluateContentLl;
    TextView evaluateNameTv1;
    TextView evaluateContentTv1;
    TextView evaluateTimeTv1;
    LinearLayout evaluateContentLl1;
    TextView evaluateNameTv2;
    TextView evaluateContentTv2;
    TextView evaluateTimeTv2;
    LinearLayout evaluateContentLl2;
    TextView unevaluatePromptTv;

    /**
     * 0 for buyer, 1 for seller. Set in onCreate from the extra, and 0 (buyer) when the extra is
     * missing.
     */
    private int userType;

    /**
     * @param userType 0 buyer, 1 seller
     * @param isLook   true to see the evaluations, false to write one
     */
    public static void startOrderEvaluateActivity(Activity activity, int userType, boolean isLook, UserOrderCenterBean.DataBean order) {
        Intent intent = new Intent(activity, OrderEvaluateActivity.class);
        intent.putExtra(USER_TYPE, userType);
        intent.putExtra(IS_LOOK, isLook);
        intent.putExtra(ORDER_ID, order.getOrderID());
        // Order status and buyer id are stored as strings because submit reads them with
        // getStringExtra and passes them on as strings.
        intent.putExtra(ORDER_STATUS, String.valueOf(order.getOrderStatus()));
        intent.putExtra(CAR_IMG, order.getCarFirstImg());
        intent.putExtra(CAR_MODEL, order.getProductName());
        intent.putExtra(CAR_INFO, order.getSubHead());
        intent.putExtra(CAR_OFFER, order.getOrderPriceDesc());
        intent.putExtra(SELLER_NAME, order.getSellerName());
        intent.putExtra(BUYER_ID, String.valueOf(order.getBuyerID()));
        intent.putExtra(SELLER_MEMBER_CODE, order.getSmemberCode());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, so the bind finds the views that the lines
        // below use.
        setContentView(R.layout.activity_order_evaluate);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Any value other than 1 is treated as a buyer by the checks below.
        userType = intent.getIntExtra(USER_TYPE, 0);
        tvTitle.setText(R.string.order_evaluate_title);
        ImageHelper.getInstance().load(intent.getStringExtra(CAR_IMG), carImageIv);
        carModeTv.setText(intent.getStringExtra(CAR_MODEL));
        carInfoTv.setText(intent.getStringExtra(CAR_INFO));
        carOfferTv.setText(intent.getStringExtra(CAR_OFFER));
        // A missing isLook extra defaults to false, the writing mode.
        if (intent.getBooleanExtra(IS_LOOK, false)) {
            evaluateRateLl.setVisibility(View.GONE);
            evaluateEt.setVisibility(View.GONE);
            submitBtn.setVisibility(View.GONE);
            loadEvaluations(intent.getStringExtra(ORDER_ID));
        } else {
            evaluateContentLl.setVisibility(View.GONE);
            // A seller rates only the deal, so rows two and three are hidden and submit sends 0
            // for them.
            if (userType == 1) {
                evaluateRateLl2.setVisibility(View.GONE);
                evaluateRateLl3.setVisibility(View.GONE);
            }
        }
    }

    private void loadEvaluations(String orderId) {
        UserOrderCenterModel.getInstance().getFreeMarketOrderEvaluate(this, orderId, new InterfaceManage.CallBackCommon() {
            @SuppressWarnings("unchecked")
            @Override
            public void getCallBackCommon(Object message) {
                // The reply is cast to a list of evaluation beans. A null or empty list shows the
                // no-evaluation prompt and hides both rows.
                List<OrderEvaluateContentBean.DataBean> list = (List<OrderEvaluateContentBean.DataBean>) message;
                boolean none = list == null || list.isEmpty();
                unevaluatePromptTv.setVisibility(none ? View.VISIBLE : View.GONE);
                // Only the first two entries are shown. With one entry, the second row gets null
                // and is hidden; entries past the second are ignored.
                showEvaluation(none ? null : list.get(0), evaluateContentLl1, evaluateNameTv1, evaluateContentTv1, evaluateTimeTv1);
                showEvaluation(none || list.size() < 2 ? null : list.get(1), evaluateContentLl2, evaluateNameTv2, evaluateContentTv2, evaluateTimeTv2);
            }
        });
    }

    private static void showEvaluation(OrderEvaluateContentBean.DataBean bean, LinearLayout layout, TextView name, TextView content, TextView time) {
        // A null bean only hides the row; its old texts are not cleared.
        layout.setVisibility(bean == null ? View.GONE : View.VISIBLE);
        if (bean != null) {
            name.setText(bean.getUserName());
            content.setText(bean.getComments());
            time.setText(bean.getCreated());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back view and the submit button do anything; any other view passed here is
        // ignored.
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.submit_btn) {
            submit();
        }
    }

    private void submit() {
        // Ratings are cut to int, so a half star such as 3.5 is sent as 3.
        int comprehensive = (int) evaluateRateRb1.getRating();
        Intent intent = getIntent();
        // For a seller, both values are 0 whatever the hidden bars hold.
        int trueShape = userType == 1 ? 0 : (int) evaluateRateRb2.getRating();
        int serviceAttitude = userType == 1 ? 0 : (int) evaluateRateRb3.getRating();
        // Disabled until the reply so a second tap cannot submit twice.
        submitBtn.setEnabled(false);
        // The 0 after the three ratings is passed as is. The comment text is sent untrimmed and
        // may be empty.
        UserOrderCenterModel.getInstance().commitFreeMarketOrderRate(this, intent.getStringExtra(ORDER_ID), comprehensive,
                trueShape, serviceAttitude, 0, evaluateEt.getText().toString(), intent.getStringExtra(ORDER_STATUS), userType,
                intent.getStringExtra(SELLER_NAME), intent.getStringExtra(BUYER_ID), intent.getStringExtra(SELLER_MEMBER_CODE),
                new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object message) {
                        submitBtn.setEnabled(true);
                        CYPBaseEntity entity = (CYPBaseEntity) message;
                        // Only result code 10000 counts as done and closes the screen. A failure
                        // without a description shows nothing and leaves the screen open for
                        // another try.
                        if (entity != null && entity.getResultCode() == 10000) {
                            showToast(getString(R.string.order_evaluate_done));
                            finish();
                        } else if (entity != null && !TextUtils.isEmpty(entity.getStateDescription())) {
                            showToast(entity.getStateDescription());
                        }
                    }
                });
    }
}
