/*
 * Hosts a two-tab search screen in which one fragment container shows either the vague or the
 * precise search fragment, with a sliding cursor under the two tabs marking the active one. load()
 * requests three data sets: the search quota info (cached on the application object), a hot-models
 * list, and a brand/model entity. Each is requested only while its field is still null. Each
 * success callback stores its result and checks hasData(), so the loading dialog is dismissed only
 * after all three have arrived and only while the vague fragment is attached. The fragments and
 * the title bar's "?" button read the stored data through the getters and prompt().
 */
package com.belmera.p.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.AllBrandModeEntity;
import com.belmera.p.entity.serverentity.HotModesEntity;
import com.belmera.p.entity.serverentity.SearchTimesInfo;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.List;

public class SearchActivity extends CYPActivity{
    
    @ViewInject(id = R.id.tab_content)
    LinearLayout tab_content;               //tab主体
    
    @ViewInject(id = R.id.cursor)
    ImageView cursor;

    SearchVagueFragment searchVagueFragment;        //模糊搜索界面
    
    SearchPreciseFragment searchPreciseFragment;    //精确搜索界面
    
    @ViewInject(id = R.id.rl_scroll)
    RelativeLayout rl_scroll;
    
    @ViewInject(id = R.id.search_ll_whole)
    LinearLayout ll_whole;
    
    @ViewInject(id = R.id.titlebar_btn_back)
    Button btn_back;
    

    
    @ViewInject(id = R.id.titlebar_btn_sort)
    Button btn_sort;
    
    @ViewInject(id = R.id.titlebar_btn_sift,click="prompt")
    Button btn_sift;
    
    
    @ViewInject(id = R.id.titlebar_tv_title)
    TextView tv_title;
    
    
    private int clickId;
    
    private int cursorWidth;//游标宽度
    
    /**
     * Hides back and sort and turns the sift button into a small "?" help button. It sizes the tab
     * cursor, wires both tabs and shows the vague fragment first.
     */
    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        
        tv_title.setText(R.string.titlebar_title_search);
        
        btn_back.setVisibility(View.GONE);
        btn_sort.setVisibility(View.GONE);
        btn_sift.setVisibility(View.VISIBLE);
        

