/*
 * Feeds a tabbed pager its fragments: a fresh FragmentNewLeaveReq at position 0 and a fresh
 * FragmentOldLeaveReq at position 1. It reports as its page count the tab count passed to the
 * constructor.
 */
package com.pelsator.shreeharitution;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelsator.shreeharitution.fragments.FragmentNewLeaveReq;
import com.pelsator.shreeharitution.fragments.FragmentOldLeaveReq;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm,int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;

    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new FragmentNewLeaveReq();
            case 1:
                return new FragmentOldLeaveReq();

            // Any position past 1 yields null, so the tab count passed in must not exceed 2.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
