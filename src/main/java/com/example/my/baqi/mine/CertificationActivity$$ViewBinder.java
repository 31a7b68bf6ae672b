/*
 * Looks up each required view of a CertificationActivity through a ButterKnife Finder, stores it
 * in the activity's fields, and sends clicks on six of those views to the activity's OnClick. bind
 * only creates an InnerUnbinder, whose constructor does every lookup. The unbinder keeps the six
 * clickable views so that unbind can remove their listeners and then null every field. unbind
 * works once per binding: a second call finds target already null and throws.
 */
package com.example.my.baqi.mine;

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

public class CertificationActivity$$ViewBinder<T extends com.example.my.baqi.mine.CertificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring run inside this constructor, and the returned object is the
    // only way to undo them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.example.my.baqi.mine.CertificationActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * The clickable views are kept here as well as in the target's fields, because unbind clears
     * the target's fields first and still needs these views to remove their listeners.
     */
    private View viewLlBack;

    private View viewTvSend;

    private View viewTvCity;

    private View viewIvLogo;

    private View viewIvYyzz;

    private View viewIvSfz;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the source. The description string names
      // both the field and the method so that failure can say what was being bound.
      view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
      // castView checks that the found view is a LinearLayout before it is stored in the typed
      // field.
      target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
      viewLlBack = view;
      // ButterKnife's debouncing listener filters rapid repeat clicks before doClick forwards them
      // to the single shared OnClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      // Views with no click handler use the typed lookup, which finds and casts in one call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick'");
      target.tvSend = (TextView) finder.castView(view, R.id.tv_send, "field 'tvSend'");
      viewTvSend = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'OnClick'");
      target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
      viewTvCity = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'OnClick'");
      target.ivLogo = (ImageView) finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
      viewIvLogo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'OnClick'");
      target.ivYyzz = (ImageView) finder.castView(view, R.id.iv_yyzz, "field 'ivYyzz'");
      viewIvYyzz = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_sfz, "field 'ivSfz' and method 'OnClick'");
      target.ivSfz = (ImageView) finder.castView(view, R.id.iv_sfz, "field 'ivSfz'");
      viewIvSfz = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.etErea = finder.findRequiredViewAsType(source, R.id.et_erea, "field 'etErea'", EditText.class);
      target.edCompanyName = finder.findRequiredViewAsType(source, R.id.ed_company_name, "field 'edCompanyName'", EditText.class);
      target.edCompanyIntroduce = finder.findRequiredViewAsType(source, R.id.ed_company_introduce, "field 'edCompanyIntroduce'", EditText.class);
      target.edUseName = finder.findRequiredViewAsType(source, R.id.ed_use_name, "field 'edUseName'", EditText.class);
      target.edUseNumber = finder.findRequiredViewAsType(source, R.id.ed_use_number, "field 'edUseNumber'", EditText.class);
    }

    @Override
    public void unbind() {
      // Reading into a local lets the null check and all the clearing work on one snapshot of the
      // field.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBack = null;
      target.tvTitle = null;
      target.rlTop = null;
      target.tvSend = null;
      target.tvCity = null;
      target.ivLogo = null;
      target.ivYyzz = null;
      target.ivSfz = null;
      target.etErea = null;
      target.edCompanyName = null;
      target.edCompanyIntroduce = null;
      target.edUseName = null;
      target.edUseNumber = null;

      // Removing the listeners drops the anonymous classes that still reference the target through
      // the bind call's parameter.
      viewLlBack.setOnClickListener(null);
      viewLlBack = null;
      viewTvSend.setOnClickListener(null);
      viewTvSend = null;
      viewTvCity.setOnClickListener(null);
      viewTvCity = null;
      viewIvLogo.setOnClickListener(null);
      viewIvLogo = null;
      viewIvYyzz.setOnClickListener(null);
      viewIvYyzz = null;
      viewIvSfz.setOnClickListener(null);
      viewIvSfz = null;

      this.target = null;
    }
  }
}
