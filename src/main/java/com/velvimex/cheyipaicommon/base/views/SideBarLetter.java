/*
 * Draws letters top to bottom in equal slices of its height and maps the finger's height to one of
 * those slices. A press or move onto a new slice reports that letter to the listener, shows it in
 * the dialog TextView and bolds it. Release or cancel clears the choice and hides the dialog.
 * setLetters resets the choice, so the bar can be refilled while it is showing.
 */
package com.velvimex.cheyipaicommon.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Vertical index bar of letters. Touching or sliding over it reports the letter under the finger
 * and shows it in the centre TextView (hidden again on release).
 */
public class SideBarLetter extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * The letters shown, top to bottom.
     */
    public String[] letters = new String[0];
    /**
     * Index of the touched letter, or -1 for none; only that letter is drawn bold, and a touch is
     * reported only when its index differs.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLetterColor = Color.DKGRAY;
    private TextView mTextDialog;
    private OnTouchingLetterChangedListener mListener;

    public SideBarLetter(Context context) {
        this(context, null);
    }

    public SideBarLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] newLetters) {
        // Null becomes an empty array, so drawing and touch code read letters.length without a
        // null check; the choice resets because an old index may not fit the new letters.
        letters = newLetters == null ? new String[0] : newLetters;
        mChoose = -1;
        invalidate();
    }

    /**
     * Letter colour, as a colour resource id.
     */
    public void setLetterColor(int colorRes) {
        mLetterColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        int width = getWidth();
        // Each letter gets an equal slice: 26 letters on 520 px gives 20 px each.
        float singleHeight = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            mPaint.setColor(mLetterColor);
            mPaint.setFakeBoldText(i == mChoose);
            float x = width / 2f - mPaint.measureText(letters[i]) / 2f;
            // The text baseline sits at the bottom of each slice, so letter 0 is drawn at y 20 and
            // letter 1 at y 40.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], x, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.dispatchTouchEvent(event);
        }
        // With 26 letters on 520 px, y 95 gives 95 / 520 * 26 = 4.75, so index 4; the cast
        // truncates toward zero, so y -10 still gives 0, while y -30 gives -1.
        int index = (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            // The gesture is consumed here, before super, so the view's own touch handling never
            // runs while letters exist.
            return true;
        }
        // Out-of-range indexes are dropped, and staying on one letter while moving fires the
        // listener only once.
        if (index != mChoose && index >= 0 && index < letters.length) {
            if (mListener != null) {
                mListener.onTouchingLetterChanged(letters[index]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(letters[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            mChoose = index;
            invalidate();
        }
        return true;
    }
}
