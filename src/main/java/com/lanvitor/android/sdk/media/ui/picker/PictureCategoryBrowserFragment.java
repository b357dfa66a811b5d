/*
 * Shows a swipeable, full-screen list of categorized pictures and lets the user save one to
 * external storage by long-pressing it. newInstance packs the list into the fragment arguments,
 * onCreate unpacks it, and onCreateView builds a ViewPager whose PictureAdapter inflates one page
 * per picture. A long press asks for storage permission and then shows a confirm dialog.
 * Confirming either copies a local file on the UI thread or starts loadDataThread, whose
 * showLoadingImage downloads off the UI thread and reports back through handler. The host activity
 * must implement OnPhotoSlideListener, which is told about the pictures being shown.
 */
package com.lanvitor.android.sdk.media.ui.picker;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanvitor.android.sdk.media.model.CategoryPicture;
import com.lanvitor.android.sdk.media.ui.BaseFragment;
import com.lanvitor.android.sdk.media.util.DebugUtil;
import com.lanvitor.android.sdk.media.util.PictureFileUtils;
import com.lanvitor.android.sdk.media.util.ScreenUtils;
import com.lanvitor.android.sdk.media.widget.PreviewViewPager;
import com.lanvitor.android.sdk.media.widget.dialog.PhoenixLoadingDialog;
import com.lanvitor.android.sdk.media.widget.dialog.TipsDialog;
import com.lanvitor.android.sdk.media.widget.photoview.OnPhotoTapListener;
import com.lanvitor.android.sdk.media.widget.photoview.PhotoView;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类图片浏览
 */
