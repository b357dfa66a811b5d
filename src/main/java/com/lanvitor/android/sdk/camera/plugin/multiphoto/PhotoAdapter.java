/*
 * Shows a list of photo slots, one per PhotoItem, and walks the user through filling them one by
 * one. mSelectedPosition marks the slot that receives the next capture; it starts at 0 and becomes
 * -1 once every slot has a path. setCurrentPhoto saves the captured bitmap into the selected slot
 * and moves the selection to the next empty slot. Deleting a photo or tapping an empty slot moves
 * the selection back to that slot. Each change is reported through OnChangedListener as a new
 * mask, a completion flag, or whether any photo exists. Thumbnails are decoded small and cached by
 * file path.
 */
package com.lanvitor.android.sdk.camera.plugin.multiphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.camera.plugin.R;
import com.lanvitor.android.sdk.camera.plugin.utils.CameraFileUtils;
import com.lanvitor.android.sdk.media.util.DoubleUtils;
import com.lanvitor.android.sdk.media.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
class PhotoAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, so setCurrentPhoto and deletePhoto write photoPath straight
     * into the caller's PhotoItem objects.
     */
    private List<PhotoItem> mItems;
    private Context mContext;
    private OnChangedListener mMaskChangedListener;
    /**
     * Index of the slot that receives the next capture, or -1 when no slot is empty; the default
     * of 0 preselects the first slot.
     */
    private int mSelectedPosition;
    /**
     * Thumbnail cache keyed by file path; an entry is removed only when its photo is deleted.
     */
    private Map<String, Bitmap> mBitmapCache = new HashMap<>();
    /**
     * Every inflated item view, kept so setRotation can rotate them all at once.
     */
    private List<View> mItemViewList = new ArrayList<>();
    private int mRotation = 0;

    /**
     * Count of photos taken here; when it goes from 1 to 0, the listener is told to hide its
     * action.
     */
    private int mPhotoNumber = 0;

    public PhotoAdapter(List<PhotoItem> items) {
        mItems = items;
    }

    @Override
    public PhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent and later used for thumbnail sizing and
        // starting the preview.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_photo_guide, parent, false);
        mItemViewList.add(itemView);
        return new PhotoAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Delegates to the typed overload below after the instrumentation hook.
        onBindViewHolder((PhotoAdapter.ViewHolder) holder, position);
    }

    public void onBindViewHolder(final PhotoAdapter.ViewHolder holder, final int position) {
        final PhotoItem item = mItems.get(position);
        holder.txtName.setText(item.photoName);
        Bitmap bitmap = decodeBitmap(item.photoPath);
        // Every bind resets the selected state, so recycled views never keep a stale highlight.
        if (mSelectedPosition == position) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        // A null bitmap, such as for an item with no photo yet or an undecodable file, shows the
        // empty-slot state.
        if (bitmap == null) {
            hidePhoto(holder, item);
        } else {
            showPhoto(holder, bitmap, item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mItems == null ? 0 : mItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imgPhoto;
        View delete;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.tv_model_name);
            imgPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            delete = itemView.findViewById(R.id.btn_del_photo);
        }
    }

    private void goToPreview(PhotoItem photoItem) {
        Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
        intent.putExtra(PhotoPreviewActivity.EXTRA_IMAGE_PATH, photoItem.photoPath);
        mContext.startActivity(intent);
    }

    /**
     * Needs mSelectedPosition to be a valid index; with -1 the first get throws. The search runs
     * forward from the old slot, then wraps to the start. Example: four slots, slot 1 selected,
     * slot 2 filled and slot 3 empty gives slot 3. If nothing is empty, the selection stays -1 and
     * completion is reported.
     */
    public void setCurrentPhoto(Bitmap bitmap) {
        final PhotoItem item = mItems.get(mSelectedPosition);
        item.photoPath = CameraFileUtils.savePhoto(bitmap);
        notifyItemChanged(mSelectedPosition);
        int selectedPosition = mSelectedPosition;
        mSelectedPosition = -1;
        for (int i = selectedPosition + 1; i< mItems.size(); i++) {
            if (mItems.get(i).photoPath == null) {
                mSelectedPosition = i;
                break;
            }
        }
        if (mSelectedPosition == -1) {
            for (int i = 0; i< selectedPosition; i++) {
                if (mItems.get(i).photoPath == null) {
                    mSelectedPosition = i;
                    break;
                }
            }
        }
        if (mSelectedPosition != -1) {
            if (mMaskChangedListener != null) {
                mMaskChangedListener.onMaskChanged(mItems.get(mSelectedPosition).mask);
            }
            notifyItemChanged(mSelectedPosition);
        } else {
            if (mMaskChangedListener != null) {
                mMaskChangedListener.onCompleteStatusChanged(true);
            }
        }

        // Counted for every capture, whether or not a free slot remains.
        mPhotoNumber = mPhotoNumber + 1;
        if(mMaskChangedListener != null){
            mMaskChangedListener.onShowAction(true);
        }

    }

    /**
     * Tapping an empty slot selects it and reports its mask; the image is cleared so a recycled
     * view does not keep an old thumbnail.
     */
    private void hidePhoto(ViewHolder holder, final PhotoItem item) {
        holder.delete.setVisibility(View.GONE);
        holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                selectedItem(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.imgPhoto.setImageBitmap(null);
    }

    private void showPhoto(final ViewHolder holder, Bitmap bitmap, final PhotoItem item) {
        holder.imgPhoto.setImageBitmap(bitmap);
        holder.delete.setVisibility(View.VISIBLE);
        holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                //go to preview
                if(!DoubleUtils.isFastDoubleClick()) {
                    goToPreview(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                deletePhoto(holder, item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * mSelectedPosition is still -1 only if every slot was full, so completion is withdrawn first.
     * The file, its cache entry and the path are then cleared, and the emptied slot becomes the
     * selection.
     */
    private void deletePhoto(ViewHolder holder, PhotoItem item) {
        mPhotoNumber = mPhotoNumber - 1;

        if (mPhotoNumber == 0) {
            if(mMaskChangedListener != null){
                mMaskChangedListener.onShowAction(false);
            }
        }

        if (mSelectedPosition == -1 && mMaskChangedListener != null) {
            mMaskChangedListener.onCompleteStatusChanged(false);
        }
        CameraFileUtils.deleteFile(item.photoPath);
        mBitmapCache.remove(item.photoPath);
        item.photoPath = null;
        selectedItem(item);
    }

    private void selectedItem(PhotoItem item) {
        selectedPosition(mItems.indexOf(item));
        if (mMaskChangedListener != null) {
            mMaskChangedListener.onMaskChanged(item.mask);
        }
    }

    /**
     * Both the old and the new rows are redrawn so the highlight moves.
     */
    private void selectedPosition(int position) {
        int oldPosition = mSelectedPosition;
        mSelectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(position);
    }

    void setOnChangedListener(OnChangedListener maskChangedListener) {
        mMaskChangedListener = maskChangedListener;
    }

    void setRotation(int rotation) {
        // Skips the walk over all views when the angle is unchanged.
        if (mRotation == rotation) {
            return;
        }
        for (View itemView : mItemViewList) {
            itemView.setRotation(rotation);
        }
        mRotation = rotation;
    }

    public interface OnChangedListener {
        void onMaskChanged(int mask);
        void onCompleteStatusChanged(boolean isCompleted);

        void onShowAction(boolean show);
    }

    /**
     * Reads the bounds first, then decodes the file scaled toward a 50dp square; only successful
     * decodes are cached.
     */
    private Bitmap decodeBitmap(String path) {
        Bitmap bitmap = mBitmapCache.get(path);
        if (bitmap != null) {
            return bitmap;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(path,options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options, ScreenUtils.dip2px(mContext, 50), ScreenUtils.dip2px(mContext, 50));

        bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path, options);
        if (bitmap != null) {
            mBitmapCache.put(path, bitmap);
        }
        return bitmap;
    }

    /**
     * Returns a power of two that keeps both halved dimensions above the target. Example:
     * 1200x1600 with a 150px target gives half sizes 600x800. The loop runs 1→2 (600>150,
     * 800>150), then 2→4 (300, 400), and stops at 4 because 150 is not above 150. The photo
     * decodes at 300x400. Images already within the target stay at 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // 取实际宽高的一半
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // 取使宽和高都不小于目标宽高的最大2的幂作为inSampleSize的值
            while (heightRatio/inSampleSize > reqHeight && widthRatio/inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

}
