/*
 * Hosts an inspection report screen: it reads car, auction, jump and source parameters from the
 * launching Intent, loads report data through one of two routes, then shows it through a
 * ProductReportItem plus an image preview fragment. With wayTag 2 and a trade code, ProductNewData
 * fetches the data and reports back as Handler messages, and message 1 converts the result into
 * the same ReportInfo the other route parses from HTTP JSON. Both routes end in refreshUI, and the
 * ReportDataSource getters expose info to other components, so info must be set before they are
 * called.
 */
package com.belmera.p.activity.productdetails;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.activity.CYPTabActivityGroup;
import com.belmera.p.activity.productreport.ProductReportItem;
import com.belmera.p.activity.productreport.ReportDataSource;
import com.belmera.p.entity.serverentity.ImageInfo;
import com.belmera.p.entity.serverentity.ReportInfo;
import com.belmera.p.entity.serverentity.report.ReportDetailEntity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.application.Constants;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.utils.common.URLBuilder;

import java.util.ArrayList;

/**  
 * @Description: 报告的Activity宿主
 */
public class CommonReportActivity extends CYPActivity implements ReportDataSource {

    @ViewInject(id = R.id.titlebar_tv_title)
    TextView tv_title;

    @ViewInject(id = R.id.titlebar_btn_sift)
    Button btn_sift;

    @ViewInject(id = R.id.titlebar_btn_back,click = "btnBack")
    Button btn_back;

    @ViewInject(id = R.id.commonreport_fl_report)
    FrameLayout fl_report;
    /**
     * Source selector from the Intent; 2 routes loading through ProductNewData, any other value
     * through the direct report request.
     */
    private int wayTag;
    /** 车辆ID */
    int carid;
    /** 竟拍ID */
    int aucid;

    /** 报告数据 */
    ReportInfo info;

    /** 图片数据 */
    ArrayList<ImageInfo> infos;
    /** 跳转：0-返回；1-到主页；*/
    int jump;

    private String tradeCode;

    /**
     * Created only on the wayTag 2 route; the handler's message 1 relies on it for changeData.
     */
    private ProductNewData mProduct;

    private ProductReportItem productReport;
    /**
     * Detail entity delivered by handler message 1; stays null on the direct HTTP route and is
     * passed to ProductReportItem as is.
     */
    private ReportDetailEntity reportNewInfo;

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        tv_title.setText("检测报告");
        this.btn_sift.setVisibility(View.GONE);

        carid = this.getIntent().getIntExtra("carid", 0);
        aucid = this.getIntent().getIntExtra("aucid", 0);
        jump = this.getIntent().getIntExtra("jump", 0);
        wayTag=getIntent().getIntExtra("wayTag",0);
        tradeCode=getIntent().getStringExtra("tradeCode");
        String url = "";
        // A nonzero auction id takes priority; otherwise the report URL is keyed by car id, e.g.
        // aucid 0 and carid 123 selects the car-id entity.
        if (aucid != 0) {
            url = URLBuilder.buildURL(this, new URLBuilder.ReportURLEntity(aucid));
        } else {
            url = URLBuilder.buildURL(this, new URLBuilder.ReportURLWithCaridEntity(carid));
        }

