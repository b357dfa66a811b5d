/*
 * Lets the user run a fuzzy search, either by typing a term or by tapping one of the paged hot
 * words, once the hosting SearchActivity has loaded its search settings and hot list. onCreateView
 * either asks the activity to load or at once draws the free-count line (setFree) and the hot-word
 * grid (setHots). The designFree and designHots flags make each of those draw only once until they
 * are reset. Both entry points lead into search(String, boolean), which checks the input and the
 * points state before post sends the request and opens the result list. The static showJifen and
 * noneJifen flags are shared by every instance in the process.
 */
package com.belmera.p.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.SearchListEntity;
import com.belmera.p.entity.serverentity.SearchTimesInfo;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.List;
import java.util.Random;

/**
 * 类描述 模糊搜索
 */
public class SearchVagueFragment extends Fragment implements View.OnClickListener {
	@ViewInject(id = R.id.search_ll_hotmodes)
	LinearLayout ll_hotmodes;
	@ViewInject(id = R.id.search_et_search)
	EditText et_search;
	@ViewInject(id = R.id.nextbtn, click = "next")
	Button btn_next;
	@ViewInject(id = R.id.search_btn_search, click = "search")
	Button btn_search;
	@ViewInject(id = R.id.search_tv_searchtimes)
	TextView tv_searchtimes;
	/**
	 * Fixed seed, so the sequence of hot-word colours is the same in every process run.
	 */
	static Random random = new Random(100);
	// hotcolors 三种颜色
	private static final int[] hotcolors = { R.color.orange, R.color.red, R.color.grey2 };
	// 当前mActivity
	private SearchActivity mActivity;
	// 热词数组
	private List<String> hots;
	// 当前位置
	private int position;
	// 热词一行可放3个
	private static final int rowNum = 3;
	// 每次输出热词
	private static final int total = 9;
	// 一共放3行
	private static final int lineNum = 3;
	// 搜索设置对象
	private SearchTimesInfo.SearchTimesEntity searchInfo;
	/**
	 * Set once the free-search text is drawn; post clears it after a local decrement so the next
	 * setFree call redraws.
	 */
	private boolean designFree;
	/**
	 * Set once the hot grid is drawn; next clears it so the following page can be drawn.
	 */
	private boolean designHots;
	// 默认直接查询
	static boolean showJifen;
	// 判定积分清零
	static boolean noneJifen;

