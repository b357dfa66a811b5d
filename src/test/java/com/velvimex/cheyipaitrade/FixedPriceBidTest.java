package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaitrade.fragments.CarBidFiexdPriceDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 一口价 bid as the car detail's offer panel opens it: the dialog shows the fixed price, and
 * confirming sends the bid; a bid the server takes closes the dialog, one it refuses leaves it open
 * with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedPriceBidTest {

    private FragmentActivity host;

    @Before
    public void setUp() {
        CypAppUtils.init(RuntimeEnvironment.getApplication());
        FilterServer.use();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private CarBidFiexdPriceDialog show(String auctionId) {
        AuctionInfoBean auction = new AuctionInfoBean();
        auction.setAuctionId(auctionId);
        auction.setPriorityOfferW("12.5");
        auction.setFinalOfferW("13.2");
        CarBidFiexdPriceDialog dialog = CarBidFiexdPriceDialog.newInstance(auction);
        dialog.show(host.getSupportFragmentManager(), "fixedPrice");
        host.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void aTakenBidClosesTheDialog() throws Exception {
        final CarBidFiexdPriceDialog dialog = show("A104");
        TextView confirm = dialog.getDialog().findViewById(R.id.car_detail_finalprice_confirm_tv);
        assertEquals("确认出价 13.2万", confirm.getText().toString());

        confirm.performClick();
        FilterServer.await(() -> !dialog.isAdded());
    }

    @Test
    public void aRefusedBidKeepsTheDialogAndSaysWhy() throws Exception {
        final CarBidFiexdPriceDialog dialog = show("");
        dialog.getDialog().findViewById(R.id.car_detail_finalprice_confirm_tv).performClick();
        FilterServer.await(() -> "竞拍不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isAdded());
    }
}
