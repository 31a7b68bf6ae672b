/*
 * Connects CompanyAppraiseActivity's annotated fields to the views in its layout, and sends clicks
 * on the back, write-comment and send views to its OnClick method. bind creates an InnerUnbinder
 * whose constructor does every lookup in one pass. The returned Unbinder later clears those fields
 * and click listeners. bind must run after the layout exists, because every lookup is required.
 */
package com.example.my.baqi.work;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

public class CompanyAppraiseActivity$$ViewBinder<T extends CompanyAppraiseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CompanyAppraiseActivity> implements Unbinder {
    protected T target;

    private View viewLlBack;

    private View viewTvBottomSay;

    private View viewTvYesSend;

    /**
     * Each lookup is required: if an id is missing from source, the Finder fails with an error
     * that names the field from the description string, rather than leaving the field null.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
      target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
      // The clickable view is also kept in a private field, so unbind can still remove its
      // listener after the target's field has been cleared.
      viewLlBack = view;
      // The debouncing listener ignores a repeated click that arrives before it re-enables itself,
      // then forwards the view to OnClick, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipyRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.tv_bottom_say, "field 'tvBottomSay' and method 'OnClick'");
      target.tvBottomSay = finder.castView(view, R.id.tv_bottom_say, "field 'tvBottomSay'");
      viewTvBottomSay = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.llPl1 = finder.findRequiredViewAsType(source, R.id.ll_pl1, "field 'llPl1'", LinearLayout.class);
      target.llPl2 = finder.findRequiredViewAsType(source, R.id.ll_pl2, "field 'llPl2'", LinearLayout.class);
      target.etPl = finder.findRequiredViewAsType(source, R.id.et_pl, "field 'etPl'", EditText.class);
      target.tvNoSend = finder.findRequiredViewAsType(source, R.id.tv_no_send, "field 'tvNoSend'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_yes_send, "field 'tvYesSend' and method 'OnClick'");
      target.tvYesSend = finder.castView(view, R.id.tv_yes_send, "field 'tvYesSend'");
      viewTvYesSend = view;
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
      T target = this.target;
      // A second unbind finds target already null and throws, so each Unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBack = null;
      target.tvTitle = null;
      target.rlTop = null;
      target.recyclerView = null;
      target.srl = null;
      target.tvBottomSay = null;
      target.llPl1 = null;
      target.llPl2 = null;
      target.etPl = null;
      target.tvNoSend = null;
      target.tvYesSend = null;
      target.ivNoFind = null;

      // Removing the listeners stops these views from holding references back to the activity.
      viewLlBack.setOnClickListener(null);
      viewLlBack = null;
      viewTvBottomSay.setOnClickListener(null);
      viewTvBottomSay = null;
      viewTvYesSend.setOnClickListener(null);
      viewTvYesSend = null;

      this.target = null;
    }
  }
}
