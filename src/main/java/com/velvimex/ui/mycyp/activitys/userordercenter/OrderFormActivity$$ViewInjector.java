/*
 * Binds sixteen views of the order form layout to fields of an OrderFormActivity and connects four
 * of them to their own handlers: back, callContact, injectOrder and agreeOrder. inject goes
 * through the IDs one by one, finding each view in source through the Finder and casting it to its
 * field's type. It attaches a debounced click listener right after each view that needs one. reset
 * nulls the same sixteen fields.
 */
package com.velvimex.ui.mycyp.activitys.userordercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

/**
 * Accepts OrderFormActivity or any subclass, touching only the fields and handler methods declared
 * there.
 */
public class OrderFormActivity$$ViewInjector<T extends OrderFormActivity> implements ButterKnife.Injector<T>
{

    /**
     * A missing ID or a view of the wrong type throws at that lookup, leaving earlier fields bound
     * and later ones null.
     */
    public void inject( final ButterKnife.Finder finder, final T target, Object source )
    {
        /** 在初始化的过程中返回所需要的view */
        View view = finder.findRequiredView( source, R.id.ll_back, "field 'll_back' and method 'back'" );
        target.ll_back = finder.castView( view, R.id.ll_back, "field 'll_back'" );
        // Clicks on the back area call back rather than a shared onClick, so each clickable view
        // here has its own handler and needs no ID check.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick( View clickedView )
            {
                target.back( clickedView );
            }
        } );
        view = finder.findRequiredView( source, R.id.tv_title, "field 'tv_title'" );
        target.tv_title = finder.castView( view, R.id.tv_title, "field 'tv_title'" );
        view = finder.findRequiredView( source, R.id.buyer_name_tv, "field 'buyer_name_tv'" );
        target.buyer_name_tv = finder.castView( view, R.id.buyer_name_tv, "field 'buyer_name_tv'" );
        view = finder.findRequiredView( source, R.id.look_car_type_tv, "field 'look_car_type_tv'" );
        target.look_car_type_tv = finder.castView( view, R.id.look_car_type_tv, "field 'look_car_type_tv'" );
        view = finder.findRequiredView( source, R.id.look_car_time_tv, "field 'look_car_time_tv'" );
        target.look_car_time_tv = finder.castView( view, R.id.look_car_time_tv, "field 'look_car_time_tv'" );
        view = finder.findRequiredView( source, R.id.look_time_cutdown_tv, "field 'look_time_cutdown_tv'" );
        target.look_time_cutdown_tv = finder.castView( view, R.id.look_time_cutdown_tv, "field 'look_time_cutdown_tv'" );
        // The field is named call_buyer but the view comes from order_form_contact_buyer. The ID
        // decides which view binds, and the quoted strings only feed error messages.
        view = finder.findRequiredView( source, R.id.order_form_contact_buyer, "field 'call_buyer' and method 'callContact'" );
        target.call_buyer = finder.castView( view, R.id.order_form_contact_buyer, "field 'call_buyer'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick( View clickedView )
            {
                target.callContact( clickedView );
            }
        } );
        view = finder.findRequiredView( source, R.id.order_form_car_info, "field 'orderMarketCarInfoView'" );
        target.orderMarketCarInfoView = finder.castView( view, R.id.order_form_car_info, "field 'orderMarketCarInfoView'" );
        // radioGroup, and later promise_check, get no listener here, so the activity has to read
        // or watch their state itself.
        view = finder.findRequiredView( source, R.id.car_look_rg, "field 'radioGroup'" );
        target.radioGroup = finder.castView( view, R.id.car_look_rg, "field 'radioGroup'" );
        view = finder.findRequiredView( source, R.id.change_bank_card_tv, "field 'change_bank_card_tv'" );
        target.change_bank_card_tv = finder.castView( view, R.id.change_bank_card_tv, "field 'change_bank_card_tv'" );
        // injectOrder names both a view field and a handler method that takes the clicked view.
        // Java keeps fields and methods in separate namespaces, so the two do not clash.
        view = finder.findRequiredView( source, R.id.inject_order_tv, "field 'injectOrder' and method 'injectOrder'" );
        target.injectOrder = finder.castView( view, R.id.inject_order_tv, "field 'injectOrder'" );
        // The listener is set on the view found above, before the view local is reassigned to the
        // next lookup.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick( View clickedView )
            {
                target.injectOrder( clickedView );
            }
        } );
        // agreeOrder is bound the same way. Its debouncing listener drops a repeat tap until the
        // re-enable post has run, so one quick double tap sends a single agree.
        view = finder.findRequiredView( source, R.id.agree_order_tv, "field 'agreeOrder' and method 'agreeOrder'" );
        target.agreeOrder = finder.castView( view, R.id.agree_order_tv, "field 'agreeOrder'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick( View clickedView )
            {
                target.agreeOrder( clickedView );
            }
        } );
        view = finder.findRequiredView( source, R.id.seller_promise_tv, "field 'seller_promise_tv'" );
        target.seller_promise_tv = finder.castView( view, R.id.seller_promise_tv, "field 'seller_promise_tv'" );
        view = finder.findRequiredView( source, R.id.promise_check, "field 'promise_check'" );
        target.promise_check = finder.castView( view, R.id.promise_check, "field 'promise_check'" );
        view = finder.findRequiredView( source, R.id.car_desc_tv, "field 'car_desc_tv'" );
        target.car_desc_tv = finder.castView( view, R.id.car_desc_tv, "field 'car_desc_tv'" );
        view = finder.findRequiredView( source, R.id.bank_no, "field 'bank_no'" );
        target.bank_no = finder.castView( view, R.id.bank_no, "field 'bank_no'" );
    }


    /**
     * Clears every field that inject assigned, including the two also used as click targets. Their
     * listeners stay on the views, so a click after reset still reaches the handlers, and those
     * handlers find these fields null.
     */
    public void reset( T target )
    {
        target.ll_back = null;
        target.tv_title = null;
        target.buyer_name_tv = null;
        target.look_car_type_tv = null;
        target.look_car_time_tv = null;
        target.look_time_cutdown_tv = null;
        target.call_buyer = null;
        target.orderMarketCarInfoView = null;
        target.radioGroup = null;
        target.change_bank_card_tv = null;
        target.injectOrder = null;
        target.agreeOrder = null;
        target.seller_promise_tv = null;
        target.promise_check = null;
        target.car_desc_tv = null;
        target.bank_no = null;
    }
}
