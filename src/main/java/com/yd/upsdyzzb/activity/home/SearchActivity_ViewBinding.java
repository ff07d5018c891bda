/*
 * Builds on the base list binding. The super constructor binds the list views first, then this
 * class binds the keyword field and the search button. unbind clears its own field and listener
 * before handing over to super.unbind.
 */
package com.yd.upsdyzzb.activity.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.activity.BaseListActivity_ViewBinding;

/**
 * Binds the keyword field and sends tv_search clicks to onSearchClicked, over the list's binding.
 */
public class SearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * This class's own reference, nulled in unbind so a second call throws before super.unbind is
   * reached.
   */
  private SearchActivity target;

  private View tvSearch;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // Java requires this call first, so the base list fields are bound before etSearch.
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_search has no field in the activity; it is kept only in tvSearch for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearchClicked'");
    tvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    tvSearch.setOnClickListener(null);
    tvSearch = null;

    // Called last, so the base bindings are released after this level's field and listener.
    super.unbind();
  }
}
