/*
 * Presenter that passes a URL and parameter map to a MainLoadResultImpl and gives a successful
 * result string to the view. It registers itself as the request callback, so onSuccess reaches the
 * view given to the constructor. onFailure does nothing with the message or the exception.
 */
package com.velvimex.ui.basecomponents.retrofit.pressenter;

import android.content.Context;

import com.velvimex.ui.basecomponents.retrofit.model.IMainLoadResultCallBack;
import com.velvimex.ui.basecomponents.retrofit.model.IMainLoadResultRequest;
import com.velvimex.ui.basecomponents.retrofit.model.MainLoadResultImpl;
import com.velvimex.ui.basecomponents.retrofit.view.IMainView;

import java.util.Map;

public class MainPressenterImpl implements IMainPressenter,IMainLoadResultCallBack {
    private Context mContext;
    private IMainView mIMainView;
    private IMainLoadResultRequest mIMainLoadResultRequest;
    public MainPressenterImpl(Context context , IMainView iMainView){
        this.mContext = context;
        this.mIMainView = iMainView;
        // Each presenter builds its own request object from the same context it was given.
        mIMainLoadResultRequest = new MainLoadResultImpl(mContext);
    }


    @Override
    public void pressenterLoadResult(String url, Map<String, String> map) {
        mIMainLoadResultRequest.sendLoadResultRequest(url,map,this);
    }

    @Override
    public void onSuccess(String result) {
        mIMainView.addMainResult(result);
    }

    @Override
    public void onFailure(String msg, Exception e) {

    }
}
