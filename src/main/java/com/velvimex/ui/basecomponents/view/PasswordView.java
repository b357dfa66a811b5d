/*
 * An EditText limited to a masked numeric password of six digits that reports to one listener. It
 * reports every text change, makes a separate completion call when the length reaches six, and
 * passes on the done or enter action with whether the entry is complete.
 */
package com.velvimex.ui.basecomponents.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A field for a numeric payment password of {@link #PASSWORD_LENGTH} digits, shown masked. The
 * listener hears each change, the moment the password is complete, and the enter key.
 */
public class PasswordView extends EditText {

    public static final int PASSWORD_LENGTH = 6;

    public interface PasswordListener {
        void passwordChange(String changeText);

        void passwordComplete(String password);

        void keyEnterPress(String password, boolean isComplete);
    }

    private PasswordListener mListener;

    public PasswordView(Context context) {
        super(context);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps input at six characters, so the completion check below can test
        // for equality.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Sets the minimum width to room for six characters.
        setMinEms(PASSWORD_LENGTH);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits are ignored here and reported later to no one.
                if (mListener == null) {
                    return;
                }
                String password = s.toString();
                mListener.passwordChange(password);
                // Completion fires on every change that leaves six characters, so typing over a
                // digit in a full field reports it again.
                if (password.length() == PASSWORD_LENGTH) {
                    mListener.passwordComplete(password);
                }
            }
        });
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (mListener != null) {
                    String password = getPassword();
                    mListener.keyEnterPress(password, password.length() == PASSWORD_LENGTH);
                }
                // Returning false leaves the default editor action in place, such as closing the
                // keyboard on done.
                return false;
            }
        });
    }

    public void setPasswordListener(PasswordListener listener) {
        mListener = listener;
    }

    private String getPassword() {
        // Gives an empty string instead of null, so the length test in the editor action cannot
        // fail on a missing text.
        return getText() == null ? "" : getText().toString();
    }
}
