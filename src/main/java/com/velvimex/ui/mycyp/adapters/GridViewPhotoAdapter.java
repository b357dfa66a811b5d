/*
 * Shows the media files of one folder as a photo grid followed by an add tile, and deletes a file
 * when its delete icon is tapped. getCount makes sure the folder exists and re-reads its file list
 * into allFiles on every call. getView and the click handler then index that cached list, so
 * getCount must run before getView, which is the order the adapter framework uses. A delete
 * removes the file through MediaView and calls notifyDataSetChanged, so the next getCount re-reads
 * the folder and the remaining tiles move up.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.BitmapUtil;
import com.velvimex.ui.basecomponents.utils.MediaView;
import com.velvimex.cheyipaicommon.utils.FileUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.File;
import java.util.ArrayList;

public class GridViewPhotoAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * File paths are built by joining this string directly with a file name, so it must end with a
     * separator for those paths to point inside the folder.
     */
    private final String mFilePath;
    /**
     * Assigned only in getCount, so it stays null until getCount first runs.
     */
    private ArrayList<File> allFiles;

    public GridViewPhotoAdapter(Context context, String filePath) {
        mContext = context;
        mFilePath = filePath;
    }

    @Override
    public int getCount() {
        int count = 5;
        // 读取sd卡中文件夹
        File file = new File(mFilePath);
        // 如果sd卡中没有这个文件夹,就手动创建
        if (!file.exists()) {
            file.mkdirs();
        }
        // 读出sd卡中某文件夹中所有的文件
        allFiles = FileUtils.getAllMediaFiles(mFilePath);
        // Fewer than five files give size plus one cell for the add tile, e.g. 3 files give 4
        // cells. Exactly five files give 5 cells and no add tile. Six or more give size + 1 again.
        return allFiles.size() != 5 ? allFiles.size() + 1 : count;
    }

    @Override
    public Object getItem(int position) {
        return allFiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_item_rate_photo, null);
        }
        final ImageView photoIv = (ImageView) convertView.findViewById(R.id.gv_item_rate_photo_iv);
        final ImageView delIv = (ImageView) convertView.findViewById(R.id.gv_item_rate_delete_iv);

        photoIv.setVisibility(View.VISIBLE);
        // A position equal to the list size is the extra tile just past the last file.
        if (allFiles.size() == position) {
            photoIv.setImageResource(R.mipmap.trading_center_rate_photo);
            delIv.setVisibility(View.GONE);
            // 如果当前item为已选择的第五个item,则去除添加按钮,显示删除按钮
            if (position >= 5) {
                delIv.setVisibility(View.VISIBLE);
                photoIv.setVisibility(View.GONE);
            }
        } else {
            // Only files that FileUtils reports as "jpg" get a thumbnail and a delete icon; any
            // other file is blanked and shows a toast each time its cell is bound.
            if (FileUtils.getFileType(allFiles.get(position)).equals("jpg")) {
                delIv.setVisibility(View.VISIBLE);
                String fileName = allFiles.get(position).getName();
                Bitmap b = BitmapUtil.createImageThumbnail(mFilePath + fileName);
                photoIv.setImageBitmap(b);
            } else {
                photoIv.setImageBitmap(null);
                delIv.setVisibility(View.GONE);
                Toast.makeText(mContext, "未知文件", Toast.LENGTH_SHORT).show();
            }
        }
        //点击删除按钮,删除采图
        delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The position was captured when the cell was bound, so this check skips the click
                // if the list has since shrunk below it.
                if (position < allFiles.size()) {
                    String fileName = allFiles.get(position).getName();
                    String delPath = mFilePath + fileName;
                    deleteSelFile(delPath, photoIv, delIv);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    private void deleteSelFile(String delPath, ImageView addImage, ImageView delImage) {
        File file = new File(delPath);
        if (file.exists()) {
            MediaView.getInstance(mContext).delFile(file);
        }
        // The refresh runs even when the file was already gone, so the grid re-reads the folder in
        // either case.
        notifyDataSetChanged();
    }
}
