/*
 * Binds the views of the price dialog layout to fields of a CarSourcePriceDialogActivity, and
 * sends clicks on its confirm button and close icon to the activity's onClick. inject looks up
 * each view by resource ID through the supplied Finder, casts it to the field's type and stores
 * it. reset clears the same eleven fields. inject needs the layout to be in place already, since
 * every lookup here is required.
 */
package com.velvimex.ui.mycyp.activitys.carsource;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

/**
 * The type parameter lets one injector serve the activity or any subclass of it, because only the
 * fields and the onClick method that the activity declares are touched.
 */
public class CarSourcePriceDialogActivity$$ViewInjector<T extends CarSourcePriceDialogActivity> implements ButterKnife.Injector<T>
{

    /**
     * source is the object the Finder searches, such as the activity or a root view. A missing ID
     * makes findRequiredView throw, and a view of the wrong type makes castView throw; both name
     * the quoted field. Fields bound before a failure stay set.
     */
    public void inject( final ButterKnife.Finder finder, final T target, Object source )
    {
        /** 在初始化的过程中返回所需要的view */
        View view = finder.findRequiredView( source, R.id.car_source_center_price_et, "field 'carSourceCenterPriceEt'" );
        target.carSourceCenterPriceEt = finder.castView( view, R.id.car_source_center_price_et, "field 'carSourceCenterPriceEt'" );
        // The view local is reused, so the listener below is attached to the confirm button found
        // on this line. Moving a lookup in between would put the listener on a different view.
        view = finder.findRequiredView( source, R.id.car_source_center_dialog_confirm_btn, "field 'carSourceCenterDialogConfirmBtn' and method 'onClick'" );
        target.carSourceCenterDialogConfirmBtn = finder.castView( view, R.id.car_source_center_dialog_confirm_btn, "field 'carSourceCenterDialogConfirmBtn'" );
        // DebouncingOnClickListener ignores a second click that arrives before its re-enable post
        // has run on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick( View clickedView )
            {
                target.onClick( clickedView );
            }
        } );
        // The close icon shares onClick with the confirm button, so the activity has to tell them
        // apart by the clicked view's ID.
        view = finder.findRequiredView( source, R.id.car_source_center_price_close_iv, "field 'carSourceCenterPriceCloseIv' and method 'onClick'" );
        target.carSourceCenterPriceCloseIv = finder.castView( view, R.id.car_source_center_price_close_iv, "field 'carSourceCenterPriceCloseIv'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick( View clickedView )
            {
                target.onClick( clickedView );
            }
        } );
        view = finder.findRequiredView( source, R.id.car_source_center_price_message_tv, "field 'carSourceCenterPriceMessageTv'" );
        target.carSourceCenterPriceMessageTv = finder.castView( view, R.id.car_source_center_price_message_tv, "field 'carSourceCenterPriceMessageTv'" );
        view = finder.findRequiredView( source, R.id.car_source_current_price_llyt, "field 'carSourceCurrentPriceLlyt'" );
        target.carSourceCurrentPriceLlyt = finder.castView( view, R.id.car_source_current_price_llyt, "field 'carSourceCurrentPriceLlyt'" );
        view = finder.findRequiredView( source, R.id.car_source_center_dialog_title_tv, "field 'carSourceCenterDialogTitleTv'" );
        target.carSourceCenterDialogTitleTv = finder.castView( view, R.id.car_source_center_dialog_title_tv, "field 'carSourceCenterDialogTitleTv'" );
        view = finder.findRequiredView( source, R.id.car_source_current_price_tv, "field 'carSourceCurrentPriceTv'" );
        target.carSourceCurrentPriceTv = finder.castView( view, R.id.car_source_current_price_tv, "field 'carSourceCurrentPriceTv'" );
        // The three radio buttons and their group get no listener here, so any reaction to a price
        // type choice has to be wired in the activity itself.
        view = finder.findRequiredView( source, R.id.keyijia_rb, "field 'keyijiaRb'" );
        target.keyijiaRb = finder.castView( view, R.id.keyijia_rb, "field 'keyijiaRb'" );
        view = finder.findRequiredView( source, R.id.yikoujia_rb, "field 'yikoujiaRb'" );
        target.yikoujiaRb = finder.castView( view, R.id.yikoujia_rb, "field 'yikoujiaRb'" );
        view = finder.findRequiredView( source, R.id.jiagemianyi_rb, "field 'jiagemianyiRb'" );
        target.jiagemianyiRb = finder.castView( view, R.id.jiagemianyi_rb, "field 'jiagemianyiRb'" );
        view = finder.findRequiredView( source, R.id.jiage_rg, "field 'jiageRg'" );
        target.jiageRg = finder.castView( view, R.id.jiage_rg, "field 'jiageRg'" );
    }


    /**
     * Nulls each field that inject set, so the activity stops referencing the views. The click
     * listeners stay on the views, and inject must run again before these fields are used.
     */
    public void reset( T target )
    {
        target.carSourceCenterPriceEt = null;
        target.carSourceCenterDialogConfirmBtn = null;
        target.carSourceCenterPriceCloseIv = null;
        target.carSourceCenterPriceMessageTv = null;
        target.carSourceCurrentPriceLlyt = null;
        target.carSourceCenterDialogTitleTv = null;
        target.carSourceCurrentPriceTv = null;
        target.keyijiaRb = null;
        target.yikoujiaRb = null;
        target.jiagemianyiRb = null;
        target.jiageRg = null;
    }
}
