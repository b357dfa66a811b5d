/*
 * Lets the user place text tags over an image and returns the composed result through the listener
 * held by ImageTagConfig. onViewCreated wires the back, confirm and tag-list controls, then asks
 * for storage permission. Only when permission is granted does it call loadImage, which decodes
 * the file off the main thread or falls back to the bitmap passed as a binder. Tapping a list row
 * adds a TagView to tagContainer and its text to selectTags. tagComplete snapshots mainView as
 * Base64 or a saved file and passes it on with selectTags; exits here go through closeActivity,
 * which consumes the shared config first.
 */
package com.lanvitor.android.sdk.media.tag;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.binder.BitmapBinder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanvitor.android.sdk.media.ui.NewBaseFragment;
import com.lanvitor.android.sdk.media.util.BitmapUtils;
import com.lanvitor.android.sdk.media.util.ImageUtils;
import com.lanvitor.android.sdk.media.util.UriUtils;
import com.lanvitor.android.sdk.media.widget.dialog.MiddleDialog;
import com.lanvitor.android.sdk.media.widget.photoview.PhotoView;
import com.lanvitor.android.sdk.media.widget.tag.TagParentView;
import com.lanvitor.android.sdk.media.widget.tag.TagView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class TagImageFragment extends NewBaseFragment {
    private FrameLayout mainView;
    private PhotoView mainImage;
    private String filePath;
    private View ensureBtn;
    private TagParentView tagContainer;
    /**
     * Decode bounds for loadImage, set in onViewCreated to two thirds of the screen size.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Tags currently placed, in insertion order; the same text can appear more than once. Tag rows
     * add to it, the container's delete callback removes from it, and cancel and the confirm
     * button branch on whether it is empty.
     */
    private final List<String> selectTags = new ArrayList<>();


    /**
     * Copies the binder and path into the arguments under the same keys the activity used;
     * onViewCreated and loadImage read them back from there.
     */
    public static TagImageFragment getInstance(IBinder binder, String filePath) {
        TagImageFragment tagImageFragment = new TagImageFragment();
        Bundle bundle = new Bundle();
        bundle.putBinder("bitmap", binder);
        bundle.putString("path", filePath);
        tagImageFragment.setArguments(bundle);
        return tagImageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View view = inflater.inflate(R.layout.phoenix_fragment_tag_image, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filePath = getArguments().getString("path");
        View backBtn = view.findViewById(R.id.btn_back);
        // A non-empty cancel text from the config replaces the icon back button with a text
        // button; either button calls cancel.
        if (!TextUtils.isEmpty(ImageTagConfig.getInstance().getCancelBtnText())) {
            TextView btnBackTxt = view.findViewById(R.id.btn_back_txt);
            btnBackTxt.setText(ImageTagConfig.getInstance().getCancelBtnText());
            btnBackTxt.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            });
            btnBackTxt.setVisibility(View.VISIBLE);
            backBtn.setVisibility(View.GONE);
        } else {
            backBtn.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            });
        }


        RecyclerView tagRv = view.findViewById(R.id.rv_tag);
        tagRv.setLayoutManager(new LinearLayoutManager(getContext()));
        TagAdapter adapter = new TagAdapter(getContext(), ImageTagConfig.getInstance().getTags());
        // Tapping a row calls addTagView with that row's tag, so an empty tag adds nothing.
        adapter.setListener(this::addTagView);
        tagRv.setAdapter(adapter);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // For example, a 1080 x 1920 screen gives 720 x 1280; the int cast truncates any fraction.
        imageWidth = (int) ((float) dm.widthPixels / 1.5);
        imageHeight = (int) ((float) dm.heightPixels / 1.5);

        mainView = view.findViewById(R.id.view_main);
        mainImage = view.findViewById(R.id.mark_image);
        tagContainer = view.findViewById(R.id.tag_container);
        // Deletions in the container are passed to selectTags.remove, keeping the list in step
        // with what is shown.
        tagContainer.setTagDeleteListener(selectTags::remove);

        // Registered so that the container's preComplete path can finish through tagComplete.
        tagContainer.setTagPreCompleteListener(this::tagComplete);

        ensureBtn = view.findViewById(R.id.btn_ensure);
        ensureBtn.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // Disabled first so that a second tap cannot start a second completion. With no tags
            // the snapshot is taken directly; otherwise the container's preComplete runs, with
            // tagComplete registered as its listener.
            ensureBtn.setEnabled(false);
            if (selectTags.isEmpty()) {
                tagComplete();
            } else {
                tagContainer.preComplete();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
        });


        RxPermissions rxPermissions = new RxPermissions(getActivity());

        // The image is loaded only after this permission is granted. A denial or an error reports
        // code -1 to the config's listener when one is set, shows a toast and closes the activity.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            loadImage(filePath);
                        } else {
                            if (ImageTagConfig.getInstance().getTagImageListener() != null)
                                ImageTagConfig.getInstance().getTagImageListener().onTagImageErrorListener(-1, "权限获取失败");
                            showToast(getString(R.string.picture_jurisdiction));
                            closeActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ImageTagConfig.getInstance().getTagImageListener() != null)
                            ImageTagConfig.getInstance().getTagImageListener().onTagImageErrorListener(-1, "权限获取失败");
                        showToast(getString(R.string.picture_jurisdiction));
                        closeActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    private void cancel() {
        // With nothing placed there is no work to lose, so it closes at once. Otherwise a dialog
        // that back presses and outside taps cannot dismiss asks for confirmation, and the
        // positive button's callback closes the activity.
        if (selectTags.isEmpty()) {
            closeActivity();
        } else {
            Dialog d = new MiddleDialog(getContext(), "确认退出编辑?", "", "取消", null, "确定", dialog -> {
                closeActivity();
            });
            d.setCancelable(false);
            d.setCanceledOnTouchOutside(false);
            d.show();
        }
    }

    private void tagComplete() {
        // Snapshots mainView's current drawing into a bitmap.
        mainView.buildDrawingCache();
        Bitmap bmp = mainView.getDrawingCache();
        // The config chooses the output form: a Base64 string with a null path, or a saved picture
        // whose real file path is passed with a null string. Either way selectTags goes along, and
        // the activity closes even when no listener is set.
        if (ImageTagConfig.getInstance().isBase64Encode()) {
            String base64 = BitmapUtils.bitmapToBase64(bmp);
            if (ImageTagConfig.getInstance().getTagImageListener() != null)
                ImageTagConfig.getInstance().getTagImageListener().onTagImageCompleteListener(null, base64, selectTags);
        } else {
            Uri uri = ImageUtils.savePicture(getContext(), bmp, true);
            if (ImageTagConfig.getInstance().getTagImageListener() != null)
                ImageTagConfig.getInstance().getTagImageListener().onTagImageCompleteListener(UriUtils.getRealPathFromUri_AboveApi19(getContext(), uri), null, selectTags);

        }
        closeActivity();

    }


    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Forces landscape each time the fragment resumes in any other orientation.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 添加标签到编辑视图
     */
    private void addTagView(String tag) {
        // Empty or null text is ignored; otherwise the tag is recorded and a wrap-content TagView
        // is added to the container. Each new tag starts centred, so repeated taps add identical
        // tags at the same spot.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        selectTags.add(tag);
        TagView view = new TagView(getContext());
        view.setTagContent(tag);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity= Gravity.CENTER;
        tagContainer.addView(view, params);
    }


    /**
     * 加载图片
     */
    public void loadImage(String path) {
        // A non-empty path is decoded on an IO thread and shown on the main thread; a decode that
        // throws or yields no bitmap reports code -1 and closes the activity.
        if (!TextUtils.isEmpty(path)) {
            Observable.just(path)
                    .map(url -> {
                        try {
                            return BitmapUtils.loadImageByPath(url, imageWidth, imageHeight);
                        } catch (Exception e) {
                            return null;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        if (bitmap == null) {
                            if (ImageTagConfig.getInstance().getTagImageListener() != null)
                                ImageTagConfig.getInstance().getTagImageListener().onTagImageErrorListener(-1, "图片解析失败");
                            closeActivity();
                        } else {
                            mainImage.setImageBitmap(bitmap);
                        }

                    }, throwable -> {
                        if (ImageTagConfig.getInstance().getTagImageListener() != null)
                            ImageTagConfig.getInstance().getTagImageListener().onTagImageErrorListener(-1, "图片解析失败");
                        closeActivity();
                    });
        } else {
            // With no path, the bitmap comes from the BitmapBinder in the arguments. A missing or
            // differently typed binder is caught and printed, and a null bitmap leaves the image
            // empty.
            try {
                Bitmap bitmap = ((BitmapBinder) getArguments().getBinder("bitmap")).getBitmap();
                if (bitmap != null) {
                    mainImage.setImageBitmap(bitmap);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @Override
    protected void closeActivity() {
        // The shared config is consumed before the superclass closes, for every close routed
        // through here.
        ImageTagConfig.getInstance().consumeConfig();
        super.closeActivity();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
