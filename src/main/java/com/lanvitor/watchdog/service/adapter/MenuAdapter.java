/*
 * Keeps a list of MenuVO entries, each wrapping a Plugin with enable, hidden and created flags,
 * and shows the non-hidden ones in a RecyclerView as a text row, plus a switch when the plugin is
 * a SwitchPlugin. Entries are added, removed, hidden and shown by plugin equality, but enabled and
 * disabled by plugin name, and each of these calls notifyDataSetChanged so rows rebind. Binding,
 * counting and clicks all index the filtered list from getShowDataSet, not datas. A row click
 * reaches the plugin's onPluginClick and then the listener, and only when a listener is set.
 */
package com.lanvitor.watchdog.service.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.watchdog.R;
import com.lanvitor.watchdog.service.data.MenuVO;
import com.lanvitor.watchdog.service.helper.Plugin;
import com.lanvitor.watchdog.service.helper.SwitchPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@NBSInstrumented
public class MenuAdapter extends RecyclerView.Adapter {
    /**
     * The full list, hidden entries included; getDatas returns this same list, so callers that
     * change it must call notifyDataSetChanged themselves.
     */
    private List<MenuVO> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tags the row for instrumentation, then hands off to the typed overload; the cast holds
        // because onCreateViewHolder only creates MenuViewHolder.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((MenuViewHolder) holder, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener ) {
        this.onItemClickListener = listener;
    }

    public void addPlugin( Plugin plugin ) {
        // Nothing checks for duplicates, so adding the same plugin twice gives two rows.
        datas.add(new MenuVO(plugin));
        notifyDataSetChanged();
    }

    public void removePlugin( Plugin plugin ) {
        // Removing through the iterator lets the loop drop entries without a
        // ConcurrentModificationException, and it removes every equal entry, not just the first.
        Iterator<MenuVO> iterator = datas.iterator();
        while (iterator.hasNext()) {
            MenuVO vo = iterator.next();
            if (vo.plugin.equals(plugin)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    public List<MenuVO> getDatas() {
        return datas;
    }

    @Override
    public MenuAdapter.MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recy_menu_checked_item_layout, viewGroup, false);
        return new MenuViewHolder(view);
    }

    public void onBindViewHolder(MenuAdapter.MenuViewHolder holder, int i) {
        // Holders are not recycled, so a bound row keeps its own switch listener and enabled state
        // instead of passing them to another plugin's row.
        holder.setIsRecyclable(false);
        // i is a position in the visible list: with datas [A hidden, B], position 0 binds B.
        MenuVO vo = getShowDataSet().get(i);
        final Plugin plugin = vo.plugin;
        holder.perMenu.setText(plugin.getPluginName());
        if (vo.enable) {
            holder.perMenu.setTextColor(Color.BLACK);
            holder.perMenu.setEnabled(true);
            holder.switchCompat.setEnabled(true);
        } else {
            // Disabled rows get grey text, and both the label and the switch stop taking input.
            holder.perMenu.setTextColor(Color.parseColor("#cccccc"));
            holder.perMenu.setEnabled(false);
            holder.switchCompat.setEnabled(false);

        }
        if (plugin instanceof SwitchPlugin) {
            holder.switchCompat.setVisibility(View.VISIBLE);
            holder.switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ((SwitchPlugin) plugin).onCheckedChanged(buttonView, isChecked);
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            // On the entry's first bind the plugin gets onCompoundButtonCreate, enable is set to
            // true and created is set, so later binds skip this call and keep a later disable.
            // This bind still shows the disabled look set above.
            if (vo.created == false) {
                ((SwitchPlugin) plugin).onCompoundButtonCreate(holder.switchCompat);
                vo.enable = true;
                vo.created = true;
            }
        } else {
            holder.switchCompat.setVisibility(View.GONE);
            // Clears any earlier listener so the hidden switch forwards nothing to a plugin.
            holder.switchCompat.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Matches by name rather than equality, so every entry with that name changes; an unknown name
     * only triggers a rebind.
     */
    public void disable( String pluginName ) {
        for(MenuVO vo : datas) {
            if (vo.plugin.getPluginName().equals(pluginName)) {
                vo.enable = false;
            }
        }
        notifyDataSetChanged();
    }

    public void enable( String pluginName ) {
        for(MenuVO vo : datas) {
            if (vo.plugin.getPluginName().equals(pluginName)) {
                vo.enable = true;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Hidden entries stay in datas with their other flags intact, so show brings them back at
     * their original place in the order.
     */
    public void hide( Plugin plugin ) {
        for(MenuVO vo : datas) {
            if (vo.plugin.equals(plugin)) {
                vo.hidden = true;
            }
        }
        notifyDataSetChanged();
    }

    public void show( Plugin plugin ) {
        for(MenuVO vo : datas) {
            if (vo.plugin.equals(plugin)) {
                vo.hidden = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getShowDataSet().size();
    }

    /**
     * Builds a fresh filtered list on each call, and getItemCount, every bind and every click call
     * it again.
     */
    public List<MenuVO> getShowDataSet() {
        List<MenuVO> showDataSet = new ArrayList<>();
        for(MenuVO vo : datas) {
            if (vo.hidden == false) {
                showDataSet.add(vo);
            }
        }
        return showDataSet;
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        private TextView perMenu;
        private SwitchCompat switchCompat;

        MenuViewHolder(View itemView) {
            super(itemView);
            perMenu = (TextView) itemView.findViewById(R.id.tv_item_Menu);
            switchCompat = itemView.findViewById(R.id.sc_switch);
            perMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (onItemClickListener != null) {
                        // The listener receives this visible-list position, not an index into
                        // datas.
                        MenuVO vo= getShowDataSet().get(getAdapterPosition());
                        vo.plugin.onPluginClick(v);

                        onItemClickListener.onClick(perMenu, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

}
