/*
 * Renders system message cards in a list by matching each message against an ordered registry of
 * item types. The index of the first type that accepts a message serves as its view type, and one
 * extra slot is reserved for messages that no type accepts. getView asks the matched type to build
 * and fill the row, then routes taps on the title, body and footer to click logging and to link
 * dispatch through the SDK listener. Opening a link marks the message read locally, refreshes the
 * list and reports the read to the server. OnChildTouchListener keeps the row's selected state in
 * step with touches on its children and stops ancestor views from taking over the gesture while a
 * press is held.
 */
package com.lanvitor.sysmsglib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.router.core.QueryString;
import com.lanvitor.android.router.core.Uri;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.lanvitor.sysmsglib.adapter.itemtype.BlockType.BlockNoBottomReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.BlockType.BlockNoBottomType;
import com.lanvitor.sysmsglib.adapter.itemtype.BlockType.BlockReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.BlockType.BlockType;
import com.lanvitor.sysmsglib.adapter.itemtype.ItemListType.ItemListNoBottomReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.ItemListType.ItemListNoBottomType;
import com.lanvitor.sysmsglib.adapter.itemtype.ItemListType.ItemListReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.ItemListType.ItemListType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicBlockType.PicBlockNoBottomReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicBlockType.PicBlockNoBottomType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicBlockType.PicBlockReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicBlockType.PicBlockType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicItemListSingleType.PicItemListSingleReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicItemListSingleType.PicItemListSingleType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicItemListType.PicItemListReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicItemListType.PicItemListType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicTextType.PicTextNoBottomReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicTextType.PicTextNoBottomType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicTextType.PicTextReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicTextType.PicTextType;
import com.lanvitor.sysmsglib.adapter.itemtype.StickerType.StickerCircleType;
import com.lanvitor.sysmsglib.adapter.itemtype.StickerType.StickerSquareType;
import com.lanvitor.sysmsglib.adapter.itemtype.TextType.TextNoBottomReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.TextType.TextNoBottomType;
import com.lanvitor.sysmsglib.adapter.itemtype.TextType.TextReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.TextType.TextType;
import com.lanvitor.sysmsglib.adapter.itemtype.TipType.TipType;
import com.lanvitor.sysmsglib.adapter.itemtype.UnknownType;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.entity.CardClickEntity;
import com.lanvitor.sysmsglib.entity.CardEntity;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.sysmsglib.util.FastDoubleClick;
import com.lanvitor.sysmsglib.util.StringUtils;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.BizFailureException;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

public class MsgListAdapter extends BaseAdapter {
    final String TAG = "MsgListAdapter";
    /**
     * Used for listener callbacks and logging; layouts are inflated with the parent ViewGroup's
     * context instead.
     */
    Context mContext;
    /**
     * Held by reference, so positions are read straight from the caller's list and its later
     * changes show once the adapter is notified.
     */
    List<MsgEntity> msgList;
    /**
     * Ordered registry whose list index is the view type id; order decides which type wins when
     * several match a message.
     */
    private List<AbstractType> itemTypes = new ArrayList<>();
    /**
     * Fallback kept outside itemTypes so it never takes part in matching; its view type is
     * itemTypes.size().
     */
    private AbstractType unknownType;
    /**
     * 消息类型
     */
    private final String title;

    /**
     * The registry is filled once here from the SDK listener, so a listener must be set before
     * construction and custom types added later are not picked up.
     */
    public MsgListAdapter(Context context, List<MsgEntity> list, String title) {
        mContext = context;
        msgList = list;
        registerItemTypes();
        this.title = title;
    }

    /**
     * 注册所有消息类型
     */
    private void registerItemTypes() {
        // 填充外部传入的消息类型
        List<AbstractType> customTypeList = SysMsgSdk.getMsgSDKListener().getCustomTypeList();
        // Custom types go in first so they take precedence over every built-in type with the same
        // match.
        if (customTypeList != null && customTypeList.size() > 0) {
            itemTypes.addAll(customTypeList);
        }
        // 文本类型
        itemTypes.add(new TextType());
        itemTypes.add(new TextReadType());
        itemTypes.add(new TextNoBottomType());
        itemTypes.add(new TextNoBottomReadType());
        // 图文类型
        itemTypes.add(new PicTextType());
        itemTypes.add(new PicTextReadType());
        itemTypes.add(new PicTextNoBottomType());
        itemTypes.add(new PicTextNoBottomReadType());
        // 文本块类型
        itemTypes.add(new BlockType());
        itemTypes.add(new BlockReadType());
        itemTypes.add(new BlockNoBottomType());
        itemTypes.add(new BlockNoBottomReadType());
        // 列表类型
        itemTypes.add(new ItemListType());
        itemTypes.add(new ItemListReadType());
        itemTypes.add(new ItemListNoBottomType());
        itemTypes.add(new ItemListNoBottomReadType());
        // 图文文本块类型
        itemTypes.add(new PicBlockType());
        itemTypes.add(new PicBlockReadType());
        itemTypes.add(new PicBlockNoBottomType());
        itemTypes.add(new PicBlockNoBottomReadType());
        // 单图文本列表类型
        itemTypes.add(new PicItemListSingleType());
        itemTypes.add(new PicItemListSingleReadType());
        // 图文文本列表类型
        itemTypes.add(new PicItemListType());
        itemTypes.add(new PicItemListReadType());
        // 小Tip图文类型
        itemTypes.add(new TipType());
        // 贴纸类型
        itemTypes.add(new StickerSquareType());
        itemTypes.add(new StickerCircleType());
        // 未知类型
        unknownType = new UnknownType();
    }

