/*
 * Shows a list of notices in a dialog sized 300×400 dp, one notice per ViewPager page, each with a
 * title and HTML content whose remote images load in the background. The constructor inflates the
 * layout and calls init, which finds the views and, only for a non-null list, sets up the two page
 * dots, the adapter and a page listener; setListener then binds the close icon. Selecting a page
 * stores 1 in shared preferences under that notice's id. setNoticeInfoList replaces the list the
 * adapter reads and refreshes the pages. HtmlImageGetter returns a placeholder drawable that
 * LoadImage later swaps for the downloaded bitmap, scaled to a width of 260 dp.
 */
package com.velvimex.ui.homepage.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.beans.HomeNoticeEntity;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class PopNoticeDialog extends Dialog {
    /**
     * This list is read by the adapter, the page listener and initPot on every call.
     * setNoticeInfoList replaces it.
     */
    private List<HomeNoticeEntity.DataBean> noticeInfoList;
    private ImageView noticeCloseIv;
    private final Context context;
    private View.OnClickListener onclickRight;
    private View view;
    private ViewPager notice_vp;
    private LinearLayout guide_layout;
    private ImageView guideIv1;
    private ImageView guideIv2;

    /**
     * The adapter holds no copy of the data. It reads noticeInfoList each time, so after the field
     * is replaced, notifyDataSetChanged is enough to show the new notices.
     */
    private PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            //页面显示多少条
            return noticeInfoList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its root view, because instantiateItem returns the
            // inflated view itself.
            return arg0 == arg1;
        }

        @Override
        // 得到数据, 也就是说这里是绑定数据的地方
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh layout is inflated for each page with no parent and then added to the
            // container below, which ViewPager requires before the view is returned.
            View view = View.inflate(context, R.layout.notice_vp_item, null);
            TextView notice_content_tv = view.findViewById(R.id.notice_content_tv);
            TextView common_dialog_title_tv = view.findViewById(R.id.common_dialog_title_tv);
            common_dialog_title_tv.setText(noticeInfoList.get(position).getNoticeTitle());
            // For each img tag, Html.fromHtml asks the image getter for a drawable. The getter is
            // tied to this page's text view, so a finished download refreshes the right page.
            Spanned spanned = Html.fromHtml(noticeInfoList.get(position).getNoticeContent(), new HtmlImageGetter(notice_content_tv), null);
            notice_content_tv.setText(spanned);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            //返回POSITION_NONE，数据刷新时重新创建页面
            return POSITION_NONE;
        }

        // Removes the same view that instantiateItem added, which keeps the container in step with
        // the pages ViewPager holds.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //页面销毁回调
            container.removeView((View) object);
        }
    };

    public PopNoticeDialog(Context context, List<HomeNoticeEntity.DataBean> noticeInfoList,
                                 View.OnClickListener onclickRight) {
        super(context, R.style.ProgressHUD1);
        this.context = context;
        // The content view is inflated without a parent. init gives it its size through
        // setContentView.
        view = LayoutInflater.from(context).inflate(R.layout.notice_dialog, null);
        this.noticeInfoList = noticeInfoList;
        this.onclickRight = onclickRight;
        // init must run before setListener, because noticeCloseIv is looked up in init.
        init();
        setListener();
    }

    public void setNoticeInfoList(List<HomeNoticeEntity.DataBean> noticeInfoList) {
        this.noticeInfoList = noticeInfoList;
        // initPot reads the list's size, so the dots are only updated for a non-null list.
        if (noticeInfoList != null){
            initPot();
        }
        adapter.notifyDataSetChanged();
    }

    //初始化组件
    private void init() {
        noticeCloseIv = view.findViewById(R.id.notice_dialog_close_iv);
        notice_vp = view.findViewById(R.id.notice_vp);
        guide_layout = view.findViewById(R.id.guide_trading_layout);
        guideIv1 = view.findViewById(R.id.guide_iv1);
        guideIv2 = view.findViewById(R.id.guide_iv2);
        // The adapter and page-change listener are attached only here, at construction, and only
        // when a list was passed in.
        if (noticeInfoList != null) {
            initPot();
            notice_vp.setAdapter(adapter);
            notice_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Stores 1 under the id of the notice just selected, keyed per notice.
                    int value = 1;
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), noticeInfoList.get(position).getId(), value);
                    /**
                     * 点表示同步到页面位置
                     * 对应关系
                     *  第1页面(position=0) 对应 第1个点 (guide_iv1)图片R.mipmap.noticepop_focus_point
                     *  其他页面 对应 第2个点 (guide_iv2)
                     */
                    if (position == 0) {
                        guideIv1.setImageResource(R.mipmap.noticepop_focus_point);
                        guideIv2.setImageResource(R.mipmap.noticepop_unfocus_point);
                    } else {
                        guideIv1.setImageResource(R.mipmap.noticepop_unfocus_point);
                        guideIv2.setImageResource(R.mipmap.noticepop_focus_point);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int position) {
                }
            });
        }
        // dp2px turns the fixed 300×400 dp size into pixels for the device density.
        setContentView(view, new RelativeLayout.LayoutParams(DeviceUtils.dp2px(context, 300), DeviceUtils.dp2px(context, 400)));
        // A touch outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    private void initPot(){
        // With zero or one notice both dots are hidden; with two or more both are shown.
        if (noticeInfoList.size() <= 1) {
            guideIv1.setVisibility(View.GONE);
            guideIv2.setVisibility(View.GONE);
        } else {
            guideIv1.setVisibility(View.VISIBLE);
            guideIv2.setVisibility(View.VISIBLE);
        }
    }

    //绑定事件监听器
    private void setListener() {
        // With a null listener the close icon has no click handler.
        if (onclickRight != null) {
            noticeCloseIv.setOnClickListener(onclickRight);
        }
    }

    //加载网络图片
    class HtmlImageGetter implements Html.ImageGetter {

        private TextView notice_content_tv;

        public HtmlImageGetter(TextView notice_content_tv){
            this.notice_content_tv = notice_content_tv;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Html.fromHtml needs a drawable right away, so a LevelListDrawable is returned at
            // once. Level 0 holds the placeholder now, and level 1 gets the bitmap when it
            // arrives.
            LevelListDrawable drawable = new LevelListDrawable();
            Drawable empty = context.getResources().getDrawable(R.drawable.star_ratingbar_empty);
            drawable.addLevel(0, 0, empty);
            // The placeholder's bounds are the full screen width by the placeholder's own height,
            // which reserves space in the text until the image loads.
            drawable.setBounds(0, 0, DeviceUtils.getScreenWidth(context), empty.getIntrinsicHeight());
            // The URL and the placeholder drawable are passed as the task's two parameters;
            // doInBackground casts them back in that order.
            new LoadImage().execute(source, drawable);
            return drawable;
        }

        @SuppressLint("StaticFieldLeak")
        class LoadImage extends AsyncTask<Object, Void, Bitmap> {

            private LevelListDrawable mDrawable;

            @Override
            protected Bitmap doInBackground(Object... params) {
                String source = (String) params[0];
                mDrawable = (LevelListDrawable) params[1];
                // The download runs on a background thread, and try-with-resources closes the
                // stream whether decoding succeeds or fails.
                try (InputStream is = new URL(source).openStream()) {
                    return NBSBitmapFactoryInstrumentation.decodeStream(is);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Any failure returns null, and onPostExecute then leaves the placeholder in
                // place.
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // onPostExecute runs on the main thread. It adds the bitmap as level 1, resizes
                // the bounds and switches the drawable to that level.
                if (bitmap != null) {
                    BitmapDrawable d = new BitmapDrawable(bitmap);
                    mDrawable.addLevel(1, 1, d);
                    mDrawable = getDrawableAdapter(context, mDrawable, bitmap.getWidth(), bitmap.getHeight());
                    mDrawable.setLevel(1);
                    notice_content_tv.invalidate();
                    CharSequence text = notice_content_tv.getText();
                    // Setting the same text again makes the TextView lay out its spans again, so
                    // the new drawable bounds take effect; invalidate alone only redraws at the
                    // old size.
                    notice_content_tv.setText(text);
                }
            }

            public LevelListDrawable getDrawableAdapter(Context context, LevelListDrawable mDrawable, int width, int height) {

                // The target width is a fixed 260 dp, not the real screen width.
                int screenWidth = DeviceUtils.dp2px(context, 260);
                //获得合适大小的图片和宽高
                int newWidth = screenWidth;
                // The height keeps the bitmap's aspect ratio. For example, a 520×300 bitmap with a
                // 780 px target (260 dp at 3x density) gives 300*780/520 = 450 px. Integer
                // division truncates any fraction.
                int newheight = height * newWidth / width;

                mDrawable.setBounds(0, 0, newWidth, newheight);
                return mDrawable;
            }
        }
    }
}
