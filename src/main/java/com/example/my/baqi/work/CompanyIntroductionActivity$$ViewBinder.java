/*
 * Binds the views of CompanyIntroductionActivity through ButterKnife. bind hands the target, a
 * Finder and the view source to InnerUnbinder. Its constructor looks up each required view by
 * resource id and stores it in the matching target field. For the back row and the appraise row it
 * also attaches debounced click listeners that forward to the activity's OnClick. The unbinder
 * keeps its own references to those two clickable views so that unbind can detach their listeners
 * after the target fields are nulled. Unbind works once per binding: it clears the target, and a
 * second call throws.
 */
package com.example.my.baqi.work;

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

public class CompanyIntroductionActivity$$ViewBinder<T extends com.example.my.baqi.work.CompanyIntroductionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a new unbinder, so every binding carries its own view references and can be
    // cleared on its own.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.example.my.baqi.work.CompanyIntroductionActivity> implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and the check in unbind relies on this to
     * detect a repeated call.
     */
    protected T target;

    /**
     * Kept apart from target.llBack so its listener can still be removed after that target field
     * has been nulled.
     */
    private View viewLlBack;

    /**
     * Held for the same reason as viewLlBack, for the appraise row.
     */
    private View viewLlToAppraise;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source, and the description names both
      // the field and the method so the failure says which binding broke. The view is kept in the
      // local so the listener can be set without a second lookup.
      target.llBack = finder.castView(view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'"), R.id.ll_back, "field 'llBack'");
      viewLlBack = view;
      // ButterKnife's debouncing listener ignores further clicks on debounced views until the
      // current one has been handled, then calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      // findRequiredViewAsType also checks the view's class, so a layout that uses a different
      // widget under this id fails here rather than at first use.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
      target.tvCompanyAppraise = finder.findRequiredViewAsType(source, R.id.tv_company_appraise, "field 'tvCompanyAppraise'", TextView.class);
      target.llToAppraise = finder.castView(view = finder.findRequiredView(source, R.id.ll_to_appraise, "field 'llToAppraise' and method 'OnClick'"), R.id.ll_to_appraise, "field 'llToAppraise'");
      viewLlToAppraise = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.ivCompanyLogo = finder.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
      target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
      target.tvCompanyIntrduce = finder.findRequiredViewAsType(source, R.id.tv_company_intrduce, "field 'tvCompanyIntrduce'", TextView.class);
      target.tvCompanyAdress = finder.findRequiredViewAsType(source, R.id.tv_company_adress, "field 'tvCompanyAdress'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because this.target is only set to null at the end of this
      // method.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBack = null;
      target.tvTitle = null;
      target.rlTop = null;
      target.tvCompanyAppraise = null;
      target.llToAppraise = null;
      target.ivCompanyLogo = null;
      target.tvCompanyName = null;
      target.tvCompanyIntrduce = null;
      target.tvCompanyAdress = null;

      // Listeners are removed through the unbinder's own references, since the target's fields
      // were already cleared above.
      viewLlBack.setOnClickListener(null);
      viewLlBack = null;
      viewLlToAppraise.setOnClickListener(null);
      viewLlToAppraise = null;

      // Clearing the target last marks the binding as spent for the guard above.
      this.target = null;
    }
  }
}
