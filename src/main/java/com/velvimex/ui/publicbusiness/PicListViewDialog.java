/*
 * Shows a list of strings in a dialog pinned to the bottom-left and stretched to the display
 * width. The constructor inflates the layout and fills the adapter, so the list exists before
 * setOnItemClick is called; show() sizes the window each time before displaying.
 */
package com.velvimex.ui.publicbusiness;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.adapters.StringDialogAdapterLv;

import java.util.List;

/**
 * 自定义ActionSheet-图片
 */
public class PicListViewDialog extends Dialog {
    private Activity context;
    LayoutInflater inflater;
    private StringDialogAdapterLv adapter;
    private ListView recyclerview;
    private List<String> list;

    public PicListViewDialog(Activity context, List<String> list) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        adapter = new StringDialogAdapterLv(context);
        // Runs in the constructor so recyclerview is set before any setOnItemClick call.
        getContentView();
    }

    public void getContentView() {
        this.setContentView(R.layout.fragment_listview);
        recyclerview = (ListView) this.findViewById(R.id.recyclerview);
        recyclerview.setAdapter(adapter);
        adapter.appendData(list, false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);


        // context must be an Activity because its WindowManager supplies the display width.
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Width in pixels, read at each show, so a rotation between shows is picked up.
        lp.width = (display.getWidth()); // 宽度

        dialogWindow.setAttributes(lp);

        super.show();
    }

    /**
     * Returns this so the call can be chained before show().
     */
    public PicListViewDialog setOnItemClick(AdapterView.OnItemClickListener onItemClick) {
        this.recyclerview.setOnItemClickListener(onItemClick);
        return this;
    }
}