	public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
			android.os.Bundle savedInstanceState) {
		// The cast requires the host activity to be SearchActivity; any other host throws
		// ClassCastException.
		mActivity = (SearchActivity) getActivity();
		LinearLayout rootView = (LinearLayout) LayoutInflater.from(mActivity).inflate(
				R.layout.search_fg_vaguesearch, null);
		CYPActivity.initInjectedView(this, rootView);
		// Reset the draw guards and the paging cursor because a new view starts with empty count
		// and hot-word widgets.
		designFree = false;
		designHots = false;
		position = 0;
		// 等待绘制
		if (!mActivity.hasData()) {
			mActivity.load();
		} else {
			setFree();
			setHots();
		}
		return rootView;
	};

	public void search(View v) {
		search(et_search.getText().toString(), false);
	}

	/**
	 * 点击搜索
	 */
	public void search(final String search, final boolean isNqs) {
		// Without loaded settings the search is refused, a load is started and the user is asked
		// to wait.
		if (!mActivity.hasData()) {
			mActivity.load();
			Toast.makeText(mActivity, R.string.search_wait, Toast.LENGTH_SHORT).show();
		} else {
			// A value of 0 allows searching; otherwise the refusal message depends on whether the
			// user type is 4.
			if (mActivity.getSearchInfo().getIsCanSelect() == 0) {
				if ("".equals(search.trim())) {
					Toast.makeText(mActivity, R.string.search_empty, Toast.LENGTH_SHORT).show();
				} else {
					// Characters are checked in this order and the first match is named in the
					// error, e.g. "a&b/c" reports "&".
					String[] str = { "@", "#", "$", "%", "^", "&", "*", "<", ">", "/" };
					for (int i = 0; i < str.length; i++) {
						if (search.contains(str[i])) {
							Toast.makeText(mActivity, String.format(getString(R.string.search_msg_inputerror), str[i]),
									0).show();
							return;
						}
					}
					if (noneJifen) {
						Toast.makeText(mActivity, R.string.search_msg_nopoint, Toast.LENGTH_SHORT).show();
						return;
					}
					// Any nonzero free count, negative included, or an earlier confirmed points
					// charge posts directly; a count of exactly 0 asks for confirmation first.
					if (searchInfo.getFree() != 0 || showJifen) {
						post(search, isNqs);
					} else {
						AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
						builder.setTitle("通知");
						builder.setMessage(R.string.search_msg_nofree);
						builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Static, so after one confirmation later searches in this process
								// skip the dialog.
								showJifen = true;
								post(search, isNqs);
							}
						});
						builder.setPositiveButton("取消", null);
						builder.create().show();
					}
				}
			} else {
				if (mActivity.getSearchInfo().getUserType() == 4)
					Toast.makeText(mActivity, R.string.search_nosearch2, Toast.LENGTH_SHORT).show();
				else
					Toast.makeText(mActivity, R.string.search_nosearch, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/*
	 * 热词监听
	 */
	@Override
	public void onClick(View v) {
		// 获取到所点击的热词
		String key = (String) v.getTag();
		// Hot-word taps pass true, which post sends as 1 in the list request; typed searches pass
		// false and send 0.
		search(key, true);
	}

	// 修改查询次数
	public void setFree() {
		searchInfo = mActivity.getSearchInfo();
		// Needs non-null settings; the flag stops repeated calls from rewriting the text until it
		// is cleared.
		if (searchInfo != null && !designFree) {
			designFree = true;
			if (searchInfo.getFree() > 0) {
				tv_searchtimes.setText(String.format("今天您还有%s次免费查询机会", searchInfo.getFree()));
			} else {
				tv_searchtimes.setText(R.string.search_msg_nofree);
			}
		}
	}

	// 绘制热词
	public void setHots() {
		hots = mActivity.getHots();
		if (hots != null && !designHots) {
			// Draws ceil(count / 3) rows, e.g. 5 words left gives row 2 and last 2, so the second
			// row gets two words and one blank cell.
			int count = getHotViewCount();
			int last = count % rowNum;
			int row = count / rowNum;
			if (last != 0) {
				row++;
			}
			for (int i = 0; i < row; i++) {
				// 绘制一行热词
				LinearLayout line = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.search_hot, null);
				TextView t1 = (TextView) line.findViewById(R.id.hot1);
				TextView t2 = (TextView) line.findViewById(R.id.hot2);
				TextView t3 = (TextView) line.findViewById(R.id.hot3);
				final TextView[] tv = new TextView[] { t1, t2, t3 };
				// Only the final row can be partial; when last is 0 it is filled like the others.
				if (i + 1 == row) {
					for (int j = 0; j < rowNum; j++) {
						if (last != 0 && j >= last) {
							setBlankTextView(tv[j]);
						} else {
							setHotTextView(tv[j]);
						}
					}
				} else {
					setHotTextView(t1);
					setHotTextView(t2);
					setHotTextView(t3);
				}
				ll_hotmodes.addView(line);
			}
			designHots = true;
		}
	}

	/**
	 * Returns how many words the next page shows and may rewind position. With 20 words, the pages
	 * from 0 and from 9 show 9 each and the page from 18 shows 2, whose blank cell rewinds
	 * position to 0. With exactly 18 words position reaches 18, remain becomes 0 and the list
	 * restarts at 0 with 9. A list of 9 or fewer always restarts at 0.
	 */
	private int getHotViewCount() {
		int remain;
		if (hots.size() <= total) {
			position = 0;
			remain = hots.size();
		} else {
			remain = hots.size() - position;
			CYPLogger.i("JSON_DATA", "hots.size():" + hots.size() + ";position:" + position + ";remain:" + remain);
			if (remain > total) {
				remain = total;
			} else if (remain == 0) {
				position = 0;
				remain = total;
			}
		}
		return remain;
	}

	private int getColor() {
		// The remainder of a negative int is negative, so abs maps it into 0..2.
		return Math.abs(random.nextInt() % hotcolors.length);
	}

	private void setHotTextView(TextView hot) {
		int color = hotcolors[getColor()];
		hot.setTextColor(getResources().getColor(color));
		hot.setClickable(true);
		// Reads at position and then advances it, so successive cells walk the list in order.
		hot.setText(hots.get(position));
		hot.setTag(hots.get(position));
		hot.setOnClickListener(this);
		position++;
	}

	private void setBlankTextView(TextView hot) {
		hot.setText(" ");
		hot.setTextColor(getResources().getColor(R.color.white));
		hot.setClickable(false);
		// A blank cell only appears after the last word of the list, so the next page starts over
		// from the first word.
		position = 0;
	}

	/**
	 * Bound as the click handler of nextbtn through the ViewInject annotation.
	 */
	public void next(View v) {
		ll_hotmodes.removeAllViews();
		designHots = false;
		setHots();
	}

	private void post(String search, boolean isNqs) {
		// The term goes first; the count from the loaded settings and the hot-word flag go last.
		String url = URLBuilder.buildURL(mActivity,
				new URLBuilder.GetSearchListEntity(search, null, null, null, null, null, "0", searchInfo.getCount(), isNqs ? 1 : 0));
		CYPHttpHelper helper = new CYPHttpHelper();
		CYPLogger.i("JSON_DATA", url);
		HttpHandler<String> httpHandler = helper.get(url, new AjaxCallBack<String>() {
			public void onSuccess(String paramObj) {
				super.onSuccess(paramObj);
				mActivity.reLogin(paramObj);
				SearchListEntity info = JSON.parseObject(paramObj, SearchListEntity.class);
				// Result 2 means no points are left; the static flag makes search refuse later
				// attempts without sending a request.
				switch (info.getData().getResult()) {
				case 2:
					noneJifen = true;
					Toast.makeText(mActivity, R.string.search_msg_nopoint, Toast.LENGTH_SHORT).show();
					break;
				default:
					if (!info.getData().getLst().isEmpty()) {
						Bundle bundle = new Bundle();
						bundle.putSerializable("result", info.getData());
						mActivity.doActivity(SearchListActivity.class, bundle);
						// 跳转
						if (searchInfo.getFree() > 0) {
							// 本地扣除一次
							searchInfo.setFree(searchInfo.getFree() - 1);
							// Clears the guard so the next setFree call shows the decremented
							// count; the text is not changed here.
							designFree = false;
						}
					} else {
						Toast.makeText(mActivity, "暂无车辆", Toast.LENGTH_SHORT).show();
					}
				}
				mActivity.dismissLoadingDialog();
			}
		});
		// The loading dialog receives the handler, and onSuccess dismisses it after handling the
		// reply.
		mActivity.showLoadingDialog(null, httpHandler);
	}
}
