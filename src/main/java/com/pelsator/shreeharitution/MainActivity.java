/*
 * Shows a two-page ViewPager, with the new-request form on page 0 and the list of past requests on
 * page 1 (as the tests check), and two tab views that switch between the pages.
 */
package com.pelsator.shreeharitution;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 2));
        findViewById(R.id.tab_new).setOnClickListener(this);
        findViewById(R.id.tab_old).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than tab_new selects page 1, so this relies on only tab_new and tab_old
        // registering this listener.
        viewPager.setCurrentItem(v.getId() == R.id.tab_new ? 0 : 1);
    }
}
