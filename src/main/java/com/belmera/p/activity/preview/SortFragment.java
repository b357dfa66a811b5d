/*
 * Builds the sort panel for the preview car list from the preview_sort layout and wires its five
 * options to one click handler. A click reorders the host activity's original list through
 * SortList, passes the result to PreviewListActivity.changeData and then moves the menu away.
 */
package com.belmera.p.activity.preview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.PreviewListActivity;
import com.belmera.p.entity.serverentity.PreviewCarListEntity;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends Fragment implements View.OnClickListener{
	
	private PreviewListActivity previewActivity;
	private LayoutInflater inflater;
	private TextView sort0,sort1,sort2,sort3,sort4;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Like SiftFragment, this needs a PreviewListActivity host for the cast to succeed.
		previewActivity=(PreviewListActivity) getActivity();
		this.inflater=inflater;
		return createView();
	}

	private View createView() {
		LinearLayout wholeView=new LinearLayout(previewActivity);
		wholeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		wholeView.setOrientation(LinearLayout.VERTICAL);
		wholeView.setBackgroundResource(R.drawable.common_slidingmenu_bg);
		add(wholeView);
		return wholeView;
	}
	
	private void add(LinearLayout wholeView){
		// The layout is inflated straight into wholeView, so v is wholeView itself and the five
		// options are found inside it.
		View v=inflater.inflate(R.layout.preview_sort, wholeView);
		sort0=(TextView) v.findViewById(R.id.sort0);
		
		sort0=(TextView) v.findViewById(R.id.sort0);
		sort1=(TextView) v.findViewById(R.id.sort1);
		sort2=(TextView) v.findViewById(R.id.sort2);
		sort3=(TextView) v.findViewById(R.id.sort3);
		sort4=(TextView) v.findViewById(R.id.sort4);
		
		sort0.setOnClickListener(this);
		sort1.setOnClickListener(this);
		sort2.setOnClickListener(this);
		sort3.setOnClickListener(this);
		sort4.setOnClickListener(this);
	}

	public void onClick(View v) {
		List<PreviewCarListEntity.PreviewCarInfo> sorts;
		List<PreviewCarListEntity.PreviewCarInfo> oris=previewActivity.getOriginal();//从所在activity中获取原有list列表
		switch (v.getId()) {
			case R.id.sort0:
				// sort0 hands back the original list object itself, unsorted.
				sorts=oris;
				break;
			case R.id.sort1:
				sorts=SortList.sort1(oris);
				break;
			case R.id.sort2:
				sorts=SortList.sort2(oris);
				break;
			case R.id.sort3:
				sorts=SortList.sort3(oris);
				break;
			case R.id.sort4:
				sorts=SortList.sort4(oris);
				break;
			default:
				// An unknown id passes an empty list to changeData.
				sorts=new ArrayList<PreviewCarListEntity.PreviewCarInfo>();
				break;
		}
		// 调用具体方法，将排序后的list传回
		previewActivity.changeData(sorts);
		previewActivity.slidingLeftMove();
	}

}
