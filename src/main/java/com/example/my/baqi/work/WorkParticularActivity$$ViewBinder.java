/*
 * Connects WorkParticularActivity's view fields to the views in a layout source, sends clicks on
 * six of them to its single OnClick handler, and undoes this on request. bind passes the work to
 * InnerUnbinder. Its constructor looks up every view by id and assigns each one to the activity.
 * Its unbind clears the same fields and removes the listeners. Each bind pairs with at most one
 * unbind, because a second unbind call throws.
 */
package com.example.my.baqi.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.my.baqi.R;

public class WorkParticularActivity$$ViewBinder<T extends WorkParticularActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each bind creates a new InnerUnbinder. All lookups happen in its constructor, so the
    // returned Unbinder is ready to undo them straight away.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the six clickable views so that unbind can reach them after the lookups.
   * A null target means the bindings are already cleared.
   */
  protected static class InnerUnbinder<T extends WorkParticularActivity> implements Unbinder {
    protected T target;

    /**
     * These six fields exist only so unbind can remove the click listeners. The activity's own
     * fields hold the typed views.
     */
    private View llGobackView;

    private View tvReportView;

    private View tvApplyView;

    private View tvPhoneView;

    private View llIntroductionView;

    private View ivCollectView;

    /**
     * Every lookup is required, so a missing id or a view of the wrong type makes the Finder fail
     * and stops binding partway through.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
      View view;
      // Clickable views are found untyped, cast separately and then kept here. The description
      // names both the field and the method, so an error points at whichever one failed.
      view = finder.findRequiredView(source, R.id.ll_goback, "field 'llGoback' and method 'OnClick'");
      target.llGoback = (LinearLayout) finder.castView(view, R.id.ll_goback, "field 'llGoback'");
      llGobackView = view;
      // Every listener forwards to the target's single OnClick, which chooses the action by view
      // id. The debouncing base class drops repeat clicks that arrive before the main thread's
      // next pass.
      llGobackView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'OnClick'");
      target.tvReport = (TextView) finder.castView(view, R.id.tv_report, "field 'tvReport'");
      tvReportView = view;
      tvReportView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'OnClick'");
      target.tvApply = (TextView) finder.castView(view, R.id.tv_apply, "field 'tvApply'");
      tvApplyView = view;
      tvApplyView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'OnClick'");
      target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
      tvPhoneView = view;
      tvPhoneView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_introduction, "field 'llIntroduction' and method 'OnClick'");
      target.llIntroduction = (LinearLayout) finder.castView(view, R.id.ll_introduction, "field 'llIntroduction'");
      llIntroductionView = view;
      llIntroductionView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      // Display-only views need no listener, so findRequiredViewAsType finds and type-checks each
      // of them in one call.
      target.tvWorkCompanypl = finder.findRequiredViewAsType(source, R.id.tv_work_companypl, "field 'tvWorkCompanypl'", TextView.class);
      target.tvWorkName = finder.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
      target.tvWorkSalay = finder.findRequiredViewAsType(source, R.id.tv_work_salay, "field 'tvWorkSalay'", TextView.class);
      target.tvWorkTwon = finder.findRequiredViewAsType(source, R.id.tv_work_twon, "field 'tvWorkTwon'", TextView.class);
      target.tvWorkExperience = finder.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tvWorkExperience'", TextView.class);
      target.tvWorkEducation = finder.findRequiredViewAsType(source, R.id.tv_work_education, "field 'tvWorkEducation'", TextView.class);
      target.tvWorkType = finder.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
      target.ivCompanyLogo = finder.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
      target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
      target.tvWorkDecribe = finder.findRequiredViewAsType(source, R.id.tv_work_decribe, "field 'tvWorkDecribe'", TextView.class);
      target.tvWorkAdress = finder.findRequiredViewAsType(source, R.id.tv_work_adress, "field 'tvWorkAdress'", TextView.class);
      target.tvApplied = finder.findRequiredViewAsType(source, R.id.tv_applied, "field 'tvApplied'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'OnClick'");
      target.ivCollect = (ImageView) finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
      ivCollectView = view;
      ivCollectView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so callers must unbind at most once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll = null;
      target.llGoback = null;
      target.tvReport = null;
      target.tvApply = null;
      target.tvPhone = null;
      target.llIntroduction = null;
      target.tvWorkCompanypl = null;
      target.tvWorkName = null;
      target.tvWorkSalay = null;
      target.tvWorkTwon = null;
      target.tvWorkExperience = null;
      target.tvWorkEducation = null;
      target.tvWorkType = null;
      target.ivCompanyLogo = null;
      target.tvCompanyName = null;
      target.tvWorkDecribe = null;
      target.tvWorkAdress = null;
      target.tvApplied = null;
      target.ivCollect = null;

      // Listeners are removed before the references are dropped, so the views no longer call into
      // the activity.
      llGobackView.setOnClickListener(null);
      llGobackView = null;
      tvReportView.setOnClickListener(null);
      tvReportView = null;
      tvApplyView.setOnClickListener(null);
      tvApplyView = null;
      tvPhoneView.setOnClickListener(null);
      tvPhoneView = null;
      llIntroductionView.setOnClickListener(null);
      llIntroductionView = null;
      ivCollectView.setOnClickListener(null);
      ivCollectView = null;

      // Target is cleared last, so the null check at the top of unbind catches any later call.
      this.target = null;
    }
  }
}
