/*
 * Renders "tip" cards: a time line plus a title line built from the body text. In that text,
 * ${key} placeholders become colored, clickable button text. match picks cards whose cardType is
 * "tip", and generateConvertView inflates msgsdk_type_tip with a plain BaseViewHolder. handleData
 * builds the text through handleHintTypeCard. Tapping a link hands its link string to the SDK
 * listener's onHandleProtocol.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.TipType;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.entity.CardEntity;
import com.lanvitor.sysmsglib.entity.MsgEntity;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TipType extends AbstractType {

    protected int layoutId = R.layout.msgsdk_type_tip;

    @Override
    public View generateConvertView(LayoutInflater layoutInflater, View itemView) {
        View view = layoutInflater.inflate(layoutId, null);
        BaseViewHolder viewHolderEntity = new BaseViewHolder();
        handleViewHolder(viewHolderEntity, view);
        return view;
    }

    @Override
    public boolean match(MsgEntity msgEntity) {
        // cardDef and cardType must be non-null, because equals is called on cardType.
        return msgEntity.cardDef.cardType.equals("tip");
    }

    @Override
    public void handleData(BaseViewHolder baseViewHolder, MsgEntity msgEntity, Context mContext, int position) {
        super.handleData(baseViewHolder, msgEntity, mContext, position);
        BaseViewHolder holder = baseViewHolder;
        // 时间
        holder.tv_time.setText(msgEntity.timeDisplay);
        // 标题
        SpannableStringBuilder builder = handleHintTypeCard(msgEntity.cardDef);
        // A TextView only sends taps to ClickableSpans when it has a LinkMovementMethod. The
        // transparent highlight stops a colored block from being drawn behind a link while it is
        // pressed.
        holder.tv_title.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tv_title.setHighlightColor(Color.TRANSPARENT);

        holder.tv_title.setText(builder);
    }

    /**
     * 将文本中的 ${key} 占位符替换为 linkBtn 中对应的可点击按钮文字
     */
    static SpannableStringBuilder handleHintTypeCard(CardEntity cardDef) {
        // A null body becomes an empty string, and a null button map becomes an empty map. Missing
        // data then yields empty text or unresolved placeholders, not an exception.
        String str = cardDef.bodyText == null ? "" : cardDef.bodyText;
        Map<String, CardEntity.LinkBtn> linkBtnMap = cardDef.linkBtn == null ? Collections.<String, CardEntity.LinkBtn>emptyMap() : cardDef.linkBtn;

        // Matches ${name} where name is one or more word characters, and group 1 captures the
        // name. Example: with the text "Tap ${go} now" and key "go" mapped to text "here", the
        // result is "Tap " + clickable "here" + " now".
        Pattern pattern = Pattern.compile("\\$\\{([\\w_]+?)\\}");
        Matcher matcher = pattern.matcher(str);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        int start = 0;
        while (matcher.find()) {
            String btn = matcher.group(1);
            builder.append(str.substring(start, matcher.start(0)));
            final CardEntity.LinkBtn linkBtn = linkBtnMap.get(btn);
            if (linkBtn != null) {
                SpannableString clickSpan = new SpannableString(linkBtn.text);
                // linkBtn.color must be a string Color.parseColor accepts; it is parsed without a
                // catch here.
                int color = Color.parseColor(linkBtn.color);
                TipClickableSpan clickableSpan = new TipClickableSpan(color) {
                    @Override
                    public void onClick(View widget) {
                        // The enter/exit and tracking calls bracket the protocol handling for
                        // click instrumentation.
                        NBSActionInstrumentation.onClickEventEnter(widget);
                        SysMsgSdk.getMsgSDKListener().onHandleProtocol(widget.getContext(), linkBtn.link);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                };
                // The span covers the whole button text, from 0 to its length.
                clickSpan.setSpan(clickableSpan, 0, linkBtn.text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(clickSpan);
            } else {
                // A key with no matching button keeps the literal placeholder, for example
                // "${go}", in the output.
                builder.append(matcher.group(0));
            }
            // The next literal segment starts right after the closing brace of this match.
            start = matcher.end(0);

        }
        // Appends the text after the last match, or the whole string when nothing matched.
        builder.append(str.substring(start));
        return builder;
    }
}