        ViewGroup.LayoutParams mLayoutParams=btn_sift.getLayoutParams();
        // LayoutParams sizes are in pixels, so this is a fixed 60x60 px button whatever the screen
        // density.
        mLayoutParams.width=60;
        mLayoutParams.height=60;
        btn_sift.setLayoutParams(mLayoutParams);
        btn_sift.setText("?");
        
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        // Each of the two tabs spans half the screen, so the cursor does too. For example, a 1080
        // px wide display gives a 540 px cursor, and the second tab's offset is also 540.
        cursorWidth = dm.widthPixels/2;
        ViewGroup.LayoutParams  cursor_Params = cursor.getLayoutParams();
        cursor_Params.width = cursorWidth;// 初始化滑动条宽度
        cursor.setLayoutParams(cursor_Params);

        
        findViewById(R.id.s1).setOnClickListener(clickListener);
        findViewById(R.id.s2).setOnClickListener(clickListener);
        // clickId records the active tab so that tapping the tab already shown neither animates
        // nor swaps fragments.
        clickId = R.id.s1;
        searchVagueFragment = new SearchVagueFragment();
        searchPreciseFragment = new SearchPreciseFragment();
        
        
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved, at the cost of the change possibly not surviving a state restore.
        getSupportFragmentManager().beginTransaction().
            replace(R.id.search_fragment,searchVagueFragment).
            commitAllowingStateLoss();
        
    }
    
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
            case R.id.s1:
                if (clickId == R.id.s2){
                    // The cursor's layout position never changes; setFillAfter keeps the drawn
                    // offset. This animation therefore runs from the offset left by the s2
                    // animation back to the layout origin.
                    TranslateAnimation translateAnimation = new TranslateAnimation(cursorWidth,0,0,0);
                    //平移动画，游标在x方向从cursorWidth移回0
                    translateAnimation.setInterpolator(new LinearInterpolator());
                    translateAnimation.setDuration(100);
                    translateAnimation.setFillAfter(true);
                    cursor.startAnimation(translateAnimation);
                    clickId = R.id.s1;
                    getSupportFragmentManager().beginTransaction().
                    replace(R.id.search_fragment,searchVagueFragment).
                    commitAllowingStateLoss();
                }
                break;
            case R.id.s2:
                if(clickId == R.id.s1){
                    // Moves the cursor from the origin to cursorWidth, exactly over the second
                    // tab. fillAfter holds it there until the s1 branch moves it back.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0,cursorWidth,0,0);
                    translateAnimation.setInterpolator(new LinearInterpolator());
                    translateAnimation.setDuration(100);
                    translateAnimation.setFillAfter(true);
                    cursor.startAnimation(translateAnimation);
                    clickId = R.id.s2;
                    getSupportFragmentManager().beginTransaction().
                       replace(R.id.search_fragment,searchPreciseFragment).
                       commitAllowingStateLoss();
                 }
                break;

            default:
                break;
            }

        }
    };
    
    
    
    List<String> hots;
    AllBrandModeEntity allbrandMode;
    SearchTimesInfo.SearchTimesEntity searchInfo;
    
    public void load(){
        isReLogin = false;
        searchInfo = getCYPApplication().getSearchInfo();

        CYPHttpHelper httpHelper = new CYPHttpHelper();
        // Quota info is cached on the application object, so the request is skipped once any
        // earlier load has stored it.
        if(this.searchInfo == null){
            String url = URLBuilder.buildURL(this, new URLBuilder.DefaultEntity(R.string.action_getSearchTimes));
            CYPLogger.i("searchTimes", url);
            HttpHandler<String> handler =  httpHelper.get(url, new AjaxCallBack<String>(){
                @Override
                public void onSuccess(String paramObj) {
                    super.onSuccess(paramObj);
                    CYPLogger.i("JSON_DATA", paramObj);

                    SearchTimesInfo info = JSON.parseObject(paramObj, SearchTimesInfo.class);
                    getCYPApplication().setSearchInfo(info.getData());
                    searchInfo = getCYPApplication().getSearchInfo();
                    // The fragment is refreshed only while attached. searchInfo is set either way,
                    // so a later reader still gets it through getSearchInfo().
                    if(searchVagueFragment != null && searchVagueFragment.isAdded()){
                        searchVagueFragment.setFree();
                        if(hasData()){
                            dismissLoadingDialog();
                        }
                    }
                }
            });
            // The loading dialog is shown only when the quota request goes out. If quota info was
            // already cached, the other two requests run without a dialog.
            showLoadingDialog(getString(R.string.common_loading_loadingmsg),handler);
            
        }

        if(hots == null){
            String url = URLBuilder.buildURL(this, new URLBuilder.DefaultEntity(R.string.action_gethotmodes));
            httpHelper.get(url, new AjaxCallBack<String>(){
                @Override
                public void onSuccess(String paramObj) {
                    super.onSuccess(paramObj);
                    CYPLogger.v("Debug", paramObj);
                    // reLogin receives the raw response before it is parsed into the hot-models
                    // list.
                    reLogin(paramObj);
                    HotModesEntity info = JSON.parseObject(paramObj, HotModesEntity.class);
                    hots = info.getData();
                    if(searchVagueFragment != null && searchVagueFragment.isAdded()){
                        searchVagueFragment.setHots();
                        if(hasData()){
                            dismissLoadingDialog();
                        }
                    }
                }
            });
            
            
        }
        
        // Unlike the other two callbacks, this one does no fragment refresh; it only stores the
        // entity and may close the dialog.
        if(allbrandMode == null){
            String url = URLBuilder.buildURL(this, new URLBuilder.DefaultEntity(R.string.action_getAllBrandMode));
            httpHelper.get(url, new AjaxCallBack<String>(){
                @Override
                public void onSuccess(String paramObj) {
                    super.onSuccess(paramObj);
                    allbrandMode = JSON.parseObject(paramObj, AllBrandModeEntity.class);
                    if(searchVagueFragment != null && searchVagueFragment.isAdded() ){
                        if(hasData()){
                            dismissLoadingDialog();
                        }
                    }
                }
            });
            
        }
    }
    
    /**
     * Id 0 builds the loading dialog and id 1 builds a notice with the no-free-searches message.
     * The notice's button listener is empty, so pressing it just closes the dialog. Other ids fall
     * through to the superclass.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
        case 0:
            dialog = new CYPLoadingDialog(this,getString(R.string.common_loading_loadingmsg));
            break;
        case 1:
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("通知");
            builder.setMessage(R.string.search_msg_nofree);

            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dialog = builder.create();
            break;
 
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }
    
    boolean isReLogin;
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the vague fragment's free-search state each time the activity comes back to
        // the foreground.
        searchVagueFragment.setFree();
    }


    /**
     * Bound by the click="prompt" injection on btn_sift. It does nothing until the quota info is
     * loaded, then builds the help text from the count limit, VIP level and free daily times in
     * searchInfo.
     */
    public void prompt(View promptView){
        if(searchInfo == null){
            return;
        }
        String prompt = "每次价格查询消耗1个积分，每次价格查询显示数据上限为"+ searchInfo.getCount() +"条。" +
        		"您是"+ searchInfo.getVip() +"商户，每天可免费使用" + 
        			searchInfo.getTimes() + " 次价格查询。";
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(prompt);

            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
    }
    
    /**
     * True only when all three loads have stored a value; a single null field keeps the loading
     * dialog open.
     */
    public boolean hasData(){
        if(searchInfo == null || hots == null || allbrandMode == null){
            return false;
        }else{
            return true;
        }
    }

    public SearchTimesInfo.SearchTimesEntity getSearchInfo() {
        return searchInfo;
    }

    public List<String> getHots() {
        return hots;
    }

    public AllBrandModeEntity getAllbrandMode() {
        return allbrandMode;
    }
}
