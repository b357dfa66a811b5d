/*
 * Presenter for the bank card list. It hands its context to the BindCardModel from getInstance and
 * forwards the loaded list to the view. getRealNameInfo starts the real-name check through
 * BindCardController with the same context.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.mycyp.models.BindCardModel;
import com.velvimex.ui.mycyp.mvpview.IBankCardListView;
import com.velvimex.ui.mycyp.utils.BindCardController;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

public class BankCardListPresenter extends CYPBasePresenter<IBankCardListView> {

    private Context context;
    private BindCardModel mBindCardModel=null;

    public BankCardListPresenter(Context context) {
        this.context = context;
        mBindCardModel=BindCardModel.getInstance();
        // The context is given to the model here, and loadCardList also passes it directly on each
        // call.
        mBindCardModel.setContext(context);
    }

    public void loadCardList() {
        mBindCardModel.getCardList(context, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object member) {
                // The model's result is passed on unchanged as an Object, so the view must
                // interpret its type.
                mView.showBankCardList(member);
            }
        });
    }

    /**
     * 检查实名认证信息
     */
    public void getRealNameInfo() {
        BindCardController controller = new BindCardController();
        controller.setFlag(1);
        BindCardController.getRealNameInfo(context);

    }
}
