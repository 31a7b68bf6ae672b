/*
 * Binds the views of a HistoryRecruitActivity layout into the activity's fields and routes clicks
 * on seven of them to the activity's OnClick method, then undoes all of it on request. bind hands
 * the work to InnerUnbinder, whose constructor looks up every view once, in a fixed order, and
 * whose unbind clears the same fields and listeners. bind must run after the activity's content
 * view is set, since each lookup is required and fails when an id is absent. unbind may run only
 * once per binding.
 */
package com.example.my.baqi.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.my.baqi.R;

/**
 * Keeps no state of its own; each bind call returns a fresh InnerUnbinder that owns that binding's
 * state.
 */
public class HistoryRecruitActivity$$ViewBinder<T extends HistoryRecruitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus the seven clickable views, so unbind can detach exactly the
   * listeners this binding attached.
   */
  protected static class InnerUnbinder<T extends HistoryRecruitActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.llBack so the listener can still be removed after the activity's
     * field is nulled; the other six view fields follow the same pattern.
     */
    private View llBackView;

    private View llWorkTypeView;

    private View tvWorkPersonalView;

    private View llWorkEducationView;

    private View tvWorkCityView;

    private View tvAdjournView;

    private View tvModificationView;

    /**
     * Every lookup is required: a missing id or a wrong view type throws here, with the quoted
     * description naming the field, and binding stops part way.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Views that carry a click handler are found untyped first and then cast, so one lookup
      // serves both the field and the listener.
      view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
      target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
      llBackView = view;
      // Each clickable view gets its own debouncing listener, and all seven forward to the same
      // target.OnClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.OnClick(view);
        }
      });
      // Views without a click handler are found and cast in a single call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
      target.cbJianzhi = finder.findRequiredViewAsType(source, R.id.cb_jianzhi, "field 'cbJianzhi'", CheckBox.class);
      target.cbQuanzhi = finder.findRequiredViewAsType(source, R.id.cb_quanzhi, "field 'cbQuanzhi'", CheckBox.class);
      target.tvWorkType = finder.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_work_type, "field 'llWorkType' and method 'OnClick'");
      target.llWorkType = finder.castView(view, R.id.ll_work_type, "field 'llWorkType'");
      llWorkTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.OnClick(view);
        }
      });
      target.edWorkName = finder.findRequiredViewAsType(source, R.id.ed_work_name, "field 'edWorkName'", EditText.class);
      target.edWorkTime = finder.findRequiredViewAsType(source, R.id.ed_work_time, "field 'edWorkTime'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_work_personal, "field 'tvWorkPersonal' and method 'OnClick'");
      target.tvWorkPersonal = finder.castView(view, R.id.tv_work_personal, "field 'tvWorkPersonal'");
      tvWorkPersonalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.OnClick(view);
        }
      });
      target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_work_education, "field 'llWorkEducation' and method 'OnClick'");
      target.llWorkEducation = finder.castView(view, R.id.ll_work_education, "field 'llWorkEducation'");
      llWorkEducationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.OnClick(view);
        }
      });
      target.edWorkContent = finder.findRequiredViewAsType(source, R.id.ed_work_content, "field 'edWorkContent'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_work_city, "field 'tvWorkCity' and method 'OnClick'");
      target.tvWorkCity = finder.castView(view, R.id.tv_work_city, "field 'tvWorkCity'");
      tvWorkCityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.OnClick(view);
        }
      });
      target.edDetailErea = finder.findRequiredViewAsType(source, R.id.ed_detail_erea, "field 'edDetailErea'", EditText.class);
      target.edPrice = finder.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
      target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_adjourn, "field 'tvAdjourn' and method 'OnClick'");
      target.tvAdjourn = finder.castView(view, R.id.tv_adjourn, "field 'tvAdjourn'");
      tvAdjournView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.OnClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_modification, "field 'tvModification' and method 'OnClick'");
      target.tvModification = finder.castView(view, R.id.tv_modification, "field 'tvModification'");
      tvModificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.OnClick(view);
        }
      });
      target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    /**
     * Nulls every bound field on the activity, removes the seven click listeners, and finally
     * drops the target reference.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // target becomes null at the end of a successful unbind, so a second call lands here and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBack = null;
      target.tvTitle = null;
      target.rlTop = null;
      target.cbJianzhi = null;
      target.cbQuanzhi = null;
      target.tvWorkType = null;
      target.llWorkType = null;
      target.edWorkName = null;
      target.edWorkTime = null;
      target.tvWorkPersonal = null;
      target.tvEducation = null;
      target.llWorkEducation = null;
      target.edWorkContent = null;
      target.tvWorkCity = null;
      target.edDetailErea = null;
      target.edPrice = null;
      target.edPhone = null;
      target.tvAdjourn = null;
      target.tvModification = null;
      target.llBottom = null;

      // Listeners are removed through the saved views because the activity's own fields were
      // nulled just above.
      llBackView.setOnClickListener(null);
      llBackView = null;
      llWorkTypeView.setOnClickListener(null);
      llWorkTypeView = null;
      tvWorkPersonalView.setOnClickListener(null);
      tvWorkPersonalView = null;
      llWorkEducationView.setOnClickListener(null);
      llWorkEducationView = null;
      tvWorkCityView.setOnClickListener(null);
      tvWorkCityView = null;
      tvAdjournView.setOnClickListener(null);
      tvAdjournView = null;
      tvModificationView.setOnClickListener(null);
      tvModificationView = null;

      // Clearing target last is what marks this binding as spent for the check at the top.
      this.target = null;
    }
  }
}
