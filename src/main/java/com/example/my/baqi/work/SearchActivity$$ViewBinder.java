/*
 * Binds SearchActivity's views through ButterKnife. InnerUnbinder looks up each required view by
 * id and assigns it to the target's field. It also wires the back row and the search label to the
 * activity's OnClick through debounced listeners. Those two views are kept in the unbinder so that
 * unbind can remove their listeners after nulling the target's fields. A second unbind throws.
 */
package com.example.my.baqi.work;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.my.baqi.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SearchActivity$$ViewBinder<T extends com.example.my.baqi.work.SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call returns its own unbinder holding that binding's views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.example.my.baqi.work.SearchActivity> implements Unbinder {
    /**
     * Set here and cleared only by unbind, which uses null to detect a repeated call.
     */
    protected T target;

    /**
     * Held so that unbind can detach the back row's listener once target.llBack is null.
     */
    private View viewLlBack;

    /**
     * Plays the same role for the search label.
     */
    private View viewTvSearch;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.llTopSearch = finder.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      // The refresh layout comes from the swipyrefreshlayout library, and any other widget under
      // this id fails the type check here.
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipyRefreshLayout.class);
      target.llBack = finder.castView(view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'"), R.id.ll_back, "field 'llBack'");
      viewLlBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.ivNoFind = finder.findRequiredViewAsType(source, R.id.iv_no_find, "field 'ivNoFind'", ImageView.class);
      target.edSearch = finder.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
      // castView assigns the found view to the declared type of tvSearch. The local keeps the view
      // for the listener below and for unbind.
      target.tvSearch = finder.castView(view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnClick'"), R.id.tv_search, "field 'tvSearch'");
      viewTvSearch = view;
      // A press on the search label reaches OnClick with this view, and its id selects the search
      // branch there.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call, because this.target is nulled at the end of this method.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llTopSearch = null;
      target.recyclerView = null;
      target.srl = null;
      target.llBack = null;
      target.ivNoFind = null;
      target.edSearch = null;
      target.tvSearch = null;

      // Listeners are taken off through the unbinder's own references, since the target fields are
      // already null.
      viewLlBack.setOnClickListener(null);
      viewLlBack = null;
      viewTvSearch.setOnClickListener(null);
      viewTvSearch = null;

      this.target = null;
    }
  }
}
