/*
 * Connects RecruitActivity's annotated fields to the views in its layout and sends clicks on the
 * back view to the activity's OnClick. bind returns an InnerUnbinder whose constructor finds each
 * required view by id and assigns it to its field. Only the back view gets a listener, so it is
 * the only view kept in a field of its own. unbind nulls every field, removes that listener and
 * clears the target, so a second call throws.
 */
package com.example.my.baqi.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.my.baqi.R;

public class RecruitActivity$$ViewBinder<T extends RecruitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecruitActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove the listener after target.llBack has been nulled.
     */
    private View viewLlBack;

    /**
     * Each lookup is required: a missing id or a view of another class throws here, and the
     * message names the field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
      target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
      viewLlBack = view;
      // Clicks that come too close together are dropped, then the clicked view is passed to
      // OnClick, which matches it by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
      target.tlTitle = finder.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
      target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
      target.llIsReview = finder.findRequiredViewAsType(source, R.id.ll_is_review, "field 'llIsReview'", LinearLayout.class);
      target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target serves as the bound flag and is cleared last, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBack = null;
      target.tvTitle = null;
      target.rlTop = null;
      target.tlTitle = null;
      target.vpContent = null;
      target.llIsReview = null;
      target.llTop = null;

      viewLlBack.setOnClickListener(null);
      viewLlBack = null;

      this.target = null;
    }
  }
}
