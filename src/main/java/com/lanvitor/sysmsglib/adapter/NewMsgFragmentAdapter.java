/*
 * Pager adapter that creates one NewMsgListFragment per TypeEntity, takes each tab title from the
 * entity's name and reports the entity's unread count for badges through UnReadInterface.
 */
package com.lanvitor.sysmsglib.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvitor.sysmsglib.NewMsgListFragment;
import com.lanvitor.sysmsglib.entity.TypeEntity;

import java.util.ArrayList;
import java.util.List;

public class NewMsgFragmentAdapter extends FragmentPagerAdapter implements UnReadInterface {

    /**
     * The empty default is replaced by the constructor's list, which is kept by reference.
     */
    private List<TypeEntity> data = new ArrayList<>();

    public NewMsgFragmentAdapter(FragmentManager fm, List<TypeEntity> data) {
        super(fm);
        this.data = data;

    }

    @Override
    public Fragment getItem(int position) {//页卡内容
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // later changes to an entity do not reach a fragment that was already created.
        return NewMsgListFragment.newInstance(data.get(position));
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).name;
    }

    @Override
    public int getUnReadCount(int position) {
        return data.get(position).unReadCount;
    }
}
