/*
 * Binds WorkTypeActivity's view fields to views found by id and routes clicks on three containers
 * to the activity's OnClick, then undoes all of it on request. bind creates an InnerUnbinder whose
 * constructor does every lookup and listener set-up at once, so the layout holding these ids must
 * already be in place when bind runs. The unbinder keeps its own references to the three clickable
 * views so it can detach their listeners after clearing the activity's fields. unbind may be
 * called only once.
 */
package com.example.my.baqi.work;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.my.baqi.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class WorkTypeActivity$$ViewBinder<T extends WorkTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for clearing these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkTypeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept here rather than read back from the activity, because unbind nulls the activity's field
     * before it detaches this view's listener.
     */
    private View llBackView;

    private View llWorkAreaView;

    private View llWorkClassificationView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails when the id is missing from source; the description string names
      // the field and method for that failure message.
      view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
      target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
      llBackView = view;
      // Clicks pass through the library's debouncing listener before reaching OnClick, which
      // applies its own fast double-click check on top.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      // Views without click handling are found and cast to the declared type in one step.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipyRefreshLayout.class);
      target.tvWorkArea = finder.findRequiredViewAsType(source, R.id.tv_work_area, "field 'tvWorkArea'", TextView.class);
      target.ivWorkArea = finder.findRequiredViewAsType(source, R.id.iv_work_area, "field 'ivWorkArea'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_work_area, "field 'llWorkArea' and method 'OnClick'");
      target.llWorkArea = finder.castView(view, R.id.ll_work_area, "field 'llWorkArea'");
      llWorkAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvWorkClassification = finder.findRequiredViewAsType(source, R.id.tv_work_classification, "field 'tvWorkClassification'", TextView.class);
      target.ivWorkClassification = finder.findRequiredViewAsType(source, R.id.iv_work_classification, "field 'ivWorkClassification'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_work_classification, "field 'llWorkClassification' and method 'OnClick'");
      target.llWorkClassification = finder.castView(view, R.id.ll_work_classification, "field 'llWorkClassification'");
      llWorkClassificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.llPop = finder.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
      target.ivNoFind = finder.findRequiredViewAsType(source, R.id.iv_no_find, "field 'ivNoFind'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call hits this check, since the last step below sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBack = null;
      target.tvTitle = null;
      target.rlTop = null;
      target.recyclerView = null;
      target.srl = null;
      target.tvWorkArea = null;
      target.ivWorkArea = null;
      target.llWorkArea = null;
      target.tvWorkClassification = null;
      target.ivWorkClassification = null;
      target.llWorkClassification = null;
      target.llPop = null;
      target.ivNoFind = null;

      // Detaching the listeners drops their hold on the activity, which each anonymous listener
      // captured as target.
      llBackView.setOnClickListener(null);
      llBackView = null;
      llWorkAreaView.setOnClickListener(null);
      llWorkAreaView = null;
      llWorkClassificationView.setOnClickListener(null);
      llWorkClassificationView = null;

      this.target = null;
    }
  }
}
