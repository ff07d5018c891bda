package com.yd.upsdyzzb.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.yd.common.ui.BaseActivity;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.fragment.HomeFragment;
import com.yd.upsdyzzb.fragment.RepairsFragment;
import com.yd.upsdyzzb.fragment.home.CompanyCaseFragment;
import com.yd.upsdyzzb.fragment.home.CompanyGoodsFragment;

/**
 * The start: four tabs, 首页, 产品, 案例 and 入驻. A tab's fragment is added when first chosen and
 * shown or hidden after that.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    private final Fragment[] fragments = {new HomeFragment(), new CompanyGoodsFragment(), new CompanyCaseFragment(), new RepairsFragment()};
    private Fragment current;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        select(fragments[0]);
                        break;
                    case R.id.rb_goods:
                        select(fragments[1]);
                        break;
                    case R.id.rb_case:
                        select(fragments[2]);
                        break;
                    case R.id.rb_repairs:
                        select(fragments[3]);
                        break;
                }
            }
        });
        rgTab.check(R.id.rb_home);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    private void select(Fragment fragment) {
        // RadioGroup reports one check more than once.
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commitAllowingStateLoss();
        current = fragment;
    }

    public void setProduct() {
        rgTab.check(R.id.rb_goods);
    }

    public void setCase() {
        rgTab.check(R.id.rb_case);
    }

    public void setRepair() {
        rgTab.check(R.id.rb_repairs);
    }
}
