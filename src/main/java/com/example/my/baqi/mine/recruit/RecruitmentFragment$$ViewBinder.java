/*
 * Wires the recruitment form's views into RecruitmentFragment and later undoes that wiring. bind
 * hands the work to InnerUnbinder. Its constructor looks up each view by id in the source, casts
 * it and stores it in the fragment's field. For the five clickable views it also attaches a
 * debouncing click listener that forwards to the fragment's OnClick. The unbinder keeps its own
 * references to those five views, so unbind can detach their listeners after the fragment's fields
 * are nulled. unbind may run only once after construction, because a second call throws.
 */
package com.example.my.baqi.mine.recruit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.my.baqi.R;

public class RecruitmentFragment$$ViewBinder<T extends RecruitmentFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh InnerUnbinder, so every bind gets its own handle to undo exactly
    // what it set.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecruitmentFragment> implements Unbinder {
    protected T target;

    /**
     * Held apart from target.tvSend because unbind nulls the fragment's field first and still
     * needs the view to remove its listener; the four fields below serve the same purpose for
     * their views.
     */
    private View tvSendView;

    private View llWorkTypeView;

    private View tvWorkPersonalView;

    private View llWorkEducationView;

    private View tvWorkCityView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails when the id is absent from the source or has another type; the
      // quoted text names the field for that failure message.
      target.cbJianzhi = finder.findRequiredViewAsType(source, R.id.cb_jianzhi, "field 'cbJianzhi'", CheckBox.class);
      target.cbQuanzhi = finder.findRequiredViewAsType(source, R.id.cb_quanzhi, "field 'cbQuanzhi'", CheckBox.class);
      // The view is found once as a plain View and then cast for the field. The same instance
      // receives the click listener, so the field and the listener refer to one view.
      view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick'");
      target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
      tvSendView = view;
      // The debouncing listener drops clicks that follow too closely. All five listeners pass the
      // clicked view to OnClick, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvWorkType = finder.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_work_type, "field 'llWorkType' and method 'OnClick'");
      target.llWorkType = finder.castView(view, R.id.ll_work_type, "field 'llWorkType'");
      llWorkTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.edWorkName = finder.findRequiredViewAsType(source, R.id.ed_work_name, "field 'edWorkName'", EditText.class);
      target.edWorkTime = finder.findRequiredViewAsType(source, R.id.ed_work_time, "field 'edWorkTime'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_work_personal, "field 'tvWorkPersonal' and method 'OnClick'");
      target.tvWorkPersonal = finder.castView(view, R.id.tv_work_personal, "field 'tvWorkPersonal'");
      tvWorkPersonalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_work_education, "field 'llWorkEducation' and method 'OnClick'");
      target.llWorkEducation = finder.castView(view, R.id.ll_work_education, "field 'llWorkEducation'");
      llWorkEducationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.edWorkContent = finder.findRequiredViewAsType(source, R.id.ed_work_content, "field 'edWorkContent'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_work_city, "field 'tvWorkCity' and method 'OnClick'");
      target.tvWorkCity = finder.castView(view, R.id.tv_work_city, "field 'tvWorkCity'");
      tvWorkCityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.edDetailErea = finder.findRequiredViewAsType(source, R.id.ed_detail_erea, "field 'edDetailErea'", EditText.class);
      target.edPrice = finder.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
      target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target field doubles as the "still bound" flag, so a repeated unbind is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cbJianzhi = null;
      target.cbQuanzhi = null;
      target.tvSend = null;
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

      // Removing the listeners stops the views from holding the anonymous listeners, which capture
      // target.
      tvSendView.setOnClickListener(null);
      tvSendView = null;
      llWorkTypeView.setOnClickListener(null);
      llWorkTypeView = null;
      tvWorkPersonalView.setOnClickListener(null);
      tvWorkPersonalView = null;
      llWorkEducationView.setOnClickListener(null);
      llWorkEducationView = null;
      tvWorkCityView.setOnClickListener(null);
      tvWorkCityView = null;

      // Cleared last, so the null check above rejects every later unbind.
      this.target = null;
    }
  }
}
