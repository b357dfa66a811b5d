package com.velvimex.cheyipaitrade;

import static org.junit.Assert.assertEquals;

import com.velvimex.cheyipaitrade.bean.GetActivityTitleListBean;
import com.velvimex.cheyipaitrade.presenter.SpecialPresenter;
import com.velvimex.cheyipaitrade.views.ISpecialView;
import com.velvimex.core.base.CoreTestApplication;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The activity page's tabs: the presenter asks the server for the activities and hands them to the
 * view, one tab each, with what sharing a tab sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class SpecialTitleTest {

    static class View implements ISpecialView {
        GetActivityTitleListBean titles;

        @Override
        public void setViewPagerCurrentItem(int itemNum) {
        }

        @Override
        public void bindMagicIndicator(CommonNavigator commonNavigator) {
        }

        @Override
        public void setSpecialTitle(GetActivityTitleListBean activityTitleListBean) {
            titles = activityTitleListBean;
        }
    }

    @Test
    public void activityTitlesReachTheView() throws Exception {
        TradeServer.use();
        final View view = new View();
        SpecialPresenter presenter = new SpecialPresenter(RuntimeEnvironment.getApplication());
        presenter.attach(view);

        presenter.getSpecialTitleList();
        TradeServer.await(() -> view.titles != null);

        assertEquals(2, view.titles.getData().size());
        GetActivityTitleListBean.DataBean first = view.titles.getData().get(0);
        assertEquals("新春特惠", first.getActivityName());
        assertEquals("A001", first.getActivityCode());
        assertEquals("新春特惠", first.getActivityShareVO().getTitle());
    }
}
