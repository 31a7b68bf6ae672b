/*
 * Binds views from a WorkFragment layout to the fragment's fields, wires five of them to its
 * OnClick, and undoes all of this on request. bind passes the target, finder and root source to an
 * InnerUnbinder, whose constructor does every lookup and sets every listener at once. The returned
 * Unbinder is what the fragment later calls to clear them. It keeps the target and the five
 * clickable views so that unbind can null the fields and detach the listeners, and it may be
 * called only once.
 */
package com.example.my.baqi.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.my.baqi.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class WorkFragment$$ViewBinder<T extends com.example.my.baqi.fragment.WorkFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups run in the constructor, so a missing or mistyped view fails here, during bind,
    // rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.example.my.baqi.fragment.WorkFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener, because the fragment's field for the same
     * view is nulled separately.
     */
    private View llSearchView;

    private View llLocationView;

    private View llFullTimeView;

    private View llPartTimeView;

    private View llVicinityView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is not under source or the view is not a
      // LinearLayout; the quoted text names the field in that error.
      target.llTitle = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.nsv = finder.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipyRefreshLayout.class);
      // One lookup serves both the llSearch field and the click handler, so the view is fetched
      // untyped and cast afterwards.
      View view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'OnClick'");
      target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
      llSearchView = view;
      // The debouncing listener drops a click that follows another too quickly and only then calls
      // OnClick, which applies its own DoubleClick check on top.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'OnClick'");
      target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
      llLocationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_full_time, "field 'llFullTime' and method 'OnClick'");
      target.llFullTime = finder.castView(view, R.id.ll_full_time, "field 'llFullTime'");
      llFullTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_part_time, "field 'llPartTime' and method 'OnClick'");
      target.llPartTime = finder.castView(view, R.id.ll_part_time, "field 'llPartTime'");
      llPartTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_vicinity, "field 'llVicinity' and method 'OnClick'");
      target.llVicinity = finder.castView(view, R.id.ll_vicinity, "field 'llVicinity'");
      llVicinityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.ivNoFind = finder.findRequiredViewAsType(source, R.id.iv_no_find, "field 'ivNoFind'", ImageView.class);
    }

    @Override
    public void unbind() {
      // A second call finds target already null and throws, so the owner must unbind exactly once
      // per bind.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.llTitle = null;
      this.target.recyclerView = null;
      this.target.nsv = null;
      this.target.srl = null;
      this.target.llSearch = null;
      this.target.tvCity = null;
      this.target.llLocation = null;
      this.target.llFullTime = null;
      this.target.llPartTime = null;
      this.target.llVicinity = null;
      this.target.ivNoFind = null;

      // Detaching the listeners stops the views from holding the anonymous listeners, which
      // reference target.
      llSearchView.setOnClickListener(null);
      llSearchView = null;
      llLocationView.setOnClickListener(null);
      llLocationView = null;
      llFullTimeView.setOnClickListener(null);
      llFullTimeView = null;
      llPartTimeView.setOnClickListener(null);
      llPartTimeView = null;
      llVicinityView.setOnClickListener(null);
      llVicinityView = null;

      // Cleared last, because a null target is what makes a repeated call throw.
      this.target = null;
    }
  }
}
