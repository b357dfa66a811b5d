/*
 * Binds the message verification screen's views to fields of a MessageVerificationActivityNew and
 * forwards its events. Edits in the input field go to onAfterTextChanged, and clicks on the timer
 * text, the submit button and the back area go to onClick. inject finds and casts each view by
 * resource ID through the Finder, and reset nulls the seven fields that inject assigns.
 */
package com.velvimex.ui.mycyp.activitys.mybankcard;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class MessageVerificationActivityNew$$ViewInjector<T extends MessageVerificationActivityNew> implements ButterKnife.Injector<T>
{

    /**
     * Each lookup throws if its ID is missing from source or the view has the wrong type, and the
     * quoted string names the field or method that needed it.
     */
    public void inject( final ButterKnife.Finder finder, final T target, Object source )
    {
        View view = finder.findRequiredView( source, R.id.tv_title, "field 'tvTitle'" );
        target.tvTitle = finder.castView( view, R.id.tv_title, "field 'tvTitle'" );
        view = finder.findRequiredView( source, R.id.message_verification_phoneNo_tv, "field 'messageVerificationPhoneNoTv'" );
        target.messageVerificationPhoneNoTv = finder.castView( view, R.id.message_verification_phoneNo_tv, "field 'messageVerificationPhoneNoTv'" );
        // This view is both stored in a field and given a text watcher, which is why the
        // description names a field and a method.
        view = finder.findRequiredView( source, R.id.message_verification_input_et, "field 'messageVerificationInputEt' and method 'onAfterTextChanged'" );
        target.messageVerificationInputEt = finder.castView( view, R.id.message_verification_input_et, "field 'messageVerificationInputEt'" );
        ( (TextView) view ).addTextChangedListener( new TextWatcher()
        {
            // Runs after each edit with the live Editable, so onAfterTextChanged sees the field's
            // full current text rather than only the changed part.
            public void afterTextChanged( Editable editable )
            {
                target.onAfterTextChanged( editable );
            }


            // Left empty because only the after-change event is forwarded; TextWatcher still
            // requires all three methods.
            public void beforeTextChanged( CharSequence charSequence, int start, int count, int after )
            {

            }


            public void onTextChanged( CharSequence charSequence, int start, int before, int count )
            {

            }
        } );
        // The timer text is clickable and shares onClick with the submit button and back area, so
        // onClick must branch on the clicked view's ID.
        view = finder.findRequiredView( source, R.id.message_verification_timer_tv, "field 'messageVerificationTimerTv' and method 'onClick'" );
        target.messageVerificationTimerTv = finder.castView( view, R.id.message_verification_timer_tv, "field 'messageVerificationTimerTv'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick( View clickedView )
            {
                target.onClick( clickedView );
            }
        } );
        view = finder.findRequiredView( source, R.id.message_verification_submit_btn, "field 'messageVerificationSubmitBtn' and method 'onClick'" );
        target.messageVerificationSubmitBtn = finder.castView( view, R.id.message_verification_submit_btn, "field 'messageVerificationSubmitBtn'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick( View clickedView )
            {
                target.onClick( clickedView );
            }
        } );
        view = finder.findRequiredView( source, R.id.ll_get_speech_verification, "field 'llGetSpeechVerification'" );
        target.llGetSpeechVerification = finder.castView( view, R.id.ll_get_speech_verification, "field 'llGetSpeechVerification'" );
        view = finder.findRequiredView( source, R.id.pic_code_ll, "field 'picCodeLl'" );
        target.picCodeLl = finder.castView( view, R.id.pic_code_ll, "field 'picCodeLl'" );
        // ll_back gets a listener but no field, so reset has nothing to clear for it.
        view = finder.findRequiredView( source, R.id.ll_back, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick( View clickedView )
            {
                target.onClick( clickedView );
            }
        } );
    }


    /**
     * Clears each field that inject set, so the activity no longer holds the views. The listeners
     * and the text watcher remain attached to the views themselves.
     */
    public void reset( T target )
    {
        target.tvTitle = null;
        target.messageVerificationPhoneNoTv = null;
        target.messageVerificationInputEt = null;
        target.messageVerificationTimerTv = null;
        target.messageVerificationSubmitBtn = null;
        target.llGetSpeechVerification = null;
        target.picCodeLl = null;
    }
}
