/*
 * A message centre with two paged lists, notices and messages, that share one pull-to-refresh list
 * view; the chosen tab decides which adapter it shows. The first page of each list is asked for at
 * start. The presenter is the refresh listener and calls PullUp, which asks for the next page of
 * the list on screen, and it answers through setNoticeListData and setMessageListData, which
 * append to the lists. Messages go to updataMessage when their tab is chosen, or when a page of
 * them arrives while it is shown, and updataMessageResult then redraws the message adapter with
 * true.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshListViewLoop;
import com.velvimex.ui.mycyp.adapters.MessageAdapter;
import com.velvimex.ui.mycyp.adapters.NoticeAdapter;
import com.velvimex.ui.mycyp.models.bean.MyMessageListEntity;
import com.velvimex.ui.mycyp.models.bean.NoticeListBean;
import com.velvimex.ui.mycyp.mvppresenter.MyMessageCenterPresenter;
import com.velvimex.ui.mycyp.mvpview.IMyMessageCenterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the message centre the message icon of the my-account screens opens. Two lists, the
 * platform's notices and the member's messages, each loaded a page at a time (a pull up loads the
 * next page of the list shown); the messages shown are marked read.
 */
public class MessageCenterActivity extends CYPBaseMVPActivity<IMyMessageCenterView, MyMessageCenterPresenter>
        implements IMyMessageCenterView {

    @ViewInject(id = R.id.message_center_back_iv, click = "onBack")
    ImageView ivBack;
    @ViewInject(id = R.id.message_center_notice_tv, click = "onTab")
    TextView tvNotice;
    @ViewInject(id = R.id.message_center_message_tv, click = "onTab")
    TextView tvMessage;
    @ViewInject(id = R.id.message_center_lv)
    PullToRefreshListViewLoop lvRefresh;

    /**
     * Both lists hold every page received so far, because each answer is appended with addAll and
     * never replaces them. The adapters are built on these same lists.
     */
    private final List<NoticeListBean.DataBean> notices = new ArrayList<>();
    private final List<MyMessageListEntity.DataBean> messages = new ArrayList<>();
    private NoticeAdapter noticeAdapter;
    private MessageAdapter messageAdapter;
    /** The last page asked for of each list. */
    private int noticePage = 1;
    private int messagePage = 1;
    /**
     * Which tab is shown. It decides which page counter PullUp moves on and whether an arriving
     * page of messages is passed to updataMessage.
     */
    private boolean showMessages;

    @Override
    public MyMessageCenterPresenter initPresenter() {
        return new MyMessageCenterPresenter(this);
    }

    @Override
    protected void onAfterSetContentView() {
        noticeAdapter = new NoticeAdapter(this, notices);
        messageAdapter = new MessageAdapter(this, messages);
        lvRefresh.setOnRefreshListener(presenter);
        // Notices come first, and this also sets an adapter on the list before any data has
        // arrived.
        showTab(false);
        presenter.getNoticeData(noticePage);
        presenter.getMessageData(messagePage);
    }

    public void onBack(View view) {
        finish();
    }

    public void onTab(View view) {
        // Any click that is not on the messages tab selects notices, so a click on tvNotice shows
        // the notices list.
        showTab(view == tvMessage);
    }

    private void showTab(boolean messagesTab) {
        showMessages = messagesTab;
        tvNotice.setSelected(!messagesTab);
        tvMessage.setSelected(messagesTab);
        lvRefresh.getRefreshableView().setAdapter(messagesTab ? messageAdapter : noticeAdapter);
        if (messagesTab) {
            // A switch of tab passes the whole message list, while setMessageListData passes only
            // the page that has just arrived.
            presenter.updataMessage(messages);
        }
    }

    @Override
    public void PullUp() {
        if (showMessages) {
            // Pre-increment, so the counter already holds the page being asked for: 1 becomes 2
            // and page 2 is requested.
            presenter.getMessageData(++messagePage);
        } else {
            presenter.getNoticeData(++noticePage);
        }
    }

    @Override
    public void setMessageListData(List<MyMessageListEntity.DataBean> datas) {
        lvRefresh.onRefreshComplete();
        // An empty page steps the counter back, so the next pull asks for the same page again. For
        // example, if page 3 comes back empty the counter goes to 2 and the next pull asks for 3
        // again; page 1 is never stepped below.
        if (datas.isEmpty() && messagePage > 1) {
            messagePage--;
        }
        messages.addAll(datas);
        messageAdapter.setGenren_Entities(false, messages);
        if (showMessages) {
            presenter.updataMessage(datas);
        }
    }

    @Override
    public void setNoticeListData(List<NoticeListBean.DataBean> datas) {
        lvRefresh.onRefreshComplete();
        // Same step back as for messages: an empty page after the first sets the notice counter
        // back by one.
        if (datas.isEmpty() && noticePage > 1) {
            noticePage--;
        }
        notices.addAll(datas);
        noticeAdapter.setGenren_Entities(notices);
    }

    @Override
    public void updataMessageResult() {
        // Redraws with the whole message list once the presenter has handled updataMessage. When
        // pages arrive the adapter is given false instead.
        messageAdapter.setGenren_Entities(true, messages);
    }
}