        if(wayTag ==2){
            // With wayTag 2 but an empty trade code nothing is requested and no loading dialog
            // appears.
            if (!TextUtils.isEmpty(tradeCode)){
                mProduct=new ProductNewData(tradeCode,handler,this);
                mProduct.initData();
                showLoadingDialog(getString(R.string.common_loading_loadingmsg));
            }
        }else {
            CYPHttpHelper httpHelper = new CYPHttpHelper();
            HttpHandler<String> httpHandler = httpHelper.get(url, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String paramObj) {
                    super.onSuccess(paramObj);
                    // A session-dropped response triggers reLogin instead of parsing the body.
                    if (CommonReportActivity.this.onLineDown(paramObj)) {// 掉线处理
                        reLogin();
                    } else {
                        // 把报告内容中的 <br /> 标签替换为换行
                        paramObj=paramObj.replace("<br />", "\n");
                        info = JSON.parseObject(paramObj, ReportInfo.class);
                        refreshUI();
                    }
                    // Runs after either branch so the dialog closes whether the body was parsed or
                    // a relogin started.
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Throwable t, String strMsg) {
                    dismissLoadingDialog();
                    // The message depends on connectivity: with the network available
                    // require_network_err is shown, otherwise network_access_err; handler message
                    // 2 makes the same choice.
                    Toast.makeText(CommonReportActivity.this, getString(NetworkUtils.isNetworkAvailable(CommonReportActivity.this)
                            ? R.string.require_network_err : R.string.network_access_err), Toast.LENGTH_SHORT).show();
                }
            });

            // The request handle is passed along with the loading dialog.
            showLoadingDialog(getString(R.string.common_loading_loadingmsg), httpHandler);

        }

    }

    private void refreshUI() {
    	
	    // Rebuilt on every refresh from the current info and reportNewInfo, also receiving wayTag.
	    productReport = new ProductReportItem(info,reportNewInfo,wayTag,this);
	    
		ImagePreviewFragment fragment = new ImagePreviewFragment();

		// commitAllowingStateLoss lets the replace go through even when it runs from an async
		// callback after the activity state has been saved.
		getSupportFragmentManager().beginTransaction().replace(R.id.commonreport_fg_imgbrowser, fragment).commitAllowingStateLoss();   
    }

    @Override
    public ReportInfo getReportInfo() {
        return this.info;
    }

    @Override
    public ArrayList<ImageInfo> getImages() {
        // Dereferences info, so calling this before a load has set it throws NullPointerException.
        return this.info.getPhotoList();
    }

    /**
     * @Description: 获取车辆图片列表Json数据
     * @return void
     */
    public void getCarImgList() {
        CYPHttpHelper httpHelper = new CYPHttpHelper();

        String url = URLBuilder.buildURL(this, new URLBuilder.CarPhotoListEntity(carid));

        httpHelper.get(url, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String paramObj) {
                super.onSuccess(paramObj);

                // Sets a shared static image path prefix before parsing, so other code reading
                // Constants.imgPathPre sees this resource value.
                Constants.imgPathPre = getString(R.string.ImagePathPre);

                // Takes the Data field of the response as a JSON array of ImageInfo; only
                // onSuccess is overridden, so a failed request leaves infos and the fragment
                // unchanged.
                infos = (ArrayList<ImageInfo>) JSON.parseArray(JSON.parseObject(paramObj).getString("Data").toString(),
                        ImageInfo.class);

                ImagePreviewFragment fragment = new ImagePreviewFragment();

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.commonreport_fg_imgbrowser, fragment).commitAllowingStateLoss();
            }
        });

    }

    public void btnBack(View v){
        // jump 0 goes back and 1 opens the tab group; any other value makes the button do nothing.
        if(jump == 0){
            back();
        }else if(jump == 1){
            Intent i=new Intent(this,CYPTabActivityGroup.class);
            startActivity(i);
        }
    }
    /**
     * Receives ProductNewData's results: what 1 carries a ReportDetailEntity, 2 signals a request
     * failure and 4 a dropped session, and every message first closes the loading dialog.
     */
    private Handler handler =new Handler(){

        @Override
        public void handleMessage(Message msg) {
            dismissLoadingDialog();
            switch (msg.what){
                case 1:
                    reportNewInfo = (ReportDetailEntity) msg.obj;
                    // Builds the transfer info URL from the base request URI with carid and the
                    // logged-in user's businessId and onlineid as query parameters; changeData is
                    // given it alongside the detail entity to produce info.
                    String sellUrl = URLBuilder.getInstance(CommonReportActivity.this).getRequestURI() + "?" + "action=GetTransferInfoByCarId&" + "carid=" + carid +
                            "&businessId=" + getUserInfo().getBusinessId() + "&onlineid=" + getUserInfo().getOnlineid();
                    info=mProduct.changeData(reportNewInfo,sellUrl);
                    refreshUI();
                    break;
                case 2:
                    if (!NetworkUtils.isNetworkAvailable(CommonReportActivity.this)) {
                        Toast.makeText(CommonReportActivity.this,
                                getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CommonReportActivity.this,
                                getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4:
                    reLogin();
                    break;
            }
        }
    };
}