    @Override
    public int getItemViewType(int position) {
        // Linear scan that returns the first matching index; for example, with two custom types
        // registered, a message first accepted by TextType gets view type 2, and a message no type
        // accepts gets itemTypes.size().
        MsgEntity msgEntity = msgList.get(position);
        for (int i = 0; i < itemTypes.size(); i++) {
            AbstractType itemType = itemTypes.get(i);
            if (itemType.match(msgEntity)) {
                return i;
            }
        }
        return itemTypes.size();
    }

    @Override
    public int getViewTypeCount() {
        // The extra slot covers the unknown type, so valid ids run from 0 to itemTypes.size()
        // inclusive, matching getItemViewType.
        return itemTypes.size() + 1;
    }

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        int itemViewType = getItemViewType(position);
        final MsgEntity msgEntity = msgList.get(position);
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        if (itemViewType < itemTypes.size()) {
            final AbstractType itemType = itemTypes.get(itemViewType);

            // ListView recycles a row only into the same view type, so a non-null view was built
            // by this same itemType and its tag holds that type's holder.
            if (view == null) {
                view = itemType.generateConvertView(inflater, viewGroup);
            }
            BaseViewHolder baseViewHolder = (BaseViewHolder) view.getTag();
            itemType.handleData(baseViewHolder, msgEntity, viewGroup.getContext(), position);

            // Listeners are attached on every bind so that they capture the message currently
            // shown, because a recycled row may have displayed a different message before.
            if (baseViewHolder.title != null) {
                // The touch listener consumes events and calls performClick on ACTION_UP, which is
                // what triggers the click handler below.
                baseViewHolder.title.setOnTouchListener(new OnChildTouchListener(view));
                baseViewHolder.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // Only the jump is suppressed on a rapid second tap; the tracking calls
                        // after this block run on every tap.
                        if (FastDoubleClick.isFastDoubleClick()) {
                            // 防止多次点击触发多次跳转
                        } else {
                            logClickEvent(msgEntity);
                            // Title and body taps prefer the body link and fall back to the footer
                            // link when the body link is blank.
                            if (!handleBodyLink(msgEntity)) {
                                handleFooterLink(msgEntity);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
            if (baseViewHolder.body != null) {
                baseViewHolder.body.setOnTouchListener(new OnChildTouchListener(view));
                baseViewHolder.body.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        if (FastDoubleClick.isFastDoubleClick()) {
                            // 防止多次点击触发多次跳转
                        } else {
                            logClickEvent(msgEntity);
                            if (!handleBodyLink(msgEntity)) {
                                handleFooterLink(msgEntity);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
            if (baseViewHolder.footer != null) {
                baseViewHolder.footer.setOnTouchListener(new OnChildTouchListener(view));
                baseViewHolder.footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        if (FastDoubleClick.isFastDoubleClick()) {
                            // 防止多次点击触发多次跳转
                        } else {
                            logClickEvent(msgEntity);
                            // Footer taps reverse the precedence, trying the footer link first and
                            // the body link second.
                            if (!handleFooterLink(msgEntity)) {
                                handleBodyLink(msgEntity);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }

            itemType.afterBasicInitial(mContext, baseViewHolder, view, msgEntity, position);
            // The listener is stored on the shared type instance and is replaced on each bind, but
            // it acts only on the message passed in, so it does not matter which row set it last.
            itemType.setOnItemClickListener(new AbstractType.OnItemClickListener() {
                @Override
                public void onItemClick(View view, MsgEntity msgEntity) {
                    markRead(msgEntity);
                }
            });

        } else {
            // 不支持的消息类型
            if (view == null) {
                // Messages that no registered type supports get a generic row, and tapping
                // anywhere on it asks the host to prompt an upgrade.
                view = unknownType.generateConvertView(inflater, viewGroup);
            }
            BaseViewHolder baseViewHolder = (BaseViewHolder) view.getTag();
            unknownType.handleData(baseViewHolder, msgEntity, viewGroup.getContext(), position);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    if (SysMsgSdk.getMsgSDKListener() != null) {
                        SysMsgSdk.getMsgSDKListener().onJumpToUpgrade(mContext);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        return view;
    }

    /**
     * 点击消息卡片的ad log
     *
     * @param msgEntity 消息
     */
    private void logClickEvent(MsgEntity msgEntity) {
        HashMap<String, String> logMap = new HashMap<>();
        SysMsgSdk.MsgSDKListener msgSDKListener = SysMsgSdk.getMsgSDKListener();
        // MessageType carries the adapter's title rather than anything from the message itself.
        logMap.put("MessageType", title);
        String messageTitle = "";
        if (msgEntity.cardDef != null) {
            messageTitle = msgEntity.cardDef.title;
        }

        String bodyLink = msgEntity.cardDef.bodyLink;
        if (!TextUtils.isEmpty(bodyLink)) {
            try {
                Map<String, Object> urlParams = parseUrl(bodyLink);
                Object u = urlParams.get("url");
                if (u != null) {
                    Map<String, Object> innerUrlParams = parseUrl(u.toString());
                    Object s = innerUrlParams.get("spm");
                    if (s != null) {
                        logMap.put("spm_TS", s.toString());
                    }
                }

            } catch (Exception e) {
                // A parse failure only drops spm_TS; the click is still logged below.
                e.printStackTrace();
            }
        }
        logMap.put("MessageTitle", messageTitle);
        // Each click is reported twice, once as this named event and once as a CardClickEntity
        // through onClickCard.
        msgSDKListener.onLog(mContext, "SC_MESSAGE_MESSAGECARD_CLICK", logMap);
        //新埋点
        CardClickEntity cardClickEntity = new CardClickEntity();
        cardClickEntity.messageId = msgEntity.messageId;
        cardClickEntity.messageTitle = messageTitle;
        cardClickEntity.messageType = title;
        cardClickEntity.protocol = bodyLink;
        cardClickEntity.traceId = msgEntity.traceId;
        msgSDKListener.onClickCard(mContext, cardClickEntity);
    }

    /**
     * @param url 支持http协议的地址传进来
     */
    private Map<String, Object> parseUrl(String url) throws MalformedURLException {
        // Takes only the query part of the address, splits it into names and values, and builds a
        // map keyed by parameter name.
        return QueryString.parse(QueryString.toNamesAndValues(Uri.parse(url).getQuery()),
                                 true);
    }


    /**
     * Marks the message read before checking for a link, even when nothing is opened. It returns
     * true only when a protocol was handed to the listener, which callers use to decide whether to
     * try the other link. With link compatibility on, only bodyLinkTemporary is tried; with it
     * off, only bodyLink is tried, and neither falls back to the other.
     */
    private boolean handleBodyLink(MsgEntity msgEntity) {
        markRead(msgEntity);
        if (SysMsgSdk.getMsgSDKListener() != null) {
            if (SysMsgSdk.getLinkCompatibility()) {
                if (!StringUtils.isBlank(msgEntity.cardDef.bodyLinkTemporary)) {
                    SysMsgSdk.getMsgSDKListener()
                             .onHandleProtocol(mContext, msgEntity.cardDef.bodyLinkTemporary);
                    if (!StringUtils.isBlank(msgEntity.traceId)) {
                        // The trace id is passed as the event name with no parameters.
                        SysMsgSdk.getMsgSDKListener().onLog(mContext, msgEntity.traceId, null);
                    }
                    return true;
                }
            } else {
                if (!StringUtils.isBlank(msgEntity.cardDef.bodyLink)) {
                    SysMsgSdk.getMsgSDKListener()
                             .onHandleProtocol(mContext, msgEntity.cardDef.bodyLink);
                    if (!StringUtils.isBlank(msgEntity.traceId)) {
                        SysMsgSdk.getMsgSDKListener().onLog(mContext, msgEntity.traceId, null);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirrors handleBodyLink for the footer and returns false when the card has no footer,
     * whichever compatibility mode is set.
     */
    private boolean handleFooterLink(MsgEntity msgEntity) {
        markRead(msgEntity);
        if (SysMsgSdk.getMsgSDKListener() != null) {
            if (SysMsgSdk.getLinkCompatibility()) { // 兼容时，优先短链跳转
                if (msgEntity.cardDef.footer != null
                        && !StringUtils.isBlank(msgEntity.cardDef.footer.linkTemporary)) {
                    SysMsgSdk.getMsgSDKListener()
                             .onHandleProtocol(mContext, msgEntity.cardDef.footer.linkTemporary);
                    if (!StringUtils.isBlank(msgEntity.traceId)) {
                        SysMsgSdk.getMsgSDKListener().onLog(mContext, msgEntity.traceId, null);
                    }

                    return true;
                }
            } else {
                if (msgEntity.cardDef.footer != null
                        && !StringUtils.isBlank(msgEntity.cardDef.footer.link)) {
                    SysMsgSdk.getMsgSDKListener().onHandleProtocol(mContext, msgEntity.cardDef.footer.link);
                    if (!StringUtils.isBlank(msgEntity.traceId)) {
                        SysMsgSdk.getMsgSDKListener().onLog(mContext, msgEntity.traceId, null);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // 上报已读
    private void markRead(final MsgEntity msgEntity) {
        if (msgEntity == null) {
            return;
        }
        if (!msgEntity.isClick) {
            msgEntity.isClick = true;
            // Refreshing before the network call updates the row's read styling immediately
            // instead of waiting for the server.
            notifyDataSetChanged();
            ServiceAccessor.getSysMsgService()
                           .markMessage(
                                   SysMsgSdk.getMsgSDKListener().getUserId(),
                                   msgEntity.messageId,
                                   Sdk.getHostInfo().getAppName(),
                                   null,
                                   null,
                                   true)
                           .enqueue(new Callback<StdResponse<Void>>() {
                               @Override
                               public void onResponse(Call<StdResponse<Void>> call,
                                                      Response<StdResponse<Void>> response) {
                               }

                               @Override
                               public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                                   // Business failures carry a response whose message is logged;
                                   // other errors only print their stack trace. The successful
                                   // response is ignored.
                                   if (t instanceof BizFailureException) {
                                       BizFailureException bizException = (BizFailureException) t;
                                       StdResponse bizData = (StdResponse) bizException.getBizDataCast();
                                       Log.e(TAG, bizData.getMsg());
                                   } else {
                                       t.printStackTrace();
                                   }
                               }
                           });
        }

        // This part runs on every call, including for messages already read, and returns early
        // when the card or its footer is missing, even if a body link exists.
        CardEntity cardEntity = msgEntity.cardDef;
        if (cardEntity == null) {
            return;
        }

        CardEntity.Footer footer = cardEntity.footer;
        String bodyLink = cardEntity.bodyLink;
        if (footer == null) {
            return;
        } else {
            String link = footer.link;
            // The protocol falls back from bodyLink to footer.link to footer.linkTemporary; for
            // example, with bodyLink and footer.link both null and linkTemporary "x", "x" is
            // logged.
            if (bodyLink == null) {
                if (link == null) {
                    bodyLink = footer.linkTemporary;
                } else {
                    bodyLink = link;
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("receiver_id", msgEntity.userId);
        params.put("protocol", bodyLink);
        params.put("name", cardEntity.title);
        // The event is sent only when the host app name equals "cheniu"; the map is built in every
        // case.
        if (TextUtils.equals(Sdk.getHostInfo().getAppName(), "cheniu")) {
            SysMsgSdk.getMsgSDKListener()
                     .onLog(mContext, "CHENIU_MESSAGE_SYSTEM_CARD", params);
        }
    }

    /**
     * 子View触摸时同步父View的选中状态, 并控制各级父View是否拦截触摸事件.
     */
    public static class OnChildTouchListener implements View.OnTouchListener {
        private View parentView;
        /**
         * Movement threshold in pixels; for example, a press at y=100 that moves to y=102.5
         * exceeds it by 0.5 and releases the gesture to the list.
         */
        private final float DISTANCE = 2f;
        /**
         * The Y position of the last ACTION_DOWN, measured against later moves.
         */
        private float originY;

        public OnChildTouchListener(View parentView) {
            this.parentView = parentView;
        }

        /**
         * Returning true consumes every event, so the child's own click handling never runs and
         * performClick on ACTION_UP is the only click path. Once the parents are allowed to
         * intercept after a move, the list can take over the gesture, and the child then receives
         * a cancel rather than an up, so no click fires.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                parentView.setSelected(false);
                allowParentsInterceptTouchEvent(view.getParent());
                view.performClick();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                originY = motionEvent.getY();
                parentView.setSelected(true);
                disallowParentsInterceptTouchEvent(view.getParent());
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (Math.abs(motionEvent.getY() - originY) > DISTANCE) {
                    parentView.setSelected(false);
                    allowParentsInterceptTouchEvent(view.getParent());
                }
            }
            return true;
        }

        /**
         * Walks up to the root so that every ancestor, not only the direct parent, leaves the
         * gesture to the touched child; recursion stops at a null parent.
         */
        private void disallowParentsInterceptTouchEvent(ViewParent parent) {
            if (parent == null) {
                return;
            }
            parent.requestDisallowInterceptTouchEvent(true);
            disallowParentsInterceptTouchEvent(parent.getParent());
        }

        private void allowParentsInterceptTouchEvent(ViewParent parent) {
            if (parent == null) {
                return;
            }
            parent.requestDisallowInterceptTouchEvent(false);
            allowParentsInterceptTouchEvent(parent.getParent());
        }
    }

}
