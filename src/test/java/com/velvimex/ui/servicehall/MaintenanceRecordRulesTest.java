/*
 * Tests MaintenanceRecordPresenter alone with a RecordingView that only stores what the presenter
 * calls on it, so each assertion reads back which view method ran and with what. getErrStr maps a
 * state code to its text; setHistoryErr either shows the running-query tip or takes the
 * other-state path.
 */
package com.velvimex.ui.servicehall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvimex.ui.servicehall.mvppresenter.MaintenanceRecordPresenter;
import com.velvimex.ui.servicehall.mvpview.IMaintenanceRecordView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The maintenance record's rules: which text each order/query state shows, and when the "query
 * running" tip with the server's prompt appears.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceRecordRulesTest {

    private MaintenanceRecordPresenter presenter;
    /**
     * One view shared through setUp's attach; the prompt test attaches a fresh one to observe
     * calls from a clean start.
     */
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() {
        presenter = new MaintenanceRecordPresenter(RuntimeEnvironment.getApplication());
        presenter.attach(view);
    }

    @Test
    public void eachStateHasItsText() {
        assertTrue(presenter.getErrStr(20).contains("查询中"));
        assertEquals("查询失败", presenter.getErrStr(21));
        assertTrue(presenter.getErrStr(4).contains("退款中"));
        assertTrue(presenter.getErrStr(5).contains("已退款"));
        assertEquals("付款失败", presenter.getErrStr(3));
        // 99 gets the same text as 21, so a code without its own text falls back to that one.
        assertEquals("查询失败", presenter.getErrStr(99));
    }

    @Test
    public void runningQueryShowsThePromptOnlyWhenThereIsOne() {
        presenter.setHistoryErr(20, "4S店查询中");
        assertTrue(view.tipTextSet);
        assertEquals(View.VISIBLE, view.tipVisibility);
        assertFalse(view.otherState);

        RecordingView empty = new RecordingView();
        presenter.attach(empty);
        // An empty prompt hides the tip (GONE) and never sets its text.
        presenter.setHistoryErr(20, "");
        assertFalse(empty.tipTextSet);
        assertEquals(View.GONE, empty.tipVisibility);
    }

    @Test
    public void otherStatesHideTheTip() {
        presenter.setHistoryErr(5, "ignored");
        assertTrue(view.otherState);
        assertTrue(view.errText.contains("已退款"));
        // -1 is RecordingView's start value, so state 5 never called setMaintenanceCheckingTip.
        assertEquals(-1, view.tipVisibility);
    }

    static class RecordingView implements IMaintenanceRecordView {
        /**
         * -1 is neither View.VISIBLE nor View.GONE, so "never called" can be told apart from
         * either.
         */
        int tipVisibility = -1;
        boolean tipTextSet;
        boolean otherState;
        String errText;

        @Override
        public void setMaintenanceCheckingTip(int isQuery) {
            // The value passed as isQuery is a View visibility constant; the tests compare it with
            // VISIBLE and GONE.
            tipVisibility = isQuery;
        }

        @Override
        public void setTvHistoryTipText() {
            tipTextSet = true;
        }

        @Override
        public void setTvHistoryErrText(String msg) {
            errText = msg;
        }

        @Override
        public void setOrtherState() {
            otherState = true;
        }
    }
}