@NBSInstrumented
public class PictureCategoryBrowserFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance, which writes the list, and onCreate, which reads it back.
     */
    private static final String ARG_PHOTO_LIST = "ARG_PHOTO_LIST";

    private List<CategoryPicture> mPhotoList = null;
    private PreviewViewPager viewPager;
    private PictureAdapter adapter;
    /**
     * Starting page for the pager; nothing in this class changes it from 0, so the first picture
     * is shown first.
     */
    private int position = 0;
    /**
     * Saved pictures go to a LanviTor folder at the root of external storage;
     * PictureFileUtils.createDir builds each target path under it.
     */
    private String directory_path = Environment.getExternalStorageDirectory() + "/LanviTor";
    private RxPermissions rxPermissions;
    private OnPhotoSlideListener mOnPhotoSlideListener;

    /**
     * Index reported to the listener when the fragment becomes visible; onDetach resets it to 0.
     */
    private int mCurrentPosition;
    /**
     * Background download started from the confirm dialog; kept in a field so onDestroy can drop
     * its reference.
     */
    private loadDataThread loadDataThread;

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment, normally the main thread; this is how showLoadingImage, running
     * on loadDataThread, gets back to the UI to show toasts and dismiss the loading dialog.
     */
    private Handler handler = new Handler() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void handleMessage(Message msg) {
            NBSRunnableInstrumentation.preRunMethod(this);
            super.handleMessage(msg);
            // 200 is the only code posted, and only by showLoadingImage after the file is written
            // and closed. obj holds that file path. A download that ends after the fragment left
            // its activity is dropped, since getString needs the activity.
            if (msg.what == 200 && getContext() != null) {
                String filePath = (String) msg.obj;
                StringBuffer sb = new StringBuffer();
                sb.append(getString(R.string.picture_save_success))
                        .append("\n")
                        .append(filePath);
                showToast(sb.toString());

                dismissDialog();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * The list is stored with putParcelableArrayList, so the caller must pass an ArrayList whose
     * elements are Parcelable; any other List type fails the cast with ClassCastException.
     */
    public static PictureCategoryBrowserFragment newInstance(List<CategoryPicture> pictureList) {
        PictureCategoryBrowserFragment fragment = new PictureCategoryBrowserFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PHOTO_LIST, (ArrayList<? extends Parcelable>) pictureList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mPhotoList stays null.
        if (getArguments() != null) {
            mPhotoList = getArguments().getParcelableArrayList(ARG_PHOTO_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.fragment_picture_category_browser, container, false);

        // setupView must run before setupData, because setupData uses the pager that setupView
        // finds.
        setupView(view);
        setupData();

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports the list only when the fragment turns visible and a host listener is attached.
        if (isVisibleToUser && mOnPhotoSlideListener != null) {
            mOnPhotoSlideListener.onPhotoSlide(mPhotoList, mCurrentPosition);
        }
    }

    private void setupView(View view) {
        viewPager = (PreviewViewPager) view.findViewById(R.id.preview_pager);
    }

    private void setupData() {
        adapter = new PictureAdapter();
        viewPager.setAdapter(adapter);
        // position is 0 here, so the pager opens on the first picture.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page sends the whole list and its index to the host.
                mOnPhotoSlideListener.onPhotoSlide(mPhotoList, position);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here means the slide listener is set for the whole time the fragment is
        // attached.
        if (context instanceof OnPhotoSlideListener) {
            mOnPhotoSlideListener = (OnPhotoSlideListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnPhotoSlideListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the list and the listener drops the references to the host and its data once
        // the fragment leaves its activity.
        mCurrentPosition = 0;
        mPhotoList = null;
        mOnPhotoSlideListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadDataThread != null) {
            handler.removeCallbacks(loadDataThread);
            loadDataThread = null;
        }
    }
    /**
     * 下载照片
     *
     * @param path 路径
     */
    private void showDownLoadDialog(final String path) {
        // The tips dialog is three quarters of the screen wide and a quarter high; on a 1080 by
        // 1920 screen that is 810 by 480 pixels.
        final TipsDialog dialog = new TipsDialog(getContext(), ScreenUtils.getScreenWidth(getContext()) * 3 / 4, ScreenUtils.getScreenHeight(getContext()) / 4, R.layout.dialog_tips, R.style.style_dialog);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_commit = (Button) dialog.findViewById(R.id.btn_commit);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        tv_title.setText(getString(R.string.picture_prompt));
        tv_content.setText(getString(R.string.picture_upload));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Inside these listeners dialog means the local TipsDialog, which shadows the
        // loading-dialog field of the same name.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The loading dialog comes up first; for a URL it stays until the handler
                // dismisses it, and for a local file it is dismissed as soon as the copy ends.
                showPleaseDialog();
                if (MimeType.isHttp(path)) {
                    // Remote pictures are downloaded on a separate thread so the network read does
                    // not block the UI thread.
                    loadDataThread = new loadDataThread(path);
                    loadDataThread.start();
                } else {
                    String newPath;
                    try {
                        // The file name is the current time in milliseconds with a .png suffix,
                        // whatever the source format is.
                        String pictureName = System.currentTimeMillis() + ".png";
                        newPath = PictureFileUtils.createDir(getContext(), pictureName, directory_path);
                        // Local files are copied synchronously on the UI thread, and the result
                        // toast follows at once.
                        PictureFileUtils.copyFile(path, newPath);
                        StringBuffer sb = new StringBuffer();
                        sb.append(getString(R.string.picture_save_success))
                                .append("\n")
                                .append(newPath);
                        showToast(sb.toString());
                        dismissDialog();
                    } catch (IOException e) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(getString(R.string.picture_save_error))
                                .append("\n")
                                .append(e.getMessage());
                        showToast(sb.toString());
                        dismissDialog();
                        e.printStackTrace();
                    }
                }
                // This closes the tips dialog whichever branch ran; the loading dialog is handled
                // separately.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        dialog.show();
    }

    @Override
    protected void showToast(String text) {
        SCToast.toast(getContext(), null, text, 1);
    }

    protected PhoenixLoadingDialog dialog;

    /**
     * Dismissing first closes any dialog left over from an earlier save before the field is
     * replaced, so only one loading dialog is tracked.
     */
    protected void showPleaseDialog() {
        dismissDialog();
        dialog = new PhoenixLoadingDialog(getContext());
        dialog.show();
    }

    protected void dismissDialog() {
        // Any exception from dismiss is printed and swallowed so that closing the dialog cannot
        // crash the caller.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from loadDataThread, so it runs off the UI thread. It streams the URL into a new file
     * in 8 KB chunks, logging the running byte count, then hands the file path to handler with
     * what set to 200.
     */
    public void showLoadingImage(String urlString) {
        try {
            URL url = new URL(urlString);
            // 获取下载文件
            String pictureName = System.currentTimeMillis() + ".png";
            String filePath = PictureFileUtils.createDir(getContext(), pictureName, directory_path);

            int downLoadFileSize = 0, len = 0;
            byte[] buf = new byte[1024 * 8];
            long beginTime = System.currentTimeMillis();
            BufferedInputStream bis = new BufferedInputStream(url.openStream());
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
            // read returns -1 at the end of the stream; each chunk is len bytes, which can be
            // fewer than the buffer size.
            while ((len = bis.read(buf)) > -1) {
                bos.write(buf, 0, len);
                downLoadFileSize += len;
                DebugUtil.i("Download: " + downLoadFileSize
                        + " byte(s)    avg speed: "
                        + downLoadFileSize
                        / (System.currentTimeMillis() - beginTime) + "  (kb/s)");
            }
            // Flushing and closing the output before posting means the file is complete when the
            // success toast names it.
            bos.flush();
            bos.close();
            bis.close();
            // obtainMessage returns a pooled Message already targeted at handler.
            Message message = handler.obtainMessage();
            message.what = 200;
            message.obj = filePath;
            handler.sendMessage(message);

        } catch (IOException e) {
            // An IOException from opening, reading or writing is posted to the handler, which
            // shows its message in a toast and dismisses the loading dialog.
            final StringBuffer sb = new StringBuffer();
            sb.append(getString(R.string.picture_save_error))
                    .append("\n")
                    .append(e.getMessage());
            // The toast and dismiss are posted rather than called directly because they touch the
            // UI and this method runs on the background thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(sb.toString());
                    dismissDialog();
                }
            });
            e.printStackTrace();
        }
    }

    /**
     * Thread whose run calls showLoadingImage with the stored URL and prints any exception that
     * escapes, instead of letting it propagate out of the thread.
     */
    public class loadDataThread extends Thread {
        private String path;

        public loadDataThread(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            try {
                showLoadingImage(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 图片适配器类
     */
    public class PictureAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count is the size of mPhotoList.
            return mPhotoList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the inflated view itself, so it can be removed from the container
            // directly.
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh; no views are recycled between positions.
            View adapterView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.adapter_picture_browser, container, false);
            final PhotoView zdvPhoto = (PhotoView) adapterView.findViewById(R.id.photo_browser_zdv_photo);
            ImageView sdvIcon = (ImageView) adapterView.findViewById(R.id.photo_browser_sdv_icon);
            TextView tvIconDescripe = (TextView) adapterView.findViewById(R.id.photo_browser_tv_icon_descripe);
            TextView tvPhotoDescripe = (TextView) adapterView.findViewById(R.id.photo_browser_tv_photo_descripe);
            TextView photo_browser_tv_damage = (TextView) adapterView.findViewById(R.id.photo_browser_tv_damage);

            final CategoryPicture picture = mPhotoList.get(position);

            // Images load only when imageLoader is set; the text fields are filled either way.
            if (imageLoader != null) {
                imageLoader.loadImage(getContext(), sdvIcon, picture.getIconUrl(), 0, null);
            }
            tvIconDescripe.setText(picture.getIconDescripe());
            tvPhotoDescripe.setText(picture.getPhotoDescripe());
            photo_browser_tv_damage.setText(picture.getDamageName());


            if (imageLoader != null) {
                imageLoader.loadImage(getContext(), zdvPhoto, picture.getPhotoUrl(), 0, null);
            }
            // 点击关闭界面
            zdvPhoto.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView imageView, float v, float v2) {
                    // Tapping the photo finishes the host activity; overridePendingTransition with
                    // 0 gives no enter animation and plays phoenix_activity_out on exit.
                    PictureCategoryBrowserFragment.this.getActivity().finish();
                    PictureCategoryBrowserFragment.this.getActivity().overridePendingTransition(0, R.anim.phoenix_activity_out);
                }
            });
            // 长按下载大图
            zdvPhoto.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    NBSActionInstrumentation.onLongClickEventEnter(v);
                    // RxPermissions is created on the first long press and reused after that.
                    if (rxPermissions == null) {
                        rxPermissions = new RxPermissions(getActivity());
                    }
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // If the permission is granted, the confirm dialog opens for this
                            // page's photo URL; if it is refused, a permission toast is shown.
                            if (aBoolean) {
                                showDownLoadDialog(picture.getPhotoUrl());
                            } else {
                                showToast(getString(R.string.picture_jurisdiction));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Returning true consumes the long press, so no click handling follows it.
                    return true;
                }
            });
            // The view is added at index 0 of the container and returned as this page's key
            // object.
            container.addView(adapterView, 0);
            return adapterView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // An identity check that matches the view returned by instantiateItem.
            return view == o;
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Implemented by the host activity; it receives the list and the index of the picture being
     * shown.
     */
    public interface OnPhotoSlideListener {
        void onPhotoSlide(List<CategoryPicture> photoList, int position);
    }

}
