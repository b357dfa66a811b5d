/*
 * Books an inspection of a car. onCreate binds the views, reads the product code and auction id,
 * and asks the presenter for the form settings, which come back through setOrderFormSetting. Those
 * settings fill the car card, name the two inspection-type buttons and supply the days and hours
 * that onPick offers. A day tap records dayBefore, dayName and hours. submitOrder sends nothing
 * until both a day and hours are set; it then passes them with the chosen type to the presenter,
 * whose success call shows a toast and finishes.
 */
package com.velvimex.ui.mycyp.activitys.userordercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.models.bean.OrderFormSetting;
import com.velvimex.ui.mycyp.models.bean.UserOrderCarInfoBean;
import com.velvimex.ui.mycyp.mvppresenter.OrderFormPresenter;
import com.velvimex.ui.mycyp.mvpview.IOrderFormView;
import com.velvimex.ui.mycyp.view.OrderFormTimePopupWindow;
import com.velvimex.ui.mycyp.view.UserOrderCarInfoView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Books a look at a free-market car: the buyer picks whether to see it at the shop or have it brought
 * home, and a day and time span from the form settings; submit creates the inspection order.
 */
public class GoOrderActivity extends CYPBaseMVPActivity<IOrderFormView, OrderFormPresenter> implements IOrderFormView {

    private static final String PRODUCT_CODE = "productCode";
    private static final String AUCTION_ID = "auctionId";

    LinearLayout ll_back;
    TextView tv_title;
    UserOrderCarInfoView orderMarketCarInfoView;
    RadioButton comeShop;
    RadioButton comeHome;
    ImageView time_picker_iv;
    RadioGroup radioGroup;
    TextView order_car_time_tv;
    TextView submit_order;

    private String productCode;
    private String auctionId;
    private OrderFormSetting.OrderFormData formData;
    /**
     * -1 means no day has been picked yet; submitOrder treats any negative value the same way.
     */
    private int dayBefore = -1;
    private String dayName;
    private String hours;

    public static void startGoOrderActivity(Activity activity, String productCode, String auctionId) {
        Intent intent = new Intent(activity, GoOrderActivity.class);
        intent.putExtra(PRODUCT_CODE, productCode);
        intent.putExtra(AUCTION_ID, auctionId);
        activity.startActivity(intent);
    }

    @Override
    public OrderFormPresenter initPresenter() {
        return new OrderFormPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_order);
        ButterKnife.bind(this);
        tv_title.setText(R.string.go_order_title);
        productCode = getIntent().getStringExtra(PRODUCT_CODE);
        auctionId = getIntent().getStringExtra(AUCTION_ID);
        // The car and the choices are filled only when this request answers through
        // setOrderFormSetting; until then pick and submit do nothing.
        presenter.getOrderFormSetting(productCode);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void setOrderFormSetting(OrderFormSetting orderFormSetting) {
        // A missing reply leaves formData null, which keeps onPick and submitOrder inert.
        if (orderFormSetting == null || orderFormSetting.getData() == null) {
            return;
        }
        formData = orderFormSetting.getData();
        OrderFormSetting.OrderFormCar car = formData.getCarInfo();
        if (car != null) {
            orderMarketCarInfoView.setCarInfoBean(new UserOrderCarInfoBean(car.getCarImg(), car.getModel(), car.getRegarea(),
                    car.getRegDate(), car.getMileage(), car.getRank(), car.getEmissionStandard(), car.getBasePrice()));
        }
        List<OrderFormSetting.CarInspectType> types = formData.getCarInspectType();
        // The first two inspection types name the buttons, index 0 the shop one and index 1 the
        // home one; with fewer than two, the layout's labels remain.
        if (types != null && types.size() > 1) {
            comeShop.setText(types.get(0).getName());
            comeHome.setText(types.get(1).getName());
        }
    }

    /** Opens the day and time picker; the choice shows in the time field once it closes. */
    public void onPick(View view) {
        if (formData == null || formData.getDayBefore() == null || formData.getDayChooseHour() == null) {
            return;
        }
        // Day names are built in the same order as days, so the tapped row's position picks the
        // matching entry.
        final List<OrderFormSetting.CarInspectType> days = formData.getDayBefore();
        List<String> dayNames = new ArrayList<>();
        for (OrderFormSetting.CarInspectType day : days) {
            dayNames.add(day.getName());
        }
        final OrderFormTimePopupWindow window = new OrderFormTimePopupWindow(this, dayNames, formData.getDayChooseHour());
        window.situationLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The hours are read from the window at the moment a day is tapped, and the window
                // then closes, so the time must be chosen before the day.
                dayBefore = Integer.parseInt(days.get(position).getValue());
                dayName = days.get(position).getName();
                hours = window.getSelectTime();
                order_car_time_tv.setText(dayName + " " + hours);
                window.dismiss();
            }
        });
        // ll_back only anchors the popup to this window; the popup itself sits at the bottom of
        // the screen.
        window.showAtLocation(ll_back, Gravity.BOTTOM, 0, 0);
    }

    public void submitOrder(View view) {
        if (formData == null) {
            return;
        }
        // Both a day and hours must be chosen; otherwise a toast asks for a time and nothing is
        // sent.
        if (dayBefore < 0 || hours == null) {
            Toast.makeText(this, R.string.go_order_pick_time, Toast.LENGTH_SHORT).show();
            return;
        }
        List<OrderFormSetting.CarInspectType> types = formData.getCarInspectType();
        // The home button picks type index 1; the shop button, or no check at all, picks 0.
        int index = radioGroup.getCheckedRadioButtonId() == R.id.take_car_home_rb ? 1 : 0;
        // The type code is that entry's parsed value; if the settings lack the entry, the index
        // itself is sent, e.g. home with only one type sends 1.
        int carInspectType = types != null && types.size() > index ? Integer.parseInt(types.get(index).getValue()) : index;
        // The hours are split on "-": "09:00-11:00" sends start 09:00 and end 11:00, and a span
        // without "-" sends the same time for both.
        String[] span = hours.split("-");
        presenter.createOrderForm(auctionId, productCode, carInspectType, dayBefore, span[0],
                span.length > 1 ? span[1] : span[0]);
    }

    @Override
    public void createOrderSuccess() {
        // Reached through the presenter once the order has been created.
        Toast.makeText(this, R.string.go_order_done, Toast.LENGTH_SHORT).show();
        finish();
    }
}
